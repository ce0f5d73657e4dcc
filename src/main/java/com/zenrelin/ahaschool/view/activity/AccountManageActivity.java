/*
 * Lets the user choose, in a confirmation dialog, between deleting the account and logging out. A
 * tap on the delete row builds an AlertDialog whose body is a radio group, and Confirm checks
 * which button is selected. The delete option opens the delete-account page and keeps this
 * activity open. Any other selection, including none, logs out and finishes.
 */
package com.zenrelin.ahaschool.view.activity;

import androidx.appcompat.app.AlertDialog;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.databinding.ActivityAccountManageBinding;
import com.zenrelin.ahaschool.databinding.ViewAccountManageConfirmBinding;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AccountManageActivity extends NewBaseAppActivity<ActivityAccountManageBinding> {

    @Override
    protected ActivityAccountManageBinding createViewBinding() {
        return ActivityAccountManageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.tvAccountManageDelete.setOnClickListener(v -> {
            showConfirmDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.warning);
        ViewAccountManageConfirmBinding binding = ViewAccountManageConfirmBinding.inflate(getLayoutInflater());
        builder.setView(binding.getRoot());
        // Cancel only reports to analytics; the AlertDialog button closes the dialog by itself.
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            // getCheckedRadioButtonId returns -1 when nothing is checked, so an unanswered dialog
            // takes the logout branch.
            if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rb_account_manage_confirm_delete_account) {
                CommonPageExchange.goDeleteAccountActivity(new AhaschoolHost(this));
            } else {
                LoginManager.getInstance().logout(this);
                // finish runs only after logout, so the delete path leaves this page on the back
                // stack.
                finish();
            }
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        // Being cancelable lets the back key close the dialog without either action.
        builder.setCancelable(true).show();
    }

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }
}
