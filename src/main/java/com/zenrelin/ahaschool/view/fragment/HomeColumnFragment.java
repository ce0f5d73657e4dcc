/*
 * Shows one home-page column as a vertical stack of module views built from the module list held
 * by HomeColumnViewModel. loadData observes the column's data, and on success dataSetChanged
 * discards the old processors and creates one per recognised module style, each given the module
 * container and registered with the scroll view for visibility monitoring. A one-thread scheduled
 * executor counts seconds since the last successful load, and onVisible reloads once that count
 * reaches the configured expiry, when a reload is forced, or when the school-bag refresh flag is
 * set. Scroll and child-visibility callbacks from the scroll view are passed on to the processors
 * and to an optional ScrollFragmentListener. EventBus login and child-change events also trigger
 * reloads; registration happens in initView and unregistration in onDestroyView.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.NewerHomeModuleBean;
import com.zenrelin.ahaschool.basic.listener.OnScrollChangedListener;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.widget.MonitorHorizontalScrollView;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.databinding.FragmentHomeColumnBinding;
import com.zenrelin.ahaschool.eventbus.ChildChangeEvent;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.component.processor.home.BaseHomeModuleProcessor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeModule10Processor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeModule11Processor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeModule12Processor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeModule14Processor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeModule16Processor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeModule17Processor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeModule18Processor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeModule19Processor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeModule20Processor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeModule21Processor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeModule22Processor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeModule23Processor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeModule24Processor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeModule4Processor;
import com.zenrelin.ahaschool.view.component.processor.home.HomeModule6Processor;
import com.zenrelin.ahaschool.view.component.processor.home.HomePersonalizedRecommendTipsProcessor;
import com.zenrelin.ahaschool.view.viewmodel.HomeColumnViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeColumnFragment extends BaseHomePagerFragment<FragmentHomeColumnBinding> implements OnScrollChangedListener, MonitorHorizontalScrollView.OnChildVisibleChangedListener {

    /**
     * Bundle keys written by getInstance and read back in initPageArguments.
     */
    protected static final String ARG_COLUMN_ID = "argColumnId";
    protected static final String ARG_COLUMN_NAME = "argColumnName";
    protected static final String ARG_COLUMN_INDEX = "argColumnIndex";
    protected String columnName;
    private String columnId;

    private int columnIndex;
    private HomeColumnViewModel viewModel;
    /**
     * Set from outside through setDataRefreshForce so the next onVisible reloads; cleared after
     * each successful load.
     */
    protected boolean isDataRefreshForce;
    /**
     * Expiry in seconds, because the counter below gains one per second; read from config in
     * initView.
     */
    private int dataRefreshLimitTime;//数据过期时间
    /**
     * Incremented on dataRefreshService's thread and reset to 0 on each successful load, so it
     * holds the seconds since the last good load.
     */
    private int dataRefreshTimeCount;//时间计时器
    private ScheduledExecutorService dataRefreshService;

    /**
     * This class only ever sets this to true, when a style-19 processor is built; it gates
     * isRefreshSchoolBag.
     */
    protected boolean isContainSchoolBag;

    /**
     * Processors in display order; scroll and visibility callbacks and isEmpty all walk this list,
     * so it must match what the container shows.
     */
    protected List<BaseHomeModuleProcessor<?>> processors;

    protected ScrollFragmentListener scrollFragmentListener;

    /**
     * The arguments survive fragment re-creation and are unpacked in initPageArguments.
     */
    public static HomeColumnFragment getInstance(String columnId, String columnName, int columnIndex) {
        HomeColumnFragment fragment = new HomeColumnFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_COLUMN_ID, columnId);
        bundle.putString(ARG_COLUMN_NAME, columnName);
        bundle.putInt(ARG_COLUMN_INDEX, columnIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_home_column, columnName);
    }

    @Override
    public String getTaPageName() {
        return getString(R.string.home_column, columnName);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_home);
    }

    @Override
    protected FragmentHomeColumnBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeColumnBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        // With no bundle, columnId stays null and columnIndex stays 0, so the fragment acts as the
        // first column.
        if (bundle != null) {
            columnId = bundle.getString(ARG_COLUMN_ID);
            columnName = bundle.getString(ARG_COLUMN_NAME);
            columnIndex = bundle.getInt(ARG_COLUMN_INDEX);
        }
    }

    @Override
    public void initView(View rootView) {
        viewModel = viewModelProcessor.getViewModel(HomeColumnViewModel.class);
        EventBusUtil.register(this);
        processors = new ArrayList<>();
        viewBinding.scrollView.setOnChildVisibleChangedListener(this);
        viewBinding.scrollView.setOnScrollListener(this);
        // Example: a value of 300 makes onVisible reload once 300 one-second ticks have passed
        // since the last successful load.
        dataRefreshLimitTime = ConfigInfoManager.getInstance().getBasicDataConfigBean().home_page_expire_in;
        //设置计时器每秒增加1
        dataRefreshService = Executors.newScheduledThreadPool(1);
        // The first tick comes one second after scheduling, then one each second until
        // onDestroyView shuts the executor down.
        dataRefreshService.scheduleAtFixedRate(() -> dataRefreshTimeCount++, 1, 1, TimeUnit.SECONDS);
    }

    @Override
    protected void initData() {
        super.initData();
        // Hidden again inside the loadData observer, whether the load succeeds or fails.
        loadingViewProcessor.showLoadingView(android.R.color.transparent);
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        VideoController.releaseAllVideos();
        EventBusUtil.unregister(this);
        // Shutting down stops the counter; nulling the field keeps a second onDestroyView from
        // calling shutdown again.
        if (dataRefreshService != null) {
            dataRefreshService.shutdown();
            dataRefreshService = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoController.pause(getActivity());
    }

    @Override
    protected void onVisible(boolean isFirstLoad) {
        super.onVisible(isFirstLoad);
        // Any one of the three conditions is enough: a forced refresh, an expired counter, or a
        // pending school-bag refresh.
        if (isDataRefreshForce || dataRefreshTimeCount >= dataRefreshLimitTime || isRefreshSchoolBag()) {
            loadData();
        } else {
            // Without a reload, visibility is re-evaluated so processors get fresh visible
            // callbacks for the views already shown.
            viewBinding.scrollView.progressChildViewVisibility();
        }
    }

    @Override
    protected void onInvisible(boolean isFirstLoad) {
        super.onInvisible(isFirstLoad);
        // Clears the recorded visible states so the next onVisible reports every child again
        // instead of treating them as unchanged.
        viewBinding.scrollView.resetMonitoringChildViewsVisibleState();
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    protected ConstraintLayout getListToTopContainer() {
        return getView().findViewById(R.id.list_to_top_container);
    }

    @Override
    protected void onListToTopClick(View v) {
        // Scrolls the column back to its start.
        viewBinding.scrollView.scrollTo(0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessful(final LoginFinishEvent event) {
        // A failed login or a null event leaves the page as it is.
        if (event != null && event.success) {
            initData();
        }
    }

    @Override
    public void onScrollState(int state) {
        for (BaseHomeModuleProcessor<?> processor : processors) {
            processor.onScrollState(state);
        }
        // Only the first column, at scroll state 0 and within 10 pixels of the left edge, reports
        // onScrollToLeft; every processor still gets the state first.
        if (state == 0 && columnIndex == 0 && isScrollLeft()) {
            if (scrollFragmentListener != null) {
                scrollFragmentListener.onScrollToLeft();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildChange(final ChildChangeEvent event) {
        // Reloads even while the fragment is hidden, since this call does not check visibility.
        loadData();
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollFragmentListener != null) {
            scrollFragmentListener.onScroll();
        }
    }

    @Override
    public void onChildViewVisibilityChanged(View childView, boolean isVisible) {
        for (BaseHomeModuleProcessor<?> processor : processors) {
            // Matching is by reference, so only the processor whose own content view is childView
            // is notified.
            if (childView == processor.getContentView()) {
                processor.onChildViewVisibilityChanged(childView, isVisible);
            }
        }
    }

    public void setDataRefreshForce(boolean fresh) {
        isDataRefreshForce = fresh;
    }

    /**
     * Always returns true.
     */
    public boolean isHomeColumnFragment() {
        return true;
    }

    public void setScrollFragmentListener(ScrollFragmentListener listener) {
        scrollFragmentListener = listener;
    }

    public boolean isScrollLeft() {
        try {
            // Example: a scrollX of 8 gives true and 11 gives false; if the binding or view is
            // null the NullPointerException is caught and false is returned.
            return viewBinding.scrollView.getScrollX() <= 10;
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
        return false;
    }

    protected void loadData() {
        // Each call observes the data returned for columnId with this fragment as lifecycle owner.
        viewModel.getHomeColumnData(columnId).observe(this, viewModelBaseResponse -> {
            loadingViewProcessor.hideLoadingView();
            if (viewModelBaseResponse != null) {
                if (viewModelBaseResponse.success()) {
                    // The forced flag and the expiry counter are reset only on success, so a
                    // failed load is retried on the next onVisible.
                    isDataRefreshForce = false;
                    dataRefreshTimeCount = 0;
                    dataSetChanged();
                    // Checked after dataSetChanged so isEmpty sees the rebuilt processors.
                    if (isEmpty()) {
                        loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_home_empty_light, getString(R.string.home_column_empty_tips), android.R.color.transparent);
                    } else {
                        loadingViewProcessor.hideEmptyDataView();
                    }
                } else {
                    // On failure the error view appears only when nothing is shown, so modules
                    // from an earlier load stay on screen.
                    if (isEmpty()) {
                        loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_net_error_light, viewModelBaseResponse.getErrorMsg(), android.R.color.transparent);
                    }
                }
            }
        });
    }

    /**
     * Re-processes only the school-bag module and leaves the other views alone. The loop keeps the
     * last style-19 entry: with style-19 modules at indices 2 and 5, index 5 is used.
     */
    protected void refreshSchoolBag() {
        NewerHomeModuleBean recentSchoolBagRecord = null;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i) != null) {
                if (getData().get(i).getStyle() == 19) {
                    recentSchoolBagRecord = getData().get(i);
                }
            }
        }
        // With no style-19 module in the data, the views are left unchanged.
        if (recentSchoolBagRecord == null) {
            return;
        }
        for (BaseHomeModuleProcessor<?> processor : processors) {
            if (processor instanceof HomeModule19Processor) {
                //noinspection unchecked
                ((BaseHomeModuleProcessor<?>) processor).process(recentSchoolBagRecord);
                processor.getContentView().setTag(recentSchoolBagRecord);
            }
        }

    }

    protected boolean isShowSideMenuPlaceholder() {
        // The side-menu placeholder space is shown for the first column only.
        return columnIndex == 0;
    }

    protected List<NewerHomeModuleBean> getData() {
        return viewModel.getData();
    }

    protected boolean isRefreshSchoolBag() {
        // Both must hold: this column built a school-bag module, and the shared preference flag is
        // set.
        return isContainSchoolBag && SharedPreferenceManager.getBoolean(getContext(), "refreshRecentStudiesFlag", false);
    }

    protected void dataSetChanged() {
        // This shortcut returns before the rebuild, so the other modules are not rebuilt from the
        // new data.
        if (isRefreshSchoolBag()) {
            refreshSchoolBag();
            return;
        }
        // Old content views come out of the container before the list is cleared, since the list
        // is the only record of which views to remove.
        Iterator<BaseHomeModuleProcessor<?>> iterator = processors.iterator();
        while (iterator.hasNext()) {
            BaseHomeModuleProcessor<?> processor = iterator.next();
            viewBinding.llHomeColumnModuleContainer.removeView(processor.getContentView());
        }
        processors.clear();
        // Monitoring is reset too, so removed views are no longer tracked; new ones are added
        // below.
        viewBinding.scrollView.clearNeedMonitoringChildViews();
        AhaschoolHost host = new AhaschoolHost(this);
        viewBinding.space.setVisibility(isShowSideMenuPlaceholder() ? View.VISIBLE : View.GONE);
        for (int i = 0; i < getData().size(); i++) {
            NewerHomeModuleBean moduleBean = getData().get(i);
            // Stamps each bean with this column's name before it is processed.
            moduleBean.setColumnName(columnName);
            BaseHomeModuleProcessor<?> processor = null;
            // Styles without a case here, such as 5, give no processor, and the module is skipped.
            switch (moduleBean.getStyle()) {
                case 4:
                    processor = new HomeModule4Processor(host, viewBinding.llHomeColumnModuleContainer);
                    break;
                case 6:
                    processor = new HomeModule6Processor(host, viewBinding.llHomeColumnModuleContainer);
                    break;
                case 10:
                    processor = new HomeModule10Processor(host, viewBinding.llHomeColumnModuleContainer);
                    break;
                case 11:
                    processor = new HomeModule11Processor(host, viewBinding.llHomeColumnModuleContainer);
                    break;
                case 12:
                    processor = new HomeModule12Processor(host, viewBinding.llHomeColumnModuleContainer);
                    break;
                case 14:
                    processor = new HomeModule14Processor(host, viewBinding.llHomeColumnModuleContainer);
                    break;
                case 16:
                    processor = new HomeModule16Processor(host, viewBinding.llHomeColumnModuleContainer);
                    break;
                case 17:
                    processor = new HomeModule17Processor(host, viewBinding.llHomeColumnModuleContainer);
                    break;
                case 18:
                    processor = new HomeModule18Processor(host, viewBinding.llHomeColumnModuleContainer);
                    break;
                case 19:
                    processor = new HomeModule19Processor(host, viewBinding.llHomeColumnModuleContainer);
                    break;
                case 20:
                    processor = new HomeModule20Processor(host, viewBinding.llHomeColumnModuleContainer);
                    break;
                case 21:
                    processor = new HomeModule21Processor(host, viewBinding.llHomeColumnModuleContainer);
                    break;
                case 22:
                    processor = new HomeModule22Processor(host, viewBinding.llHomeColumnModuleContainer);
                    break;
                case 23:
                    processor = new HomeModule23Processor(host, viewBinding.llHomeColumnModuleContainer);
                    break;
                case 24:
                    processor = new HomeModule24Processor(host, viewBinding.llHomeColumnModuleContainer);
                    break;
            }
            if (processor != null) {
                // The school-bag flag is set here, so later onVisible calls can take the
                // refreshSchoolBag path.
                if (processor instanceof HomeModule19Processor) {
                    isContainSchoolBag = true;
                }
                //noinspection unchecked
                ((BaseHomeModuleProcessor<?>) processor).process(moduleBean);
                // The bean is stored as the view's tag, and refreshSchoolBag does the same when it
                // re-processes.
                processor.getContentView().setTag(moduleBean);
                processors.add(processor);
                viewBinding.scrollView.addNeedMonitoringChildViews(processor.getContentView());
            }
        }
        // The tips processor is appended after all modules, so it follows them in the list.
        handlePersonalizedTips();
        viewBinding.scrollView.scrollTo(0, 0);
        // The 200 ms delay lets the new views lay out before visibility is computed from their
        // positions.
        viewBinding.scrollView.postDelayed(() -> viewBinding.scrollView.progressChildViewVisibility(), 200);

    }

    protected boolean isEmpty() {
        // An empty list is empty. Otherwise the column counts as empty only if every processor
        // reports no data: three modules that all report isDataEmpty give true and the empty view
        // appears.
        if (getData().isEmpty()) {
            return true;
        } else {
            for (BaseHomeModuleProcessor<?> processor : processors) {
                if (!processor.isDataEmpty()) {
                    return false;
                }
            }
            return true;
        }
    }

    protected void handlePersonalizedTips() {
        // Requires the first column, at least one built module, a logged-in user and
        // individuation_push_status set in the user's eye-protection info.
        if (columnIndex == 0 && !processors.isEmpty() && LoginManager.getInstance().isLogin() && UserInfoManager.getInstance().getUserProtectEyeInfo().isIndividuation_push_status()) {
            HomePersonalizedRecommendTipsProcessor processor = new HomePersonalizedRecommendTipsProcessor(new AhaschoolHost(this), viewBinding.llHomeColumnModuleContainer);
            // This processor is given null, and unlike the modules it is neither tagged nor
            // registered for visibility monitoring.
            processor.process(null);
            processors.add(processor);
        }
    }

    /**
     * Set through setScrollFragmentListener; onScroll fires on every scroll change and
     * onScrollToLeft under the conditions in onScrollState.
     */
    public interface ScrollFragmentListener {
        void onScroll();

        void onScrollToLeft();
    }

}
