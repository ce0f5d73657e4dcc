/*
 * Share grid for the attend-class dialog. It inherits the list, binding and click forwarding of
 * DialogShareRecyclerAdapter and changes only the inflated item layout.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.operation.bean.ShareSceneBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

import java.util.List;

public class DialogAttendClassShareRecyclerAdapter extends DialogShareRecyclerAdapter {

    public DialogAttendClassShareRecyclerAdapter(List<ShareSceneBean> dataSet, OnRecyclerViewItemClickListener<ShareSceneBean> clickListener) {
        super(dataSet, clickListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inherited holder looks up text_view and image_view, so this layout must provide both
        // or binding will call methods on null views.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_attend_class_share, parent, false));
    }
}
