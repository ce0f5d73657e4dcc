/*
 * Shows assignment rows with the room title, the work count, and either a score or a not-finished
 * marker, and passes row taps with the bean and its position to an optional listener. Built on
 * UltimateViewAdapter: the data size comes from getAdapterItemCount, and header and footer holders
 * reuse ViewHolder. The sticky header callbacks give id -1, no holder and an empty bind.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.AssignmentListBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

import java.util.List;

public class AssignmentListRecyclerAdapter extends UltimateViewAdapter<AssignmentListRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<AssignmentListBean> dataSet;
    private OnRecyclerViewItemClickListener<AssignmentListBean> clickListener;

    public AssignmentListRecyclerAdapter(Context context, List<AssignmentListBean> dataSet, OnRecyclerViewItemClickListener<AssignmentListBean> clickListener) {
        this.context = context;
        this.dataSet = dataSet;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder newFooterHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder newHeaderHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_assignment_item, parent, false));
    }

    @Override
    public int getAdapterItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A null entry binds nothing, so the recycled row keeps what it last showed.
        if (dataSet.get(position) != null) {
            final AssignmentListBean assignment = dataSet.get(position);
            holder.tvTitle.setText(assignment.room_title);
            holder.tvCount.setText(context.getString(R.string.assignment_list_count, assignment.work_count));

            // The score and not-finished views swap visibility on every bind, so a recycled row
            // never shows both.
            if (assignment.isFinished()) {
                try {
                    // correct_rate is a fraction held as text: "0.857" becomes 85.7 and rounds to
                    // 86 before it is formatted into assignment_score. A null or unparsable value
                    // blanks the score text but still shows its view.
                    double rate = Double.parseDouble(assignment.correct_rate);
                    holder.tvScore.setText(context.getString(R.string.assignment_score, String.valueOf(Math.round(rate * 100))));
                } catch (Exception e) {
                    holder.tvScore.setText("");
                }
                holder.tvScore.setVisibility(View.VISIBLE);
                holder.tvNoFinish.setVisibility(View.GONE);
            } else {
                holder.tvNoFinish.setVisibility(View.VISIBLE);
                holder.tvScore.setVisibility(View.GONE);
            }

            // The listener captures the position at bind time and is replaced on each rebind.
            holder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (clickListener != null) {
                    clickListener.onRecyclerViewClick(assignment, position);
                }
            });
        }
    }

    @Override
    public long generateHeaderId(int position) {
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    class ViewHolder extends UltimateRecyclerviewViewHolder {

        TextView tvTitle;
        TextView tvCount;
        TextView tvScore;
        TextView tvNoFinish;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_assignment_item_name);
            tvCount = itemView.findViewById(R.id.tv_assignment_item_count);
            tvScore = itemView.findViewById(R.id.tv_assignment_item_score);
            tvNoFinish = itemView.findViewById(R.id.tv_assignment_item_no_finish);
        }
    }
}
