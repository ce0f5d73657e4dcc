/*
 * Turns a list of ShareSceneBean entries into grid cells, each showing a text and a logo drawable.
 * A tap passes the bean and its position to the click listener and is then recorded by the
 * analytics helpers. Subclasses keep this binding and override only onCreateViewHolder to choose a
 * different layout. Any such layout must therefore supply text_view and image_view.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.operation.bean.ShareSceneBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class DialogShareRecyclerAdapter extends RecyclerView.Adapter<DialogShareRecyclerAdapter.ViewHolder> {
    /**
     * The caller's list reference is stored as is. Later changes to that list show up only when
     * rows are rebound, since nothing here notifies the view.
     */
    private List<ShareSceneBean> dataSet;
    private OnRecyclerViewItemClickListener<ShareSceneBean> clickListener;

    public DialogShareRecyclerAdapter(final List<ShareSceneBean> dataSet, final OnRecyclerViewItemClickListener<ShareSceneBean> clickListener) {
        this.dataSet = dataSet;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero cells.
        return dataSet != null ? dataSet.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_share, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ShareSceneBean shareSceneBean = dataSet.get(position);
        // Null entries are skipped and leave the recycled cell as an earlier bind left it.
        if (shareSceneBean != null) {
            holder.textView.setText(shareSceneBean.textId);
            // logoResId is passed to setImageResource, so it must be a drawable resource id.
            holder.imageView.setImageResource(shareSceneBean.logoResId);
            if (clickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Receives the position captured at bind time.
                        clickListener.onRecyclerViewClick(shareSceneBean, position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * Inner, non-static holder shared with the subclasses. They build it from their own inflated
     * views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }
}
