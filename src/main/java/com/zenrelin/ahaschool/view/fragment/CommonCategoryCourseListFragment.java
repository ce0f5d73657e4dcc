/*
 * Shows one category's courses grouped by subcategory in a vertical list, with a subcategory
 * navigation bar above it that is built on the same dataSet list. The presenter is asked for the
 * groups by categoryId and ageId, and its success or failure callback is ignored unless the ageId
 * it carries still equals the fragment's, so a late reply for an age the user has left cannot
 * overwrite the list. Tapping a subcategory scrolls the course list to that group, and scrolling
 * the list moves the bar's selection to the first visible group; selectSubPosition is shared by
 * both directions. recyclerView, swipeRefreshLayout, adapter and ageId are inherited fields.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CommonCategoryCourseBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.CommonCategoryCourseListPresenter;
import com.zenrelin.ahaschool.presenter.contract.CategoryCourseListContract;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.CommonCategoryCourseListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.CourseSubCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonCategoryCourseListFragment extends BaseCategoryCourseListFragment<CommonCategoryCourseListPresenter> implements CategoryCourseListContract.View {

    /**
     * Bundle key used by getInstance to store the category id and by initPageArguments and
     * savePageArguments to read and keep it.
     */
    public static final String ARG_CATEGORY_ID = "argCategoryId";
    /**
     * Read from the arguments or saved state and passed on every request, so a recreated fragment
     * loads the same category.
     */
    private String categoryId;
    //课程列表数据
    private List<CommonCategoryCourseBean> dataSet;
    //选中的子类目序号
    private int selectSubPosition;
    //子类目导航栏适配器
    private CourseSubCategoryAdapter subCategoryAdapter;


    /**
     * The age id and utm term are stored under the literal keys "argAgeId" and "argUtmTerm", which
     * this class does not read back itself.
     */
    public static CommonCategoryCourseListFragment getInstance(String categoryId, String ageId, String utmTerm) {
        CommonCategoryCourseListFragment fragment = new CommonCategoryCourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CATEGORY_ID, categoryId);
        bundle.putString("argAgeId", ageId);
        bundle.putString("argUtmTerm", utmTerm);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_common_category_course_list;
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
        // Created before the adapters are built so that the course list adapter and the
        // subcategory adapter are handed this same list object, which the callbacks then clear and
        // refill in place rather than replace.
        dataSet = new ArrayList<>();
        super.initView(rootView);
        initSubCategory(rootView);
        // Runs on every scroll, including the one caused by a subcategory tap, so the bar's
        // highlight follows whichever group reaches the top.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                handleSubCategorySelect();
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonCategoryCourseListRecyclerAdapter(dataSet, (bean, position) -> onCourseClick(bean));
    }

    @Override
    public void getCourseListSuccessful(List<CommonCategoryCourseBean> commonCategoryCourseList, String ageId) {
        // Drops stale replies: if the user switched from age "A" to "B", refreshCourseList has
        // already set ageId to "B", so a reply tagged "A" fails this check and changes nothing.
        if(!TextUtils.equals(this.ageId, ageId)){
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        hideLoadingView();
        // The list is refilled in place and both adapters are notified, because the course list
        // and the subcategory bar both read dataSet.
        dataSet.clear();
        if (commonCategoryCourseList != null && !commonCategoryCourseList.isEmpty()) {
            dataSet.addAll(commonCategoryCourseList);
        }
        adapter.notifyDataSetChanged();
        subCategoryAdapter.notifyDataSetChanged();
        // An empty result shows the empty view, and the footer is shown only when there is at
        // least one group.
        handleDataEmpty(dataSet.isEmpty());
        handleFootView(!dataSet.isEmpty());
    }

    @Override
    public void getCourseListFail(String error, String ageId) {
        if(!TextUtils.equals(this.ageId, ageId)){
            return;
        }
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        // Existing content is kept on failure: with no data a full-page error with the network
        // icon and the given or default message is shown, otherwise only a toast.
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_no_net_icon, TextUtils.isEmpty(error) ? getString(R.string.common_net_fail_tips) : error);
        } else {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), error);
        }
    }

    @Override
    protected void loadData() {
        // Uses the current ageId, so the reply passes the age check in the callbacks.
        presenter.getCommonCategoryCourseList(categoryId, ageId);
    }

    @Override
    protected void onRefreshData() {
        loadData();
    }

    @Override
    public void refreshCourseList(String newAgeId) {
        // Only when the fragment is attached and the age differs; ageId is updated before the
        // request so the reply for newAgeId is accepted and any reply for an older age is dropped.
        if (isAdded() && !ObjectUtil.equals(newAgeId, this.ageId)) {
            this.ageId = newAgeId;
            showLoadingView();
            presenter.getCommonCategoryCourseList(categoryId, newAgeId);
        }
    }

    @Override
    protected void onCourseClick(CourseBean bean) {
        super.onCourseClick(bean);
        // Analytics are sent after the base click handling and only for a bean with a non-empty
        // course_id.
        if(bean != null && !TextUtils.isEmpty(bean.course_id)) {
            EventAnalyticsUtil.onEventHomeCampusesTotalCourseClick(bean.course_id);
        }
    }

    /**
     * 子类目导航栏，点击跳转到相应内容区域
     */
    private void initSubCategory(View rootView) {
        RecyclerView subCategoryRecyclerView = rootView.findViewById(R.id.recycler_view_sub_category);
        // A tapped bar position is used directly as a course list position, which relies on each
        // group being one row of the course list.
        subCategoryRecyclerView.setAdapter(subCategoryAdapter = new CourseSubCategoryAdapter(dataSet, (bean, position) -> handleClickSubCategory(position)));
    }

    private void handleClickSubCategory(int position) {
        // Skips taps on the already selected subcategory and taps before the list has a layout
        // manager; the cast requires a LinearLayoutManager.
        if (recyclerView != null && recyclerView.getLayoutManager() != null && selectSubPosition != position) {
            // Set before scrolling, so when the scroll reports this group as first visible,
            // handleSubCategorySelect sees no change and skips setSelected.
            selectSubPosition = position;
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(selectSubPosition, 0);
            // Bounds check before reading the group name for analytics, since the position comes
            // from the bar's adapter.
            if(dataSet != null && position < dataSet.size()) {
                EventAnalyticsUtil.onEventHomeCourseSubCategoryClick(dataSet.get(position).name);
            }
        }
    }

    /**
     * 当课程列表滑动时，自动调整子类目的选中状态
     */
    private void handleSubCategorySelect() {
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            // With an empty list this may be RecyclerView.NO_POSITION (-1), which is stored and
            // passed to setSelected as is.
            int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            if (position != selectSubPosition) {
                selectSubPosition = position;
                subCategoryAdapter.setSelected(position);
            }
        }
    }
}
