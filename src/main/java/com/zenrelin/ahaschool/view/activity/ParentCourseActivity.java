/*
 * Lists parent courses passed in through the intent in a two-column grid. Tapping a course opens
 * its detail page and logs an analytics event with the course id. The list is read in
 * initPageArguments and must be set before initView builds the adapter.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.databinding.ActivityParentCourseBinding;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.ParentCourseRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridSpaceItemDecoration;

import java.util.ArrayList;

public class ParentCourseActivity extends NewBaseAppActivity<ActivityParentCourseBinding> {
    public static final String ARG_PARENT_COURSES = "argParentCourses";

    private ArrayList<CourseBean> parentCourses;

    @Override
    protected ActivityParentCourseBinding createViewBinding() {
        return ActivityParentCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Page-show analytics fire once per creation, after the base onCreate.
        EventAnalyticsUtil.parentCoursePageShow();
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            // Unchecked cast: the extra must have been put as an ArrayList of CourseBean, and a
            // missing extra leaves the list null.
            parentCourses = (ArrayList<CourseBean>) intent.getSerializableExtra(ARG_PARENT_COURSES);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // No item animator is used, and fixed size tells RecyclerView that adapter changes don't
        // alter its own size.
        viewBinding.recyclerView.setItemAnimator(null);
        viewBinding.recyclerView.setHasFixedSize(true);
        // 16dp and 21dp are converted to pixels for the device density and passed with column
        // count 2 to GridSpaceItemDecoration.
        int spaceLeft = CommonUtil.dip2px(getApplicationContext(), 16);
        int spaceHorizontal = CommonUtil.dip2px(getApplicationContext(), 21);
        viewBinding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, spaceLeft, spaceHorizontal));
        ParentCourseRecyclerAdapter adapter = new ParentCourseRecyclerAdapter(parentCourses, (data, position) -> {
            CommonPageExchange.handleGoCourseDetail(new AhaschoolHost(this), data);
            EventAnalyticsUtil.parentCourseClick(data.id);
        }, null, null);
        viewBinding.recyclerView.setAdapter(adapter);
    }
}
