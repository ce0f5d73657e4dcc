/*
 * Adds a back-to-top button to the lower right corner of a ConstraintLayout and shows it once the
 * list has scrolled at least one screen width. A click hides the background, starts a frame
 * animation over the image and passes the click to the caller's listener. While that animation
 * runs, isAnimating makes onScrollChanged leave visibility alone.
 */
package com.zenrelin.ahaschool.view.component.processor;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;
import com.zenrelin.ahaschool.basic.view.common.FrameAnimation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ListToTopViewProcessor {
    private static final int ANIMATION_DURATION = 150;

    private View contentView;
    ImageView ivBg;
    ImageView ivImage;

    /**
     * Set by the animation's start callback and cleared by its end callback, which also hides the
     * image.
     */
    boolean isAnimating;

    /**
     * Frame drawable ids read from an array resource; an entry that is not a resource becomes -1.
     */
    private int[] animationFrames;

    public ListToTopViewProcessor(ConstraintLayout parent, View.OnClickListener onClickListener) {
        initView(parent, onClickListener);
        initAnimationFrames(parent.getContext());
    }

    /**
     * The root of the activity's content view when that root is a ConstraintLayout, else null: where
     * a screen without a container of its own shows the button.
     */
    public static ConstraintLayout contentRoot(Activity activity) {
        // If the content view has no child, getChildAt yields null, and the instanceof test then
        // returns null as well.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return root instanceof ConstraintLayout ? (ConstraintLayout) root : null;
    }

    public void onScrollChanged(int scrollYDistance) {
        if (isAnimating) {
            return;
        }
        // The threshold is the screen width in pixels: on a 1080-pixel-wide screen, a distance of
        // 1080 shows the button and 1079 hides it. The background turns INVISIBLE and keeps its
        // space, while the image turns GONE.
        if (scrollYDistance >= ScreenUtil.getScreenWidth(contentView.getContext())) {
            ivBg.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.VISIBLE);
        } else {
            ivBg.setVisibility(View.INVISIBLE);
            ivImage.setVisibility(View.GONE);
        }
    }

    private void initView(ViewGroup parent, View.OnClickListener onClickListener) {
        contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_list_to_top, parent, false);
        // Anchoring the bottom and right edges to the parent places the button in the lower right
        // corner; these params need a ConstraintLayout parent.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        contentView.setLayoutParams(layoutParams);
        contentView.setOnClickListener(v -> {
            ivBg.setVisibility(View.INVISIBLE);
            new FrameAnimation(ivImage, animationFrames, ANIMATION_DURATION, false,
                    new FrameAnimation.AnimationListener() {
                        @Override
                        public void onAnimationStart() {
                            ivBg.setVisibility(View.INVISIBLE);
                            isAnimating = true;
                        }

                        @Override
                        public void onAnimationEnd() {
                            ivImage.setVisibility(View.GONE);
                            isAnimating = false;
                        }

                        @Override
                        public void onAnimationRepeat() {

                        }
                    });
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        parent.addView(contentView);
        ivBg = contentView.findViewById(R.id.iv_list_to_top_bg);
        ivImage = contentView.findViewById(R.id.iv_list_to_top_image);
        // Both views start hidden until the first scroll reaches the threshold.
        ivBg.setVisibility(View.INVISIBLE);
        ivImage.setVisibility(View.GONE);
    }

    private void initAnimationFrames(Context context) {
        TypedArray array = context.getResources().obtainTypedArray(R.array.list_to_top_resource_ids);
        animationFrames = new int[array.length()];
        for (int i = 0; i < animationFrames.length; i++) {
            animationFrames[i] = array.getResourceId(i, -1);
        }
        array.recycle();
    }
}
