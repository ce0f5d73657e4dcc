/*
 * Shows one course category as a paged, pull-to-refresh list and lets the user open a course or
 * add it to the study plan or remove it. Arguments packed by getInstance are read back in
 * initPageArguments. initView wires the list and adapter around the shared courseList, and
 * initData asks the presenter for the first page. Replies arrive in getCourseListSuccessful or
 * getCourseListFail, which drop any reply for an age id other than the current one. A study-plan
 * change that succeeds is broadcast as an UpdateStudyPlanEvent, which flips the course's status in
 * every registered list, this one included.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.business.bean.CourseCategoryBean;
import com.zenrelin.ahaschool.business.response.CourseListResponse;
import com.zenrelin.ahaschool.eventbus.UpdateStudyPlanEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.StudyPlanAddCourseListPresenter;
import com.zenrelin.ahaschool.presenter.contract.StudyPlanAddCourseListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.view.adapter.StudyPlanAddCourseListAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearLastItemSpaceItemDecoration;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseListFragment extends BaseMvpFragment<StudyPlanAddCourseListPresenter> implements StudyPlanAddCourseListContract.View {

    public static final String ARG_AGE_ID = "argAgeId";
    public static final String ARG_UTM_TERM = "argUtmTerm";
    private static final String ARG_CATEGORY_BEAN = "argCategoryBean";
    public static final String ARG_JOIN_STUDY_PLAN = "argJoinStudyPlan";
    /**
     * Optional, and may stay null; it is told of each item click before navigation starts.
     */
    private OnCourseListItemClickListener onItemClickListener;
    private SwipeRefreshLayout swipeRefreshLayout;
    private CourseCategoryBean categoryBean;
    private SwipeRecyclerView recyclerView;
    private StudyPlanAddCourseListAdapter adapter;
    /**
     * Created once in initView and handed to the adapter, so it is changed in place and then
     * notified, never replaced.
     */
    private List<CourseBean> courseList;
    /**
     * Paging cursor from the last reply; empty means the next request fetches the first page and
     * its reply replaces the list.
     */
    private String cursor;
    private CourseBean updateBean;
    private String utmTerm;
    private String ageId;
    private boolean showJoinStudyPlan;

    /**
     * Packs the arguments into a Bundle under the same keys that initPageArguments reads back.
     */
    public static CourseListFragment getInstance(CourseCategoryBean bean, String ageId,
                                                 String utmTerm,
                                                 boolean showJoinStudyPlan) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_CATEGORY_BEAN, bean);
        bundle.putString(ARG_AGE_ID, ageId);
        bundle.putString(ARG_UTM_TERM, utmTerm);
        bundle.putBoolean(ARG_JOIN_STUDY_PLAN, showJoinStudyPlan);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A category's courses without the join-study-plan button (the all-courses screen).
     */
    public static CourseListFragment getInstance(CourseCategoryBean bean, String ageId, String utmTerm) {
        return getInstance(bean, ageId, utmTerm, false);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Bundle bundle) {
        if (bundle != null) {
            categoryBean = (CourseCategoryBean) bundle.getSerializable(ARG_CATEGORY_BEAN);
            utmTerm = bundle.getString(ARG_UTM_TERM);
            ageId = bundle.getString(ARG_AGE_ID);
            showJoinStudyPlan = bundle.getBoolean(ARG_JOIN_STUDY_PLAN);
        }
    }

    /**
     * Writes the current fields under the keys initPageArguments reads, so an age id changed by
     * refreshCourseList is kept as well.
     */
    @Override
    protected void savePageArguments(Bundle bundle) {
        if (bundle != null) {
            bundle.putSerializable(ARG_CATEGORY_BEAN, categoryBean);
            bundle.putString(ARG_UTM_TERM, utmTerm);
            bundle.putString(ARG_AGE_ID, ageId);
            bundle.putBoolean(ARG_JOIN_STUDY_PLAN, showJoinStudyPlan);
        }
    }

    @Override
    public void initView(View view) {
        // The guard is needed because EventBus throws if the same subscriber registers twice,
        // which a second initView would do; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        courseList = new ArrayList<>();
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh restarts from the first page, and either reply callback stops the
        // spinner.
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        recyclerView = (SwipeRecyclerView) view.findViewById(R.id.recycler_view);
        adapter = new StudyPlanAddCourseListAdapter(getContext(), courseList,
                (bean, position) -> onRecyclerItemClick(bean), showJoinStudyPlan,
                (bean, position) -> onJoinStudyPlanClick(bean, position));
        recyclerView.addItemDecoration(new LinearLastItemSpaceItemDecoration((int) getContext().getResources().getDimension(R.dimen.list_item_divider_space_large)));
        recyclerView.setAutoLoadMore(true);
        recyclerView.setHasFixedSize(true);
        // With no item animator, the notifyItemChanged calls from onUpdateStudyPlan redraw a row
        // without a change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        // Load-more sends the cursor from the last reply, so the next page comes for the same
        // category and age id.
        recyclerView.setLoadMoreListener(() -> presenter.getCourseList(cursor, categoryBean.id, ageId));
    }

    @Override
    protected void initData() {
        showLoadingView();
        loadData();
    }

    @Override
    protected void onReloadData() {
        initData();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void getCourseListSuccessful(CourseListResponse response, String ageId) {
        // A reply for an age id other than the current one is stale, for example when
        // refreshCourseList switched ages before it arrived, and it is dropped.
        if (!TextUtils.equals(this.ageId, ageId)) {
            return;
        }
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        if (response != null) {
            // An empty cursor marks a first-page request, so old rows are cleared only then; a
            // load-more reply appends instead.
            if (TextUtils.isEmpty(cursor)) {
                courseList.clear();
            }
            cursor = response.cursor;
            // Auto load-more stays on only while the reply carries a cursor: cursor "p2" keeps it
            // on and the next load-more sends "p2", while an empty cursor ends paging.
            recyclerView.loadMoreFinish(false, !TextUtils.isEmpty(response.cursor));
            if (response.data != null && !response.data.isEmpty()) {
                courseList.addAll(response.data);
            }
            adapter.notifyDataSetChanged();
            // Checked after appending, so the empty view appears only when no page has brought any
            // course.
            if (courseList.isEmpty()) {
                showEmptyDataView(R.drawable.common_no_course_icon, R.string.total_course_no_course);
            } else {
                hideEmptyDataView();
            }
        }
    }

    @Override
    public void getCourseListFail(String message, String ageId) {
        if (!TextUtils.equals(this.ageId, ageId)) {
            return;
        }
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        // With nothing shown yet, the error fills the page and uses the default network text when
        // the message is empty; otherwise the rows stay and only a toast appears.
        if (courseList.isEmpty()) {
            showEmptyDataView(R.drawable.common_no_net_icon, TextUtils.isEmpty(message) ? getString(R.string.common_net_fail_tips) : message);
        } else {
            CommonUtil.showToast(message);
        }
    }

    @Override
    public void updateStudyPlanSuccessful(boolean isAdd) {
        // updateBean is the course last tapped, kept as the course itself so that a list changed
        // in the meantime cannot point the reply at a different course.
        if (updateBean == null) {
            return;
        }
        // 通知更新选定服务器上该课程后的状态
        EventBus.getDefault().post(new UpdateStudyPlanEvent(updateBean.course_id));
        CommonUtil.showToast(isAdd ? getString(R.string.add_course_toast_add_des) : getString(R.string.add_course_toast_delete_des));
    }

    @Override
    public void updateStudyPlanFail(String message) {
        // Empty messages are skipped so that no blank toast appears.
        if (!TextUtils.isEmpty(message)) {
            CommonUtil.showToast(message);
        }
    }

    /**
     * Runs on the main thread because it touches the adapter; it fires for
     * updateStudyPlanSuccessful in this list or in any other registered list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateStudyPlan(UpdateStudyPlanEvent event) {
        if (event == null || courseList == null || courseList.isEmpty()) {
            return;
        }
        // The loop does not stop at the first match, so every row with this course id is updated.
        for (CourseBean bean : courseList) {
            if (bean == null || !ObjectUtil.equals(bean.course_id, event.courseId)) {
                continue;
            }
            // Only statuses 0 and 1 are flipped, so 0 becomes 1 and 1 becomes 0; any other value
            // is left as it is, but the row is still redrawn.
            if (bean.study_plan_status == 0) {
                bean.study_plan_status = 1;
            } else if (bean.study_plan_status == 1) {
                bean.study_plan_status = 0;
            }
            adapter.notifyItemChanged(courseList.indexOf(bean));
        }
    }

    public void refreshCourseList(String ageId) {
        // Acts only while attached and when the age id really changes. The field is set before the
        // request so that replies for the old age are dropped, and the empty cursor makes the
        // reply replace the list.
        if (isAdded() && !ObjectUtil.equals(ageId, this.ageId)) {
            this.ageId = ageId;
            cursor = "";
            showLoadingView();
            presenter.getCourseList(cursor, categoryBean.id, ageId);
        }
    }

    public void setOnCourseListItemClickListener(OnCourseListItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void loadData() {
        // Without a category id there is nothing to request, so no call is made.
        if (categoryBean == null || TextUtils.isEmpty(categoryBean.id)) {
            return;
        }
        cursor = "";
        presenter.getCourseList(cursor, categoryBean.id, ageId);
    }

    private void onRecyclerItemClick(CourseBean bean) {
        // Rows without a product id are ignored.
        if (bean == null || TextUtils.isEmpty(bean.product_id)) {
            return;
        }
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(categoryBean, bean);
        }
        // A course the user may attend opens its class page by course id; otherwise the detail
        // page opens by product id, with the utm term.
        if (bean.hasPermission()) {
            CommonPageExchange.goAttendClassPage(new AhaschoolHost(this), bean.course_id);
        } else {
            CommonPageExchange.goCourseDetailPage(new AhaschoolHost(this), null, bean.product_id, utmTerm);
        }
    }

    private void onJoinStudyPlanClick(CourseBean bean, int position) {
        // Stored before any branch so that updateStudyPlanSuccessful can find the course, even if
        // this tap ends up doing nothing.
        this.updateBean = bean;
        if (bean != null) {
            if (bean.hasPermission()) {
                // A course already added needs confirmation before removal; a course not yet added
                // is added at once if it has a course id.
                if (bean.isAddStudyPlan()) {
                    showRemoveCourseDialog(bean);
                } else if (!TextUtils.isEmpty(bean.course_id)) {
                    presenter.updateStudyPlan(bean.course_id, 1); // 1: 加入
                }
            } else {
                // Without permission, neither adding nor removing is offered, only a toast.
                CommonUtil.showToast(App.getInstance().getString(R.string.attend_class_course_no_permission));
            }
        }
    }

    private void showRemoveCourseDialog(CourseBean bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.tips));
        builder.setMessage(getString(R.string.add_course_dialog_delete_des));
        builder.setPositiveButton(getString(R.string.sure), (dialog, which) -> {
            VdsAgent.lambdaOnDialogClick(dialog, which);
            // Removal is requested only when the user confirms; cancel just closes the dialog.
            presenter.updateStudyPlan(bean.course_id, 0); // 0: 移除
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
            VdsAgent.lambdaOnDialogClick(dialog, which);
        });
        builder.show();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_course_list;
    }

    /**
     * Lets the host learn which course was tapped and under which category.
     */
    public interface OnCourseListItemClickListener {

        void onItemClick(CourseCategoryBean parent, CourseBean data);
    }

}
