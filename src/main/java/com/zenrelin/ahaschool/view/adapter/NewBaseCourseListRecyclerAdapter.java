/*
 * Base course list adapter in which every row shows a course's name, its network picture and an
 * optional corner badge, and a tap reports the course and its position to the listener. Subclasses
 * change a row by overriding onCreateViewHolder and the protected getters for image URL, resize
 * argument and badge. onBindViewHolder calls those getters for each non-null entry. The list and
 * listener are kept as passed in, so changes to the list need the usual RecyclerView notify calls
 * before they show.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.util.PictureUtil;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class NewBaseCourseListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null when built with the no-argument constructor; getItemCount then reports zero.
     */
    protected List<? extends CourseBean> dataSet;
    protected OnRecyclerViewItemClickListener<CourseBean> clickListener;

    public NewBaseCourseListRecyclerAdapter() {
    }

    public NewBaseCourseListRecyclerAdapter(List<? extends CourseBean> dataSet) {
        this.dataSet = dataSet;
    }

    public NewBaseCourseListRecyclerAdapter(List<? extends CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> onRecyclerViewItemClickListener) {
        this.dataSet = dataSet;
        this.clickListener = onRecyclerViewItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_new_base_course_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final CourseBean courseBean = dataSet.get(position);

        // A null entry skips all binding and gets no click listener.
        if (courseBean != null) {
            viewHolder.tvName.setText(getCourseName(courseBean));
            PictureUtil.loadNetPictureToImageView(viewHolder.ivImg, getCourseImgUrl(courseBean), getCourseImgUrlResize());
            // The badge view is optional, so row layouts without it still bind.
            if (viewHolder.ivCourseCorner != null) {
                int cornerIconRes = getCourseCornerRes(courseBean);
                if (cornerIconRes != 0) {
                    viewHolder.ivCourseCorner.setVisibility(View.VISIBLE);
                    viewHolder.ivCourseCorner.setImageResource(cornerIconRes);
                } else {
                    viewHolder.ivCourseCorner.setVisibility(View.GONE);
                }
            }
            // The lambda captures the position passed to this bind, and that is what the listener
            // receives; the click is recorded by the two analytics helpers before and after the
            // listener call.
            viewHolder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (clickListener != null) {
                    clickListener.onRecyclerViewClick(courseBean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    protected String getCourseImgUrl(CourseBean courseBean) {
        return courseBean.show_image_url;
    }

    public String getCourseName(CourseBean courseBean) {
        return courseBean != null && !TextUtils.isEmpty(courseBean.name) ? courseBean.name : "";
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    /**
     * Passed unchanged as the third argument of PictureUtil.loadNetPictureToImageView for every
     * row.
     */
    protected String getCourseImgUrlResize() {
        return "3";
    }

    /**
     * A PBL, PBL game or WizAi course gets the PBL badge even if it is also a member course,
     * because that check comes first; zero means no badge and hides the view.
     */
    protected int getCourseCornerRes(CourseBean courseBean) {
        if (courseBean.isPblCourse() || courseBean.isPblGameCourse() || courseBean.isWizAiCourse()) {
            return R.drawable.pbl_course_corner_label_icon;
        } else if (courseBean.isMemberCourse()) {
            return R.drawable.member_course_corner_label_icon;
        }
        return 0;
    }

    /**
     * Looks up its views once, at creation; a view missing from the inflated layout leaves its
     * field null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImg;
        TextView tvName;
        ImageView ivCourseCorner;//课程角标
        ConstraintLayout clPicContainer;

        ViewHolder(View v) {
            super(v);
            ivImg = (ImageView) v.findViewById(R.id.iv_course_list_pic);
            tvName = (TextView) v.findViewById(R.id.tv_course_list_name);
            ivCourseCorner = (ImageView) v.findViewById(R.id.iv_course_list_course_corner);
            clPicContainer = (ConstraintLayout) v.findViewById(R.id.cl_course_list_pic_container);
        }
    }
}
