/*
 * Reuses the grid course list adapter for a collection screen and picks, per item, between the
 * grid course layout and an audio course layout. Binding, the shared ViewHolder and dataSet come
 * from the parent class.
 */
package com.zenrelin.ahaschool.view.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

import java.util.List;

public class GridCollectCourseListRecyclerAdapter extends GridCourseListRecyclerAdapter{

    /**
     * View type codes returned by getItemViewType and read by onCreateViewHolder. Any code other
     * than LIST_TYPE_AUDIO inflates the grid course layout.
     */
    private final int LIST_TYPE_COURSE = 0;
    private final int LIST_TYPE_AUDIO = 1;

    public GridCollectCourseListRecyclerAdapter(List<CourseBean> courseBeanList, OnRecyclerViewItemClickListener<CourseBean> listener) {
        super(courseBeanList, listener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The default layout, replaced only for the audio view type.
        int resource = R.layout.recycler_item_grid_course_list;
        if (viewType == LIST_TYPE_AUDIO){
            resource = R.layout.recycler_item_audio_course_collect;
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(resource, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry in the list gets the course layout.
        return dataSet.get(position) != null && dataSet.get(position).isAudioCourse() ? LIST_TYPE_AUDIO : LIST_TYPE_COURSE;
    }
}
