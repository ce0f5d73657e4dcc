/*
 * Fills rows with collected short-media items, each showing a title and a cover picture. The base
 * adapter creates each row's binding through createItemViewBinding, and onBindViewHolder fills it
 * from the list given to the constructor. A tap passes the bean and its position to the listener,
 * if one was given, and reports the view to the two tracking helpers.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.business.shortvideo.bean.ShortMediaBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemMyCollectShortListBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MyCollectShortListRecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemMyCollectShortListBinding> {
    /**
     * Not final, but only assigned in the constructor here. A null list yields zero rows.
     */
    private List<ShortMediaBean> dataSet;
    private final OnRecyclerViewItemClickListener<ShortMediaBean> clickListener;

    public MyCollectShortListRecyclerAdapter(final List<ShortMediaBean> dataSet, final OnRecyclerViewItemClickListener<ShortMediaBean> clickListener) {
        this.dataSet = dataSet;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerItemMyCollectShortListBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return RecyclerItemMyCollectShortListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<RecyclerItemMyCollectShortListBinding> holder, int position) {
        ShortMediaBean shortMedia = dataSet.get(position);
        // Null entries skip binding, so the row keeps its previous content.
        if (shortMedia != null) {
            holder.viewBinding.tvCourseListName.setText(shortMedia.title);
            // cover_url is passed on without an emptiness check, and no placeholder is set in this
            // adapter.
            PictureLoadManager.loadPictureInList(shortMedia.cover_url, "4", holder.viewBinding.ivCourseListPic);
            // The lambda captures this bean and position when the row is bound, not when it is
            // tapped.
            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onRecyclerViewClick(shortMedia, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

}
