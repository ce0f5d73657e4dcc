/*
 * Holder whose item view is the binding's root, keeping the binding so bind code can reach its
 * views directly.
 */
package com.zenrelin.ahaschool.basic.view.adapter.component;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class SimpleViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public VB viewBinding;

    public SimpleViewHolder(VB viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }
}
