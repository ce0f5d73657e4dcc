/*
 * Shows the home header's row of shortcut tabs in a RecyclerView, one icon and name per
 * HomeTabBean. bindData copies the data into a list that the adapter reads, then refreshes the
 * row. Label color comes from the TextTheme given to the constructor, white or black. Tapping a
 * tab logs a tab click and opens the tab's forward URL in a web view, but click listeners are set
 * only while contentView is enabled.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.operation.bean.HomeTabBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.PictureUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeTopTabsProcessor extends BaseViewProcessor<List<HomeTabBean>> {

    /**
     * Picks the label color, so the text can contrast with whatever background the host places
     * behind the row.
     */
    public enum TextTheme {
        WHITE,
        BLACK
    }

    /**
     * The adapter's own copy of the tabs, so its count and items change only when bindData runs.
     */
    private List<HomeTabBean> recyclerDataSet;
    private RecyclerViewAdapter recyclerViewAdapter;
    private TextTheme textTheme;

    public HomeTopTabsProcessor(AhaschoolHost ahaschoolHost, View contentView, TextTheme textTheme) {
        super(ahaschoolHost, contentView);
        this.textTheme = textTheme;
    }

    @Override
    protected boolean isDataEmpty() {
        return data == null || data.isEmpty();
    }

    @Override
    protected void init() {
        // The content view itself must be the RecyclerView; any other view type fails this cast.
        RecyclerView recyclerView = (RecyclerView) contentView;
        recyclerView.setItemAnimator(null);
        // Spaces the tabs 17dp apart, converted to pixels.
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration(CommonUtil.dip2px(ahaschoolHost.context, 17)));
        recyclerDataSet = new ArrayList<>();
        recyclerViewAdapter = new RecyclerViewAdapter();
        recyclerView.setAdapter(recyclerViewAdapter);
    }

    @Override
    protected void bindData() {
        // Clears before copying so a rebind replaces the tabs instead of adding to them, then
        // redraws the whole row.
        recyclerDataSet.clear();
        recyclerDataSet.addAll(data);
        recyclerViewAdapter.notifyDataSetChanged();
    }

    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

        @Override
        public int getItemCount() {
            return recyclerDataSet.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_new_home_top_tabs, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final HomeTabBean bean = recyclerDataSet.get(position);
            PictureUtil.loadNetPictureToImageView(holder.ivImage, bean.light_pic, "5", null);
            holder.tvText.setText(bean.name);
            // The color is reset on every bind, because recycled holders keep the color from their
            // last bind.
            if (textTheme == TextTheme.WHITE) {
                holder.tvText.setTextColor(ContextCompat.getColor(ahaschoolHost.context, R.color.white_not_transparent));
            } else {
                holder.tvText.setTextColor(ContextCompat.getColor(ahaschoolHost.context, R.color.black_not_transparent));
            }
            // Enabled state is checked when each item is bound, so toggling contentView later does
            // not update rows already shown.
            if (contentView.isEnabled()) {
                holder.itemView.setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    // Tab indices are logged starting at "2", e.g. position 0 sends "2", following
                    // the header card's "0" in HomeTopChildInfoProcessor.
                    EventAnalyticsUtil.homeTabsClick(String.valueOf(position + 2), bean.name, bean.forward_url);
                    // Looks up the URL again from the list by position at tap time, so it matches
                    // the tab's contents at that moment.
                    CommonPageExchange.showWebView(ahaschoolHost, "", recyclerDataSet.get(position).forward_url);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ImageView ivImage;
            TextView tvText;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                ivImage = itemView.findViewById(R.id.iv_new_home_top_tabs_image);
                tvText = itemView.findViewById(R.id.tv_new_home_top_tabs_text);
            }
        }
    }
}
