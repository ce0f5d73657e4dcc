/*
 * Adds no behaviour to AppCompatTextView; its three constructors pass straight to the matching
 * super constructors, and the two-argument one is what layout inflation uses to build it from XML.
 */
package com.zenrelin.ahaschool.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView used by the app's own title bars, so their text takes the app theme's text style.
 */
public class AhaschoolTextView extends AppCompatTextView {

    public AhaschoolTextView(Context context) {
        super(context);
    }

    public AhaschoolTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AhaschoolTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
