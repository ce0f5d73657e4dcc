/*
 * Lists the courses of one featured-resource module in a RecyclerView. Its adapter is built with
 * the host context, the shared course list, and onCourseClick as the tap callback. setData
 * rebuilds that list from module_contents and bindData then asks the adapter to redraw, so setData
 * has to come before bindData for new courses to appear.
 */
package com.zenrelin.ahaschool.view.component.processor.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.operation.bean.VideoCourseFeaturedResourceBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.VideoCourseFeaturedResourceCourseBean;
import com.zenrelin.ahaschool.view.adapter.VideoFeaturedCourseResourceType6Adapter;
import com.zenrelin.ahaschool.view.adapter.component.HorizontalGridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class VideoCourseFeaturedResourceType6Processor extends BaseVideoCourseFeaturedResourceTypeProcessor {
    /**
     * Handed to the adapter in init and refilled in place by setData, so it is the adapter's view
     * of the current courses.
     */
    private List<VideoCourseFeaturedResourceCourseBean> dataSet;
    private VideoFeaturedCourseResourceType6Adapter adapter;

    public VideoCourseFeaturedResourceType6Processor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        super.init();
        dataSet = new ArrayList<>();
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        // Both spacing arguments use the same divider dimension, read from the host context's
        // resources.
        recyclerView.addItemDecoration(new HorizontalGridSpaceItemDecoration(2, (int) this.ahaschoolHost.context.getResources().getDimension(R.dimen.list_item_divider_space), (int) this.ahaschoolHost.context.getResources().getDimension(R.dimen.list_item_divider_space)));
        recyclerView.setAdapter(adapter = new VideoFeaturedCourseResourceType6Adapter(ahaschoolHost.context, dataSet, this::onCourseClick));
    }

    @Override
    protected boolean isDataEmpty() {
        // An absent module, an absent contents list or an empty one all count as empty.
        return data == null || data.module_contents == null || data.module_contents.isEmpty();
    }

    @Override
    protected void setData(VideoCourseFeaturedResourceBean data) {
        super.setData(data);
        // Clearing before adding stops courses from a previous module piling up; with null data
        // the list just stays empty.
        dataSet.clear();
        if (this.data != null && this.data.module_contents != null) {
            dataSet.addAll(this.data.module_contents);
        }
    }

    @Override
    protected void bindData() {
        super.bindData();
        // Null until init has created the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
