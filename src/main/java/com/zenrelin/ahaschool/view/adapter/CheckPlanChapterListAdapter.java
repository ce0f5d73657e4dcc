/*
 * Shows the chapters of a daily check-in plan, each with its name, a card picture and how many
 * rounds are done out of the total. Rows are built from view binding through the base
 * SimpleRecyclerViewAdapter. A tap on a row goes to the optional listener and then to the
 * SensorsData and ThinkingData click trackers.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanChapterBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemCheckPlanChapterBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @describe：每日一打卡章节列表适配器
 */
public class CheckPlanChapterListAdapter extends SimpleRecyclerViewAdapter<RecyclerItemCheckPlanChapterBinding> {

    /**
     * Held as given, not copied, so changes to the caller's list show up here once the adapter is
     * notified.
     */
    private final List<CheckPlanChapterBean> dataSet;
    private final OnRecyclerViewItemClickListener<CheckPlanChapterBean> onItemClickListener;

    public CheckPlanChapterListAdapter(final List<CheckPlanChapterBean> dataSet,
                                       final OnRecyclerViewItemClickListener<CheckPlanChapterBean> onClickListener) {
        this.dataSet = dataSet;
        this.onItemClickListener = onClickListener;
    }

    @Override
    public RecyclerItemCheckPlanChapterBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return RecyclerItemCheckPlanChapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder<RecyclerItemCheckPlanChapterBinding> holder, final int position) {
        final CheckPlanChapterBean checkPlanChapterBean = dataSet.get(position);
        // A null chapter gets no text, picture or click handler.
        if (checkPlanChapterBean == null) {
            return;
        }
        // Missing round counts show as "0", so a chapter without data reads 0 and 0 rather than
        // keeping the text of a recycled row.
        if (checkPlanChapterBean.getCompleted_round() != null) {
            holder.viewBinding.tvCheckPlanFinish.setText(String.valueOf(checkPlanChapterBean.getCompleted_round()));
        } else {
            holder.viewBinding.tvCheckPlanFinish.setText("0");
        }
        if (checkPlanChapterBean.getTotal_round() != null) {
            holder.viewBinding.tvCheckPlanTotal.setText(String.valueOf(checkPlanChapterBean.getTotal_round()));
        } else {
            holder.viewBinding.tvCheckPlanTotal.setText("0");
        }

        holder.viewBinding.tvCheckPlanChapterName.setText(checkPlanChapterBean.getName());
        PictureLoadManager.loadPictureInList(checkPlanChapterBean.getCard_picture_url(), "1", holder.viewBinding.ivCheckPlanChapter);

        //itemView点击事件
        holder.itemView.setOnClickListener(v -> {
            // The listener is optional; the trackers run either way.
            if (onItemClickListener != null) {
                onItemClickListener.onRecyclerViewClick(checkPlanChapterBean, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataSet == null ? 0 : dataSet.size();
    }
}
