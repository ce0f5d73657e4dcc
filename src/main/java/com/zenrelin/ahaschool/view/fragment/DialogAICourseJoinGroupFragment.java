/*
 * Join-group dialog that plays a bundled sound as soon as its view is set up. Touching outside
 * does not close it. The close button and the guide button both dismiss it, and the guide button
 * also forwards its click to the listener from setOnJoinGroupListener. Every click is passed to
 * the GrowingIO and Sensors Analytics tracking helpers.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppDialogFragment;
import com.zenrelin.ahaschool.basic.util.MediaPlayManager;
import com.zenrelin.ahaschool.databinding.DialogAiCourseJoinGroupBinding;
import com.zenrelin.ahaschool.framework.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogAICourseJoinGroupFragment extends NewBaseAppDialogFragment<DialogAiCourseJoinGroupBinding> {

    private View.OnClickListener onClickListener;
    private MediaPlayManager mediaPlayManager;

    public static DialogAICourseJoinGroupFragment getInstance() {
        return new DialogAICourseJoinGroupFragment();
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected DialogAiCourseJoinGroupBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates from the fragment's own getLayoutInflater(); the passed inflater and container
        // are not used.
        return DialogAiCourseJoinGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View rootView) {
        // Playback uses the application context rather than this fragment's.
        MediaPlayManager.play(App.getInstance().getApplicationContext(), R.raw.art_interactive_course_join_group);

        viewBinding.ivDialogClose.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewBinding.tvCourseBuyGuideBtn.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Dismissal is requested before the listener runs, so the listener acts after the
            // dialog has been told to close.
            dismissAllowingStateLoss();
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The field is read only at click time, so it can be set before or after showing; with null,
     * the guide button only closes the dialog.
     */
    public void setOnJoinGroupListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

}
