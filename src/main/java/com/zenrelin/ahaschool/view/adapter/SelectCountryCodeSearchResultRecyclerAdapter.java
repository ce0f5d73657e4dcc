/*
 * Shows each country-code search result as one text row that joins the country name and its
 * formatted code. The list passed to the constructor is kept as is, and getItemCount reports 0 for
 * a null list.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.CountryCodeBean;

import java.util.List;

public class SelectCountryCodeSearchResultRecyclerAdapter extends RecyclerView.Adapter<SelectCountryCodeSearchResultRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<CountryCodeBean> dataSet;

    public SelectCountryCodeSearchResultRecyclerAdapter(Context context, List<CountryCodeBean> dataSet) {
        this.context = context;
        this.dataSet = dataSet;
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    @Override
    public SelectCountryCodeSearchResultRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_select_country_code_normal_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectCountryCodeSearchResultRecyclerAdapter.ViewHolder holder, int position) {
        CountryCodeBean countryCodeBean = dataSet.get(position);
        if(holder != null && countryCodeBean != null){
            // The code is passed as the argument to the login_phone_country_code format string,
            // and the name is joined to the result with a single space.
            holder.tvNormalText.setText(countryCodeBean.name + " " + context.getString(R.string.login_phone_country_code, countryCodeBean.code));
        }
    }

    /**
     * Static because it needs nothing from the adapter; it only caches the one text view of each
     * row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvNormalText;

        public ViewHolder(View itemView) {
            super(itemView);

            tvNormalText = itemView.findViewById(R.id.tv_list_select_country_code_normal_text);
        }
    }
}
