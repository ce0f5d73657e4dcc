/*
 * Lists course modules: each row shows the module name in a HomeModuleTitleLayout above a nested
 * RecyclerView of that module's courses, bound through a new CourseCategoryAdapter. The one click
 * listener given at construction goes to every nested adapter, so a course tap in any module ends
 * at the same listener. The list reference is stored as given, so changes to it appear only after
 * the caller notifies this adapter.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CommonCategoryCourseBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.view.adapter.component.GridEdgeItemDecoration;
import com.zenrelin.ahaschool.view.widget.HomeModuleTitleLayout;

import java.util.List;

public class CourseCategoryModuleListRecyclerAdapter extends RecyclerView.Adapter<CourseCategoryModuleListRecyclerAdapter.ViewHolder> {

    private final List<CommonCategoryCourseBean> dataSet;
    private final OnRecyclerViewItemClickListener<CourseBean> onItemClickListener;

    public CourseCategoryModuleListRecyclerAdapter(
            List<CommonCategoryCourseBean> moduleBeans,
            OnRecyclerViewItemClickListener<CourseBean> onItemClickListener) {
        this.dataSet = moduleBeans;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public CourseCategoryModuleListRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseCategoryModuleListRecyclerAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_course_category_module_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseCategoryModuleListRecyclerAdapter.ViewHolder holder, int position) {
        // A null module skips binding, and a recycled row keeps its previous title and courses.
        CommonCategoryCourseBean moduleBean = dataSet.get(position);
        if (moduleBean != null) {
            holder.moduleTitleLayout.setTitleText(moduleBean.name);
            // The title color is set on every bind, so recycled rows get it as well.
            holder.moduleTitleLayout.setTitleTextColor(ContextCompat.getColor(App.getInstance().getApplicationContext(), R.color.black_transparent_70));
            // A new nested adapter is built per bind, replacing the one left by the holder's
            // earlier binding.
            holder.recyclerView.setAdapter(new CourseCategoryAdapter(moduleBean.courses, onItemClickListener));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return dataSet != null ? dataSet.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        HomeModuleTitleLayout moduleTitleLayout;
        RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            moduleTitleLayout = itemView.findViewById(R.id.module_title_layout);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            // The decoration is added once, in the holder constructor, because addItemDecoration
            // adds to a list: adding it on every bind would stack copies and the spacing would
            // keep growing. Both dimension values are cut to whole pixels by the int cast.
            recyclerView.addItemDecoration(new GridEdgeItemDecoration((int) App.getInstance().getResources().getDimension(R.dimen.list_item_divider_space_large), (int) App.getInstance().getResources().getDimension(R.dimen.list_item_divider_space), false, true));
        }
    }
}
