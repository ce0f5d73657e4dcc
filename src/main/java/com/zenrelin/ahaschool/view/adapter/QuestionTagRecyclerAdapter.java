/*
 * Shows one text tag per video point, using each bean's title, and forwards taps to the listener
 * with the bean and its position. The list and the listener are held as passed in, and a null list
 * gives zero rows.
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
import com.zenrelin.ahaschool.business.bean.VideoPointBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

import java.util.List;

public class QuestionTagRecyclerAdapter extends RecyclerView.Adapter<QuestionTagRecyclerAdapter.ViewHolder> {


    private List<VideoPointBean> dataSet;
    private OnRecyclerViewItemClickListener<VideoPointBean> listener;

    public QuestionTagRecyclerAdapter(List<VideoPointBean> dataSet, OnRecyclerViewItemClickListener<VideoPointBean> listener){
        this.dataSet = dataSet;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {


        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_ask_question_tag, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Guards the bind against a null list, matching getItemCount returning 0 for it.
        if (dataSet == null) {
            return;
        }
        final VideoPointBean bean = dataSet.get(position);
        if (bean != null) {
            viewHolder.tvTag.setText(bean.title);
            // The listener is called directly, so the constructor needs a non-null listener if any
            // row can be tapped.
            viewHolder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                listener.onRecyclerViewClick(bean, position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * Holds the single text view, found once when the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvTag;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTag = itemView.findViewById(R.id.tv_ask_question_tag);
        }
    }
}
