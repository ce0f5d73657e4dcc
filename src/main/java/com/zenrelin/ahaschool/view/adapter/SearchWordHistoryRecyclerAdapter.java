/*
 * Lists past search words as text items. A tap on an item's text sends that word and its position
 * to the listener and then to two analytics click trackers. The list may be null, which counts as
 * empty.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemSearchWordHistoryBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SearchWordHistoryRecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemSearchWordHistoryBinding> {

    /**
     * Held by reference; a null list makes getItemCount return 0, so binding is never called.
     */
    private List<String> dataSet;
    private OnRecyclerViewItemClickListener<String> onRecyclerViewItemClickListener;

    public SearchWordHistoryRecyclerAdapter(List<String> dataSet, OnRecyclerViewItemClickListener<String> onRecyclerViewItemClickListener) {
        this.dataSet = dataSet;
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    @Override
    public RecyclerItemSearchWordHistoryBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return RecyclerItemSearchWordHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<RecyclerItemSearchWordHistoryBinding> holder, int position) {
        // Entries are not null-checked here; whatever string is stored is shown as is.
        String searchHistory = dataSet.get(position);
        holder.viewBinding.tvCourseSearchHistory.setText(searchHistory);
        // The listener sits on the text view rather than on the whole row, so only taps on the
        // text trigger it. It is replaced on each bind with the word and position from that bind.
        holder.viewBinding.tvCourseSearchHistory.setOnClickListener(view -> {
            if (onRecyclerViewItemClickListener != null) {
                onRecyclerViewItemClickListener.onRecyclerViewClick(searchHistory, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
