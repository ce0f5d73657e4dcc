/*
 * Shows a bottom-anchored dialog that lists the coupons passed in, marks the current choice and
 * reports the user's pick to a registered listener. getInstance packs the list and the selected id
 * into the fragment arguments, and initPageArguments reads them back before initView builds the
 * list and the "no coupon" option. Taps on a list item and on the no-use option both go through
 * onCouponSelect. That method notifies the listener and closes the dialog. An id of "-1" stands
 * for choosing no coupon, both when marking the current selection and when reporting a pick.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckedTextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.business.order.bean.CouponBean;
import com.zenrelin.ahaschool.view.adapter.CouponListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券列表。
 */
public class DialogCouponListFragment extends BaseDialogFragment {

    private static final String ARG_COUPON_LIST_DATA_SET = "argCouponDataSet";
    private static final String ARG_COUPON_SELECT_ID = "argCouponSelectId";

    private List<CouponBean> dataSet;
    private String couponSelectId;
    private OnCouponSelectListener onCouponSelectListener;

    public static DialogCouponListFragment getInstance(List<CouponBean> couponList, String selectId) {
        DialogCouponListFragment dialogCouponListFragment = new DialogCouponListFragment();
        Bundle bundle = new Bundle();
        // The cast requires the caller's list to be a Serializable implementation such as
        // ArrayList. Any other list type throws ClassCastException here, before the dialog is
        // created.
        bundle.putSerializable(ARG_COUPON_LIST_DATA_SET, (Serializable) couponList);
        bundle.putString(ARG_COUPON_SELECT_ID, selectId);
        dialogCouponListFragment.setArguments(bundle);
        return dialogCouponListFragment;
    }

    @Override
    protected void initPageArguments(Bundle intentExtras, @Nullable Bundle savedInstanceState) {
        super.initPageArguments(intentExtras, savedInstanceState);

        // Without arguments, dataSet and couponSelectId stay null and are handed to the adapter
        // that way.
        if (intentExtras != null) {
            dataSet = (List<CouponBean>) intentExtras.getSerializable(ARG_COUPON_LIST_DATA_SET);
            couponSelectId = intentExtras.getString(ARG_COUPON_SELECT_ID);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_coupon_list;
    }

    @Override
    public void initView(View rootView) {
        // The back icon closes the dialog without calling the listener, so the caller keeps its
        // previous selection.
        rootView.findViewById(R.id.iv_dialog_coupon_list_back).setOnClickListener(item -> {
            VdsAgent.lambdaOnClick(item);
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(item);
        });

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        // The dimension is cast to int, so a fractional pixel size is truncated, for example 12.75
        // becomes 12.
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration(
                (int) getResources().getDimension(R.dimen.list_item_divider_space_large))
        );
        final CouponListRecyclerAdapter couponListRecyclerAdapter = new CouponListRecyclerAdapter(
                getContext(),
                dataSet,
                couponSelectId,
                (bean, position) -> {
                    onCouponSelect(bean);
                });
        recyclerView.setAdapter(couponListRecyclerAdapter);

        // 暂不使用券
        CheckedTextView noUseCoupon = rootView.findViewById(R.id.tv_coupon_list_no_use_select);
        noUseCoupon.setOnClickListener(itemView -> {
            VdsAgent.lambdaOnClick(itemView);
            onCouponSelect(new CouponBean("-1"));
            SensorsDataAutoTrackHelper.trackViewOnClick(itemView);
        });
        // The option is marked only when the current id is exactly "-1". A null id gives false,
        // because "-1".equals(null) is false.
        noUseCoupon.setSelected("-1".equals(couponSelectId));
    }

    /**
     * Together with the width, gravity and animation overrides, these make the dialog span the
     * full width, wrap its content height and sit at the bottom of the screen.
     */
    @Override
    protected Integer getLayoutHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected Integer getLayoutWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected Integer getWindowAnimations() {
        return R.style.DialogTranslateTopBottomAnimTheme;
    }

    public void setOnCouponSelectListener(OnCouponSelectListener onCouponSelectListener) {
        this.onCouponSelectListener = onCouponSelectListener;
    }

    /**
     * With no listener registered, a tap does nothing and the dialog stays open. When a listener
     * exists, it is called before the dialog is dismissed.
     */
    private void onCouponSelect(CouponBean couponBean) {
        if (onCouponSelectListener != null) {
            onCouponSelectListener.onCouponItemSelect(couponBean);
            dismissAllowingStateLoss();
        }
    }

    /**
     * The callback receives either a bean from the list or the "-1" bean from the no-use option.
     */
    public interface OnCouponSelectListener {
        void onCouponItemSelect(CouponBean couponBean);
    }
}
