/*
 * Builds a title bar in code from a left image button, a centered single-line title and a right
 * slot that holds either an image or a text button, all white on the main blue background. The
 * two-argument constructor first copies the XML attributes into fields and only then calls init,
 * because the init steps read those fields to choose drawables, texts and visibility. The public
 * setters change the child views after construction, and each one null-checks its view.
 */
package com.zenrelin.ahaschool.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;

public class TitleBar extends RelativeLayout {

    /**
     * Padding unit in pixels, taken from fab_margin. It is set first in init because the padding
     * of every child view is derived from it.
     */
    private int defaultMargin;
    private ImageView ivLeftButton;
    private TextView tvTitleText;
    private ImageView ivRightButton;
    private TextView tvRightText;

    //定义一些xml属性值
    private Drawable leftButtonDrawable;
    private String titleText;
    private Drawable rightButtonDrawable;
    private String rightButtonText;
    /**
     * Defaults to true so that the one-argument constructor, which reads no attributes, shows the
     * left button.
     */
    private Boolean  isShowLeftButton= true;

    /**
     * With no attributes every optional field stays null, so the left button gets the back icon,
     * the title is invisible, the right image is invisible and the right text is gone. No
     * background color is set here.
     */
    public TitleBar(Context context) {
        super(context);
        init(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        //注意这里对应index文件中的顺序
        leftButtonDrawable = ta.getDrawable(0);
        // These indexes are positions in R.styleable.TitleBar, not the order of reading: 0 is the
        // left drawable, 1 the right drawable, 2 the right text, 3 the show-left flag and 4 the
        // title.
        titleText = ta.getString(4);
        rightButtonDrawable = ta.getDrawable(1);
        rightButtonText = ta.getString(2);
        isShowLeftButton = ta.getBoolean(3, true);
        ta.recycle();
        init(context);
        setBackgroundColor(context.getResources().getColor(R.color.color_4396f7_main_blue));
    }

    private void init(Context context) {
        defaultMargin = (int) context.getResources().getDimension(R.dimen.fab_margin);
        initLeftButton(context);
        initTitleText(context);
        initRightButton(context);
    }

    private void initLeftButton(Context context) {
        ivLeftButton = new ImageView(context);
        ivLeftButton.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        ivLeftButton.setPadding(defaultMargin, 0, defaultMargin, 0);
        if (leftButtonDrawable != null) {
            ivLeftButton.setImageDrawable(leftButtonDrawable);
        } else {
            ivLeftButton.setImageResource(R.drawable.common_title_bar_back_icon);
        }
        if (!isShowLeftButton) {
            // INVISIBLE rather than GONE, so the view is still added and keeps its slot.
            ivLeftButton.setVisibility(INVISIBLE);
        } else {
            ivLeftButton.setVisibility(VISIBLE);
        }
        addView(ivLeftButton);
    }


    /**
     * 设置titlebar 内容
     */
    private void initTitleText(Context context) {
        tvTitleText = new AhaschoolTextView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        tvTitleText.setLayoutParams(layoutParams);
        tvTitleText.setGravity(Gravity.CENTER);
        tvTitleText.setSingleLine(true);
        // Side padding of four margins narrows the text area, for example to 64 px on each side if
        // fab_margin is 16 px. Text beyond that width ends in an ellipsis.
        tvTitleText.setPadding(defaultMargin * 4, 0, defaultMargin * 4, 0);
        tvTitleText.setTextColor(context.getResources().getColor(R.color.color_ffffff_white));
        tvTitleText.setEllipsize(TextUtils.TruncateAt.END);
        // getDimension already returns pixels, so the size is given in px units to avoid scaling
        // it a second time.
        tvTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_18));
        // An empty or null title hides the view but keeps it, so setTitleText can fill it in and
        // show it later.
        if (TextUtils.isEmpty(titleText)) {
            tvTitleText.setVisibility(View.INVISIBLE);
        } else {
            tvTitleText.setText(titleText);
            tvTitleText.setVisibility(View.VISIBLE);
        }
        addView(tvTitleText);
    }

    private void initRightButton(Context context) {
        ivRightButton = new ImageView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(ALIGN_PARENT_RIGHT);
        ivRightButton.setLayoutParams(layoutParams);
        ivRightButton.setPadding(defaultMargin, 0, defaultMargin, 0);
        if (rightButtonDrawable != null) {
            ivRightButton.setImageDrawable(rightButtonDrawable);
            ivRightButton.setVisibility(VISIBLE);
        } else {
            ivRightButton.setVisibility(View.INVISIBLE);
        }
        addView(ivRightButton);

        tvRightText = new AhaschoolTextView(context);
        // Reuses the image's LayoutParams object, so the text also sits at the right edge; both
        // views share one instance.
        tvRightText.setLayoutParams(layoutParams);
        tvRightText.setGravity(Gravity.CENTER);
        tvRightText.setSingleLine(true);
        tvRightText.setPadding(defaultMargin, 0, defaultMargin, 0);
        tvRightText.setTextColor(context.getResources().getColor(R.color.color_ffffff_white));
        tvRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_14));
        if (TextUtils.isEmpty(rightButtonText)) {
            tvRightText.setVisibility(View.GONE);
        } else {
            tvRightText.setText(rightButtonText);
            tvRightText.setVisibility(View.VISIBLE);
            // When right text is given, it takes the right slot and the image is removed from the
            // layout, even if a right drawable was set.
            ivRightButton.setVisibility(View.GONE);
        }
        addView(tvRightText);
    }

    /**
     * The visibility setters take View.VISIBLE, INVISIBLE or GONE. The null check matters only
     * before init, since both constructors create all four views.
     */
    public void setLeftButtonVisibility(int visibility){
        if(ivLeftButton!=null){
            ivLeftButton.setVisibility(visibility);
        }
    }

    public void setRightButtonVisibility(int visibility){
        if(ivRightButton!=null){
            ivRightButton.setVisibility(visibility);
        }
    }

    public void setTitleTextVisibility(int visibility){
        if(tvTitleText!=null){
            tvTitleText.setVisibility(visibility);
        }
    }

    public void setRightTextVisibility(int visibility){
        if(tvRightText!=null){
            tvRightText.setVisibility(visibility);
        }
    }

    /**
     * Setting a drawable also makes the button visible, which undoes an earlier hide.
     */
    public void setLeftButtonDrawable(int resId){
        if(ivLeftButton!=null){
            ivLeftButton.setImageResource(resId);
            ivLeftButton.setVisibility(VISIBLE);
        }
    }

    public void setRightButtonDrawable (int resId){
        if(ivRightButton!=null){
            ivRightButton.setImageResource(resId);
            ivRightButton.setVisibility(VISIBLE);
        }
    }

    public void setRightButtonText(String text){
        if(tvRightText!=null){
            tvRightText.setText(text);
            tvRightText.setVisibility(VISIBLE);
        }
    }

    public void setTitleText(String text){
        if(tvTitleText!=null){
            tvTitleText.setText(text);
            tvTitleText.setVisibility(VISIBLE);
        }
    }

    public void setOnLeftButtonClickListener(OnClickListener listener){
        if(ivLeftButton!=null){
            ivLeftButton.setOnClickListener(listener);
        }
    }

    public void setOnRightButtonClickListener(OnClickListener listener){
        if(ivRightButton!=null){
            ivRightButton.setOnClickListener(listener);
        }
    }

    public void setOnRightTextClickListener(OnClickListener listener){
        if(tvRightText!=null){
            tvRightText.setOnClickListener(listener);
        }
    }
}
