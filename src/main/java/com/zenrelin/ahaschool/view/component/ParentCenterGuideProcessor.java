/*
 * Shows coach-mark overlays over the activity's content root, each pointing at an item inside the
 * parent-center container. Each show method inflates the same guide layout, shows one of its two
 * bubbles, and waits for a global layout pass so that the target's screen position and the
 * bubble's measured height are known. It then sets the bubble's margins and wires its dismiss
 * button. The inflated view and bubble references are overwritten on each call, so they refer to
 * the most recent guide.
 */
package com.zenrelin.ahaschool.view.component;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.MediaPlayManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ParentCenterGuideProcessor {

    private final Activity activity;
    private final ViewGroup parentView;
    /**
     * Holds the target views the bubbles point at; their positions are read in screen coordinates.
     */
    private final View parentCenterContainer;
    private View parentCenterGuideView;
    private ConstraintLayout clPurchasedContainer;
    private ConstraintLayout clProtectEyeContainer;

    public ParentCenterGuideProcessor(Activity activity, RelativeLayout parentCenterContainer) {
        this.activity = activity;
        this.parentCenterContainer = parentCenterContainer;
        // findViewById returns null here if the activity has no content yet, which both show
        // methods check before doing anything.
        this.parentView = activity.findViewById(android.R.id.content);
    }

    public void showPurchasedCourseGuide() {
        if (activity == null || parentView == null || parentCenterContainer == null) {
            return;
        }
        // Inflated with parentView for its layout params but not attached yet, so the listener is
        // registered before the addView at the end triggers layout.
        parentCenterGuideView = LayoutInflater.from(activity).inflate(R.layout.include_parent_center_guide, parentView, false);
        clPurchasedContainer = parentCenterGuideView.findViewById(R.id.cl_purchased_course_guide_container);
        clProtectEyeContainer = parentCenterGuideView.findViewById(R.id.cl_protect_eye_guide_container);
        clPurchasedContainer.setVisibility(View.VISIBLE);
        clProtectEyeContainer.setVisibility(View.GONE);
        // Runs after the overlay is laid out, when getMeasuredHeight is valid; the listener
        // removes itself, so positioning happens once.
        clPurchasedContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                // The top margin puts the bubble's bottom 76dp below the target's top: with the
                // target at y=800px, bubble height 300px and density 2 (76dp=152px), the margin is
                // 800-300+152=652px. The cast requires the bubble's parent in the layout to be a
                // FrameLayout.
                parentCenterContainer.findViewById(R.id.tv_home_personal_purchased_course).getLocationOnScreen(location);
                ((FrameLayout.LayoutParams) clPurchasedContainer.getLayoutParams()).topMargin = location[1] - clPurchasedContainer.getMeasuredHeight() + CommonUtil.dip2px(activity, 76);
                ((FrameLayout.LayoutParams) clPurchasedContainer.getLayoutParams()).leftMargin = CommonUtil.dip2px(activity, 14);
                // Margin changes take effect only after another layout pass.
                clPurchasedContainer.requestLayout();
                parentCenterGuideView.findViewById(R.id.tv_purchased_course_guide_know).setOnClickListener(v -> {
                    // Dismiss removes the whole overlay, so a later call inflates a new one.
                    parentView.removeView(parentCenterGuideView);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
                clPurchasedContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The bubble fades in over 200 ms, 100 ms after positioning, so it appears at its
                // new place.
                new Handler().postDelayed(() -> {
                    clPurchasedContainer.setVisibility(View.VISIBLE);
                    clPurchasedContainer.animate().alpha(1f).setDuration(200).start();
                }, 100);
            }
        });
        parentView.addView(parentCenterGuideView);
    }

    public void showProtectEyeGuide() {
        if (activity == null || parentView == null || parentCenterContainer == null) {
            return;
        }
        parentCenterGuideView = LayoutInflater.from(activity).inflate(R.layout.include_parent_center_guide, parentView, false);
        // Here the overlay is attached before the listener is registered; the listener still fires
        // on the layout pass this addView schedules.
        parentView.addView(parentCenterGuideView);
        clProtectEyeContainer = parentCenterGuideView.findViewById(R.id.cl_protect_eye_guide_container);
        clProtectEyeContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                // Same vertical rule as the purchased guide, but aligned from the right edge with
                // a 14dp right margin.
                parentCenterContainer.findViewById(R.id.tv_home_personal_protect_eye).getLocationOnScreen(location);
                ((FrameLayout.LayoutParams) clProtectEyeContainer.getLayoutParams()).topMargin = location[1] - clProtectEyeContainer.getMeasuredHeight() + CommonUtil.dip2px(activity, 76);
                ((FrameLayout.LayoutParams) clProtectEyeContainer.getLayoutParams()).rightMargin = CommonUtil.dip2px(activity, 14);
                clProtectEyeContainer.requestLayout();
                parentCenterGuideView.findViewById(R.id.tv_protect_eye_guide_know).setOnClickListener(v -> {
                    // Unlike the purchased guide, dismiss fades the overlay out over 250 ms and
                    // then hides it, leaving it attached to parentView.
                    parentCenterGuideView.animate().alpha(0f).setDuration(250).withEndAction(() -> parentCenterGuideView.setVisibility(View.GONE)).start();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
                clProtectEyeContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The guide audio plays once the bubble is positioned, using the application
                // context.
                MediaPlayManager.play(activity.getApplicationContext(), R.raw.audio_guide_protect_eye);
            }
        });
    }
}
