/*
 * Shows a list of message detail beans as notification rows through generated view binding.
 * createItemViewBinding supplies the binding that onBindViewHolder reads through
 * holder.viewBinding. Each row gets an optional image, a title, a formatted time and the content.
 * A message with a URL also gets a "view detail" label and a click handler, and if it is unread
 * its title is prefixed with a small red dot. Each visibility and handler is set in both branches,
 * so a recycled row never keeps state from the message it showed before.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.operation.bean.MessageDetailBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemSystematicNotificationBinding;
import com.zenrelin.ahaschool.framework.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SystematicNotificationListAdapter extends SimpleRecyclerViewAdapter<RecyclerItemSystematicNotificationBinding> {

    /**
     * Stored as given and may be null; getItemCount then reports zero, so binding never reads it.
     */
    private final List<MessageDetailBean> dataList;
    private final OnRecyclerViewItemClickListener<MessageDetailBean> onRecyclerViewItemClickListener;
    /**
     * The dot's pixel size is worked out once in the constructor from 7 dp on the application
     * context, and is reused for both its width and height on every bind.
     */
    private final int unreadPointSize;

    public SystematicNotificationListAdapter(final List<MessageDetailBean> dataList, final OnRecyclerViewItemClickListener<MessageDetailBean> onRecyclerViewItemClickListener) {
        this.dataList = dataList;
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
        this.unreadPointSize = CommonUtil.dip2px(App.getInstance().getApplicationContext(), 7.0F);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public RecyclerItemSystematicNotificationBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return RecyclerItemSystematicNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<RecyclerItemSystematicNotificationBinding> holder, final int position) {
        final MessageDetailBean messageDetailBean = dataList.get(position);
        if (messageDetailBean == null) {
            return;
        }
        // An empty or null image hides the view with GONE, so the text can use that space.
        if (!TextUtils.isEmpty(messageDetailBean.image)) {
            holder.viewBinding.ivSystematicNotificationImage.setVisibility(View.VISIBLE);
            PictureLoadManager.loadPictureInList(messageDetailBean.image, "1", holder.viewBinding.ivSystematicNotificationImage);
        } else {
            holder.viewBinding.ivSystematicNotificationImage.setVisibility(View.GONE);
        }
        // The dot needs both conditions: a message with no URL never shows it, even when it is
        // unread.
        if (!TextUtils.isEmpty(messageDetailBean.url) && !messageDetailBean.read_status) {
            holder.viewBinding.tvSystematicNotificationTitle.setText(StringUtil.generateDrawableSpannableString(holder.viewBinding.tvSystematicNotificationTitle.getContext(), R.drawable.round_red, unreadPointSize, unreadPointSize, messageDetailBean.title));
        } else {
            holder.viewBinding.tvSystematicNotificationTitle.setText(messageDetailBean.title);
        }
        // created_at is multiplied by 1000, and the 1000L literal keeps the product a long; for
        // example, 1,700,000,000 becomes 1,700,000,000,000 before it is formatted.
        holder.viewBinding.tvSystematicNotificationTime.setText(DateUtil.formatMessageTime(messageDetailBean.created_at * 1000L));
        holder.viewBinding.tvSystematicNotificationDescription.setText(messageDetailBean.content);
        if (!TextUtils.isEmpty(messageDetailBean.url)) {
            holder.viewBinding.tvSystematicNotificationViewDetail.setVisibility(View.VISIBLE);
            // The handler captures the bean and position at bind time, and sends the analytics
            // tracking calls whether or not a listener is set.
            holder.viewBinding.clSystematicNotificationContentContainer.setOnClickListener((view) -> {
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onRecyclerViewClick(messageDetailBean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            holder.viewBinding.tvSystematicNotificationViewDetail.setVisibility(View.GONE);
            // Clearing the handler stops a recycled row that once held a linked message from still
            // sending clicks for a message with no URL.
            holder.viewBinding.clSystematicNotificationContentContainer.setOnClickListener(null);
        }
    }

}
