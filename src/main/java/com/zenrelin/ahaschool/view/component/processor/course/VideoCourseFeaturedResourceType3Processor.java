/*
 * Style 3 featured resource: the bean's module_contents shown as a course list below the shared
 * title bar, with taps routed through the base onCourseClick. The adapter holds dataSet, a list
 * this class owns. setData refills that list and bindData tells the adapter it changed, so setData
 * must run after init has created the list.
 */
package com.zenrelin.ahaschool.view.component.processor.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.operation.bean.VideoCourseFeaturedResourceBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.VideoCourseFeaturedResourceCourseBean;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.view.adapter.NewVideoCourseFeaturedResourceType3RecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.HorizontalGridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class VideoCourseFeaturedResourceType3Processor extends BaseVideoCourseFeaturedResourceTypeProcessor {

    private NewVideoCourseFeaturedResourceType3RecyclerAdapter recyclerAdapter;
    private List<VideoCourseFeaturedResourceCourseBean> dataSet;

    public VideoCourseFeaturedResourceType3Processor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        super.init();
        dataSet = new ArrayList<>();
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setItemAnimator(null);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new HorizontalGridSpaceItemDecoration(1, (int) App.getInstance().getResources().getDimension(R.dimen.list_item_divider_space), (int) App.getInstance().getResources().getDimension(R.dimen.list_item_divider_space)));
        // The adapter's click hands back a generic item, cast back to the course bean the list was
        // filled with.
        recyclerView.setAdapter(recyclerAdapter = new NewVideoCourseFeaturedResourceType3RecyclerAdapter(dataSet, (dataBean, position) -> onCourseClick((VideoCourseFeaturedResourceCourseBean) dataBean, position)));
    }

    @Override
    protected boolean isDataEmpty() {
        // A bean with null or empty module_contents counts as empty, unlike the base, which only
        // needs a non-null bean.
        return data == null || data.module_contents == null || data.module_contents.isEmpty();
    }

    @Override
    protected void setData(VideoCourseFeaturedResourceBean data) {
        super.setData(data);
        // Clearing first means a null bean or null contents leaves the list empty instead of
        // keeping the old courses.
        dataSet.clear();
        if (this.data != null && this.data.module_contents != null) {
            dataSet.addAll(this.data.module_contents);
        }
    }

    @Override
    protected void bindData() {
        super.bindData();
        if (recyclerAdapter != null) {
            // A full refresh, since the whole list may have been replaced.
            recyclerAdapter.notifyDataSetChanged();
        }
    }
}
