/*
 * Shows the download list, where each entry is either a course still downloading (a
 * CourseDownloadingBean) or a finished course, each with its own layout. A downloading row shows
 * its current lesson with status text, bytes done over total, a percent progress bar and a count,
 * and a tap on its status area asks the registered listener to pause or start. A finished row
 * shows the course name, badges, completed-lesson count and size. Context, edit mode, status text
 * and the shared picture, name and size views come from BaseDownloadListAdapter.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.liulishuo.okdownload.core.Util;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseDownloadBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseDownloadingBean;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class DownloadCourseListAdapter extends BaseDownloadListAdapter<DownloadCourseListAdapter.ViewHolder> {

    /**
     * May stay null; a tap then still disables the status area but starts or pauses nothing.
     */
    private OnDownloadClickListener downloadClickListener;
    private List<CourseDownloadBean> dataSet;
    /**
     * View-type constants. Any entry that is not a CourseDownloadingBean, including null, counts
     * as downloaded.
     */
    private final int LIST_TYPE_DOWNLOADING = 1;
    private final int LIST_TYPE_DOWNLOADED = 2;

    public DownloadCourseListAdapter(final Context context, final List<CourseDownloadBean> dataSet) {
        super(context);
        this.dataSet = dataSet;
    }

    @Override
    public int getItemViewType(int position) {
        if (dataSet.get(position) != null) {
            if (dataSet.get(position) instanceof CourseDownloadingBean) {
                return LIST_TYPE_DOWNLOADING;
            }
        }
        return LIST_TYPE_DOWNLOADED;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Picks the layout from the view type, so the downloading layout is used only for
        // CourseDownloadingBean entries.
        int layoutId = viewType == LIST_TYPE_DOWNLOADED ? R.layout.recycler_item_download_course_list : R.layout.recycler_item_download_course_list_downloading;
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The base binding runs first, so values set below on shared views are the ones that
        // remain.
        super.onBindViewHolder(holder, position);
        if (dataSet.get(position) != null) {
            final CourseDownloadBean courseDownloadBean = dataSet.get(position);
            int itemViewType = getItemViewType(position);
            // Fallback texts used when the sizes are unknown (zero or negative).
            String downloadMemorySize = "0M", memorySizeUnit = "0M";
            if (itemViewType == LIST_TYPE_DOWNLOADING) {
                final CourseDownloadingBean courseDownloadingBean = (CourseDownloadingBean) courseDownloadBean;
                LessonDownloadBean lessonDownloadBean = courseDownloadingBean.lessonBean;
                PictureLoadManager.loadPictureInList(lessonDownloadBean.courseImageUrl, "3", holder.ivPic);
                holder.tvName.setText(lessonDownloadBean.lessonName);
                // Any of these four status values counts as active. Every other value, including
                // null, is shown as paused.
                boolean isDownloading = TextUtils.equals(lessonDownloadBean.downloadStatus, "1")
                        || TextUtils.equals(lessonDownloadBean.downloadStatus, "2")
                        || TextUtils.equals(lessonDownloadBean.downloadStatus, "3")
                        || TextUtils.equals(lessonDownloadBean.downloadStatus, "4");
                // Re-enabled on every bind because a tap disables it. The next rebind makes the
                // area tappable again.
                holder.flStatusContainer.setEnabled(true);
                if (isDownloading) {
                    holder.tvPauseStatus.setVisibility(View.GONE);
                    holder.tvDownloadingStatus.setVisibility(View.VISIBLE);
                } else {
                    holder.tvPauseStatus.setVisibility(View.VISIBLE);
                    holder.tvDownloadingStatus.setVisibility(View.GONE);
                }
                holder.tvDownloadStatus.setText(getDownloadStatusText(lessonDownloadBean));
                // Bytes done. Zero or less shows the fallback text.
                downloadMemorySize = lessonDownloadBean.downloadedSize > 0 ? Util.humanReadableBytes(lessonDownloadBean.downloadedSize, true) : "0M";
                holder.tvDownloadMemory.setText(downloadMemorySize);
                if (lessonDownloadBean.fileSize > 0) {
                    memorySizeUnit = Util.humanReadableBytes(lessonDownloadBean.fileSize, true);
                    // Float division avoids integer truncation. For example, 25,000,000 of
                    // 100,000,000 bytes gives 0.25 times 100, which is 25. The int cast drops
                    // fractions, so 99.9 shows as 99.
                    int progress = (int) (((float) lessonDownloadBean.downloadedSize / (float) lessonDownloadBean.fileSize) * 100);
                    holder.progressBar.setProgress(progress);
                } else {
                    holder.progressBar.setProgress(0);
                }
                // Prefixed with a slash so that, next to tvDownloadMemory, it reads as done over
                // total. The total stays at the fallback when the size is unknown.
                holder.tvFileSize.setText("/" + memorySizeUnit);
                // Concatenation makes a CharSequence, so setText does not treat the number as a
                // resource id.
                holder.tvDownloadingNum.setText("" + courseDownloadingBean.downloadingNum);
                // The active state is fixed at bind time, so a tap acts on the state shown since
                // the last bind.
                final boolean finalIsDownloading = isDownloading;
                holder.flStatusContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In edit mode a tap is only tracked. It neither pauses nor starts, and
                        // the area stays enabled.
                        if (isEditStatus()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // Disabled so repeated taps cannot fire again before the row is rebound.
                        holder.flStatusContainer.setEnabled(false);
                        if (downloadClickListener != null) {
                            // An active row asks to pause and a paused row asks to start. The
                            // listener is not told which row was tapped.
                            if (finalIsDownloading) {
                                downloadClickListener.onPause();
                            } else {
                                downloadClickListener.onStart();
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                if (dataSet.get(position) != null) {
                    PictureLoadManager.loadPictureInList(courseDownloadBean.courseImageUrl, "3", holder.ivPic);
                    holder.tvName.setText(courseDownloadBean.courseName);
                    // The new and member badges are hidden instead of left visible, so a recycled
                    // row does not keep another course's badge.
                    holder.ivNew.setVisibility(courseDownloadBean.isNew() ? View.VISIBLE : View.GONE);
                    holder.ivMemberCorner.setVisibility(courseDownloadBean.isMemberCourse() ? View.VISIBLE : View.GONE);
                    // Fills the lesson-count string resource with the number of completed lessons.
                    holder.tvLessonCount.setText(context.getString(R.string.download_course_list_lesson_count, courseDownloadBean.completedLessonCounts));
                    // Here the fallback is the initial value, so unknown sizes also show it.
                    downloadMemorySize = courseDownloadBean.fileSize > 0 ? Util.humanReadableBytes(courseDownloadBean.fileSize, true) : downloadMemorySize;
                    holder.tvFileSize.setText(downloadMemorySize);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    /**
     * Can be set or replaced at any time. Click handlers read the field when tapped, not when
     * bound.
     */
    public void setDownloadClickListener(OnDownloadClickListener downloadClickListener) {
        this.downloadClickListener = downloadClickListener;
    }

    /**
     * Holds views for both layouts. An id missing from the inflated layout leaves its field null,
     * so each branch of onBindViewHolder must use only views its own layout contains.
     */
    class ViewHolder extends BaseDownloadListAdapter.ViewHolder {

        ImageView ivMemberCorner;
        ImageView ivNew;
        TextView tvLessonCount;
        TextView tvPauseStatus;
        TextView tvDownloadingStatus;
        TextView tvDownloadingNum;
        ProgressBar progressBar;
        TextView tvDownloadStatus;
        TextView tvDownloadMemory;
        FrameLayout flStatusContainer;

        private ViewHolder(View itemView) {
            super(itemView);
            ivMemberCorner = itemView.findViewById(R.id.iv_download_course_list_membership_corner);
            ivNew = itemView.findViewById(R.id.tv_download_course_list_new);
            tvLessonCount = itemView.findViewById(R.id.tv_download_course_list_lesson_num);
            tvPauseStatus = itemView.findViewById(R.id.tv_download_course_list_status_pause);
            tvDownloadingStatus = itemView.findViewById(R.id.tv_download_course_list_status_download);
            tvDownloadingNum = itemView.findViewById(R.id.iv_download_course_list_downloading_num);
            progressBar = itemView.findViewById(R.id.pb_download_course_list);
            tvDownloadStatus = itemView.findViewById(R.id.tv_download_course_list_speed);
            tvDownloadMemory = itemView.findViewById(R.id.tv_download_course_list_memory);
            flStatusContainer = itemView.findViewById(R.id.fl_download_course_list_status_container);
        }
    }

    /**
     * Carries no item data. Callers decide for themselves which download to start or pause.
     */
    public interface OnDownloadClickListener {

        void onStart();

        void onPause();
    }
}
