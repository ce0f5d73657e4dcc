/*
 * Overlays a three-step onboarding guide on a study plan list. The constructor defers its work
 * with recyclerView.post, then process stores the parent, the header, one row view, the course
 * count and the first course in fields that all step methods share. Each step inflates a guide
 * layout and places its content at the window height of the view it points to. It adds that layout
 * as the last child of parentView, and its button removes that last child before the next step is
 * shown. The final button stores true under the "studyPlanListGuideTips" preference key.
 */
package com.zenrelin.ahaschool.view.component;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yuyh.library.imgsel.utils.StatusBarCompat;

import java.util.List;

public class StudyPlanListGuideViewProcessor {

    /**
     * These fields are set by process and read by the step methods. They stay null until the
     * posted runnable runs.
     */
    private View headerView;
    private View firstItemView;
    private ViewGroup parentView;
    private int courseNum;
    private CourseBean courseBean;

    /**
     * Nothing is scheduled unless the list has at least one laid-out child and dataSet is
     * non-empty. Otherwise parentView stays null and hasGuideViewVisible returns false.
     */
    public StudyPlanListGuideViewProcessor(@NonNull ViewGroup parentView, SwipeRecyclerView recyclerView, View headerView, List<CourseBean> dataSet, int courseNum) {
        if (recyclerView != null && recyclerView.getLayoutManager().getChildCount() > 0 && dataSet != null && !dataSet.isEmpty()) {
            // Posting runs the lookup later on the UI thread, after the pending layout, when child
            // views have window positions.
            recyclerView.post(() -> {
                // Takes the laid-out child at index 1 as the row to point at and pairs it with
                // dataSet.get(0), which supplies the text for the guide's copy of that row.
                View firstItemView = recyclerView.getLayoutManager().getChildAt(1);
                process(parentView, headerView, firstItemView, courseNum, dataSet.get(0));
            });
        }
    }

    private void process(@NonNull ViewGroup parentView, View headerView, View firstItemView, int courseNum, CourseBean courseBean) {
        this.parentView = parentView;
        this.headerView = headerView;
        this.firstItemView = firstItemView;
        this.courseNum = courseNum;
        this.courseBean = courseBean;
        showGuideView();
    }

    private void showGuideView() {
        showStudyPlanNumSetGuide();
    }

    /**
     * 展示学习目标数引导页
     */
    private void showStudyPlanNumSetGuide() {
        // Without the header there is no first step. Later steps are reached only through its
        // button, so no guide appears at all.
        if (parentView == null || headerView == null) {
            return;
        }
        int[] location = new int[2];
        headerView.getLocationInWindow(location);
        // The header's window y minus the status bar height and the activity_margin dimension. For
        // example, a header at y 300 px with a 60 px status bar and a 16 px margin gives a top
        // margin of 224 px.
        int topMargin = (int) (location[1] - StatusBarCompat.getStatusBarHeight(parentView.getContext()) - App.getInstance().getResources().getDimension(R.dimen.activity_margin));
        View studyPlanSetNumGuideView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.view_study_plan_list_set_num_guide, parentView, false);
        // Setting a click listener, even a null one, makes the overlay root clickable, so touches
        // on it are consumed instead of reaching the list underneath.
        studyPlanSetNumGuideView.setOnClickListener(null);
        // The cast requires the container's parent in this layout to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) studyPlanSetNumGuideView.findViewById(R.id.fl_study_plan_header_guide_container).getLayoutParams();
        layoutParams.topMargin = topMargin;
        // The current overlay is removed before the next one is added. removeGuideView drops
        // parentView's last child, so reversing the order would remove the new step instead.
        studyPlanSetNumGuideView.findViewById(R.id.iv_study_plan_header_guide_btn_next).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            removeGuideView();
            showStudyPlanSwipeGuide();
        });
        ((TextView) studyPlanSetNumGuideView.findViewById(R.id.tv_study_plan_course_num)).setText(courseNum + "");
        // Added last, so it is the child that removeGuideView later removes.
        parentView.addView(studyPlanSetNumGuideView);
    }

    /**
     * 展示滑动操作引导页
     */
    private void showStudyPlanSwipeGuide() {
        if (parentView == null || firstItemView == null) {
            return;
        }
        int[] location = new int[2];
        firstItemView.getLocationInWindow(location);
        // Only the status bar height is subtracted here. The same value is passed on to the drag
        // step.
        int topMargin = location[1] - StatusBarCompat.getStatusBarHeight(parentView.getContext());
        View showStudyPlanSwipeGuideView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.view_study_plan_list_swipe_guide, parentView, false);
        showStudyPlanSwipeGuideView.setOnClickListener(null);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) showStudyPlanSwipeGuideView.findViewById(R.id.ll_study_plan_swipe_guide_content_container).getLayoutParams();
        layoutParams.topMargin = topMargin;
        fillData(showStudyPlanSwipeGuideView);
        ImageView ivLine = showStudyPlanSwipeGuideView.findViewById(R.id.iv_study_plan_swipe_line);
        ImageView ivHand = showStudyPlanSwipeGuideView.findViewById(R.id.iv_study_plan_swipe_hand);

        View itemContainerView = showStudyPlanSwipeGuideView.findViewById(R.id.ll_study_plan_list_item_container);
        View menuContainerView = showStudyPlanSwipeGuideView.findViewById(R.id.fl_study_plan_swipe_guide_menu_container);
        // Distances are converted from dp to pixels before animating.
        int itemTranslationX = CommonUtil.dip2px(App.getInstance(), 80);
        int lineTranslationX = CommonUtil.dip2px(App.getInstance(), 130);
        // The row and its menu both slide left by 80 dp from their current offset. The line and
        // the hand move from 130 dp right back to 0. All four play together for 2000 ms per cycle,
        // repeat without end and restart from their start values.
        ObjectAnimator objectAnimatorItemContainer = ObjectAnimator.ofFloat(itemContainerView, View.TRANSLATION_X, -itemTranslationX);
        objectAnimatorItemContainer.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator objectAnimatorMenuContainer = ObjectAnimator.ofFloat(menuContainerView, View.TRANSLATION_X, -itemTranslationX);
        objectAnimatorMenuContainer.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator objectAnimatorLine = ObjectAnimator.ofFloat(ivLine, View.TRANSLATION_X, lineTranslationX, 0);
        objectAnimatorLine.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator objectAnimatorHand = ObjectAnimator.ofFloat(ivHand, View.TRANSLATION_X, lineTranslationX, 0);
        objectAnimatorHand.setRepeatCount(ValueAnimator.INFINITE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorItemContainer, objectAnimatorMenuContainer, objectAnimatorLine, objectAnimatorHand);
        animatorSet.setDuration(2000);
        animatorSet.start();

        showStudyPlanSwipeGuideView.findViewById(R.id.iv_study_plan_swipe_guide_btn_next).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            removeGuideView();
            // topMargin is reused so that the drag step's content sits at the same height as the
            // swipe step's.
            showStudyPlanDragGuide(topMargin);
        });
        parentView.addView(showStudyPlanSwipeGuideView);
    }

    /**
     * 展示操作组件拖动排序的组件
     */
    private void showStudyPlanDragGuide(int topMargin) {
        View showStudyPlanSwipeGuideView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.view_study_plan_list_drag_guide, parentView, false);
        showStudyPlanSwipeGuideView.setOnClickListener(null);
        // The cast requires this container's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) showStudyPlanSwipeGuideView.findViewById(R.id.fl_study_plan_drag_guide_content_container).getLayoutParams();
        layoutParams.topMargin = topMargin;
        fillData(showStudyPlanSwipeGuideView);
        showStudyPlanSwipeGuideView.findViewById(R.id.iv_study_plan_drag_guide_btn_know).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Only this final button writes the preference, so the flag is set only after all
            // three steps have been passed.
            SharedPreferenceManager.putBoolean(App.getInstance().getApplicationContext(), "studyPlanListGuideTips", true);
            removeGuideView();
        });
        View handContainer = showStudyPlanSwipeGuideView.findViewById(R.id.fl_study_plan_drag_guide_hand_container);
        View dot = showStudyPlanSwipeGuideView.findViewById(R.id.iv_study_plan_drag_guide_dot);
        // Five values split the 4000 ms cycle into four 1000 ms segments. The hand rests for the
        // first segment, then moves 30 px down, on to 30 px up and back to 0, in raw pixels rather
        // than dp.
        ObjectAnimator objectAnimatorHandContainer = ObjectAnimator.ofFloat(handContainer, View.TRANSLATION_Y, 0, 0, 30, -30, 0);
        objectAnimatorHandContainer.setRepeatCount(ValueAnimator.INFINITE);

        // The dot grows from 0.2 to full size during the first 1000 ms and holds at 1 for the rest
        // of the cycle.
        ObjectAnimator objectAnimatorDotX = ObjectAnimator.ofFloat(dot, View.SCALE_X, 0.2F, 1, 1, 1, 1);
        objectAnimatorDotX.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator objectAnimatorDotY = ObjectAnimator.ofFloat(dot, View.SCALE_Y, 0.2F, 1, 1, 1, 1);
        objectAnimatorDotY.setRepeatCount(ValueAnimator.INFINITE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorHandContainer, objectAnimatorDotX, objectAnimatorDotY);
        animatorSet.setDuration(4000);
        animatorSet.start();
        parentView.addView(showStudyPlanSwipeGuideView);
    }

    /**
     * Fills the guide's copy of a row with the same fields the list adapter binds, reading strings
     * through the application instance rather than an activity context.
     */
    private void fillData(View guideView) {
        if (guideView == null || courseBean == null) {
            return;
        }
        // The index view is filled only when the inflated guide layout contains one.
        if (guideView.findViewById(R.id.tv_study_plan_index) != null) {
            ((TextView) guideView.findViewById(R.id.tv_study_plan_index)).setText("1");
        }
        ((TextView) guideView.findViewById(R.id.tv_recycler_item_study_progress_name)).setText(!TextUtils.isEmpty(courseBean.name) ? courseBean.name : "");

        TextView tvCourseNum = guideView.findViewById(R.id.tv_recycler_item_study_progress_course_num);
        // Same rule as the adapter: equal non-null totals show the finish-all text, otherwise
        // learned and total are shown with nulls as 0.
        if (courseBean.total_lessons != null && ObjectUtil.equals(courseBean.total_lessons, courseBean.learn_courses)) {
            tvCourseNum.setText(App.getInstance().getResources().getString(R.string.my_course_study_finish_all));
        } else {
            tvCourseNum.setText(App.getInstance().getResources().getString(R.string.my_course_study_finish_num, courseBean.learn_courses == null ? 0 : courseBean.learn_courses, courseBean.total_lessons == null ? 0 : courseBean.total_lessons));
        }

        PictureUtil.loadNetPictureToImageView((ImageView) guideView.findViewById(R.id.iv_recycler_item_study_progress_pic), courseBean.cover_url, "3");

        ProgressBar progressBar = guideView.findViewById(R.id.pb_recycler_item_study_progress);
        TextView obtainedStar = guideView.findViewById(R.id.tv_recycler_item_study_progress_obtained_star);
        TextView totalStar = guideView.findViewById(R.id.tv_recycler_item_study_progress_total_star);
        obtainedStar.setText("" + courseBean.course_user_star_num);
        totalStar.setText(App.getInstance().getString(R.string.my_course_study_progress_sum, courseBean.course_star_num));
        progressBar.setProgress(0);
        progressBar.setSecondaryProgress(0);
        if (courseBean.learn_progress != null) {
            // For example, 0.456 gives 45 on the secondary layer and 1.0 gives 100 on the primary
            // layer. Both layers are cleared first.
            int progress = (int) (courseBean.learn_progress * 100);
            boolean isCompleted = progress >= 100;
            if (isCompleted) {
                progressBar.setProgress(progress);
            } else {
                progressBar.setSecondaryProgress(progress);
            }
        }
        // Unlike the adapter, the permission label also requires that the current user is not a
        // member.
        if(!UserInfoManager.getInstance().isMembership() && courseBean.hasPermission()) {
            guideView.findViewById(R.id.tv_recycler_item_study_progress_permission).setVisibility(View.VISIBLE);
        } else {
            guideView.findViewById(R.id.tv_recycler_item_study_progress_permission).setVisibility(View.GONE);
        }
        if(courseBean.isMemberCourse()) {
            guideView.findViewById(R.id.iv_recycler_item_study_progress_membership_corner).setVisibility(View.VISIBLE);
        } else {
            guideView.findViewById(R.id.iv_recycler_item_study_progress_membership_corner).setVisibility(View.GONE);
        }
    }

    /**
     * Removes parentView's last child only when at least two children exist. It relies on the
     * guide being the most recently added view, with another view beneath it.
     */
    private void removeGuideView() {
        if (parentView != null && parentView.getChildCount() > 1) {
            parentView.removeViewAt(parentView.getChildCount() - 1);
        }
    }

    /**
     * True whenever parentView has more than one child. False before process has run.
     */
    public boolean hasGuideViewVisible() {
        return parentView != null && parentView.getChildCount() > 1;
    }
}
