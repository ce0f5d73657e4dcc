/*
 * Callback that hands on a clicked item of type T and its position.
 */
package com.zenrelin.ahaschool.listener;

public interface OnRecyclerViewClickListener<T>{
    void onRecyclerViewClick(T t, int position);
}
