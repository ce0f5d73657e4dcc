/*
 * Shows course categories as rows with a name and an icon, and forwards taps to a listener. Each
 * bind reads the entry at the position, sets its name, and loads its url into the icon, passing a
 * round background drawable as the extra argument. It then attaches a click handler that carries
 * the bean and position. A null list gives zero rows.
 */
package com.zenrelin.ahaschool.view.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.CourseCategoryBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.util.PictureUtil;

import java.util.List;

public class HomeCampusesCourseClassificationAdapter extends RecyclerView.Adapter<HomeCampusesCourseClassificationAdapter.ViewHolder> {

    private List<CourseCategoryBean> dataList;
    private OnRecyclerViewItemClickListener<CourseCategoryBean> clickListener;

    public HomeCampusesCourseClassificationAdapter(List<CourseCategoryBean> dataList, OnRecyclerViewItemClickListener<CourseCategoryBean> clickListener){
        this.dataList = dataList;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_home_campuses_course_classification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The entry is read once and null-checked. A null entry skips all binding for that row, so
        // no text, icon or handler is set.
        CourseCategoryBean bean = dataList.get(position);
        if(bean != null){
            holder.tvItemCourseClassification.setText(dataList.get(position).name);
            // The round background drawable is passed to the loader along with the url and the "5"
            // argument.
            PictureUtil.loadNetPictureToImageView(holder.ivItemCourseClassification, bean.url, "5", R.drawable.home_campus_course_classification_round_bg);
            // VdsAgent.lambdaOnClick runs before the listener. clickListener is called without a
            // null check, so the constructor expects a non-null listener for taps to be handled.
            holder.itemView.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                clickListener.onRecyclerViewClick(bean, position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return (dataList != null) ? dataList.size() : 0;
    }

    /**
     * Both views are looked up once when the holder is created, and every later bind reuses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tvItemCourseClassification;
        private ImageView ivItemCourseClassification;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemCourseClassification = itemView.findViewById(R.id.tv_item_course_classification_text);
            ivItemCourseClassification = itemView.findViewById(R.id.iv_item_course_classification_icon);
        }
    }
}
