/*
 * Shows a two-step guide overlay on top of the study plan pager. The constructor waits for the
 * pager to be laid out, measures where it sits in the window, and then shows the first overlay for
 * the first course card, with looping arrow and hand animations. That overlay's next button reads
 * where the visible study button is, swaps the first overlay for a second one that frames that
 * button, and the second overlay's button saves a preference flag and removes it. Each overlay is
 * added as the last child of the root view, and removal and the visibility check both rely on any
 * child beyond the first being a guide.
 */
package com.zenrelin.ahaschool.view.component.processor;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.StudyPlanCourseBean;
import com.zenrelin.ahaschool.business.bean.StudyPlanInfoBean;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.tmall.ultraviewpager.UltraViewPager;

public class StudyPlanManageGuideViewProcessor {

    /**
     * Set only inside the posted runnable, so every method is a no-op until the pager has been
     * measured.
     */
    private ViewGroup parentView;

    public StudyPlanManageGuideViewProcessor(ViewGroup rootView, UltraViewPager viewPager, StudyPlanInfoBean studyPlanInfoBean) {
        // An empty course list means no guide is shown; only the first card is ever used.
        if (viewPager == null || studyPlanInfoBean == null || studyPlanInfoBean.course_card.isEmpty()) {
            return;
        }
        // Posting defers the measurement until the pager has been laid out, so its window location
        // reflects its real position.
        viewPager.post(() -> {
            int topMargin;
            int[] studyPlanManageBtnLocationLy = new int[2];
            viewPager.getLocationInWindow(studyPlanManageBtnLocationLy);
            // Pager top minus the activity margin in pixels, truncated to int; for example a pager
            // at y=600 with a 32px margin gives 568.
            topMargin = studyPlanManageBtnLocationLy[1] -
                    (int) App.getInstance()
                            .getResources()
                            .getDimension(R.dimen.activity_margin);
            parentView = rootView;
            showGuideView(topMargin, studyPlanInfoBean.course_card.get(0));
        });
    }

    private void showGuideView(int topMargin, StudyPlanCourseBean studyPlanCourseBean) {
        if (parentView == null || studyPlanCourseBean == null) {
            return;
        }
        // Inflated without attaching so the content can be configured first; it is added to the
        // root only at the end.
        View view = LayoutInflater.from(parentView.getContext()).inflate(R.layout.view_study_plan_manage_slide_guide, parentView, false);
        // Setting even a null listener makes the overlay clickable, so taps on it do not reach the
        // views underneath.
        view.setOnClickListener(null);
        // The margin is changed before the view is added, so it takes effect on the first layout
        // pass.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.findViewById(R.id.fl_study_plan_manage_content_container).getLayoutParams();
        layoutParams.topMargin = topMargin;
        // This one flag picks the text, the status icon and which of the two status blocks is
        // shown, and the next button later uses it to pick the block to measure.
        boolean isFinish = studyPlanCourseBean.isStudyFinish();
        ((TextView) view.findViewById(R.id.tv_home_study_course)).setText(TextUtils.isEmpty(studyPlanCourseBean.course_name) ? "" : studyPlanCourseBean.course_name);
        ((TextView) view.findViewById(R.id.home_study_plan_recommend_course)).setText(
                isFinish ?
                        App.getInstance()
                                .getString(R.string.home_study_plan_finish_course, studyPlanCourseBean.lesson_order_by)
                        :
                        App.getInstance()
                                .getString(R.string.home_study_plan_recommend_course, studyPlanCourseBean.lesson_order_by)
        );
        ((ImageView) view.findViewById(R.id.iv_home_study_plan_status_icon)).setImageResource(
                isFinish ? R.drawable.home_study_plan_course_finish : R.drawable.home_study_plan_course_waiting
        );
        view.findViewById(R.id.iv_home_study_plan_finish_bottom_icon).setVisibility(isFinish ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.iv_home_study_plan_membership_icon).setVisibility(studyPlanCourseBean.isMemberCourse() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.cl_home_study_status_attend).setVisibility(isFinish ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.cl_home_study_status_continue).setVisibility(isFinish ? View.VISIBLE : View.GONE);
        PictureUtil.loadNetPictureToImageView((ImageView) view.findViewById(R.id.iv_home_study_plan_course_pic), studyPlanCourseBean.cover_url, "3");
        //箭头渐隐渐现、手势左右滑动的引导动画
        ImageView ivLeftArrow, ivRightArrow, ivHand;
        ivLeftArrow = view.findViewById(R.id.fl_study_plan_manage_arrow_left);
        ivHand = view.findViewById(R.id.iv_study_plan_manage_hand);
        ivRightArrow = view.findViewById(R.id.fl_study_plan_manage_arrow_right);
        // The left arrow fades 0→1→0 while the right arrow fades 1→0→1, so the two arrows always
        // pulse in opposite phase.
        ObjectAnimator ivLeftArrowFadeAnimator = ObjectAnimator.ofFloat(ivLeftArrow, View.ALPHA,
                new float[]{0f, 1f, 0f});
        ivLeftArrowFadeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator ivRightArrowFadeAnimator = ObjectAnimator.ofFloat(ivRightArrow, View.ALPHA,
                new float[]{1f, 0f, 1f});
        ivRightArrowFadeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // The hand slides linearly from 100px right of its position to 80px left and back.
        ObjectAnimator ivHandFadeAnimator = ObjectAnimator.ofFloat(ivHand, View.TRANSLATION_X, new float[]{100f, -80f, 100f});
        ivHandFadeAnimator.setInterpolator(new LinearInterpolator());
        ivHandFadeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ivLeftArrowFadeAnimator, ivRightArrowFadeAnimator, ivHandFadeAnimator);
        // The set's duration is applied to each child, so all three loop together on a 2-second
        // cycle.
        animatorSet.setDuration(2000);
        animatorSet.start();
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Restarts the looping set if the view is attached again after being cancelled.
                if (!animatorSet.isStarted()) {
                    animatorSet.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Cancelling on detach stops the infinite animators once the overlay is removed.
                animatorSet.cancel();
            }
        });
        //下一步按钮点击事件
        view.findViewById(R.id.iv_study_plan_manage_btn_next).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            int[] btnStudyLocationLy = new int[2];
            // The visible study button's position must be read before the first overlay is removed,
            // because it belongs to that overlay.
            view.findViewById(isFinish ? R.id.cl_home_study_status_continue : R.id.cl_home_study_status_attend).getLocationInWindow(btnStudyLocationLy);
            // Removes the last child of the root, which is this overlay as long as nothing was
            // added after it.
            removeGuideView();
            showStudyBtnGuideView(btnStudyLocationLy[0], btnStudyLocationLy[1]);
        });
        parentView.addView(view);
    }

    /**
     * x and y are the study button's window coordinates, read before the first overlay was
     * removed.
     */
    private void showStudyBtnGuideView(int x, int y) {
        if (parentView == null) {
            return;
        }
        View view = LayoutInflater.from(parentView.getContext()).inflate(R.layout.view_study_plan_manage_study_button_guide, parentView, false);
        view.setOnClickListener(null);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.findViewById(R.id.fl_study_plan_manage_btn_container).getLayoutParams();
        // Shifts the frame 4dp up and left of the button; at 3x density 4dp is 12px, so a button
        // at (40, 900) gives margins of 28 and 888.
        layoutParams.topMargin = y - CommonUtil.dip2px(App.getInstance(), 4.0F);
        layoutParams.leftMargin = x - CommonUtil.dip2px(App.getInstance(), 4.0F);
        //引导按钮点击后记录已提示并移除引导
        view.findViewById(R.id.iv_study_plan_manage_btn_next).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The flag is written only here, so closing the guide at the first step leaves it
            // unset.
            SharedPreferenceManager.putBoolean(App.getInstance().getApplicationContext(), "studyPlanManageGuideTips", true);
            removeGuideView();
        });
        parentView.addView(view);
    }

    public boolean hasGuideViewVisible() {
        // True whenever the root holds more than its first child, taken to mean a guide overlay is
        // on top.
        return parentView != null && parentView.getChildCount() > 1;
    }

    private void removeGuideView() {
        if (parentView == null) {
            return;
        }
        // The guard keeps the root's only child from being removed when no guide is showing.
        if (parentView.getChildCount() > 1) {
            parentView.removeViewAt(parentView.getChildCount() - 1);
        }
    }
}
