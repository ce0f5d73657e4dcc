/*
 * Shows a list of lessons with a cover, title and lock icon, and reports taps to a listener and to
 * two analytics click trackers. Two pieces of adapter state shape every row: the current lesson id
 * and a global unlock flag. They change only through notifyDataSetChanged(String) and
 * unlockAllLesson, and each of those redraws every row. onBindViewHolder reads both values for
 * every row, so the current lesson shows as selected and lock icons appear only while nothing has
 * been unlocked.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.QdlLessonBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class QdlVideoPlayListAdapter extends RecyclerView.Adapter<QdlVideoPlayListAdapter.ViewHolder> {

    /**
     * Held by reference and may be null, which getItemCount reports as an empty list; changes the
     * caller makes appear only after one of the notify methods runs.
     */
    private final List<QdlLessonBean> dataSet;
    private final OnRecyclerViewItemClickListener<QdlLessonBean> onItemClickListener;
    /**
     * Id of the lesson to draw as selected; it is null until notifyDataSetChanged(String) is first
     * called.
     */
    private String lessonId;
    /**
     * Starts false and is only ever set to true, so once lessons are unlocked no lock icon shows
     * again for this adapter.
     */
    private boolean unlock;

    public QdlVideoPlayListAdapter(List<QdlLessonBean> dataSet, OnRecyclerViewItemClickListener<QdlLessonBean> onItemClickListener) {
        this.dataSet = dataSet;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_qdl_video_play, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QdlLessonBean lessonBean = dataSet.get(position);
        // A null item skips binding entirely, including the click listener.
        if (lessonBean == null) {
            return;
        }
        // Title and cover share one id comparison, so both views switch selected state together
        // when the current lesson changes.
        holder.tvRecommendTitle.setSelected(ObjectUtil.equals(lessonBean.id, lessonId));
        // A null or empty title becomes "", so a recycled row never keeps the previous lesson's
        // title.
        holder.tvRecommendTitle.setText(!TextUtils.isEmpty(lessonBean.title) ? lessonBean.title : "");
        holder.ivRecommendCover.setSelected(ObjectUtil.equals(lessonBean.id, lessonId));
        // Passes the same "4" argument that SchoolbagStudyCourseListRecyclerAdapter returns from
        // getCourseImgUrlResize.
        PictureLoadManager.loadPictureInList(lessonBean.image, "4", holder.ivRecommendPic);
        // The icon shows only when the adapter is still locked and this lesson is locked. For
        // example, unlock false with lock_status true gives VISIBLE, and after unlockAllLesson the
        // same lesson gives GONE.
        holder.ivLock.setVisibility(!unlock && lessonBean.lock_status ? View.VISIBLE : View.GONE);
        // A new listener replaces the old one on each bind and captures the bean and position from
        // that bind.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onRecyclerViewClick(lessonBean, position);
            }
            // Both trackers run after the listener, and they run even when no listener was
            // supplied.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Stores the new current id, then rebinds all rows so the old and new current lessons both
     * redraw their selected state.
     */
    public void notifyDataSetChanged(String lessonId) {
        this.lessonId = lessonId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivRecommendPic;
        ImageView ivRecommendCover;
        TextView tvRecommendTitle;
        ImageView ivLock;

        public ViewHolder(View view) {
            super(view);
            ivRecommendPic = view.findViewById(R.id.iv_short_video_recommend_pic);
            ivRecommendCover = view.findViewById(R.id.iv_short_video_recommend_cover_bg);
            tvRecommendTitle = view.findViewById(R.id.tv_short_video_recommend_title);
            ivLock = view.findViewById(R.id.iv_qdl_lesson_lock);
        }
    }

    /**
     * Unlocks every row at once and rebinds the whole list so the lock icons disappear.
     */
    public void unlockAllLesson() {
        unlock = true;
        notifyDataSetChanged();
    }
}
