/*
 * Runs an account deletion page: a web fragment shows the deletion terms, and the agreement button
 * stays disabled during a five-second countdown. Pressing it opens phone verification for a
 * result, and only an OK result brings up a confirmation dialog. Confirming shows a progress
 * dialog and calls the view model's deleteAccount. On success the user is logged out and the
 * activity finishes; on failure the error is toasted and the page stays open.
 */
package com.zenrelin.ahaschool.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.databinding.ActivityDeleteAccountBinding;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.viewmodel.DeleteAccountViewModel;
import com.zenrelin.ahaschool.view.web.WebFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DeleteAccountActivity extends NewBaseAppActivity<ActivityDeleteAccountBinding> {
    /**
     * Request code that links the phone verification result back to onActivityResult.
     */
    private final int REQUEST_VERIFY_PHONE = 4;

    /**
     * Kept so onDestroy can cancel it, because its callbacks write to viewBinding.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected ActivityDeleteAccountBinding createViewBinding() {
        return ActivityDeleteAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_delete_account);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_parent_center);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.tvDeleteAccountAgreementButton.setEnabled(false);
        viewBinding.tvDeleteAccountAgreementButton.setOnClickListener(v -> {
            CommonPageExchange.goBindPhonePage(new AhaschoolHost(this), "5", null, null, null, REQUEST_VERIFY_PHONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Runs 5000 ms in 1000 ms ticks; the button is enabled only in onFinish, so it cannot be
        // pressed before the countdown ends.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The shown seconds are integer division plus one: 4990 ms remaining gives 4990 /
                // 1000 = 4, shown as 5s, and 990 ms gives 0, shown as 1s.
                viewBinding.tvDeleteAccountAgreementButton.setText(getString(R.string.delete_account_agreement_button) + "（" + (Math.round(millisUntilFinished / 1000) + 1) + "s）");
            }

            @Override
            public void onFinish() {
                viewBinding.tvDeleteAccountAgreementButton.setEnabled(true);
                viewBinding.tvDeleteAccountAgreementButton.setText(R.string.delete_account_agreement_button);
            }
        }.start();
        viewBinding.tvDeleteAccountAgreementNotice.setOnClickListener(v -> {
            CommonPageExchange.showWebView(new AhaschoolHost(this), "", ConfigInfoManager.getInstance().getBasicDataConfigBean().account_notice_url);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The terms page loads account_logout_url from the basic config into the fragment
        // container when the view is built.
        FragmentController.initFragment(getSupportFragmentManager(), WebFragment.getInstance(ConfigInfoManager.getInstance().getBasicDataConfigBean().account_logout_url, false, false, true, false, false), R.id.fl_fragment_container);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks and onFinish from touching views after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a verification that does not return OK, leaves the page
        // unchanged.
        if (requestCode == REQUEST_VERIFY_PHONE && resultCode == Activity.RESULT_OK) {
            showConfirmDialog();
        }
    }

    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.warning);
        builder.setMessage(R.string.delete_account_warning_content);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            // The progress dialog shown here is hidden in deleteAccount's observer once a response
            // arrives, whether it succeeds or fails.
            progressDialogProcessor.showProgressDialog();
            deleteAccount();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.setCancelable(true);
        builder.show();
    }

    private void deleteAccount() {
        Observer<ViewModelResponse> deleteAccountObserver = viewModelResponse -> {
            progressDialogProcessor.hideProgressDialog();
            if (viewModelResponse.success()) {
                CommonUtil.showToast(getApplicationContext(), R.string.delete_account_successful);
                LoginManager.getInstance().logout(this);
                finish();
            } else {
                CommonUtil.showToast(getApplicationContext(), viewModelResponse.getErrorMsg());
            }
        };
        // Observed with this activity as the lifecycle owner, so the observer stops receiving
        // updates once the activity is destroyed.
        viewModelProcessor.getViewModel(DeleteAccountViewModel.class).deleteAccount().observe(this, deleteAccountObserver);
    }

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }
}
