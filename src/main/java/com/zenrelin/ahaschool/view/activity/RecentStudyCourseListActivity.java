/*
 * Shows a paged list of recently studied courses, using a cursor to load more. loadData asks the
 * presenter for the page after the stored cursor, and the result returns through
 * getCourseListSuccessful or getCourseListFail. A response to a request made with an empty cursor
 * replaces the list, and other responses append to it. Rows can open course details or add a
 * course to the schoolbag and remove it. An EventBus subscription, registered in initView and
 * removed in onDestroy, reloads from the first page when the child changes.
 */
package com.zenrelin.ahaschool.view.activity;

import android.text.TextUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.business.course.bean.RecentStudyCourseBean;
import com.zenrelin.ahaschool.basic.business.course.response.RecentStudyCourseListResponse;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.eventbus.ChildChangeEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.listener.OnUpdateSchoolbagStatusListener;
import com.zenrelin.ahaschool.presenter.RecentStudyCourseListPresenter;
import com.zenrelin.ahaschool.presenter.contract.RecentStudyCourseListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.UpdateSchoolbagStatusUtil;
import com.zenrelin.ahaschool.view.adapter.RecentStudyCourseListRecyclerAdapter;
import com.zenrelin.ahaschool.view.fragment.DialogAddSchoolbagFragment;
import com.zenrelin.ahaschool.view.fragment.DialogCourseNoPermissionFragment;
import com.zenrelin.ahaschool.view.fragment.DialogOpenMemberTipsFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 最近浏览列表页面
 */
public class RecentStudyCourseListActivity extends BaseMvpActivity<RecentStudyCourseListPresenter> implements RecentStudyCourseListContract.View{

    private SwipeRecyclerView swipeRecyclerView;
    private RecentStudyCourseListRecyclerAdapter adapter;
    private List<RecentStudyCourseBean> courseList;
    /**
     * An empty or null cursor means the next request is for the first page. Each successful
     * response replaces it, and an empty cursor from the server ends load-more.
     */
    private String cursor;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recent_study_course_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_recent_view);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_parent_center);
    }

    @Override
    protected boolean isAllowShowAudioFloating() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        EventBusUtil.register(this);
        swipeRecyclerView = findViewById(R.id.recycler_view);
        swipeRecyclerView.setAutoLoadMore(true);
        courseList = new ArrayList<>();
        // The adapter is given this same list instance, so later clear and addAll calls followed
        // by a notify are what refresh the rows.
        adapter = new RecentStudyCourseListRecyclerAdapter(courseList, (data, position) -> onItemClick(data), this::updateSchoolbagStatus);
        swipeRecyclerView.setAdapter(adapter);
        swipeRecyclerView.setLoadMoreListener(this::loadData);
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView();
        loadData();
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // The stored cursor is not reset here, so the reload requests the page after the last one
        // received.
        initData();
    }

    @Override
    public void getCourseListSuccessful(RecentStudyCourseListResponse response) {
        hideLoadingView();
        if (response == null) {
            return;
        }
        // The cursor still holds the value this request used, so only first-page responses clear
        // old rows. For example, after a child change the cursor is "" and the previous child's
        // courses are dropped.
        if (TextUtils.isEmpty(cursor)) {
            courseList.clear();
        }
        cursor = response.cursor;
        // More pages are reported only while the new cursor is non-empty.
        swipeRecyclerView.loadMoreFinish(false, !TextUtils.isEmpty(cursor));
        if (response.data != null && !response.data.isEmpty()) {
            courseList.addAll(response.data);
            // The presenter formats the whole accumulated list, not just the new page.
            presenter.formatCourseList(courseList);
        }
        adapter.notifyDataSetChanged();
        if (courseList.isEmpty()) {
            showEmptyDataView(R.drawable.common_tips_empty_light, R.string.my_qa_question_list_empty_data_des);
        } else {
            hideEmptyDataView();
        }
    }

    @Override
    public void getCourseListFail(String errorMsg) {
        hideLoadingView();
        // With nothing shown, the failure becomes a full-page empty view with the error or a
        // default network message. Otherwise the rows stay, load-more is left enabled so the user
        // can retry by scrolling, and the error is shown as a toast.
        if (courseList.isEmpty()) {
            showEmptyDataView(R.drawable.common_tips_empty_light, TextUtils.isEmpty(errorMsg) ? getString(R.string.common_net_fail_tips) : errorMsg);
        } else {
            swipeRecyclerView.loadMoreFinish(false, true);
            CommonUtil.showToast(App.getInstance().getApplicationContext(), errorMsg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildChange(final ChildChangeEvent event) {
        // Clearing the cursor makes the next response replace the list; no loading view is shown
        // for this reload.
        cursor = "";
        loadData();
    }

    private void loadData() {
        presenter.getCourseList(cursor);
    }

    private void onItemClick(CourseBean courseBean) {
        // Rows without a course id are ignored, and no analytics event is sent for them.
        if (courseBean == null || TextUtils.isEmpty(courseBean.id)) {
            return;
        }
        EventAnalyticsUtil.onEventRecentStudy(courseBean.id);
        CommonPageExchange.handleGoCourseDetail(new AhaschoolHost(this), courseBean);
        EventAnalyticsUtil.onRecentViewCourseListItemClick(courseBean.id, courseBean.name);
    }

    private void updateSchoolbagStatus(CourseBean courseBean, int position){
        if (courseBean == null) {
            return;
        }
        // Without permission no request is sent: member courses show the open-member dialog and
        // all others show the no-permission dialog.
        if (!courseBean.hasPermission()) {
            if(courseBean.isMemberCourse()){
                FragmentController.showDialogFragment(getSupportFragmentManager(), DialogOpenMemberTipsFragment.getInstance(courseBean.id));
            }else {
                FragmentController.showDialogFragment(getSupportFragmentManager(), DialogCourseNoPermissionFragment.getInstance(courseBean.id));
            }
        } else {
            // Sends 0 when the course is already in the schoolbag and 1 otherwise, so each tap
            // toggles the state.
            UpdateSchoolbagStatusUtil.updateStatus(courseBean.id, courseBean.isAddSchoolbag()?0:1, new OnUpdateSchoolbagStatusListener() {
                @Override
                public void updateSchoolbagSuccessful(boolean isAdd) {
                    // The add dialog appears only on an add, and only while the preference flag is
                    // false (missing counts as false).
                    if(isAdd && !SharedPreferenceManager.getBoolean(App.getInstance().getApplicationContext(), "addSchoolBagDialogShow", false)){
                        FragmentController.showDialogFragment(getSupportFragmentManager(), DialogAddSchoolbagFragment.getInstance());
                    }
                    // Sets satchel_status to 1 after an add and 2 after a removal, then redraws
                    // only the row at the position captured when it was tapped.
                    courseBean.satchel_status = isAdd?1:2;
                    adapter.notifyItemChanged(position);
                    // The toast text includes the current child's name from ChildInfoManager.
                    CommonUtil.showToast(App.getInstance().getApplicationContext(), getString(isAdd?R.string.attend_class_schoolbag_add_tips:R.string.attend_class_schoolbag_delete_tips, ChildInfoManager.getInstance().getCurrentChildInfo().name));
                }

                @Override
                public void updateSchoolbagFail(String errorMsg) {

                }
            });
        }
    }

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }
}
