/*
 * Runs a screen where a picture for one step of an art interactive course is uploaded, after which
 * a completion page offers to repeat the step or move to the next one. initPageArguments reads
 * four ids, and initData asks the presenter for the step detail. Presenter callbacks then fill
 * displayLinkDetailBean and nextLinkBean and set uploadStatus, and the click handlers read these
 * fields. After a successful upload the button shows finished, the next-step detail is requested,
 * and a completion fragment is shown once a next link is known. A LessonLinkCompleteEvent and
 * analytics events are also posted.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseDisplayLinkDetailBean;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseNextLinkDetailBean;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCoursePictureUploadResultBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.eventbus.LessonLinkCompleteEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.ArtInteractivePictureUploadPresenter;
import com.zenrelin.ahaschool.presenter.contract.ArtInteractivePictureUploadContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.component.MediaSelector;
import com.zenrelin.ahaschool.view.fragment.ArtInteractiveCourseLinkCompleteFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Description : 美育互动课程图片上传页面
 */
public abstract class BaseArtInteractiveCoursePictureUploadActivity<T extends ArtInteractivePictureUploadPresenter> extends BaseMvpActivity<T> implements ArtInteractivePictureUploadContract.View {

    /**
     * Intent extra keys read in initPageArguments; callers opening this screen must put the
     * course, task, lesson and step ids under these names.
     */
    public static final String ARG_COURSE_ID                                    = "argCourseId";
    public static final String ARG_TASK_ID                                      = "argTaskId";
    public static final String ARG_LESSON_ID                                    = "argLessonId";
    public static final String ARG_STEP_ID                                      = "argStepId";

    /**
     * States kept in uploadStatus. The field starts at 0, which matches none of them, so the first
     * tap still counts as not uploaded, and the switch in progressUploadButtonStatus changes no
     * view until a real state is set.
     */
    public static final int UPLOAD_STATUS_NOT_UPLOAD                            = 1;
    public static final int UPLOAD_STATUS_UPLOADING                             = 2;
    public static final int UPLOAD_STATUS_FINISH                                = 3;

    protected String courseId;
    protected String taskId;
    protected String lessonId;
    protected String stepId;

    protected MediaSelector mediaSelector;
    protected TextView tvUploadPicture;
    protected ImageView ivUploadPicture;
    protected LinearLayout llCheckReport;

    /**
     * Step detail from the first request; its config holds report_id for analytics and report_url
     * for checkReport, so both are skipped while it or its config is null.
     */
    protected ArtInteractiveCourseDisplayLinkDetailBean displayLinkDetailBean;
    /**
     * Cached next-step detail; whether it is already set decides if the completion fragment
     * appears right after an upload or later from the next-link callback.
     */
    protected ArtInteractiveCourseNextLinkDetailBean nextLinkBean;
    protected int uploadStatus;

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        // Without an intent the four ids stay null and are still passed on to the presenter.
        if (intent != null) {
            courseId = intent.getStringExtra(ARG_COURSE_ID);
            taskId = intent.getStringExtra(ARG_TASK_ID);
            lessonId = intent.getStringExtra(ARG_LESSON_ID);
            stepId = intent.getStringExtra(ARG_STEP_ID);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        useImmersionStatusBarTheme();
        setStatusBarIconThemeMode("2", true);
        // The immersive theme draws under the status bar, so the toolbar is padded down by that
        // height to stay visible.
        getToolBar().setPadding(0, getStatusBarHeight(), 0, 0);
        mediaSelector = new MediaSelector(new AhaschoolHost(this));
        tvUploadPicture = findViewById(R.id.tv_art_interactive_course_upload_picture);
        ivUploadPicture = findViewById(R.id.iv_art_interactive_course_upload_picture_loading);
        findViewById(R.id.ll_art_interactive_course_upload_picture).setOnClickListener(v -> {
            uploadPictureToGallery();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        llCheckReport = findViewById(R.id.ll_art_interactive_course_check_report);
        llCheckReport.setOnClickListener(v -> {
            checkReport();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading view stays until one of the two detail callbacks hides it; onReloadData
        // repeats this whole request.
        showLoadingView();
        presenter.getArtInteractiveCourseLinkDetail(courseId, taskId, lessonId, stepId);
    }

    @Override
    public void onReloadData() {
        initData();
    }

    @Override
    public void getArtInteractiveCourseLinkDetailSuccessful(ArtInteractiveCourseDisplayLinkDetailBean displayLinkDetailBean) {
        hideLoadingView();
        // A null result keeps any earlier detail instead of clearing it.
        if (displayLinkDetailBean != null) {
            this.displayLinkDetailBean = displayLinkDetailBean;
        }
    }

    @Override
    public void getArtInteractiveCourseLinkDetailFail(String errorMessage) {
        hideLoadingView();
        // The error text from the presenter is shown inside the empty-data view.
        showEmptyDataView(R.drawable.common_tips_empty_light, errorMessage);
    }

    @Override
    public void uploadPictureToGallerySuccessful(final ArtInteractiveCoursePictureUploadResultBean uploadResultBean) {
        progressUploadButtonStatus(UPLOAD_STATUS_FINISH);
        // Passing true marks this request as following an upload, so its callback avoids a second
        // completion page when one is already shown just below.
        presenter.getArtInteractiveNextLinkDetail(courseId, taskId, lessonId, stepId, true);
        // Shown here only when a next link was already cached by an earlier request; otherwise the
        // next-link callback shows it.
        if (displayLinkDetailBean != null && displayLinkDetailBean.config != null && nextLinkBean != null) {
            showLinkCompleteFragment();
        }
        EventBus.getDefault().post(new LessonLinkCompleteEvent());

        // Both analytics events need report_id from the step config. The lesson event fires only
        // when first_lesson_complete is set, while the step event always fires, with "True" or
        // "False" taken from first_step_complete.
        if (uploadResultBean != null && displayLinkDetailBean != null && displayLinkDetailBean.config != null) {
            if (uploadResultBean.first_lesson_complete) {
                EventAnalyticsUtil.onEventArtInteractiveCourseLessonComplete(courseId, lessonId, "True", displayLinkDetailBean.config.report_id);
            }
            EventAnalyticsUtil.onEventArtInteractiveCourseLinkComplete(courseId, lessonId, stepId, uploadResultBean.first_step_complete ? "True" : "False", displayLinkDetailBean.config.report_id);
        }
    }

    @Override
    public void uploadPictureToGalleryFail(final String errorMessage) {
        // Returns the button to the idle state so another tap is accepted.
        progressUploadButtonStatus(UPLOAD_STATUS_NOT_UPLOAD);
    }

    @Override
    public void getArtInteractiveNextLinkDetailSuccessful(ArtInteractiveCourseNextLinkDetailBean nextLinkBean, boolean isUploadToGallery) {
        // Read before nextLinkBean is replaced on the next line. It is true only for a post-upload
        // request that found no cached next link, for example the first upload on a screen where
        // no next link was fetched before.
        boolean showAfterUpload = isUploadToGallery && this.nextLinkBean == null && displayLinkDetailBean != null && displayLinkDetailBean.config != null;
        this.nextLinkBean = nextLinkBean;
        // When isUploadToGallery is false the caller expects the complete page right away; when
        // true, it is shown here only if uploadPictureToGallerySuccessful had no next link yet.
        if ((!isUploadToGallery || showAfterUpload) && nextLinkBean != null) {
            showLinkCompleteFragment();
        }
    }

    @Override
    public void getArtInteractiveNextLinkDetailFail(String errorMessage) {
        // Only a toast is shown; nextLinkBean keeps its earlier value.
        CommonUtil.showToast(App.getInstance().getApplicationContext(), "获取下一环节信息失败");
    }

    /**
     * 显示学习完成界面
     */
    protected void showLinkCompleteFragment() {
        // The fragment is built from the current nextLinkBean, so that field must be set before
        // this runs.
        ArtInteractiveCourseLinkCompleteFragment artInteractiveCourseLinkCompleteFragment = ArtInteractiveCourseLinkCompleteFragment.getInstance(nextLinkBean);
        artInteractiveCourseLinkCompleteFragment.setOnActionClickListener(new ArtInteractiveCourseLinkCompleteFragment.OnActionClickListener() {
            @Override
            public void onLearnLinkAgain() {
                // RESULT_OK tells the calling screen that the user chose to repeat this step.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onLearnNextLink() {
                // With a next link, its app_url opens in a web view and RESULT_CANCELED is set;
                // without one the screen just closes.
                if (nextLinkBean != null) {
                    CommonPageExchange.showWebView(new AhaschoolHost(BaseArtInteractiveCoursePictureUploadActivity.this), "", nextLinkBean.app_url);
                    setResult(RESULT_CANCELED);
                }
                finish();
            }
        });
        FragmentController.initFragment(getSupportFragmentManager(), artInteractiveCourseLinkCompleteFragment);
    }

    /**
     * 上传图片
     */
    protected void uploadPictureToGallery() {
        // Taps while uploading or after finishing are ignored, so repeated taps do not restart the
        // uploading state; only the idle state or the initial 0 moves on.
        if (uploadStatus != UPLOAD_STATUS_FINISH && uploadStatus != UPLOAD_STATUS_UPLOADING) {
            progressUploadButtonStatus(UPLOAD_STATUS_UPLOADING);
        }
    }

    /**
     * 控制上传按钮的显示状态
     */
    protected void progressUploadButtonStatus(int progressUploadButtonStatus) {
        // Stored first so the guard in uploadPictureToGallery sees the new state. Each case sets
        // icon visibility, image and label, and the spin is cleared in every state but uploading.
        this.uploadStatus = progressUploadButtonStatus;
        switch (progressUploadButtonStatus) {
            case UPLOAD_STATUS_NOT_UPLOAD:
                ivUploadPicture.clearAnimation();
                ivUploadPicture.setVisibility(View.GONE);
                tvUploadPicture.setText(R.string.art_interactive_course_crop_picture_result_upload);
                break;
            case UPLOAD_STATUS_UPLOADING:
                ivUploadPicture.setVisibility(View.VISIBLE);
                ivUploadPicture.setImageResource(R.drawable.art_interactive_course_upload_picture_loading);
                tvUploadPicture.setText(getString(R.string.art_interactive_course_crop_picture_result_uploading));
                progressPictureAnimate(ivUploadPicture);
                break;
            case UPLOAD_STATUS_FINISH:
                ivUploadPicture.clearAnimation();
                ivUploadPicture.setVisibility(View.VISIBLE);
                ivUploadPicture.setImageResource(R.drawable.art_interactive_course_upload_picture_finish);
                tvUploadPicture.setText(R.string.art_interactive_course_crop_picture_result_upload_finish);
                break;
        }
    }

    /**
     * 给上传图片添加动画
     */
    protected void progressPictureAnimate(View progressView) {
        // The spin is attached 30 ms later through a Handler on the current thread's looper. One
        // turn takes 800 ms and repeats 100 times, so 101 turns last about 80.8 s unless a later
        // state clears it.
        new Handler().postDelayed(() -> {
            final RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setInterpolator(new LinearInterpolator());
            animation.setDuration(800);
            animation.setRepeatCount(100);
            progressView.setAnimation(animation);
        }, 30);
    }

    /**
     * 查看报告
     */
    protected void checkReport() {
        // Does nothing until the step detail and its config have loaded.
        if (displayLinkDetailBean != null && displayLinkDetailBean.config != null) {
            CommonPageExchange.showWebView(new AhaschoolHost(this), "", displayLinkDetailBean.config.report_url);
        }
    }
}
