/*
 * Lists the lessons of a course for download. Each LessonDownloadBean row shows the lesson
 * picture, name, a new badge and the file size, on top of what BaseDownloadListAdapter binds. The
 * list is protected so subclasses can read the same entries.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.core.Util;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;

import java.util.List;

public class DownloadLessonListAdapter extends BaseDownloadListAdapter<DownloadLessonListAdapter.ViewHolder> {

    /**
     * Stored by reference from the constructor. A null list is treated as empty by getItemCount.
     */
    protected List<LessonDownloadBean> dataSet;

    public DownloadLessonListAdapter(final Context context, final List<LessonDownloadBean> dataSet) {
        super(context);
        this.dataSet = dataSet;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_course_detail_download_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The base binding runs first, so the row values below overwrite anything it sets on the
        // same views.
        super.onBindViewHolder(holder, position);
        // Null entries are skipped, leaving the recycled row as an earlier bind set it.
        if (dataSet.get(position) != null) {
            LessonDownloadBean lessonDownloadBean = dataSet.get(position);
            PictureLoadManager.loadPictureInList(lessonDownloadBean.lessonImageUrl, "3", holder.ivPic);
            holder.tvName.setText(lessonDownloadBean.lessonName);
            // Hidden explicitly so a recycled row does not keep an earlier lesson's badge.
            holder.ivNew.setVisibility(lessonDownloadBean.isNew() ? View.VISIBLE : View.GONE);
            // A file size of zero or less shows "0M" instead of calling the formatter.
            String downloadMemorySize = lessonDownloadBean.fileSize > 0 ? Util.humanReadableBytes(lessonDownloadBean.fileSize, true) : "0M";
            holder.tvFileSize.setText(downloadMemorySize);
        }
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    class ViewHolder extends BaseDownloadListAdapter.ViewHolder {

        ImageView ivNew;

        private ViewHolder(View itemView) {
            super(itemView);
            ivNew = itemView.findViewById(R.id.iv_download_course_detail_new_course);
        }
    }
}
