/*
 * Shows the coupon list passed in by the caller and returns the coupon the user picks.
 * initPageArguments reads the list and the preselected id from the intent. checkedCouponId is the
 * one piece of selection state shared by the inner adapter, the not-use row and the confirm
 * button, and onSelectCoupon is the only place that changes it, redrawing every row each time. The
 * id "-1" stands for the not-use row, and findCouponBeanById turns it into a new CouponBean
 * instead of searching the list. Confirm refuses to finish while no id is selected.
 */
package com.zenrelin.ahaschool.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.business.order.bean.CouponBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.ActivityCouponListBinding;
import com.zenrelin.ahaschool.databinding.RecyclerItemCouponBinding;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class CouponListActivity extends NewBaseAppActivity<ActivityCouponListBinding> {
    public static final String ARG_COUPON_LIST_DATA = "argCouponListData";
    public static final String ARG_SELECTED_COUPON_ID = "argSelectedCouponId";
    public static final String RESULT_SELECTED_COUPON_BEAN = "resultSelectedCouponBean";
    /**
     * Null when the intent has no list extra; getItemCount treats that as zero rows.
     */
    private ArrayList<CouponBean> dataSet;
    /**
     * Holds a coupon_id, "-1" for the not-use row, or null/empty before anything is chosen.
     */
    private String checkedCouponId;
    private RecyclerViewAdapter adapter;

    @NonNull
    @Override
    protected ActivityCouponListBinding createViewBinding() {
        return ActivityCouponListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            // The extra must be an ArrayList, or this cast throws ClassCastException.
            dataSet = (ArrayList<CouponBean>) intent.getSerializableExtra(ARG_COUPON_LIST_DATA);
            checkedCouponId = intent.getStringExtra(ARG_SELECTED_COUPON_ID);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.recyclerView.setItemAnimator(null);
        // Items are separated by 15dp converted to pixels.
        viewBinding.recyclerView.addItemDecoration(new LinearSpaceItemDecoration(CommonUtil.dip2px(getApplicationContext(), 15f)));
        adapter = new RecyclerViewAdapter();
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.clCouponListNotUse.setOnClickListener(v -> {
            onSelectCoupon("-1");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvCouponListConfirm.setOnClickListener(v -> {
            // A null or empty id, e.g. when the intent gave no preselected id and nothing was
            // tapped, only shows a toast and returns no result.
            if (TextUtils.isEmpty(checkedCouponId)) {
                CommonUtil.showToast(getApplicationContext(), R.string.dialog_coupon_list_not_choose);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Intent intent = new Intent();
            // An id that matches no coupon in dataSet is returned as a null extra.
            intent.putExtra(RESULT_SELECTED_COUPON_BEAN, findCouponBeanById(checkedCouponId));
            setResult(Activity.RESULT_OK, intent);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        super.initData();
        // Even with the empty view shown, onSelectCoupon below still runs, so the not-use check
        // reflects the preselected id.
        if (dataSet == null || dataSet.isEmpty()) {
            loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_empty_light, R.string.dialog_payment_coupon_unavailable, R.color.divider_not_transparent);
            loadingViewProcessor.getEmptyDataContainer().setBackgroundColor(Color.parseColor("#F0F2F2"));
        }
        // Applies the id from the intent; "-1" starts with the not-use row checked.
        onSelectCoupon(checkedCouponId);
    }

    /**
     * Reads dataSet and checkedCouponId straight from the activity, so it always draws the current
     * selection.
     */
    private class RecyclerViewAdapter extends SimpleRecyclerViewAdapter<RecyclerItemCouponBinding> {

        @Override
        public int getItemCount() {
            return dataSet == null ? 0 : dataSet.size();
        }

        @NonNull
        @Override
        public RecyclerItemCouponBinding createItemViewBinding(ViewGroup parent, int viewType) {
            return RecyclerItemCouponBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(SimpleViewHolder<RecyclerItemCouponBinding> holder, int position) {
            final CouponBean itemData = dataSet.get(position);
            //设置优惠券标题
            holder.viewBinding.tvCouponTitle.setText(itemData.title);
            //设置优惠券描述标题
            holder.viewBinding.etvCouponDescription.getContentView().setPadding(0, 0, CommonUtil.dip2px(getApplicationContext(), 30f), 0);
            holder.viewBinding.etvCouponDescription.setText(itemData.content, false);

            //设置优惠券价格
            holder.viewBinding.tvCouponPrice.setText(StringUtil.formatBalance(itemData.price));
            //设置优惠券有效期
            holder.viewBinding.tvCouponExpireTime.setText(App.getInstance().getString(R.string.dialog_coupon_list_valid_time, DateUtil.format2YMD(itemData.start_time), DateUtil.format2YMD(itemData.expire_time)));
            //设置监听
            holder.viewBinding.getRoot().setOnClickListener(v -> {
                // Only status 1 responds: a valid coupon becomes selected, an invalid one shows a
                // toast, and any other status does nothing apart from click tracking.
                if (itemData.status == 1) {
                    if (itemData.is_valid) {
                        onSelectCoupon(itemData.coupon_id);
                    } else {
                        CommonUtil.showToast(getApplicationContext(), R.string.dialog_coupon_list_invaild);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Rows are recycled, so the icon is reset here and shown again only when due_message
            // is present.
            holder.viewBinding.ivCouponGonnaExpire.setVisibility(View.GONE);
            // Both conditions are needed for the selectable style; a status 1 coupon with is_valid
            // false gets the greyed style.
            if (itemData.is_valid && (itemData.status == 1)) {
                //可用优惠券
                holder.viewBinding.ivCouponStatus.setVisibility(View.GONE);
                holder.viewBinding.ivCouponCheck.setVisibility(View.VISIBLE);
                //是否已选中
                if (!TextUtils.isEmpty(checkedCouponId) && TextUtils.equals(checkedCouponId, itemData.coupon_id)) {
                    holder.viewBinding.ivCouponCheck.setSelected(true);
                } else {
                    holder.viewBinding.ivCouponCheck.setSelected(false);
                }
                //设置字体颜色
                holder.viewBinding.tvCouponTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_not_transparent));
                holder.viewBinding.tvCouponPrice.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.red_not_transparent));
                holder.viewBinding.tvCouponPriceUnit.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.red_not_transparent));
                holder.viewBinding.etvCouponDescription.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_transparent_40));
                holder.viewBinding.tvCouponExpireTime.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_transparent_40));

                // A non-empty due_message replaces the validity period text and turns it red.
                if (!TextUtils.isEmpty(itemData.due_message)) {
                    holder.viewBinding.tvCouponExpireTime.setText(itemData.due_message);
                    holder.viewBinding.tvCouponExpireTime.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.red_not_transparent));
                    holder.viewBinding.ivCouponGonnaExpire.setVisibility(View.VISIBLE);
                }
            } else {
                //不可用优惠券
                holder.viewBinding.ivCouponStatus.setVisibility(View.VISIBLE);
                holder.viewBinding.ivCouponCheck.setVisibility(View.INVISIBLE);
                // Any exception from the date handling hides the status icon instead of ending the
                // bind.
                try {
                    if (itemData.status == 4) {
                        //已过期
                        holder.viewBinding.ivCouponStatus.setImageResource(R.drawable.coupon_status_expired);
                        holder.viewBinding.ivCouponStatus.setVisibility(View.VISIBLE);
                    } else {
                        //不满足使用条件
                        String nowTime = DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss");
                        // A positive value from minutesBetween(now, start_time) shows the
                        // not-match icon; zero or negative hides it.
                        if (DateUtil.minutesBetween(nowTime, itemData.start_time) > 0) {
                            holder.viewBinding.ivCouponStatus.setImageResource(R.drawable.coupon_status_not_match);
                            holder.viewBinding.ivCouponStatus.setVisibility(View.VISIBLE);
                        } else {
                            holder.viewBinding.ivCouponStatus.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.viewBinding.ivCouponStatus.setVisibility(View.GONE);
                }
                //设置字体颜色
                holder.viewBinding.tvCouponTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_transparent_40));
                holder.viewBinding.tvCouponPrice.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_transparent_40));
                holder.viewBinding.tvCouponPriceUnit.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_transparent_40));
                holder.viewBinding.etvCouponDescription.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_transparent_18));
                holder.viewBinding.tvCouponExpireTime.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_transparent_18));
            }
        }
    }

    /**
     * Every selection change goes through here so the list rows and the not-use check stay in
     * step.
     */
    private void onSelectCoupon(String couponId) {
        checkedCouponId = couponId;
        adapter.notifyDataSetChanged();
        // For example, "-1" checks the not-use row, and any real coupon id unchecks it.
        viewBinding.ivCouponListNotUseCheck.setSelected(TextUtils.equals(checkedCouponId, "-1"));
    }

    private CouponBean findCouponBeanById(String couponId) {
        if (TextUtils.equals(couponId, "-1")) {
            // A new bean holding only the id is built on each call; it is not taken from dataSet.
            return new CouponBean(couponId);
        } else {
            // Linear search returning the first coupon whose coupon_id matches.
            for (CouponBean couponBean : dataSet) {
                if (TextUtils.equals(couponId, couponBean.coupon_id)) {
                    return couponBean;
                }
            }
            return null;
        }
    }
}
