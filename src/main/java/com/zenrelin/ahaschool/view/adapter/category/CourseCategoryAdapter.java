/*
 * Adapter that lists CourseCategoryBean items in a layout chosen by the caller. The layout must
 * contain a TextView tv_course_list_name and may contain an ImageView iv_course_list_pic. Each
 * cell's selected state is derived on every bind by comparing selectedId with the bean's id, so
 * changing the selection only needs a new ID and a rebind. The list is held by reference, as
 * handed in.
 */
package com.zenrelin.ahaschool.view.adapter.category;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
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

/**
 * The older screens' course category chooser (the total-course tab's grid and strip, the
 * all-courses and add-course screens' strip): each cell
 * shows a category's name and picture, the selected category's cell is selected, and a tap hands
 * the category to the listener. The class of the same name in view.adapter is a course list.
 */
public class CourseCategoryAdapter extends RecyclerView.Adapter<CourseCategoryAdapter.ViewHolder> {

    private final int layoutResId;
    /**
     * With null, only a bean whose id is also null counts as selected, since TextUtils.equals
     * treats two nulls as equal.
     */
    private String selectedId;
    /**
     * Changes the caller makes to this list appear after a notify call.
     */
    private final List<CourseCategoryBean> dataList;
    private final OnRecyclerViewItemClickListener<CourseCategoryBean> clickListener;

    public CourseCategoryAdapter(int layoutResId, List<CourseCategoryBean> dataList, OnRecyclerViewItemClickListener<CourseCategoryBean> clickListener) {
        this.layoutResId = layoutResId;
        this.dataList = dataList;
        this.clickListener = clickListener;
    }

    /**
     * The all-courses screen's strip: the grid cell, with the category of selectedId selected.
     */
    public CourseCategoryAdapter(String selectedId, List<CourseCategoryBean> dataList, OnRecyclerViewItemClickListener<CourseCategoryBean> clickListener) {
        this(R.layout.recycler_item_course_category, selectedId, dataList, clickListener);
    }

    /**
     * Chains to the three-argument constructor first so the final fields are set, then stores the
     * selection.
     */
    public CourseCategoryAdapter(int layoutResId, String selectedId, List<CourseCategoryBean> dataList, OnRecyclerViewItemClickListener<CourseCategoryBean> clickListener) {
        this(layoutResId, dataList, clickListener);
        this.selectedId = selectedId;
    }

    /**
     * Takes a category ID: "12" selects the cell whose bean.id is "12" and deselects every other
     * cell.
     */
    public void setSelectedPosition(String selectedId) {
        this.selectedId = selectedId;
        // Rebinds the whole list, because the old and new selected cells both change and their
        // positions are not tracked.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseCategoryBean bean = dataList.get(position);
        holder.tvName.setText(bean.name);
        // Layouts without the picture view skip image loading, because findViewById returned null
        // for them.
        if (holder.ivPicture != null) {
            PictureUtil.loadNetPictureToImageView(holder.ivPicture, bean.url, "5");
        }
        // setSelected drives the selected state of the cell, so selector backgrounds or colours in
        // the layout can mark the chosen category.
        holder.itemView.setSelected(TextUtils.equals(selectedId, bean.id));
        holder.itemView.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (clickListener != null) {
                // Passes the bean and the position it was bound at.
                clickListener.onRecyclerViewClick(bean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Looks up both views once per created view; ivPicture stays null in layouts that lack it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final ImageView ivPicture;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_course_list_name);
            ivPicture = itemView.findViewById(R.id.iv_course_list_pic);
        }
    }
}
