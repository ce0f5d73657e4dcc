/*
 * Shows a dialog with a close button and one action button whose label and link come from the
 * caller. The factory stores both strings in the arguments bundle, initPageArguments reads them
 * back, and initView puts the label on the button. Tapping the button closes the dialog and opens
 * a web view at the link, after passing it through replaceUrlQuery with the sign_guide key and the
 * value "1". Both taps are reported to the two analytics trackers.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogIncreasingPlanCheckShareFragment extends BaseDialogFragment {

    private static final String ARG_BUTTON_TEXT = "argButtonText";
    private static final String ARG_LINK_URL = "argLinkUrl";

    private String buttonText;
    private String linkUrl;

    public static DialogIncreasingPlanCheckShareFragment getInstance(String buttonText, String linkUrl) {
        DialogIncreasingPlanCheckShareFragment dialogIncreasingPlanCheckShareFragment = new DialogIncreasingPlanCheckShareFragment();
        Bundle bundle = new Bundle();
        // The strings are stored with putSerializable but read with getString. Because a String is
        // Serializable, the read returns the same value.
        bundle.putSerializable(ARG_BUTTON_TEXT, buttonText);
        bundle.putSerializable(ARG_LINK_URL, linkUrl);
        dialogIncreasingPlanCheckShareFragment.setArguments(bundle);
        return dialogIncreasingPlanCheckShareFragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        // Without arguments, both fields stay null, so the button has no label and a null link is
        // handed on when tapped.
        if (arguments != null) {
            buttonText = arguments.getString(ARG_BUTTON_TEXT);
            linkUrl = arguments.getString(ARG_LINK_URL);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_increasing_plan_check_share;
    }

    @Override
    public void initView(View rootView) {
        rootView.findViewById(R.id.iv_check_plan_share_close).setOnClickListener(view -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        TextView tvCheckPlanShare = rootView.findViewById(R.id.tv_check_plan_share);
        // The label is set only here, once per view build. Later changes to buttonText do not
        // update the button.
        tvCheckPlanShare.setText(buttonText);
        tvCheckPlanShare.setOnClickListener(view -> {
            dismissAllowingStateLoss();
            // An empty string goes in as the web view title. The link is rewritten by
            // replaceUrlQuery before it is opened.
            CommonPageExchange.showWebView(new AhaschoolHost(DialogIncreasingPlanCheckShareFragment.this),
                    "",
                    StringUtil.replaceUrlQuery(linkUrl, "sign_guide", "1"));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
