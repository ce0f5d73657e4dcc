// Stand-in for the UltimateRecyclerView library (com.marshalchen.ultimaterecyclerview, not served):
// a RecyclerView inside a SwipeRefreshLayout, with an empty view shown while the adapter holds no
// data item, a header row and load more when the list is scrolled to its last row.
package com.marshalchen.ultimaterecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class UltimateRecyclerView extends FrameLayout {

    public interface OnLoadMoreListener {
        void loadMore(int itemsCount, int maxLastVisiblePosition);
    }

    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    private View emptyView;
    private View headerView;
    private UltimateViewAdapter<?> adapter;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loadMoreEnabled = true;
    private boolean loadingMore;
    private int itemCountAtLoadMore;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onDataChanged();
        }
    };

    public UltimateRecyclerView(Context context) {
        this(context, null);
    }

    public UltimateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        mSwipeRefreshLayout.setEnabled(false);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSwipeRefreshLayout.addView(mRecyclerView);
        addView(mSwipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        mRecyclerView.setItemAnimator(animator);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        mRecyclerView.setHasFixedSize(hasFixedSize);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void addOnItemTouchListener(RecyclerView.OnItemTouchListener listener) {
        mRecyclerView.addOnItemTouchListener(listener);
    }

    public void setAdapter(UltimateViewAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            if (headerView != null) {
                adapter.setCustomHeaderView(headerView);
            }
            adapter.registerAdapterDataObserver(dataObserver);
        }
        mRecyclerView.setAdapter(adapter);
    }

    public void scrollToPosition(int position) {
        mRecyclerView.scrollToPosition(position);
    }

    public RecyclerView.Adapter getAdapter() {
        return mRecyclerView.getAdapter();
    }

    /**
     * The header row above the data items.
     */
    public void setNormalHeader(View view) {
        headerView = view;
        if (adapter != null) {
            adapter.setCustomHeaderView(view);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Inflates the view shown in place of the list while the adapter holds no data item.
     */
    public void setEmptyView(int emptyResourceId, int emptyViewPolicy) {
        if (emptyView != null) {
            removeView(emptyView);
        }
        // emptyViewPolicy is ignored here: the empty view always covers the list while no data
        // item is held, whereas the library varies this by that policy.
        emptyView = LayoutInflater.from(getContext()).inflate(emptyResourceId, this, false);
        emptyView.setVisibility(GONE);
        addView(emptyView);
    }

    public void setDefaultOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mSwipeRefreshLayout.setOnRefreshListener(listener);
        mSwipeRefreshLayout.setEnabled(true);
    }

    public void enableDefaultSwipeRefresh(boolean enable) {
        mSwipeRefreshLayout.setEnabled(enable);
    }

    public void setRefreshing(boolean refreshing) {
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void disableLoadmore() {
        loadMoreEnabled = false;
        if (adapter != null) {
            adapter.enableLoadMore(false);
        }
    }

    public void reenableLoadmore() {
        loadMoreEnabled = true;
        loadingMore = false;
        if (adapter != null) {
            adapter.enableLoadMore(true);
        }
    }

    private void onDataChanged() {
        if (adapter != null && adapter.getItemCount() != itemCountAtLoadMore) {
            loadingMore = false;
        }
        if (emptyView != null && adapter != null) {
            emptyView.setVisibility(adapter.getAdapterItemCount() == 0 ? VISIBLE : GONE);
        }
    }

    /**
     * Asks the listener for more once the last row is shown, and again only after the list has
     * changed.
     */
    private void checkLoadMore() {
        // Load more fires only under a LinearLayoutManager (GridLayoutManager included); the
        // library also handles staggered grids.
        if (!loadMoreEnabled || loadingMore || onLoadMoreListener == null || adapter == null
                || !(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int itemCount = adapter.getItemCount();
        int lastVisible = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
        if (itemCount > 0 && lastVisible >= itemCount - 1) {
            loadingMore = true;
            itemCountAtLoadMore = itemCount;
            onLoadMoreListener.loadMore(itemCount, lastVisible);
        }
    }
}
