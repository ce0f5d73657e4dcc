/*
 * Loads the user's check plans once and shows them in up to four sections: mine, current, history
 * and inactive. Each section has its own processor, and all four processors are given the same
 * container view. initView must run before initData, because the fetch observer uses the view
 * model and the processors that initView creates. The observer hides the loading view and then
 * shows one of three things: an empty view, an error view, or the four sections through fillData.
 * A RESULT_OK result for request code 149 fetches the list again without showing the loading view.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.MyCheckPlanActivityBean;
import com.zenrelin.ahaschool.databinding.ActivityMyCheckPlanBinding;
import com.zenrelin.ahaschool.view.component.processor.personal.MyCheckPlanCurrentProcessor;
import com.zenrelin.ahaschool.view.component.processor.personal.MyCheckPlanHistoryProcessor;
import com.zenrelin.ahaschool.view.component.processor.personal.MyCheckPlanInactiveProcessor;
import com.zenrelin.ahaschool.view.component.processor.personal.MyCheckPlanMineProcessor;
import com.zenrelin.ahaschool.view.viewmodel.MyCheckPlanListViewModel;

public class MyCheckPlanListActivity extends NewBaseAppActivity<ActivityMyCheckPlanBinding> {

    /**
     * Only onActivityResult checks this code, and only a RESULT_OK result for it causes a refetch.
     */
    public static final int REQUEST_CODE_ACTIVE_CHECK_PLAN = 149;

    /**
     * Module type keys; MyCheckPlanViewMoreListActivity compares its module type extra against
     * these values, for example "1" for mine and "4" for inactive.
     */
    public static final String MY_CHECK_PLAN_MINE = "1";
    public static final String MY_CHECK_PLAN_CURRENT = "2";
    public static final String MY_CHECK_PLAN_HISTORY = "3";
    public static final String MY_CHECK_PLAN_INACTIVE = "4";

    private MyCheckPlanListViewModel viewModel;
    private MyCheckPlanMineProcessor checkPlanMineProcessor;
    private MyCheckPlanCurrentProcessor checkPlanCurrentProcessor;
    private MyCheckPlanHistoryProcessor checkPlanHistoryProcessor;
    private MyCheckPlanInactiveProcessor checkPlanInactiveProcessor;

    @Override
    protected ActivityMyCheckPlanBinding createViewBinding() {
        return ActivityMyCheckPlanBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_my_check_plan_list);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_parent_center);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar icon theming is applied only when the base class reports that the theme is
        // shown.
        if (isShowStatusBarTheme()){
            setStatusBarIconThemeMode(MY_CHECK_PLAN_MINE, true);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // All four processors share one host and one container, so they depend on initView having
        // run before any data arrives.
        AhaschoolHost ahaschoolHost = new AhaschoolHost(this);
        viewModel = viewModelProcessor.getViewModel(MyCheckPlanListViewModel.class);
        checkPlanMineProcessor = new MyCheckPlanMineProcessor(ahaschoolHost, viewBinding.llMyCheckPlanModuleContainer);
        checkPlanCurrentProcessor = new MyCheckPlanCurrentProcessor(ahaschoolHost, viewBinding.llMyCheckPlanModuleContainer);
        checkPlanHistoryProcessor = new MyCheckPlanHistoryProcessor(ahaschoolHost, viewBinding.llMyCheckPlanModuleContainer);
        checkPlanInactiveProcessor = new MyCheckPlanInactiveProcessor(ahaschoolHost, viewBinding.llMyCheckPlanModuleContainer);
    }

    @Override
    protected void initData() {
        // The transparent loading view is shown only here, on first load and on reload, and not on
        // the refresh after an activity result.
        loadingViewProcessor.showLoadingView(R.color.transparent);
        getMyCheckPlanList();
    }

    @Override
    public void onReloadData() {
        // Reloading goes back through initData, so the loading view is shown again before the
        // fetch.
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; any other result leaves the current
        // sections as they are.
        if (requestCode == REQUEST_CODE_ACTIVE_CHECK_PLAN && resultCode == RESULT_OK){
            getMyCheckPlanList();
        }
    }

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }

    private void getMyCheckPlanList(){
        // The observer always hides the loading view first and ignores a null response.
        Observer<ViewModelResponse> observer = response -> {
            loadingViewProcessor.hideLoadingView();
            if (response != null){
                if (response.success()){
                    MyCheckPlanActivityBean myCheckPlanActivityBean = viewModel.getCheckPlanActivityBean();
                    // The empty view appears only when the bean is null or all four sections are
                    // null. For example, with my set and the others null, fillData runs and the
                    // processors receive (my, null, null, null).
                    if (myCheckPlanActivityBean == null || (myCheckPlanActivityBean.getMy() == null
                            && myCheckPlanActivityBean.getHistory() == null
                            && myCheckPlanActivityBean.getCurrent() == null
                            && myCheckPlanActivityBean.getInactive() == null)){
                        loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_empty_dark, getString(R.string.common_empty_data_tips), null);
                        // The message text is set to white after the empty view is shown, to match
                        // the dark empty icon.
                        loadingViewProcessor.getTvMessage().setTextColor(ContextCompat.getColor(this, R.color.white_not_transparent));
                    }else {
                        fillData();
                    }
                }else {
                    // An empty error message falls back to the generic network-failure string.
                    loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_net_error_dark, TextUtils.isEmpty(response.getErrorMsg()) ? getString(R.string.common_net_fail_tips) : response.getErrorMsg(), null);
                    loadingViewProcessor.getTvMessage().setTextColor(ContextCompat.getColor(MyCheckPlanListActivity.this, R.color.white_not_transparent));
                }
            }
        };
        viewModel.getMyCheckPlanList().observe(this, observer);
    }

    private void fillData(){
        // The bean is read again from the view model, and each section is null-guarded, so a
        // processor may be handed null.
        MyCheckPlanActivityBean checkPlanActivityBean = viewModel.getCheckPlanActivityBean();
        checkPlanMineProcessor.process(checkPlanActivityBean != null ? checkPlanActivityBean.getMy() : null);
        checkPlanCurrentProcessor.process(checkPlanActivityBean != null ? checkPlanActivityBean.getCurrent() : null);
        checkPlanHistoryProcessor.process(checkPlanActivityBean != null ? checkPlanActivityBean.getHistory() : null);
        checkPlanInactiveProcessor.process(checkPlanActivityBean != null ? checkPlanActivityBean.getInactive() : null);
    }
}
