/*
 * Shows the home page's campus course section: a titled module holding a list of course cards.
 * init wires the title's right button and the RecyclerView, and creates the single data list that
 * the adapter is built with. setData then refills that same list in place, and bindData tells the
 * adapter to redraw. A tap on "look all" or on one course logs an analytics event with the device
 * IMEI and the current user id, then opens the course list or the course detail page.
 */
package com.zenrelin.ahaschool.view.component.processor.campuses;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.HomeCampusesLearningRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.HomeLinearSpaceItemDecoration;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.view.widget.ModuleTitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页校园课程板块功能处理器
 */
public class HomeCampusesLearningProcessor extends BaseViewProcessor<List<CourseBean>> {

    /**
     * Created in init, so bindData skips the refresh if it is called before init has run.
     */
    private HomeCampusesLearningRecyclerAdapter recyclerAdapter;

    public HomeCampusesLearningProcessor(AhaschoolHost ahaschoolHost, View parentView){
        super(ahaschoolHost, parentView);
    }

    /**
     * Must run before setData, because setData clears the data list that is created here.
     */
    @Override
    protected void init() {
        ((ModuleTitleLayout) contentView.findViewById(R.id.module_title_layout)).setOnRightBtnClickListener(v -> clickLookAll());
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        // Turns off nested scrolling so this list scrolls together with the home page that
        // contains it.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(
                new HomeLinearSpaceItemDecoration((int) ahaschoolHost.context.getResources().getDimension(R.dimen.list_divider_height)));
        // The adapter receives this exact list instance, and later refills change this list rather
        // than replacing it.
        data = new ArrayList<>();
        recyclerAdapter = new HomeCampusesLearningRecyclerAdapter(ahaschoolHost.context, data, (data, position) -> onItemClick(data));
        recyclerView.setAdapter(recyclerAdapter);
    }

    /**
     * Clears and refills the existing list instead of assigning a new one, because the adapter and
     * clickLookAll both refer to this instance. A null response leaves the list empty.
     */
    @Override
    protected void setData(List<CourseBean> responseData) {
        data.clear();
        if (responseData != null){
            data.addAll(responseData);
        }
    }

    @Override
    protected boolean isDataEmpty() {
        // True when the list is null, meaning init has not run yet, or when it has no courses, for
        // example after setData(null).
        return data == null || data.isEmpty();
    }

    @Override
    protected void bindData() {
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the whole current course list and the section title on to the course list page.
     */
    private void clickLookAll(){
        Context context = App.getInstance().getApplicationContext();
        EventAnalyticsUtil.onEventHomeCampusesCourseTotal(context, DeviceUtil.getImei(context), UserInfoManager.getInstance().getUserInfo().user_id);
        CommonPageExchange.goCourseListPage(ahaschoolHost, data, ahaschoolHost.context.getString(R.string.home_campuses_learning_title), 1);
    }

    /**
     * Ignores a null course or one with an empty id, so analytics and navigation only happen for
     * courses that can be opened.
     */
    private void onItemClick(CourseBean courseBean){
        if (courseBean != null && !TextUtils.isEmpty(courseBean.id)) {
            Context context = App.getInstance().getApplicationContext();
            EventAnalyticsUtil.onEventHomeCampusesCourse(context, DeviceUtil.getImei(context), courseBean.name, UserInfoManager.getInstance().getUserInfo().user_id);
            CommonPageExchange.goCourseDetailPage(ahaschoolHost, courseBean.id, -1);
        }
    }
}
