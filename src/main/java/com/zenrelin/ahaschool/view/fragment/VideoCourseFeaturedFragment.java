/*
 * Builds the featured page as a horizontal scroll of modules, one view per supported item that the
 * presenter returns. fillData inflates a layout and a view processor for each item of type 1
 * (banner) or 11 (resource), tags the view with its bean and registers it with the scroll view for
 * visibility tracking. When a tracked view becomes visible, the fragment logs an analytics event
 * and forwards the view to listeners that are held weakly. The event-bus subscription starts in
 * initView and ends in onDestroy. Login, age-category and membership events each reload the data.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.basic.business.operation.bean.VideoCourseFeaturedCourseBean;
import com.zenrelin.ahaschool.basic.listener.OnScrollChangedListener;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.eventbus.HomeCampusesAgeCategoryChangeEvent;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.eventbus.MembersInfoUpdatedEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.VideoCourseFeaturedPresenter;
import com.zenrelin.ahaschool.presenter.contract.VideoCourseFeaturedContract;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.activity.VideoCourseActivity;
import com.zenrelin.ahaschool.view.component.processor.course.VideoCourseFeaturedBannerProcessor;
import com.zenrelin.ahaschool.view.component.processor.course.VideoCourseFeaturedResourceProcessor;
import com.zenrelin.ahaschool.view.widget.HomeHorizontalScrollView;
import com.zenrelin.ahaschool.view.widget.NestedScrollView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoCourseFeaturedFragment extends BaseMvpFragment<VideoCourseFeaturedPresenter> implements VideoCourseFeaturedContract.View, HomeHorizontalScrollView.OnChildVisibleChangedListener, OnScrollChangedListener {

    private LinearLayout llContentContainer;
    private List<VideoCourseFeaturedCourseBean> dataSet;
    private List<BaseViewProcessor> dataSetProcessor;
    private HomeHorizontalScrollView horizontalScrollView;
    /**
     * Held through weak references, so registering a listener here does not keep it alive; entries
     * whose referent is gone are skipped when events are sent.
     */
    private List<WeakReference<NestedScrollView.OnChildVisibleChangedListener>> onChildViewVisibleChangedListenerList;

    public static VideoCourseFeaturedFragment getInstance() {
        return new VideoCourseFeaturedFragment();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_video_course_featured;
    }

    @Override
    public void initView(View view) {
        EventBusUtil.register(this);
        dataSet = new ArrayList<>();
        dataSetProcessor = new ArrayList<>();
        llContentContainer = view.findViewById(R.id.ll_home_campuses_featured_view_container);
        horizontalScrollView = view.findViewById(R.id.horizontal_scroll_view);
        horizontalScrollView.setOnScrollListener(this);
        horizontalScrollView.setOnChildVisibleChangedListener(this);
        // Only when the host is VideoCourseActivity: on returning to page 0, visibility tracking
        // is reset and re-run after 200 ms, so modules already on screen report as visible again.
        if (getActivity() instanceof VideoCourseActivity) {
            ((VideoCourseActivity)getActivity()).setOnPageChangeListener(position -> {
                if (horizontalScrollView != null && position == 0) {
                    new Handler().postDelayed(() -> {
                        horizontalScrollView.resetMonitoringChildViewsVisibleState();
                        horizontalScrollView.progressChildViewVisibility();
                    }, 200);
                }
            });
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // A loading view is shown before each request and hidden by whichever callback answers.
        showLoadingView(R.color.common_blue_light_bg_color);
        presenter.getVideoCourseFeaturedList();
    }

    protected boolean isSaveInstanceState() {
        return false;
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoController.releaseAllVideos();
        EventBusUtil.unregister(this);
        releaseViewProcessor();
    }

    /**
     * fillData calls releaseViewProcessor, which clears this list, so listeners added before a
     * reload are dropped and must be added again.
     */
    public void addOnChildViewChangedVisibleListener(NestedScrollView.OnChildVisibleChangedListener onChildVisibleChangedListener) {
        if (onChildViewVisibleChangedListenerList == null) {
            onChildViewVisibleChangedListenerList = new ArrayList<>();
        }
        onChildViewVisibleChangedListenerList.add(new WeakReference<>(onChildVisibleChangedListener));
    }

    @Override
    public void getVideoCourseFeaturedListSuccessful(List<VideoCourseFeaturedCourseBean> dataSet) {
        // The list is cleared even for a null or empty reply, so fillData then removes all old
        // modules and leaves the page blank.
        this.dataSet.clear();
        if (dataSet != null && !dataSet.isEmpty()) {
            this.dataSet.addAll(dataSet);
        }
        fillData();
        hideProgressDialog();
        hideLoadingView();
    }

    @Override
    public void getVideoCourseFeaturedListFail(String message) {
        hideProgressDialog();
        hideLoadingView();
        // Keeps the old content on screen and only shows a toast when something is already loaded;
        // the error page appears only when nothing is.
        if (dataSet == null || dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_no_net_icon, message, null);
        } else {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessful(LoginFinishEvent loginFinishEvent) {
        if (loginFinishEvent != null && loginFinishEvent.success) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgeCategoryChangeEvent(HomeCampusesAgeCategoryChangeEvent categoryChangeEvent) {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMembershipInfoChanged(MembersInfoUpdatedEvent event) {
        initData();
    }

    @Override
    public void onScrollState(int scrollState) {

    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Only the horizontal offset l is passed on, which fits the page's horizontal scrolling.
        onScrollChanged(l);
    }

    @Override
    protected ConstraintLayout getListToTopContainer() {
        if (getView() != null) {
            return getView().findViewById(R.id.list_to_top_container);
        }
        return null;
    }

    @Override
    protected boolean isShowListToTopButton() {
        return true;
    }

    @Override
    protected void onListToTopClick(View view) {
        if (horizontalScrollView != null) {
            horizontalScrollView.smoothScrollTo(0, 0);
        }
    }

    @Override
    public void onChildViewVisibilityChanged(View child, boolean isVisible) {
        // Only views built by fillData carry a bean tag, so other children never trigger the
        // analytics event or the forwarding.
        if (isVisible && child != null && child.getTag() instanceof VideoCourseFeaturedCourseBean) {
            VideoCourseFeaturedCourseBean featuredCourseBean = (VideoCourseFeaturedCourseBean) child.getTag();
            EventAnalyticsUtil.onEventHomeCampusesFeatureModuleShow(ConfigInfoManager.getInstance().getCurrentAgeCategoryText(), featuredCourseBean.type, featuredCourseBean.field_name);
            if (onChildViewVisibleChangedListenerList != null) {
                for (WeakReference<NestedScrollView.OnChildVisibleChangedListener> listenerWeakReference : onChildViewVisibleChangedListenerList) {
                    if (listenerWeakReference != null && listenerWeakReference.get() != null) {
                        listenerWeakReference.get().onChildViewVisible(child);
                    }
                }
            }
        }
    }

    private void fillData() {
        // Without a view or context nothing is built; the data stays in dataSet until the next
        // fill.
        if (getView() == null || getContext() == null) {
            return;
        }
        // Old views, tracked children and processors are all cleared before rebuilding, so a
        // reload never leaves duplicate modules or stale processors.
        llContentContainer.removeAllViews();
        horizontalScrollView.clearNeedMonitoringChildViews();
        releaseViewProcessor();
        for (VideoCourseFeaturedCourseBean featuredCourseBean : dataSet) {
            if (featuredCourseBean != null) {
                View itemView = null;
                BaseViewProcessor viewProcessor = null;
                // Types other than 1 and 11 leave itemView null and are skipped without adding any
                // view.
                switch (featuredCourseBean.type) {
                    case 1:
                        itemView = LayoutInflater.from(getContext()).inflate(R.layout.include_video_course_campuses_banner, llContentContainer, false);
                        viewProcessor = new VideoCourseFeaturedBannerProcessor(this, itemView);
                        viewProcessor.process(featuredCourseBean.banners);
                        break;
                    case 11:
                        itemView = LayoutInflater.from(getContext()).inflate(R.layout.include_home_campuses_resource, llContentContainer, false);
                        viewProcessor = new VideoCourseFeaturedResourceProcessor(this, itemView);
                        viewProcessor.process(featuredCourseBean.module_resource);
                        break;
                }
                // A view and its processor are always created together, so this check also keeps
                // null processors out of dataSetProcessor.
                if (itemView != null) {
                    itemView.setTag(featuredCourseBean);
                    dataSetProcessor.add(viewProcessor);
                    horizontalScrollView.addNeedMonitoringChildViews(itemView);
                    llContentContainer.addView(itemView);
                }
            }
        }
    }

    /**
     * Calls release on every stored processor, then empties both the processor list and the
     * listener list.
     */
    private void releaseViewProcessor() {
        if (dataSetProcessor != null) {
            for (BaseViewProcessor processor : dataSetProcessor) {
                if (processor != null) {
                    processor.release();
                }
            }
            dataSetProcessor.clear();
        }
        if (onChildViewVisibleChangedListenerList != null) {
            onChildViewVisibleChangedListenerList.clear();
        }
    }
}
