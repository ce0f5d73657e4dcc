/*
 * Lists search suggestions as text rows. A tap anywhere on a row sends the suggestion and its
 * position to the listener, then to two analytics click trackers.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemSearchWordSuggestBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SearchWordSuggestRecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemSearchWordSuggestBinding> {

    /**
     * May be null, which getItemCount reports as an empty list.
     */
    private List<String> dataSet;
    private OnRecyclerViewItemClickListener<String> onRecyclerViewItemClickListener;

    public SearchWordSuggestRecyclerAdapter(List<String> dataSet, OnRecyclerViewItemClickListener<String> onRecyclerViewItemClickListener) {
        this.dataSet = dataSet;
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    @Override
    public RecyclerItemSearchWordSuggestBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return RecyclerItemSearchWordSuggestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<RecyclerItemSearchWordSuggestBinding> holder, int position) {
        // No null check on the entry, so the stored string is passed straight to the text view.
        String searchSuggest = dataSet.get(position);
        holder.viewBinding.tvSearchWordSuggestText.setText(searchSuggest);
        // Unlike the history adapter, the whole row is clickable. The listener is replaced on each
        // bind with that bind's suggestion and position.
        holder.itemView.setOnClickListener(view -> {
            if (onRecyclerViewItemClickListener != null) {
                onRecyclerViewItemClickListener.onRecyclerViewClick(searchSuggest, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
