/*
 * A Toolbar that forces its id and title style and can add a right-aligned text child configured
 * from XML attributes. Every constructor runs init, which reads the margin, sets the id and title
 * appearance, reads the styleable attributes, and only then builds the right text view, because
 * that step depends on both the margin and the attributes. The right text view exists only when
 * the attributes ask for it, so otherwise the right-text setters do nothing and getRightTextView
 * returns null.
 */
package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;

import java.lang.reflect.Field;

public class AhaschoolToolBar extends Toolbar {

    private int activityMargin;

    private boolean showRightText;

    private String rightText;
    private int rightTextColor;
    /**
     * Null unless rightText is non-empty or showRightText is true; the setters below check for
     * this.
     */
    private TextView tvRightText;

    public AhaschoolToolBar(Context context) {
        super(context);
        init(context, null);
    }

    public AhaschoolToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AhaschoolToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void setOnRightTextClickListener(OnClickListener onClickListener) {
        if (tvRightText != null) tvRightText.setOnClickListener(onClickListener);
    }

    public void setRightText(String text) {
        setRightText(text, null);
    }

    /**
     * A null colorRes keeps the current text color; otherwise it is a color resource id resolved
     * against this view's context.
     */
    public void setRightText(String text, Integer colorRes) {
        if (tvRightText != null) {
            tvRightText.setText(text);
            if (colorRes != null)
                tvRightText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        }
    }

    public void setRightTextVisibility(int visibility) {
        if (tvRightText != null) tvRightText.setVisibility(visibility);
    }

    public TextView getRightTextView() {
        return tvRightText;
    }

    /**
     * Reads the parent class's private mTitleTextView field by reflection; any failure is printed
     * and yields null.
     */
    public TextView getTitleTextView() {
        try {
            Field mTitleTextViewField = getClass().getSuperclass().getDeclaredField("mTitleTextView");
            mTitleTextViewField.setAccessible(true);
            return (TextView) mTitleTextViewField.get(this);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void init(Context context, AttributeSet attrs) {
        activityMargin = (int) context.getResources().getDimension(R.dimen.activity_margin);
        // Runs after super has applied any XML id, so every instance ends with the id tool_bar
        // regardless of the layout.
        setId(R.id.tool_bar);
        setTitleTextAppearance(context, R.style.TitleText);
        initAttributes(context, attrs);
        initRightTextView(context);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Indexes 0, 1 and 2 are positions in the AhaschoolToolBar styleable array and must follow
        // its declared attribute order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AhaschoolToolBar);
        rightText = typedArray.getString(0);
        rightTextColor = typedArray.getColor(1, ContextCompat.getColor(context, R.color.text_gray_light));
        showRightText = typedArray.getBoolean(2, false);
        typedArray.recycle();
    }

    private void initRightTextView(Context context) {
        if (!TextUtils.isEmpty(rightText) || showRightText) {
            tvRightText = new TextView(context);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) getResources().getDimension(R.dimen.button_height));
            layoutParams.gravity = Gravity.END;
            tvRightText.setLayoutParams(layoutParams);
            tvRightText.setGravity(Gravity.CENTER);
            tvRightText.setPadding(activityMargin, 0, activityMargin, 0);
            tvRightText.setTextColor(rightTextColor);
            tvRightText.setText(rightText);
            addView(tvRightText);
        }
    }
}
