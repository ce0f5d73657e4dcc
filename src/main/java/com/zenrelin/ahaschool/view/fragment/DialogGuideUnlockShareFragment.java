/*
 * Shows a prompt inviting the user to share, filled from the share info in a CourseShareViewModel.
 * getViewModelStoreOwner hands the host activity to the base class as the view-model owner, and
 * initView reads the share info through it. If that info or its entry_conf is missing, the dialog
 * dismisses itself at once. Otherwise it starts the sharing audio, loads the end-of-lesson image,
 * and sends close and share taps to caller-supplied listeners. The audio is stopped in onStop.
 * Outside taps are ignored, the back key cancels, and the background value is 0.8.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelStoreOwner;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.base.NewBaseAppDialogFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.util.MediaPlayManager;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.databinding.DialogGuideUnlockShareBinding;
import com.zenrelin.ahaschool.view.viewmodel.CourseShareViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * onCloseClickListener and onShareClickListener are both optional. Only the close listener has a
 * fallback.
 */
public class DialogGuideUnlockShareFragment extends NewBaseAppDialogFragment<DialogGuideUnlockShareBinding> {

    private View.OnClickListener onCloseClickListener;
    private View.OnClickListener onShareClickListener;

    public static DialogGuideUnlockShareFragment getInstance() {
        DialogGuideUnlockShareFragment dialogFragment = new DialogGuideUnlockShareFragment();
        return dialogFragment;
    }

    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return getActivity();
    }

    @Override
    protected DialogGuideUnlockShareBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return DialogGuideUnlockShareBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    /**
     * Unlike outside taps, the back key is allowed to cancel this dialog.
     */
    @Override
    public Boolean isCanceledClickKeyCodeBack() {
        return true;
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.8F;
    }

    /**
     * Stopping the player before super.onStop ends the sharing audio whenever the dialog stops,
     * including after it is dismissed.
     */
    @Override
    public void onStop() {
        MediaPlayManager.stop();
        super.onStop();
    }

    @Override
    public void initView(View rootView) {
        CourseShareViewModel courseShareViewModel = viewModelProcessor.getViewModel(CourseShareViewModel.class);
        // Both the share info and its entry_conf are dereferenced below, so either one being null
        // ends the dialog before any audio or image work starts.
        if (courseShareViewModel.getCourseShareInfo() == null || courseShareViewModel.getCourseShareInfo().entry_conf == null) {
            dismissAllowingStateLoss();
            return;
        }

        // Playback starts while the view is built, so the audio starts as the dialog appears.
        MediaPlayManager.play(getContext(), courseShareViewModel.getCourseShareInfo().entry_conf.sharing_audio);

        // Loads lesson_end_image into the share image view without a placeholder, with this
        // fragment as the host.
        PictureLoadManager.loadPictureWithoutPlaceholder(new AhaschoolHost(this),
                courseShareViewModel.getCourseShareInfo().entry_conf.lesson_end_image,
                "1",
                viewBinding.ivGuideUnlockShareImage);

        // With no close listener, tapping close dismisses by default. Once a listener is set,
        // closing the dialog is left to that listener.
        viewBinding.ivGuideUnlockShareClose.setOnClickListener(view -> {
            if (onCloseClickListener != null) {
                onCloseClickListener.onClick(view);
            } else {
                dismissAllowingStateLoss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The image itself works as the share button. With no share listener, a tap only reaches
        // analytics and the dialog stays open.
        viewBinding.ivGuideUnlockShareImage.setOnClickListener(view -> {
            if (onShareClickListener != null) {
                onShareClickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void setOnCloseClickListener(View.OnClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

    public void setOnShareClickListener(View.OnClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }
}
