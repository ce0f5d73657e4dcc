/*
 * Lists ClingDevice entries as rows that show each device's friendly name, and passes the tapped
 * device and its position to an optional listener. The caller's list is stored as given, sized by
 * getItemCount, and read by position in onBindViewHolder.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.third.cling.entity.ClingDevice;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class TvDeviceListRecyclerViewAdapter extends RecyclerView.Adapter<TvDeviceListRecyclerViewAdapter.ViewHolder> {

    private List<ClingDevice> dataSet;
    private OnRecyclerViewItemClickListener<ClingDevice> onRecyclerViewItemClickListener;

    public TvDeviceListRecyclerViewAdapter(final List<ClingDevice> dataSet, OnRecyclerViewItemClickListener<ClingDevice> onItemClickListener) {
        this.dataSet = dataSet;
        this.onRecyclerViewItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_tv_device_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ClingDevice device = dataSet.get(position);
        // The friendly name sits two calls deep, so each link in the chain is checked. If any is
        // null the row is left unbound and keeps its recycled name and handler.
        if (device == null || device.getDevice() == null || device.getDevice().getDetails() == null) {
            return;
        }
        holder.tvName.setText(device.getDevice().getDetails().getFriendlyName());
        // The listener is checked at click time, not bind time, and the analytics tracking calls
        // run even when there is no listener.
        holder.itemView.setOnClickListener((view) -> {
            if (onRecyclerViewItemClickListener != null) {
                onRecyclerViewItemClickListener.onRecyclerViewClick(device, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called against a null dataSet.
        return dataSet != null ? dataSet.size() : 0;
    }

    /**
     * A static nested class holds no reference to the adapter, and it looks up the name view once
     * per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_list_video_tv_item_name);
        }
    }

}
