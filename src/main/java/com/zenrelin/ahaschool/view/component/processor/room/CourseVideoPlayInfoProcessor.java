/*
 * Fills the info section of the video room: the title, the learner count, a homework entry with a
 * pencil frame animation, and a row of lesson stars with a tip text and a bubble. process(data,
 * controller) stores the player controller and passes the data on, and bindData rebuilds every
 * part. On each bind it releases the old frame animation before starting a new one and recreates
 * the star adapter. increaseAcquireStarNum later updates that adapter, animates the earned star
 * and refreshes the tip, so it acts only after a bind has created the adapter. A quick triple tap
 * on the title opens the player's network diagnosis view.
 */
package com.zenrelin.ahaschool.view.component.processor.room;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.basic.business.course.bean.VideoStudyProgressBean;
import com.zenrelin.ahaschool.util.AnimationUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.view.common.FrameAnimation;
import com.zenrelin.ahaschool.view.adapter.CourseVideoPlayStarAdapter;
import com.zenrelin.ahaschool.view.adapter.component.RoomLinearSpaceItemDecoration;
import com.zenrelin.ahaschool.view.component.CourseVideoController;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

public class CourseVideoPlayInfoProcessor extends BaseViewProcessor<CourseRoomBean> {

    private TextView tvVideoTitle;
    private CourseRoomBean courseRoomBean;
    private FrameAnimation frameAnimation;
    private RecyclerView recyclerView;
    private CourseVideoPlayStarAdapter starAdapter;
    private OutLineConstraintLayout clAssignment;
    private TextView tvStarTipText;
    private CourseVideoController courseVideoController;
    /**
     * The number of quick taps on the title, and the time of the last ACTION_DOWN in ms, which is
     * 0 before any touch.
     */
    private int titleTextClickCount;
    private long titleTextTouchDownTime;

    public CourseVideoPlayInfoProcessor(AhaschoolHost ahaschoolHost, View rootView) {
        super(ahaschoolHost, rootView);
    }

    @Override
    protected void init() {
        tvVideoTitle = contentView.findViewById(R.id.tv_course_video_play_title);
        // 连续快速点击标题三次以上时显示网络诊断
        tvVideoTitle.setOnTouchListener((v, event) -> {
            long currentTime = System.currentTimeMillis();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A down more than 500 ms after the previous down restarts the count. For
                    // example, downs at t, t+400 and t+800, each released within 500 ms, give
                    // counts 1, 2 and 3, and the third up opens the diagnosis view.
                    if (titleTextTouchDownTime > 0 && currentTime - titleTextTouchDownTime > 500) {
                        titleTextClickCount = 0;
                    }
                    titleTextTouchDownTime = currentTime;
                    break;
                case MotionEvent.ACTION_UP:
                    // A press held longer than 500 ms also resets the count. The count is not
                    // cleared after reaching 3, so each further quick tap opens the diagnosis view
                    // again.
                    if (currentTime - titleTextTouchDownTime <= 500) {
                        titleTextClickCount = titleTextClickCount + 1;
                    } else {
                        titleTextClickCount = 0;
                    }
                    if (titleTextClickCount >= 3) {
                        if (courseVideoController != null) {
                            courseVideoController.showNetDiagnosisView();
                        }
                    }
                    break;
                default:
                    break;
            }
            // Returning true consumes every touch, so the title gets no ordinary click handling.
            return true;
        });
        clAssignment = contentView.findViewById(R.id.ll_assignment_container);
        clAssignment.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            progressAssignmentClick();
        });
        tvStarTipText = contentView.findViewById(R.id.tv_course_video_play_star_tips);
        tvStarTipText.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            showBubbleView();
        });
        contentView.findViewById(R.id.iv_course_video_play_star_tip_icon).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            showBubbleView();
        });
        recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new RoomLinearSpaceItemDecoration((int) (ahaschoolHost.context.getResources().getDimension(R.dimen.text_spacing_more_small))));
        recyclerView.setNestedScrollingEnabled(false);
    }

    public void process(CourseRoomBean courseRoomBean, CourseVideoController courseVideoController) {
        this.courseVideoController = courseVideoController;
        super.process(courseRoomBean);
    }

    @Override
    protected void setData(CourseRoomBean data) {
        this.courseRoomBean = data;
    }

    @Override
    protected boolean isDataEmpty() {
        return courseRoomBean == null;
    }

    @Override
    protected void bindData() {
        if (courseRoomBean == null) {
            return;
        }
        tvVideoTitle.setText(TextUtils.isEmpty(courseRoomBean.title) ? "" : courseRoomBean.title);
        progressCourseVideoWatchCount();
        clAssignment.setVisibility(courseRoomBean.isWorkVisible() ? View.VISIBLE : View.GONE);
        // The previous animation is released before a new one is created, so a rebind never leaves
        // an old animation running or referenced.
        releaseAnimation();
        progressAssignmentAnimate();
        progressCourseVideoStar();
    }

    /**
     * starNumDisplayAnimation is the 1-based position of the newly earned star. It is passed to
     * the adapter with the lesson's total and is also used to find the view to animate. Nothing
     * happens without watch permission, before a bind has built the adapter, or when lesson_star
     * is null.
     */
    public void increaseAcquireStarNum(int starNumDisplayAnimation) {
        if (courseRoomBean == null || !courseRoomBean.hasWatchPermission()) {
            return;
        }
        if (starAdapter == null || courseRoomBean.lesson_star == null) {
            return;
        }
        starAdapter.updateStarNum(starNumDisplayAnimation, courseRoomBean.lesson_star.lesson_star_sum);
        progressStarAnimate(starNumDisplayAnimation);
        progressLessonStarText(courseRoomBean.lesson_star);
    }

    /**
     * release Animation
     */
    public void releaseAnimation() {
        if (frameAnimation != null) {
            frameAnimation.release();
            frameAnimation = null;
        }
    }

    /**
     * 显示课程视频的观看人数
     */
    private void progressCourseVideoWatchCount() {
        // Only type "2" (record) and type "3" (audio_vo) carry a play count. Any other type, or a
        // missing record or audio_vo, shows "0".
        String watchCount = "0";
        if (TextUtils.equals(courseRoomBean.type, "2")) {
            watchCount = courseRoomBean.record != null ? courseRoomBean.record.show_play_count : "0";
        } else if (TextUtils.equals(courseRoomBean.type, "3")) {
            watchCount = courseRoomBean.audio_vo != null ? courseRoomBean.audio_vo.show_play_count : "0";
        }
        ((TextView) contentView.findViewById(R.id.tv_course_video_play_watch_count)).setText(ahaschoolHost.context.getString(R.string.course_video_play_learn_num, watchCount));
    }

    /**
     * 显示课程视频的星互动
     */
    private void progressCourseVideoStar() {
        // The adapter is rebuilt on every bind from the acquired and total counts. Without
        // permission the container is hidden, and a null lesson_star leaves its visibility
        // unchanged.
        if (courseRoomBean.hasWatchPermission()) {
            VideoStudyProgressBean lessonStar = courseRoomBean.lesson_star;
            if (lessonStar == null) {
                return;
            }
            contentView.findViewById(R.id.cl_course_video_play_star_container).setVisibility(View.VISIBLE);
            starAdapter = new CourseVideoPlayStarAdapter(lessonStar.lesson_star_user_acquired, lessonStar.lesson_star_sum);
            recyclerView.setAdapter(starAdapter);
            progressLessonStarText(lessonStar);
        } else {
            contentView.findViewById(R.id.cl_course_video_play_star_container).setVisibility(View.GONE);
        }
    }

    /**
     * show star text
     */
    private void progressLessonStarText(VideoStudyProgressBean lessonStar) {
        // For example, with a sum of 5: 0 acquired shows the no-star text, 2 acquired shows the
        // having-star text with 3 remaining, and 5 or more shows the finished text.
        if (lessonStar.lesson_star_user_acquired == 0) {
            tvStarTipText.setText(ahaschoolHost.context.getString(R.string.course_video_play_no_star));
        } else if (lessonStar.lesson_star_user_acquired < lessonStar.lesson_star_sum) {
            tvStarTipText.setText(ahaschoolHost.context.getString(R.string.course_video_play_having_star, (lessonStar.lesson_star_sum - lessonStar.lesson_star_user_acquired)));
        } else {
            tvStarTipText.setText(ahaschoolHost.context.getString(R.string.course_video_play_finish_star));
        }
    }

    /**
     * 显示星获取动画
     *
     * @param acquiredStarPosition 星获得的位置
     */
    private void progressStarAnimate(int acquiredStarPosition) {
        if (recyclerView.getLayoutManager() == null) {
            return;
        }
        // Stars are 1-based, so star 3 is child index 2. getChildAt only sees attached views and
        // returns null for an index out of range, which skips the animation.
        View view = recyclerView.getLayoutManager().getChildAt(acquiredStarPosition - 1);
        if (view == null) {
            return;
        }
        AnimationUtil.collectThumbAnimation(view);
    }

    /**
     * 点击作业
     */
    private void progressAssignmentClick() {
        // Opening the homework page needs watch permission. Without it, a toast reports that there
        // is none.
        if (courseRoomBean != null && courseRoomBean.hasWatchPermission()) {
            if (courseRoomBean != null) {
                CommonPageExchange.showWebView(ahaschoolHost, "", courseRoomBean.work_url);
            }
        } else {
            CommonUtil.showToast(ahaschoolHost.context.getString(R.string.assignment_no_permission));
        }
    }

    /**
     * 显示泡泡
     */
    private void showBubbleView() {
        View view = LayoutInflater.from(ahaschoolHost.context).inflate(R.layout.view_course_video_play_bubble, null);
        // Measuring with zero specs, which means unspecified, gives the bubble its natural size
        // before the wrap-content popup is shown.
        view.measure(0, 0);
        PopupWindow popupWindow = new PopupWindow(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup takes focus, so the back key can dismiss it.
        popupWindow.setFocusable(true);
        // The negative x offset moves the bubble left of the tip icon by the left-margin
        // dimension, and the y offset adds a small gap below the icon.
        int xOffset = -(int) ahaschoolHost.context.getResources().getDimension(R.dimen.course_video_play_bubble_left_margin);
        int yOffset = (int) ahaschoolHost.context.getResources().getDimension(R.dimen.text_spacing_extra);
        View anchor = contentView.findViewById(R.id.iv_course_video_play_star_tip_icon);
        popupWindow.showAsDropDown(anchor, xOffset, yOffset);
        // VdsAgent receives the same show call with identical arguments.
        VdsAgent.showAsDropDown(popupWindow, anchor, xOffset, yOffset);
        // After 5000 ms the bubble closes itself, unless it has already been dismissed.
        view.postDelayed(() -> {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }, 5000);
    }

    /**
     * 作业图标动画
     */
    private void progressAssignmentAnimate() {
        if (courseRoomBean == null || !courseRoomBean.isWorkVisible()) {
            return;
        }
        // The returned animation is kept so that releaseAnimation can free it on the next bind.
        frameAnimation = AnimationUtil.startFrameAnimation(contentView.findViewById(R.id.iv_assignment_icon), R.array.course_video_play_pencil, 3 * 1000, true);
    }
}
