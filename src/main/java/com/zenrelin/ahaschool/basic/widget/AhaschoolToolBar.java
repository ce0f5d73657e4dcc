/*
 * Extends the AppCompat Toolbar with an optional text view at the end of the bar, configured from
 * XML attributes. Every constructor runs init, which reads the activity margin, fixes the view id
 * and title style, loads the custom attributes, builds the right text view only if those
 * attributes ask for it, and then applies the title color. The right-text setters check the text
 * view for null, so they do nothing on a toolbar built without it. getTitleTextView reaches the
 * superclass's private title view through reflection.
 */
package com.zenrelin.ahaschool.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.zenrelin.ahaschool.basic.R;

import java.lang.reflect.Field;

public class AhaschoolToolBar extends Toolbar {

    /**
     * Created only when right_text is non-empty or right_text_show is true; otherwise it stays
     * null, and getRightTextView returns null.
     */
    private TextView tvRightText;
    private String rightText;
    private float rightTextSize;
    private int rightTextColor;
    private int titleTextColor;
    /**
     * Horizontal padding in pixels on both sides of the right text, truncated from getDimension to
     * int.
     */
    private int activityMargin;
    private boolean showRightText;

    public AhaschoolToolBar(Context context) {
        super(context);
        init(context, null);
    }

    public AhaschoolToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AhaschoolToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void setOnRightTextClickListener(final OnClickListener onRightTextClickListener) {
        if (tvRightText != null) {
            tvRightText.setOnClickListener(onRightTextClickListener);
        }
    }

    public void setRightText(final String text) {
        setRightText(text, null);
    }

    /**
     * colorResId is a color resource id, not a color value; it is resolved through
     * ContextCompat.getColor, and null keeps the current color.
     */
    public void setRightText(final String text, final Integer colorResId) {
        if (tvRightText != null) {
            tvRightText.setText(text);
            if (colorResId != null) {
                tvRightText.setTextColor(ContextCompat.getColor(getContext(), colorResId));
            }
        }
    }

    public void setRightTextVisibility(final int visibility) {
        if (tvRightText != null) {
            tvRightText.setVisibility(visibility);
        }
    }

    public TextView getRightTextView() {
        return tvRightText;
    }

    public TextView getTitleTextView() {
        try {
            // Looks the field up on the runtime class's direct parent, so it succeeds only when
            // that parent declares mTitleTextView; any exception ends in the null return below.
            Field mTitleTextViewField = getClass().getSuperclass().getDeclaredField("mTitleTextView");
            mTitleTextViewField.setAccessible(true);
            // The field itself can hold null when no title view exists yet, so callers must handle
            // null from both paths.
            return (TextView) mTitleTextViewField.get(this);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void init(final Context context, final AttributeSet attrs) {
        // Read first because initRightTextView uses it for padding.
        activityMargin = (int) context.getResources().getDimension(R.dimen.activity_margin);
        // Runs after the superclass constructor has read the attributes, so this fixed id replaces
        // any android:id given in XML.
        setId(R.id.tool_bar);
        setTitleTextAppearance(context, R.style.TitleText);
        // Must run before initRightTextView and setTitleTextColor, which both read fields it
        // fills; setTitleTextColor comes after setTitleTextAppearance so the attribute color wins
        // over the style's color.
        initAttributes(context, attrs);
        initRightTextView(context);
        setTitleTextColor(titleTextColor);
    }

    private void initAttributes(final Context context, final AttributeSet attrs) {
        // attrs is null from the one-argument constructor; each read then falls back to its
        // default, so right_text_show is false, the text is null and no right view is built.
        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.AhaschoolToolBar);
        rightText = typeArray.getString(R.styleable.AhaschoolToolBar_right_text);
        rightTextColor = typeArray.getColor(R.styleable.AhaschoolToolBar_right_text_color, ContextCompat.getColor(context, R.color.black_transparent_40));
        showRightText = typeArray.getBoolean(R.styleable.AhaschoolToolBar_right_text_show, false);
        titleTextColor = typeArray.getColor(R.styleable.AhaschoolToolBar_title_text_color, ContextCompat.getColor(context, R.color.black_not_transparent));
        // A pixel value already scaled by getDimension, which is why the size is later applied
        // with COMPLEX_UNIT_PX.
        rightTextSize = typeArray.getDimension(R.styleable.AhaschoolToolBar_right_text_size, context.getResources().getDimension(R.dimen.main_body_text_size_medium));
        typeArray.recycle();
    }

    private void initRightTextView(final Context context) {
        // Example: right_text unset and right_text_show true creates an empty view that
        // setRightText can fill later; right_text unset and right_text_show false creates nothing.
        if(!TextUtils.isEmpty(rightText) || showRightText){
            tvRightText = new TextView(context);
            // Toolbar.LayoutParams with gravity END places the view at the trailing edge of the
            // bar, button_height tall.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) getResources().getDimension(R.dimen.button_height));
            layoutParams.gravity = Gravity.END;
            tvRightText.setLayoutParams(layoutParams);
            tvRightText.setGravity(Gravity.CENTER);
            tvRightText.setPadding(activityMargin, 0, activityMargin, 0);
            tvRightText.setTextColor(rightTextColor);
            tvRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
            tvRightText.setText(rightText);
            addView(tvRightText);
        }
    }
}
