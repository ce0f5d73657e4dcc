/*
 * A non-cancelable dialog built on NewBaseDialogFragment from its view binding. Both clickable
 * views close it with dismissAllowingStateLoss, and the listener passed to setOnDismissListener
 * then sees the dismissal.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrelin.ahaschool.basic.base.NewBaseDialogFragment;
import com.zenrelin.ahaschool.databinding.DialogCourseLockBinding;

/**
 * Tells the user that the course is locked. It cannot be cancelled by a touch outside; the close
 * icon and the button dismiss it, and the opening screen decides through the dismiss listener what
 * happens next (the course screens close themselves).
 */
public class DialogCourseLockFragment extends NewBaseDialogFragment<DialogCourseLockBinding> {

    /**
     * A fresh dialog each time; it takes no arguments.
     */
    public static DialogCourseLockFragment getInstance() {
        return new DialogCourseLockFragment();
    }

    /**
     * Forwards to the base class's setOnDialogDismissListener, which therefore holds the one
     * listener.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        setOnDialogDismissListener(onDismissListener);
    }

    /**
     * Returned as a Boolean because the base class declares that type.
     */
    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected DialogCourseLockBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogCourseLockBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        // dismissAllowingStateLoss does not throw when the click comes after the host has saved
        // its state; the dialog simply is not restored.
        viewBinding.ivDialogClose.setOnClickListener(v -> dismissAllowingStateLoss());
        viewBinding.textView.setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
