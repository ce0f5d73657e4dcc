/*
 * Confirms leaving the post-feed screen. The sure button closes the dialog and then calls the
 * optional exit listener, while cancel only closes it. Both taps are reported to the two analytics
 * trackers.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogPostFeedExitFragment extends BaseDialogFragment {

    private View.OnClickListener onExitClickListener;

    public static DialogPostFeedExitFragment getInstance() {
        return new DialogPostFeedExitFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_post_feed_exit;
    }

    @Override
    public void initView(View root) {
        root.findViewById(R.id.tv_post_feed_exit_sure).setOnClickListener(view -> {
            // Dismissal comes before the callback, so the listener runs after the dialog has been
            // asked to close.
            dismissAllowingStateLoss();
            if (onExitClickListener != null) {
                onExitClickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        root.findViewById(R.id.tv_post_feed_exit_cancel).setOnClickListener(view -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Optional; without a listener, the sure button only closes the dialog.
     */
    public void setOnExitClickListener(View.OnClickListener onExitClickListener) {
        this.onExitClickListener = onExitClickListener;
    }
}
