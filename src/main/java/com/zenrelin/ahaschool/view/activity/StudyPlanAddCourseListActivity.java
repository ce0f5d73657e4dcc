/*
 * Lists courses page by page and lets the user add each one to, or remove it from, their study
 * plan. initView builds the list and its callbacks, and initData asks the presenter for the first
 * page. The presenter answers through getCourseListSuccessful or getCourseListFail. Add and remove
 * requests go through updateStudyPlan, and their replies come back to updateStudyPlanSuccessful or
 * updateStudyPlanFail. The fields cursor, isClear, courseList and updateItemPosition carry state
 * from a request to its reply. An UpdateStudyPlanEvent posted elsewhere reloads the list from the
 * start, while the events this screen posts itself are skipped.
 */
package com.zenrelin.ahaschool.view.activity;

import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.business.response.CourseListResponse;
import com.zenrelin.ahaschool.eventbus.UpdateStudyPlanEvent;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.StudyPlanAddCourseListPresenter;
import com.zenrelin.ahaschool.presenter.contract.StudyPlanAddCourseListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.adapter.StudyPlanAddCourseListAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyPlanAddCourseListActivity extends BaseMvpActivity<StudyPlanAddCourseListPresenter> implements StudyPlanAddCourseListContract.View {

    private SwipeRecyclerView swipeRecyclerView;
    private StudyPlanAddCourseListAdapter adapter;
    /**
     * Set by the toolbar exchange button or a study-plan update event so the next successful
     * response replaces the list instead
     * of appending to it.
     */
    private boolean isClear;
    /**
     * Paging position from the last reply. Null or empty means the next successful reply starts a
     * fresh list; a non-empty value is sent to fetch the following page.
     */
    private String cursor;
    private List<CourseBean> courseList;
    /**
     * Row index of the course whose plan status was last requested, read back by updateItemStatus
     * when the reply arrives; a second request before that reply overwrites it.
     */
    private int updateItemPosition;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // EventBus throws if an object registers twice, so registration is guarded; onDestroy
        // undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        TextView rightTextview = getToolBar().getRightTextView();
        if (rightTextview != null) {
            rightTextview.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.nav_exchange_icon), null, null, null);
            rightTextview.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.text_drawable_padding));
        }
        // The request still sends the current cursor, so the reply holds the next batch, and with
        // isClear set it replaces the rows shown.
        getToolBar().setOnRightTextClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            isClear = true;
            showProgressDialog(R.string.net_diagnosis_loading_text);
            loadData();
        });
        swipeRecyclerView = findViewById(R.id.recycler_view);
        View headerView = getLayoutInflater().inflate(R.layout.view_study_plan_add_course_header, swipeRecyclerView, false);
        swipeRecyclerView.addHeaderView(headerView);
        // With no item animator, notifyItemChanged in updateItemStatus redraws the row without a
        // change animation.
        swipeRecyclerView.setItemAnimator(null);
        swipeRecyclerView.setAutoLoadMore(true);
        courseList = new ArrayList<>();
        // The first row callback toggles the course in the study plan; the second opens the
        // course.
        adapter = new StudyPlanAddCourseListAdapter(this, courseList, (bean, position) -> progressAddStudyPlan(bean, position), (bean, position) -> progressPageChange(bean, position));
        swipeRecyclerView.setAdapter(adapter);
        // Auto load-more calls loadData with the stored cursor, so each scroll to the end asks for
        // the page after the last one received.
        swipeRecyclerView.setLoadMoreListener(() -> loadData());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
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
        initData();
    }

    @Override
    public void getCourseListSuccessful(CourseListResponse courseListResponse) {
        hideLoadingView();
        hideProgressDialog();
        if (courseListResponse == null) return;
        // Example: on the first load cursor is null, so the list is cleared. The reply's cursor,
        // say "p2", is stored and load-more stays on, and the next reply, fetched with "p2", is
        // appended. Once a reply carries an empty cursor, load-more stops, and any later reply is
        // treated as a first page again.
        if (TextUtils.isEmpty(cursor) || isClear) {
            courseList.clear();
            isClear = false;
        }
        cursor = courseListResponse.cursor;
        // The second argument says whether more pages remain, taken from whether the new cursor is
        // non-empty.
        swipeRecyclerView.loadMoreFinish(false, !TextUtils.isEmpty(cursor));
        if (courseListResponse.data != null && !courseListResponse.data.isEmpty()) {
            courseList.addAll(courseListResponse.data);
        }
        adapter.notifyDataSetChanged();
        if (courseList.isEmpty()) {
            showEmptyDataView(R.drawable.common_empty_data_icon, R.string.my_qa_question_list_empty_data_des);
        } else {
            hideEmptyDataView();
        }
    }

    @Override
    public void getCourseListFail(String errorMsg) {
        hideLoadingView();
        hideProgressDialog();
        // With nothing shown, the error fills the page, using a generic text when errorMsg is
        // empty. With rows shown, they stay and load-more is left on so scrolling can try again.
        if (courseList.isEmpty()) {
            showEmptyDataView(R.drawable.common_empty_data_icon, TextUtils.isEmpty(errorMsg) ? getString(R.string.common_net_fail_tips) : errorMsg);
        } else {
            swipeRecyclerView.loadMoreFinish(false, true);
            CommonUtil.showToast(errorMsg);
        }
    }

    @Override
    public void updateStudyPlanSuccessful(boolean isAdd) {
        // The event carries source 2, which onUpdateStudyPlan skips, so this screen does not
        // reload because of its own change.
        EventBus.getDefault().post(new UpdateStudyPlanEvent(2));
        CommonUtil.showToast(isAdd ? getString(R.string.add_course_toast_add_des) : getString(R.string.add_course_toast_delete_des));
        updateItemStatus(isAdd);
    }

    @Override
    public void updateStudyPlanFail(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            CommonUtil.showToast(errorMsg);
        }
    }

    /**
     * EventBus delivers this on a thread apart from the poster's. The request uses an empty cursor
     * to start from the first page, and isClear makes its reply replace the list.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onUpdateStudyPlan(UpdateStudyPlanEvent event) {
        if (event != null && event.updateSource != 2) {
            isClear = true;
            presenter.getCourseList("");
        }
    }

    private void loadData() {
        presenter.getCourseList(cursor);
    }

    /**
     * Removing asks for confirmation first, while adding sends the request at once.
     * updateStudyPlan gets 0 when the course is already in the plan and 1 otherwise, the same
     * values updateItemStatus later writes.
     */
    private void progressAddStudyPlan(final CourseBean courseBean, int position) {
        if (adapter == null || courseBean == null) {
            return;
        }
        updateItemPosition = position;
        if (courseBean.isAddStudyPlan()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle(getString(R.string.tips));
            alertDialogBuilder.setMessage(getString(R.string.add_course_dialog_delete_des));
            alertDialogBuilder.setPositiveButton(getString(R.string.sure), (dialog, which) -> {
                VdsAgent.lambdaOnDialogClick(dialog, which);
                ((StudyPlanAddCourseListPresenter) presenter).updateStudyPlan(courseBean.id, 0);
            });
            alertDialogBuilder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> VdsAgent.lambdaOnDialogClick(dialog, which));
            alertDialogBuilder.show();
        } else {
            presenter.updateStudyPlan(courseBean.id, 1);
        }
    }

    private void updateItemStatus(boolean isAddStudyPlan) {
        // Marks the stored row 1 when added or 0 when removed, then redraws only that row; nothing
        // happens while the list is empty.
        if (courseList != null && !courseList.isEmpty() && courseList.get(updateItemPosition) != null) {
            courseList.get(updateItemPosition).study_plan_status = isAddStudyPlan ? 1 : 0;
            adapter.notifyItemChanged(updateItemPosition);
        }
    }

    private void progressPageChange(CourseBean courseBean, int position) {
        if (courseBean != null && !TextUtils.isEmpty(courseBean.id)) {
            // Example: a member course without its own permission opens the class page for a
            // member user, but the course detail page for a non-member.
            boolean isAllowAttend = courseBean.hasPermission() || (courseBean.isMemberCourse() && UserInfoManager.getInstance().isMembership());
            if (isAllowAttend) {
                CommonPageExchange.goAttendClassPage(new AhaschoolHost(this), courseBean.id);
            } else {
                CommonPageExchange.goCourseDetailPage(new AhaschoolHost(this), courseBean.id, null);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_study_plan_add_course_list;
    }
}
