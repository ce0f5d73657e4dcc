/*
 * Shows a row of applicant avatars, one per CourseApplyUserBean. Each is loaded from the bean's
 * avatar URL through PictureUtil with a circle transformation and a round default avatar.
 */
package com.zenrelin.ahaschool.view.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.CourseApplyUserBean;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.view.component.CircleTransformation;

import java.util.List;

public class CourseDetailApplyUserRecyclerAdapter extends RecyclerView.Adapter<CourseDetailApplyUserRecyclerAdapter.ViewHolder> {

    private List<CourseApplyUserBean> dataSet;

    public CourseDetailApplyUserRecyclerAdapter(List<CourseApplyUserBean> dataSet) {
        this.dataSet = dataSet;
    }

    @NonNull
    @Override
    public CourseDetailApplyUserRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_course_detail_apply_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseApplyUserBean applyUserBean = dataSet.get(position);
        // A null entry skips the load, so a recycled view keeps its earlier image.
        if (applyUserBean != null) {
            PictureUtil.loadNetPictureToImageView(holder.ivAvatar, applyUserBean.avatar, "5", R.drawable.common_default_user_avatar_circle_icon, new CircleTransformation());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataSet == null ? 0 : dataSet.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivAvatar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
        }
    }
}
