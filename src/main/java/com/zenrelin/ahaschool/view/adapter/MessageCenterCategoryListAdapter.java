/*
 * Fills RecyclerView rows with message categories. Each row shows an icon, a name, the latest
 * entry text, an unread badge and a time. The base adapter builds each row's binding through
 * createItemViewBinding and passes it to onBindViewHolder inside a SimpleViewHolder.
 * onBindViewHolder then reads the bean at that position from the list given to the constructor. A
 * tap on a row goes to the supplied listener with the bean and its position, and the view is then
 * reported to the two click-tracking helpers.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.operation.bean.MessageCategoryBean;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemMessageCenterCategoryBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MessageCenterCategoryListAdapter extends SimpleRecyclerViewAdapter<RecyclerItemMessageCenterCategoryBinding> {

    /**
     * Stored as the caller's reference. getItemCount reports zero rows when it is null.
     */
    private final List<MessageCategoryBean> dataList;
    /**
     * May be null. A tap is then only reported to the tracking helpers and is not forwarded.
     */
    private final OnRecyclerViewItemClickListener<MessageCategoryBean> onRecyclerViewItemClickListener;

    public MessageCenterCategoryListAdapter(List<MessageCategoryBean> dataList, OnRecyclerViewItemClickListener<MessageCategoryBean> onRecyclerViewItemClickListener) {
        this.dataList = dataList;
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public RecyclerItemMessageCenterCategoryBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return RecyclerItemMessageCenterCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<RecyclerItemMessageCenterCategoryBinding> holder, int position) {
        MessageCategoryBean messageCategory = dataList.get(position);
        // A null entry skips all binding, so the row keeps whatever its previous use left in its
        // views.
        if (messageCategory != null) {
            if (!TextUtils.isEmpty(messageCategory.icon)) {
                PictureLoadManager.loadPictureInList(messageCategory.icon, "4", holder.viewBinding.ivMessageCenterCategoryIcon);
            } else {
                // The else branch resets the icon to a plain colour. Without it, a recycled row
                // could keep the previous category's picture.
                holder.viewBinding.ivMessageCenterCategoryIcon.setImageResource(R.color.placeholder);
            }
            holder.viewBinding.tvMessageCenterCategoryTitle.setText(messageCategory.name);
            if (!TextUtils.isEmpty(messageCategory.title)) {
                holder.viewBinding.tvMessageCenterCategoryLatestContent.setText(messageCategory.title);
            } else {
                holder.viewBinding.tvMessageCenterCategoryLatestContent.setText(R.string.message_center_no_news_tips);
            }

            //未读消息数量
            if (messageCategory.unread_number > 0) {
                holder.viewBinding.tvMessageCenterCategoryLatestUnreadCount.setVisibility(View.VISIBLE);
                // Counts from 1 to 99 are shown as they are, and 100 or more becomes "99+". For
                // example, 42 gives "42" and 150 gives "99+".
                holder.viewBinding.tvMessageCenterCategoryLatestUnreadCount.setText(messageCategory.unread_number < 100 ? String.valueOf(messageCategory.unread_number) : "99+");
            } else {
                // INVISIBLE, not GONE, so the badge keeps its space and the row layout does not
                // shift.
                holder.viewBinding.tvMessageCenterCategoryLatestUnreadCount.setVisibility(View.INVISIBLE);
            }

            //最新消息创建时间
            if (messageCategory.created_at > 0) {
                holder.viewBinding.tvMessageCenterCategoryTime.setVisibility(View.VISIBLE);
                // created_at is multiplied by 1000 before formatting, for example 5 becomes 5000.
                // The long literal makes the product use long arithmetic.
                holder.viewBinding.tvMessageCenterCategoryTime.setText(DateUtil.formatMessageTime(messageCategory.created_at * 1000L));
            } else {
                holder.viewBinding.tvMessageCenterCategoryTime.setVisibility(View.INVISIBLE);
            }

            // The lambda captures this bean and position at bind time. The tracking calls run even
            // when no listener was given.
            holder.itemView.setOnClickListener(v -> {
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onRecyclerViewClick(messageCategory, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Only the last row hides its divider. With 5 items, position 4 gives 4 >= 4 and so
            // GONE, while positions 0 to 3 stay VISIBLE.
            holder.viewBinding.divider.setVisibility(position >= dataList.size() - 1 ? View.GONE : View.VISIBLE);
        }
    }
}
