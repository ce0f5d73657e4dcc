/*
 * Shows the user's schoolbag course list as a paged list drawn by SchoolbagMyCourseProcessor and
 * backed by SchoolbagManageViewModel. initView registers with the event bus, builds the processor
 * with a load-more hook and adds a scroll listener. initData shows a loading view and starts a
 * first-page load, and a reload or an UpdateSchoolbagEvent takes the same path. loadSchoolbagData
 * either sends a one-time tips request and then loads the list, or loads the list directly. Both
 * paths feed one Observer that turns each reply into the list, an empty view or an error. Exposure
 * tracking goes through handleChildViewVisibility after a first page arrives and whenever
 * scrolling stops.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.databinding.FragmentSchoolbagMyCourseBinding;
import com.zenrelin.ahaschool.databinding.IncludeSchoolbagMyCourseBinding;
import com.zenrelin.ahaschool.eventbus.UpdateSchoolbagEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.view.activity.NewSchoolbagActivity;
import com.zenrelin.ahaschool.view.component.processor.study.SchoolbagMyCourseProcessor;
import com.zenrelin.ahaschool.view.viewmodel.SchoolbagManageViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolbagMyCourseFragment extends NewBaseAppFragment<FragmentSchoolbagMyCourseBinding> {
    private SchoolbagMyCourseProcessor schoolbagProcessor;
    private SchoolbagManageViewModel schoolbagManageViewModel;

    /**
     * Takes no arguments, and each call returns a new fragment.
     */
    public static SchoolbagMyCourseFragment getInstance() {
        return new SchoolbagMyCourseFragment();
    }

    @Override
    protected FragmentSchoolbagMyCourseBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSchoolbagMyCourseBinding.inflate(inflater, container, false);
    }

    @Override
    public String getTaPageName() {
        return getString(R.string.schoolbag_my_course);
    }

    /**
     * loadSchoolbagData dereferences the view model and the processor set here, so it can only
     * work after this has run. The event bus registration is paired with the unregister in
     * onDestroyView.
     */
    @Override
    public void initView(View view) {
        EventBusUtil.register(this);
        schoolbagManageViewModel = viewModelProcessor.getViewModel(SchoolbagManageViewModel.class);
        // The last argument is the processor's load-more hook. It asks for the next page with
        // loadMore true, so the cursor is kept rather than cleared.
        schoolbagProcessor = new SchoolbagMyCourseProcessor(new AhaschoolHost(this), viewBinding.flSchoolbagMyCourseContainer, () -> loadSchoolbagData(true));
        ((IncludeSchoolbagMyCourseBinding) schoolbagProcessor.getViewBinding()).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Tracking runs only once scrolling has settled, and with forceTrack false, unlike
                // the forced pass after a first page loads.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleChildViewVisibility(false);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super stops update events from reaching a fragment whose view is
        // being torn down.
        EventBusUtil.unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        super.initData();
        loadingViewProcessor.showLoadingView(android.R.color.transparent);
        loadSchoolbagData(false);
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        initData();
    }

    /**
     * Delivered on the main thread. Any schoolbag update restarts from the first page and shows
     * the loading view again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSchoolbag(UpdateSchoolbagEvent updateSchoolbagEvent) {
        initData();
    }

    /**
     * Returns false until initView has created the view model, and afterwards only reports whether
     * the view model holds data.
     */
    public boolean hasData() {
        return schoolbagManageViewModel != null && schoolbagManageViewModel.isDataEmpty() == false;
    }

    /**
     * loadMore false means a fresh first page: the cursor is cleared, the loading view is hidden
     * when the reply arrives, and tracking is forced afterwards. loadMore true appends the next
     * page.
     */
    private void loadSchoolbagData(boolean loadMore) {
        if(loadMore == false) {
            schoolbagManageViewModel.clearCursor();
        }
        // Shared by the tips path and the direct path, so both handle replies the same way.
        Observer<ViewModelResponse> callback = viewModelResponse -> {
            if(loadMore == false) {
                loadingViewProcessor.hideLoadingView();
            }
            // A null reply is ignored, apart from the loading view already being hidden on a
            // first-page load.
            if (viewModelResponse != null) {
                if (viewModelResponse.success()) {
                    schoolbagProcessor.process(schoolbagManageViewModel.getCourseList(), loadMore, schoolbagManageViewModel.hasMoreData());
                    // Checks the whole list held by the view model, so the empty view appears only
                    // when no courses exist at all.
                    if (schoolbagManageViewModel.getCourseList().isEmpty()) {
                        loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_coruse_empty_light_small, "还没有加入书包的课程哦", android.R.color.transparent, R.color.black_not_transparent);
                    } else {
                        if(loadMore == false) {
                            // The 200 ms delay gives the new list time to lay out before
                            // visibility is measured.
                            viewBinding.dataContainer.postDelayed(() -> handleChildViewVisibility(true), 200);
                        }
                    }
                    // The host activity's manage button is refreshed after each successful load,
                    // but only when the host is a NewSchoolbagActivity.
                    if(getActivity() instanceof NewSchoolbagActivity) {
                        ((NewSchoolbagActivity) getActivity()).handleSchoolbagManageButtonShow();
                    }
                } else {
                    // On failure, the full error view is shown only when nothing is listed.
                    // Otherwise a toast is shown and the existing items stay visible.
                    if(schoolbagManageViewModel.getCourseList().isEmpty()) {
                        loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_net_error_light_small, viewModelResponse.getErrorMsg(), android.R.color.transparent, R.color.black_not_transparent);
                    } else {
                        CommonUtil.showToast(App.getInstance().getApplicationContext(), viewModelResponse.getErrorMsg());
                    }
                }
            }
        };

        // The flag key includes the user id, so each user takes this branch once. The flag is
        // written before the tips request is sent, so later loads take the direct path even if
        // that request failed.
        if(SharedPreferenceManager.getBoolean(App.getInstance(),"homeSchoolbagAddTips"+UserInfoManager.getInstance().getUserInfo().user_id,false) == false){
            SharedPreferenceManager.putBoolean(App.getInstance(),"homeSchoolbagAddTips"+UserInfoManager.getInstance().getUserInfo().user_id,true);
            // The list load starts only after the tips reply arrives, whatever that reply holds.
            // Unlike the other branch, it calls loadCourseListData with no argument.
            schoolbagManageViewModel.getSchoolbagCourseTips().observe(this,viewModelResponse -> {
                schoolbagManageViewModel.loadCourseListData().observe(SchoolbagMyCourseFragment.this, callback);
            });
        } else {
            // The argument is true for a first-page load and false when appending.
            schoolbagManageViewModel.loadCourseListData(loadMore==false).observe(this, callback);
        }
    }

    /**
     * The null check covers calls made before initView has created the processor.
     */
    private void handleChildViewVisibility(boolean forceTrack) {
        if(schoolbagProcessor != null) {
            schoolbagProcessor.handleChildViewVisibility(forceTrack);
        }
    }
}
