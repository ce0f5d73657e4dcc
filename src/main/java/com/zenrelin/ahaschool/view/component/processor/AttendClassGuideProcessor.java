/*
 * Overlays a two-step first-use guide on a course page, copying the positions of real controls in
 * courseDetailInfoContainer onto overlay layouts added to parentView. progressGuideView shows the
 * first step over the attend-class button row. Its confirm button removes that step and calls
 * progressSecondGuide, which points at the course-detail icon. The preference
 * "attendClassGuideTips" is written only when the second step is dismissed, so leaving after the
 * first step means the guide appears again on a later call.
 */
package com.zenrelin.ahaschool.view.component.processor;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.CourseDetailBean;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.framework.App;
import com.yuyh.library.imgsel.utils.StatusBarCompat;

public class AttendClassGuideProcessor {
    private ViewGroup parentView;
    private CourseDetailBean courseDetailBean;

    private View courseDetailInfoContainer;

    public AttendClassGuideProcessor(ViewGroup parentView, View courseDetailInfoContainer, CourseDetailBean courseDetailBean) {
        this.parentView = parentView;
        this.courseDetailBean = courseDetailBean;
        this.courseDetailInfoContainer = courseDetailInfoContainer;
    }

    /**
     * Shows nothing if any input or course_star is null, if the star animation is to be shown, or
     * once the guide has been completed.
     */
    public void progressGuideView(){
        if(parentView == null || courseDetailBean == null || courseDetailInfoContainer == null || courseDetailBean.course_star == null){
            return;
        }
        if(courseDetailBean.course_star.isShowStarAnim()){
            return;
        }
        //初次加载课程
        if(SharedPreferenceManager.getBoolean(App.getInstance(), "attendClassGuideTips", false)){
            return;
        }
        View guideView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.view_attend_class_first_guide, parentView, false);
        // Setting a listener, even a null one, makes the overlay clickable, so taps on it are
        // consumed instead of reaching the page underneath.
        guideView.setOnClickListener(null);
        int[] location = new int[2];
        View buttonContainer = courseDetailInfoContainer.findViewById(R.id.ll_attend_class_button_container);
        // These are window coordinates of the real button row; the overlay copy is placed at the
        // same spot through its ConstraintLayout margins.
        buttonContainer.getLocationInWindow(location);
        LinearLayout guideViewContainer = guideView.findViewById(R.id.ll_attend_class_button_container);
        int padding = (int) parentView.getContext().getResources().getDimension(R.dimen.activity_margin);
        // The copy is padded on all sides, so its margins are reduced by that padding to keep the
        // content aligned, and the status bar height is also taken off the top. With the row at
        // (48, 600), padding 16 and a 72 px bar, leftMargin is 32 and topMargin is 600 - 16 - 72 =
        // 512.
        guideViewContainer.setPadding(padding, padding, padding, padding);
        ((ConstraintLayout.LayoutParams) guideViewContainer.getLayoutParams()).leftMargin = location[0] - padding;
        ((ConstraintLayout.LayoutParams) guideViewContainer.getLayoutParams()).topMargin = location[1] - padding - StatusBarCompat.getStatusBarHeight(parentView.getContext());
        ImageView ivAddStudyPlan = guideView.findViewById(R.id.iv_attend_class_add_study_plan);
        // Users with group permission see the join-plan image, selected when the course is already
        // in their plan; the others get the no-permission image.
        if(courseDetailBean != null && courseDetailBean.user_group != null && courseDetailBean.user_group.hasGroupPermission()){
            ivAddStudyPlan.setImageResource(R.drawable.attend_class_join_study_plan_bg);
            ivAddStudyPlan.setSelected(courseDetailBean.isAddStudyPlan());
        }else{
            ivAddStudyPlan.setImageResource(R.drawable.attend_class_join_study_plan_no_permisssion);
        }
        guideView.findViewById(R.id.iv_attend_class_collect_course).setSelected(courseDetailBean.isCollected());
        guideView.findViewById(R.id.tv_attend_class_sure).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Removing this overlay before the second one is added keeps a single guide step on
            // screen.
            parentView.removeView(guideView);
            progressSecondGuide();
        });
        parentView.addView(guideView);
    }

    private void progressSecondGuide(){
        View guideView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.view_attend_class_second_guide, parentView, false);
        guideView.setOnClickListener(null);
        int[] location = new int[2];
        View courseDetailImageView = courseDetailInfoContainer.findViewById(R.id.iv_attend_class_go_course_detail);
        courseDetailImageView.getLocationInWindow(location);
        int padding = (int) parentView.getContext().getResources().getDimension(R.dimen.text_spacing_more_small);
        ImageView guideImageView = guideView.findViewById(R.id.iv_attend_class_go_course_detail);
        // Unlike the first step, this padding is not subtracted from the margins below, so the
        // padded icon starts at the real icon's left edge.
        guideView.findViewById(R.id.iv_attend_class_go_course_detail).setPadding(padding, padding, padding, padding);
        ((ConstraintLayout.LayoutParams) guideImageView.getLayoutParams()).leftMargin = location[0];
        ((ConstraintLayout.LayoutParams) guideImageView.getLayoutParams()).topMargin = location[1] - StatusBarCompat.getStatusBarHeight(parentView.getContext());
        // The second icon sits at the top right, with its top margin pushed down by the status bar
        // height.
        ImageView ivSecondIcon = guideView.findViewById(R.id.iv_attend_class_second_icon);
        ((ConstraintLayout.LayoutParams) ivSecondIcon.getLayoutParams()).rightMargin = (int) parentView.getContext().getResources().getDimension(R.dimen.activity_margin);
        ((ConstraintLayout.LayoutParams) ivSecondIcon.getLayoutParams()).topMargin = (int) parentView.getContext().getResources().getDimension(R.dimen.content_spacing) + StatusBarCompat.getStatusBarHeight(parentView.getContext());
        guideView.findViewById(R.id.tv_attend_class_know).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            parentView.removeView(guideView);
            // Only finishing this step marks the guide as shown, which makes progressGuideView
            // return early on later calls.
            SharedPreferenceManager.putBoolean(App.getInstance(), "attendClassGuideTips", true);
        });
        parentView.addView(guideView);
    }

}
