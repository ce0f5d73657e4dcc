/*
 * A non-cancelable dialog built on NewBaseDialogFragment from its view binding. Its only close
 * control is the button, which uses dismissAllowingStateLoss, and the listener from
 * setOnDismissListener then sees the dismissal.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrelin.ahaschool.basic.base.NewBaseDialogFragment;
import com.zenrelin.ahaschool.databinding.DialogIncreasingPlanLessonLockBinding;

/**
 * Tells the user that this lesson of the increasing plan is still locked. It cannot be cancelled
 * by a touch outside; its button dismisses it, and the opening screen decides through the dismiss
 * listener what happens next.
 */
public class DialogIncreasingPlanLessonLockFragment extends NewBaseDialogFragment<DialogIncreasingPlanLessonLockBinding> {

    /**
     * A fresh, argument-free dialog on every call.
     */
    public static DialogIncreasingPlanLessonLockFragment getInstance() {
        return new DialogIncreasingPlanLessonLockFragment();
    }

    /**
     * Stores the listener through the base class's setOnDialogDismissListener.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        setOnDialogDismissListener(onDismissListener);
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        // Together with the single button, this means the dialog closes only through that button
        // or the base class's own handling.
        return false;
    }

    @Override
    protected DialogIncreasingPlanLessonLockBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogIncreasingPlanLessonLockBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        // dismissAllowingStateLoss avoids an exception when the click comes after the host has
        // saved its state.
        viewBinding.textView.setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
