/*
 * Drives a download button with two looks: the course style for DOWNLOAD_TYPE_COURSE and the
 * resource style for any other type. bindData shows the idle status row and hides the progress
 * frame. onCourseResourceDownloading swaps to the progress frame, and success or failure swap
 * back, so callers report progress and outcome while the download runs elsewhere. Clicks go to the
 * listener given to the constructor and to both analytics helpers, and release cancels the task of
 * the shared ArtInteractiveCourseDownloader instance.
 */
package com.zenrelin.ahaschool.view.component.processor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.view.common.processor.NewBaseViewProcessor;
import com.zenrelin.ahaschool.databinding.IncludeArtInteractiveCourseDownloadBinding;
import com.zenrelin.ahaschool.util.ArtInteractiveCourseDownloader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;

public class ArtInteractiveCourseDownloadProcessor extends NewBaseViewProcessor<IncludeArtInteractiveCourseDownloadBinding, Object> {

    /**
     * Values for downloadType. Only COURSE is tested, so LINK and any other number get the
     * resource style.
     */
    public static final int DOWNLOAD_TYPE_COURSE = 0x01;
    public static final int DOWNLOAD_TYPE_LINK = 0x02;

    private final int downloadType;
    private final View.OnClickListener onDownloadClickListener;

    public ArtInteractiveCourseDownloadProcessor(AhaschoolHost ahaschoolHost, ViewGroup parentView, int downloadType, View.OnClickListener onDownloadClickListener) {
        super(ahaschoolHost, parentView);
        this.downloadType = downloadType;
        this.onDownloadClickListener = onDownloadClickListener;
    }

    @Override
    protected IncludeArtInteractiveCourseDownloadBinding createViewBinding(ViewGroup parentView) {
        return IncludeArtInteractiveCourseDownloadBinding.inflate(LayoutInflater.from(parentView.getContext()));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected boolean isDataEmpty() {
        return false;
    }

    @Override
    protected void bindData() {
        boolean isCourseDownload = downloadType == DOWNLOAD_TYPE_COURSE;
        // The button drawable is used twice, as the progress bar's background and as the status
        // row's background, so both states share one look.
        @DrawableRes int downloadButtonBackgroundResId = isCourseDownload ? R.drawable.art_interactive_course_code_download_button : R.drawable.art_interactive_course_resource_download_button;
        @DrawableRes int downloadBackgroundResId = isCourseDownload ? R.drawable.art_interactive_course_code_download_bg : R.drawable.art_interactive_course_resource_download_bg;

        viewBinding.pbCourseDownload.setBackgroundDrawableId(downloadButtonBackgroundResId);
        viewBinding.viewResourceDownloadBg.setBackground(ContextCompat.getDrawable(ahaschoolHost.context, downloadBackgroundResId));
        // With a null listener the click still reaches the analytics helpers.
        viewBinding.llDownloadStatusContainer.setOnClickListener(v -> {
            if (onDownloadClickListener != null) {
                onDownloadClickListener.onClick(v);
            }
            //神策埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            //TD埋点
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.llDownloadStatusContainer.setBackground(ContextCompat.getDrawable(ahaschoolHost.context, downloadButtonBackgroundResId));
        // Resets label and icon to the not-yet-downloaded state each time data is bound.
        viewBinding.tvDownloadStatus.setText(ahaschoolHost.context.getString(R.string.art_interactive_course_lesson_download));
        viewBinding.ivDownloadStatus.setImageResource(R.drawable.art_interactive_course_download);
        viewBinding.llDownloadStatusContainer.setVisibility(View.VISIBLE);
        viewBinding.flDownloadProgressContainer.setVisibility(View.GONE);
    }

    /**
     * progress is a fraction. The pattern keeps at most one decimal and drops a trailing zero, so
     * 0.4567 shows as "45.7%", 0.5 as "50%" and 1 as "100%".
     */
    public void onCourseResourceDownloading(float progress) {
        viewBinding.llDownloadStatusContainer.setVisibility(View.GONE);
        viewBinding.flDownloadProgressContainer.setVisibility(View.VISIBLE);
        viewBinding.pbCourseDownload.setProgress(progress);
        viewBinding.tvDownloadProgress.setText(new DecimalFormat("0.#").format(progress * 100) + "%");
    }

    public void onCourseResourceDownloadSuccess() {
        viewBinding.llDownloadStatusContainer.setVisibility(View.VISIBLE);
        viewBinding.flDownloadProgressContainer.setVisibility(View.GONE);
        // Success switches label and icon to the completed state; bindData is what sets them back
        // to the prompt.
        viewBinding.tvDownloadStatus.setText(ahaschoolHost.context.getString(R.string.art_interactive_course_lesson_download_complete));
        viewBinding.ivDownloadStatus.setImageResource(R.drawable.art_interactive_course_download_complete);
    }

    /**
     * Failure only swaps the frames back; label and icon keep whatever they last showed, usually
     * the download prompt from bindData.
     */
    public void onCourseResourceDownloadFail() {
        viewBinding.llDownloadStatusContainer.setVisibility(View.VISIBLE);
        viewBinding.flDownloadProgressContainer.setVisibility(View.GONE);
    }

    @Override
    public void release() {
        // Cancels the task held by the downloader singleton; nothing here checks that this
        // processor started that task.
        ArtInteractiveCourseDownloader.getInstance().cancelDownloadTask();
    }
}
