/*
 * Shows a two-column list of check plans for one module type, which arrives as an intent extra,
 * and decides where a tapped plan leads. The adapter is built with the module type and the view
 * model's own list, so the type must be read in initPageArguments before initView runs. A
 * successful fetch needs only a notifyDataSetChanged, because the adapter reads the same list the
 * view model fills. A tapped in-app plan in the mine type opens its chapter list, a toast or a web
 * page depending on its state and permission. Every other plan opens its forward_url.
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
import com.zenrelin.ahaschool.basic.business.operation.bean.MyCheckPlanDetailBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.databinding.ActivityMyCheckPlanViewMoreListBinding;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.adapter.MyCheckPlanListAdapter;
import com.zenrelin.ahaschool.view.adapter.component.HorizontalGridSpaceItemDecoration;
import com.zenrelin.ahaschool.view.viewmodel.MyCheckPlanViewMoreViewModel;

public class MyCheckPlanViewMoreListActivity extends NewBaseAppActivity<ActivityMyCheckPlanViewMoreListBinding> {

    /**
     * This request code is private and separate from MyCheckPlanListActivity's, and only the
     * inactive type refreshes on it.
     */
    private static final int REQUEST_CODE_ACTIVE_CHECK_PLAN = 145;

    public static final String ARG_CHECK_PLAN_MODULE_TYPE = "argCheckPlanModuleType";
    private String checkPlanModuleType;

    private MyCheckPlanViewMoreViewModel viewModel;
    private MyCheckPlanListAdapter adapter;

    @Override
    protected ActivityMyCheckPlanViewMoreListBinding createViewBinding() {
        return ActivityMyCheckPlanViewMoreListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            // If the extra is absent, the type stays null and is passed as null to the adapter and
            // the fetch.
            checkPlanModuleType = intent.getStringExtra(ARG_CHECK_PLAN_MODULE_TYPE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isShowStatusBarTheme()){
            // This reuses the list screen's mine constant for the status bar call.
            setStatusBarIconThemeMode(MyCheckPlanListActivity.MY_CHECK_PLAN_MINE, true);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        viewModel = viewModelProcessor.getViewModel(MyCheckPlanViewMoreViewModel.class);
        // With no item animator, notifyDataSetChanged redraws items without change animations.
        viewBinding.recyclerView.setItemAnimator(null);
        // Two spans, with the largest list divider dimension passed for both spacing arguments.
        viewBinding.recyclerView.addItemDecoration(new HorizontalGridSpaceItemDecoration(2, (int) getResources().getDimension(R.dimen.list_item_divider_space_largest), (int) getResources().getDimension(R.dimen.list_item_divider_space_largest)));
        // The adapter wraps viewModel.getCheckPlanList(), so any change the fetch makes to that
        // list shows up after a notify.
        adapter = new MyCheckPlanListAdapter(checkPlanModuleType, viewModel.getCheckPlanList(), (data, position) -> progressPageChange(data));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        loadingViewProcessor.showLoadingView(R.color.transparent);
        getCheckPlanList(checkPlanModuleType);
    }

    @Override
    public void onReloadData() {
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result refreshes the list only when this screen shows the inactive type, the request
        // code is 145 and the result is RESULT_OK.
        if (ObjectUtil.equals(checkPlanModuleType, MyCheckPlanListActivity.MY_CHECK_PLAN_INACTIVE) && requestCode == REQUEST_CODE_ACTIVE_CHECK_PLAN && resultCode == RESULT_OK){
            getCheckPlanList(checkPlanModuleType);
        }
    }

    private void getCheckPlanList(String moduleType){
        Observer<ViewModelResponse> observer = response -> {
            loadingViewProcessor.hideLoadingView();
            if (response != null){
                if (response.success()){
                    // The adapter is notified before the emptiness check, so stale rows are
                    // cleared even when the new list is empty.
                    adapter.notifyDataSetChanged();
                    if (viewModel.getCheckPlanList().isEmpty()){
                        loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_empty_dark, getString(R.string.common_empty_data_tips), null);
                        loadingViewProcessor.getTvMessage().setTextColor(ContextCompat.getColor(MyCheckPlanViewMoreListActivity.this, R.color.white_not_transparent));
                    }else {
                        loadingViewProcessor.hideEmptyDataView();
                    }
                }else {
                    // On failure, a full error view replaces an empty list. When items are already
                    // shown, only a toast appears and the items stay.
                    if (viewModel.getCheckPlanList().isEmpty()){
                        loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_net_error_dark, response.getErrorMsg(), null);
                        loadingViewProcessor.getTvMessage().setTextColor(ContextCompat.getColor(MyCheckPlanViewMoreListActivity.this, R.color.white_not_transparent));
                    }else {
                        CommonUtil.showToast(App.getInstance().getApplicationContext(), response.getErrorMsg());
                    }
                }
            }
        };
        viewModel.getCheckPlanList(moduleType).observe(this, observer);
    }

    private void progressPageChange(MyCheckPlanDetailBean checkPlanDetailBean){
        // A null item is ignored.
        if (checkPlanDetailBean == null){
            return;
        }
        // For example, a mine app plan that has not started shows a toast. A started or finished
        // plan with permission and an activity_id opens the chapter list. Without permission, the
        // plan falls back to its forward_url. With permission but an empty id, or a state that is
        // neither started nor finished, the tap does nothing.
        if (checkPlanDetailBean.isAppCheckPlan() && ObjectUtil.equals(checkPlanModuleType, MyCheckPlanListActivity.MY_CHECK_PLAN_MINE)){
            if (checkPlanDetailBean.isCheckPlanNotStarted()){
                CommonUtil.showToast(getApplicationContext(), R.string.my_check_plan_not_start);
            }else if (checkPlanDetailBean.hasPermission()){
                if (!TextUtils.isEmpty(checkPlanDetailBean.activity_id) && (checkPlanDetailBean.isCheckPlanStarted() || checkPlanDetailBean.isCheckPlanFinished())){
                    CommonPageExchange.goCheckPlanChapterListPage(new AhaschoolHost(this), checkPlanDetailBean.activity_id);
                }
            }else if (!TextUtils.isEmpty(checkPlanDetailBean.forward_url)){
                // An empty title is passed to the web view, as in the general branch below.
                CommonPageExchange.showWebView(new AhaschoolHost(this), "", checkPlanDetailBean.forward_url);
            }
        }else if (!TextUtils.isEmpty(checkPlanDetailBean.forward_url)){
            CommonPageExchange.showWebView(new AhaschoolHost(this), "", checkPlanDetailBean.forward_url);
        }
    }
}
