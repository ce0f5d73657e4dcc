/*
 * Share grid for the right-side share dialog. It reuses all of DialogShareRecyclerAdapter and
 * overrides only the item layout.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.operation.bean.ShareSceneBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

import java.util.List;

public class DialogRightShareRecyclerAdapter extends DialogShareRecyclerAdapter {

    public DialogRightShareRecyclerAdapter(List<ShareSceneBean> dataSet, OnRecyclerViewItemClickListener<ShareSceneBean> clickListener) {
        super(dataSet, clickListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This layout must contain the text_view and image_view ids that the inherited holder
        // looks up.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_right_share, parent, false));
    }
}
