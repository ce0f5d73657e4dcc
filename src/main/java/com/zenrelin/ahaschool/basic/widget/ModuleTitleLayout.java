/*
 * Builds a section header from an inflated layout: a title with an optional left icon, an optional
 * subtitle, a right button with an icon on each side, and a countdown view. Constructors fill
 * configuration fields, from styled attributes or fixed flags, and init then inflates the layout
 * into this view and pushes that configuration into the children in title, subtitle, right button
 * order. Later setters change single children; the text setters ignore empty strings rather than
 * clearing. countDownStopped together with the countdown's visibility decides whether
 * startCountDown updates a running countdown or starts it again.
 */
package com.zenrelin.ahaschool.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import cn.iwgang.countdownview.CountdownView;

import com.zenrelin.ahaschool.basic.R;

public class ModuleTitleLayout extends LinearLayout {

    private TextView tvTitle;
    private TextView tvSubTitle;
    private TextView tvRightBtn;
    private CountdownView countDownView;
    //标题栏图标
    private ImageView ivTitleIcon;
    //右侧按钮相关图标
    private ImageView ivRightBtnLeftIcon;
    private ImageView ivRightBtnRightIcon;
    //配置
    private Drawable leftDrawable, rightButtonRightIcon, rightButtonLeftIcon;
    private String rightText, titleText, subTitleText;
    private boolean includePadding;
    /**
     * Pixel values from getDimension; sizes are applied with COMPLEX_UNIT_PX and paddings are
     * truncated to int.
     */
    private float leftPadding, rightPadding, titleTextSize, subTitleTextSize, rightTextSize;
    private int rightButtonTextColor, titleTextColor, subTitleTextColor;
    /**
     * Boxed, yet unboxed in init; the one-argument constructor sets them to the attribute defaults.
     */
    private Boolean isShowRightBtn, isShowSubTitleText, isShowTitleLeftDrawable, isShowRightBtnRightIcon;
    // Set when stopCountDown leaves the countdown visible but no longer running.
    private boolean countDownStopped;


    /**
     * Skips attribute reading; the boxed flags take the attribute defaults.
     */
    public ModuleTitleLayout(Context context) {
        super(context);
        isShowRightBtn = true; isShowSubTitleText = false; isShowTitleLeftDrawable = true; isShowRightBtnRightIcon = true;
        init(context);
    }


    public ModuleTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The second argument of each read below is the fallback used when that attribute is
        // absent from XML.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AhaschoolModuleTitle);
        leftDrawable = typedArray.getDrawable(R.styleable.AhaschoolModuleTitle_module_left_drawable);
        titleText = typedArray.getString(R.styleable.AhaschoolModuleTitle_module_title_text);
        titleTextSize = typedArray.getDimension(R.styleable.AhaschoolModuleTitle_module_title_text_size, context.getResources().getDimension(R.dimen.subtitle_text_size_large));
        titleTextColor = typedArray.getColor(R.styleable.AhaschoolModuleTitle_module_title_text_color, ContextCompat.getColor(context, R.color.black_not_transparent));
        subTitleText = typedArray.getString(R.styleable.AhaschoolModuleTitle_module_sub_title_text);
        subTitleTextSize = typedArray.getDimension(R.styleable.AhaschoolModuleTitle_module_sub_title_text_size, context.getResources().getDimension(R.dimen.main_body_text_size_large));
        subTitleTextColor = typedArray.getColor(R.styleable.AhaschoolModuleTitle_module_sub_title_text_color, ContextCompat.getColor(context, R.color.black_transparent_40));
        isShowRightBtn = typedArray.getBoolean(R.styleable.AhaschoolModuleTitle_module_right_button_show, true);
        isShowSubTitleText = typedArray.getBoolean(R.styleable.AhaschoolModuleTitle_module_sub_title_show, false);
        rightText = typedArray.getString(R.styleable.AhaschoolModuleTitle_module_right_text);
        rightTextSize = typedArray.getDimension(R.styleable.AhaschoolModuleTitle_module_right_text_size, context.getResources().getDimension(R.dimen.main_body_text_size_small));
        rightButtonRightIcon = typedArray.getDrawable(R.styleable.AhaschoolModuleTitle_module_right_button_text_right_icon);
        rightButtonLeftIcon = typedArray.getDrawable(R.styleable.AhaschoolModuleTitle_module_right_button_text_left_icon);
        rightButtonTextColor = typedArray.getColor(R.styleable.AhaschoolModuleTitle_module_right_button_text_color, ContextCompat.getColor(context, R.color.black_transparent_40));
        isShowTitleLeftDrawable = typedArray.getBoolean(R.styleable.AhaschoolModuleTitle_module_title_left_drawable_show, true);
        isShowRightBtnRightIcon = typedArray.getBoolean(R.styleable.AhaschoolModuleTitle_module_right_button_text_right_icon_show, true);
        // Defaults to true, with both side paddings defaulting to activity_margin.
        includePadding = typedArray.getBoolean(R.styleable.AhaschoolModuleTitle_module_title_include_padding, true);
        leftPadding = typedArray.getDimension(R.styleable.AhaschoolModuleTitle_module_title_left_padding, context.getResources().getDimension(R.dimen.activity_margin));
        rightPadding = typedArray.getDimension(R.styleable.AhaschoolModuleTitle_module_title_right_padding, context.getResources().getDimension(R.dimen.activity_margin));
        typedArray.recycle();
        // Must come after all reads, since init applies these fields to the inflated children.
        init(context);
    }


    public void setOnRightBtnClickListener(OnClickListener onClickListener) {
        if (tvRightBtn != null){
            tvRightBtn.setOnClickListener(onClickListener);
        }
    }

    public void setOnTitleClickListener(OnClickListener onClickListener) {
        if (tvTitle != null){
            tvTitle.setOnClickListener(onClickListener);
        }
    }


    public void setTitleText(String titleText) {
        // Null or empty text is ignored, so this cannot clear the title; the previous text stays.
        if (!TextUtils.isEmpty(titleText) && tvTitle != null){
            tvTitle.setText(titleText);
        }
    }

    public void setSubTitleText(String subTitleText) {
        if (!TextUtils.isEmpty(subTitleText) && tvSubTitle != null){
            tvSubTitle.setText(subTitleText);
        }
    }

    public void setRightBtnVisibility(int visibility) {
        // Any value but VISIBLE, INVISIBLE included, becomes GONE for the text and both icons, so
        // the row gives up their space.
        switch (visibility) {
            case VISIBLE:
                tvRightBtn.setVisibility(VISIBLE);
                ivRightBtnLeftIcon.setVisibility(VISIBLE);
                ivRightBtnRightIcon.setVisibility(VISIBLE);
                break;

            default:
                tvRightBtn.setVisibility(GONE);
                ivRightBtnLeftIcon.setVisibility(GONE);
                ivRightBtnRightIcon.setVisibility(GONE);
                break;
        }
    }

    public void setRightBtnRightDrawableVisibility(int visibility) {
        if(ivRightBtnRightIcon!=null){
            ivRightBtnRightIcon.setVisibility(visibility);
        }
    }

    public void setRightBtnLeftDrawableVisibility(int visibility) {
        if(ivRightBtnLeftIcon!=null){
            ivRightBtnLeftIcon.setVisibility(visibility);
        }
    }

    /**
     * Despite the parameter name, this sets the right button's label; empty text is ignored as in
     * the other setters.
     */
    public void setRightBtnText(String titleText) {
        if(!TextUtils.isEmpty(titleText)&&tvRightBtn!=null){
            tvRightBtn.setText(titleText);
        }
    }

    public void setRightBtnTextColor(@ColorInt int textColor) {
        if(tvRightBtn!=null){
            tvRightBtn.setTextColor(textColor);
        }
    }

    public TextView getTvSubTitle() {
        return tvSubTitle;
    }

    public ImageView getIvTitleIcon() {
        return ivTitleIcon;
    }

    /**
     * A time of zero or less is ignored. A countdown already running is only updated; otherwise it
     * is shown and started.
     */
    public void startCountDown(long countDownTime) {
        if(countDownView != null && countDownTime > 0){
            // Example: a first call with 60000 finds the view not yet visible, so it shows and
            // starts it; a second call while running only updates the shown time; after
            // stopCountDown the flag forces a fresh start.
            if(countDownView.getVisibility() == View.VISIBLE && !countDownStopped){
                countDownView.updateShow(countDownTime);
            } else {
                countDownView.setVisibility(View.VISIBLE);
                countDownView.start(countDownTime);
                countDownStopped = false;
            }
        }
    }

    public void stopCountDown(){
        if(countDownView != null){
            // Zeroing the display before stopping leaves the still-visible view reading zero.
            countDownView.allShowZero();
            countDownView.stop();
            countDownStopped = true;
        }
    }

    public void setOnCountdownEndListener(CountdownView.OnCountdownEndListener onCountdownEndListener){
        if(countDownView != null) {
            countDownView.setOnCountdownEndListener(onCountdownEndListener);
        }
    }

    private void init(Context context) {
        // With this as root, inflate attaches the layout and returns this view, so parent is this
        // layout and the padding set on it pads the whole header.
        View parent = LayoutInflater.from(context).inflate(R.layout.view_module_title_layout, this);
        initTitleContainer(parent);
        initSubTitleContainer(parent);
        initRightBtnContainer(context, parent);
        // The countdown keeps the visibility its layout gives it until startCountDown shows it.
        countDownView = parent.findViewById(R.id.cdv_module_title);
        // Runs after the superclass constructor, so this fixed id replaces any android:id from
        // XML.
        setId(R.id.module_title_layout);
    }

    private void initTitleContainer(View parent) {
        tvTitle = parent.findViewById(R.id.tv_module_title);
        ivTitleIcon = parent.findViewById(R.id.iv_module_title_left);
        if (!TextUtils.isEmpty(titleText)){
            tvTitle.setText(titleText);
        }
        tvTitle.setTextColor(titleTextColor);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        // If the flag is set without a drawable, the icon is made visible with whatever image the
        // layout gives it.
        if(isShowTitleLeftDrawable){
            ivTitleIcon.setVisibility(VISIBLE);
            if(leftDrawable!=null){
                ivTitleIcon.setImageDrawable(leftDrawable);
            }
        }else{
            ivTitleIcon.setVisibility(GONE);
        }
        if (includePadding) {
            // Top and bottom padding are always zero, replacing any vertical padding given in XML.
            parent.setPadding((int) leftPadding, 0, (int) rightPadding, 0);
        } else {
            parent.setPadding(0, 0, 0, 0);
        }
    }

    private void initSubTitleContainer(View parent) {
        tvSubTitle = parent.findViewById(R.id.tv_module_title_sub);
        if(!TextUtils.isEmpty(subTitleText)){
            tvSubTitle.setText(subTitleText);
        }
        tvSubTitle.setTextColor(subTitleTextColor);
        tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTitleTextSize);
        if(isShowSubTitleText){
            tvSubTitle.setVisibility(VISIBLE);
        }else{
            tvSubTitle.setVisibility(GONE);
        }
    }

    private void initRightBtnContainer(Context context, View parent) {
        tvRightBtn = parent.findViewById(R.id.tv_module_title_right_btn);
        tvRightBtn.setTextColor(rightButtonTextColor);
        // Missing or empty right text falls back to the "more" string resource, unlike
        // setRightBtnText, which ignores empty text.
        tvRightBtn.setText(TextUtils.isEmpty(rightText) ? context.getString(R.string.more) : rightText);
        ivRightBtnLeftIcon = parent.findViewById(R.id.iv_module_title_right_btn_drawable_left);
        ivRightBtnRightIcon = parent.findViewById(R.id.iv_module_title_right_btn_drawable_right);
        // When the flag is off only the image is cleared; the view's visibility still follows the
        // button's.
        if(isShowRightBtnRightIcon)ivRightBtnRightIcon.setImageDrawable(rightButtonRightIcon == null ? ContextCompat.getDrawable(context, R.drawable.module_title_more_icon) : rightButtonRightIcon);
        else ivRightBtnRightIcon.setImageDrawable(null);
        // A null left icon leaves the view empty but visible whenever the button is.
        ivRightBtnLeftIcon.setImageDrawable(rightButtonLeftIcon);
        // Runs after the images are set so a single call decides visibility for the text and both
        // icons.
        setRightBtnVisibility(isShowRightBtn ? VISIBLE : GONE);
    }
}
