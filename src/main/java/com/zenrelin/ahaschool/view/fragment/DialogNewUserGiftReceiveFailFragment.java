/*
 * Fixed dialog telling the user the new-user gift could not be claimed; the close icon and the
 * confirm button both just dismiss it and report the click.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 *  获取新人礼包失败
 */
public class DialogNewUserGiftReceiveFailFragment extends BaseDialogFragment {

    /**
     * Takes no arguments, since the layout's content is static.
     */
    public static DialogNewUserGiftReceiveFailFragment getInstance() {
        return new DialogNewUserGiftReceiveFailFragment();
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.iv_new_user_gift_receive_close).setOnClickListener(view1 -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });
        // Behaves the same as the close icon.
        view.findViewById(R.id.tv_new_user_gift_receive_confirm).setOnClickListener(view1 -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_new_user_gift_receive_fail;
    }
}
