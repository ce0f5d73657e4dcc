/*
 * Lists the chapters of one systematic course, identified by the course id in the launching
 * intent, and opens a chapter's lesson list when a chapter is tapped. The presenter fetches the
 * course detail. Its success callback sets the title and refills the shared dataSet list that the
 * adapter renders, and its failure callback shows either a full-page error or a toast. Non-members
 * see a bottom bar linking to the membership subscription web page, and an event bus subscription
 * updates that bar when membership info changes.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseDetailBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.eventbus.MembersInfoUpdatedEvent;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.SystematicCourseChapterListPresenter;
import com.zenrelin.ahaschool.presenter.contract.SystematicCourseChapterListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.SystematicCourseChapterListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SystematicCourseChapterListActivity extends BaseMvpActivity<SystematicCourseChapterListPresenter> implements SystematicCourseChapterListContract.View {

    /**
     * Intent extra key holding the course id string, read in initPageArguments.
     */
    public static final String ARG_COURSE_ID = "argCourseId";
    private RecyclerView recyclerView;
    private SystematicCourseChapterListRecyclerAdapter adapter;
    /**
     * Created in initRecyclerView and handed to the adapter, so it is cleared and refilled in
     * place rather than replaced, and the adapter must be notified after each change.
     */
    private List<CourseChapterBean> dataSet;

    private String courseId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_systematic_course_chapter_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_systematic_course);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_systematic_course_chapter_list);
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            courseId = intent.getStringExtra(ARG_COURSE_ID);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so onMemberInfoUpdatedEvent only runs
        // while the activity exists.
        EventBusUtil.register(this);
        // Creates dataSet and adapter, which both presenter callbacks dereference.
        initRecyclerView();
        // The guide bar is made visible and clickable only for non-members; for members its
        // visibility is left as the layout sets it.
        if (!UserInfoManager.getInstance().isMembership()) {
            findViewById(R.id.ll_bottom_buy_membership_guide_container).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_bottom_buy_membership_guide_subscribe).setOnClickListener(view -> {
                onSubscribedMembership();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void initData() {
        showLoadingView();
        // courseId is passed on as is, and is null if the intent lacked the extra.
        presenter.getCourseDetail(courseId);
    }

    @Override
    public void onReloadData() {
        // Reloading repeats the full first load, including the loading view.
        initData();
    }

    @Override
    public void getCourseDetailSuccessful(CourseDetailBean courseDetailBean) {
        hideLoadingView();
        // A null bean leaves the previous list in place. Otherwise the list is cleared and
        // refilled, and null chapters leave it empty, which leads to the empty-data view below.
        if (courseDetailBean != null) {
            getTitleBar().setTitleText(courseDetailBean.group_title);
            dataSet.clear();
            if (courseDetailBean.chapters != null) {
                dataSet.addAll(courseDetailBean.chapters);
            }
        }
        adapter.notifyDataSetChanged();
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_tips_empty_light, R.string.my_qa_question_list_empty_data_des);
        } else {
            hideEmptyDataView();
        }
    }

    @Override
    public void getCourseDetailFail(String msg) {
        hideLoadingView();
        // The full-page error appears only when nothing is listed yet; with chapters already
        // shown, the failure is a toast and the list stays usable.
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_no_net_icon, msg);
        } else {
            CommonUtil.showToast(getApplicationContext(), msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberInfoUpdatedEvent(final MembersInfoUpdatedEvent event) {
        // Membership is read again from UserInfoManager rather than from the event. Members get
        // INVISIBLE, which keeps the bar's space in the layout, unlike GONE.
        if (UserInfoManager.getInstance().isMembership()) {
            findViewById(R.id.ll_bottom_buy_membership_guide_container).setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.ll_bottom_buy_membership_guide_container).setVisibility(View.VISIBLE);
        }
    }

    private void initRecyclerView() {
        dataSet = new ArrayList<>();
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration((int) getResources().getDimension(R.dimen.list_item_divider_space_large)));
        // The position argument is not used; only the chapter bean is passed on.
        adapter = new SystematicCourseChapterListRecyclerAdapter(dataSet, (data, position) -> {
            onItemClick(data);
        });
        recyclerView.setAdapter(adapter);
    }

    private void onItemClick(CourseChapterBean data) {
        // A null item sends no analytics event and opens no page.
        if (data == null) {
            return;
        }
        EventAnalyticsUtil.onEventSystematicCourseChapterClick(courseId);
        CommonPageExchange.goSystematicCourseLessonListPage(new AhaschoolHost(this), data);
    }

    private void onSubscribedMembership() {
        HashMap<String, String> params = new HashMap<>();
        CommonPageExchange.showWebView(new AhaschoolHost(this), "", StringUtil.replaceUrlQuery(ConfigInfoManager.getInstance().getMembershipSubscribeUrl(), params));
    }
}
