/*
 * Shows a home campus page built from one HomeCampusesCuriousStarBean, which the injected
 * presenter loads. The bean is split across three processors: the short-video processor gets the
 * whole bean, the classmate processor its topics, and the activities processor its activitys.
 * initData shows the loading view and requests the data, while pull-to-refresh requests it again
 * without that view; either result callback hides both indicators. A failed load shows the empty
 * view only if nothing has loaded yet; otherwise a toast appears and the old content stays. Page
 * changes ask a registered listener to hide the search view.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.business.bean.HomeCampusesCuriousStarBean;
import com.zenrelin.ahaschool.listener.OnPageChangedListener;
import com.zenrelin.ahaschool.listener.OnSearchViewStateChangeListener;
import com.zenrelin.ahaschool.presenter.HomeCampusesCuriousStarPresenter;
import com.zenrelin.ahaschool.presenter.contract.HomeCampusesCuriousStarContract;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.component.processor.campuses.HomeCampusesCuriousStarActivitiesProcessor;
import com.zenrelin.ahaschool.view.component.processor.campuses.HomeCampusesCuriousStarClassmateProcessor;
import com.zenrelin.ahaschool.view.component.processor.campuses.HomeCampusesCuriousStarShortVideoProcessor;
import com.zenrelin.ahaschool.basic.widget.AhaschoolSwipeRefreshLayout;

public class HomeCampusesCuriousStarFragment extends BaseMvpFragment<HomeCampusesCuriousStarPresenter> implements HomeCampusesCuriousStarContract.View, OnPageChangedListener {
    private AhaschoolSwipeRefreshLayout swipeRefreshLayout;
    private HomeCampusesCuriousStarShortVideoProcessor shortVideoProcessor;
    private HomeCampusesCuriousStarClassmateProcessor classmateProcessor;
    private HomeCampusesCuriousStarActivitiesProcessor activitiesProcessor;
    private HomeCampusesCuriousStarBean curiousStarBean;
    private OnSearchViewStateChangeListener onSearchViewStateChangeListener;

    public static HomeCampusesCuriousStarFragment getInstance() {
        return new HomeCampusesCuriousStarFragment();
    }

    @Override
    protected void initInject() {
        // This must run before the presenter is used, because injection is what fills the
        // presenter field.
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home_campuses_curious_star;
    }

    @Override
    public void initView(View rootView) {
        // A single host is shared by all three processors.
        AhaschoolHost host = new AhaschoolHost(this);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getCuriousStarData());
        shortVideoProcessor = new HomeCampusesCuriousStarShortVideoProcessor(host, rootView.findViewById(R.id.view_home_campuses_curious_star_video_container));
        classmateProcessor = new HomeCampusesCuriousStarClassmateProcessor(host, rootView.findViewById(R.id.view_home_campuses_curious_star_classmate_container));
        activitiesProcessor = new HomeCampusesCuriousStarActivitiesProcessor(host, rootView.findViewById(R.id.view_home_campuses_curious_star_activities_container));
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView();
        presenter.getCuriousStarData();
    }

    @Override
    protected void onReloadData() {
        // Reloading repeats the first load, including the full-screen loading view.
        initData();
    }

    @Override
    public void getCuriousStarDataSuccessful(HomeCampusesCuriousStarBean curiousStarBean) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        // The last successful bean is kept, so a later failure shows as a toast instead of
        // replacing the content.
        this.curiousStarBean = curiousStarBean;
        fillData();
    }

    @Override
    public void getCuriousStarDataFail(String msg) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        if (curiousStarBean == null) {
            showEmptyDataView(R.drawable.common_no_net_icon, msg);
        } else {
            CommonUtil.showToast(msg);
        }
    }

    public void setOnSearchViewStateChangeListener(OnSearchViewStateChangeListener onSearchViewStateChangeListener) {
        this.onSearchViewStateChangeListener = onSearchViewStateChangeListener;
    }

    @Override
    public void onPageChanged() {
        if (onSearchViewStateChangeListener != null) {
            onSearchViewStateChangeListener.hideSearchView();
        }
    }

    private void fillData(){
        shortVideoProcessor.process(curiousStarBean);
        // This handles a null bean: the two list processors receive null, and shortVideoProcessor
        // receives the null bean itself.
        classmateProcessor.process(curiousStarBean == null ? null : curiousStarBean.topics);
        activitiesProcessor.process(curiousStarBean == null ? null : curiousStarBean.activitys);
    }
}
