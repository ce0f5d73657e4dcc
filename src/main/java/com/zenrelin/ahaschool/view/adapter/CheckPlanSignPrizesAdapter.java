/*
 * Shows one prize row per list entry, with a day label and a picture. Tapping the picture passes
 * that entry and its position to the caller's listener, then records the click with both analytics
 * helpers. The list and listener are kept as given, so after changing the list the caller must
 * notify the adapter. A null list counts as zero rows, so binding never reads from it.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanSignPrizesInfoBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.framework.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 签到计划奖品适配器
 */
public class CheckPlanSignPrizesAdapter extends RecyclerView.Adapter<CheckPlanSignPrizesAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; item count and binding both read it directly.
     */
    private List<CheckPlanSignPrizesInfoBean> dataSet;
    protected OnRecyclerViewItemClickListener<CheckPlanSignPrizesInfoBean> clickListener;

    /**
     * Either argument may be null: a null list shows no rows, and a null listener turns a tap into
     * tracking only.
     */
    public CheckPlanSignPrizesAdapter(List<CheckPlanSignPrizesInfoBean> dataSet, OnRecyclerViewItemClickListener<CheckPlanSignPrizesInfoBean> clickListener) {
        this.dataSet = dataSet;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_check_plan_sign_prizes, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry skips all binding, so the holder's views keep what they showed from their
        // previous binding.
        if (dataSet.get(position) != null) {
            CheckPlanSignPrizesInfoBean prizesInfoBean = dataSet.get(position);
            //第几天
            holder.tvDay.setText(App.getInstance().getString(R.string.check_plan_sign_receive_day_unit, prizesInfoBean.complete_round));
            // The picture URL, the string "4" and the placeholder drawable are handed unchanged to
            // PictureLoadManager.
            PictureLoadManager.loadPictureInList(prizesInfoBean.picture_url, "4", R.drawable.common_default_placeholder_proportion_175_1, holder.ivImg);
            holder.ivImg.setOnClickListener(v -> {
                if (clickListener != null) {
                    // position is captured at bind time, so it is only current until the list
                    // changes and the row is rebound.
                    clickListener.onRecyclerViewClick(prizesInfoBean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Looks up the image and day views once per inflated row, so binding does not repeat
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvDay;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_check_plan_prizes);
            tvDay = itemView.findViewById(R.id.tv_check_plan_prizes);
        }
    }

}
