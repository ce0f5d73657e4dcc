/*
 * Drives the "my courses" grid on the study page. init wires the title's right button, a
 * three-column spaced RecyclerView and the course-select button, and creates courseList, which
 * setData then relies on. setData refills that list and always appends an entry whose id is
 * goTotalCourseItemId, and bindData only notifies the adapter. Tapping an ordinary course opens
 * its attend-class page, while that extra entry and the title button both open the my-course page.
 * isDataEmpty depends only on login state.
 */
package com.zenrelin.ahaschool.view.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.business.bean.CourseConfigBean;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.HomeStudyMyCourseAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridEquivalentSpaceItemDecoration;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.view.widget.ModuleTitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习页我的课程列表处理器
 */
public class HomeStudyMyCourseProcessor extends BaseViewProcessor<List<CourseBean>> {
    /**
     * Set only in init, so it stays null until init has run.
     */
    private HomeStudyMyCourseAdapter adapter;
    /**
     * setData edits this list in place, relying on it being the same list handed to the adapter in
     * init.
     */
    private List<CourseBean> courseList;

    public HomeStudyMyCourseProcessor(AhaschoolHost host, View view){
        super(host, view);
    }

    @Override
    protected void init() {
        HomeStudyMyCourseProcessor processor = this;
        ((ModuleTitleLayout) contentView.findViewById(R.id.module_title_layout)).setOnRightBtnClickListener(v -> processor.onTotalClick());
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        // Three-column spacing using the large divider dimension, truncated to int.
        recyclerView.addItemDecoration(new GridEquivalentSpaceItemDecoration(3, (int) ahaschoolHost.context.getResources().getDimension(R.dimen. list_divider_height_large), false));
        // Stops this list scrolling on its own, so it scrolls with the page that contains it.
        recyclerView.setNestedScrollingEnabled(false);
        courseList = new ArrayList<>();
        adapter = new HomeStudyMyCourseAdapter(courseList, (item, position) -> {
            processor.progressPageChange(item);
        });
        recyclerView.setAdapter(adapter);
        contentView.findViewById(R.id.btn_home_study_my_course_course_select).setOnClickListener(v -> {
            processor.selectCourse();
        });
    }

    @Override
    protected void setData(List<CourseBean> courseBeans) {
        courseList.clear();
        if (courseBeans != null) {
            courseList.addAll(courseBeans);
        }
        // Always appended, even for null or empty input, so the grid never has zero items; for
        // example, two courses yield three items with this entry last.
        CourseBean courseBean = new CourseBean();
        courseBean.id = CourseBean.goTotalCourseItemId;
        courseList.add(courseBean);
    }

    @Override
    protected boolean isDataEmpty() {
        // A logged-in user with no courses is not empty and still sees the extra entry.
        return !LoginManager.isLogin();
    }

    @Override
    protected void bindData() {
        // Guards against calls made before init has created the adapter.
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    private void progressPageChange(CourseBean item){
        if (item != null) {
            // The extra entry is recognised only by its id, so it goes to the my-course page
            // instead of an attend-class page.
            if (TextUtils.equals(item.id, CourseBean.goTotalCourseItemId)) {
                onTotalClick();
            } else {
                CommonPageExchange.goAttendClassPage(new AhaschoolHost(ahaschoolHost.context), item.id);
            }
        }
    }

    private void onTotalClick() {
        CommonPageExchange.goMyCoursePage(new AhaschoolHost(ahaschoolHost.context));
    }

    private void selectCourse() {
        CommonPageExchange.goTotalCoursePage(new AhaschoolHost(ahaschoolHost.context), getCategoryId());
        // Logs the add-course event with the app context, the device IMEI and the current user id.
        EventAnalyticsUtil.onEventAddMoreCourse(ahaschoolHost.context.getApplicationContext(), DeviceUtil.getImei(ahaschoolHost.context.getApplicationContext()), UserInfoManager.getInstance().getUserInfo().user_id);
    }

    private String getCategoryId(){
        CourseConfigBean courseConfig = ConfigInfoManager.getCourseConfig();
        if (courseConfig != null) {
            // Uses the first category only; a missing config yields an empty string.
            return courseConfig.category_list.get(0).id;
        }
        return "";
    }
}
