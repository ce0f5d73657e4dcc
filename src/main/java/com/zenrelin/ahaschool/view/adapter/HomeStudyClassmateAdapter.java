/*
 * Shows HomeStudyClassmateTopicBean titles in a RecyclerView, one inflated row per list entry, and
 * passes each row tap to the listener given at construction, along with the tapped item and its
 * position. The list is held by reference and never copied or changed here, so whoever edits it
 * must also notify the adapter. A null list counts as zero rows.
 */
package com.zenrelin.ahaschool.view.adapter;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.HomeStudyClassmateTopicBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

import java.util.List;

public class HomeStudyClassmateAdapter extends RecyclerView.Adapter<HomeStudyClassmateAdapter.ClassmateViewHolder>{

        /**
         * Backing rows; getItemCount treats a null list as empty.
         */
        private List<HomeStudyClassmateTopicBean> dataList;
        /**
         * Called on tap and not null-checked here, so it must be non-null once any row with a
         * title is bound.
         */
        private OnRecyclerViewItemClickListener<HomeStudyClassmateTopicBean> clickListener;

        public HomeStudyClassmateAdapter(List<HomeStudyClassmateTopicBean> dataList, OnRecyclerViewItemClickListener<HomeStudyClassmateTopicBean> clickListener) {
            this.dataList = dataList;
            this.clickListener = clickListener;
        }

        @NonNull
        @Override
        public HomeStudyClassmateAdapter.ClassmateViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new HomeStudyClassmateAdapter.ClassmateViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_home_study_classmate, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final HomeStudyClassmateAdapter.ClassmateViewHolder viewHolder, final int position) {
            final HomeStudyClassmateTopicBean itemData = dataList.get(position);
            // A row whose item or title is null gets neither text nor a click listener in this
            // call.
            if (itemData != null && itemData.title != null) {
                viewHolder.tvHomeStudyClassmatesContent.setText(itemData.title);
                // The position captured here is the one at bind time, and it is passed unchanged
                // to the listener.
                viewHolder.itemView.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    clickListener.onRecyclerViewClick(itemData, position);
                });
            }
        }

        @Override
        public int getItemCount() {
            return dataList == null ? 0 : dataList.size();
        }

        class ClassmateViewHolder extends RecyclerView.ViewHolder {

            ConstraintLayout clHomeStudyClassmate;
            TextView tvHomeStudyClassmatesContent;

            ClassmateViewHolder(@NonNull View itemView) {
                super(itemView);
                clHomeStudyClassmate = itemView.findViewById(R.id.cl_home_study_classmate);
                tvHomeStudyClassmatesContent = itemView.findViewById(R.id.tv_home_study_classmates_content);
            }
        }
    }
