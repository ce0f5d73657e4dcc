/*
 * Binds short videos into rows built from a generated view binding, and highlights the row whose
 * id matches the current video id. The caller passes that id through notifyDataSetChanged(String),
 * which stores it and then rebinds every row. onBindViewHolder compares each item's id with the
 * stored id to set the selected state of the title and the cover, loads the cover picture, and
 * sends taps to the listener and then to two analytics click trackers.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.business.shortvideo.bean.ShortMediaBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemShortVideoPlayBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ShortVideoPlayListAdapter extends SimpleRecyclerViewAdapter<RecyclerItemShortVideoPlayBinding> {

    private List<ShortMediaBean> dataSet;
    /**
     * Set only by notifyDataSetChanged(String) and read on each bind, so it holds null until that
     * method is first called.
     */
    private String shortVideoId;
    private OnRecyclerViewItemClickListener<ShortMediaBean> onItemClickListener;

    public ShortVideoPlayListAdapter(final List<ShortMediaBean> data, final OnRecyclerViewItemClickListener<ShortMediaBean> listener) {
        this.dataSet = data;
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerItemShortVideoPlayBinding createItemViewBinding(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return RecyclerItemShortVideoPlayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder<RecyclerItemShortVideoPlayBinding> holder, final int position) {
        final ShortMediaBean shortMediaBean = dataSet.get(position);
        // A null item leaves the recycled row showing whatever it showed before.
        if (shortMediaBean != null) {
            holder.viewBinding.tvShortVideoRecommendTitle.setSelected(ObjectUtil.equals(shortMediaBean.id, shortVideoId));
            // A null or empty title is replaced by an empty string, which clears text left over
            // from an earlier item in a reused row.
            holder.viewBinding.tvShortVideoRecommendTitle.setText(!TextUtils.isEmpty(shortMediaBean.title) ? shortMediaBean.title : "");
            holder.viewBinding.ivShortVideoRecommendCoverBg.setSelected(ObjectUtil.equals(shortMediaBean.id, shortVideoId));
            PictureLoadManager.loadPictureInList(shortMediaBean.cover_url, "4", holder.viewBinding.ivShortVideoRecommendPic);
            // The lambda captures the bean and position from this bind, and each rebind replaces
            // the previous listener.
            holder.itemView.setOnClickListener(view -> {
                if (null != onItemClickListener) {
                    onItemClickListener.onRecyclerViewClick(shortMediaBean, position);
                }
                // The trackers run on every tap, whether or not a listener was supplied.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * The id is stored before the full rebind so that every onBindViewHolder call compares against
     * the new value.
     */
    public void notifyDataSetChanged(String shortVideoId) {
        this.shortVideoId = shortVideoId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return null == dataSet ? 0 : dataSet.size();
    }
}
