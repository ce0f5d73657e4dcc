/*
 * Builds a white title bar in code from three children: a left container holding an icon and text,
 * a single-line title centered in the bar, and a right container holding text then an icon. The
 * two-argument constructor copies XML attribute values into fields before init runs, and the init
 * steps read those fields, so that order matters. After construction, the public setters change
 * the child views directly, mostly forcing the touched view visible, and click listeners attach
 * either to a whole container or to the right text alone.
 */
package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;

/**
 * Every child view is created and added in code; no layout file is inflated.
 */
@Deprecated
public class TitleBar extends RelativeLayout {

    private ImageView ivLeftButton;
    private ImageView ivRightButton;
    private LinearLayout leftButtonContainer,rightButtonContainer;
    private TextView tvTitleText,tvLeftText, tvRightText;
    private Drawable leftButtonDrawable, rightButtonDrawable;
    private String titleText, rightButtonText, leftButtonText;
    private int rightButtonTextColor;
    private float rightButtonTextSize;
    /**
     * Boxed flag; stays true unless the XML attribute turns it off, and the one-argument
     * constructor never changes it.
     */
    private Boolean isShowLeftButton = true;
    /**
     * Pixel sizes read from dimension resources and truncated to int; every container and title
     * padding is built from these two values.
     */
    private int defaultMargin;
    private int smallMargin;

    /**
     * No attributes are read here, so the fields keep their Java defaults: no drawables, texts or
     * title are shown, the left container stays visible, the right text color and size stay 0, and
     * no background color is set.
     */
    public TitleBar(Context context) {
        super(context);
        init(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The integer arguments below are positional indices into the R.styleable.TitleBar array,
        // not resource ids.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        leftButtonDrawable = typedArray.getDrawable(0);
        titleText = typedArray.getString(7);
        rightButtonDrawable = typedArray.getDrawable(2);
        rightButtonText = typedArray.getString(3);
        isShowLeftButton = typedArray.getBoolean(6, true);
        leftButtonText = typedArray.getString(1);
        // Colour and size fall back to the main blue and the sp_16 dimension when the attributes
        // are absent.
        rightButtonTextColor = typedArray.getColor(4,context.getResources().getColor(R.color.color_main_blue));
        rightButtonTextSize = typedArray.getDimension(5,context.getResources().getDimension(R.dimen.sp_16));
        // Recycling is done once every value has been copied into fields, since the TypedArray
        // must not be read afterwards.
        typedArray.recycle();
        // Must come after the attribute reads, because every init step builds its views from those
        // fields.
        init(context);
        // 设置背景色
        setBackgroundColor(context.getResources().getColor(R.color.color_ffffff_white));
    }

    private void init(Context context) {
        // The margins are computed first because all three init steps use them for padding.
        defaultMargin = (int) context.getResources().getDimension(R.dimen.fab_margin);
        smallMargin = (int) context.getResources().getDimension(R.dimen.dp_5);
        initLeftButton(context);
        initTitleText(context);
        initRightButton(context);
    }

    private void initLeftButton(Context context) {
        leftButtonContainer = new LinearLayout(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        leftButtonContainer.setLayoutParams(layoutParams);
        leftButtonContainer.setOrientation(LinearLayout.HORIZONTAL);
        leftButtonContainer.setGravity(Gravity.CENTER_VERTICAL);
        leftButtonContainer.setPadding(defaultMargin, 0, defaultMargin, 0);
        ivLeftButton = new ImageView(context);
        ivLeftButton.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ivLeftButton.setPadding(0, 0, smallMargin, 0);
        // With no drawable, the default back icon is still loaded but kept GONE, so a later
        // setLeftButtonVisibility(VISIBLE) reveals it without setting an image.
        if (leftButtonDrawable != null) {
            ivLeftButton.setImageDrawable(leftButtonDrawable);
            ivLeftButton.setVisibility(VISIBLE);
        } else {
            ivLeftButton.setImageResource(R.drawable.common_title_bar_back_blue_icon);
            ivLeftButton.setVisibility(GONE);
        }
        tvLeftText = new TextView(context);
        tvLeftText.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvLeftText.setTextColor(context.getResources().getColor(R.color.color_main_blue));
        tvLeftText.setTextSize(0,context.getResources().getDimension(R.dimen.sp_16));
        if (TextUtils.isEmpty(leftButtonText)){
            tvLeftText.setVisibility(GONE);
        }else {
            tvLeftText.setVisibility(VISIBLE);
            tvLeftText.setText(leftButtonText);
        }
        // INVISIBLE rather than GONE, so the hidden container keeps its width and still takes part
        // in layout.
        if (!isShowLeftButton){
            leftButtonContainer.setVisibility(INVISIBLE);
        }else {
            leftButtonContainer.setVisibility(VISIBLE);
        }
        leftButtonContainer.addView(ivLeftButton);
        leftButtonContainer.addView(tvLeftText);
        addView(leftButtonContainer);
    }

    private void initTitleText(Context context) {
        tvTitleText = new TextView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        tvTitleText.setLayoutParams(layoutParams);
        tvTitleText.setGravity(Gravity.CENTER);
        tvTitleText.setSingleLine(true);
        // Wider side padding when left text exists keeps the centered title clear of it; if
        // fab_margin were 16 px, each side gets 64 px without left text and 96 px with it. This is
        // decided once, so setLeftButtonText later does not change it.
        if (TextUtils.isEmpty(leftButtonText)){
            tvTitleText.setPadding(4 * defaultMargin, 0, 4 * defaultMargin, 0);
        }else {
            tvTitleText.setPadding(6 * defaultMargin, 0, 6 * defaultMargin, 0);
        }
        tvTitleText.setTextColor(context.getResources().getColor(R.color.color_333333));
        tvTitleText.setEllipsize(TextUtils.TruncateAt.END);
        tvTitleText.setTextSize(0,context.getResources().getDimension(R.dimen.sp_18));
        // INVISIBLE keeps the title's layout space even when no title text is given.
        if (TextUtils.isEmpty(titleText)) {
            tvTitleText.setVisibility(INVISIBLE);
        } else {
            tvTitleText.setText(titleText);
            tvTitleText.setVisibility(VISIBLE);
        }
        addView(tvTitleText);
    }

    private void initRightButton(Context context) {
        rightButtonContainer = new LinearLayout(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightButtonContainer.setLayoutParams(layoutParams);
        rightButtonContainer.setOrientation(LinearLayout.HORIZONTAL);
        rightButtonContainer.setGravity(Gravity.CENTER_VERTICAL);
        rightButtonContainer.setPadding(0,0,defaultMargin,0);
        ivRightButton = new ImageView(context);
        ivRightButton.setPadding(smallMargin,0,0,0);
        if (rightButtonDrawable != null) {
            ivRightButton.setImageDrawable(rightButtonDrawable);
            ivRightButton.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the icon's width and its left padding in the row, unlike the GONE
            // used for the left icon.
            ivRightButton.setVisibility(INVISIBLE);
        }
        tvRightText = new TextView(context);
        tvRightText.setSingleLine(true);
        tvRightText.setTextColor(rightButtonTextColor);
        tvRightText.setTextSize(0,rightButtonTextSize);
        if (TextUtils.isEmpty(rightButtonText)) {
            tvRightText.setVisibility(GONE);
        } else {
            tvRightText.setText(rightButtonText);
            tvRightText.setVisibility(VISIBLE);
        }
        // Text is added before the icon, so the text sits left of the icon inside the
        // right-aligned container.
        rightButtonContainer.addView(tvRightText);
        rightButtonContainer.addView(ivRightButton);
        addView(rightButtonContainer);
    }

    /**
     * Affects only the icon, not the container, so the left text and the container's click area
     * remain.
     */
    public void setLeftButtonVisibility(int visibility) {
        if (ivLeftButton != null) {
            ivLeftButton.setVisibility(visibility);
        }
    }

    public void setRightButtonVisibility(int visibility) {
        if (ivRightButton != null) {
            ivRightButton.setVisibility(visibility);
        }
    }

    public void setTitleTextVisibility(int visibility) {
        if (tvTitleText != null) {
            tvTitleText.setVisibility(visibility);
        }
    }

    public void setRightTextVisibility(int visibility) {
        if (tvRightText != null) {
            tvRightText.setVisibility(visibility);
        }
    }

    /**
     * Shows the icon even if it was GONE, but it stays hidden while the container itself is
     * INVISIBLE from the show-left-button attribute.
     */
    public void setLeftButtonDrawable(int drawableRes) {
        if (ivLeftButton != null) {
            ivLeftButton.setImageResource(drawableRes);
            ivLeftButton.setVisibility(VISIBLE);
        }
    }

    public void setRightButtonDrawable(int drawableRes) {
        if (ivRightButton != null) {
            ivRightButton.setImageResource(drawableRes);
            ivRightButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Forces the text visible even when the text passed in is empty.
     */
    public void setRightButtonText(String text) {
        if (tvRightText != null) {
            tvRightText.setText(text);
            tvRightText.setVisibility(VISIBLE);
        }
    }

    public void setRightButtonTextColor(int color){
        if (tvRightText != null){
            tvRightText.setTextColor(color);
        }
    }

    public void setTitleText(String text) {
        if (tvTitleText != null) {
            tvTitleText.setText(text);
            tvTitleText.setVisibility(VISIBLE);
        }
    }

    /**
     * Attached to the whole container, so taps on its padding and on the left text also trigger
     * the listener.
     */
    public void setOnLeftButtonClickListener(OnClickListener onClickListener) {
        if (leftButtonContainer != null) {
            leftButtonContainer.setOnClickListener(onClickListener);
        }
    }

    public void setOnRightButtonClickListener(OnClickListener onClickListener) {
        if (rightButtonContainer != null) {
            rightButtonContainer.setOnClickListener(onClickListener);
        }
    }

    /**
     * Setting a listener makes the text view clickable, so taps on the text are handled here
     * rather than by the right container's listener.
     */
    public void setOnRightTextClickListener(OnClickListener onClickListener) {
        if (tvRightText != null) {
            tvRightText.setOnClickListener(onClickListener);
        }
    }
    /**
     * Changes only the text and its visibility; the title padding chosen at construction stays as
     * it was.
     */
    public void setLeftButtonText(String text) {
        if (tvLeftText != null) {
            tvLeftText.setText(text);
            tvLeftText.setVisibility(VISIBLE);
        }
    }
}
