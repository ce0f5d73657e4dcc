/*
 * Callback that receives a clicked item together with its position.
 */
package com.zenrelin.ahaschool.basic.view.adapter.component;

/**
 * RecyclerView普通点击监听
 */
public interface OnRecyclerViewItemClickListener<T> {
    void onRecyclerViewClick(final T item, int position);
}
