/*
 * Fills rows with check-plan entries. What each row shows depends on a module type string fixed at
 * construction. Every entry gets a title, a day count, an optional round label and a picture. The
 * module type then chooses one of four layouts: "1" shows the days container, plan type and finish
 * badge; "2" shows a sale-end date; "3" shows a finished status; any other value hides the status.
 * Taps forward the bean and its position to the listener and are reported to the two tracking
 * helpers.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.operation.bean.MyCheckPlanDetailBean;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemMyCheckPlanBinding;
import com.zenrelin.ahaschool.framework.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MyCheckPlanListAdapter extends SimpleRecyclerViewAdapter<RecyclerItemMyCheckPlanBinding> {

    /**
     * Compared against "1", "2" and "3" on every bind. Any other value falls through to the last
     * else branch.
     */
    private final String checkPlanModuleType;
    /**
     * Held by reference. getItemCount counts a null list as zero rows.
     */
    private final List<MyCheckPlanDetailBean> dataSet;
    private final OnRecyclerViewItemClickListener<MyCheckPlanDetailBean> onItemClickListener;

    public MyCheckPlanListAdapter(String checkPlanModuleType, List<MyCheckPlanDetailBean> dataSet, OnRecyclerViewItemClickListener<MyCheckPlanDetailBean> onItemClickListener) {
        this.checkPlanModuleType = checkPlanModuleType;
        this.dataSet = dataSet;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerItemMyCheckPlanBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return RecyclerItemMyCheckPlanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<RecyclerItemMyCheckPlanBinding> holder, int position) {
        MyCheckPlanDetailBean myCheckPlan = dataSet.get(position);
        if (myCheckPlan != null) {
            // An empty title becomes "" and empty days become "0". This way a recycled row never
            // keeps an earlier plan's text.
            holder.viewBinding.tvCheckPlanTitle.setText(!TextUtils.isEmpty(myCheckPlan.title) ? myCheckPlan.title : "");
            holder.viewBinding.tvCheckPlanDays.setText(!TextUtils.isEmpty(myCheckPlan.days) ? myCheckPlan.days : "0");
            //第几期显示
            if (myCheckPlan.term != null && myCheckPlan.term > 0) {
                holder.viewBinding.tvCheckPlanPeriod.setVisibility(View.VISIBLE);
                // The term is turned into a string, run through StringUtil.num2CN, and placed into
                // the my_check_plan_round format string.
                holder.viewBinding.tvCheckPlanPeriod.setText(App.getInstance().getResources().getString(R.string.my_check_plan_round, StringUtil.num2CN(String.valueOf(myCheckPlan.term))));
            } else {
                holder.viewBinding.tvCheckPlanPeriod.setVisibility(View.GONE);
            }
            //挑战计划：累计天数、完课状态
            if (ObjectUtil.equals(checkPlanModuleType, "1")) {
                holder.viewBinding.llCheckPlanDaysContainer.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the status slot's space while the days container is shown in
                // this branch.
                holder.viewBinding.tvCheckPlanStatus.setVisibility(View.INVISIBLE);
                // isContinuousCheckPlan chooses between the two plan-type labels.
                holder.viewBinding.tvCheckPlanType.setText(myCheckPlan.isContinuousCheckPlan() ? R.string.my_check_plan_type_continuous : R.string.my_check_plan_type_account);
                holder.viewBinding.ivCheckPlanFinish.setVisibility(myCheckPlan.isCheckPlanFinished() ? View.VISIBLE : View.GONE);
            }
            //待开售、已完成：挑战计划状态
            else {
                // The finish badge and days container are hidden explicitly. Otherwise a row
                // recycled from the "1" branch would keep them.
                holder.viewBinding.ivCheckPlanFinish.setVisibility(View.GONE);
                holder.viewBinding.llCheckPlanDaysContainer.setVisibility(View.INVISIBLE);
                if (ObjectUtil.equals(checkPlanModuleType, "2")) {
                    holder.viewBinding.tvCheckPlanStatus.setVisibility(View.VISIBLE);
                    // sale_end_time is formatted by DateUtil.format2YMD and inserted into the
                    // my_check_plan_sale_data string.
                    holder.viewBinding.tvCheckPlanStatus.setText(App.getInstance().getResources().getString(R.string.my_check_plan_sale_data, DateUtil.format2YMD(myCheckPlan.sale_end_time)));
                } else if (ObjectUtil.equals(checkPlanModuleType, "3")) {
                    holder.viewBinding.tvCheckPlanStatus.setVisibility(View.VISIBLE);
                    holder.viewBinding.tvCheckPlanStatus.setText(R.string.my_check_plan_finish);
                } else {
                    // Any module type other than "1", "2" or "3" shows no status at all.
                    holder.viewBinding.tvCheckPlanStatus.setVisibility(View.INVISIBLE);
                }
            }
            // Loaded in every branch, with no emptiness check on pic_url.
            PictureLoadManager.loadPictureInList(myCheckPlan.pic_url, "1", holder.viewBinding.ivCheckPlanPicture);

            // The handler captures this bean and position at bind time. Tracking runs even when no
            // listener was given.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onRecyclerViewClick(myCheckPlan, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }
}
