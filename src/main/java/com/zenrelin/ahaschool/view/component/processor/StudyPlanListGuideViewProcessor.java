/*
 * Shows a two-step guide over a study-plan list: an animated swipe-to-delete demonstration, then a
 * drag-to-reorder demonstration. Both are overlays in parentView, placed at the vertical position
 * of a real list item and filled with the first course's data. The constructor starts the flow at
 * once. The swipe step's next button swaps it for the drag step, whose button records
 * "studyPlanListGuideTips" and removes it. removeGuideView and hasGuideViewVisible treat any child
 * of parentView after the first as the guide.
 */
package com.zenrelin.ahaschool.view.component.processor;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yuyh.library.imgsel.utils.StatusBarCompat;

import java.util.List;

public class StudyPlanListGuideViewProcessor {

    private ViewGroup parentView;
    private CourseBean courseBean;

    public StudyPlanListGuideViewProcessor(ViewGroup parentView, SwipeRecyclerView listView, List<CourseBean> courseBeanList) {
        this.parentView = parentView;
        process(listView, courseBeanList);
    }

    private void process(SwipeRecyclerView listView, List<CourseBean> courseBeanList) {
        // Nothing is shown unless the list has at least one attached child and there is at least
        // one course.
        if(listView == null || listView.getLayoutManager().getChildCount() <= 0 || courseBeanList == null || courseBeanList.isEmpty()){
            return;
        }
        // Deferred with post, so the item's position is read after pending layout work.
        listView.post(() -> {
            // The target is the layout manager's second attached child, while the data comes from
            // the first course. With no such child, the null check in showStudyPlanSwipeGuide
            // stops the guide.
            View targetItemView = listView.getLayoutManager().getChildAt(1);
            courseBean = courseBeanList.get(0);
            showStudyPlanSwipeGuide(targetItemView);
        });
    }

    /**
     * 学习计划删除引导
     */
    private void showStudyPlanSwipeGuide(View targetItemView) {
        if(parentView == null || targetItemView == null){
            return;
        }
        int[] location = new int[2];
        targetItemView.getLocationInWindow(location);
        // Converts the item's window y into a margin inside parentView: an item at y 400 with a 72
        // px status bar gives 328. The same value is reused for the drag step.
        int top = location[1] - StatusBarCompat.getStatusBarHeight(parentView.getContext());
        View guideView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.view_study_plan_list_swipe_guide, parentView, false);
        // A listener, even a null one, makes the overlay clickable, so it swallows taps meant for
        // the list below.
        guideView.setOnClickListener(null);
        ((LinearLayout.LayoutParams) guideView.findViewById(R.id.ll_study_plan_swipe_guide_content_container).getLayoutParams()).topMargin = top;
        fillData(guideView);

        ImageView ivSwipeLine = guideView.findViewById(R.id.iv_study_plan_swipe_line);
        ImageView ivHand = guideView.findViewById(R.id.iv_study_plan_swipe_hand);
        View backItemView = guideView.findViewById(R.id.ll_study_plan_list_item_container);
        View deleteView = guideView.findViewById(R.id.fl_study_plan_swipe_guide_menu_container);

        // The sample item and its delete menu slide 80 dp to the left. The hand and swipe line
        // start 130 dp to the right of their resting place.
        int itemHorizontalOffset = CommonUtil.dip2px(App.getInstance(), 80);
        int handHorizontalOffset = CommonUtil.dip2px(App.getInstance(), 130);
        // Given a single value, the animator runs from the view's current translation to -80 dp.
        ObjectAnimator objectAnimatorBackItem = ObjectAnimator.ofFloat(backItemView, View.TRANSLATION_X, -itemHorizontalOffset);
        objectAnimatorBackItem.setRepeatCount(Animation.INFINITE);
        ObjectAnimator objectAnimatorDeleteView = ObjectAnimator.ofFloat(deleteView, View.TRANSLATION_X, -itemHorizontalOffset);
        objectAnimatorDeleteView.setRepeatCount(Animation.INFINITE);
        ObjectAnimator objectAnimatorSwipeLine = ObjectAnimator.ofFloat(ivSwipeLine, View.TRANSLATION_X, handHorizontalOffset, 0);
        objectAnimatorSwipeLine.setRepeatCount(Animation.INFINITE);
        ObjectAnimator objectAnimatorHand = ObjectAnimator.ofFloat(ivHand, View.TRANSLATION_X, handHorizontalOffset, 0);
        objectAnimatorHand.setRepeatCount(Animation.INFINITE);

        AnimatorSet mAnimatorSet = new AnimatorSet();
        // All four animators run together in a 2000 ms cycle that repeats without end: the hand
        // and line sweep left while the item opens its delete menu.
        mAnimatorSet.playTogether(objectAnimatorBackItem, objectAnimatorDeleteView, objectAnimatorSwipeLine, objectAnimatorHand);
        mAnimatorSet.setDuration(2000);
        mAnimatorSet.start();

        // Next removes parentView's last child, which is this overlay, and then shows the drag
        // step at the same top.
        guideView.findViewById(R.id.iv_study_plan_swipe_guide_btn_next).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            removeGuideView();
            showStudyPlanDragGuide(top);
        });
        parentView.addView(guideView);
    }

    /**
     * 学习计划拖拽引导
     */
    private void showStudyPlanDragGuide(int top) {
        View guideView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.view_study_plan_list_drag_guide, parentView, false);
        guideView.setOnClickListener(null);
        ((ConstraintLayout.LayoutParams) guideView.findViewById(R.id.fl_study_plan_drag_guide_content_container).getLayoutParams()).topMargin = top;
        fillData(guideView);
        guideView.findViewById(R.id.iv_study_plan_drag_guide_btn_know).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Only this button records the flag, so a guide left at the swipe step is not marked
            // as seen here.
            SharedPreferenceManager.putBoolean(App.getInstance().getApplicationContext(), "studyPlanListGuideTips", true);
            removeGuideView();
        });
        View draggableView = guideView.findViewById(R.id.fl_study_plan_drag_guide_hand_container);
        View halo = guideView.findViewById(R.id.iv_study_plan_drag_guide_dot);
        // The five values sit at evenly spaced fractions of each 4000 ms cycle. The hand holds
        // still for the first quarter, moves down to 30 px, up to -30 px, and then back to 0.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(draggableView, View.TRANSLATION_Y, 0, 0, 30, -30, 0);
        translationY.setRepeatCount(Animation.INFINITE);

        // The halo grows from 0.2 to full size during the first quarter and holds there for the
        // rest of the cycle; scaleY mirrors scaleX.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(halo, View.SCALE_X,0.2F,1,1,1,1);
        scaleX.setRepeatCount(Animation.INFINITE);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(halo, View.SCALE_Y,0.2F,1,1,1,1);
        scaleY.setRepeatCount(Animation.INFINITE);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(translationY,scaleX,scaleY);
        set.setDuration(4000);
        set.start();

        parentView.addView(guideView);
    }

    /**
     * Fills a guide's sample item from courseBean; nothing is filled when either is null.
     */
    private void fillData(View rootView) {
        if(rootView == null || courseBean == null){
            return;
        }
        View indexView = rootView.findViewById(R.id.tv_study_plan_index);
        if(indexView != null){
            ((TextView) rootView.findViewById(R.id.tv_study_plan_index)).setText("1");
        }
        TextView courseName = ((TextView) rootView.findViewById(R.id.tv_course_list_name));
        courseName.setText(!TextUtils.isEmpty(courseBean.name) ? courseBean.name : "");
        TextView tvCourseNum = rootView.findViewById(R.id.tv_progress_course_list_course_num);
        tvCourseNum.setText(App.getInstance().getResources().getString(R.string.my_course_study_course_num, courseBean.total_lessons == null ? 0 : courseBean.total_lessons));
        ImageView ivCover = rootView.findViewById(R.id.iv_course_list_pic);
        PictureUtil.loadNetPictureToImageView(ivCover, courseBean.cover_url, "3");
        ProgressBar progressBar = rootView.findViewById(R.id.pb_progress_course_list);
        ImageView ivGetStar = rootView.findViewById(R.id.iv_progress_course_list_star);
        TextView tvGetStarNum = rootView.findViewById(R.id.tv_progress_course_list_get_star);
        TextView tvSumStarNum = rootView.findViewById(R.id.tv_progress_course_list_sum_star);
        tvGetStarNum.setText(courseBean.course_user_star_num +"");
        tvSumStarNum.setText(App.getInstance().getString(R.string.my_course_study_progress_sum, courseBean.course_star_num));
        // The bar's maximum is the course's star count. With 3 of 10 stars, the secondary progress
        // is 3 and the star stays unselected. With 10 of 10, the progress is 10 and the star is
        // selected.
        progressBar.setMax(courseBean.course_star_num);
        if(courseBean.course_user_star_num < courseBean.course_star_num){
            ivGetStar.setSelected(false);
            progressBar.setSecondaryProgress(courseBean.course_user_star_num);
        }else{
            ivGetStar.setSelected(true);
            progressBar.setProgress(courseBean.course_star_num);
        }

        // The permission label and membership corner follow hasPermission and isMemberCourse.
        if (courseBean.hasPermission()) {
            rootView.findViewById(R.id.tv_progress_course_list_permission).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.tv_progress_course_list_permission).setVisibility(View.GONE);
        }
        if (courseBean.isMemberCourse()) {
            rootView.findViewById(R.id.iv_course_list_membership_corner).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.iv_course_list_membership_corner).setVisibility(View.GONE);
        }
    }

    private void removeGuideView() {
        // Removes only when parentView holds more than one child, so the first child is never
        // taken; whatever was added last is taken to be the guide.
        if (parentView != null && parentView.getChildCount() > 1) {
            parentView.removeViewAt(parentView.getChildCount() - 1);
        }
    }

    public boolean hasGuideViewVisible() {
        // True whenever parentView has any child after the first, whether or not it is a guide
        // overlay.
        return parentView != null && parentView.getChildCount() > 1;
    }

}
