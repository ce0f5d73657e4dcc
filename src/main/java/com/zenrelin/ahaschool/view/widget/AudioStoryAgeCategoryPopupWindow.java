/*
 * Popup listing age categories from the app's basic config and marking the one whose id equals the
 * current categoryId as selected. Tapping an item stores its id as the new selection, rebinds the
 * list so the highlight moves, passes the item and position to the registered listener and
 * dismisses the popup. The contentView given to the constructor must contain a RecyclerView with
 * id recycler_view.
 */
package com.zenrelin.ahaschool.view.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.adapter.component.GridSpaceItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class AudioStoryAgeCategoryPopupWindow extends PopupWindow {

    private List<AgeCategoryBean> dataSet;
    private final View contentView;
    /**
     * Id of the selected category; null or an id absent from the list leaves no item selected.
     */
    private String categoryId;
    private OnRecyclerViewItemClickListener<AgeCategoryBean> onRecyclerViewItemClickListener;

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener<AgeCategoryBean> onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public AudioStoryAgeCategoryPopupWindow(View contentView, String categoryId) {
        super(contentView);
        this.categoryId = categoryId;
        this.contentView = contentView;
        init();
    }

    private void init() {
        // The list is read once at construction, so later config changes do not show; a null list
        // is handled by getItemCount reporting zero items.
        dataSet = ConfigInfoManager.getInstance().getBasicDataConfigBean().getAgeLabelList(true);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        // Decoration for 2 columns, given the large divider dimension and the normal one as its
        // two spacings.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, (int) App.getInstance().getResources().getDimension(R.dimen.list_item_divider_space_large), (int) App.getInstance().getResources().getDimension(R.dimen.list_item_divider_space)));
        recyclerView.setAdapter(new AudioStoryAgeCategoryRecyclerAdapter());
    }

    public class AudioStoryAgeCategoryRecyclerAdapter extends RecyclerView.Adapter<AudioStoryAgeCategoryRecyclerAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_audio_story_age_category, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            final AgeCategoryBean itemData = dataSet.get(position);
            // A null entry gets no text, selection state or click handler.
            if (itemData != null) {
                holder.tvAgeCategory.setText(itemData.name);
                // Both branches set the selection explicitly, since a recycled holder may still
                // carry the state of another row.
                if (ObjectUtil.equals(categoryId, itemData.id)) {
                    holder.tvAgeCategory.setSelected(true);
                } else {
                    holder.tvAgeCategory.setSelected(false);
                }
                holder.itemView.setOnClickListener(v -> {
                    categoryId = itemData.id;
                    // Rebinding every row clears the old highlight and sets the new one, because
                    // selection is derived from categoryId in onBindViewHolder.
                    notifyDataSetChanged();
                    if (onRecyclerViewItemClickListener != null) {
                        onRecyclerViewItemClickListener.onRecyclerViewClick(itemData, position);
                    }
                    // Dismissal comes after the callback, so the listener runs while the popup is
                    // still showing.
                    AudioStoryAgeCategoryPopupWindow.this.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        @Override
        public int getItemCount() {
            return dataSet != null ? dataSet.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvAgeCategory;
            public ViewHolder(View itemView) {
                super(itemView);
                tvAgeCategory = itemView.findViewById(R.id.tv_audio_story_age_category);
            }
        }
    }
}
