/*
 * Shows a dialog whose title, message and button text all come from string resources. Its button
 * opens the WeChat app through CommonPageExchange and then closes the dialog, while the close icon
 * only dismisses it.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.util.CommonPageExchange;

public class DialogStudyReportFragment extends BaseDialogFragment {
    /**
     * Takes no arguments, since all the text comes from resources.
     */
    public static DialogStudyReportFragment getInstance() {
        return new DialogStudyReportFragment();
    }
    @Override
    public void initView(View rootView) {
        // 关闭
        rootView.findViewById(R.id.iv_wechat_dialog_close).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismissAllowingStateLoss();
        });
        ((TextView)rootView.findViewById(R.id.tv_wechat_dialog_title)).setText(getString(R.string.wx_study_report_receive_notification));
        ((TextView)rootView.findViewById(R.id.tv_wechat_dialog_content)).setText(getString(R.string.wx_study_report_message));
        ((TextView)rootView.findViewById(R.id.tv_wechat_dialog_text)).setText(getString(R.string.wx_study_report_go_wx));
        // 立即前往
        rootView.findViewById(R.id.cl_wechat_dialog_button).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The page helper gets an AhaschoolHost wrapping this fragment, and the dialog closes
            // right after the call.
            CommonPageExchange.goWechatApp(new AhaschoolHost(this));
            dismissAllowingStateLoss();
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_wechat_report;
    }
}
