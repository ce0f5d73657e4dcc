/*
 * Shows the courses of one featured-resource module in a RecyclerView. init builds the list, the
 * adapter and the spacing once. setData copies the module's module_contents into the list the
 * adapter was built with, and bindData tells the adapter to redraw. Course taps come back through
 * the adapter callback to onCourseClick in the base processor. init must run before setData,
 * because setData clears and fills dataSet.
 */
package com.zenrelin.ahaschool.view.component.processor.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.operation.bean.VideoCourseFeaturedResourceBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.VideoCourseFeaturedResourceCourseBean;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.view.adapter.NewVideoCourseFeaturedResourceType4RecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.HorizontalGridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class VideoCourseFeaturedResourceType4Processor extends BaseVideoCourseFeaturedResourceTypeProcessor {
    /**
     * This is the list instance handed to the adapter in init; it is refilled in place and never
     * replaced, so the adapter keeps pointing at the current courses.
     */
    private List<VideoCourseFeaturedResourceCourseBean> dataSet;
    private NewVideoCourseFeaturedResourceType4RecyclerAdapter recyclerAdapter;

    public VideoCourseFeaturedResourceType4Processor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        super.init();
        dataSet = new ArrayList<>();
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        // Turning off nested scrolling lets an enclosing scrolling parent drive the scroll.
        // Removing the item animator makes the full redraw in bindData happen without change
        // animations.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(null);
        // Both spacing arguments use the same divider dimension, read through the application
        // instance's resources.
        recyclerView.addItemDecoration(new HorizontalGridSpaceItemDecoration(2, (int) App.getInstance().getResources().getDimension(R.dimen.list_item_divider_space), (int) App.getInstance().getResources().getDimension(R.dimen.list_item_divider_space)));
        // The click callback receives an untyped object, which is cast to
        // VideoCourseFeaturedResourceCourseBean before it is forwarded with its position.
        recyclerView.setAdapter(recyclerAdapter = new NewVideoCourseFeaturedResourceType4RecyclerAdapter(dataSet, (object, position) -> onCourseClick((VideoCourseFeaturedResourceCourseBean) object, position)));
    }

    @Override
    protected boolean isDataEmpty() {
        // The module counts as empty when there is no module, no contents list, or a list with
        // zero entries.
        return data == null || data.module_contents == null || data.module_contents.isEmpty();
    }

    @Override
    protected void setData(VideoCourseFeaturedResourceBean data) {
        super.setData(data);
        // The list is cleared first so a new module never keeps courses from the previous one; a
        // null module or null contents leaves the list empty.
        dataSet.clear();
        if (this.data != null && this.data.module_contents != null) {
            dataSet.addAll(this.data.module_contents);
        }
    }

    @Override
    protected void bindData() {
        super.bindData();
        // Guarded because the adapter only exists after init has run.
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }
}
