/*
 * Lists the chapters of a theme course, where each chapter row shows its title and a lock hint and
 * hosts an inner RecyclerView of that chapter's lessons. The lesson action listener given to the
 * constructor is handed unchanged to every inner adapter, so lesson, homework and report clicks
 * from all chapters reach the same object.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanThemeDetailCourseChapterBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.view.adapter.component.GridEdgeItemDecoration;

import java.util.List;

public class IncreasingPlanThemeCourseDetailChapterRecyclerAdapter extends RecyclerView.Adapter<IncreasingPlanThemeCourseDetailChapterRecyclerAdapter.ViewHolder> {

    private List<IncreasingPlanThemeDetailCourseChapterBean> data;
    private IncreasingPlanThemeCourseDetailLessonRecyclerAdapter.OnIncreasingPlanLessonActionClickListener listener;

    public IncreasingPlanThemeCourseDetailChapterRecyclerAdapter(List<IncreasingPlanThemeDetailCourseChapterBean> data, IncreasingPlanThemeCourseDetailLessonRecyclerAdapter.OnIncreasingPlanLessonActionClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public IncreasingPlanThemeCourseDetailChapterRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new IncreasingPlanThemeCourseDetailChapterRecyclerAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_increasing_plan_theme_course_detail_chapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IncreasingPlanThemeCourseDetailChapterRecyclerAdapter.ViewHolder viewHolder, int position) {
        // A null chapter gets no binding at all.
        IncreasingPlanThemeDetailCourseChapterBean chapter = data.get(position);
        if (chapter != null) {
            viewHolder.tvTitle.setText(chapter.title);
            // The title's selected state follows whether the chapter is active, and the lock hint
            // is shown only for inactive chapters.
            viewHolder.tvTitle.setSelected(chapter.isChapterActive());
            //显示顶部未开启提示
            viewHolder.tvLockTips.setVisibility(chapter.isChapterActive() ? View.GONE : View.VISIBLE);
            // A new inner adapter is built on every bind, since a reused row may now show a
            // different chapter. The chapter itself is passed along so the lesson rows can check
            // whether it is active.
            IncreasingPlanThemeCourseDetailLessonRecyclerAdapter adapter = new IncreasingPlanThemeCourseDetailLessonRecyclerAdapter(chapter, chapter.plan_lesson_detail_vos, listener);
            viewHolder.recyclerView.setAdapter(adapter);

        }

    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvLockTips;
        RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_increasing_plan_theme_detail_chapter_title);
            tvLockTips = itemView.findViewById(R.id.tv_increasing_plan_theme_detail_lock_tips);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            // The 15 dp spacing decoration, converted to pixels, is added once in the constructor,
            // because adding it in onBindViewHolder would stack one more decoration on every
            // rebind of a recycled row.
            recyclerView.addItemDecoration(new GridEdgeItemDecoration(CommonUtil.dip2px(App.getInstance().getApplicationContext(), 15), true));
        }
    }
}
