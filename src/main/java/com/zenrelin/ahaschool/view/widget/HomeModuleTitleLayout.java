/*
 * Horizontal, vertically centred title row that inflates a layout holding one TextView and applies
 * a title string and a text colour to it. Both constructors fill the text and colour fields first
 * and then call init, which inflates the layout and copies those fields onto the TextView. The
 * public setters afterwards act on the TextView directly. The colour defaults to
 * white_transparent_70 whether or not XML attributes are given.
 */
package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.framework.App;

public class HomeModuleTitleLayout extends LinearLayout {
    private String titleText;
    private int titleTextColor;
    private TextView tvTitle;

    public HomeModuleTitleLayout(Context context) {
        super(context);
        titleTextColor = ContextCompat.getColor(context, R.color.white_transparent_70);
        init(context);
    }

    public HomeModuleTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeModuleTitleLayout);
        // Reads the string at index 0 of the HomeModuleTitleLayout styleable; it is null when
        // unset, which leaves the title empty.
        titleText = typedArray.getString(0);
        // Falls back to the white_transparent_70 colour when the attribute is absent; the
        // one-argument constructor uses the same colour.
        titleTextColor = typedArray.getColor(1, ContextCompat.getColor(context, R.color.white_transparent_70));
        typedArray.recycle();
        init(context);
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        tvTitle.setText(titleText);
    }

    public void setTitleTextColor(int titleTextColor) {
        if (null == tvTitle) {
            return;
        }
        this.titleTextColor = titleTextColor;
        tvTitle.setTextColor(titleTextColor);
    }

    public void setOnTitleClickListener(OnClickListener titleClickListener) {
        tvTitle.setOnClickListener(titleClickListener);
    }

    public void setLeftDrawable(@DrawableRes int leftDrawable) {
        if (null == tvTitle) {
            return;
        }
        // Puts the given drawable on the left and the home_arrow_right arrow on the right, both at
        // intrinsic size, and clears the top and bottom drawables. Drawables are loaded through
        // the application instance rather than this view's context.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(App.getInstance(), leftDrawable), null, ContextCompat.getDrawable(App.getInstance(), R.drawable.home_arrow_right), null);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_home_module_title_layout, this, true);
        // Inflating with attachToRoot true returns this layout itself, so the lookup searches the
        // newly inflated children.
        tvTitle = rootView.findViewById(R.id.tv_home_module_title_layout_title);
        // Removes the extra top and bottom font padding around the title text.
        tvTitle.setIncludeFontPadding(false);
        tvTitle.setText(titleText);
        tvTitle.setTextColor(titleTextColor);
    }
}
