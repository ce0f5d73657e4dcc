/*
 * Shows a playback-speed picker overlay: `process` records the current speed, then passes the
 * speed array to the base processor. `bindData` refreshes a list with one row per speed, and the
 * row matching the current speed is highlighted. Tapping a row reports that speed to the
 * registered listener. Tapping anywhere else on the overlay's root removes the overlay from its
 * container. Every click is also passed to the two analytics auto-track helpers.
 */
package com.zenrelin.ahaschool.basic.widget.videoplayer;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.databinding.RecyclerItemVideoSpeedBinding;
import com.zenrelin.ahaschool.basic.databinding.ViewVideoSpeedSelectBinding;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.basic.view.common.processor.NewBaseViewProcessor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class VideoSpeedViewProcessor extends NewBaseViewProcessor<ViewVideoSpeedSelectBinding, float[]> {

    /**
     * Boxed so it can be null, in which case no row matches and none is highlighted. A row is
     * highlighted only when its value equals this exactly, so the caller should pass a value taken
     * from the same array.
     */
    private Float currentSpeed;
    private OnVideoSpeedSelectedListener onVideoSpeedSelectedListener;
    private RecyclerAdapter recyclerAdapter;

    @Override
    protected ViewVideoSpeedSelectBinding createViewBinding(ViewGroup viewGroup) {
        return ViewVideoSpeedSelectBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    }

    public VideoSpeedViewProcessor(ViewGroup rootView) {
        super(null, rootView);
    }

    @Override
    protected void initView() {
        // Root click dismisses the overlay by detaching it from the container. Row clicks do not
        // reach here and do not dismiss it.
        viewBinding.getRoot().setOnClickListener(v -> {
            container.removeView(viewBinding.getRoot());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Removing the item animator lets rows rebound by a full refresh redraw in place without
        // change animations.
        viewBinding.recyclerView.setItemAnimator(null);
        recyclerAdapter = new RecyclerAdapter();
        viewBinding.recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    protected void bindData() {
        // A full refresh is needed because the highlight depends on `currentSpeed`, which can
        // change while the array stays the same.
        recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * `currentSpeed` is stored before delegating, so rows bound during the base processing already
     * compare against the new value.
     */
    public void process(float[] speedList, Float currentSpeed) {
        this.currentSpeed = currentSpeed;
        super.process(speedList);
    }

    public void setOnVideoSpeedSelectedListener(OnVideoSpeedSelectedListener onVideoSpeedSelectedListener) {
        this.onVideoSpeedSelectedListener = onVideoSpeedSelectedListener;
    }

    public ConstraintLayout getDataContainer() {
        return viewBinding.clVideoSpeedSelectDataContainer;
    }

    private class RecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemVideoSpeedBinding> {

        @Override
        public int getItemCount() {
            // A null speed array yields an empty list instead of a failure.
            return data != null ? data.length : 0;
        }

        @Override
        public RecyclerItemVideoSpeedBinding createItemViewBinding(ViewGroup viewGroup, int viewType) {
            return RecyclerItemVideoSpeedBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder<RecyclerItemVideoSpeedBinding> holder, int position) {
            float speed = data[position];
            // Label is the float's string form plus "X", so 1.5f shows "1.5X" and 1.0f shows
            // "1.0X".
            holder.viewBinding.textView.setText(speed + "X");
            // Both branches set colour and size because recycled holders keep the styling of their
            // previous row.
            if (ObjectUtil.equals(currentSpeed, speed)) {
                holder.viewBinding.textView.setTextColor(Color.parseColor("#24ABFF"));
                holder.viewBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else {
                holder.viewBinding.textView.setTextColor(Color.WHITE);
                holder.viewBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
            // The lambda captures this row's speed. With no listener set, the click is still
            // tracked but nothing else happens.
            holder.viewBinding.getRoot().setOnClickListener(clickView -> {
                if (onVideoSpeedSelectedListener != null) {
                    onVideoSpeedSelectedListener.onVideoSpeedSelected(speed);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(clickView);
                ThinkingDataAutoTrackHelper.trackViewOnClick(clickView);
            });
        }
    }

    public interface OnVideoSpeedSelectedListener {
        void onVideoSpeedSelected(float speed);
    }
}
