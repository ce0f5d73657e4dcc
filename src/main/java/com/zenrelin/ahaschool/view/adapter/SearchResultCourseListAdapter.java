/*
 * Shows course search results by taking the base adapter's course name and removing the search
 * highlight tags from it.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

import java.util.List;

public class SearchResultCourseListAdapter extends NewerBaseCourseListRecyclerAdapter {

    public SearchResultCourseListAdapter(AhaschoolHost host, List<CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> onItemClickListener) {
        super(host, dataSet, onItemClickListener);
    }

    @Override
    public String getCourseName(CourseBean course) {
        // Starts from the base name, then removes "<em>" and "</em>" only when an opening tag is
        // present. For example, "Learn <em>Math</em>" becomes "Learn Math".
        String sourceName = super.getCourseName(course);
        if (!TextUtils.isEmpty(sourceName) && sourceName.contains("<em>")) {
            // strip the search highlight tags
            sourceName = sourceName.replaceAll("</?em>", "");
        }
        return sourceName;
    }
}
