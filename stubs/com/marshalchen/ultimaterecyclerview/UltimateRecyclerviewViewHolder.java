// Stand-in for the UltimateRecyclerView library (com.marshalchen.ultimaterecyclerview, not served):
// the view holder its adapters create.
package com.marshalchen.ultimaterecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class UltimateRecyclerviewViewHolder<T extends View> extends RecyclerView.ViewHolder {

    public UltimateRecyclerviewViewHolder(View itemView) {
        super(itemView);
    }
}
