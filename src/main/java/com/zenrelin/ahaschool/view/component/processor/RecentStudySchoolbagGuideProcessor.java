/*
 * Shows a one-time guide overlay over a parent view, with its text block placed at the height of a
 * target view. The overlay is inflated only while guideView is null, so each instance shows it at
 * most once. Dismissing it hides it and stores a flag in shared preferences.
 */
package com.zenrelin.ahaschool.view.component.processor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.framework.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yuyh.library.imgsel.utils.StatusBarCompat;

public class RecentStudySchoolbagGuideProcessor {

    private View guideView;

    private ViewGroup parentView;
    private View targetView;

    public RecentStudySchoolbagGuideProcessor(ViewGroup parentView, View targetView) {
        this.parentView = parentView;
        this.targetView = targetView;
    }

    public void showGuideView() {
        // After the first call the hidden overlay stays attached, so later calls do nothing.
        if (parentView != null && targetView != null && guideView == null) {
            guideView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.include_recent_study_schoolbag_guide, parentView, false);
            int[] location = new int[2];
            targetView.getLocationInWindow(location);
            guideView.findViewById(R.id.tv_recent_study_schoolbag_guide_know).setOnClickListener(view -> {
                hideGuideView();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
            // The top margin is the target's window y minus the status bar height minus 8 dp. With
            // y 400, a status bar of 72 and density 3 (24 px), the margin is 304. This cast needs
            // the container's parent to be a LinearLayout.
            View schoolbagGuideTextViewLayout = guideView.findViewById(R.id.ll_recent_study_schoolbag_container);
            ((LinearLayout.LayoutParams) schoolbagGuideTextViewLayout.getLayoutParams()).topMargin = location[1] - StatusBarCompat.getStatusBarHeight(App.getInstance().getApplicationContext()) - CommonUtil.dip2px(parentView.getContext(), 8);
            parentView.addView(guideView);
        }
    }

    public void hideGuideView() {
        if (guideView != null) {
            // Records that the guide was dismissed under the key addSchoolBagGuideShow.
            SharedPreferenceManager.putBoolean(App.getInstance().getApplicationContext(), "addSchoolBagGuideShow", true);
            guideView.setVisibility(View.GONE);
        }
    }
}
