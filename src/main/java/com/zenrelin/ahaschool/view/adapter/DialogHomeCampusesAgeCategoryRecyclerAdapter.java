/*
 * Lists age categories in a dialog, showing each name and marking as selected the entry whose id
 * equals the checked id given at construction. A tap passes the bean and its position to the
 * supplied listener and then reports the click to the two analytics auto-track helpers. The list
 * and the checked id are set only in the constructor, and nothing here changes them afterwards.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class DialogHomeCampusesAgeCategoryRecyclerAdapter extends RecyclerView.Adapter<DialogHomeCampusesAgeCategoryRecyclerAdapter.ViewHolder> {

    private List<AgeCategoryBean> dataSet;
    /**
     * Compared with TextUtils.equals, so a null checked id matches only a null category id. If no
     * id matches, nothing is selected. Duplicate ids would mark several rows.
     */
    private String checkedId;
    private OnRecyclerViewItemClickListener<AgeCategoryBean> onRecyclerViewItemClickListener;

    public DialogHomeCampusesAgeCategoryRecyclerAdapter(List<AgeCategoryBean> dataSet, String checkedId, OnRecyclerViewItemClickListener<AgeCategoryBean> onRecyclerViewItemClickListener) {
        this.dataSet = dataSet;
        this.checkedId = checkedId;
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid instead of failing.
        return dataSet == null ? 0 : dataSet.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_home_campuses_age_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        AgeCategoryBean ageCategoryBean = dataSet.get(position);
        // A null entry is skipped, so its holder keeps whatever text, selection and click handler
        // an earlier bind gave it.
        if (ageCategoryBean != null) {
            viewHolder.textView.setText(ageCategoryBean.name);
            // setSelected leaves styling to the row's selector state, so the checked look comes
            // from the layout's drawables, not from code.
            viewHolder.textView.setSelected(TextUtils.equals(checkedId, ageCategoryBean.id));
            // With no listener, no click handler is attached during this bind.
            if (onRecyclerViewItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs before the tracking calls, and it receives the
                        // position captured when the row was bound.
                        onRecyclerViewItemClickListener.onRecyclerViewClick(ageCategoryBean, position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view);
        }
    }
}
