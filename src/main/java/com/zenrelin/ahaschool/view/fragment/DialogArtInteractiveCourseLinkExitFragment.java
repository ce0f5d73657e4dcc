/*
 * Asks the user whether to continue or leave an interactive art course. Either button closes the
 * dialog first and then calls the matching method of the optional OnActionClickListener; leaving
 * also releases every video through VideoController.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogArtInteractiveCourseLinkExitFragment extends BaseDialogFragment {

    private OnActionClickListener onActionClickListener;

    public static DialogArtInteractiveCourseLinkExitFragment getInstance() {
        return new DialogArtInteractiveCourseLinkExitFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_art_interactive_course_link_exit;
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.tv_art_interactive_course_link_continue).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onActionClickListener != null) {
                onActionClickListener.onContinueLearn();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.tv_art_interactive_course_link_exit).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            // Videos are released before onExitLearn runs, so the host's exit handling starts with
            // no video player still active.
            VideoController.releaseAllVideos();
            if (onActionClickListener != null) {
                onActionClickListener.onExitLearn();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Touches outside the dialog do not close it, so the user must pick one of the two buttons.
     */
    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the listener on destroy stops the fragment from holding the host's callback
        // after it is gone.
        onActionClickListener = null;
    }

    /**
     * Both methods are empty defaults, so a host can override just the action it handles.
     */
    public interface OnActionClickListener {

        default void onContinueLearn() {

        }

        default void onExitLearn() {

        }

    }
}
