/*
 * Shows the knowledge points of a daily check-in plan with a title, a cover picture and a
 * signed-in mark. Even and odd rows differ only in how a top spacer is hidden. A tap on a row's
 * content container, not the whole row, goes to the optional listener and then to the click
 * trackers.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanPointBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemCheckPlanPointBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @describe：每日一打卡知识点列表适配器
 */
public class CheckPlanPointListRecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemCheckPlanPointBinding> {
    private final OnRecyclerViewItemClickListener<CheckPlanPointBean> onRecyclerViewItemClickListener;
    private final List<CheckPlanPointBean> dataSet;


    public CheckPlanPointListRecyclerAdapter(final List<CheckPlanPointBean> bookList,
                                             final OnRecyclerViewItemClickListener<CheckPlanPointBean> onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
        this.dataSet = bookList;
    }

    @Override
    public RecyclerItemCheckPlanPointBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return RecyclerItemCheckPlanPointBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder<RecyclerItemCheckPlanPointBinding> holder, final int position) {
        // Runs before the null check so every row gets it: position 0 hides the spacer with GONE,
        // taking no space, while position 1 uses INVISIBLE, which keeps its space, so odd rows
        // keep the spacer's room and even rows do not.
        holder.viewBinding.viewTop.setVisibility(position % 2 == 0 ? View.GONE : View.INVISIBLE);

        final CheckPlanPointBean checkPlanPointBean = dataSet.get(position);
        if (checkPlanPointBean == null) {
            return;
        }
        // TextUtils.isEmpty is true for null as well as an empty string, so both fall back to the
        // default point name.
        if (!TextUtils.isEmpty(checkPlanPointBean.getTarget_name())) {
            holder.viewBinding.tvCheckPlanPointTitle.setText(checkPlanPointBean.getTarget_name());
        } else {
            holder.viewBinding.tvCheckPlanPointTitle.setText(R.string.check_plan_point_list_default_name);
        }
        // With a URL the not-started drawable is passed to the loader as well; without one that
        // drawable is set directly, so a recycled row never keeps a previous point's image.
        if (!TextUtils.isEmpty(checkPlanPointBean.getLesson_cover_pic_url())) {
            PictureLoadManager.loadPictureInList(checkPlanPointBean.getLesson_cover_pic_url(), "2", R.drawable.check_plan_detail_not_start_bg, holder.viewBinding.ivCheckPlanPointImage);
        } else {
            holder.viewBinding.ivCheckPlanPointImage.setImageResource(R.drawable.check_plan_detail_not_start_bg);
        }

        // GONE rather than INVISIBLE, so the sign mark takes no space on unsigned points.
        holder.viewBinding.ivCheckPlanPointSignFlag.setVisibility(checkPlanPointBean.isSigned() ? View.VISIBLE : View.GONE);

        //itemView点击事件
        holder.viewBinding.clCheckPlanPointContainer.setOnClickListener(v -> {
            if (onRecyclerViewItemClickListener != null) {
                onRecyclerViewItemClickListener.onRecyclerViewClick(checkPlanPointBean, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataSet != null ? dataSet.size() : 0;
    }

}
