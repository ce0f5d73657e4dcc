/*
 * Slide-in panel with two grids, course categories and age labels, both built from the app's basic
 * config, plus reset, confirm and a tap-to-dismiss overlay. getInstance stores copies of the
 * caller's selected sets in the arguments. initPageArguments reads them back, and initRecyclerView
 * gives them to two CourseFilterAdapter instances that hold the selection while the panel is open.
 * Tapping a cell calls progressClick, which adds or removes that item depending on the cell's
 * current selected state.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppFragment;
import com.zenrelin.ahaschool.basic.business.course.bean.BasicDataConfigBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CoursePropertyBean;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.adapter.CourseFilterAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridSpaceItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Course filter overlay with category and age grids; the selection is passed to
 * its host (a MyCourseFilterPanelHost) only on confirm.
 */
public class MyCourseFilterFragment extends BaseAppFragment implements View.OnClickListener{

    private RecyclerView rvCourseCategory, rvChildAge;
    private CourseFilterAdapter categoryAdapter, ageAdapter;

    /**
     * Read from the arguments and given to the adapters as their starting selection; null when no
     * arguments were set.
     */
    private HashSet<CoursePropertyBean> selectedCategorySet;
    private HashSet<CoursePropertyBean> selectedAgeSet;

    private static final String ARG_FILTER_CATEGORY_LIST = "argFilterCategoryList";
    private static final String ARG_FILTER_AGE_LIST = "argFilterAgeList";

    public static MyCourseFilterFragment getInstance(final HashSet<CoursePropertyBean> filterCategoryList, final HashSet<CoursePropertyBean> filterAgeList) {
        final MyCourseFilterFragment courseFilterFragment = new MyCourseFilterFragment();
        Bundle args = new Bundle();
        // Both sets are copied, so changes the caller makes to its own sets afterwards do not
        // reach the stored arguments.
        args.putSerializable(ARG_FILTER_CATEGORY_LIST, new HashSet<>(filterCategoryList));
        args.putSerializable(ARG_FILTER_AGE_LIST, new HashSet<>(filterAgeList));
        courseFilterFragment.setArguments(args);
        return courseFilterFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_course_filter;
    }

    @Override
    public void initView(View view) {
        rvCourseCategory = view.findViewById(R.id.rv_my_course_filter_category);
        rvChildAge = view.findViewById(R.id.rv_my_course_filter_age);
        view.findViewById(R.id.overlay).setOnClickListener(this);
        view.findViewById(R.id.tv_course_filter_reset).setOnClickListener(this);
        view.findViewById(R.id.tv_course_filter_confirm).setOnClickListener(this);
        rvCourseCategory.setNestedScrollingEnabled(false);
        rvChildAge.setNestedScrollingEnabled(false);
        initRecyclerView(view);
        doTranslateAnimate(view);
    }

    @Override
    public void onClick(View view) {
        // The host activity must implement MyCourseFilterPanelHost for this cast; a detached
        // fragment gives null, which the cases below check for.
        MyCourseFilterPanelHost myCourseListActivity = (MyCourseFilterPanelHost) getActivity();
        switch (view.getId()) {
            case R.id.tv_course_filter_reset:
                // Reset only clears the adapters; the host keeps its old filter until confirm.
                categoryAdapter.removeAllSelectedFilterId();
                ageAdapter.removeAllSelectedFilterId();
                break;
            case R.id.overlay:
                if (myCourseListActivity != null) {
                    myCourseListActivity.closeAllFilterFragment();
                }
                break;
            case R.id.tv_course_filter_confirm:
                if (myCourseListActivity != null) {
                    // The selection is handed over before the panel closes.
                    myCourseListActivity.setSelectedSet(categoryAdapter.getSelectedFilters(), ageAdapter.getSelectedFilters());
                    myCourseListActivity.closeAllFilterFragment();
                }
                break;
            default:break;
        }
        // Tracking runs for every click, including ids that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            // Unchecked casts back to the HashSet type written by getInstance.
            selectedCategorySet = (HashSet<CoursePropertyBean>) arguments.getSerializable(ARG_FILTER_CATEGORY_LIST);
            selectedAgeSet = (HashSet<CoursePropertyBean>) arguments.getSerializable(ARG_FILTER_AGE_LIST);
        }
    }

    private void initRecyclerView(View view) {
        BasicDataConfigBean configBean = ConfigInfoManager.getInstance().getBasicDataConfigBean();
        // Grids and adapters are only built when the config is available.
        if (configBean != null) {
            // A single decoration, with 3 and two divider dimensions passed as given, is shared by
            // both grids.
            GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(3, (int) getContext().getResources().getDimension(R.dimen.list_item_divider_space_large), (int) getContext().getResources().getDimension(R.dimen.list_item_divider_space));
            List<CoursePropertyBean> categoryList = new ArrayList<>(CoursePropertyBean.getCategoryPropertyList(configBean.getCourseCategoryList(false)));
            rvCourseCategory = view.findViewById(R.id.rv_my_course_filter_category);
            rvCourseCategory.addItemDecoration(gridSpaceItemDecoration);
            // The lambda reads the categoryAdapter field when a click happens, after this
            // assignment, not at the time it is created.
            categoryAdapter = new CourseFilterAdapter(categoryList, selectedCategorySet, (filterColumnBean, position) -> progressClick(rvCourseCategory, categoryAdapter, filterColumnBean, position));
            rvCourseCategory.setAdapter(categoryAdapter);

            List<CoursePropertyBean> ageList = new ArrayList<>(CoursePropertyBean.getAgePropertyList(configBean.getAgeLabelList(false)));
            rvChildAge.addItemDecoration(gridSpaceItemDecoration);
            ageAdapter = new CourseFilterAdapter(ageList, selectedAgeSet, (filterColumnBean, position) -> progressClick(rvChildAge, ageAdapter, filterColumnBean, position));
            rvChildAge.setAdapter(ageAdapter);
        }
    }

    private void progressClick(final RecyclerView recyclerView, final CourseFilterAdapter courseFilterAdapter, final CoursePropertyBean coursePropertyBean, final int position) {
        // Clicks with no name or id, or with no layout manager, are ignored.
        if (coursePropertyBean != null && coursePropertyBean.name != null && coursePropertyBean.id != null && recyclerView.getLayoutManager() != null) {
            View view = recyclerView.getLayoutManager().findViewByPosition(position);
            if (view != null) {
                TextView textView = view.findViewById(R.id.tv_course_filter_column);
                // The selected flag of the on-screen cell decides whether to remove or add; if the
                // cell is not laid out, findViewByPosition returns null and the click has no
                // effect.
                if (textView.isSelected()) {
                    courseFilterAdapter.removeSelectedFilterId(coursePropertyBean);
                } else {
                    courseFilterAdapter.addSelectedFilterId(coursePropertyBean);
                }
            }
        }
    }

    private void doTranslateAnimate(final View view) {
        if (view != null) {
            // Only the container slides in from the top; the overlay is not animated.
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_translate_top_in_short);
            view.findViewById(R.id.rl_my_course_filter_container).startAnimation(animation);
        }
    }
}
