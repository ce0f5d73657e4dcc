/*
 * Fills rows with message details: an optional image, a title, a time, an unread dot and a
 * view-detail marker. The base adapter creates each binding in createItemViewBinding, and
 * onBindViewHolder fills it from the list passed to the constructor. Only entries with a non-empty
 * url become clickable. A tap forwards the bean and its position to the listener, then reports the
 * view to both tracking helpers.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.business.operation.bean.MessageDetailBean;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemMessageCenterLatestNewsBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MessageCenterLatestNewsListAdapter extends SimpleRecyclerViewAdapter<RecyclerItemMessageCenterLatestNewsBinding> {

    /**
     * Held by reference. A null list yields zero rows in getItemCount.
     */
    private final List<MessageDetailBean> dataList;
    private final OnRecyclerViewItemClickListener<MessageDetailBean> onRecyclerViewItemClickListener;

    public MessageCenterLatestNewsListAdapter(List<MessageDetailBean> dataList, OnRecyclerViewItemClickListener<MessageDetailBean> onRecyclerViewItemClickListener) {
        this.dataList = dataList;
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public RecyclerItemMessageCenterLatestNewsBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return RecyclerItemMessageCenterLatestNewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<RecyclerItemMessageCenterLatestNewsBinding> holder, int position) {
        MessageDetailBean messageDetail = dataList.get(position);
        if (messageDetail != null) {
            if (!TextUtils.isEmpty(messageDetail.image)) {
                // The view is made visible again before loading, because a recycled row may have
                // been hidden by the else branch.
                holder.viewBinding.ivMessageCenterLatestNewsImage.setVisibility(View.VISIBLE);
                PictureLoadManager.loadPictureInList(messageDetail.image, "1", holder.viewBinding.ivMessageCenterLatestNewsImage);
            } else {
                // GONE removes the image's space, so entries without an image collapse to text
                // only.
                holder.viewBinding.ivMessageCenterLatestNewsImage.setVisibility(View.GONE);
            }
            holder.viewBinding.tvMessageCenterLatestNewsTitle.setText(messageDetail.title);
            // No check on created_at here. Zero is still scaled by 1000 in long arithmetic and
            // then formatted.
            holder.viewBinding.tvMessageCenterLatestNewsTime.setText(DateUtil.formatMessageTime(messageDetail.created_at * 1000L));

            // The dot shows only when url is non-empty and read_status is false. For example, a
            // url with read_status false gives VISIBLE, and an empty url gives GONE whatever
            // read_status is.
            holder.viewBinding.vMessageCenterLatestNewsUnread.setVisibility(TextUtils.isEmpty(messageDetail.url) || messageDetail.read_status ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(messageDetail.url)) {
                holder.viewBinding.tvMessageCenterLatestNewsViewDetail.setVisibility(View.VISIBLE);
                // The click handler is set on every bind and captures this bean and position.
                holder.itemView.setOnClickListener(v -> {
                    if (onRecyclerViewItemClickListener != null) {
                        onRecyclerViewItemClickListener.onRecyclerViewClick(messageDetail, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                holder.viewBinding.tvMessageCenterLatestNewsViewDetail.setVisibility(View.GONE);
                // Clearing the handler matters because rows are recycled. Without it, a url-less
                // row could keep an earlier entry's handler and open that entry.
                holder.itemView.setOnClickListener(null);
            }
        }
    }
}
