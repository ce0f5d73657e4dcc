/*
 * Shows the child profiles from ChildAccountManageViewModel in a grid, and lets the user switch
 * the active child, edit a profile or open the profile page to add one. initView registers with
 * the event bus, takes the view model, builds the adapter over its child list and wires the
 * clicks. initData and onResume both call getChildAccountList, whose observer redraws the grid and
 * turns the add button off once two children exist. Choosing a child opens a confirmation dialog
 * before ChildInfoManager switches accounts. A ChildInfoUpdatedEvent replaces the matching list
 * entry in place, and onDestroy undoes the registration made in initView.
 */
package com.zenrelin.ahaschool.view.activity;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.databinding.ActivityChildAccountManageBinding;
import com.zenrelin.ahaschool.eventbus.ChildInfoUpdatedEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.adapter.ChildAccountManageRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridSpaceItemDecoration;
import com.zenrelin.ahaschool.view.fragment.DialogChangeChildAccountConfirmFragment;
import com.zenrelin.ahaschool.view.viewmodel.ChildAccountManageViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChildAccountManageActivity extends NewBaseAppActivity<ActivityChildAccountManageBinding> {
    /**
     * Must be set before the adapter is built, because the adapter takes its list from here.
     */
    private ChildAccountManageViewModel viewModel;
    private ChildAccountManageRecyclerAdapter adapter;

    @NonNull
    @Override
    protected ActivityChildAccountManageBinding createViewBinding() {
        return ActivityChildAccountManageBinding.inflate(getLayoutInflater());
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
    protected void initView() {
        super.initView();
        // Without this registration onChildInfoUpdated never receives events; it is paired with
        // the unregister in onDestroy.
        EventBusUtil.register(this);
        viewModel = viewModelProcessor.getViewModel(ChildAccountManageViewModel.class);
        // Formats the count text with the number 2, the same limit getChildAccountList checks
        // before enabling the add button.
        viewBinding.tvChildAccountCount.setText(getString(R.string.child_account_manage_child_account, 2));
        viewBinding.tvCheckChildAccountManage.setOnClickListener(v -> {
            CommonPageExchange.goEditChildProfilePage(new AhaschoolHost(this), true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        // The divider dimensions come back from getDimension as float pixels, and the int cast
        // truncates them, so 7.5px becomes 7.
        viewBinding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(2,
                (int) getResources().getDimension(R.dimen.list_item_divider_space),
                (int) getResources().getDimension(R.dimen.list_item_divider_space_large)));
        // The adapter gets viewModel.getChildList() once; later refreshes only notify the adapter
        // and never pass it a new list.
        adapter = new ChildAccountManageRecyclerAdapter(viewModel.getChildList(), new ChildAccountManageRecyclerAdapter.OnChildInfoClickListener() {
            @Override
            public void onChooseChild(ChildInfoBean childInfoBean) {
                // A null bean is ignored, so no dialog opens for it.
                if (childInfoBean != null) {
                    showChangeChildAccountDialog(childInfoBean.kid_id);
                }
            }

            @Override
            public void onEditChildInfo(ChildInfoBean childInfoBean, int i) {
                CommonPageExchange.goEditChildProfilePage(new AhaschoolHost(ChildAccountManageActivity.this), false, childInfoBean);
            }
        });
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The loading view is shown only here (first load and reload), not on onResume; the
        // observer hides it whatever the outcome.
        loadingViewProcessor.showLoadingView();
        getChildAccountList();
    }

    @Override
    public void onReloadData() {
        // After an error view, reload goes through initData so the loading view appears again.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the list again each time the page returns to the foreground, so profile edits
        // made elsewhere show up here.
        getChildAccountList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildInfoUpdated(final ChildInfoUpdatedEvent childInfoUpdatedEvent) {
        for (int i = 0; i < viewModel.getChildList().size(); i++) {
            ChildInfoBean childInfoBean = viewModel.getChildList().get(i);
            // Finds the first entry whose kid_id equals the current child's, e.g. list [A, B] with
            // B current: index 1 is replaced, only row 1 is redrawn, and the loop stops. With no
            // match nothing changes.
            if (childInfoBean != null && ObjectUtil.equals(ChildInfoManager.getInstance().getCurrentChildInfo().kid_id, childInfoBean.kid_id)) {
                viewModel.getChildList().set(i, ChildInfoManager.getInstance().getCurrentChildInfo());
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    private void getChildAccountList() {
        Observer<ViewModelResponse> babyInfoListObserver = viewModelResponse -> {
            // A null response only hides the loading view and leaves the grid as it was.
            loadingViewProcessor.hideLoadingView();
            if (viewModelResponse != null) {
                if (viewModelResponse.success()) {
                    adapter.notifyDataSetChanged();
                    // With 2 children, 2 < 2 is false and the add button is disabled; with 1 child
                    // it stays enabled.
                    boolean isAddChildAccountEnable = viewModel.getChildList().size() < 2;
                    viewBinding.tvCheckChildAccountManage.setEnabled(isAddChildAccountEnable);
                } else {
                    // On failure the error message is shown under the no-network icon, or an empty
                    // string when the message is empty.
                    loadingViewProcessor.showEmptyDataView(R.drawable.common_no_net_icon, !TextUtils.isEmpty(viewModelResponse.getErrorMsg()) ? viewModelResponse.getErrorMsg() : "");
                }
            }
        };
        // Observing with the activity as lifecycle owner means callbacks arrive only while the
        // activity is active.
        viewModel.getChildAccountList().observe(this, babyInfoListObserver);
    }

    private void showChangeChildAccountDialog(final String childId) {
        DialogChangeChildAccountConfirmFragment dialogFragment = DialogChangeChildAccountConfirmFragment.getInstance();
        // The switch runs only when the dialog's confirm action fires.
        dialogFragment.setOnChangeChildAccountListener(v -> {
            changeChildAccount(childId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialogFragment);
    }

    private void changeChildAccount(final String childId) {
        // The progress dialog is hidden in both the success and the exception callback.
        progressDialogProcessor.showProgressDialog(R.string.child_avatar_change_tips);
        ChildInfoManager.getInstance().changeChildAccount(childId, new AppBusinessCallback<BusinessResponse<BusinessBean>>() {

            @Override
            public void onBusinessOk(final BusinessResponse<BusinessBean> response) {
                super.onBusinessOk(response);
                progressDialogProcessor.hideProgressDialog();
                // The child list is not fetched again here; the grid is only redrawn.
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onBusinessException(final BusinessResponse<BusinessBean> response) {
                super.onBusinessException(response);
                progressDialogProcessor.hideProgressDialog();
                // Uses the application context, and shows the message from the failed response.
                CommonUtil.showToast(App.getInstance().getApplicationContext(), response.message);
            }
        });
    }
}
