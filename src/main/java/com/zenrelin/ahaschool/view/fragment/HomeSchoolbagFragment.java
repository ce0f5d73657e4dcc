/*
 * Builds the study home page from four sections stacked in one horizontal scroll container: recent
 * plays, an increasing-plan card, a plan guide and the user's course list. initData runs on every
 * visibility change, reload and successful login, and requests the three view models together. The
 * shared request counter goes up for each pending first-page load and down as each one answers,
 * and fillData draws every section only once the counter is back at zero. Event bus messages
 * refresh the course list or the plan, and reaching the right edge of the scroll view drives
 * paging of the course list.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.listener.OnScrollChangedListener;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.databinding.FragmentHomeSchoolbagBinding;
import com.zenrelin.ahaschool.eventbus.ChildInfoUpdatedEvent;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.eventbus.UpdateSchoolbagEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.view.component.processor.study.SchoolbagIncreasingPlanProcessor;
import com.zenrelin.ahaschool.view.component.processor.study.SchoolbagMyCourseProcessor;
import com.zenrelin.ahaschool.view.component.processor.study.SchoolbagPlanGuideProcessor;
import com.zenrelin.ahaschool.view.component.processor.study.SchoolbagRecentPlayProcessor;
import com.zenrelin.ahaschool.view.viewmodel.SchoolbagIncreasingPlanViewModel;
import com.zenrelin.ahaschool.view.viewmodel.SchoolbagManageViewModel;
import com.zenrelin.ahaschool.view.viewmodel.SchoolbagRecentPlayViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class HomeSchoolbagFragment extends BaseHomePagerFragment<FragmentHomeSchoolbagBinding> {

    private SchoolbagManageViewModel schoolbagManageViewModel;
    private SchoolbagIncreasingPlanViewModel schoolbagIncreasingPlanViewModel;
    private SchoolbagRecentPlayViewModel schoolbagRecentPlayViewModel;

    private SchoolbagIncreasingPlanProcessor increasingPlanProcessor;
    private SchoolbagPlanGuideProcessor planGuideProcessor;
    private SchoolbagRecentPlayProcessor recentStudyProcessor;
    private SchoolbagMyCourseProcessor schoolbagProcessor;

    /**
     * Number of first-page loads still waiting for an answer; load-more requests leave it alone.
     * fillData and handleHideLoadingView act only at zero, and handleShowEmptyDataView chooses the
     * full-page error only at zero.
     */
    private int request;

    public static HomeSchoolbagFragment getInstance() {
        return new HomeSchoolbagFragment();
    }

    @Override
    protected FragmentHomeSchoolbagBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeSchoolbagBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_schoolbag_list);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_schoolbag);
    }

    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroy, so the subscribers below run for the
        // whole life of the fragment object, including while its page is hidden.
        EventBusUtil.register(this);
        // The processors are built first because they attach to llSchoolbagContainer from the
        // binding; the scroll listener below also uses schoolbagProcessor but checks it for null.
        initViewProcessors();
        schoolbagManageViewModel = viewModelProcessor.getViewModel(SchoolbagManageViewModel.class);
        schoolbagIncreasingPlanViewModel = viewModelProcessor.getViewModel(SchoolbagIncreasingPlanViewModel.class);
        schoolbagRecentPlayViewModel = viewModelProcessor.getViewModel(SchoolbagRecentPlayViewModel.class);

        viewBinding.horizontalScrollview.setOnScrollListener(new OnScrollChangedListener() {
            @Override
            public void onScrollState(int state) {
                // 0: scrolling has stopped
                if (state == 0) {
                    handleChildViewVisibility(false);
                }
            }

            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True once the right edge of the content is reached. With content 1000 px wide, a
                // 400 px viewport and scrollX 600, the check reads 1000 <= 1000 and the course
                // section receives the scroll; at scrollX 500 it does not.
                if ((viewBinding.horizontalScrollview.getChildAt(0).getWidth() <= viewBinding.horizontalScrollview.getWidth() + scrollX) && schoolbagProcessor != null) {
                    schoolbagProcessor.handleScroll(scrollX, scrollY);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onVisible(boolean isFromResume) {
        super.onVisible(isFromResume);
        // Reloads everything each time the page becomes visible, whatever isFromResume says.
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        // Worked trace for the logged-in branch, starting from request 0: the three loads lift it
        // to 3. The first two answers drop it to 2 and then 1, and their fillData calls do
        // nothing. The third answer drops it to 0, so every section is drawn at once. When logged
        // out, the plan data is cleared and fillData draws whatever the view models still hold,
        // provided no load is pending.
        if (LoginManager.getInstance().isLogin()) {
            handleShowLoadingView();
            loadSchoolbagData(false);
            loadIncreasingPlanData(false);
            loadRecentStudyList();
        } else {
            schoolbagIncreasingPlanViewModel.setData(null);
            fillData();
        }
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildInfoUpdated(final ChildInfoUpdatedEvent childInfoUpdatedEvent) {
        // An age change invalidates the stored plan choice: the saved increasingPlanId is cleared
        // and the plan is reloaded in update mode, which redraws only the plan section instead of
        // the whole page.
        if (childInfoUpdatedEvent != null && childInfoUpdatedEvent.ageChanged) {
            SharedPreferenceManager.clear(getContext().getApplicationContext(), "increasingPlanId");
            loadIncreasingPlanData(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSchoolbag(UpdateSchoolbagEvent event) {
        // Restarts the course list from its first page; because it is a first-page load it counts
        // in request and ends in a full fillData.
        loadSchoolbagData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessful(final LoginFinishEvent loginFinishEvent) {
        if (loginFinishEvent != null && loginFinishEvent.success) {
            initData();
        }
    }

    private void initViewProcessors() {
        AhaschoolHost host = new AhaschoolHost(this);
        // Choosing another plan shows a progress dialog and reloads only the plan section. The
        // isUpdate path hides the dialog again once the plan request answers.
        increasingPlanProcessor = new SchoolbagIncreasingPlanProcessor(host, viewBinding.llSchoolbagContainer, planId -> {
            showProgressDialog(R.string.home_study_change_grade);
            loadIncreasingPlanData(true);
        });
        planGuideProcessor = new SchoolbagPlanGuideProcessor(host, viewBinding.llSchoolbagContainer);
        recentStudyProcessor = new SchoolbagRecentPlayProcessor(host, viewBinding.llSchoolbagContainer);
        // The course section is built with a callback that requests the next page; that path skips
        // the cursor reset and the request counter.
        schoolbagProcessor = new SchoolbagMyCourseProcessor(host, viewBinding.llSchoolbagContainer, () -> {
            loadSchoolbagData(true);
        });
    }

    private void loadSchoolbagData(boolean isLoadMore) {
        // A first-page load raises request and resets the cursor so the list starts over. A
        // load-more keeps the cursor and, on success, passes true to process so the page is not
        // redrawn.
        if (!isLoadMore) {
            request++;
            schoolbagManageViewModel.clearCursor();
        }
        Observer<ViewModelResponse> observer = viewModelResponse -> {
            if (!isLoadMore) {
                request--;
                handleHideLoadingView();
            }
            if (viewModelResponse != null) {
                if (viewModelResponse.success()) {
                    if (isLoadMore) {
                        schoolbagProcessor.process(schoolbagManageViewModel.getCourseList(), true, schoolbagManageViewModel.hasMoreData());
                    } else {
                        fillData();
                    }
                } else {
                    handleShowEmptyDataView(viewModelResponse.getErrorMsg());
                }
            }
        };
        //先显示提示信息
        if (!SharedPreferenceManager.getBoolean(App.getInstance(), "homeSchoolbagAddTips" + UserInfoManager.getInstance().getUserInfo().user_id, false)) {
            // The flag key is the fixed prefix plus user_id. It is set to true before the tips
            // request goes out, so tips are asked for at most once per user until the preference
            // is cleared, even if that request fails. The course list is then loaded only after
            // the tips call answers, whatever its result.
            SharedPreferenceManager.putBoolean(App.getInstance(), "homeSchoolbagAddTips" + UserInfoManager.getInstance().getUserInfo().user_id, true);
            schoolbagManageViewModel.getSchoolbagCourseTips().observe(this, viewModelResponse -> {
                schoolbagManageViewModel.loadCourseListData().observe(this, observer);
            });
        } else {
            schoolbagManageViewModel.loadCourseListData(!isLoadMore).observe(this, observer);
        }
    }

    private void loadIncreasingPlanData(boolean isUpdate) {
        // Every call counts in request, updates included. isUpdate is true for a plan switch or an
        // age change: the progress dialog is hidden and only the plan section is redrawn from
        // promotion_detail, which is null when there is no plan data. When isUpdate is false, the
        // answer goes through the shared fillData.
        request++;
        schoolbagIncreasingPlanViewModel.getIncreasingPlan().observe(this, viewModelResponse -> {
            if (viewModelResponse != null) {
                request--;
                handleHideLoadingView();
                if (isUpdate) {
                    hideProgressDialog();
                }
                if (viewModelResponse.success()) {
                    if (isUpdate) {
                        increasingPlanProcessor.process(schoolbagIncreasingPlanViewModel.getData() != null ? schoolbagIncreasingPlanViewModel.getData().promotion_detail : null);
                    } else {
                        fillData();
                    }
                } else {
                    handleShowEmptyDataView(viewModelResponse.getErrorMsg());
                }
            }
        });
    }

    private void loadRecentStudyList() {
        request++;
        // The cursor is cleared so the recent list always starts from its first page.
        schoolbagRecentPlayViewModel.clearCursor();
        schoolbagRecentPlayViewModel.getRecentStudyCourseList(true, 4).observe(this, viewModelResponse -> {
            if (viewModelResponse != null) {
                request--;
                handleHideLoadingView();
                if (viewModelResponse.success()) {
                    fillData();
                } else {
                    handleShowEmptyDataView(viewModelResponse.getErrorMsg());
                }
            }
        });
    }

    /**
     * Redraws all four sections from view-model state, but only when no first-page load is
     * pending; the plan guide always receives null. Showing the container and hiding the empty
     * view undo what handleShowLoadingView or handleShowEmptyDataView may have done earlier. Child
     * visibility is then updated with animation 200 ms later through the scroll view's queue.
     */
    private void fillData() {
        if (request == 0) {
            viewBinding.llSchoolbagContainer.setVisibility(View.VISIBLE);
            loadingViewProcessor.hideEmptyDataView();

            recentStudyProcessor.process(schoolbagRecentPlayViewModel.getDataSet());
            increasingPlanProcessor.process(schoolbagIncreasingPlanViewModel.getData() != null ? schoolbagIncreasingPlanViewModel.getData().promotion_detail : null);
            planGuideProcessor.process(null);
            schoolbagProcessor.process(schoolbagManageViewModel.getCourseList(), false, schoolbagManageViewModel.hasMoreData());

            viewBinding.horizontalScrollview.postDelayed(() -> {
                handleChildViewVisibility(true);
            }, 200);
        }
    }

    private void handleShowLoadingView() {
        // The spinner and hidden container are used only while no plan data has been loaded; once
        // plan data exists, a reload keeps the current content on screen.
        if (schoolbagIncreasingPlanViewModel.getData() == null) {
            loadingViewProcessor.showLoadingView(android.R.color.transparent);
            viewBinding.llSchoolbagContainer.setVisibility(View.GONE);
        }
    }

    private void handleHideLoadingView() {
        if (request == 0) {
            loadingViewProcessor.hideLoadingView();
        }
    }

    private void handleShowEmptyDataView(String errorMessage) {
        // A full-page network error appears only when nothing is still loading and there is no
        // plan data to show. In every other case the message is shown as a toast, so existing
        // content stays visible.
        if (request == 0 && schoolbagIncreasingPlanViewModel.getData() == null) {
            loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_net_error_light, errorMessage, android.R.color.transparent);
        } else {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), errorMessage);
        }
    }

    /**
     * Forwards to each section that has been built; needAnim is true after fillData and false when
     * scrolling stops.
     */
    private void handleChildViewVisibility(boolean needAnim) {
        if (recentStudyProcessor != null) {
            recentStudyProcessor.handleChildViewVisibility(needAnim);
        }
        if (schoolbagProcessor != null) {
            schoolbagProcessor.handleChildViewVisibility(needAnim);
        }
        if (increasingPlanProcessor != null) {
            increasingPlanProcessor.handleChildViewVisibility(needAnim);
        }
    }
}
