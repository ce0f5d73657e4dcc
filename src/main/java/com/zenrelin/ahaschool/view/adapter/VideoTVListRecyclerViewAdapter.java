/*
 * Binds each element of an untyped device list to a one-line name row. At bind time the adapter
 * checks each element's class: a CastDeviceInfo shows its link name, and anything else is handled
 * as a ClingDevice.
 */
package com.zenrelin.ahaschool.view.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hpplay.bean.CastDeviceInfo;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.third.cling.entity.ClingDevice;

import java.util.List;

/**
 * Lists discovered cast devices by their friendly name: Cling devices, or the Lebo cast receivers
 * (CastDeviceInfo) that DialogVideoTVListFragment lists.
 */
public class VideoTVListRecyclerViewAdapter extends RecyclerView.Adapter<VideoTVListRecyclerViewAdapter.ViewHolder> {

    /**
     * Elements may be of either device class in the same list, which is why the type is a wildcard
     * and not one bean class.
     */
    private List<?> dataSet;

    public VideoTVListRecyclerViewAdapter(List<?> dataSet) {
        this.dataSet = dataSet;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoTVListRecyclerViewAdapter.ViewHolder holder, int position) {
        if(dataSet != null && dataSet.get(position) instanceof CastDeviceInfo) {
            holder.tvName.setText(((CastDeviceInfo) dataSet.get(position)).getHpplayLinkName());
        } else if(dataSet != null) {
            // Every non-CastDeviceInfo element is cast here, so an element of any other class
            // throws ClassCastException. A null element fails the instanceof test, is cast to
            // null, and is skipped by the check below.
            ClingDevice clingDevice = (ClingDevice) dataSet.get(position);
            // A Cling device is named only when its device and details are both present. Otherwise
            // the row's text is not set in this bind.
            if(clingDevice != null && clingDevice.getDevice() != null && clingDevice.getDevice().getDetails() != null) {
                holder.tvName.setText(clingDevice.getDevice().getDetails().getFriendlyName());
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    @NonNull
    @Override
    public VideoTVListRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_video_tv_item, parent, false));
    }

    /**
     * Static because it uses nothing from the adapter; it only caches the name view of each row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tv_list_video_tv_item_name);
        }
    }
}
