/*
 * Lists course names for a type 3 subject section and passes a tapped course to a listener.
 * onBindViewHolder writes each course name into the row's text view and makes the row clickable. A
 * tap is reported to VdsAgent and then passed to the listener with the course and its bound
 * position. HomeCampusesSubjectRecyclerAdapter supplies a listener that ignores this position and
 * reports the outer section's position instead.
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
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

import java.util.List;

public class HomeCampusesSubjectType3Adapter extends RecyclerView.Adapter<HomeCampusesSubjectType3Adapter.ViewHolder> {

    private List<CourseBean> dataSet;
    private OnRecyclerViewItemClickListener<CourseBean> listener;

    public HomeCampusesSubjectType3Adapter(List<CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> listener) {
        this.dataSet = dataSet;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_home_campuses_subject_type_3_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final CourseBean bean = dataSet.get(position);
        // A null course leaves the row's text as it was and adds no click handler.
        if (bean != null) {
            holder.tvName.setText(bean.name);
            holder.itemView.setOnClickListener(l -> {
                VdsAgent.lambdaOnClick(l);
                // position is the index captured when the row was bound.
                listener.onRecyclerViewClick(bean, position);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null course list gives zero rows.
        return dataSet == null ? 0 : dataSet.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_home_campuses_subject_type_3_name);
        }
    }
}
