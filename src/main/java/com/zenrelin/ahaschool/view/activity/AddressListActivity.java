/*
 * Lists the user's saved addresses and, when opened for picking, returns the chosen one to the
 * caller. The adapter is built over viewModel.getAddressList(), and after a load only
 * notifyDataSetChanged is called, so the rows come from that list. Adding (toolbar right text) or
 * editing a row opens the edit page with REQUEST_ADDRESS_LIST, and a RESULT_OK from it reloads
 * through initData. In pick mode a row tap sends selectAddress; on success the page finishes with
 * the bean under RESPONSE_ADDRESS.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.text.TextUtils;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.UserAddressBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.databinding.ActivityAddressListBinding;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.adapter.AddressListAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.zenrelin.ahaschool.view.viewmodel.AddressListViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AddressListActivity extends NewBaseAppActivity<ActivityAddressListBinding> {
    /**
     * Intent extra; when true, rows can be tapped to select an address.
     */
    public static final String ARG_ITEM_CLICK_ENABLE = "argItemClickEnable";
    /**
     * Result extra key under which the selected UserAddressBean is returned.
     */
    public static final String RESPONSE_ADDRESS = "responseAddress";
    /**
     * Request code for the edit-address page; results with other codes go to super.
     */
    private final int REQUEST_ADDRESS_LIST = 0x1B;
    private AddressListViewModel viewModel;
    private AddressListAdapter addressListAdapter;
    /**
     * Last tapped bean, kept so the selectAddress observer can put it in the result.
     */
    private UserAddressBean userAddressBean;

    @Override
    protected ActivityAddressListBinding createViewBinding() {
        return ActivityAddressListBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_address_list);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_parent_center);
    }

    @Override
    protected void initView() {
        super.initView();
        viewModel = viewModelProcessor.getViewModel(AddressListViewModel.class);
        initToolbar();
        // A missing intent or extra gives false, and the adapter then gets a null row-click
        // listener.
        boolean showItemClickEnable = getIntent() != null && getIntent().getBooleanExtra(ARG_ITEM_CLICK_ENABLE, false);
        viewBinding.recyclerView.addItemDecoration(new LinearSpaceItemDecoration((int) getResources().getDimension(R.dimen.activity_margin), true));
        // The edit callback is always set; the select callback exists only in pick mode.
        addressListAdapter = new AddressListAdapter(viewModel.getAddressList(), (data, position) -> onItemEditClick(data), showItemClickEnable ? (data, position) -> onItemClick(data) : null);
        viewBinding.recyclerView.setAdapter(addressListAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading view is shown before each load, and the observer hides it whatever the
        // outcome.
        loadingViewProcessor.showLoadingView();
        getAddressList();
    }

    @Override
    public void onReloadData() {
        // Reloading reruns the whole initData path, loading view included.
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both checks must pass; a cancelled edit page, or a code from another request, goes to
        // super.
        if (resultCode == RESULT_OK && requestCode == REQUEST_ADDRESS_LIST) {
            initData();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initToolbar() {
        getToolBar().setNavigationOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        getToolBar().setOnRightTextClickListener(v -> {
            // A null bean opens the edit page to add a new address.
            CommonPageExchange.goEditAddressPage(new AhaschoolHost(this), null, REQUEST_ADDRESS_LIST);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void getAddressList() {
        viewModel.getUserAddressList().observe(this, viewModelResponse -> {
            loadingViewProcessor.hideLoadingView();
            if (viewModelResponse.success()) {
                addressListAdapter.notifyDataSetChanged();
                // A successful but empty load shows the empty-data view; a non-empty one hides any
                // earlier empty view.
                if (viewModel.getAddressList().isEmpty()) {
                    loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_empty_light, R.string.common_empty_data_tips);
                } else {
                    loadingViewProcessor.hideEmptyDataView();
                }
            } else {
                // On failure with no rows yet, a full-page no-network view shows the server
                // message, or a default one when it is empty; with old rows still shown, only a
                // toast appears.
                if (viewModel.getAddressList().isEmpty()) {
                    loadingViewProcessor.showEmptyDataView(R.drawable.common_no_net_icon, TextUtils.isEmpty(viewModelResponse.getErrorMsg()) ? getString(R.string.common_net_fail_tips) : viewModelResponse.getErrorMsg());
                } else {
                    CommonUtil.showToast(App.getInstance().getApplicationContext(), viewModelResponse.getErrorMsg());
                }
            }
        });
    }

    /**
     * A null bean or a null address id is not sent, and no progress dialog is shown for it.
     */
    private void onItemClick(UserAddressBean addressBean) {
        userAddressBean = addressBean;
        if (userAddressBean != null && userAddressBean.getAddress_id() != null) {
            progressDialogProcessor.showProgressDialog();
            viewModel.selectAddress(userAddressBean.getAddress_id()).observe(this, viewModelResponse -> {
                progressDialogProcessor.hideProgressDialog();
                if (viewModelResponse.success()) {
                    Intent intent = new Intent();
                    intent.putExtra(RESPONSE_ADDRESS, userAddressBean);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    CommonUtil.showToast(App.getInstance().getApplicationContext(), viewModelResponse.getErrorMsg());
                }
            });
        }
    }

    private void onItemEditClick(UserAddressBean addressBean) {
        // Edits are ignored while the list is empty or the bean is null.
        if (!viewModel.getAddressList().isEmpty() && addressBean != null) {
            CommonPageExchange.goEditAddressPage(new AhaschoolHost(this), addressBean, REQUEST_ADDRESS_LIST);
        }
    }
}
