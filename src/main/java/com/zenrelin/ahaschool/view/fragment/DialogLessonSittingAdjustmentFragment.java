/*
 * Shows a sitting-posture reminder dialog that plays its own background sound once the view is set
 * up and spans the screen width with content height. It cannot be closed by back presses or
 * outside taps, and it dismisses itself on any configuration change.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.NewBaseDialogFragment;
import com.zenrelin.ahaschool.basic.util.MediaPlayManager;
import com.zenrelin.ahaschool.databinding.DialogLessonSittingAdjustmentBinding;
import com.zenrelin.ahaschool.framework.App;

public class DialogLessonSittingAdjustmentFragment extends NewBaseDialogFragment<DialogLessonSittingAdjustmentBinding> {

    public static DialogLessonSittingAdjustmentFragment getInstance(){return new DialogLessonSittingAdjustmentFragment();}
    @Override
    protected DialogLessonSittingAdjustmentBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogLessonSittingAdjustmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View view) {
        MediaPlayManager.play(App.getInstance().getApplicationContext(), R.raw.lesson_sitting_adjustment_dialog_bgm);
        // No click listener is attached here, so closing is left to the code that shows it or to a
        // configuration change.
        setCancelable(false);
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // State loss is allowed here, so dismissing during a configuration change does not throw
        // even after state was saved.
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
