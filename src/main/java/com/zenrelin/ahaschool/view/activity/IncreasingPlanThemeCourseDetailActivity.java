/*
 * Shows one course of a learning plan theme, with its star and homework progress and its chapters
 * and lessons, and sends taps on lessons to video, web, homework or report pages. The course and
 * theme IDs come from the launching intent. initData asks the presenter for the course detail, and
 * the success callback stores the bean, which fillData copies into the header views and the
 * chapter adapter. The EventBus subscribers then change that stored bean in place as stars,
 * homework and sign-ins arrive, unlock the next lesson locally and refresh only the chapter rows
 * that changed. Returning from a lesson page refetches the whole detail.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.AbilityPlanBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanCheckBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanLessonDetailBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanThemeCourseDetailBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanThemeDetailCourseChapterBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.eventbus.GetLessonStarEvent;
import com.zenrelin.ahaschool.eventbus.LessonHomeworkFinishEvent;
import com.zenrelin.ahaschool.eventbus.MembersInfoUpdatedEvent;
import com.zenrelin.ahaschool.eventbus.PblLessonSignEvent;
import com.zenrelin.ahaschool.eventbus.UnLockNextLessonEvent;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.IncreasingPlanThemeCourseDetailPresenter;
import com.zenrelin.ahaschool.presenter.contract.IncreasingPlanThemeCourseDetailContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.IncreasingPlanThemeCourseDetailChapterRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.IncreasingPlanThemeCourseDetailLessonRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.zenrelin.ahaschool.view.fragment.DialogIncreasingPlanCheckShareFragment;
import com.zenrelin.ahaschool.view.fragment.DialogOpenMemberTipsFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the presenter's view and the lesson click listener handed to the chapter adapter,
 * so lesson taps arrive here with their chapter and lesson beans already resolved.
 */
public class IncreasingPlanThemeCourseDetailActivity extends BaseMvpActivity<IncreasingPlanThemeCourseDetailPresenter> implements IncreasingPlanThemeCourseDetailContract.View, IncreasingPlanThemeCourseDetailLessonRecyclerAdapter.OnIncreasingPlanLessonActionClickListener {

    /**
     * Intent extra keys read in initPageArguments. Every presenter call passes the two IDs on
     * exactly as read, including null when an extra was missing.
     */
    public static final String ARG_THEME_ID = "argThemeId";
    public static final String ARG_COURSE_ID = "argCourseId";
    /**
     * Request codes for the lesson pages started from onLessonItemClick. onActivityResult
     * refreshes only when one of these two comes back, whatever the result code is.
     */
    private static final int REQUEST_CODE_PBL_LESSON = 6427;
    private static final int REQUEST_CODE_COURSE_VIDEO_PLAY = 6428;
    /**
     * Set once from the intent. courseId is used for presenter calls, homework URLs and analytics,
     * while lesson navigation uses ability_plan.id from the loaded bean instead.
     */
    private String themeId;
    private String courseId;
    /**
     * Header counters. Besides fillData, the event handlers write to these directly from the
     * incremented bean values.
     */
    private TextView tvCompletedStar;
    private TextView tvTotalStar;
    private TextView tvCompletedHomework;
    private TextView tvTotalHomework;
    private ImageView ivHomeworkIcon;
    private IncreasingPlanThemeCourseDetailChapterRecyclerAdapter adapter;
    /**
     * The adapter holds this exact list instance, so fillData clears and refills it instead of
     * replacing it.
     */
    private List<IncreasingPlanThemeDetailCourseChapterBean> chapterList;
    /**
     * Last loaded detail. The event handlers change its counters and nested lesson beans directly,
     * so it holds what the rows show until the next load replaces it.
     */
    private IncreasingPlanThemeCourseDetailBean courseDetailBean;
    /**
     * Hidden for members. Its visibility is recomputed on every fill and on every membership
     * event.
     */
    private TextView tvOpenMembership;

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_increasing_plan);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_increasing_plan_theme_course_detail);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_increasing_plan_theme_course_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected Boolean isUseWhiteStatusBarTheme() {
        return false;
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle bundle) {
        super.initPageArguments(intent, bundle);
        // Without an intent both IDs stay null.
        if (intent != null) {
            themeId = intent.getStringExtra(ARG_THEME_ID);
            courseId = intent.getStringExtra(ARG_COURSE_ID);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so the subscribers stay active while a
        // lesson page started from here is in front, and events posted there are applied to the
        // stored bean.
        EventBusUtil.register(this);
        tvCompletedStar = findViewById(R.id.tv_increasing_plan_course_detail_get_star);
        tvTotalStar = findViewById(R.id.tv_increasing_plan_course_detail_sum_star);
        tvCompletedHomework = findViewById(R.id.tv_increasing_plan_course_detail_work_finish);
        tvTotalHomework = findViewById(R.id.tv_increasing_plan_course_detail_work_sum);
        ivHomeworkIcon = findViewById(R.id.iv_increasing_plan_course_detail_work_status);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Spacing between chapter cards: 20 dp converted to pixels for the screen density.
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration(CommonUtil.dip2px(this, 20.0F), true));
        chapterList = new ArrayList<>();
        adapter = new IncreasingPlanThemeCourseDetailChapterRecyclerAdapter(chapterList, this);
        recyclerView.setAdapter(adapter);
        tvOpenMembership = findViewById(R.id.tv_increasing_plan_theme_detail_member_subscribe);
        // The button does nothing until a detail with ability_plan has loaded, because
        // onSubscribedMembership checks for it.
        tvOpenMembership.setOnClickListener(v -> {
            onSubscribedMembership();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView();
        loadingViewProcessor.getLoadingContainer().setBackground(null);
        // The presenter answers through getIncreasingPlanThemeCourseDetailSuccessful or
        // getIncreasingPlanThemeCourseDetailFail. Note the argument order: course first, then
        // theme.
        presenter.getIncreasingPlanThemeCourseDetail(courseId, themeId);
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // Runs the full load again, including the loading view.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void finish() {
        // Every exit reports RESULT_OK to the caller, including the default back action, so the
        // result alone says nothing about whether progress changed.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code and data are ignored. The detail is refetched, which overwrites the
        // local changes made by the event handlers, and the presenter is asked whether to show the
        // check-in share dialog.
        if (requestCode == REQUEST_CODE_PBL_LESSON || requestCode == REQUEST_CODE_COURSE_VIDEO_PLAY) {
            presenter.getCheckShareDialog();
            presenter.getIncreasingPlanThemeCourseDetail(courseId, themeId);
        }
    }

    @Override
    public void getIncreasingPlanThemeCourseDetailSuccessful(IncreasingPlanThemeCourseDetailBean courseDetailBean) {
        hideLoadingView();
        // Replaces the stored bean wholesale, so server data overrides any earlier in-place edits.
        this.courseDetailBean = courseDetailBean;
        fillData();
    }

    @Override
    public void getIncreasingPlanThemeCourseDetailFail(String msg) {
        hideLoadingView();
        // The server's message is shown beside the no-network icon, whatever caused the failure.
        showEmptyDataView(R.drawable.common_no_net_icon, msg);
    }

    @Override
    public void pblSignSuccessful() {
        // Only shows a toast. Local lesson state is changed by the event handlers that send the
        // sign request, not here.
        CommonUtil.showToast(getApplicationContext(), R.string.increasing_plan_sign_success_tip);
    }

    @Override
    public void getCheckShareDialogSuccessful(IncreasingPlanCheckBean increasingPlanCheckBean) {
        // show is a boxed Boolean, so it is null-checked before unboxing, and only an explicit
        // true opens the dialog.
        if (increasingPlanCheckBean != null && increasingPlanCheckBean.show != null && increasingPlanCheckBean.show) {
            FragmentController.showDialogFragment(getSupportFragmentManager(), DialogIncreasingPlanCheckShareFragment.getInstance(increasingPlanCheckBean.button_text, increasingPlanCheckBean.button_link_url));
        }
    }

    @Override
    public void onLessonItemClick(IncreasingPlanThemeDetailCourseChapterBean chapterBean, IncreasingPlanLessonDetailBean lessonDetailBean, int subPosition) {
        // Both navigation targets need ability_plan.id, so taps do nothing until a detail with
        // ability_plan has loaded.
        if (lessonDetailBean == null || courseDetailBean == null || courseDetailBean.ability_plan == null) {
            return;
        }
        // A lesson in an inactive chapter is refused before its own lock state is checked.
        if (!chapterBean.isChapterActive()) {
            CommonUtil.showToast(getApplicationContext(), R.string.increasing_plan_lesson_click_chapter_update_toast);
            return;
        }
        // An unlocked lesson branches by type: unknown types get a tip, PBL lessons open the
        // configured web page and other types open the video player by room number. A locked
        // lesson shows a tip to members and a membership offer to everyone else.
        if (lessonDetailBean.isLessonUnlock()) {
            if (lessonDetailBean.isUnknownLesson()) {
                CommonUtil.showToast(getApplicationContext(), R.string.low_version_play_tips);
            } else if (lessonDetailBean.isPblLesson()) {
                String pbl = ConfigInfoManager.getInstance().getIncreasingPlanPblLessonUrl();
                // course_id here is ability_plan.id from the bean, not the courseId extra.
                pbl = StringUtil.replaceUrlQuery(pbl, "course_id", courseDetailBean.ability_plan.id);
                pbl = StringUtil.replaceUrlQuery(pbl, "lesson_id", lessonDetailBean.id);
                CommonPageExchange.goEvaluationWebPage(new AhaschoolHost(this), pbl, REQUEST_CODE_PBL_LESSON);
            } else {
                CommonPageExchange.goIncreasingPlanVideoPlayPage(new AhaschoolHost(this), lessonDetailBean.room_no, courseDetailBean.ability_plan.id, REQUEST_CODE_COURSE_VIDEO_PLAY);
            }
        } else {
            if (UserInfoManager.getInstance().isMembership()) {
                CommonUtil.showToast(getApplicationContext(), R.string.increasing_plan_lock_tips);
            } else {
                // The dialog's button runs the same subscribe flow as the header button.
                DialogOpenMemberTipsFragment fragment = DialogOpenMemberTipsFragment.getInstance("BabyPlan_openmemberbutton_01");
                fragment.setOnBtnClickListener(v -> {
                    onSubscribedMembership();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
                FragmentController.showDialogFragment(getSupportFragmentManager(), fragment);
            }
        }
    }

    @Override
    public void onLessonHomeWorkClick(IncreasingPlanLessonDetailBean lessonDetailBean) {
        if (lessonDetailBean == null) {
            return;
        }
        // Logged before the checks, so refused taps are counted too.
        EventAnalyticsUtil.onEventIncreasingPlanCourseDetailHomeworkClick(courseId, themeId, lessonDetailBean.id);
        // Missing stars is reported before the lock. A locked lesson without all its stars gets
        // the unfinished-work toast, and the lock tip appears only for a locked lesson that
        // already has every star.
        if (lessonDetailBean.isLessonUnlock() && lessonDetailBean.isGetAllStar()) {
            HashMap<String, String> parameterMap = new HashMap<>();
            parameterMap.put("video_circulate_mode", "1");
            parameterMap.put("group_type", lessonDetailBean.type);
            parameterMap.put("course_id", courseId);
            parameterMap.put("lesson_id", lessonDetailBean.id);
            parameterMap.put("check_sign", "0");
            parameterMap.put("exam_id", lessonDetailBean.question_set_id);
            // Each map entry is set as a query parameter on the configured PBL work URL. exam_id
            // comes from the lesson's question set and course_id from the courseId extra.
            String url = StringUtil.replaceUrlQuery(ConfigInfoManager.getInstance().getBasicDataConfigBean().pbl_work_url, parameterMap);
            CommonPageExchange.goEvaluationWebPage(new AhaschoolHost(this), url);
        } else if (!lessonDetailBean.isGetAllStar()) {
            CommonUtil.showToast(getApplicationContext(), R.string.ability_plan_detail_lesson_work_un_finish_toast);
        } else {
            CommonUtil.showToast(getApplicationContext(), R.string.increasing_plan_lock_tips);
        }
    }

    @Override
    public void onLessonStudyReportClick(IncreasingPlanLessonDetailBean lessonDetailBean) {
        if (lessonDetailBean == null) {
            return;
        }
        EventAnalyticsUtil.onEventIncreasingPlanCourseDetailReportClick(courseId, themeId, lessonDetailBean.id);
        // Uses the same gate and toast order as onLessonHomeWorkClick, with a report-specific
        // toast for missing stars.
        if (lessonDetailBean.isLessonUnlock() && lessonDetailBean.isGetAllStar()) {
            // Builds the report URL for this course and lesson from config and shows it in a web
            // view with an empty title.
            String studyReport = ConfigInfoManager.getInstance().getStudyReport(courseId, lessonDetailBean.id, "1", false);
            CommonPageExchange.showWebView(new AhaschoolHost(this), "", studyReport);
        } else if (!lessonDetailBean.isGetAllStar()) {
            CommonUtil.showToast(getApplicationContext(), R.string.increasing_plan_lesson_study_report_tips);
        } else {
            CommonUtil.showToast(getApplicationContext(), R.string.increasing_plan_lock_tips);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberInfoUpdateEvent(MembersInfoUpdatedEvent event) {
        // Toggles the button right away, then reloads the detail without showing the loading view,
        // so lesson rows reflect the new membership.
        tvOpenMembership.setVisibility(UserInfoManager.getInstance().isMembership() ? View.GONE : View.VISIBLE);
        presenter.getIncreasingPlanThemeCourseDetail(courseId, themeId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLessonStarEvent(GetLessonStarEvent event) {
        if (event == null || courseDetailBean == null || courseDetailBean.ability_plan == null) {
            return;
        } else {
            // Once a detail is loaded, every star event raises the header count by one and
            // switches the header to the earned style. For example, course_user_star_num 4 becomes
            // 5 in both the bean and the view. The course ID check after this gates only the
            // lesson-level update below.
            tvCompletedStar.setText(getString(R.string.increasing_plan_course_complete_star, ++courseDetailBean.ability_plan.course_user_star_num));
            tvCompletedStar.setTextColor(ContextCompat.getColor(this, R.color.white_not_transparent));
            tvTotalStar.setTextColor(ContextCompat.getColor(this, R.color.white_not_transparent));
            findViewById(R.id.iv_increasing_plan_course_detail_star_status).setSelected(true);
            if (!TextUtils.equals(event.courseId, courseDetailBean.ability_plan.id)) {
                return;
            }
        }
        int[] position = getLessonPositionById(event.lessonId);
        if (position != null) {
            IncreasingPlanLessonDetailBean lessonDetailBean = courseDetailBean.plan_chapter_video_vos.get(position[0]).plan_lesson_detail_vos.get(position[1]);
            // Each event counts as one star for the matched lesson.
            lessonDetailBean.lesson_star_user_acquired++;
            // A lesson completes locally when it was not already accomplished, now has all its
            // stars, and either shows no homework or has it done. A lesson with homework that
            // reaches full stars first waits for workFinishEvent.
            boolean canUnlockNextLesson = !lessonDetailBean.isAccomplish() && lessonDetailBean.isGetAllStar() && (!lessonDetailBean.isShowWork() || lessonDetailBean.accomplish_work);
            if (canUnlockNextLesson) {
                lessonDetailBean.accomplish_status = 1;
                unlockNextLesson(position);
            }
            // Only the lesson's own chapter row is refreshed here. unlockNextLesson refreshes the
            // next chapter's row itself when it crosses a chapter boundary.
            adapter.notifyItemChanged(position[0]);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTotalLessonStarEvent(UnLockNextLessonEvent event) {
        // Applies the same completion rule as getLessonStarEvent but adds no star and touches no
        // header counters. Events for another course are ignored.
        if (event == null || courseDetailBean == null || courseDetailBean.ability_plan == null || !TextUtils.equals(event.courseId, courseDetailBean.ability_plan.id)) {
            return;
        }
        int[] position = getLessonPositionById(event.lessonId);
        if (position != null) {
            IncreasingPlanLessonDetailBean lessonDetailBean = courseDetailBean.plan_chapter_video_vos.get(position[0]).plan_lesson_detail_vos.get(position[1]);
            boolean canUnlockNextLesson = !lessonDetailBean.isAccomplish() && lessonDetailBean.isGetAllStar() && (!lessonDetailBean.isShowWork() || lessonDetailBean.accomplish_work);
            if (canUnlockNextLesson) {
                lessonDetailBean.accomplish_status = 1;
                unlockNextLesson(position);
            }
            adapter.notifyItemChanged(position[0]);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void workFinishEvent(LessonHomeworkFinishEvent event) {
        if (event == null || courseDetailBean == null) {
            return;
        }
        AbilityPlanBean abilityPlanBean = courseDetailBean.ability_plan;
        if (abilityPlanBean != null) {
            // Sends the sign and task-unlock requests with ability_plan.id as the course, then
            // raises the completed-homework count in both the bean and the header.
            presenter.increasingPlanSign(abilityPlanBean.id, event.lessonId);
            presenter.unlockIncreasingPlanTask(abilityPlanBean.id, event.lessonId);
            tvCompletedHomework.setText(getString(R.string.increasing_plan_course_complete_star, ++abilityPlanBean.work_completed_num));
            // Selected only when every piece is done, for example 3 of 3. With 2 of 3, or 0 of 0,
            // it stays unselected.
            ivHomeworkIcon.setSelected((abilityPlanBean.work_completed_num == abilityPlanBean.work_num) && abilityPlanBean.work_num > 0);
            tvCompletedHomework.setTextColor(ContextCompat.getColor(this, R.color.white_not_transparent));
            tvTotalHomework.setTextColor(ContextCompat.getColor(this, R.color.white_not_transparent));
        }
        int[] position = getLessonPositionById(event.lessonId);
        if (position != null) {
            IncreasingPlanLessonDetailBean lessonDetailBean = courseDetailBean.plan_chapter_video_vos.get(position[0]).plan_lesson_detail_vos.get(position[1]);
            lessonDetailBean.accomplish_work = true;
            // Homework is now marked done, so only the accomplished and all-stars checks remain. A
            // lesson still short of stars keeps its homework flag but does not complete.
            boolean canUnlockNextLesson = !lessonDetailBean.isAccomplish() && lessonDetailBean.isGetAllStar();
            if (canUnlockNextLesson) {
                lessonDetailBean.accomplish_status = 1;
                unlockNextLesson(position);
            }
            adapter.notifyItemChanged(position[0]);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPblLessonSign(PblLessonSignEvent event) {
        // Both IDs are required. Without a loaded detail, getLessonPositionById returns null and
        // nothing happens.
        if (event == null || TextUtils.isEmpty(event.courseId) || TextUtils.isEmpty(event.lessonId)) {
            return;
        }
        int[] position = getLessonPositionById(event.lessonId);
        if (position != null) {
            IncreasingPlanLessonDetailBean lessonDetailBean = courseDetailBean.plan_chapter_video_vos.get(position[0]).plan_lesson_detail_vos.get(position[1]);
            // Because of this accomplish check, repeated sign events for one lesson send the
            // requests only once per loaded detail. Unlike the star path, no star or homework
            // condition applies here, and event.courseId is what goes to the presenter.
            if (!lessonDetailBean.isAccomplish()) {
                presenter.increasingPlanSign(event.courseId, event.lessonId);
                presenter.unlockIncreasingPlanTask(event.courseId, event.lessonId);
                lessonDetailBean.accomplish_status = 1;
                unlockNextLesson(position);
                adapter.notifyItemChanged(position[0]);
            }
        }
    }

    private void fillData() {
        if (courseDetailBean == null) {
            return;
        }
        // The header is filled only when ability_plan exists, but the chapter list below is
        // refreshed either way.
        if (courseDetailBean.ability_plan != null) {
            PictureLoadManager.loadPicture(new AhaschoolHost(this),
                    courseDetailBean.ability_plan.horizontal_background_url, "1",
                    R.color.increasing_plan_theme_default_background, findViewById(R.id.iv_increasing_plan_theme_course_detail_bg));

            getTitleBar().setTitleText(courseDetailBean.ability_plan.name);
            tvOpenMembership.setVisibility(UserInfoManager.getInstance().isMembership() ? View.GONE : View.VISIBLE);
            tvCompletedStar.setText(getString(R.string.increasing_plan_course_complete_star, courseDetailBean.ability_plan.course_user_star_num));
            tvTotalStar.setText(String.valueOf(courseDetailBean.ability_plan.course_star_num));
            findViewById(R.id.iv_increasing_plan_course_detail_star_status).setSelected(courseDetailBean.ability_plan.course_user_star_num > 0);
            // Both star counters use the transparent color until at least one star is earned.
            int starColor = ContextCompat.getColor(this, courseDetailBean.ability_plan.course_user_star_num > 0 ? R.color.white_not_transparent : R.color.white_transparent_70);
            tvCompletedStar.setTextColor(starColor);
            tvTotalStar.setTextColor(starColor);
            // The homework block is hidden only when both counts are zero. For example, 0 done of
            // 2 shows dimmed counts, and 2 of 2 shows bright counts with a selected icon.
            if (courseDetailBean.ability_plan.work_completed_num == 0 && courseDetailBean.ability_plan.work_num == 0) {
                tvCompletedHomework.setVisibility(View.GONE);
                tvTotalHomework.setVisibility(View.GONE);
                ivHomeworkIcon.setVisibility(View.GONE);
            } else {
                tvCompletedHomework.setVisibility(View.VISIBLE);
                tvTotalHomework.setVisibility(View.VISIBLE);
                ivHomeworkIcon.setVisibility(View.VISIBLE);
                tvCompletedHomework.setText(getString(R.string.increasing_plan_course_complete_star, courseDetailBean.ability_plan.work_completed_num));
                tvTotalHomework.setText(String.valueOf(courseDetailBean.ability_plan.work_num));
                ivHomeworkIcon.setSelected((courseDetailBean.ability_plan.work_completed_num == courseDetailBean.ability_plan.work_num) && courseDetailBean.ability_plan.work_num > 0);
                int homeworkColor = ContextCompat.getColor(this, courseDetailBean.ability_plan.work_completed_num > 0 ? R.color.white_not_transparent : R.color.white_transparent_70);
                tvCompletedHomework.setTextColor(homeworkColor);
                tvTotalHomework.setTextColor(homeworkColor);
            }
        }
        // Cleared even when the new detail has no chapters, so an empty result empties the list
        // instead of keeping old rows.
        chapterList.clear();
        if (courseDetailBean.plan_chapter_video_vos != null && !courseDetailBean.plan_chapter_video_vos.isEmpty()) {
            // The list holds the same chapter bean objects as courseDetailBean, which is why
            // in-place edits from the event handlers appear after notifyItemChanged.
            chapterList.addAll(courseDetailBean.plan_chapter_video_vos);
        }
        adapter.notifyDataSetChanged();
    }

    private void onSubscribedMembership() {
        // ability_plan is required because its id is sent as utm_content.
        if (courseDetailBean == null || courseDetailBean.ability_plan == null) {
            return;
        }
        EventAnalyticsUtil.onEventIncreasingPlanDetailSubscribe(themeId);
        HashMap<String, String> parameterMap = new HashMap<>();
        parameterMap.put("utm_term", "babyplan_buy");
        parameterMap.put("utm_content", courseDetailBean.ability_plan.id);
        // Sets the two tracking parameters on the configured membership URL and opens it in a web
        // view with an empty title. Two analytics events are logged: one keyed by themeId and one
        // by the same button tag the member-tips dialog uses.
        String subscribeMemberUrl = StringUtil.replaceUrlQuery(ConfigInfoManager.getInstance().getMembershipSubscribeUrl(), parameterMap);
        CommonPageExchange.showWebView(new AhaschoolHost(this), "", subscribeMemberUrl);
        EventAnalyticsUtil.onEventMembershipSubscribeButtonClick("BabyPlan_openmemberbutton_01");
    }

    /**
     * Scans chapters, then their lessons, and returns {chapterIndex, lessonIndex} of the first
     * lesson whose id equals lessonId, or null when none matches. For example, the third lesson of
     * the second chapter gives {1, 2}. Callers index plan_chapter_video_vos with the result
     * directly, which works because the indices come from that same list.
     */
    private int[] getLessonPositionById(String lessonId) {
        if (courseDetailBean == null || courseDetailBean.plan_chapter_video_vos == null) {
            return null;
        }
        for (int i = 0; i < courseDetailBean.plan_chapter_video_vos.size(); i++) {
            IncreasingPlanThemeDetailCourseChapterBean courseChapterBean = courseDetailBean.plan_chapter_video_vos.get(i);
            // Chapters that are null or have no lesson list are skipped rather than ending the
            // search.
            if (courseChapterBean != null && courseChapterBean.plan_lesson_detail_vos != null) {
                for (int j = 0; j < courseChapterBean.plan_lesson_detail_vos.size(); j++) {
                    IncreasingPlanLessonDetailBean abilityLessonBean = courseChapterBean.plan_lesson_detail_vos.get(j);
                    // TextUtils.equals treats two nulls as equal, so a null lessonId matches the
                    // first lesson whose id is null.
                    if (TextUtils.equals(lessonId, abilityLessonBean.id)) {
                        return new int[]{i, j};
                    }
                }
            }
        }
        return null;
    }

    /**
     * Marks the lesson after the given position as unlocked, in memory only: the next lesson in
     * the same chapter or, after a chapter's last lesson, the first lesson of the following
     * chapter. Nothing moves past the last chapter. Nothing changes when ability_plan.unlock is
     * already true.
     */
    private void unlockNextLesson(int[] position) {
        if (position == null || courseDetailBean == null || courseDetailBean.ability_plan.unlock || courseDetailBean.plan_chapter_video_vos == null) {
            return;
        }
        if (position[0] < courseDetailBean.plan_chapter_video_vos.size()) {
            List<IncreasingPlanLessonDetailBean> lessonDetailBeanList = courseDetailBean.plan_chapter_video_vos.get(position[0]).plan_lesson_detail_vos;
            // For a chapter of 3 lessons, positions 0 and 1 unlock lessons 1 and 2, and position 2
            // falls through to the next chapter. The current chapter's row is refreshed by the
            // caller.
            if (position[1] < lessonDetailBeanList.size() - 1) {
                lessonDetailBeanList.get(position[1] + 1).unlock = true;
            } else {
                // Last lesson of the chapter: unlock the first lesson of the next active chapter
                if (position[0] + 1 < courseDetailBean.plan_chapter_video_vos.size()) {
                    IncreasingPlanThemeDetailCourseChapterBean courseChapterBean = courseDetailBean.plan_chapter_video_vos.get(position[0] + 1);
                    // Only the immediately following chapter is considered. An inactive one is not
                    // skipped over, so the unlock stops there.
                    if (courseChapterBean.isChapterActive() && courseChapterBean.plan_lesson_detail_vos != null && !courseChapterBean.plan_lesson_detail_vos.isEmpty()) {
                        courseChapterBean.plan_lesson_detail_vos.get(0).unlock = true;
                        adapter.notifyItemChanged(position[0] + 1);
                    }
                }
            }
        }

    }
}
