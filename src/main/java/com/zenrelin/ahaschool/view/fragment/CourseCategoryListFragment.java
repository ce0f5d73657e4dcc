/*
 * Lists one category's courses as modules filtered by an age id that is read from shared
 * preferences on every load. The presenter's reply is applied only if its age id still matches, so
 * when a login or an age change event triggers a reload, a late reply for the earlier age is
 * discarded. EventBus registration starts in initView and ends in onDestroy, and a back-to-top
 * button scrolls the list to its first item.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CommonCategoryCourseBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.eventbus.HomeCampusesAgeCategoryChangeEvent;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.CommonCategoryCourseListPresenter;
import com.zenrelin.ahaschool.presenter.contract.CategoryCourseListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.CourseCategoryModuleListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearLastItemSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseCategoryListFragment extends BaseMvpFragment<CommonCategoryCourseListPresenter> implements CategoryCourseListContract.View {

    /**
     * Bundle key shared by getInstance, initPageArguments and savePageArguments.
     */
    public static final String ARG_CATEGORY_ID = "argCategoryId";
    //数据列表
    private RecyclerView recyclerView;
    //列表适配器
    protected CourseCategoryModuleListRecyclerAdapter adapter;
    private String categoryId;
    //课程列表数据
    private List<CommonCategoryCourseBean> dataSet;
    // 当前选择的年龄段id
    private String ageId;

    public static CourseCategoryListFragment getInstance(String categoryId) {
        CourseCategoryListFragment fragment = new CourseCategoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CATEGORY_ID, categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_course_category_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            categoryId = arguments.getString(ARG_CATEGORY_ID);
        }
    }

    @Override
    protected void savePageArguments(Bundle outState) {
        super.savePageArguments(outState);
        if (outState != null) {
            outState.putString(ARG_CATEGORY_ID, categoryId);
        }
    }

    @Override
    public void initView(View rootView) {
        // Registered here and unregistered in onDestroy, so the login and age change handlers run
        // only between those calls.
        EventBusUtil.register(this);
        dataSet = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recycler_view);
        // Adds the large list divider space after the last item.
        recyclerView.addItemDecoration(new LinearLastItemSpaceItemDecoration((int) getContext().getResources().getDimension(R.dimen.list_item_divider_space_large)));
        recyclerView.setHasFixedSize(true);
        // Without an item animator, notifyDataSetChanged redraws the rows without change
        // animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter = new CourseCategoryModuleListRecyclerAdapter(dataSet, (bean, position) -> onCourseItemClick(bean)));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                onScrollChanged(recyclerView.computeHorizontalScrollOffset());
            }
        });
    }

    @Override
    protected void initData() {
        // Re-reading the age before each request also moves the age check in the callbacks to that
        // new value.
        ageId = SharedPreferenceManager.getString(App.getInstance().getApplicationContext(), "commonAgeCategoryId");
        showLoadingView(R.color.common_blue_light_bg_color);
        presenter.getCommonCategoryCourseList(categoryId, ageId);
    }

    @Override
    protected void onReloadData() {
        // A reload is a full initData: fresh age, loading view and a new request.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void getCourseListSuccessful(List<CommonCategoryCourseBean> commonCategoryCourseList, String ageId) {
        // Stale replies are dropped: after an age change event, initData has already stored the
        // new age, so a reply tagged with the old one fails this check.
        if(!TextUtils.equals(this.ageId, ageId)){
            return;
        }
        hideLoadingView();
        dataSet.clear();
        if (commonCategoryCourseList != null && !commonCategoryCourseList.isEmpty()) {
            dataSet.addAll(commonCategoryCourseList);
        }
        adapter.notifyDataSetChanged();
        // An empty result shows a prompt to change the age, with no action callback.
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_tips_coruse_empty_light, getString(R.string.course_list_footer_change_age), null);
        } else {
            hideEmptyDataView();
        }
    }

    @Override
    public void getCourseListFail(String error, String ageId) {
        if(!TextUtils.equals(this.ageId, ageId)){
            return;
        }
        hideLoadingView();
        if (dataSet.isEmpty()) {
            // With no data shown, a full-page error uses the given message or the default network
            // tip; with data shown, only a toast appears.
            showEmptyDataView(R.drawable.common_no_net_icon, TextUtils.isEmpty(error) ? getString(R.string.common_net_fail_tips) : error, null);
        } else {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), error);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessful(LoginFinishEvent loginFinishEvent) {
        // Reloads only after a successful login; a failed login event is ignored.
        if (loginFinishEvent != null && loginFinishEvent.success) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgeCategoryChangeEvent(HomeCampusesAgeCategoryChangeEvent event) {
        // The event's contents are not read; initData takes the new age from preferences.
        initData();
    }

    @Override
    protected ConstraintLayout getListToTopContainer() {
        // Returns null when the view is not created yet or has been destroyed.
        if(getView() != null) {
            return getView().findViewById(R.id.list_to_top_container);
        }
        return null;
    }

    @Override
    protected void onListToTopClick(View view) {
        if(recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    protected boolean isShowListToTopButton() {
        return true;
    }

    private void onCourseItemClick(CourseBean bean) {
        if(bean != null) {
            // The course detail id is id when non-empty, else course_id; for example a bean with
            // id "" and course_id "c1" opens "c1", tagged with the source "app_allcourse".
            CommonPageExchange.handleGoCourseDetail(new AhaschoolHost(this), bean.group_type, bean.hasPermission(), !TextUtils.isEmpty(bean.id) ? bean.id : bean.course_id, "app_allcourse");
            if(!TextUtils.isEmpty(bean.course_id)) {
                EventAnalyticsUtil.onEventHomeCampusesTotalCourseClick(bean.course_id);
            }
        }
    }
}
