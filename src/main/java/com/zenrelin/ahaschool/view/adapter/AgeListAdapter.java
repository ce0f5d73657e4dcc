/*
 * Backs a single-choice list of age categories, showing each AgeCategoryBean's name in the
 * select_dialog_singlechoice row layout.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.AgeCategoryBean;

import java.util.List;

public class AgeListAdapter extends BaseAdapter {

    private Context context;
    private List<AgeCategoryBean> ageList;

    public AgeListAdapter(Context context, List<AgeCategoryBean> ageList) {
        this.context = context;
        this.ageList = ageList;
    }


    @Override
    public int getCount() {
        // A null list shows as an empty list.
        return ageList == null ? 0 : ageList.size();
    }

    @Override
    public Object getItem(int position) {
        return ageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever rows shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled. A row is inflated only when convertView is null, and it keeps its
        // holder in the view tag, so later binds skip the view lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.select_dialog_singlechoice, parent, false);
            holder = new ViewHolder();
            holder.tvLabel = convertView.findViewById(R.id.text1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AgeCategoryBean age = (AgeCategoryBean) getItem(position);
        holder.tvLabel.setText(age.name);
        return convertView;
    }

    class ViewHolder {
        TextView tvLabel;
    }
}
