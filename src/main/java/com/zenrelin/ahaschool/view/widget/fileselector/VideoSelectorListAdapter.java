/*
 * A RecyclerView adapter with a capture tile at position 0 and one tile per video after it, so
 * adapter position p shows dataSet[p-1]. It binds the thumbnail, the duration and a select icon
 * driven by VideoFile.isSelected. Select taps go to OnVideoSelectListener, and whole-tile taps go
 * to the item listener. The adapter never changes selection itself; the activity flips isSelected
 * and asks for a rebind.
 */
package com.zenrelin.ahaschool.view.widget.fileselector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.view.widget.fileselector.entity.VideoFile;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class VideoSelectorListAdapter extends RecyclerView.Adapter<VideoSelectorListAdapter.ViewHolder> {

    /**
     * The capture type is used only for position 0 and the file type for every other position.
     */
    private final int VIEW_TYPE_VIDEO_CAPTURE = 0, VIEW_TYPE_VIDEO_FILE = 1;
    private Context context;
    private AhaschoolHost host;
    /**
     * The same list instance the activity clears and refills, so its notify calls see the new
     * contents.
     */
    private List<VideoFile> dataSet;
    private OnRecyclerViewItemClickListener<VideoFile> listener;
    private OnVideoSelectListener onSelectListener;

    public VideoSelectorListAdapter(Context context, List<VideoFile> dataSet, OnRecyclerViewItemClickListener<VideoFile> listener, OnVideoSelectListener onSelectListener) {
        this.context = context;
        this.dataSet = dataSet;
        this.listener = listener;
        this.onSelectListener = onSelectListener;
        host = new AhaschoolHost(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == VIEW_TYPE_VIDEO_CAPTURE) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_video_selector_capture, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_video_selector, parent, false);
        }
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final VideoFile data;
        // Position 1 reads dataSet[0], and position 0 gets null data.
        if (position > 0) {
            data = dataSet.get(position - 1);
        } else {
            data = null;
        }
        // The capture tile skips file binding entirely.
        if (getItemViewType(position) == VIEW_TYPE_VIDEO_FILE && data != null) {
            //图片缩略图
            PictureLoadManager.loadPicture(host, data.path, ScreenUtil.getScreenWidth(context) / 3, ScreenUtil.getScreenWidth(context) / 3, null, holder.ivThumbnail, true);
            //视频时长
            holder.tvDuration.setText(DateUtil.format2MS(data.duration));
            //选择按钮
            holder.ivSelect.setSelected(data.isSelected);
            // Both the selected state and the drawable are set from the same flag, so a rebound
            // view never keeps a stale icon.
            holder.ivSelect.setImageResource(data.isSelected ? R.drawable.ic_checked : R.drawable.ic_uncheck);
            // The position is captured at bind time. This holds because the activity rebinds
            // through notifyItemChanged or notifyDataSetChanged whenever items change.
            holder.ivSelect.setOnClickListener(v -> {
                if (onSelectListener != null) {
                    onSelectListener.onSelectListener(position, data);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // Set on every row, including the capture tile, which passes null data with position 0.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRecyclerViewClick(data, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // The count adds one for the capture tile, so a null or empty dataSet still shows that
        // tile.
        return dataSet != null ? dataSet.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_VIDEO_CAPTURE : VIEW_TYPE_VIDEO_FILE;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvDuration;
        private ImageView ivThumbnail;
        private ImageView ivSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ivThumbnail = itemView.findViewById(R.id.iv_video_selector_list_thumbnail);
            tvDuration = itemView.findViewById(R.id.tv_video_selector_list_duration);
            ivSelect = itemView.findViewById(R.id.iv_video_selector_list_select);
        }
    }

    interface OnVideoSelectListener {
        void onSelectListener(int position, VideoFile data);
    }
}
