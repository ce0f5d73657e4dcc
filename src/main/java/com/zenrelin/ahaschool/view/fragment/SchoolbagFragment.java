/*
 * Drives the schoolbag page: a horizontally scrolling view holding a plan section, a plan guide
 * and a paged course list, plus check-in and lead-class entries that open web pages. A full load
 * resets the cursor and asks the presenter for all data. The presenter answers through
 * getSchoolbagDataSuccessful or getSchoolbagDataFail, and fillData pushes the stored bean into the
 * processors. Later pages come from the course list's load-more callback, which sends the shared
 * cursor back to the presenter. EventBus events registered in initView trigger reloads until
 * onDestroy. A one-time guide overlay is shown while the host pager is on its first item.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.SchoolbagDataBean;
import com.zenrelin.ahaschool.basic.business.course.response.CourseListResponse;
import com.zenrelin.ahaschool.basic.listener.OnScrollChangedListener;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.eventbus.ChildInfoUpdatedEvent;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.eventbus.MembersInfoUpdatedEvent;
import com.zenrelin.ahaschool.eventbus.UpdateSchoolbagEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.presenter.SchoolbagPresenter;
import com.zenrelin.ahaschool.presenter.contract.SchoolbagContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.activity.NavigationActivity;
import com.zenrelin.ahaschool.view.component.processor.study.SchoolBagGuideProcessor;
import com.zenrelin.ahaschool.view.component.processor.study.SchoolbagCourseListProcessor;
import com.zenrelin.ahaschool.view.component.processor.study.SchoolbagIncreasingPlanProcessor;
import com.zenrelin.ahaschool.view.component.processor.study.SchoolbagPlanGuideProcessor;
import com.zenrelin.ahaschool.view.widget.HomeHorizontalScrollView;
import com.zenrelin.ahaschool.view.widget.RtlHorizontalScrollView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolbagFragment extends BaseMvpFragment<SchoolbagPresenter> implements SchoolbagContract.View {

    private RtlHorizontalScrollView horizontalScrollView;
    private SchoolbagPlanGuideProcessor planGuideProcessor;
    private SchoolbagIncreasingPlanProcessor increasingPlanProcessor;
    private SchoolbagCourseListProcessor courseListProcessor;
    /**
     * Last full data received; null means nothing is loaded yet, which decides between the empty
     * view and a toast on failure and whether onResume shows the loading view.
     */
    private SchoolbagDataBean schoolbagDataBean;
    /**
     * Paging cursor for the course list: reset to "" before a full load, then taken from each
     * response; an empty or null value means there are no further pages.
     */
    private String cursor;
    private FrameLayout flCheckPlan;
    private FrameLayout flLearn;
    /**
     * Held so that a listener set before initView still reaches the image once it is found there.
     */
    private View.OnClickListener onPagerTransitionClickListener;
    private ImageView ivPagerTransition;
    /**
     * Set when the guide is shown and never cleared here, so one fragment instance shows the guide
     * at most once.
     */
    private boolean isGuideShowing;

    /**
     * Each call returns a fresh fragment with no state.
     */
    public static SchoolbagFragment getInstance() {
        return new SchoolbagFragment();
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_schoolbag_list);
    }

    @Override
    public String getModuleVariable(){
        return getString(R.string.module_schoolbag);
    }

    @Override
    protected void initInject() {
        // Fills the presenter through the fragment component; SchoolbagFragment_MembersInjector
        // performs the presenter injection.
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_schoolbag;
    }

    @Override
    public void initView(View rootView) {
        // Paired with the unregister in onDestroy, so subscribers fire from view setup until
        // destruction.
        EventBusUtil.register(this);
        ivPagerTransition = rootView.findViewById(R.id.iv_schoolbag_pager_planet_transition);
        // Applies any listener stored earlier by setOnPagerTransitionClickListener; stays null if
        // none was set yet.
        ivPagerTransition.setOnClickListener(onPagerTransitionClickListener);
        flCheckPlan = rootView.findViewById(R.id.cl_schoolbag_check_plan);
        flCheckPlan.setOnClickListener(v -> {
            EventAnalyticsUtil.onEventSchoolCheckPlanClick();
            // A false result stops the click with a login toast; when plan data is not loaded, the
            // click does nothing.
            if(!LoginManager.getInstance().progressIsLoginAndShowPage(getActivity())){
                CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.login_first);
                return;
            }
            if(schoolbagDataBean != null && schoolbagDataBean.planBean != null){
                CommonPageExchange.showWebView(new AhaschoolHost(SchoolbagFragment.this), "", schoolbagDataBean.planBean.check_card_url);
            }
        });
        flLearn = rootView.findViewById(R.id.cl_schoolbag_learn);
        flLearn.setOnClickListener(v -> {
            EventAnalyticsUtil.onEventSchoolbagLearnClick();
            // Same login gate as the check-in entry, but opens the lead-class URL instead.
            if(!LoginManager.getInstance().progressIsLoginAndShowPage(getActivity())){
                CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.login_first);
                return;
            }
            if(schoolbagDataBean != null && schoolbagDataBean.planBean != null){
                CommonPageExchange.showWebView(new AhaschoolHost(SchoolbagFragment.this), "", schoolbagDataBean.planBean.lead_class_url);
            }
        });
        // Processors are created before the scroll view gets its listeners, so scroll callbacks
        // normally find them non-null.
        initViewProcessors(rootView);
        horizontalScrollView = rootView.findViewById(R.id.horizontal_scrollview);
        horizontalScrollView.setOnScrollListener(new OnScrollChangedListener() {
            @Override
            public void onScrollState(int scrollState) {
                // 0: scrolling has stopped
                if (scrollState == 0) {
                    // Passes false to both processors when scrolling settles; onResume passes
                    // true.
                    handleChildViewVisibility(false);
                }
            }

            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (courseListProcessor != null) {
                    // Forwards every scroll offset to the course list.
                    courseListProcessor.handleScroll(scrollX, scrollY);
                }
            }
        });
        // Returns true only for a negative distance: -5 gives true, while 0 or 12 give false.
        horizontalScrollView.setOnTouchListener(disX -> disX < 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the processors their child views are visible again and refreshes entry visibility
        // before any reload.
        handleChildViewVisibility(true);
        setEntryShow();
        if(LoginManager.getInstance().isLogin()){
            // The loading view appears only on a first load; with data already shown, the refresh
            // runs silently over the current content.
            if(schoolbagDataBean == null){
                showLoadingView(R.color.transparent);
            }
            loadSchoolbagData();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Logged-out users get no request; fillData renders with whatever bean is stored, and with
        // none the course list gets an empty list with no more pages.
        if(LoginManager.getInstance().isLogin()){
            showLoadingView(android.R.color.transparent);
            loadSchoolbagData();
        }else {
            fillData();
        }
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        // Every reload path (login, schoolbag update, member update) ends here and repeats the
        // login check.
        initData();
    }

    @Override
    public void getSchoolbagDataSuccessful(SchoolbagDataBean schoolbagDataBean) {
        hideLoadingView();
        // Also closes the dialog opened when a plan is picked.
        hideProgressDialog();
        this.schoolbagDataBean = schoolbagDataBean;
        // A null bean or null course list clears the cursor to null, so the list reports no
        // further pages.
        cursor = schoolbagDataBean != null && schoolbagDataBean.courseListResponse != null ? schoolbagDataBean.courseListResponse.cursor : null;
        // A null bean replaces the stored data but leaves the views untouched.
        if(this.schoolbagDataBean != null){
            hideEmptyDataView();
            fillData();
        }
    }

    @Override
    public void getSchoolbagDataFail(String error) {
        hideLoadingView();
        hideProgressDialog();
        // The error view appears only when nothing was ever loaded; otherwise the old content
        // stays and the error is shown as a toast.
        if(schoolbagDataBean == null){
            showEmptyDataView(R.drawable.common_tips_net_error_dark, error, android.R.color.transparent);
            // Recolors the message text, since the empty view is drawn on a transparent
            // background.
            loadingViewProcessor.getTvMessage().setTextColor(ContextCompat.getColor(getContext(), R.color.white_not_transparent));
        }else {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), error);
        }
    }

    @Override
    public void getSchoolbagCourseListSuccessful(CourseListResponse courseListResponse) {
        if(courseListResponse != null && courseListProcessor != null){
            // Replaces the cursor with the new page's one, and has-more follows it: "x" gives
            // true, while "" or null gives false.
            cursor = courseListResponse.cursor;
            // True marks a follow-up page, in contrast to the false passed from fillData.
            courseListProcessor.process(courseListResponse.data, true, !TextUtils.isEmpty(cursor));
        }
    }

    @Override
    public void getSchoolbagCourseListFail(String error) {
        // An empty error message is dropped silently.
        if(!TextUtils.isEmpty(error)){
            CommonUtil.showToast(getContext().getApplicationContext(), error);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildInfoUpdated(ChildInfoUpdatedEvent childInfoUpdatedEvent) {
        if (childInfoUpdatedEvent != null && childInfoUpdatedEvent.ageChanged) {
            // Drops the stored plan id before refetching, so the new age decides the plan; the
            // success callback overwrites the cursor anyway.
            SharedPreferenceManager.clear(getContext().getApplicationContext(), "increasingPlanId");
            presenter.getSchoolbagData();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessful(LoginFinishEvent loginFinishEvent) {
        // Failed or null login events are ignored.
        if (loginFinishEvent != null && loginFinishEvent.success) {
            onReloadData();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSchoolbag(UpdateSchoolbagEvent updateSchoolbagEvent) {
        onReloadData();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberInfoUpdateEvent(MembersInfoUpdatedEvent membersInfoUpdatedEvent) {
        onReloadData();
    }

    /**
     * No effect before initView has found the image.
     */
    public void setPagerTransitionResource(int resId){
        if(ivPagerTransition != null){
            ivPagerTransition.setImageResource(resId);
        }
    }

    public void setOnPagerTransitionClickListener(View.OnClickListener onPagerTransitionClickListener){
        this.onPagerTransitionClickListener = onPagerTransitionClickListener;
        // After initView the listener is applied right away; before it, initView applies the
        // stored one.
        if(ivPagerTransition != null){
            ivPagerTransition.setOnClickListener(onPagerTransitionClickListener);
        }
    }

    private void initViewProcessors(View rootView) {
        // One host wrapping this fragment is shared by all three processors.
        AhaschoolHost host = new AhaschoolHost(SchoolbagFragment.this);
        increasingPlanProcessor = new SchoolbagIncreasingPlanProcessor(host, rootView.findViewById(R.id.view_schoolbag_increasing_plan_container), increasingPlanBean -> {
            // Picking a plan shows a progress dialog and refetches everything; both data callbacks
            // close the dialog.
            showProgressDialog(R.string.home_study_change_grade);
            presenter.getSchoolbagData();
        });
        planGuideProcessor = new SchoolbagPlanGuideProcessor(host, rootView.findViewById(R.id.view_schoolbag_increasing_plan_guide_container));
        // Load-more asks for the next page using the cursor current at call time, with null as the
        // first argument.
        courseListProcessor = new SchoolbagCourseListProcessor(host, rootView.findViewById(R.id.view_schoolbag_course_list_container), () -> presenter.getSchoolbagCourseList(null,cursor));
    }

    private void loadSchoolbagData() {
        // Clears any cursor from earlier paging so that a stale page cannot be requested while the
        // full load is pending.
        cursor = "";
        presenter.getSchoolbagData();
    }

    private void fillData() {
        // Resets the scroll range before the sections are refilled.
        horizontalScrollView.resetScrollRange();
        // Without plan data the plan section keeps whatever it showed before.
        if(schoolbagDataBean != null && schoolbagDataBean.planBean != null){
            increasingPlanProcessor.process(schoolbagDataBean.planBean.promotion_detail);
        }
        // The plan guide is always processed with null.
        planGuideProcessor.process(null);
        if(schoolbagDataBean != null && schoolbagDataBean.courseListResponse != null){
            courseListProcessor.process(schoolbagDataBean.courseListResponse.data, false, !TextUtils.isEmpty(cursor));
        }else {
            courseListProcessor.process(null, false, false);
        }
        // Entries and the guide come last, after the sections hold the new data.
        setEntryShow();
        progressSchoolBagGuide();
    }

    /**
     * 设置打卡和领取课程是否显示
     */
    private void setEntryShow() {
        // Leaves both entries untouched when no plan data exists. Each entry is hidden when logged
        // out or when its URL is empty. Its show event fires on every visible call, including each
        // onResume.
        if (schoolbagDataBean != null && schoolbagDataBean.planBean != null) {
            boolean isCheckedHide = !LoginManager.getInstance().isLogin() ||TextUtils.isEmpty(schoolbagDataBean.planBean.check_card_url);
            boolean isLeadHide = !LoginManager.getInstance().isLogin() ||TextUtils.isEmpty(schoolbagDataBean.planBean.lead_class_url);
            flCheckPlan.setVisibility(isCheckedHide ? View.GONE : View.VISIBLE);
            if(!isCheckedHide){
                EventAnalyticsUtil.onEventSchoolCheckPlanShow();
            }
            flLearn.setVisibility(isLeadHide ? View.GONE : View.VISIBLE);
            if(!isLeadHide){
                EventAnalyticsUtil.onEventSchoolbagLearnShow();
            }
        }
    }

    /**
     * Tries the guide at once, then registers a page-change callback so that returning to item 0
     * retries. The host activity must be a NavigationActivity, or the cast throws; every call
     * registers another callback.
     */
    public void progressSchoolBagGuide(){
        // 在页面刚加载时显示引导。
        showSchoolBagGuide();
        // 正常处理，在其他页面来到当前页引导显示。
        //显示引导图
        ((NavigationActivity)getActivity()).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if(position == 0){
                    //第一个Item才显示引导
                    showSchoolBagGuide();
                }
            }
        });
    }

    private void showSchoolBagGuide() {
        // Skips when a guide is already up, when the fragment is detached or has no view, or when
        // the user is logged out.
        if (isGuideShowing || getActivity() == null || getView() == null || !LoginManager.getInstance().isLogin()) {
            return;
        }
        // Requires the pager on item 0 and the stored flag unset; because the flag is saved right
        // after showing, the guide appears once while that preference persists.
        if(((ViewPager2)getActivity().findViewById(R.id.view_pager)).getCurrentItem() == 0 && !SharedPreferenceManager.getBoolean(App.getInstance().getApplicationContext(),"homeSchoolBagGuideShow")){
            isGuideShowing = true;
            // Overlays the activity content view and points at the entry container, using the
            // current bean, which may be null.
            SchoolBagGuideProcessor schoolbagGuideProcessor = new SchoolBagGuideProcessor(new AhaschoolHost(SchoolbagFragment.this), getActivity().findViewById(android.R.id.content), schoolbagDataBean, getView().findViewById(R.id.cl_schoolbag_entry_container));
            schoolbagGuideProcessor.showGuideView();
            SharedPreferenceManager.putBoolean(App.getInstance().getApplicationContext(), "homeSchoolBagGuideShow", true);
        }
    }

    /**
     * Only the course list and plan processors take visibility changes; the plan guide does not.
     */
    private void handleChildViewVisibility(boolean visible) {
        if (courseListProcessor != null) {
            courseListProcessor.handleChildViewVisibility(visible);
        }
        if (increasingPlanProcessor != null) {
            increasingPlanProcessor.handleChildViewVisibility(visible);
        }
    }
}
