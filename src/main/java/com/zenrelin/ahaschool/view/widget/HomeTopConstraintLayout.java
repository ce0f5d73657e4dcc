/*
 * Adds nothing to ConstraintLayout: it only forwards the standard constructors, so it behaves
 * exactly like its parent and can be inflated from XML under its own name.
 */
package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The ConstraintLayout that holds the new home's top bar.
 */
public class HomeTopConstraintLayout extends ConstraintLayout {

    public HomeTopConstraintLayout(Context context) {
        super(context);
    }

    public HomeTopConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTopConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
