/*
 * Shows a confirmation popup for unbinding WeChat, with a close icon and a confirm button whose
 * action the caller supplies through setOnClickSureButtonListener.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 功能描述: 解绑微信提示弹窗
 */

public class DialogUnbindWechatTipsFragment extends BaseDialogFragment {

    /**
     * The caller's confirm action. If it is left null, the confirm button neither dismisses nor
     * acts.
     */
    private View.OnClickListener onClickSureButtonListener;

    public static DialogUnbindWechatTipsFragment getInstance(){
        return new DialogUnbindWechatTipsFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_unbind_wechat_tips;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView(View view) {
        // The close icon always dismisses, whether or not a listener was set.
        view.findViewById(R.id.iv_unbind_wechat_tips_close).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        view.findViewById(R.id.tv_unbind_wechat_tips_sure).setOnClickListener(v -> {
            if (onClickSureButtonListener != null){
                // Dismisses before running the caller's action, so the action runs after the
                // dialog has been asked to close.
                dismissAllowingStateLoss();
                onClickSureButtonListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnClickSureButtonListener(View.OnClickListener onClickSureButtonListener) {
        this.onClickSureButtonListener = onClickSureButtonListener;
    }
}
