/*
 * Number-pad adapter built on SimpleRecyclerViewAdapter. It inflates the pay-lock item binding and
 * labels item i with NUMBERS[i]. On a tap it passes that digit and the holder's current adapter
 * position to the listener, then reports the click to the two analytics helpers.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemPayLockBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 家长锁的数字键盘：1-9 和 0，点击一个数字把它交给监听。
 */
public class PayLockRecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemPayLockBinding> {
    /**
     * Key order as laid out in the grid: 1 to 9, then 0 in the tenth cell.
     */
    private static final int[] NUMBERS = {1, 2, 3, 4, 5, 6, 7, 8, 9, 0};

    private final OnRecyclerViewItemClickListener<Integer> listener;

    public PayLockRecyclerAdapter(OnRecyclerViewItemClickListener<Integer> listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerItemPayLockBinding createItemViewBinding(@NonNull ViewGroup parent, int viewType) {
        return RecyclerItemPayLockBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder<RecyclerItemPayLockBinding> holder, int position) {
        // The digit is captured at bind time, so a tap reports this cell's digit; the position is
        // read from the holder at tap time.
        final int number = NUMBERS[position];
        holder.viewBinding.tvCalculateNumber.setText(String.valueOf(number));
        holder.viewBinding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                // With a null listener, taps are still tracked but go nowhere else.
                listener.onRecyclerViewClick(number, holder.getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // Always ten keys, matching NUMBERS.
        return NUMBERS.length;
    }
}
