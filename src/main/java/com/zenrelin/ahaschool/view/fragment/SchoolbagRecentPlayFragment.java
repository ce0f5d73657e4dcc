/*
 * Shows a recent-play section, a plan guide and an increasing-plan section, all drawn by
 * processors into one container inside a scroll view. initData resets a pending-request counter.
 * For a logged-in user it starts two requests, the plan and the recent study list, each raising
 * the counter when sent and lowering it on a non-null reply. For a logged-out user it clears the
 * plan data and fills the sections at once. The loading view is hidden, and the content filled or
 * the error view shown, only when the counter is back at zero, so both replies must arrive first.
 * Successful logins, child-info updates and reloads rerun initData, and exposure tracking is
 * passed to the recent and plan processors.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.listener.OnScrollChangedListener;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.databinding.FragmentSchoolbagRecentPlayBinding;
import com.zenrelin.ahaschool.eventbus.ChildInfoUpdatedEvent;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.view.component.processor.study.SchoolbagIncreasingPlanProcessor;
import com.zenrelin.ahaschool.view.component.processor.study.SchoolbagPlanGuideProcessor;
import com.zenrelin.ahaschool.view.component.processor.study.SchoolbagRecentPlayProcessor;
import com.zenrelin.ahaschool.view.viewmodel.SchoolbagIncreasingPlanViewModel;
import com.zenrelin.ahaschool.view.viewmodel.SchoolbagRecentPlayViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolbagRecentPlayFragment extends NewBaseAppFragment<FragmentSchoolbagRecentPlayBinding> {
    /**
     * Passed as the size limit of the recent study request.
     */
    private static final int LESSON_NUMBER_LIMIT = 50;

    private SchoolbagRecentPlayProcessor recentStudyProcessor;
    private SchoolbagPlanGuideProcessor planGuideProcessor;
    private SchoolbagIncreasingPlanProcessor increasingPlanProcessor;

    private SchoolbagRecentPlayViewModel schoolbagRecentPlayViewModel;
    private SchoolbagIncreasingPlanViewModel schoolbagIncreasingPlanViewModel;

    /**
     * Counts requests in flight. It is raised before each request is observed and lowered when a
     * non-null reply arrives.
     */
    private int request;

    public static SchoolbagRecentPlayFragment getInstance() {
        return new SchoolbagRecentPlayFragment();
    }

    @Override
    protected FragmentSchoolbagRecentPlayBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSchoolbagRecentPlayBinding.inflate(inflater, container, false);
    }

    @Override
    public String getTaPageName() {
        return getString(R.string.schoolbag_recent_play);
    }

    @Override
    public void initView(View view) {
        EventBusUtil.register(this);
        schoolbagRecentPlayViewModel = viewModelProcessor.getViewModel(SchoolbagRecentPlayViewModel.class);
        schoolbagIncreasingPlanViewModel = viewModelProcessor.getViewModel(SchoolbagIncreasingPlanViewModel.class);
        // On a plan change, the callback shows a progress dialog and reloads the plan with
        // forceUpdate, so only the plan section is redrawn. The plan id it receives is not used
        // here.
        increasingPlanProcessor = new SchoolbagIncreasingPlanProcessor(new AhaschoolHost(this), viewBinding.llSchoolbagRecentPlayIncreasingPlanContainer, planId -> {
            showProgressDialog(R.string.home_study_change_grade);
            loadIncreasingPlanData(true);
        });
        // All three processors are given the same container view.
        planGuideProcessor = new SchoolbagPlanGuideProcessor(new AhaschoolHost(this), viewBinding.llSchoolbagRecentPlayIncreasingPlanContainer);
        recentStudyProcessor = new SchoolbagRecentPlayProcessor(new AhaschoolHost(this), viewBinding.llSchoolbagRecentPlayIncreasingPlanContainer);
        viewBinding.scrollView.setOnScrollListener(new OnScrollChangedListener() {
            @Override
            public void onScrollState(int newState) {
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleChildViewVisibility(false);
                }
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        EventBusUtil.unregister(this);
        super.onDestroyView();
    }

    /**
     * Only a successful login triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessful(final LoginFinishEvent loginFinishEvent) {
        if (loginFinishEvent != null && loginFinishEvent.success) {
            onReloadData();
        }
    }

    /**
     * Any child-info update reloads both sections.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildInfoUpdated(final ChildInfoUpdatedEvent childInfoUpdatedEvent) {
        onReloadData();
    }

    @Override
    protected void initData() {
        super.initData();
        // The counter is zeroed before the new requests raise it.
        request = 0;
        if (LoginManager.getInstance().isLogin()) {
            handleShowLoadingView();
            loadIncreasingPlanData(false);
            loadRecentStudyList();
        } else {
            // With no login, the plan data is cleared. fillData then runs with the counter at zero
            // and draws the sections with a null plan.
            schoolbagIncreasingPlanViewModel.setData(null);
            fillData();
        }
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        initData();
    }


    /**
     * forceUpdate is true only for a plan change. In that case the reply hides the progress dialog
     * and, on success, redraws just the plan processor instead of calling fillData.
     */
    private void loadIncreasingPlanData(boolean forceUpdate) {
        request ++;
        schoolbagIncreasingPlanViewModel.getIncreasingPlan().observe(this, viewModelResponse -> {
            if (viewModelResponse != null) {
                // A null reply neither lowers the counter nor hides the loading view.
                request--;
                handleHideLoadingView();
                if (forceUpdate) {
                    hideProgressDialog();
                }
                if (viewModelResponse.success()) {
                    if (forceUpdate) {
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
        request ++;
        schoolbagRecentPlayViewModel.clearCursor();
        // The cursor is cleared first, so this always fetches from the start, up to
        // LESSON_NUMBER_LIMIT items.
        schoolbagRecentPlayViewModel.getRecentStudyCourseList(true, LESSON_NUMBER_LIMIT).observe(this, viewModelResponse -> {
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
     * The loading view and hidden scroll view are used only while no plan data exists. A reload
     * over existing data keeps the content on screen.
     */
    private void handleShowLoadingView(){
        if(schoolbagIncreasingPlanViewModel.getData() == null) {
            loadingViewProcessor.showLoadingView(android.R.color.transparent);
            viewBinding.scrollView.setVisibility(View.GONE);
        }
    }

    /**
     * The loading view is hidden only after the last pending reply has come in.
     */
    private void handleHideLoadingView(){
        if (request == 0) {
            loadingViewProcessor.hideLoadingView();
        }
    }

    /**
     * The full error view appears only when no request is pending and no plan data exists.
     * Otherwise the error is a toast. For example, if the recent list fails while the plan request
     * is still pending, the counter is 1 and a toast is shown.
     */
    private void handleShowEmptyDataView(String errorMsg){
        if (request == 0 && schoolbagIncreasingPlanViewModel.getData() == null) {
            loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_net_error_light_small, errorMsg, android.R.color.transparent);
        } else {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), errorMsg);
        }
    }

    /**
     * Does nothing while a request is pending. For example, if the plan reply comes first, the
     * counter drops from 2 to 1 and nothing is filled. The recent-list reply then drops it to 0
     * and fills every section.
     */
    private void fillData(){
        if (request == 0) {
            planGuideProcessor.process(null);
            viewBinding.scrollView.setVisibility(View.VISIBLE);
            loadingViewProcessor.hideEmptyDataView();
            recentStudyProcessor.process(schoolbagRecentPlayViewModel.getDataSet());
            increasingPlanProcessor.process(schoolbagIncreasingPlanViewModel.getData() != null ? schoolbagIncreasingPlanViewModel.getData().promotion_detail : null);
            // The 200 ms delay lets the sections lay out before the forced exposure pass runs.
            viewBinding.scrollView.postDelayed(() -> handleChildViewVisibility(true), 200);
        }
    }

    /**
     * The null checks cover calls made before initView has created the processors.
     */
    private void handleChildViewVisibility(boolean forceTrack) {
        if(recentStudyProcessor != null) {
            recentStudyProcessor.handleChildViewVisibility(forceTrack);
        }
        if(increasingPlanProcessor != null) {
            increasingPlanProcessor.handleChildViewVisibility(forceTrack);
        }
    }
}
