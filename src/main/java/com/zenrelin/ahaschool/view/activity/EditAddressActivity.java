/*
 * Provides a form for adding a new contact address or editing an existing one, with a contact
 * name, a phone number, a province, city and district chosen from a picker, and a detail line.
 * initPageArguments reads an optional address bean from the intent and picks add or update mode.
 * initView wires the toolbar, the picker and the delete button, and initData fills the fields from
 * the bean. Saving validates the form, stores a request in the view model and then creates or
 * updates the address. One shared observer finishes the screen with the result or toasts the
 * error.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.UserAddressBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.databinding.ActivityEditAddressBinding;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.view.component.processor.CityPickerProcessor;
import com.zenrelin.ahaschool.view.viewmodel.EditAddressViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;

public class EditAddressActivity extends NewBaseAppActivity<ActivityEditAddressBinding> {
    /**
     * Intent extra key; a bean under this key selects update mode, and no bean selects add mode.
     */
    public final static String ARG_ADDRESS_BEAN = "argAddressBean";

    private final int EDIT_TYPE_ADD = 1;
    private final int EDIT_TYPE_UPDATE = 2;
    /**
     * Stays 0 when initPageArguments returns early on a null intent; initToolBar and updateAddress
     * test only for EDIT_TYPE_UPDATE, so 0 acts as add mode there.
     */
    private int editType;

    private EditAddressViewModel viewModel;
    private UserAddressBean userAddressBean;
    private CityPickerProcessor cityPickerProcessor;

    /**
     * Region parts come from the prefilled bean or from the picker callback; they are sent with
     * the save request and passed back to the picker as its preselection.
     */
    private String provinceName;
    private String cityName;
    private String areaName;

    @Override
    protected ActivityEditAddressBinding createViewBinding() {
        return ActivityEditAddressBinding.inflate(getLayoutInflater());
    }

    /*********** 页面初始化 *************/

    @Override
    protected void initPageArguments(Intent savedInstanceStateIntent, Bundle savedInstanceState) {
        super.initPageArguments(savedInstanceStateIntent, savedInstanceState);
        // A null intent leaves userAddressBean null and editType unset; initData later supplies an
        // empty bean.
        if (savedInstanceStateIntent == null) return;
        userAddressBean = (UserAddressBean) savedInstanceStateIntent.getSerializableExtra(ARG_ADDRESS_BEAN);
        editType = userAddressBean == null ? EDIT_TYPE_ADD : EDIT_TYPE_UPDATE;
    }


    @Override
    public String getPageVariable() {
        // Compares against the literal 1, the same value as EDIT_TYPE_ADD.
        if (editType == 1) {
            return getString(R.string.page_add_address);
        } else {
            return getString(R.string.page_edit_address);
        }
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_parent_center);
    }

    @Override
    protected void initView() {
        super.initView();
        initToolBar();
        viewModel = viewModelProcessor.getViewModel(EditAddressViewModel.class);
        viewBinding.tvEditAddressChoose.setOnClickListener((view) -> {
            cityPickerProcessor.showPickerView(provinceName, cityName, areaName);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.tvEditAddressDelete.setOnClickListener((view) -> {
            showDeleteAddressDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        // 城市选择器使用
        cityPickerProcessor = new CityPickerProcessor(this);
        cityPickerProcessor.setOnCitySelectedListener((provinceName, cityName, areaName) -> {
            this.provinceName = provinceName;
            this.cityName = cityName;
            this.areaName = areaName;
            // Parts are joined with no separator, so "A", "B" and "C" show as "ABC"; isInfoChanged
            // rebuilds the old value the same way so the two can match.
            String address = this.provinceName + this.cityName + this.areaName;
            viewBinding.tvEditAddressChoose.setText(address);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // In add mode an empty bean replaces null, so the getters below and isInfoChanged have an
        // object to read.
        if (userAddressBean == null) {
            userAddressBean = new UserAddressBean();
        }
        // 回填已有的地址信息
        viewBinding.etEditAddressUsername.setText(userAddressBean.getContact_name() != null ? userAddressBean.getContact_name() : "");
        viewBinding.etEditAddressPhone.setText(userAddressBean.getContact_mobile() != null ? userAddressBean.getContact_mobile() : "");
        // The region is prefilled only when all three parts are present; otherwise the picker text
        // stays empty and validation fails until a region is chosen.
        if (userAddressBean.getProvince() != null && userAddressBean.getCity_name() != null && userAddressBean.getDistrict() != null) {
            provinceName = userAddressBean.getProvince();
            cityName = userAddressBean.getCity_name();
            areaName = userAddressBean.getDistrict();
            String address = provinceName + cityName + areaName;
            viewBinding.tvEditAddressChoose.setText(address);
        }
        viewBinding.etEditAddressDetail.setText(userAddressBean.getAddress() != null ? userAddressBean.getAddress() : "");

    }


    /**
     * An incomplete form exits without a prompt and drops its input; only a complete, changed form
     * asks whether to save.
     */
    @Override
    public void onBackPressed() {
        // 检查是否填写完成，
        if (isInfoCorrect(false)) {
            // 如果完成，再检查是否进行了修改，如果修改了，再提示用户是否进行保存
            if (isInfoChanged()) {
                showCloseDialog();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    private void initToolBar() {
        // The delete button appears only when editing an existing address.
        boolean isEdit = editType == EDIT_TYPE_UPDATE;
        viewBinding.tvEditAddressDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        getToolBar().setTitle(
                isEdit ? getString(R.string.edit_address_edit)
                        : getString(R.string.edit_address_add)
        );
        getToolBar().setNavigationOnClickListener((view) -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        getToolBar().setOnRightTextClickListener((view) -> {
            onToolBarRightTextClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void onToolBarRightTextClick() {
        // Passing true shows a toast for the first failing field; the save happens only when every
        // field passes.
        if (isInfoCorrect(true)) {
            updateAddress();
        }
    }

    /********************** 内部逻辑 *********************************/

    /**
     * 检查信息填写是否完整
     */
    private boolean isInfoCorrect(boolean isToast) {
        // The trimmed name must be 2 to 25 characters, so "A" fails here and the phone is never
        // checked. The checks run in a fixed order and stop at the first failure.
        String username = viewBinding.etEditAddressUsername.getText().toString().trim();
        if (username.length() < 2 || username.length() > 25) {
            if (isToast) {
                CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.save_address_name_length_tips);
            }
            return false;
        }
        // The phone is checked on the raw, untrimmed text, unlike the other fields.
        if (!StringUtil.isMobileSimple(viewBinding.etEditAddressPhone.getText())) {
            if (isToast) {
                CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.save_address_phone_length_tips);
            }
            return false;
        }
        String address = viewBinding.tvEditAddressChoose.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            if (isToast) {
                CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.save_address_address_length_tips);
            }
            return false;
        }
        String addressDetail = viewBinding.etEditAddressDetail.getText().toString().trim();
        if (TextUtils.isEmpty(addressDetail)) {
            if (isToast) {
                CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.save_address_detail_length_tips);
            }
            return false;
        }
        return true;
    }

    /**
     * 检查信息是否发生过变化
     */
    private boolean isInfoChanged() {
        String username = viewBinding.etEditAddressUsername.getText().toString().trim();
        // TextUtils.equals counts two nulls as equal but treats "" and null as different.
        if (!TextUtils.equals(username, userAddressBean.getContact_name())) return true;
        String phone = viewBinding.etEditAddressPhone.getText().toString().trim();
        if (!TextUtils.equals(phone, userAddressBean.getContact_mobile())) return true;
        String address = viewBinding.tvEditAddressChoose.getText().toString().trim();
        // If any part is null, Java concatenation inserts the text "null" into oldAddress.
        String oldAddress = userAddressBean.getProvince() + userAddressBean.getCity_name() + userAddressBean.getDistrict();
        if (!TextUtils.equals(address, oldAddress)) return true;
        String addressDetail = viewBinding.etEditAddressDetail.getText().toString().trim();
        return !TextUtils.equals(addressDetail, userAddressBean.getAddress());
    }

    /**
     * 删除地址
     */
    private void deleteAddress() {
        // Nothing is sent without an address id, so an address that was never saved cannot be
        // deleted.
        if (userAddressBean == null || userAddressBean.getAddress_id() == null) return;
        progressDialogProcessor.showProgressDialog(R.string.address_delete_progressing);
        // Reuses the save observer, so a successful delete also finishes with RESULT_OK and the
        // returned data.
        viewModel.deleteAddress(userAddressBean.getAddress_id()).observe(this, createResultObserver());
    }

    /**
     * 删除提示框
     */
    private void showDeleteAddressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.delete_address_tips));
        builder.setTitle(getString(R.string.tips));
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.setPositiveButton(getString(R.string.delete), (dialog, which) -> {
            deleteAddress();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.show();
    }

    private void showCloseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.save_address_is_save_tips));
        builder.setTitle(getString(R.string.tips));
        builder.setNegativeButton(getString(R.string.not_save), (dialog, which) -> {
            // Closes without setting a result, so the caller gets no address.
            finish();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.setPositiveButton(getString(R.string.save), (dialog, which) -> {
            // Skips revalidation because onBackPressed already found the form complete before
            // showing this dialog.
            updateAddress();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.show();
    }

    private void updateAddress(){
        // The progress dialog shown here is hidden by the result observer on both success and
        // failure.
        progressDialogProcessor.showProgressDialog(R.string.address_save_progressing);
        // 取数据
        String username = viewBinding.etEditAddressUsername.getText().toString().trim();
        String phone = viewBinding.etEditAddressPhone.getText().toString().trim();
        String addressDetail = viewBinding.etEditAddressDetail.getText().toString().trim();
        // The request must be built before updateAddress or createAddress is called, since those
        // calls take no arguments and use what is stored here.
        viewModel.buildUserAddressRequest(userAddressBean.getAddress_id(), provinceName, cityName, areaName, addressDetail, username, phone);
        if (editType == EDIT_TYPE_UPDATE) {
            viewModel.updateAddress().observe(EditAddressActivity.this, createResultObserver());
        } else {
            viewModel.createAddress().observe(EditAddressActivity.this, createResultObserver());
        }
    }

    /**
     * 返回处理
     */
    private Observer<ViewModelResponse<?>> createResultObserver() {
        // On success the data is cast to Serializable and returned under "responseAddress"; a
        // non-Serializable value would throw ClassCastException. On failure the error is toasted
        // and the screen stays open for retry.
        return (viewModelResponse) -> {
            progressDialogProcessor.hideProgressDialog();
            if (viewModelResponse.success()) {
                Intent intent = new Intent();
                intent.putExtra("responseAddress", (Serializable) viewModelResponse.getData());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                CommonUtil.showToast(App.getInstance().getApplicationContext(), viewModelResponse.getErrorMsg());
            }
        };
    }

}
