/*
 * Shows a list of courses as rows with a picture, a name, an optional corner label and an optional
 * new mark, and forwards row taps to an optional listener. Subclasses can swap the layout through
 * onCreateViewHolder. They can also change the image URL, the resize argument and the corner label
 * through three protected hooks, each called once per bind. The no-argument constructor leaves the
 * list and the listener null, so the adapter shows zero rows until dataSet is set.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class BaseCourseListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public BaseCourseListRecyclerAdapter(){

    }

    /**
     * The wildcard type lets callers pass a list of any CourseBean subtype; this class only reads
     * entries from it.
     */
    protected List<? extends CourseBean> dataSet;
    protected OnRecyclerViewItemClickListener<CourseBean> clickListener;

    public BaseCourseListRecyclerAdapter(final List<? extends CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> clickListener){
        this.dataSet = dataSet;
        this.clickListener = clickListener;
    }

    /**
     * onBindViewHolder casts every holder to this type, so any override of onCreateViewHolder must
     * return it or a subclass of it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView ivImg;
        TextView tvName;
        ImageView ivCourseCorner;
        ImageView ivNew;

        ViewHolder(View itemView){
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_course_list_pic);
            tvName = itemView.findViewById(R.id.tv_course_list_name);
            // The corner and new-mark views can be absent from a layout; findViewById then gives
            // null, and the bind skips them.
            ivCourseCorner = itemView.findViewById(R.id.iv_course_list_course_corner);
            ivNew = itemView.findViewById(R.id.iv_course_list_new_course);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_base_course_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        CourseBean bean = dataSet.get(position);
        if (bean != null) {
            holder.tvName.setText(!TextUtils.isEmpty(bean.name) ? bean.name : "");
            PictureLoadManager.loadPictureInList(getCourseImgUrl(bean), getCourseImgUrlResize(), holder.ivImg);
            if(holder.ivCourseCorner != null){
                int cornerResId = getCourseCornerRes(bean);
                // A result of 0 means no label and hides the view, so a recycled row does not keep
                // an old label.
                if(cornerResId != 0){
                    holder.ivCourseCorner.setVisibility(View.VISIBLE);
                    holder.ivCourseCorner.setImageResource(cornerResId);
                }else{
                    holder.ivCourseCorner.setVisibility(View.GONE);
                }
            }
            if(holder.ivNew != null){
                holder.ivNew.setVisibility(bean.isNewCourse() ? View.VISIBLE : View.GONE);
            }
            holder.itemView.setOnClickListener(view -> {
                if (clickListener != null) {
                    // The listener receives the bean typed as CourseBean, together with the
                    // position captured at bind time.
                    clickListener.onRecyclerViewClick(bean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    protected String getCourseImgUrl(CourseBean bean){
        return bean.show_image_url;
    }

    protected int getCourseCornerRes(CourseBean bean){
        // The checks run in order, so a course that is both a PBL-type and a member course gets
        // the PBL label.
        if(bean.isPblCourse() || bean.isPblGameCourse() || bean.isWizAiCourse()){
            return R.drawable.pbl_course_corner_label_icon;
        }else if(bean.isMemberCourse()){
            return R.drawable.member_course_corner_label_icon;
        }else{
            return 0;
        }
    }

    /**
     * This is the resize argument passed to PictureLoadManager; subclasses override it to request
     * a different value.
     */
    protected String getCourseImgUrlResize(){
        return "3";
    }
}
