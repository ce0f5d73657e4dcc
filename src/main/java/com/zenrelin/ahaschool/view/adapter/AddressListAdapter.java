/*
 * Shows saved user addresses in a list through view binding. Each row holds the contact name, the
 * phone number and the joined address line, plus an edit icon and an optional whole-row click.
 * Each click passes the address bean and its position to the matching listener. The caller owns
 * the list and the adapter only reads it.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.business.account.bean.UserAddressBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemAddressListBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class AddressListAdapter extends SimpleRecyclerViewAdapter<RecyclerItemAddressListBinding> {
    /**
     * Held by reference, so changes the caller makes appear after the adapter is notified.
     */
    private final List<UserAddressBean> dataSet;
    private final OnRecyclerViewItemClickListener<UserAddressBean> editListener;
    private final OnRecyclerViewItemClickListener<UserAddressBean> itemListener;

    public AddressListAdapter(List<UserAddressBean> dataSet, OnRecyclerViewItemClickListener<UserAddressBean> editListener, OnRecyclerViewItemClickListener<UserAddressBean> itemListener) {
        this.editListener = editListener;
        this.itemListener = itemListener;
        this.dataSet = dataSet;
    }

    @Override
    public RecyclerItemAddressListBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return RecyclerItemAddressListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<RecyclerItemAddressListBinding> viewHolder, final int position) {
        // A null entry returns early, so a recycled row keeps its old text and click listeners.
        UserAddressBean data = dataSet.get(position);
        if (data == null) {
            return;
        }
        // A null name and an empty name both show as blank text; the phone line below works the
        // same way.
        viewHolder.viewBinding.tvMyAddressName.setText(!TextUtils.isEmpty(data.getContact_name()) ? data.getContact_name() : "");
        viewHolder.viewBinding.tvMyAddressPhone.setText(!TextUtils.isEmpty(data.getContact_mobile()) ? data.getContact_mobile() : "");
        // The detail line is set only when all four parts are non-null. Otherwise the view is
        // cleared. The parts are joined with no separator.
        if (data.getProvince() != null && data.getCity_name() != null && data.getDistrict() != null && data.getAddress() != null) {
            // Worked example: province "A", city "B", district "C" and address "12 Road" give
            // "ABC12 Road".
            String address = data.getProvince() + data.getCity_name() + data.getDistrict() + data.getAddress();
            viewHolder.viewBinding.tvMyAddressDetail.setText(address);
        } else {
            viewHolder.viewBinding.tvMyAddressDetail.setText("");
        }
        // editListener is called without a null check, so callers must pass a non-null edit
        // listener.
        viewHolder.viewBinding.ivAddressEdit.setOnClickListener(v -> {
            editListener.onRecyclerViewClick(data, position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // itemListener is final, so either every row gets a click listener or none does. Passing
        // null leaves row taps unhandled here.
        if (itemListener != null) {
            viewHolder.viewBinding.getRoot().setOnClickListener(v -> {
                itemListener.onRecyclerViewClick(data, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataSet == null ? 0 : dataSet.size();
    }
}
