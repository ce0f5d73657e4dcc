/*
 * Controls a course "collect" toggle shown as a menu item's action view, plus a guide bubble
 * pointing at it. process sets the state from outside, updates the icon's selected state and shows
 * or hides the guide. A logged-in click flips the local state, reports it through
 * OnActionClickListener and plays the icon animation. On the first collect, while the
 * "isCollectedCourse" preference is still false, it also shows a dialog and hides the guide. This
 * class only reads that preference.
 */
package com.zenrelin.ahaschool.view.component.processor.coursedetail;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.AnimationUtil;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity;
import com.zenrelin.ahaschool.view.fragment.DialogFirstCourseCollectFragment;
import com.yuyh.library.imgsel.utils.StatusBarCompat;

/**
 * 课程收藏按钮及收藏引导
 */
public class CourseCollectProcessor {
    private BaseActivity activity;
    private MenuItem collectMenu;
    private OnActionClickListener listener;
    private ImageView ivCollect;
    private View guideView;//收藏课程引导图
    /**
     * Overwritten by process and flipped locally on each logged-in click.
     */
    private boolean isCollect;

    public CourseCollectProcessor(BaseActivity activity, MenuItem collectMenu, OnActionClickListener listener) {
        this.activity = activity;
        this.collectMenu = collectMenu;
        this.listener = listener;
        initView();
    }

    /**
     * May run before any click; with no menu item, ivCollect is null and only the state and guide
     * are handled.
     */
    public void process(boolean isCollect) {
        this.isCollect = isCollect;
        if (ivCollect != null) {
            ivCollect.setSelected(isCollect);
        }
        progressCollectGuide();
    }

    private void initView() {
        if (collectMenu != null) {
            // The menu item must have an action view containing iv_course_collect.
            View actionView = collectMenu.getActionView();
            ivCollect = actionView.findViewById(R.id.iv_course_collect);
            actionView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                updateCourseCollectStatus();
            });
        }
    }

    private void updateCourseCollectStatus() {
        if (activity == null) return;
        if (LoginManager.getInstance().progressIsLoginAndShowPage(activity)) {
            // The dialog appears only on a change from not collected to collected while the
            // preference flag is false.
            if (!isCollect) {
                boolean isCollectedCourse = SharedPreferenceManager.getBoolean(activity.getApplicationContext(), "isCollectedCourse", false);
                if (!isCollectedCourse) {
                    FragmentController.showDialogFragment(activity.getSupportFragmentManager(), DialogFirstCourseCollectFragment.getInstance());
                    if (guideView != null) {
                        guideView.setVisibility(View.GONE);
                    }
                }
            }
            // The state flips and the listener is told even when the first-collect dialog was just
            // shown.
            isCollect = !isCollect;
            if (listener != null) {
                listener.updateCollectStatus(isCollect);
            }
            AnimationUtil.collectThumbAnimation(ivCollect);
        } else {
            CommonUtil.showToast(activity.getString(R.string.login_first));
        }
    }

    private void progressCollectGuide() {
        if (!isCollect) {
            // The null check means the guide is inflated at most once per instance; once hidden, a
            // later uncollected state does not show it again.
            if (activity != null && guideView == null) {
                showGuideView();
            }
        } else {
            if (guideView != null) {
                guideView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示收藏引导气泡
     */
    private void showGuideView() {
        // The guide is skipped for users whose "isCollectedCourse" flag is already set.
        if (activity != null && collectMenu != null && !SharedPreferenceManager.getBoolean(App.getInstance(), "isCollectedCourse", false)) {
            ViewGroup rootView = activity.findViewById(R.id.data_container);
            int[] collectViewLocation = new int[2];
            //通过getActionView()This method gets the layout view
            collectMenu.getActionView().getLocationOnScreen(collectViewLocation);
            // Inflating with the root but not attaching gives layout params of the root's type, so
            // data_container must be a RelativeLayout for the cast below.
            guideView = LayoutInflater.from(rootView.getContext()).inflate(R.layout.view_course_collect_guide, rootView, false);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guideView.getLayoutParams();
            if (activity instanceof CourseDetailActivity) {
                // CourseDetailActivity uses the raw screen y. Elsewhere the status bar height is
                // subtracted: action view at y=120 with a 60px bar gives topMargin 60.
                layoutParams.topMargin = collectViewLocation[1];
            } else {
                layoutParams.topMargin = collectViewLocation[1] - StatusBarCompat.getStatusBarHeight(rootView.getContext());
            }
            // Example: screenWidth 1080 and action view x=960 give rightMargin 120, which puts the
            // guide's right edge at the action view's left edge.
            layoutParams.rightMargin = App.getInstance().screenWidth - collectViewLocation[0];
            // The guide image swings 20px left and back once a second, repeating without end.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(guideView.findViewById(R.id.iv_course_collect_guide), View.TRANSLATION_X, 0f, -20f, 0f);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimator.setDuration(1000L);
            objectAnimator.start();
            rootView.addView(guideView);
        }
    }

    /**
     * Receives the new collect state after each logged-in click.
     */
    public interface OnActionClickListener {
        void updateCollectStatus(boolean isCollected);
    }
}
