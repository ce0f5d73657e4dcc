/*
 * Shows a country picker list that mixes two kinds of row: letter index rows and country rows that
 * show a dialing code. Each bean's isIndexText flag decides the row kind. getItemViewType turns
 * that flag into a view type, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder casts the holder by the same type before filling its text. The list is kept by
 * reference, so changes the caller makes to it show only after a notify call.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.account.bean.CountryCodeBean;

import java.util.List;

public class SelectCountryCodeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<CountryCodeBean> dataSet;

    /**
     * Values returned by getItemViewType; onCreateViewHolder treats any type other than
     * VIEW_TYPE_NORMAL as an index row.
     */
    private final int VIEW_TYPE_NORMAL = 0;//普通的国家名称item
    private final int VIEW_TYPE_INDEX = 1;//用作索引的字母item

    public SelectCountryCodeListAdapter(final Context context, final List<CountryCodeBean> data) {
        this.context = context;
        this.dataSet = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NORMAL) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_select_country_code_normal_item, parent, false));
        } else {
            return new IndexViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_select_country_code_index_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        // The type read above has already chosen the holder class, so the cast below must match
        // the branch it is in.
        CountryCodeBean countryCodeBean = dataSet.get(position);
        if (countryCodeBean != null) {
            if (itemViewType == VIEW_TYPE_NORMAL) {
                ((ViewHolder) holder).tvNormalText.setText(countryCodeBean.name + " " + context.getString(R.string.login_phone_country_code, countryCodeBean.code));
            } else if (itemViewType == VIEW_TYPE_INDEX) {
                ((IndexViewHolder) holder).tvIndex.setText(countryCodeBean.name);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so nothing is ever bound.
        return dataSet != null ? dataSet.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // true gives the index layout, false gives the country layout.
        return dataSet.get(position).isIndexText ? VIEW_TYPE_INDEX : VIEW_TYPE_NORMAL;
    }

    /**
     * Holder for country rows, built from the normal item layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvNormalText;

        public ViewHolder(View itemView) {
            super(itemView);
            tvNormalText = itemView.findViewById(R.id.tv_list_select_country_code_normal_text);
        }
    }

    /**
     * Holder for letter index rows, built from the index item layout.
     */
    class IndexViewHolder extends RecyclerView.ViewHolder {

        TextView tvIndex;

        public IndexViewHolder(View itemView) {
            super(itemView);
            tvIndex = itemView.findViewById(R.id.tv_list_select_country_code_index_text);
        }
    }

}
