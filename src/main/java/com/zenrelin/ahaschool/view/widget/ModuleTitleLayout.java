/*
 * A section header row built in code: a title with a left drawable, an optional subtitle and an
 * optional right button, added in that order to this LinearLayout. The constructor reads all
 * styling from the AhaschoolModuleTitle attributes into fields, recycles the array, then calls
 * init, which creates the children from those fields. Subtitle and right-button views exist only
 * when their flags are true, so their setters silently do nothing otherwise; the right button is
 * shown by default, the subtitle is not.
 */
package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.CommonUtil;

public class ModuleTitleLayout extends LinearLayout {

    private int activityMargin;

    private Drawable leftDrawable;

    private Drawable rightButtonIcon;

    private String titleText;
    private float titleTextSize;
    private int titleTextColor;

    private String subTitleText;
    private float subTitleTextSize;
    private int subTitleTextColor;
    private TextView tvTitle;
    private TextView tvSubTitle;

    private String rightText;
    private int rightButtonTextColor;
    private TextView tvRightBtn;

    /**
     * Boxed, but always assigned in the constructor, so unboxing in init cannot hit null.
     */
    private Boolean isShowRightBtn;
    private Boolean isShowSubTitleText;

    public ModuleTitleLayout(Context context) {
        // Delegates with null attrs, so only theme values and the fallbacks in the two-argument
        // constructor apply.
        this(context, null);
    }

    public ModuleTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each numeric index is the attribute's position in the AhaschoolModuleTitle styleable
        // array, so reordering that declaration changes which value each field gets.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AhaschoolModuleTitle);
        leftDrawable = typedArray.getDrawable(0);

        titleText = typedArray.getString(9);
        // Sizes are read as pixel dimensions and later applied with COMPLEX_UNIT_PX, so they are
        // not scaled a second time.
        titleTextSize = typedArray.getDimension(11, context.getResources().getDimension(R.dimen.subtitle_text_size_large));
        titleTextColor = typedArray.getColor(10, ContextCompat.getColor(context, R.color.black_not_transparent));

        subTitleText = typedArray.getString(6);
        subTitleTextSize = typedArray.getDimension(8, context.getResources().getDimension(R.dimen.main_body_text_size_large_new));
        subTitleTextColor = typedArray.getColor(7, ContextCompat.getColor(context, R.color.black_transparent_40));

        isShowRightBtn = typedArray.getBoolean(1, true);
        isShowSubTitleText = typedArray.getBoolean(5, false);

        rightText = typedArray.getString(4);
        rightButtonIcon = typedArray.getDrawable(3);
        rightButtonTextColor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.black_transparent_40));

        typedArray.recycle();
        init(context);
    }

    public void setOnRightBtnClickListener(OnClickListener onClickListener) {
        if (tvRightBtn != null) tvRightBtn.setOnClickListener(onClickListener);
    }

    public void setOnTitleClickListener(OnClickListener onClickListener) {
        if (tvTitle != null) tvTitle.setOnClickListener(onClickListener);
    }

    /**
     * Empty or null text is ignored, so these setters cannot clear a label; setSubTitleText also
     * does nothing when the subtitle was not created.
     */
    public void setTitleText(String text) {
        if (!TextUtils.isEmpty(text) && tvTitle != null) {
            tvTitle.setText(text);
        }
    }

    public void setSubTitleText(String text) {
        if (!TextUtils.isEmpty(text) && tvSubTitle != null) {
            tvSubTitle.setText(text);
        }
    }

    public void setRightBtnVisibility(int visibility) {
        if (tvRightBtn != null) tvRightBtn.setVisibility(visibility);
    }

    private void init(Context context) {
        // The margin must be read before the children are built, because the title and right
        // button use it as padding.
        activityMargin = (int) context.getResources().getDimension(R.dimen.activity_margin);
        initTitleContainer(context);
        if (isShowSubTitleText) initSubTitleContainer(context);
        if (isShowRightBtn) initRightBtnContainer(context);
        // An id set in XML is kept; only views without one get module_title_layout.
        if (getId() == NO_ID) setId(R.id.module_title_layout);
    }

    private void initTitleContainer(Context context) {
        tvTitle = new TextView(context);
        // Weight 1 on the title fills the row and pushes the right button to the end; with a
        // subtitle the title keeps its natural width and the subtitle takes the weight instead.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, isShowSubTitleText ? 0 : 1);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        tvTitle.setLayoutParams(layoutParams);
        tvTitle.setGravity(Gravity.CENTER_VERTICAL);
        tvTitle.setPadding(activityMargin, 0, 0, 0);
        tvTitle.setSingleLine();
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setTextColor(titleTextColor);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        tvTitle.setIncludeFontPadding(false);
        if (!TextUtils.isEmpty(titleText)) tvTitle.setText(titleText);
        tvTitle.setCompoundDrawablePadding(CommonUtil.dip2px(getContext(), 5));
        // Without a left drawable attribute, the blue line drawable is used.
        if (leftDrawable == null)
            leftDrawable = ContextCompat.getDrawable(context, R.drawable.module_title_blue_line);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        addView(tvTitle);
    }

    private void initSubTitleContainer(Context context) {
        tvSubTitle = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        tvSubTitle.setLayoutParams(layoutParams);
        tvSubTitle.setGravity(Gravity.CENTER_VERTICAL);
        int subTitlePadding = (int) context.getResources().getDimension(R.dimen.text_spacing);
        tvSubTitle.setPadding(subTitlePadding, 0, 0, 0);
        tvSubTitle.setSingleLine();
        tvSubTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvSubTitle.setTextColor(subTitleTextColor);
        tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.main_body_text_size_small_new));
        if (!TextUtils.isEmpty(subTitleText)) tvSubTitle.setText(subTitleText);
        addView(tvSubTitle);
    }

    private void initRightBtnContainer(Context context) {
        tvRightBtn = new TextView(context);
        // MATCH_PARENT height makes the button as tall as the row, not just its text.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        tvRightBtn.setLayoutParams(layoutParams);
        tvRightBtn.setGravity(Gravity.CENTER_VERTICAL);
        tvRightBtn.setPadding(activityMargin, 0, activityMargin, 0);
        tvRightBtn.setIncludeFontPadding(false);
        // Falls back to the more string when no rightText attribute was given.
        if (!TextUtils.isEmpty(rightText)) {
            tvRightBtn.setText(rightText);
        } else {
            tvRightBtn.setText(getResources().getString(R.string.more));
        }
        tvRightBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.main_body_text_size_small_new));
        tvRightBtn.setCompoundDrawablePadding(CommonUtil.dip2px(getContext(), 3));
        tvRightBtn.setTextColor(rightButtonTextColor);
        // The given icon, or the default more icon, is drawn to the right of the text.
        Drawable rightIcon = rightButtonIcon == null
                ? ContextCompat.getDrawable(context, R.drawable.module_title_more_icon) : rightButtonIcon;
        tvRightBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
        addView(tvRightBtn);
    }
}
