/*
 * Shows featured subject sections in four layouts, chosen by each section's style value, and nests
 * a course list inside most of them. getItemViewType reads the style and onCreateViewHolder
 * inflates the matching layout. The ViewHolder looks up the views that layout contains.
 * onBindViewHolder then loads a picture or builds a new child adapter for the section's courses. A
 * tap on a course inside a section reports the course with the section's position, and a tap on
 * the section itself reports only the position.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.CampusesFeaturedSubjectBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.view.adapter.component.GridEquivalentSpaceItemDecoration;
import com.zenrelin.ahaschool.view.widget.ModuleTitleLayout;

import java.util.List;

public class HomeCampusesSubjectRecyclerAdapter extends RecyclerView.Adapter<HomeCampusesSubjectRecyclerAdapter.ViewHolder> {

    /**
     * Passed on only to the type 4 child adapter.
     */
    private final Context context;

    /**
     * These style values each select a layout; any other style value falls through to type 4.
     */
    private final int SUBJECT_TYPE_1 = 1;

    private final int SUBJECT_TYPE_2 = 2;

    private final int SUBJECT_TYPE_3 = 3;

    private final int SUBJECT_TYPE_4 = 4;

    private List<CampusesFeaturedSubjectBean> dataSet;

    private OnSubjectClickListener onSubjectClickListener;

    public HomeCampusesSubjectRecyclerAdapter(Context context, List<CampusesFeaturedSubjectBean> dataSet, OnSubjectClickListener onSubjectClickListener) {
        this.context = context;
        this.dataSet = dataSet;
        this.onSubjectClickListener = onSubjectClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Styles 1 to 3 get their own layouts, and every other value, such as style 7, gets the
        // type 4 layout. The view type is also passed to the holder so that it looks up the
        // matching views.
        int layoutResId = viewType == SUBJECT_TYPE_1
                ? R.layout.recycler_item_home_campuses_subject_type_1
                : viewType == SUBJECT_TYPE_2
                ? R.layout.recycler_item_home_campuses_subject_type_2
                : viewType == SUBJECT_TYPE_3
                ? R.layout.recycler_item_home_campuses_subject_type_3
                : R.layout.recycler_item_home_campuses_subject_type_4;
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (dataSet.get(position) == null) {
            return;
        }
        // This is the same value getItemViewType gave when the holder was created, so the branch
        // matches the views the holder found.
        int viewType = getItemViewType(position);
        final CampusesFeaturedSubjectBean bean = dataSet.get(position);
        if (viewType == SUBJECT_TYPE_1) {
            PictureUtil.loadNetPictureToImageView(holder.ivPic, bean.pic_url, "1", R.drawable.home_subject_default_img);
        } else if(viewType == SUBJECT_TYPE_2){
            // A new child adapter is built on every bind. Its callback ignores the child index pos
            // and reports the outer section position together with the course.
            holder.rvSubject.setAdapter(new BaseCourseListRecyclerAdapter(bean.courses, (courseBean, pos) -> {
                if(onSubjectClickListener != null){
                    onSubjectClickListener.onSubjectCourseItemClick(courseBean, position);
                }
            }));
        } else if(viewType == SUBJECT_TYPE_3){
            // Type 3 loads a picture and also gets a course list.
            PictureUtil.loadNetPictureToImageView(holder.ivPic, bean.pic_url, "3");
            holder.rvSubject.setAdapter(new HomeCampusesSubjectType3Adapter(bean.courses, (courseBean, pos) -> {
                if(onSubjectClickListener != null){
                    onSubjectClickListener.onSubjectCourseItemClick(courseBean, position);
                }
            }));
        } else {
            holder.rvSubject.setAdapter(new HomeCampusesSubjectType4RecyclerAdapter(context, bean.courses, (courseBean, pos) -> {
                if(onSubjectClickListener != null){
                    onSubjectClickListener.onSubjectCourseItemClick(courseBean, position);
                }
            }));
        }
        // Type 1 holders never look up a title layout, so the field is null for them.
        if (holder.moduleTitleLayout != null) {
            holder.moduleTitleLayout.setTitleText(bean.title);
        }
        // A tap anywhere on the section reports the section position; taps on nested courses go to
        // onSubjectCourseItemClick instead.
        holder.itemView.setOnClickListener(l -> {
            VdsAgent.lambdaOnClick(l);
            if(onSubjectClickListener != null){
                onSubjectClickListener.onSubjectAllClick(position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        CampusesFeaturedSubjectBean bean = dataSet.get(position);
        // A null entry maps to type 4; onBindViewHolder then returns early for it.
        return bean != null ? bean.style : SUBJECT_TYPE_4;
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rvSubject;
        ImageView ivPic;
        ModuleTitleLayout moduleTitleLayout;

        /**
         * Views are looked up per view type. A type 1 holder finds only the picture, and every
         * other type finds the inner list, the title layout and the picture.
         */
        ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            if(viewType == 1){
                ivPic = itemView.findViewById(R.id.iv_home_campuses_subject_type_1_pic);
            } else {
                rvSubject = itemView.findViewById(R.id.recycler_view);
                // Nested scrolling is turned off for the inner list so it does not take part in
                // the outer container's scrolling.
                rvSubject.setNestedScrollingEnabled(false);
                moduleTitleLayout = itemView.findViewById(R.id.module_title_layout);
                ivPic = itemView.findViewById(R.id.iv_home_campuses_subject_type_3_pic);
                if(viewType == 2){
                    // The decoration is added in the constructor so each holder gets it once.
                    // addItemDecoration appends to a list, so adding it on every bind would stack
                    // decorations.
                    rvSubject.addItemDecoration(new GridEquivalentSpaceItemDecoration(2, (int) App.getInstance().getResources().getDimension(R.dimen.list_item_divider_space_large), false));
                }
            }
        }
    }

    public interface OnSubjectClickListener{
        void onSubjectAllClick(int position);
        void onSubjectCourseItemClick(CourseBean courseBean, int position);
    }
}
