/*
 * Lists popular search words and highlights the ones marked top. Each bind sets the row
 * background, the icon's visibility and the text color in both branches, so a recycled row never
 * carries over the previous word's style. It then sets the keyword and a row click handler that
 * calls the listener and then the two analytics trackers.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.operation.bean.SearchWordPopularBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemSearchWordHistoryPopularBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SearchWordPopularRecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemSearchWordHistoryPopularBinding> {

    /**
     * Used only to resolve the text colors through ContextCompat.
     */
    private Context context;
    private List<SearchWordPopularBean> dataSet;
    private OnRecyclerViewItemClickListener<SearchWordPopularBean> onItemClickListener;

    public SearchWordPopularRecyclerAdapter(Context context,
                                            List<SearchWordPopularBean> dataSet,
                                            OnRecyclerViewItemClickListener<SearchWordPopularBean> onItemClickListener) {
        this.context = context;
        this.dataSet = dataSet;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerItemSearchWordHistoryPopularBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return RecyclerItemSearchWordHistoryPopularBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<RecyclerItemSearchWordHistoryPopularBinding> holder, int position) {
        SearchWordPopularBean searchWordPopular = dataSet.get(position);
        // A null entry skips binding, including the click handler.
        if (searchWordPopular == null) {
            return;
        }
        // Top words get the light background, a visible icon and the highlight text color; all
        // other words get the normal background, no icon and a translucent black text.
        if (searchWordPopular.isTop()) {
            holder.itemView.setBackgroundResource(R.drawable.search_word_history_popular_bg_light);
            holder.viewBinding.ivSearchWordHistoryPopularIcon.setVisibility(View.VISIBLE);
            holder.viewBinding.tvSearchWordHistoryPopularText.setTextColor(ContextCompat.getColor(context, R.color.text_high_light));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.search_word_history_popular_bg_normal);
            // findViewById on a view returns that view itself when its id matches, so this hides
            // the same icon the top branch shows.
            holder.viewBinding.ivSearchWordHistoryPopularIcon.findViewById(R.id.iv_search_word_history_popular_icon).setVisibility(View.GONE);
            holder.viewBinding.tvSearchWordHistoryPopularText.setTextColor(ContextCompat.getColor(context, R.color.black_transparent_70));
        }
        holder.viewBinding.tvSearchWordHistoryPopularText.setText(searchWordPopular.keyword);
        // Replaced on each bind; the trackers run even when no listener was given.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onRecyclerViewClick(searchWordPopular, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }
}
