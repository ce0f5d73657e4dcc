/*
 * Shows a non-cancelable eye-protection pause dialog that plays a background sound and logs a show
 * event when its view is set up, and only lets playback resume through a parent-lock check.
 * Tapping the parent-lock text opens a pay-lock dialog as a child. A successful verification calls
 * the registered OnActionClickListener and then closes this dialog. A configuration change, such
 * as rotation, closes the dialog instead of rebuilding it.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.NewBaseDialogFragment;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.MediaPlayManager;
import com.zenrelin.ahaschool.databinding.DialogLessonProtectEyeBinding;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogLessonProtectEyeFragment extends NewBaseDialogFragment<DialogLessonProtectEyeBinding> {
    /**
     * Read only when verification succeeds, so it may be set any time before that. If it is null,
     * the verify callback does nothing except tracking and this dialog stays open.
     */
    private OnActionClickListener onActionClickListener;

    public static DialogLessonProtectEyeFragment getInstance(){return new DialogLessonProtectEyeFragment();}

    @Override
    protected DialogLessonProtectEyeBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogLessonProtectEyeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View view) {
        viewBinding.tvLessonProtectEyeParentLock.setOnClickListener(v -> {
            handleParentLock();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        MediaPlayManager.play(App.getInstance().getApplicationContext(), R.raw.lesson_protect_eye_dialog_bgm);
        EventAnalyticsUtil.onEventProtectEyeTimePopShow();
        TaEventUtil.protectEyeTimePopShow();
        // Together with the false returned by isCanceledOnTouchOutside, back presses and outside
        // taps cannot close the dialog, so the parent lock is the only way out that this class
        // wires up.
        setCancelable(false);
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    /**
     * 家长锁开锁
     */
    protected void handleParentLock(){
        DialogPayLockFragment dialogPayLockFragment = DialogPayLockFragment.getInstance(getString(R.string.page_protect_eye));
        dialogPayLockFragment.setOnVerifySuccessfulListener(v -> {
            if(onActionClickListener != null){
                EventAnalyticsUtil.onEventProtectEyeContinuePlayClick();
                onActionClickListener.onContinuePlay();
                dismissAllowingStateLoss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        FragmentController.showDialogFragment(getChildFragmentManager(), dialogPayLockFragment);
        // The continue-click events are logged as soon as the lock dialog opens, whether or not
        // verification later succeeds.
        EventAnalyticsUtil.onEventProtectEyeTimePopContinueClick();
        TaEventUtil.protectEyeTimePopContinueClick();
    }

    /**
     * 点击事件回调接口
     */
    public interface OnActionClickListener{
        void onContinuePlay();
    }

    /**
     * 设置点击回调
     */
    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Dismissed rather than carried into the new configuration; the caller must show it again
        // if it is still needed.
        dismissAllowingStateLoss();
    }

    @Override
    protected Integer getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

}
