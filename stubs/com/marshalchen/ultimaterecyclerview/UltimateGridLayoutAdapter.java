// Stand-in for the UltimateRecyclerView library (com.marshalchen.ultimaterecyclerview, not served):
// an UltimateViewAdapter over a list of data, each normal row inflated from one layout and bound
// with its data item (the position counts the header row).
package com.marshalchen.ultimaterecyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class UltimateGridLayoutAdapter<DATA, BINDHOLDER extends UltimateRecyclerviewViewHolder> extends UltimateViewAdapter<BINDHOLDER> {

    protected List<DATA> source;

    public UltimateGridLayoutAdapter(List<DATA> source) {
        this.source = source;
    }

    protected abstract BINDHOLDER newViewHolder(View view);

    protected abstract int getNormalLayoutResId();

    protected abstract void withBindHolder(BINDHOLDER holder, DATA data, int position);

    protected abstract void bindNormal(BINDHOLDER holder, DATA data, int position);

    @Override
    public BINDHOLDER onCreateViewHolder(ViewGroup parent) {
        return newViewHolder(LayoutInflater.from(parent.getContext()).inflate(getNormalLayoutResId(), parent, false));
    }

    @Override
    public BINDHOLDER newFooterHolder(View view) {
        return newViewHolder(view);
    }

    @Override
    public BINDHOLDER newHeaderHolder(View view) {
        return newViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BINDHOLDER holder, int position) {
        if (getItemViewType(position) == VIEW_TYPES.NORMAL) {
            int index = position - (hasHeaderView() ? 1 : 0);
            DATA data = source != null && index >= 0 && index < source.size() ? source.get(index) : null;
            bindNormal(holder, data, position);
            withBindHolder(holder, data, position);
        }
    }

    @Override
    public int getAdapterItemCount() {
        return source == null ? 0 : source.size();
    }

    @Override
    public long generateHeaderId(int position) {
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
