/*
 * Shows a modal privacy-policy dialog with disagree and agree buttons and two links that open the
 * user agreement and the privacy policy as web pages. show() builds the dialog from an isBind
 * flag, attaches the agree callback and displays it. initView wires the buttons from the view
 * binding and picks the agree label from isBind. Disagree only dismisses, while agree runs the
 * callback first and then dismisses.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppDialogFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.databinding.DialogPrivacyPolicyBinding;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogPrivacyPolicyFragment extends NewBaseAppDialogFragment<DialogPrivacyPolicyBinding> {

    private static final String ARG_IS_BIND = "argIsBind";
    private boolean isBind;
    /**
     * Held only in this field, not in the arguments bundle, so a fragment rebuilt from its
     * arguments has no callback; the null check in the agree handler covers that case.
     */
    private View.OnClickListener onAgreeClickListener;

    public DialogPrivacyPolicyFragment(){}

    public static DialogPrivacyPolicyFragment getInstance(boolean isBind){
        DialogPrivacyPolicyFragment privacyPolicyFragment = new DialogPrivacyPolicyFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_IS_BIND, isBind);
        privacyPolicyFragment.setArguments(bundle);
        return privacyPolicyFragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            isBind = arguments.getBoolean(ARG_IS_BIND);
        }
    }

    @Override
    protected DialogPrivacyPolicyBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogPrivacyPolicyBinding.inflate(inflater, container, false);
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.8f;
    }

    @Override
    public void initView(View contentView) {
        // Disagree dismisses without notifying anyone, so the caller learns of a refusal only by
        // never receiving the agree callback.
        viewBinding.tvPrivacyPolicyDisagree.setOnClickListener(view -> {
            DialogPrivacyPolicyFragment.this.dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.tvPrivacyPolicyAgree.setOnClickListener(view -> {
            // The callback runs before dismissal, so it still sees the dialog attached while it
            // reacts.
            if (onAgreeClickListener != null) {
                onAgreeClickListener.onClick(view);
            }
            DialogPrivacyPolicyFragment.this.dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.tvPrivacyPolicyUserAgreement.setOnClickListener(view -> {
            // Both link handlers force the query parameter orientation=1 on the configured URL
            // before opening it, and each is titled with its own string resource.
            CommonPageExchange.showPrivacyWebPage(new AhaschoolHost(DialogPrivacyPolicyFragment.this)
                    , getString(R.string.about_us_user_agreement)
                    , StringUtil.replaceUrlQuery(ConfigInfoManager.getInstance().getUserAgreementUrl()
                            , "orientation", "1"));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.tvPrivacyPolicyPrivacyPolicy.setOnClickListener(view -> {
            CommonPageExchange.showPrivacyWebPage(new AhaschoolHost(DialogPrivacyPolicyFragment.this)
                    , getString(R.string.about_us_user_privacy_policy)
                    , StringUtil.replaceUrlQuery(ConfigInfoManager.getInstance().getPrivacyPolicy()
                            , "orientation", "1"));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The agree label is chosen from isBind, one text for the bind flow and another for the
        // login flow; it is set after the listeners and does not change what the button does.
        if (isBind) {
            viewBinding.tvPrivacyPolicyAgree.setText("\u540c\u610f\u5e76\u7ed1\u5b9a");
        } else {
            viewBinding.tvPrivacyPolicyAgree.setText("\u540c\u610f\u5e76\u767b\u5f55");
        }
    }

    public void setOnAgreeClickListener(View.OnClickListener onAgreeClickListener) {
        this.onAgreeClickListener = onAgreeClickListener;
    }

    /**
     * Use this rather than getInstance alone when a callback is needed, since it sets the listener
     * before the dialog is shown.
     */
    public static void show(FragmentManager fragmentManager, boolean isBind, View.OnClickListener onAgreeClickListener) {
        DialogPrivacyPolicyFragment privacyPolicyFragment = DialogPrivacyPolicyFragment.getInstance(isBind);
        privacyPolicyFragment.setOnAgreeClickListener(onAgreeClickListener);
        FragmentController.showDialogFragment(fragmentManager, privacyPolicyFragment);
    }
}
