/*
 * Spinner adapter over a list of AddressPropertyBean. Both the closed spinner and its drop-down
 * show each bean's value, using the platform's stock spinner layouts, and getItem hands back that
 * string so bindView can set it directly. A null list counts as empty.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenrelin.ahaschool.basic.business.account.bean.AddressPropertyBean;

import java.util.List;

/**
 * Spinner adapter of the city picker: shows each address option's value. The list is kept by
 * reference, so the caller refills it and calls notifyDataSetChanged.
 */
public class CityPickerSpinnerAdapter extends BaseAdapter {

    private List<AddressPropertyBean> dataSet;

    public CityPickerSpinnerAdapter(List<AddressPropertyBean> dataSet) {
        this.dataSet = dataSet;
    }

    @Override
    public int getCount() {
        // A null list gives zero items, so the spinner shows nothing instead of throwing.
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * The display value of the option, not the bean.
     */
    @Override
    public Object getItem(int position) {
        // Out-of-range positions, like a null bean, give null, which setText shows as empty text.
        if (position < 0 || position >= getCount()) {
            return null;
        }
        AddressPropertyBean bean = dataSet.get(position);
        return bean == null ? null : bean.value;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the ID, so IDs follow positions rather than beans when the list
        // is refilled.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bindView(int position, View convertView, ViewGroup parent, int layoutResId) {
        // Reuses the recycled view when one is given. The cast below relies on the root of both
        // stock layouts being a TextView.
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        ((TextView) view).setText((String) getItem(position));
        return view;
    }
}
