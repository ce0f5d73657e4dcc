/*
 * Places a one-time "add to schoolbag" tip in a parent container, anchored above a target view.
 * showGuideView defers its work to the target's next global layout so getLocationInWindow returns
 * the laid-out position, then inflates the tip, positions its content box and attaches it. Closing
 * the tip calls hideGuideView, which sets the addSchoolBagGuideShow preference to true and hides
 * the view.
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
 * 随堂测添加到书包引导处理器
 */
public class AttendClassSchoolbagGuideProcessor {
    private View guideView;
    private ViewGroup parentView;
    private View targetView;

    public AttendClassSchoolbagGuideProcessor(ViewGroup parentView, View targetView) {
        this.parentView = parentView;
        this.targetView = targetView;
    }

    public void showGuideView() {
        if (parentView == null || targetView == null) {
            return;
        }
        // guideView is assigned only inside the layout callback, so a non-null value, including a
        // hidden tip, makes this call a no-op.
        if (guideView == null) {
            targetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Unregistering at once keeps later layout passes from inflating and adding
                    // more tips.
                    targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    guideView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.include_attend_schoolbag_guide, parentView, false);
                    int[] location = new int[2];
                    // The close button hides the tip and then reports the click to both analytics
                    // trackers.
                    guideView.findViewById(R.id.iv_attend_class_schoolbag_guide_close).setOnClickListener(v -> {
                        hideGuideView();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) guideView.findViewById(R.id.ll_attend_class_schoolbag_content_container).getLayoutParams();
                    targetView.getLocationInWindow(location);
                    // The offset here is dip2px of 10, smaller than the PBL tip's; for example,
                    // target x=150 with a result of 20 gives leftMargin 130.
                    layoutParams.leftMargin = location[0] - CommonUtil.dip2px(parentView.getContext(), 10);
                    // bottomMargin equals the distance from the target's top edge to the bottom of
                    // the screen, for example 1920 - 1500 = 420.
                    layoutParams.bottomMargin = ScreenUtil.getScreenHeight(parentView.getContext()) - location[1];
                    parentView.addView(guideView);
                }
            });
        }
    }

    public void hideGuideView() {
        if (guideView != null) {
            SharedPreferenceManager.putBoolean(App.getInstance().getApplicationContext(), "addSchoolBagGuideShow", true);
            // Stored with the application context, so the write does not depend on the parent
            // view's context.
            guideView.setVisibility(View.GONE);
        }
    }
}
