/*
 * Title bar that inflates a layout of back icon, title text, title image and menu icon into
 * itself, then sets up each child from values read out of XML attributes. Constructors that take
 * attributes call initAttrs before init, because init decides each child's content and visibility
 * from the fields initAttrs fills. The context-only constructor skips attribute reading, so every
 * icon field is null and those icons start hidden. The back and menu click handlers forward to
 * listeners kept by the setters, and the other public setters change child views directly and make
 * them visible.
 */
package com.zenrelin.ahaschool.view.widget;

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
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AhakidTitleBar extends LinearLayout {

    private ImageView ivBack, ivMenu, ivTitle;
    private TextView tvTitle;
    /**
     * Read only when a click happens, so listeners set after inflation still take effect; null
     * means the click only reaches the tracking helpers.
     */
    private OnClickListener onBackOnClickListener, onMenuOnClickListener;

    private String titleText;
    private int titleTextColor;
    private float titleTextSize;
    private Drawable titleIcon, backIcon, menuIcon;

    public AhakidTitleBar(Context context) {
        super(context);
        init(context);
    }

    public AhakidTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init(context);
    }

    public AhakidTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init(context);
    }

    public void setBackOnClickListener(OnClickListener onClickListener) {
        this.onBackOnClickListener = onClickListener;
    }

    public void setMenuOnClickListener(OnClickListener onClickListener) {
        this.onMenuOnClickListener = onClickListener;
    }

    /**
     * Makes the text view visible even if init made it INVISIBLE for an empty XML title; null or
     * empty text still leaves it visible but blank.
     */
    public void setTitleText(String titleText) {
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(titleText);
        }
    }

    public void setTitleTextColor(@ColorInt int color) {
        if (tvTitle != null) {
            tvTitle.setTextColor(color);
        }
    }

    /**
     * Replaces any XML title icon and undoes the GONE state that init applies when no title icon
     * attribute was given.
     */
    public void setTitleIcon(@DrawableRes int titleIconDrawableId) {
        if (ivTitle != null) {
            ivTitle.setVisibility(View.VISIBLE);
            ivTitle.setImageResource(titleIconDrawableId);
        }
    }

    public void setBackIcon(@DrawableRes int backIconDrawableId) {
        if (ivBack != null) {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setImageResource(backIconDrawableId);
        }
    }

    public void setMenuIconVisibility(int visibility){
        ivMenu.setVisibility(visibility);
    }

    private void init(final Context context) {
        // Passing this as root attaches the layout to the bar, so the returned view is the bar
        // itself and the lookups below find the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_ahakid_title_bar, this);
        ivBack = view.findViewById(R.id.iv_title_bar_back);
        // A missing back drawable sets the button to GONE so it takes no width; setBackIcon can
        // show it again.
        if (backIcon != null) {
            ivBack.setImageDrawable(backIcon);
        } else {
            ivBack.setVisibility(View.GONE);
        }
        ivBack.setOnClickListener(v -> {
            if (onBackOnClickListener != null) {
                onBackOnClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvTitle = view.findViewById(R.id.tv_title_bar_text);
        // An empty title uses INVISIBLE rather than GONE, so the text slot still keeps its space
        // in the layout.
        if (TextUtils.isEmpty(titleText)) {
            tvTitle.setVisibility(View.INVISIBLE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(titleText);
        }
        tvTitle.setTextColor(titleTextColor);
        // getDimension in initAttrs already converted the size to pixels, so it is applied in PX
        // units to avoid scaling it a second time.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        ivTitle = view.findViewById(R.id.iv_title_bar_text);
        if (titleIcon != null) {
            ivTitle.setVisibility(View.VISIBLE);
            ivTitle.setImageDrawable(titleIcon);
        } else {
            ivTitle.setVisibility(View.GONE);
        }
        ivMenu = view.findViewById(R.id.iv_title_bar_menu);
        if (menuIcon != null) {
            ivMenu.setVisibility(View.VISIBLE);
            ivMenu.setImageDrawable(menuIcon);
        } else {
            ivMenu.setVisibility(View.GONE);
        }
        ivMenu.setOnClickListener(v ->{
            if (onMenuOnClickListener != null) {
                onMenuOnClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        setId(R.id.ahakid_title_bar);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Indices follow the AhakidTitleBar styleable array: 0 back icon, 1 title icon, 2 menu
        // icon, 3 title text, 4 text colour, 5 text size.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AhakidTitleBar);
        titleText = typedArray.getString(3);
        // A missing colour or size attribute falls back to the black_transparent_70 colour and the
        // navigation_text_size_large dimension.
        titleTextColor = typedArray.getColor(4, ContextCompat.getColor(context, R.color.black_transparent_70));
        titleTextSize = typedArray.getDimension(5, context.getResources().getDimension(R.dimen.navigation_text_size_large));
        titleIcon = typedArray.getDrawable(1);
        backIcon = typedArray.getDrawable(0);
        menuIcon = typedArray.getDrawable(2);
        // Every value is copied into fields first, because the array must not be read after it is
        // recycled.
        typedArray.recycle();
    }
}
