/*
 * Shows a bottom-aligned sheet for choosing between an album picture and a video. Each of the
 * three buttons first dismisses the dialog. The album and video buttons then call the matching
 * listener method if a listener is set, and cancel calls nothing. The overrides make the window
 * full width, as tall as its content, pinned to the bottom, and animated with a slide style.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogChooseResourceFragment extends BaseDialogFragment {

    public static DialogChooseResourceFragment getInstance() {
        return new DialogChooseResourceFragment();
    }

    private OnChooseResourceClickListener onChooseResourceClickListener;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_choose_resource_fragment;
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.tv_choose_resource_cancel).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The dialog is dismissed before the listener is called, so the listener runs after
        // dismissal has been requested.
        view.findViewById(R.id.tv_choose_resource_album).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onChooseResourceClickListener != null) {
                onChooseResourceClickListener.onChoosePicture();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.tv_choose_resource_video).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onChooseResourceClickListener != null) {
                onChooseResourceClickListener.onChooseVideo();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Full screen width, so the sheet spans the bottom edge.
     */
    @Override
    protected Integer getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * The height follows the content, which lets Gravity.BOTTOM below anchor it to the bottom
     * edge.
     */
    @Override
    protected Integer getLayoutHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected Integer getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected Integer getWindowAnimations() {
        return R.style.DialogTranslateTopBottomAnimTheme;
    }

    public void setOnChooseResourceClickListener(OnChooseResourceClickListener onChooseResourceClickListener) {
        this.onChooseResourceClickListener = onChooseResourceClickListener;
    }

    /**
     * Only one method is called per choice; cancel calls neither.
     */
    public interface OnChooseResourceClickListener {
        void onChooseVideo();

        void onChoosePicture();
    }
}
