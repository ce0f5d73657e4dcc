/*
 * Base adapter that builds each view holder from a ViewBinding created by the subclass, which
 * still implements binding and item count. onCreateViewHolder is final so every holder wraps a
 * binding.
 */
package com.zenrelin.ahaschool.basic.view.adapter.component;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class SimpleRecyclerViewAdapter<VB extends ViewBinding> extends RecyclerView.Adapter<SimpleViewHolder<VB>> {

    @NonNull
    @Override
    public final SimpleViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SimpleViewHolder<>(createItemViewBinding(parent, viewType));
    }

    abstract public VB createItemViewBinding(@NonNull ViewGroup parent, int viewType);
}
