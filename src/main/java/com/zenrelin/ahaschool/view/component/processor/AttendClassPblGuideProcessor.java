/*
 * Overlays a dismissible guide tip on a parent container, placed just above a target view.
 * showGuideView waits for the target's next global layout pass so its window position is final,
 * then inflates the tip, sets its content box margins from that position and adds the tip to the
 * parent. hideGuideView hides the tip and stores a shown flag in shared preferences.
 */
package com.zenrelin.ahaschool.view.component.processor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.framework.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 随堂测PBL作业引导处理器
 */
public class AttendClassPblGuideProcessor {
    private View guideView;
    private ViewGroup parentView;
    private View targetView;

    public AttendClassPblGuideProcessor(ViewGroup parentView, View targetView) {
        this.parentView = parentView;
        this.targetView = targetView;
    }

    /**
     * 显示引导tips
     */
    public void showGuideView() {
        if (parentView == null || targetView == null) {
            return;
        }
        // A tip is set up only while none has been inflated yet, so once one exists, later calls
        // do nothing, even after it has been hidden.
        if (guideView == null) {
            targetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first so the inflation runs once, not on every
                    // later layout pass.
                    targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Inflated with attachToRoot false so the margins below can be set before the
                    // explicit addView.
                    guideView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.include_attend_pbl_guide, parentView, false);
                    int[] location = new int[2];
                    guideView.findViewById(R.id.iv_attend_class_pbl_guide_close).setOnClickListener(v -> {
                        hideGuideView();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) guideView.findViewById(R.id.ll_attend_class_pbl_content_container).getLayoutParams();
                    targetView.getLocationInWindow(location);
                    // The box starts left of the target's window x by whatever dip2px returns for
                    // 30; for example, x=200 with a result of 60 gives leftMargin 140.
                    layoutParams.leftMargin = location[0] - CommonUtil.dip2px(parentView.getContext(), 30);
                    // Screen height minus the target's top y; for example, 1920 - 1700 gives
                    // bottomMargin 220, so a box constrained to the bottom of a full-screen parent
                    // ends at the target's top.
                    layoutParams.bottomMargin = ScreenUtil.getScreenHeight(parentView.getContext()) - location[1];
                    parentView.addView(guideView);
                }
            });
        }
    }

    /**
     * 隐藏引导view
     */
    public void hideGuideView() {
        if (guideView != null) {
            // The view is only set to GONE, not removed, so it stays a child of parentView.
            SharedPreferenceManager.putBoolean(App.getInstance().getApplicationContext(), "attendClassPblWorkGuideShow", true);
            guideView.setVisibility(View.GONE);
        }
    }
}
