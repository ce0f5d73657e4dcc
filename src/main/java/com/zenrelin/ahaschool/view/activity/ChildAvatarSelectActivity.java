/*
 * Lets the user pick a child avatar from a three-column grid and hands the choice back to the
 * calling page. initPageArguments reads the current avatar id from ARG_CHILD_AVATAR_ID, and
 * initView passes it to the adapter together with the view model's avatar list. Tapping an item
 * stores its bean. The confirm button returns that bean under RESULT_AVATAR_BEAN with RESULT_OK
 * and finishes. initData shows the loading view and observes the list load, which decides between
 * the grid, an empty view and an error view.
 */
package com.zenrelin.ahaschool.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildAvatarBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.databinding.ActivityChildAvatarSelectBinding;
import com.zenrelin.ahaschool.view.adapter.ChildAvatarSelectRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridSpaceItemDecoration;
import com.zenrelin.ahaschool.view.viewmodel.ChildAvatarSelectViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ChildAvatarSelectActivity extends NewBaseAppActivity<ActivityChildAvatarSelectBinding> {
    public static final String ARG_CHILD_AVATAR_ID = "argChildAvatarId";
    public static final String RESULT_AVATAR_BEAN = "resultAvatarBean";
    /**
     * Only passed to the adapter, which uses it for the starting selection.
     */
    private String selectedAvatarId;
    /**
     * Stays null until a non-null item is tapped; confirm returns whatever it holds at that
     * moment.
     */
    private ChildAvatarBean selectedAvatarBean;
    private ChildAvatarSelectViewModel viewModel;
    private ChildAvatarSelectRecyclerAdapter adapter;

    @NonNull
    @Override
    protected ActivityChildAvatarSelectBinding createViewBinding() {
        return ActivityChildAvatarSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getModuleVariable() {
        return super.getModuleVariable();
    }

    @Override
    public String getPageVariable() {
        return super.getPageVariable();
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            selectedAvatarId = intent.getStringExtra(ARG_CHILD_AVATAR_ID);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        viewModel = viewModelProcessor.getViewModel(ChildAvatarSelectViewModel.class);
        viewBinding.tvChooseChildAvatar.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The result carries only the bean; the caller reads it with the RESULT_AVATAR_BEAN
            // key.
            intent.putExtra(RESULT_AVATAR_BEAN, selectedAvatarBean);
            setResult(Activity.RESULT_OK, intent);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The first argument is 3, with 2dp gaps converted to pixels for the current screen
        // density.
        viewBinding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, CommonUtil.dip2px(this, 2), CommonUtil.dip2px(this, 2)));
        adapter = new ChildAvatarSelectRecyclerAdapter(selectedAvatarId, viewModel.getAvatarList(), (childAvatarBean, position) -> {
            if (childAvatarBean != null) {
                // Null items leave the previous choice in place.
                selectedAvatarBean = childAvatarBean;
            }
        });
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        loadingViewProcessor.showLoadingView();
        getChildAvatarList();
    }

    @Override
    public void onReloadData() {
        initData();
    }

    private void getChildAvatarList() {
        Observer<ViewModelResponse> listObserver = viewModelResponse -> {
            loadingViewProcessor.hideLoadingView();
            if (viewModelResponse.success()) {
                adapter.notifyDataSetChanged();
                // Reports the finished load to the recycler view, together with whether the view
                // model has more data.
                viewBinding.recyclerView.loadMoreFinish(false, viewModel.hasMoreData());
                // hideEmptyDataView in the else branch also clears an error view left by an
                // earlier failed load after a reload.
                if (viewModel.isDataEmpty()) {
                    loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_coruse_empty_light, getString(R.string.common_empty_data_tips));
                } else {
                    loadingViewProcessor.hideEmptyDataView();
                }
            } else {
                // Falls back to the generic network-failure text when the response carries no
                // error message.
                loadingViewProcessor.showEmptyDataView(R.drawable.common_no_net_icon, TextUtils.isEmpty(viewModelResponse.getErrorMsg()) ? getString(R.string.common_net_fail_tips) : viewModelResponse.getErrorMsg());
            }
        };
        viewModel.getChildAvatarList().observe(this, listObserver);
    }
}
