/*
 * Shows lessons that are still downloading in a RecyclerView, one row per LessonDownloadBean in
 * the list passed to the constructor. The base adapter's bind runs first, and this adapter then
 * fills the lesson title, a status text whose color and progress bar drawable depend on the status
 * value, the downloaded and total sizes, and a percent progress. The list is kept by reference, so
 * whoever owns it must notify the adapter after changing it.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.liulishuo.okdownload.core.Util;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;

import java.util.List;

public class DownloadingLessonListAdapter extends BaseDownloadListAdapter<DownloadingLessonListAdapter.ViewHolder> {

    /**
     * Rows to show; a null list gives zero items, while null entries still count as rows but get
     * no binding.
     */
    private List<LessonDownloadBean> dataSet;

    public DownloadingLessonListAdapter(Context context, List<LessonDownloadBean> dataSet) {
        super(context);
        this.dataSet = dataSet;
    }

    /**
     * Adds the four downloading views to the base holder, which supplies the picture, course name
     * and file size views also filled during binding.
     */
    class ViewHolder extends BaseDownloadListAdapter.ViewHolder {

        TextView tvLessonName;
        ProgressBar progressBar;
        TextView tvStatus;
        TextView tvDownloadMemory;


        private ViewHolder(View itemView) {
            super(itemView);
            tvLessonName = itemView.findViewById(R.id.tv_downloading_list_lesson_name);
            progressBar = itemView.findViewById(R.id.pb_downloading_list);
            tvStatus = itemView.findViewById(R.id.tv_downloading_list_status);
            tvDownloadMemory = itemView.findViewById(R.id.tv_downloading_lesson_memory);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_downloading_lesson_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        if (dataSet.get(position) != null) {
            LessonDownloadBean lessonDownloadBean = dataSet.get(position);
            PictureLoadManager.loadPictureInList(lessonDownloadBean.lessonImageUrl, "3", viewHolder.ivPic);
            viewHolder.tvName.setText(lessonDownloadBean.courseName);
            viewHolder.tvLessonName.setText(lessonDownloadBean.lessonNo + "." + lessonDownloadBean.lessonName);
            // Status "4" gets the download_progress_bg drawable with black_transparent_70 text,
            // "7" the grey drawable with red text, and any other value, including null, the grey
            // drawable with opaque black text. Every branch sets both the drawable and the color,
            // so a recycled row does not keep the previous row's style.
            if (TextUtils.equals(lessonDownloadBean.downloadStatus, "4")) {
                viewHolder.progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.download_progress_bg));
                viewHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.black_transparent_70));
            } else if (TextUtils.equals(lessonDownloadBean.downloadStatus, "7")) {
                viewHolder.progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.download_progress_grey_bg));
                viewHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.text_red));
            } else {
                viewHolder.progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.download_progress_grey_bg));
                viewHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.black_not_transparent));
            }
            viewHolder.tvStatus.setText(getDownloadStatusText(lessonDownloadBean));

            //下载内存数据
            String downloadMemoryValue = "0M";
            // A zero or negative size shows the fixed "0M" text instead of a formatted byte count.
            if (lessonDownloadBean.downloadedSize > 0) {
                downloadMemoryValue = Util.humanReadableBytes(lessonDownloadBean.downloadedSize, true);
            }
            viewHolder.tvDownloadMemory.setText(downloadMemoryValue);

            //下载进度。
            String wholeMemoryValue = "0M";
            if (lessonDownloadBean.fileSize > 0) {
                wholeMemoryValue = Util.humanReadableBytes(lessonDownloadBean.fileSize, true);
                // Progress is the downloaded share of fileSize in percent, truncated by the int
                // cast; for example 512 of 2048 bytes gives 0.25 * 100 = 25. The float cast avoids
                // integer division, which would give 0 until the download completes, and the
                // fileSize > 0 check rules out dividing by zero.
                int progress = (int)((lessonDownloadBean.downloadedSize / (float)lessonDownloadBean.fileSize) * 100);
                viewHolder.progressBar.setProgress(progress);
            } else {
                // Without a known total, the bar is reset to 0 so that it does not show a recycled
                // row's earlier value.
                viewHolder.progressBar.setProgress(0);
            }

            //总内存数据
            viewHolder.tvFileSize.setText("/" + wholeMemoryValue);
        }
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }
}
