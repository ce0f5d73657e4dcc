/*
 * Manages the courses in the schoolbag: it loads them page by page through
 * SchoolbagManageViewModel, refreshes on pull, loads more at the bottom, deletes on swipe and
 * opens a course on tap. The adapter shares the view model's course list, so deletions edit that
 * list in place and then notify the adapter. loadMoreStatus records what last changed the list (a
 * page added, a course deleted, a scroll to the bottom), and the load-more listener reads it to
 * decide whether to fetch. Deletions are broadcast with this activity's toString as a token, so
 * its own handler skips them while other instances reload. The first load for each user also
 * fetches a one-time tips message before the course list.
 */
package com.zenrelin.ahaschool.view.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.databinding.ActivitySchoolbagManageBinding;
import com.zenrelin.ahaschool.eventbus.ChildChangeEvent;
import com.zenrelin.ahaschool.eventbus.UpdateSchoolbagEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.BaseProgressCourseListRecyclerAdapter;
import com.zenrelin.ahaschool.view.component.processor.MembershipExpireProcessor;
import com.zenrelin.ahaschool.view.viewmodel.ArtInteractiveCourseViewModel;
import com.zenrelin.ahaschool.view.viewmodel.SchoolbagManageViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.recyclerview.touch.OnItemMovementListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolbagManageActivity extends NewBaseAppActivity<ActivitySchoolbagManageBinding> {

    private SchoolbagManageViewModel viewModel;
    private BaseProgressCourseListRecyclerAdapter adapter;
    /**
     * -1 until the first event; in the load-more switch it falls to the default branch and does
     * not fetch.
     */
    private int loadMoreStatus = -1;
    private static final int ADD_LOAD_MORE = 1;
    private static final int DELETE_LOAD_MORE = 2;
    private static final int SCROLL_LOAD_MORE = 3;

    @Override
    protected ActivitySchoolbagManageBinding createViewBinding() {
        return ActivitySchoolbagManageBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_manage_schoolbag);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_parent_center);
    }

    @Override
    public void initView() {
        super.initView();
        viewModel = viewModelProcessor.getViewModel(SchoolbagManageViewModel.class);
        EventBusUtil.register(this);
        // Sets up the near-expiry membership banner; its click opens the subscription URL from
        // ConfigInfoManager in a web view.
        new MembershipExpireProcessor(new AhaschoolHost(this), findViewById(R.id.view_membership_near_expire), "",
                v -> {
                    CommonPageExchange.showWebView(new AhaschoolHost(SchoolbagManageActivity.this),
                            "",
                            ConfigInfoManager.getInstance().getMembershipSubscribeUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                }).process(
                UserInfoManager.getInstance().getUserMembershipInfo(),
                null);
        getToolBar().setOnRightTextClickListener(v -> {
            onAddCourse();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A pull restarts from the first page, because loadData(false) clears the cursor.
        viewBinding.swipeRefreshLayout.setOnRefreshListener(() -> loadData(false));
        initRecyclerView();
        NestedScrollView nestedScrollView = findViewById(R.id.nested_scroll_view);
        // The list sits inside a NestedScrollView, so the outer view's scroll is checked for the
        // bottom. For example, content 2000 high in an 800 view at scrollY 1200 gives 2000 <=
        // 2000, which marks SCROLL_LOAD_MORE and forwards scroll callbacks so the list's auto
        // load-more fires.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (v.getChildAt(0).getHeight() <= v.getHeight() + scrollY) {
                loadMoreStatus = SCROLL_LOAD_MORE;
                viewBinding.recyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_SETTLING);
                viewBinding.recyclerView.onScrolled(scrollX, scrollY);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The full loading view appears only on first load and on reload; pull and event reloads
        // rely on the refresh spinner.
        loadingViewProcessor.showLoadingView();
        loadData(false);
    }

    @Override
    public void onReloadData() {
        // Reload goes through initData so the loading view is shown again.
        super.onReloadData();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSchoolbag(UpdateSchoolbagEvent event) {
        // A matching token means this activity posted the event after its own delete, and its list
        // is already up to date.
        if (!TextUtils.equals(event.token, toString())) {
            loadData(false);
        }
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onChildChange(final ChildChangeEvent changeEvent) {
        loadData(false);
    }

    private void initRecyclerView() {
        viewBinding.recyclerView.setAutoLoadMore(true);
        initRecyclerListener();
        // The adapter gets the view model's list itself, not a copy, so the view model's changes
        // appear after a notify call.
        adapter = new SchoolbagManageActivity.RecyclerAdapter(viewModel.getCourseList(), (data, position) -> progressPageChange(data));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    private void initRecyclerListener() {
        // Drag flags of 0 turn off reordering; swiping either way reveals the delete menu.
        viewBinding.recyclerView.setOnItemMovementListener(new OnItemMovementListener() {
            @Override
            public int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder targetViewHolder) {
                return 0;
            }

            @Override
            public int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder targetViewHolder) {
                return ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
        });
        viewBinding.recyclerView.setOnDeleteMenuClickListener(position ->
                deleteCourse(position, false)
        );
        viewBinding.recyclerView.setLoadMoreListener(() -> {
            // After a delete, more is fetched only when 5 to 14 courses remain: 9 left fetches the
            // next page, while 3 or 20 left just end the load-more. A scroll to the bottom always
            // fetches. The default branch covers ADD_LOAD_MORE and the initial -1, so a load-more
            // right after a page arrives does not chain another request.
            switch (loadMoreStatus) {
                case DELETE_LOAD_MORE:
                    List<CourseBean> courseList = viewModel.getCourseList();
                    if (courseList != null && courseList.size() >= 5 && courseList.size() < 15) {
                        loadData(true);
                    } else {
                        viewBinding.recyclerView.loadMoreFinish(false, viewModel.hasMoreData());
                    }
                    break;
                case SCROLL_LOAD_MORE:
                    loadData(true);
                    break;
                default:
                    viewBinding.recyclerView.loadMoreFinish(false, viewModel.hasMoreData());
                    break;
            }
        });
    }

    /**
     * With isLoadMore false the cursor is cleared so the view model starts again from the first
     * page; with true it continues from the cursor.
     */
    private void loadData(boolean isLoadMore) {
        if (!isLoadMore) {
            viewModel.clearCursor();
        }
        // Shared by the direct load and the tips-first path.
        Observer<ViewModelResponse> courseListObserver = (Observer<ViewModelResponse>) viewModelResponse -> {
            loadingViewProcessor.hideLoadingView();
            viewBinding.swipeRefreshLayout.setRefreshing(false);
            if (viewModelResponse.success()) {
                // After a page arrives the status is ADD_LOAD_MORE, so the next auto load-more
                // only finishes until a scroll or a delete changes it.
                loadMoreStatus = ADD_LOAD_MORE;
                adapter.notifyDataSetChanged();
                viewBinding.recyclerView.loadMoreFinish(false, viewModel.hasMoreData());
                if (viewModel.isDataEmpty()) {
                    loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_coupon_empty_light,
                            getString(R.string.schoolbag_manage_empty_des),
                            getString(R.string.schoolbag_manage_empty_btn),
                            view -> {
                                onAddCourse();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                            });
                } else {
                    loadingViewProcessor.hideEmptyDataView();
                }
            } else {
                String errorMsg = viewModelResponse.getErrorMsg();
                // On failure an empty list gets an error view, with a default network message when
                // errorMsg is empty; a non-empty list keeps its items and only shows a toast.
                if (viewModel.isDataEmpty()) {
                    loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_empty_light,
                            TextUtils.isEmpty(errorMsg) ? getString(R.string.common_net_fail_tips) : errorMsg);
                } else {
                    CommonUtil.showToast(App.getInstance().getApplicationContext(), errorMsg);
                }
            }
        };
        // The tips flag is keyed by user id and set to true before the request, so each user gets
        // one attempt even if that request fails.
        if (!SharedPreferenceManager.getBoolean(App.getInstance(),
                "schoolbagManageCourseTipsShowed" + UserInfoManager.getInstance().getUserInfo().user_id,
                false)) {
            SharedPreferenceManager.putBoolean(App.getInstance(),
                    "schoolbagManageCourseTipsShowed" + UserInfoManager.getInstance().getUserInfo().user_id,
                    true);
            viewModel.getSchoolbagCourseTips().observe(this, viewModelResponse -> {
                // On success the view model's closeSchoolbagTips is called, and a non-empty
                // message is shown in a dialog.
                if (viewModelResponse != null && viewModelResponse.success()) {
                    viewModel.closeSchoolbagTips();
                    if (!TextUtils.isEmpty(viewModel.getCourseTipsMsg())) {
                        showAddCourseTips(viewModel.getCourseTipsMsg());
                    }
                }
                // The course list is requested inside the tips callback whether or not the tips
                // succeeded, so on this path the list waits for the tips response.
                viewModel.loadCourseListData().observe(SchoolbagManageActivity.this, courseListObserver);
            });
        } else {
            viewModel.loadCourseListData().observe(this, courseListObserver);
        }
    }

    private void onAddCourse() {
        EventAnalyticsUtil.onEventSchoolbagManageAddClick(getApplicationContext());
        CommonPageExchange.goMyCoursePage(new AhaschoolHost(SchoolbagManageActivity.this));
    }

    /**
     * When confirmation is not yet given and isLastData is true, the user is asked first; the
     * dialog's confirm button calls back in with lastCourseConfirm true.
     */
    private void deleteCourse(final int operatePosition, final boolean lastCourseConfirm) {
        if (!lastCourseConfirm && viewModel.isLastData()) {
            showDeleteLastCourseTips(operatePosition);
            return;
        }
        progressDialogProcessor.showProgressDialog();
        // The bean is read before the request, and the observer looks up its current index when
        // the response arrives, since the list may have been reloaded in between.
        CourseBean courseBean = viewModel.getCourseList().get(operatePosition);
        Observer<ViewModelResponse> deleteObserver = (Observer<ViewModelResponse>) viewModelResponse -> {
            progressDialogProcessor.hideProgressDialog();
            if (viewModelResponse.success()) {
                int currentPosition = viewModel.getCourseList().indexOf(courseBean);
                // DELETE_LOAD_MORE lets the next load-more top the list up if it fell into the 5
                // to 14 range.
                loadMoreStatus = DELETE_LOAD_MORE;
                if (currentPosition >= 0) {
                    viewModel.getCourseList().remove(currentPosition);
                    adapter.notifyItemRemoved(currentPosition);
                }
                // Removing the last item shows the same empty view as a successful empty load.
                if (viewModel.isDataEmpty()) {
                    loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_coupon_empty_light,
                            getString(R.string.schoolbag_manage_empty_des),
                            getString(R.string.schoolbag_manage_empty_btn),
                            view -> {
                                onAddCourse();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                            });
                }
                // Carries the course id and this activity's token so other listeners reload and
                // this one skips.
                EventBus.getDefault().post(new UpdateSchoolbagEvent(courseBean.id, SchoolbagManageActivity.this.toString()));
            } else {
                CommonUtil.showToast(getApplicationContext(), viewModelResponse.getErrorMsg());
            }
        };
        // Interactive non-PBL courses are removed through ArtInteractiveCourseViewModel, which
        // takes an int id; Integer.parseInt throws NumberFormatException if the id is not numeric.
        if (courseBean.is_interact && !courseBean.isPblCourse()) {
            ArtInteractiveCourseViewModel interactiveCourseViewModel = viewModelProcessor.getViewModel(ArtInteractiveCourseViewModel.class);
            interactiveCourseViewModel.updateStateInSchoolbag(Integer.parseInt(courseBean.id), false).observe(this, deleteObserver);
        } else {
            viewModel.deleteCourse(courseBean.id).observe(SchoolbagManageActivity.this, deleteObserver);
        }
    }

    /**
     * A null item is ignored. Interactive non-PBL courses open skip_url in a web view, and other
     * courses go to the course detail page; each needs its own value to be non-empty.
     */
    private void progressPageChange(final CourseBean data) {
        if (data == null) {
            return;
        }
        EventAnalyticsUtil.onEventSchoolbagManageCourseClick(data.id);
        if (data.is_interact && !data.isPblCourse()) {
            //互动课跳转到H5页面
            if (!TextUtils.isEmpty(data.skip_url)) {
                CommonPageExchange.showWebView(new AhaschoolHost(this), "", data.skip_url);
            }
        } else {
            if (!TextUtils.isEmpty(data.id)) {
                CommonPageExchange.handleGoCourseDetail(new AhaschoolHost(SchoolbagManageActivity.this), data);
            }
        }
    }

    /**
     * Tips dialog with one acknowledge button, which only records the click.
     */
    private void showAddCourseTips(final String content) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.tips);
        dialog.setMessage(content);
        dialog.setPositiveButton(R.string.increasing_plan_know, (dialog1, which) -> {
            SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog1, which);
        });
        dialog.show();
    }

    /**
     * Cancel just closes the dialog; the positive button deletes the course anyway by calling
     * deleteCourse with confirmation given.
     */
    private void showDeleteLastCourseTips(final int operatePosition) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.tips);
        dialog.setMessage(R.string.schoolbag_manage_delete_last_tips);
        dialog.setNegativeButton(R.string.cancel, (dialog1, which) -> {
            SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog1, which);
        });
        dialog.setPositiveButton(R.string.schoolbag_manage_delete_pos_btn, (dialog1, which) -> {
            deleteCourse(operatePosition, true);
            SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog1, which);
        });
        dialog.show();
    }

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }

    /**
     * A course that is interactive or PBL hides its progress, count and course number with
     * INVISIBLE, which keeps their space, and shows the interactive icon. Both branches set all
     * four views because view holders are reused for other courses.
     */
    private class RecyclerAdapter extends BaseProgressCourseListRecyclerAdapter {

        RecyclerAdapter(final List<? extends CourseBean> dataSet, final OnRecyclerViewItemClickListener<CourseBean> onItemClickListener) {
            super(dataSet, onItemClickListener);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            super.onBindViewHolder(viewHolder, i);
            ViewHolder holder = (ViewHolder) viewHolder;
            CourseBean course = dataSet.get(i);
            if (course.is_interact || course.isPblCourse()) {
                holder.flProgressContainer.setVisibility(View.INVISIBLE);
                holder.llCountContainer.setVisibility(View.INVISIBLE);
                holder.tvCourseNum.setVisibility(View.INVISIBLE);
                holder.ivInteractiveIcon.setVisibility(View.VISIBLE);
            } else {
                holder.flProgressContainer.setVisibility(View.VISIBLE);
                holder.llCountContainer.setVisibility(View.VISIBLE);
                holder.tvCourseNum.setVisibility(View.VISIBLE);
                holder.ivInteractiveIcon.setVisibility(View.GONE);
            }
        }
    }
}
