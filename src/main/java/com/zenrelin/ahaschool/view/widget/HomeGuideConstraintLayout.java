/*
 * Overlay container for the home guide that can swallow every touch. While the flag is set, both
 * the intercept and the touch handler report true, so child views never receive events and the
 * gesture does not fall through to the page below.
 */
package com.zenrelin.ahaschool.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Container of a home guide laid over the page. While disallowInterceptTouch is true (the default)
 * it takes every touch for itself, so nothing in or under the guide can be touched; once set to
 * false it passes touches on like any ConstraintLayout.
 */
public class HomeGuideConstraintLayout extends ConstraintLayout {

    private boolean disallowInterceptTouch = true;

    public HomeGuideConstraintLayout(Context context) {
        super(context);
    }

    public HomeGuideConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeGuideConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDisallowInterceptTouch(boolean disallowInterceptTouch) {
        this.disallowInterceptTouch = disallowInterceptTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends the whole gesture to this layout's own onTouchEvent instead of to
        // its children. The super implementation is consulted only once the flag is false.
        return disallowInterceptTouch || super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming the gesture here means nothing behind the overlay gets it either.
        return disallowInterceptTouch || super.onTouchEvent(event);
    }
}
