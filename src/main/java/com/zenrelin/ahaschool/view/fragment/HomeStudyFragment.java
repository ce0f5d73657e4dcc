/*
 * Drives the study tab of the home screen in an MVP setup. Dagger injects the HomeStudyPresenter.
 * handleData either clears the screen for a logged-out user or requests data, showing any offline
 * copy first. The presenter answers through getHomeStudyDataSuccessful or getHomeStudyDataFail.
 * fillData then splits the stored HomeStudyBean across seven section processors. isInit stays true
 * until the first onInvisible call, and only after that does onResume reload. Child-info and
 * membership events redraw only the header and membership sections.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.business.bean.HomeStudyBean;
import com.zenrelin.ahaschool.eventbus.ChildInfoUpdatedEvent;
import com.zenrelin.ahaschool.eventbus.MembersInfoUpdatedEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.HomeStudyPresenter;
import com.zenrelin.ahaschool.presenter.contract.HomeStudyContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.component.processor.MembershipStatusProcessor;
import com.zenrelin.ahaschool.view.component.processor.study.HomeStudyCollectProcessor;
import com.zenrelin.ahaschool.view.component.processor.study.HomeStudyHeaderProcessor;
import com.zenrelin.ahaschool.view.component.processor.study.HomeStudyMyCourseProcessor;
import com.zenrelin.ahaschool.view.component.processor.study.HomeStudyPlanManageProcessor;
import com.zenrelin.ahaschool.view.component.processor.study.HomeStudyPlanOpenProcessor;
import com.zenrelin.ahaschool.view.component.processor.study.HomeStudyRecentStudyProcessor;
import com.zenrelin.ahaschool.basic.widget.AhaschoolSwipeRefreshLayout;
import com.yuyh.library.imgsel.utils.StatusBarCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeStudyFragment extends BaseMvpFragment<HomeStudyPresenter> implements HomeStudyContract.View {

    /**
     * Starts as true so the first onResume does not load again, because initData already loads on
     * creation. onInvisible clears it.
     */
    private boolean isInit = true;
    private AhaschoolSwipeRefreshLayout swipeRefreshLayout;
    /**
     * The last bean shown. A null value means there is nothing to display, either because the user
     * is logged out or because no data has been received yet.
     */
    private HomeStudyBean studyBean;
    private HomeStudyHeaderProcessor headerProcessor;
    private HomeStudyPlanOpenProcessor studyPlanOpenProcessor;
    private HomeStudyPlanManageProcessor studyPlanManageProcessor;
    private HomeStudyRecentStudyProcessor recentStudyProcessor;
    private HomeStudyMyCourseProcessor myCourseProcessor;
    private MembershipStatusProcessor membershipStatusProcessor;
    private HomeStudyCollectProcessor collectProcessor;

    public static HomeStudyFragment getInstance() {
        return new HomeStudyFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home_study;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    protected boolean isSaveInstanceState() {
        return false;
    }

    @Override
    public void initView(View contentView) {
        // Pads the container by the status bar height so the content starts below the status bar.
        contentView.findViewById(R.id.data_container).setPadding(0, StatusBarCompat.getStatusBarHeight(App.getInstance()), 0, 0);
        contentView.findViewById(R.id.view_home_study_header_container).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // A tap from a logged-out user shows a toast and returns before the child-profile page
            // opens.
            if(!LoginManager.getInstance().progressIsLoginAndShowPage(getActivity())){
                CommonUtil.showToast(getString(R.string.login_first));
                return;
            }
            // Passes the avatar view and a transition name so the profile page can animate the
            // shared avatar.
            CommonPageExchange.goEditChildProfilePage(new AhaschoolHost(this), contentView.findViewById(R.id.iv_home_study_header_image), getString(R.string.transition_child_info_avatar));
        });
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        initViewProcessors(contentView);
        swipeRefreshLayout = contentView.findViewById(R.id.swipe_refresh_layout);
        // A pull-to-refresh fetches again. The result arrives in the success or fail callback, and
        // both stop the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.getHomeStudyData();
        });
    }

    private void initViewProcessors(View contentView){
        View headerContainer = contentView.findViewById(R.id.view_home_study_header_container);
        View recentContainer = contentView.findViewById(R.id.view_home_study_recent_study_container);
        View planOpenContainer = contentView.findViewById(R.id.view_home_study_plan_open_container);
        View planManageContainer = contentView.findViewById(R.id.view_home_study_plan_card_container);
        View expireContainer = contentView.findViewById(R.id.view_membership_status);
        View courseContainer = contentView.findViewById(R.id.view_home_study_my_course_container);
        View collectContainer = contentView.findViewById(R.id.view_home_study_collect_container);
        AhaschoolHost host = new AhaschoolHost(this);
        headerProcessor = new HomeStudyHeaderProcessor(host, headerContainer);
        studyPlanOpenProcessor = new HomeStudyPlanOpenProcessor(host, planOpenContainer);
        studyPlanManageProcessor = new HomeStudyPlanManageProcessor(host, planManageContainer);
        // The membership status section gets a fixed tag string and a click callback that logs a
        // near-expiry analytics event.
        membershipStatusProcessor = new MembershipStatusProcessor(host, expireContainer, "on_schedule_lessonpage", v -> {
            VdsAgent.lambdaOnClick(v);
            EventAnalyticsUtil.onEventHomeStudyNearExpireTip();
        });
        collectProcessor = new HomeStudyCollectProcessor(host, collectContainer);
        recentStudyProcessor = new HomeStudyRecentStudyProcessor(host, recentContainer);
        myCourseProcessor = new HomeStudyMyCourseProcessor(host, courseContainer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on return to this screen only when the fragment is visible and has already been
        // hidden once. On the first resume, isInit is still true, so this is skipped.
        if (isVisible() && !isInit) {
            handleData();
        }
    }

    @Override
    protected void onVisible(boolean isVisibleToUser) {
        super.onVisible(isVisibleToUser);
        if (!isVisibleToUser) {
            handleData();
        }
    }

    @Override
    protected void onInvisible(boolean isInvisibleToUser) {
        super.onInvisible(isInvisibleToUser);
        isInit = false;
    }

    @Override
    protected void initData() {
        super.initData();
        handleData();
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        showLoadingView();
        presenter.getHomeStudyData();
    }

    @Override
    public void getHomeStudyDataSuccessful(HomeStudyBean studyBean) {
        hideLoadingView();
        // Pull-to-refresh is enabled only when data exists, so a null result disables it.
        swipeRefreshLayout.setEnabled(studyBean != null);
        swipeRefreshLayout.setRefreshing(false);
        this.studyBean = studyBean;
        // Redraws every section from the new bean. Passing null clears the sections.
        fillData();
    }

    @Override
    public void getHomeStudyDataFail(String msg) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        // With nothing on screen, the error replaces the content. With earlier data shown, that
        // data stays and only a toast reports the error.
        if (studyBean == null) {
            showEmptyDataView(R.drawable.common_no_net_icon, msg);
        } else {
            CommonUtil.showToast(msg);
        }
    }

    private void handleData() {
        // Logged out: drops the cached bean, disables refresh, and redraws every section with
        // null.
        if (!LoginManager.getInstance().isLogin()) {
            studyBean = null;
            swipeRefreshLayout.setEnabled(false);
            fillData();
        } else {
            // First load while logged in: the offline copy, if there is one, goes through the
            // success callback so it shows at once. The network request below still runs.
            if (studyBean == null) {
                showLoadingView();
                HomeStudyBean offLineStudyBean = presenter.getHomeStudyOfflineData();
                if (offLineStudyBean != null) {
                    getHomeStudyDataSuccessful(offLineStudyBean);
                }
            }
            // Runs on every logged-in call, even when a bean is already shown.
            presenter.getHomeStudyData();
        }
    }

    private void fillData() {
        // The membership section reads UserInfoManager and not the bean, so it updates even when
        // studyBean is null.
        membershipStatusProcessor.process(UserInfoManager.getInstance().getUserMembershipInfo());
        headerProcessor.process(studyBean);
        // Both plan sections get the same study_plan object, or null when there is no bean.
        studyPlanOpenProcessor.process(studyBean != null ? studyBean.study_plan : null);
        studyPlanManageProcessor.process(studyBean != null ? studyBean.study_plan : null);
        collectProcessor.process(studyBean != null ? studyBean.collection_courses : null);
        recentStudyProcessor.process(studyBean != null ? studyBean.recent_study_courses : null);
        myCourseProcessor.process(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildInfoUpdated(ChildInfoUpdatedEvent childInfoUpdatedEvent){
        refreshChildInfo();
    }

    private void refreshChildInfo() {
        // Without a bean there is no header data to redraw, so the event is ignored.
        if (headerProcessor != null && studyBean != null) {
            headerProcessor.process(studyBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberInfoUpdated(MembersInfoUpdatedEvent membersInfoUpdatedEvent){
        refreshMembershipInfo();
    }

    private void refreshMembershipInfo() {
        // The null check covers an event that arrives before initViewProcessors has run.
        if (membershipStatusProcessor != null) {
            membershipStatusProcessor.process(UserInfoManager.getInstance().getUserMembershipInfo());
        }
    }
}
