/*
 * Lets the user switch two locally stored eye-protection flags and choose a viewing-time limit
 * that is saved through the user view model. initView gets the view model, restores each switch
 * from shared preferences, and attaches the listeners. initData then observes the user config and
 * writes the current limit into the time label. Picking a time in the dialog updates the label at
 * once and sends the change, showing a toast only when the response reports failure. Each switch
 * change and each time choice is also sent to the analytics helpers.
 */
package com.zenrelin.ahaschool.view.activity;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.business.account.bean.UserConfigInfoBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.ProtectEyeInfoBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.databinding.ActivityProtectEyeSetupBinding;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.fragment.DialogChooseProtectEyeTimeFragment;
import com.zenrelin.ahaschool.view.viewmodel.UserViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ProtectEyeSetupActivity extends NewBaseAppActivity<ActivityProtectEyeSetupBinding> {

    private UserViewModel viewModel;

    @Override
    protected ActivityProtectEyeSetupBinding createViewBinding() {
        return ActivityProtectEyeSetupBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        // initData reads this field without a null check, so it must be assigned before initData
        // runs.
        viewModel = viewModelProcessor.getViewModel(UserViewModel.class);
        initBlueLightFilter();
        initSittingAdjustment();
        initProtectEyeInfo();
    }

    @Override
    protected void initData() {
        viewModel.getUserConfigInfo().observe(this, response -> {
            // A null or failed response leaves the label with whatever text it already had.
            if (response != null && response.success()) {
                fillProtectEyeInfo(response.getData());
            }
        });
    }

    private void initProtectEyeInfo() {
        viewBinding.tvProtectEyeTime.setOnClickListener(v -> {
            showUpdateProtectEyeTimeDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initBlueLightFilter() {
        boolean blueFilterFlag = SharedPreferenceManager.getBoolean(getApplicationContext(), "settingProtectEyeBlueFilterFlag");
        // The stored state is applied before the listener is attached, so restoring it does not
        // write the flag back or send a click event.
        viewBinding.switchBlueLightFilter.setChecked(blueFilterFlag);
        viewBinding.switchBlueLightFilter.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The order differs by direction: on enable the flag is saved before the filter view
            // is shown, and on disable the view is hidden first. In both cases the stored value
            // ends up equal to isChecked.
            if (isChecked) {
                SharedPreferenceManager.putBoolean(getApplicationContext(), "settingProtectEyeBlueFilterFlag", isChecked);
                blueFilterProcessor.showBlueFilterView();
            } else {
                blueFilterProcessor.hideBlueFilterView();
                SharedPreferenceManager.putBoolean(getApplicationContext(), "settingProtectEyeBlueFilterFlag", isChecked);
            }
            EventAnalyticsUtil.onEventProtectEyeBlueFilterClick(isChecked);
            // The first argument is a fixed label that tells this switch apart from the other two
            // settings reported through the same call.
            TaEventUtil.clickOnProtectEyeSetup("蓝光弱化", isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            ThinkingDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    private void initSittingAdjustment() {
        boolean sittingAdjustmentFlag = SharedPreferenceManager.getBoolean(getApplicationContext(), "settingProtectEyeSittingAdjustmentFlag");
        viewBinding.switchSittingAdjustment.setChecked(sittingAdjustmentFlag);
        viewBinding.switchSittingAdjustment.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only the preference is written here; this activity shows or hides no view for this
            // setting.
            SharedPreferenceManager.putBoolean(getApplicationContext(), "settingProtectEyeSittingAdjustmentFlag", isChecked);
            EventAnalyticsUtil.onEventProtectEyeSittingAdjustmentClick(isChecked);
            TaEventUtil.clickOnProtectEyeSetup("坐姿纠正", isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            ThinkingDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    private void fillProtectEyeInfo(UserConfigInfoBean configInfoBean) {
        // A null config shows the unrestricted text. A config whose eye_protection_vo is null
        // leaves the label unchanged.
        if (configInfoBean == null) {
            viewBinding.tvProtectEyeTime.setText(getString(R.string.edit_profile_protect_eye_unrestricted));
            return;
        }
        if (configInfoBean.getEye_protection_vo() != null) {
            ProtectEyeInfoBean eyeInfo = configInfoBean.getEye_protection_vo();
            // For example, with the mode open and continue_use_time 30, the label shows the
            // remind-time string formatted with 30.
            viewBinding.tvProtectEyeTime.setText(eyeInfo.isOpenProtectEyeMode() ?
                    getString(R.string.protect_eye_remind_time, eyeInfo.getContinue_use_time()) : getString(R.string.edit_profile_protect_eye_unrestricted));
        }
    }

    /**
     * The label has already been set by the dialog callback, so a successful response needs no UI
     * work and only failures surface, as a toast.
     */
    private void updateProtectEyeInfo(Integer continueUseTime, String eyeProtectionStatus){
        viewModel.updateProtectEyeInfo(continueUseTime, eyeProtectionStatus, false).observe(this, response -> {
            if (response != null && !response.success()) {
                CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());
            }
        });
    }

    private void showUpdateProtectEyeTimeDialog() {
        // The dialog is built from the label's current text, not from the fetched config.
        DialogChooseProtectEyeTimeFragment dialogChooseProtectEyeTimeFragment = DialogChooseProtectEyeTimeFragment.getInstance(viewBinding.tvProtectEyeTime.getText().toString());
        dialogChooseProtectEyeTimeFragment.setOnConfirmClickListener(time -> {
            // A chosen time of 0 means no limit, so the unrestricted text is shown instead of a
            // formatted time.
            viewBinding.tvProtectEyeTime.setText(time == 0 ? getString(R.string.edit_profile_protect_eye_unrestricted)
                    : getString(R.string.protect_eye_remind_time, time));
            // Worked cases: time 0 sends (1, "0"), and time 45 sends (45, "1"). The status string
            // alone marks whether a limit is on.
            updateProtectEyeInfo(time == 0 ? 1 : time, time == 0 ? "0" : "1");
            EventAnalyticsUtil.onEventProtectEyeTimeClick(time != 0);
            TaEventUtil.clickOnProtectEyeSetup("观看时长", time != 0);
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialogChooseProtectEyeTimeFragment);
    }
}
