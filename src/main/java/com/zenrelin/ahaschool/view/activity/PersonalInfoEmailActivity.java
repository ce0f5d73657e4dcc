/*
 * Collects an email address and, when it passes a format check, opens a confirmation dialog that
 * carries that address. The button listener either shows an invalid-address toast or opens the
 * dialog. The click is reported to both analytics helpers on either path.
 */
package com.zenrelin.ahaschool.view.activity;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.databinding.ActivityPersonalInfoEmailBinding;
import com.zenrelin.ahaschool.view.fragment.DialogPersonalInfoEmailConfirmationFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PersonalInfoEmailActivity extends NewBaseAppActivity<ActivityPersonalInfoEmailBinding> {

    @Override
    protected ActivityPersonalInfoEmailBinding createViewBinding() {
        return ActivityPersonalInfoEmailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.tvPersonalInfoEmailButton.setOnClickListener(v -> {
            if (!viewBinding.etPersonalInfoEmail.getText().toString().matches("^[a-zA-Z0-9_.+-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$")) {
                CommonUtil.showToast(getApplicationContext(), R.string.personal_info_email_address_invalid_tips);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                // The early return skips the dialog, which is why the tracking calls are repeated
                // above it: an invalid click is still reported.
                return;
            }
            showConfirmationDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Reads the field again at show time and passes its text to the dialog's getInstance. The
     * dialog is shown on this activity's support fragment manager.
     */
    private void showConfirmationDialog() {
        FragmentController.showDialogFragment(getSupportFragmentManager(), DialogPersonalInfoEmailConfirmationFragment.getInstance(viewBinding.etPersonalInfoEmail.getText().toString()));
    }

}
