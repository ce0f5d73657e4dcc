/*
 * Asks the user to confirm the email address that a personal information download will be sent to.
 * The address comes from the arguments and is shown highlighted inside an HTML prompt. On confirm,
 * a progress dialog appears and the address is passed to UserViewModel.personalInfoDownload.
 * Success shows a toast and finishes the hosting activity, while failure shows the error message
 * and keeps the dialog open. Close and cancel both just dismiss.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppDialogFragment;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.databinding.DialogPersonalInfoEmailConfirmationBinding;
import com.zenrelin.ahaschool.view.viewmodel.UserViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogPersonalInfoEmailConfirmationFragment extends NewBaseAppDialogFragment<DialogPersonalInfoEmailConfirmationBinding> {
    private static final String ARG_EMAIL = "argEmail";
    private String email;

    public static DialogPersonalInfoEmailConfirmationFragment getInstance(String email) {
        DialogPersonalInfoEmailConfirmationFragment dialogFragment = new DialogPersonalInfoEmailConfirmationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_EMAIL, email);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            email = arguments.getString(ARG_EMAIL);
        }
    }

    @Override
    protected DialogPersonalInfoEmailConfirmationBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogPersonalInfoEmailConfirmationBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        viewBinding.ivPersonalInfoEmailConfirmationClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvPersonalInfoEmailConfirmationCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvPersonalInfoEmailConfirmationConfirm.setOnClickListener(v -> {
            showProgressDialog();
            // Each tap starts its own request and its own observer, with this fragment as the
            // lifecycle owner.
            viewModelProcessor.getViewModel(UserViewModel.class).personalInfoDownload(email).observe(this, viewModelResponse -> {
                hideProgressDialog();
                if (viewModelResponse.success()) {
                    CommonUtil.showToast(getContext(), R.string.personal_info_email_address_confirmation_success);
                    // Finishing the activity, rather than only dismissing, also closes the screen
                    // behind the dialog.
                    getActivity().finish();
                } else {
                    // The dialog stays open on failure, so the user can retry or cancel.
                    CommonUtil.showToast(getContext(), viewModelResponse.getErrorMsg());
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The email is inserted into HTML with line breaks and a colored font tag, then rendered
        // as styled text through Html.fromHtml.
        String emailText = String.format("邮件将发送至<br/><font color=\"#53B2FF\">%s</font><br/>" +
                "涉及到个人隐私，<br/>请确定邮箱地址是否正确", email);
        viewBinding.tvPersonalInfoEmailConfirmationEmail.setText(Html.fromHtml(emailText));
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        // Outside taps do not close the dialog while it waits for a decision.
        return false;
    }
}
