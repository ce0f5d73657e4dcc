/*
 * Shows one lesson of an interactive art course as a row of practice links, and keeps the lesson's
 * offline resource pack up to date. The presenter loads the lesson detail, and the success
 * callback rebuilds the list shared with the adapter. If the cached pack is missing or its version
 * differs, it also shows a download panel and trims the course cache on a background thread. A
 * click on a link opens either a web page or a photo flow (guide video, camera, crop, upload
 * result), chained through request codes and currentClickLinkBean. EventBus events refresh the
 * detail, switch web links to remote URLs, or jump into a given link's photo flow.
 */
package com.zenrelin.ahaschool.view.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.AICourseResourceVersionBean;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseLessonDetailBean;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseLessonLinkBean;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveLessonCacheBean;
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.db.ArtInteractiveCourseDownloadDataManager;
import com.zenrelin.ahaschool.eventbus.ArtInteractiveCoursePageLoadFailEvent;
import com.zenrelin.ahaschool.eventbus.ArtInteractiveCourseToDisplayLinkEvent;
import com.zenrelin.ahaschool.eventbus.LessonLinkCompleteEvent;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.presenter.ArtInteractiveCourseLessonDetailPresenter;
import com.zenrelin.ahaschool.presenter.contract.ArtInteractiveCourseLessonDetailContract;
import com.zenrelin.ahaschool.util.ArtInteractiveCourseDownloader;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.FileUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.adapter.ArtInteractiveCourseLessonLinkListAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearHeadTailSpaceItemDecoration;
import com.zenrelin.ahaschool.view.component.MedalDisplayManager;
import com.zenrelin.ahaschool.view.component.MediaSelector;
import com.zenrelin.ahaschool.view.component.processor.ArtInteractiveCourseDownloadProcessor;
import com.zenrelin.ahaschool.view.fragment.ArtInteractiveCourseLinkVideoGuideFragment;
import com.zenrelin.ahaschool.view.viewmodel.ArtInteractiveCourseViewModel;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioPlayerManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArtInteractiveCourseLessonDetailActivity extends BaseMvpActivity<ArtInteractiveCourseLessonDetailPresenter> implements ArtInteractiveCourseLessonDetailContract.View, AudioPlayerManager.PlaybackInfoListener {
    public static final String RESULT_DATA_LESSON_DETAIL = "resultDataLessonDetail";
    public static final String ARG_COURSE_ID = "argCourseId";
    public static final String ARG_TASK_ID = "argTaskId";
    public static final String ARG_LESSON_ID = "argLessonId";
    public static final String ARG_CATEGORY = "argCategory";
    public static final int CATEGORY_APPEARANCE = 1;
    public static final int CATEGORY_COLOR = 2;
    /**
     * Request codes passed to pages opened from here, so onActivityResult can tell crop and upload
     * results apart from the web page result.
     */
    private static final int REQUEST_INTERACTIVE_WEB = 3521; //链接
    private static final int REQUEST_PICTURE_CROP = 3522; //图片剪切
    private static final int REQUEST_PICTURE_REPORT = 3523; //图片上传

    /**
     * Set after the first successful load so the exposure event from the load is sent only once;
     * later exposures come from onResume.
     */
    private boolean isInitialized; //是否初始化过数据

    private String courseId;
    private String taskId;
    private String lessonId;
    private ArtInteractiveCourseLessonDetailBean lessonDetailBean;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place and followed
     * by a notify call rather than replaced.
     */
    private List<ArtInteractiveCourseLessonLinkBean> dataSet;
    private ArtInteractiveCourseLessonLinkListAdapter linkListAdapter;
    private RecyclerView recyclerView;
    private MediaSelector mediaSelector;
    private int category;

    /**
     * Remembers which link started a photo flow, because the camera, crop and guide video steps
     * finish in callbacks that carry no link.
     */
    private ArtInteractiveCourseLessonLinkBean currentClickLinkBean; //当前点击的练习链接bean
    private AudioPlayerManager audioPlayerManager;
    /**
     * Becomes true only once a shake has actually run, so a refresh before the item view exists
     * can still try again.
     */
    private boolean isAnimated;
    private ArtInteractiveCourseDownloadProcessor downloadProcessor; //课程资源相关处理
    private LinearLayout llResourceDownloadContainer; //课程下载进度

    /**
     * When true, web links open linkBean.url instead of the local app_url; set by a page load
     * failure event or a failed download, cleared by a successful download.
     */
    private boolean localUrlLoadFail;
    /**
     * Running byte total of cached lessons, written from the background thread started in
     * checkStorageWhetherBeyondMaxSize.
     */
    private long currentStorageSize;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_art_ai);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_art_interactive_course_lesson_detail);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_art_interactive_course_lesson_detail;
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            courseId = intent.getStringExtra(ARG_COURSE_ID);
            taskId = intent.getStringExtra(ARG_TASK_ID);
            lessonId = intent.getStringExtra(ARG_LESSON_ID);
            // Category falls back to CATEGORY_APPEARANCE when the extra is absent; initView treats
            // every value other than CATEGORY_APPEARANCE as the second background.
            category = intent.getIntExtra(ARG_CATEGORY, CATEGORY_APPEARANCE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below only
        // fire while the page exists.
        EventBusUtil.register(this);

        dataSet = new ArrayList<>();

        llResourceDownloadContainer = findViewById(R.id.ll_lesson_resource_download_container);

        recyclerView = findViewById(R.id.recycler_view);
        // With no item animator, notifyDataSetChanged after each detail refresh redraws rows
        // without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new LinearHeadTailSpaceItemDecoration((int) getResources().getDimension(R.dimen.list_item_divider_space_large)));
        mediaSelector = new MediaSelector(new AhaschoolHost(ArtInteractiveCourseLessonDetailActivity.this));


        // Every row click goes through goArtInteractiveCourseLink, which does the login and unlock
        // checks; the position is not used.
        linkListAdapter = new ArtInteractiveCourseLessonLinkListAdapter(this, dataSet, (data, position) -> goArtInteractiveCourseLink(data));
        recyclerView.setAdapter(linkListAdapter);

        audioPlayerManager = new AudioPlayerManager(this, this);

        if (category == CATEGORY_APPEARANCE) {
            findViewById(R.id.data_container).setBackgroundResource(R.drawable.art_interactive_course_link_bg);
        } else {
            findViewById(R.id.data_container).setBackgroundResource(R.drawable.art_interactive_course_link_bg2);
        }
    }

    @Override
    public void initData() {
        showLoadingView();
        presenter.getArtInteractiveLessonDetail(courseId, taskId, lessonId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume lessonDetailBean is still null, so recordPageExposureEvent sends
        // nothing; the first successful load covers that exposure.
        recordPageExposureEvent();//埋点
        MedalDisplayManager.getInstance().getUserMedalList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        // Releases video players, the download panel and the audio player, so nothing keeps
        // playing or reporting progress after the page is gone.
        VideoController.releaseAllVideos();
        if (downloadProcessor != null) {
            downloadProcessor.release();
            downloadProcessor = null;
        }

        if (audioPlayerManager != null) {
            audioPlayerManager.stop();
        }
    }

    @Override
    public void finish() {
        Intent resultIntent = new Intent();
        if (lessonDetailBean != null) {
            lessonDetailBean.task_id = taskId;
        }
        resultIntent.putExtra(RESULT_DATA_LESSON_DETAIL, lessonDetailBean);
        setResult(Activity.RESULT_OK, resultIntent);
        super.finish();
    }

    @Override
    public void onReloadData() {
        initData();
    }

    @Override
    public void getArtInteractiveLessonDetailSuccessful(ArtInteractiveCourseLessonDetailBean lessonDetailBean) {
        // The same callback serves the first load and the silent refreshes from
        // onLessonLinkComplete. The order matters: the bean is stored before the download check,
        // which reads its version, and backgrounds are computed before the adapter is notified.
        hideLoadingView();
        if (lessonDetailBean == null) {
            return;
        }
        this.lessonDetailBean = lessonDetailBean;
        getTitleBar().setTitleText(this.lessonDetailBean.title);
        handleArtInteractiveCourseResourceDownload(); //处理课程下载
        this.dataSet.clear();
        if (this.lessonDetailBean.step_progresses != null && !this.lessonDetailBean.step_progresses.isEmpty()) {
            this.dataSet.addAll(this.lessonDetailBean.step_progresses);
        }
        progressLinkUnlockBackground();
        linkListAdapter.notifyDataSetChanged();
        progressProductWall();
        doLessonLinkShakeAnimate();
        if (!isInitialized) {
            recordPageExposureEvent();//埋点
            isInitialized = true;
        }
    }
    /**
     * 记录页面曝光埋点
     */
    private void recordPageExposureEvent() {
        // Every argument must be present; a missing report_id skips the event rather than sending
        // an incomplete one.
        if (!TextUtils.isEmpty(courseId) && !TextUtils.isEmpty(lessonId) && this.lessonDetailBean != null && !TextUtils.isEmpty(this.lessonDetailBean.report_id)) {
            EventAnalyticsUtil.onEventArtInteractiveStepListExposure(courseId, lessonId, this.lessonDetailBean.report_id);
        }
    }

    @Override
    public void getArtInteractiveLessonDetailFail(final String message) {
        // Once a lesson is on screen, a failed refresh only shows a toast and keeps the old list.
        // The full error page with reload is used only when nothing has loaded yet.
        hideLoadingView();
        if (lessonDetailBean != null) {
            CommonUtil.showToast(getApplicationContext(), message);
        } else {
            showEmptyDataView(R.drawable.common_tips_net_error_light, message);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 7468 is the request code checked for the photo result handed back by MediaSelector.
        // A photo result is only passed on to cropping when a clicked link is still known.
        if (requestCode == MediaSelector.REQUEST_TAKE_PHOTO) { //拍照返回
            if(mediaSelector != null){
                Uri uri = mediaSelector.onActivityResultPhoto(requestCode, resultCode, data);
                if (uri != null && currentClickLinkBean != null) {
                    CommonPageExchange.goArtInteractiveCoursePictureCropPage(new AhaschoolHost(ArtInteractiveCourseLessonDetailActivity.this), courseId, taskId, lessonId, currentClickLinkBean.id, uri, REQUEST_PICTURE_CROP);
                }
            }
        } else if (requestCode == REQUEST_PICTURE_CROP || requestCode == REQUEST_PICTURE_REPORT) { //拍照图片剪切
            if (resultCode == Activity.RESULT_OK && currentClickLinkBean != null) {
                skipToDisplayLink();
            }
        }
    }

    /**
     * MediaSelector gets the permission result first; super is reached only when the selector
     * exists and returns false.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //运行时动态申请权限回调处理
        if (mediaSelector != null && !mediaSelector.onRequestPermissionsResult(this, requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onPlaybackCompleted() {
        if (audioPlayerManager != null) {
            audioPlayerManager.stop();
        }
    }

    /**
     * 课程练习项完成
     * @param lessonLinkCompleteEvent 练习完成事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonLinkComplete(final LessonLinkCompleteEvent lessonLinkCompleteEvent) {
        // Reloads without the loading view, so the list updates in place with the new completion
        // state.
        presenter.getArtInteractiveLessonDetail(courseId, taskId, lessonId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonLoadFail(final ArtInteractiveCoursePageLoadFailEvent loadFailEvent) {
        // Only raises the flag; links opened from now on use their remote url.
        localUrlLoadFail = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkipToDisplayLink(final ArtInteractiveCourseToDisplayLinkEvent event) {
        if (event == null) {
            return;
        }
        // Picks the first link whose id matches event.linkId and starts its photo flow; if no link
        // matches, nothing happens.
        for(int i = 0;i < dataSet.size(); i ++){
            ArtInteractiveCourseLessonLinkBean linkBean = dataSet.get(i);
            if (linkBean != null && ObjectUtil.equals(linkBean.id, event.linkId)) {
                currentClickLinkBean = linkBean;
                skipToDisplayLink();
                return;
            }
        }
    }

    /**
     * 处理课程练习项点击
     * @param linkBean 课程练习bean
     */
    private void goArtInteractiveCourseLink(ArtInteractiveCourseLessonLinkBean linkBean) {
        if (linkBean == null) {
            return;
        }
        if (lessonDetailBean != null) {
            // Click analytics are sent before the login and unlock checks, so blocked clicks are
            // counted too. They are skipped only while no lesson detail has loaded.
            EventAnalyticsUtil.onEventArtInteractiveCourseLinkClick(courseId, lessonId, linkBean.id, lessonDetailBean.report_id); //练习埋点点击
            TaEventUtil.artInteractiveCourseLinkClick(courseId, lessonId, linkBean.id, lessonDetailBean.report_id);
        }

        // When the user is not logged in this call may show the login page; the click stops here
        // either way.
        if (!LoginManager.getInstance().progressIsLoginAndShowPage(ArtInteractiveCourseLessonDetailActivity.this)) {
            return;
        }

        if (!linkBean.isLessonLinkUnlock()) {
            CommonUtil.showToast(getApplicationContext(), R.string.art_interactive_course_link_unlock_tips);
            return;
        }

        currentClickLinkBean = linkBean;
        // Display links use the photo flow; every other link opens a web page, using the remote
        // url once local loading has failed.
        if (linkBean.isDisplayLink()) {
            skipToDisplayLink();
        } else {
            CommonPageExchange.showWebView(new AhaschoolHost(ArtInteractiveCourseLessonDetailActivity.this), "", localUrlLoadFail ? linkBean.url : linkBean.app_url, REQUEST_INTERACTIVE_WEB);
        }

        //触发最近学习更新
        ArtInteractiveCourseViewModel artInteractiveCourseViewModel = new ViewModelProvider(ArtInteractiveCourseLessonDetailActivity.this).get(ArtInteractiveCourseViewModel.class);
        // The recent-play update and the preference flag run only when a link was actually opened,
        // never for locked links or logged-out users.
        artInteractiveCourseViewModel.artCourseRecentlyPlay(5);

        //标记我的页面刷新最近学习
        SharedPreferenceManager.putBoolean(getApplicationContext(), "refreshRecentStudiesFlag", true);
    }

    private void skipToDisplayLink(){
        if (currentClickLinkBean == null) {
            return;
        }

        // Four cases: complete without video opens the upload success page; complete with video
        // shows the guide; incomplete without video opens the camera; incomplete with video passes
        // showDisplayLinkVideoGuideFragment to takePhoto as a callback.
        if (currentClickLinkBean.isLessonLinkComplete()) {
            if (TextUtils.isEmpty(currentClickLinkBean.video_url)) {
                CommonPageExchange.goArtInteractiveCoursePictureUploadSuccessPage(new AhaschoolHost(ArtInteractiveCourseLessonDetailActivity.this), courseId, taskId, lessonId, currentClickLinkBean.id, REQUEST_PICTURE_REPORT);
            } else {
                showDisplayLinkVideoGuideFragment();
            }
        } else {
            if (mediaSelector != null) {
                if (TextUtils.isEmpty(currentClickLinkBean.video_url)) {
                    mediaSelector.takePhoto();
                } else {
                    mediaSelector.takePhoto(this::showDisplayLinkVideoGuideFragment);
                }
            }
        }
    }

    /**
     * 展示拍照练习视频指导
     */
    private void showDisplayLinkVideoGuideFragment() {
        if (currentClickLinkBean != null) {
            // The fragment goes into data_container over the list and removes itself when playback
            // completes or fails. Only completion continues the flow.
            ArtInteractiveCourseLinkVideoGuideFragment videoGuideFragment = ArtInteractiveCourseLinkVideoGuideFragment.getInstance(currentClickLinkBean.video_url);
            videoGuideFragment.setOnPlayStatusChangeListener(new ArtInteractiveCourseLinkVideoGuideFragment.OnPlayStatusChangeListener() {
                @Override
                public void onPlayComplete() {
                    progressGuideVideoPlayComplete();
                    FragmentController.removeFragment(getSupportFragmentManager(), videoGuideFragment);
                }

                @Override
                public void onError() {
                    FragmentController.removeFragment(getSupportFragmentManager(), videoGuideFragment);
                }
            });
            FragmentController.showFragment(getSupportFragmentManager(), videoGuideFragment, R.id.data_container);
        }
    }

    /**
     * 指导视频播放完成处理
     */
    private void progressGuideVideoPlayComplete() {
        if (currentClickLinkBean != null) {
            // A finished link goes straight to its upload result page. An unfinished one starts
            // the link's audio_url clip and then opens the camera, whose result comes back through
            // REQUEST_TAKE_PHOTO.
            if (currentClickLinkBean.isLessonLinkComplete()) {
                CommonPageExchange.goArtInteractiveCoursePictureUploadSuccessPage(new AhaschoolHost(ArtInteractiveCourseLessonDetailActivity.this), courseId, taskId, lessonId, currentClickLinkBean.id, REQUEST_PICTURE_REPORT);
            } else {
                audioPlayerManager.playFromMedia(new MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, currentClickLinkBean.audio_url).build());
                mediaSelector.takePhoto();
            }
        }
    }

    /**
     * 处理艾赛课程互动包下载
     */
    private void handleArtInteractiveCourseResourceDownload() {
        // Shows the download panel only when the cached pack needs updating; otherwise hides it.
        if (checkResourceUpdate()) {
            startDownload();
            llResourceDownloadContainer.setVisibility(View.VISIBLE);
        } else {
            llResourceDownloadContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 检查资源是否需要更新
     * @return boolean
     */
    private boolean checkResourceUpdate() {
        ArtInteractiveLessonCacheBean lessonResourceCacheBean = ArtInteractiveCourseDownloadDataManager.getLessonResourceCacheBeanByLessonId(lessonId);
        // Needs an update when there is no cache record or its version is empty, or when the
        // server sends a version that differs. For example, cached "3" against remote "4" gives
        // true; a non-empty cache with no remote version gives false.
        return lessonResourceCacheBean == null || TextUtils.isEmpty(lessonResourceCacheBean.version) || (lessonDetailBean.version != null && !ObjectUtil.equals(lessonResourceCacheBean.version, lessonDetailBean.version.version));
    }

    private void startDownload() {
        // Without a remote version there is nothing to download, so no panel is created and the
        // list stays as it is.
        if (lessonDetailBean.version == null) {
            return;
        }
        // The cache trim runs on its own thread and does not wait for the panel, so both run at
        // once.
        checkStorageWhetherBeyondMaxSize(lessonDetailBean.version); //检查存储空间是否足够
        downloadProcessor = new ArtInteractiveCourseDownloadProcessor(new AhaschoolHost(ArtInteractiveCourseLessonDetailActivity.this), findViewById(R.id.fl_art_interactive_course_download), 2,
                v -> {
                    download();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                }
        );
        // The panel does not download on its own; its click handler calls download().
        downloadProcessor.process(null);
    }

    private void download() {
        ArtInteractiveCourseDownloader.getInstance().download(lessonDetailBean.version).setOnArtInteractiveCourseDownloadListener(new ArtInteractiveCourseDownloader.OnAICourseDownloadListener() {
            @Override
            public void onResourceDownloading(float progress) {
                if (downloadProcessor != null) {
                    downloadProcessor.onCourseResourceDownloading(progress);
                }
            }

            @Override
            public void onResourceDownloadSuccess() {
                // On success the list is shown and the panel hidden. The folder size and version
                // are saved so later checkResourceUpdate and storage checks see this lesson as
                // cached.
                localUrlLoadFail = false;
                recyclerView.setVisibility(View.VISIBLE);
                llResourceDownloadContainer.setVisibility(View.GONE);
                long fileSize = com.zenrelin.ahaschool.basic.util.FileUtil.getFolderSize(FileUtil.getCocosOfflineResourceDirectory(lessonDetailBean.version.path));
                ArtInteractiveCourseDownloadDataManager.updateArtAICourseResource(courseId, lessonId, lessonDetailBean.version.version, fileSize, FileUtil.getCocosOfflineResourceDirectory(lessonDetailBean.version.path));
            }

            @Override
            public void onResourceDownloadFail(String message) {
                localUrlLoadFail = true;
                if (downloadProcessor != null) {
                    downloadProcessor.onCourseResourceDownloadFail();
                }
            }
        });
    }

    /**
     * 检查存储空间是否足够
     * @param remoteResource 资源版本bean
     */
    private void checkStorageWhetherBeyondMaxSize(AICourseResourceVersionBean remoteResource) {
        if (remoteResource != null && !TextUtils.isEmpty(remoteResource.download_link)) {
            AhaschoolThread thread = new AhaschoolThread(()->{
                try {
                    currentStorageSize = 0;
                    URL url = new URL(remoteResource.download_link);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    // getContentLength returns an int and gives -1 when the server sends no
                    // length; with -1 the check below always passes and nothing is deleted.
                    long fileSize = urlConnection.getContentLength();

                    List<ArtInteractiveLessonCacheBean> cacheBeans = ArtInteractiveCourseDownloadDataManager.getTotalLessonResourceCacheBeanByCourseId(courseId);
                    for(ArtInteractiveLessonCacheBean cacheBean : cacheBeans) {
                        currentStorageSize += cacheBean.fileSize;
                    }
                    // 空间不足时删除第一个缓存的课程资源
                    for (ArtInteractiveLessonCacheBean cacheBean : cacheBeans) {
                        // The limit is 1024 * 1024 * 110 = 115,343,360 bytes. For example, with
                        // cached lessons of 60 MB and 40 MB, 110 - 100 = 10 MB free is less than a
                        // 20 MB pack. The first cache entry (60 MB) is then deleted from disk and
                        // from the database, and the loop stops, so at most one entry goes per
                        // call.
                        if (1024 * 1024 * 110 - currentStorageSize >= fileSize) {
                            continue;
                        }
                        currentStorageSize -= cacheBean.fileSize;
                        com.zenrelin.ahaschool.basic.util.FileUtil.delete(cacheBean.fileDirectory);
                        ArtInteractiveCourseDownloadDataManager.deleteLessonResourceByLessonId(cacheBean.lessonId);
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            thread.start();
        }
    }

    /**
     * 处理练习链接解锁背景
     */
    private void progressLinkUnlockBackground() {
        if (dataSet != null && !dataSet.isEmpty()) {
            for (int i = 0; i < dataSet.size(); i++) {
                ArtInteractiveCourseLessonLinkBean lessonLinkBean = dataSet.get(i);
                if (lessonLinkBean != null) {
                    if (lessonLinkBean.isLessonLinkUnlock()) {
                        // Each unlocked link gets an unlocked left connector. Its right connector
                        // is unlocked only if the next link is unlocked too; the last link
                        // compares with itself. For example, unlocked, unlocked, locked gives
                        // right connectors unlocked, locked, locked.
                        ArtInteractiveCourseLessonLinkBean nextLessonLinkBean = i == dataSet.size() - 1 ? lessonLinkBean : dataSet.get(i + 1);//最后一项取当前项
                        if (nextLessonLinkBean != null && nextLessonLinkBean.isLessonLinkUnlock()) {
                            lessonLinkBean.rightLineDrawable = R.drawable.interactive_course_link_unlock_right_bg;
                        } else {
                            lessonLinkBean.rightLineDrawable = R.drawable.interactive_course_link_lock_right_bg;
                        }
                        lessonLinkBean.leftLineDrawable = R.drawable.interactive_course_link_unlock_left_bg;
                    } else {
                        lessonLinkBean.leftLineDrawable = R.drawable.interactive_course_link_lock_left_bg;
                        lessonLinkBean.rightLineDrawable = R.drawable.interactive_course_link_lock_right_bg;
                    }
                }
            }
        }
    }

    /**
     * 处理产品满墙
     */
    private void progressProductWall() {
        if (lessonDetailBean == null) {
            return;
        }
        TextView tvProductWall = findViewById(R.id.tv_product_wall);
        // Only system lessons show the product wall entry. The click handler reads
        // lessonDetailBean at click time, so a later refresh changes the target URL.
        if (lessonDetailBean.isSystemLesson()) {
            tvProductWall.setVisibility(View.VISIBLE);
            tvProductWall.setOnClickListener(v-> {
                if (lessonDetailBean != null) {
                    CommonPageExchange.showWebView(new AhaschoolHost(ArtInteractiveCourseLessonDetailActivity.this), "", lessonDetailBean.art_wall_url);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            tvProductWall.setVisibility(View.GONE);
        }
    }

    private void doLessonLinkShakeAnimate() {
        // No shake while the pack needs downloading. The 500 ms delay lets the RecyclerView lay
        // out the rows just notified before the item view is looked up.
        if (isAnimated || checkResourceUpdate()) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(()->{
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            View itemView = layoutManager.findViewByPosition(findFirstUnCompletedLinkPosition());
            if (itemView != null) {
                View picView = itemView.findViewById(R.id.iv_lesson_link_pic);
                if (picView != null) {
                    startShakeAnimation(picView);
                    isAnimated = true;
                }
            }
        }, 500);
    }

    /**
     * Returns the index of the first link that is unlocked but not complete, or -1 if there is
     * none.
     */
    private int findFirstUnCompletedLinkPosition() {
        if (dataSet != null) {
            for (int i = 0; i < dataSet.size(); i++) {
                ArtInteractiveCourseLessonLinkBean linkBean = dataSet.get(i);
                if (linkBean != null && linkBean.isLessonLinkUnlock() && !linkBean.isLessonLinkComplete()) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void startShakeAnimation(final View view) {
        // Rotates the picture by +4 and -4 degrees twice each and returns to 0, all within 400 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0, 4, 0, -4, 0, 4, 0, -4, 0);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(400);
        animator.start();
    }
}
