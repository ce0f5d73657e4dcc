/*
 * Lists classmate entries as single text rows and passes a tapped entry to a listener. Each row's
 * text view gets the entry's title. The whole row is made clickable; a tap is reported to VdsAgent
 * and then passed to the listener with the entry and its bound position. A null list gives zero
 * rows.
 */
package com.zenrelin.ahaschool.view.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.ClassmateBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

import java.util.List;

public class HomeCampusesCuriousStarClassmateAdapter extends RecyclerView.Adapter<HomeCampusesCuriousStarClassmateAdapter.ViewHolder> {

    private List<ClassmateBean> dataList;
    private OnRecyclerViewItemClickListener<ClassmateBean> clickListener;

    public HomeCampusesCuriousStarClassmateAdapter(List<ClassmateBean> dataList, OnRecyclerViewItemClickListener<ClassmateBean> clickListener) {
        this.dataList = dataList;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_home_curious_star, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ClassmateBean bean = dataList.get(position);
        // A row is filled and made clickable only when both the entry and its title are non-null.
        // Otherwise the holder's views are left as they were.
        if(bean != null && bean.title != null){
            holder.tvClassmatesContent.setText(bean.title);
            // position is captured at bind time, so the listener receives the index the row had
            // when it was last bound.
            holder.itemView.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    clickListener.onRecyclerViewClick(bean, position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvClassmatesContent;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvClassmatesContent = itemView.findViewById(R.id.tv_home_curious_star_classmates_content);
        }
    }
}
