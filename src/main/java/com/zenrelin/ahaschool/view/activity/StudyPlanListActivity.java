/*
 * Shows the child's study plan as a list of courses that can be reordered and swiped away, under a
 * header that shows the plan's course count. getStudyPlanInfo on the presenter fills courseList,
 * which the adapter shares. Deletes and reorders go to the presenter, and each successful update,
 * as well as any UpdateStudyPlanEvent from EventBus, refetches the whole plan. A drag swaps
 * entries in courseList as it goes and remembers the last target in dragToPosition, and one sort
 * request is sent only when the touch state returns to idle. A first-time guide overlay can appear
 * once courses are shown, and while it is visible it swallows the back button.
 */
package com.zenrelin.ahaschool.view.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.business.bean.StudyPlanListBean;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.eventbus.UpdateStudyPlanEvent;
import com.zenrelin.ahaschool.presenter.StudyPlanListPresenter;
import com.zenrelin.ahaschool.presenter.contract.StudyPlanListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.LogUtil;
import com.zenrelin.ahaschool.view.adapter.StudyPlanCourseListAdapter;
import com.zenrelin.ahaschool.view.adapter.component.StudyPlanListDividerItemDecoration;
import com.zenrelin.ahaschool.view.component.processor.StudyPlanListGuideViewProcessor;
import com.zenrelin.ahaschool.view.widget.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemMovementListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyPlanListActivity extends BaseMvpActivity<StudyPlanListPresenter> implements StudyPlanListContract.View {

    private StudyPlanCourseListAdapter adapter;
    private SwipeRecyclerView swipeRecyclerView;
    private List<CourseBean> courseList;
    private TextView tvCourseNum;
    /**
     * Holds the courseList index of the last drag target, or -1 when no drag is pending. The idle
     * handler reads it and resets it.
     */
    private int dragToPosition = -1;
    /**
     * Stays null unless progressGuideView has created it.
     */
    private StudyPlanListGuideViewProcessor guideViewProcessor;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The check is needed because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getToolBar().setOnRightTextClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            CommonPageExchange.goStudyCompletedPage(new AhaschoolHost(StudyPlanListActivity.this));
        });
        findViewById(R.id.iv_study_plan_add_course).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onAddCourse();
        });
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here, to match initView, stops events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView();
        presenter.getStudyPlanInfo();
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // A reload follows the same path as the first load, so the loading view shows again.
        initData();
    }

    @Override
    public void onBackPressed() {
        // While the guide overlay is visible, the back press is consumed and nothing happens.
        if (guideViewProcessor != null && guideViewProcessor.hasGuideViewVisible()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void getStudyPlanInfoSuccessful(StudyPlanListBean studyPlanListBean) {
        hideLoadingView();
        hideProgressDialog();
        // A null bean or plans list leaves the current list and count as they are, although both
        // loading indicators have already been hidden.
        if (studyPlanListBean != null && studyPlanListBean.plans != null) {
            courseList.clear();
            // The header count comes from plan_course_num, not from the size of courseList.
            tvCourseNum.setText(String.valueOf(studyPlanListBean.plan_course_num));
            courseList.addAll(studyPlanListBean.plans);
            adapter.notifyDataSetChanged();
            if (courseList.isEmpty()) {
                // An empty plan shows an empty view whose button opens the add-course page, the
                // same as the add icon does.
                showEmptyDataView(R.drawable.common_empty_data_icon, "", getString(R.string.study_plan_empty_btn), view -> {
                    VdsAgent.lambdaOnClick(view);
                    onAddCourse();
                });
            } else {
                hideEmptyDataView();
                // The guide is only considered when at least one course is shown.
                progressGuideView();
            }
        }
    }

    @Override
    public void getStudyPlanInfoFail(String errorMessage) {
        hideLoadingView();
        hideProgressDialog();
        // With nothing on screen, the error replaces the list. With courses already shown, they
        // stay and the error only appears as a toast.
        if (courseList.isEmpty()) {
            showEmptyDataView(R.drawable.common_empty_data_icon, TextUtils.isEmpty(errorMessage) ? getString(R.string.common_net_fail_tips) : errorMessage);
        } else {
            CommonUtil.showToast(errorMessage);
        }
    }

    @Override
    public void updateStudyPlanSuccessful(boolean isAdd) {
        // The progress dialog from deleteCourse is not hidden here; the success or failure
        // callback of this refetch hides it.
        presenter.getStudyPlanInfo();
    }

    @Override
    public void updateStudyPlanFail(String errorMessage) {
        hideProgressDialog();
        if (!TextUtils.isEmpty(errorMessage)) {
            CommonUtil.showToast(errorMessage);
        }
    }

    /**
     * In ASYNC mode EventBus delivers the event on a separate thread from the poster. Any non-null
     * event triggers a full refetch.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onUpdateStudyPlan(UpdateStudyPlanEvent event) {
        if (event != null) {
            presenter.getStudyPlanInfo();
        }
    }

    private void initRecyclerView() {
        swipeRecyclerView = (SwipeRecyclerView) findViewById(R.id.recycler_view);
        swipeRecyclerView.addItemDecoration(new StudyPlanListDividerItemDecoration(this, (int) getResources().getDimension(R.dimen.divider_line_height), CommonUtil.dip2px(this, 53.0F)));
        swipeRecyclerView.setLongPressDragEnabled(true);
        initRecyclerHeader();
        setRecyclerListener();
        // courseList is created here, before the request in initData can call back into it. The
        // adapter keeps this same list, so the later clear and addAll plus a notify update the
        // rows.
        courseList = new ArrayList<>();
        adapter = new StudyPlanCourseListAdapter(this, courseList, (bean, position) -> progressPageChange(bean));
        swipeRecyclerView.setAdapter(adapter);
    }

    private void initRecyclerHeader() {
        View recyclerViewHeader = getLayoutInflater().inflate(R.layout.view_study_plan_list_header, swipeRecyclerView, false);
        swipeRecyclerView.addHeaderView(recyclerViewHeader);
        tvCourseNum = recyclerViewHeader.findViewById(R.id.tv_study_plan_course_num);
    }

    private void setRecyclerListener() {
        swipeRecyclerView.setOnItemMovementListener(new OnItemMovementListener() {
            @Override
            public int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Adapter position 0 is the header from initRecyclerHeader, so it gets no drag
                // flags, while course rows can move up or down.
                return viewHolder.getAdapterPosition() == 0 ? 0 : ItemTouchHelper.DOWN | ItemTouchHelper.UP;
            }

            @Override
            public int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // The header likewise cannot be swiped, while course rows can be swiped either
                // way.
                return viewHolder.getAdapterPosition() == 0 ? 0 : ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
        });
        swipeRecyclerView.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Refusing moves between different view types keeps course rows from swapping with
                // the header.
                if (srcHolder.getItemViewType() != targetHolder.getItemViewType())
                    return false;

                // Subtracting the header count turns adapter positions into courseList indices.
                // With one header, adapter position 3 is index 2.
                int fromPosition = srcHolder.getAdapterPosition() - swipeRecyclerView.getHeaderCount();
                int toPosition = targetHolder.getAdapterPosition() - swipeRecyclerView.getHeaderCount();
                Collections.swap(courseList, fromPosition, toPosition);
                LogUtil.log(fromPosition + "-------" + toPosition);
                // Each step of a long drag overwrites this value, so only the final target is sent
                // when the touch goes idle.
                dragToPosition = toPosition;
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
                int position = srcHolder.getAdapterPosition();
                int headerOffset = swipeRecyclerView.getHeaderCount();
                // With one header, a swiped row at adapter position 2 deletes courseList index 1.
                int dataPosition = position - headerOffset;
                // The header itself is never deleted
                if (headerOffset <= 0 || position != 0) {
                    deleteCourse(dataPosition);
                }
            }
        });
        swipeRecyclerView.setOnDeleteMenuClickListener(position -> deleteCourse(position));
        swipeRecyclerView.setOnItemStateChangedListener((viewHolder, actionState) -> {
            switch (actionState) {
                case ItemTouchHelper.ACTION_STATE_IDLE:
                    LogUtil.log("-----ACTION_STATE_IDLE");
                    // The pending target is taken and reset first, so a later idle state with no
                    // drag sends nothing.
                    if (dragToPosition != -1) {
                        int sortPosition = dragToPosition;
                        dragToPosition = -1;
                        // The request is skipped if the index no longer falls inside courseList.
                        if (courseList != null && sortPosition < courseList.size()) {
                            adapter.notifyDataSetChanged();
                            // Adding one turns the 0-based index into a 1-based rank, e.g.
                            // index 2 is sent as 3.
                            presenter.sortStudyPlan(courseList.get(sortPosition).id, sortPosition + 1);
                            return;
                        }
                    }
                    break;
            }
        });
    }

    @Override
    protected boolean isAllowShowAudioFloating() {
        return true;
    }

    private void onAddCourse() {
        CommonPageExchange.goStudyPlanAddCoursePage(new AhaschoolHost(this), "", "app_studyplan");
        EventAnalyticsUtil.onEventStudyPlanListAddCourse(getApplicationContext());
    }

    private void deleteCourse(int courseIndex) {
        if (courseList != null && courseIndex < courseList.size()) {
            if (courseList.size() == 1) {
                //只有最后一个课程时，不允许从课程表里删除
                CommonUtil.showToast(getString(R.string.study_plan_not_delete_des));
                return;
            }
            // The dialog stays up until updateStudyPlanFail or the refetch after
            // updateStudyPlanSuccessful hides it.
            showProgressDialog(R.string.study_plan_update_loading_des);
            EventAnalyticsUtil.onEventStudyPlanListDeleteCourse(getApplicationContext());
            // Only the course id is taken here, and courseList itself is unchanged until the
            // refetched plan replaces it.
            presenter.updateStudyPlan(courseList.get(courseIndex).id, 0);
        }
    }

    private void progressPageChange(CourseBean bean) {
        // Tapping a row whose bean is null or has an empty id does nothing.
        if (bean != null && !TextUtils.isEmpty(bean.id)) {
            CommonPageExchange.handleGoCourseDetail(new AhaschoolHost(this), bean);
        }
    }

    private void progressGuideView() {
        // Each successful non-empty load creates a new processor for as long as the stored flag is
        // still false.
        if (!SharedPreferenceManager.getBoolean(getApplicationContext(), "studyPlanListGuideTips", false)) {
            guideViewProcessor = new StudyPlanListGuideViewProcessor((ViewGroup) findViewById(android.R.id.content), swipeRecyclerView, courseList);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_study_plan_list;
    }
}
