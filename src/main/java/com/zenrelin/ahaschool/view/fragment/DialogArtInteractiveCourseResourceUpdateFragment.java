/*
 * Shows a dialog that cannot be closed by tapping outside it, downloads an updated resource
 * package for an art interactive course, and reports success to a listener the caller sets.
 * getInstance packs the course id and version bean into the arguments, and initPageArguments
 * unpacks them. initView then builds a download processor whose button click calls download(). The
 * downloader's callbacks drive the title text and the processor's progress display. On success the
 * stored code version for the course is updated, and after a half-second delay the listener fires
 * and the dialog closes. On failure the remark shows as a toast and the dialog closes at once.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.business.course.bean.AICourseResourceVersionBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.db.ArtInteractiveCourseDownloadDataManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.ArtInteractiveCourseDownloader;
import com.zenrelin.ahaschool.view.component.processor.ArtInteractiveCourseDownloadProcessor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class DialogArtInteractiveCourseResourceUpdateFragment extends BaseDialogFragment {
    private static final String ARG_RESOURCE_VERSION_BEAN = "argResourceVersionBean";
    private static final String ARG_COURSE_ID = "argCourseId";
    private String courseId;
    private OnResourceDownloadSuccessListener onResourceDownloadSuccessListener;
    private AICourseResourceVersionBean versionBean;
    private TextView tvCourseUpdateTitle;
    private ArtInteractiveCourseDownloadProcessor downloadProcessor;

    /**
     * The course id is stored with putSerializable and read back in initPageArguments with
     * getString; a String value satisfies both.
     */
    public static DialogArtInteractiveCourseResourceUpdateFragment getInstance(String courseId, AICourseResourceVersionBean artAICourseLessonBean) {
        DialogArtInteractiveCourseResourceUpdateFragment artInteractiveCourseResourceDownloadFragment = new DialogArtInteractiveCourseResourceUpdateFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_RESOURCE_VERSION_BEAN, artAICourseLessonBean);
        bundle.putSerializable(ARG_COURSE_ID, courseId);
        artInteractiveCourseResourceDownloadFragment.setArguments(bundle);
        return artInteractiveCourseResourceDownloadFragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            courseId = arguments.getString(ARG_COURSE_ID);
            versionBean = (AICourseResourceVersionBean) arguments.getSerializable(ARG_RESOURCE_VERSION_BEAN);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_art_interactive_course_resource_download;
    }

    @Override
    public void initView(View view) {
        // Without a version bean no view is bound and no processor is created, so the dialog shows
        // only its bare layout and a download can never be started.
        if (versionBean == null) {
            return;
        }
        tvCourseUpdateTitle = view.findViewById(R.id.tv_course_update_title);
        TextView tvCourseUpdateResourceVersion = view.findViewById(R.id.tv_art_interactive_course_download_version);
        tvCourseUpdateResourceVersion.setText(getString(R.string.art_interactive_course_lesson_download_update_version, versionBean.version));
        // The processor owns the download button and progress display inside this frame, and the
        // constant 1 is passed through as given. Its click handler calls download() before the
        // analytics helpers record the click.
        downloadProcessor = new ArtInteractiveCourseDownloadProcessor(new AhaschoolHost(getContext()), (ViewGroup) view.findViewById(R.id.fl_art_interactive_course_download), 1,v -> {
            download();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // process is called with null, so the processor's first render takes no data from this
        // dialog.
        downloadProcessor.process(null);
    }

    /**
     * Hands the version bean to the shared downloader instance and listens to its callbacks. Each
     * callback touches this dialog's views, so it relies on initView having created them.
     */
    private void download() {
        ArtInteractiveCourseDownloader.getInstance()
                .download(this.versionBean).setOnArtInteractiveCourseDownloadListener(new ArtInteractiveCourseDownloader.OnAICourseDownloadListener() {
            @Override
            public void onPrepareDownload() {
                tvCourseUpdateTitle.setText(getString(R.string.art_interactive_course_lesson_download_updating_title));
            }

            @Override
            public void onResourceDownloading(float progress) {
                // Progress is forwarded unchanged, and the processor decides how to show the float
                // value.
                downloadProcessor.onCourseResourceDownloading(progress);
            }

            @Override
            public void onResourceDownloadSuccess() {
                // Returns early when the fragment has no context, so neither the stored version
                // nor the views are touched; getString needs a context.
                if (getContext() == null) return;
                // Persists the downloaded version against this course id before any UI change.
                ArtInteractiveCourseDownloadDataManager.updateArtAICourseCodeVersion(courseId, versionBean.version);
                downloadProcessor.onCourseResourceDownloadSuccess();
                tvCourseUpdateTitle.setText(getString(R.string.art_interactive_course_lesson_download_update_finish_title));
                // Waits 500 ms and then runs on the main thread, so the finished title is visible
                // before the listener runs and the dialog closes. dismissAllowingStateLoss does
                // not throw if the host has already saved its state by then.
                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    if (onResourceDownloadSuccessListener != null) {
                        onResourceDownloadSuccessListener.onDownloadSuccess();
                    }
                    dismissAllowingStateLoss();
                });
            }

            @Override
            public void onResourceDownloadFail(String remark) {
                // Resets the processor's display, then shows the remark through the application
                // context, which stays usable after this dialog is dismissed on the next line.
                downloadProcessor.onCourseResourceDownloadFail();
                CommonUtil.showToast(App.getInstance().getApplicationContext(), remark);
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        // Touches outside the dialog do not dismiss it, so it stays open while a download runs.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // initView skips creating the processor when no version bean was passed
        if (downloadProcessor != null) {
            downloadProcessor.release();
        }
    }

    /**
     * The listener is read only when the 500 ms timer fires after a successful download, so
     * setting it any time before then is enough.
     */
    public void setOnResourceDownloadSuccessListener(OnResourceDownloadSuccessListener onResourceDownloadSuccessListener) {
        this.onResourceDownloadSuccessListener = onResourceDownloadSuccessListener;
    }

    public interface OnResourceDownloadSuccessListener {
        void onDownloadSuccess();
    }
}
