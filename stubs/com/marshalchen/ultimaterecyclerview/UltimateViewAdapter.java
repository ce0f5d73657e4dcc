// Stand-in for the UltimateRecyclerView library (com.marshalchen.ultimaterecyclerview, not served):
// an adapter of data items with an optional header row before them and an optional load-more row
// after them. Subclasses give the data count and the holders; sticky headers are not drawn.
package com.marshalchen.ultimaterecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class UltimateViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public static class VIEW_TYPES {
        public static final int NORMAL = 0;
        public static final int HEADER = 1;
        public static final int FOOTER = 2;
    }

    protected View customHeaderView = null;
    protected View customLoadMoreView = null;
    private boolean loadMoreEnabled = false;

    public void setCustomHeaderView(View customHeaderView) {
        this.customHeaderView = customHeaderView;
    }

    public View getCustomHeaderView() {
        return customHeaderView;
    }

    public boolean hasHeaderView() {
        return customHeaderView != null;
    }

    public void setCustomLoadMoreView(View customLoadMoreView) {
        this.customLoadMoreView = customLoadMoreView;
    }

    public boolean enableLoadMore() {
        return loadMoreEnabled;
    }

    /**
     * The load-more row shows only when a load-more view is set.
     */
    public void enableLoadMore(boolean enable) {
        boolean enabled = enable && customLoadMoreView != null;
        if (enabled != loadMoreEnabled) {
            loadMoreEnabled = enabled;
            notifyDataSetChanged();
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPES.HEADER) {
            return newHeaderHolder(detach(customHeaderView));
        } else if (viewType == VIEW_TYPES.FOOTER) {
            return newFooterHolder(detach(customLoadMoreView));
        }
        return onCreateViewHolder(parent);
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && hasHeaderView()) {
            return VIEW_TYPES.HEADER;
        } else if (position == getItemCount() - 1 && enableLoadMore()) {
            return VIEW_TYPES.FOOTER;
        }
        return VIEW_TYPES.NORMAL;
    }

    /**
     * The data items with the header and load-more rows.
     */
    @Override
    public int getItemCount() {
        return getAdapterItemCount() + (hasHeaderView() ? 1 : 0) + (enableLoadMore() ? 1 : 0);
    }

    public abstract VH newFooterHolder(View view);

    public abstract VH newHeaderHolder(View view);

    public abstract VH onCreateViewHolder(ViewGroup parent);

    /**
     * The number of data items.
     */
    public abstract int getAdapterItemCount();

    public abstract long generateHeaderId(int position);

    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);
}
