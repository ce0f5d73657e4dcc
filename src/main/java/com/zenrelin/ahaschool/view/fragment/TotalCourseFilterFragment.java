/*
 * Filter panel opened over TotalCourseActivity that lists course search properties from the config
 * as a grid. Properties already in the incoming set start out selected. Taps toggle properties in
 * the adapter, reset clears them, and confirm passes the adapter's selection to the activity
 * before closing. A tap on the overlay closes the panel without applying anything.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseFragment;
import com.zenrelin.ahaschool.business.bean.CourseConfigBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CoursePropertyBean;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.activity.TotalCourseActivity;
import com.zenrelin.ahaschool.view.adapter.CourseFilterAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class TotalCourseFilterFragment extends BaseFragment implements View.OnClickListener {

    private static final String ARG_TOTAL_COURSE_FILTER_SELECT_LIST = "argTotalCourseFilterSelectList";

    private RecyclerView recyclerView;
    /**
     * Holds the selection passed in or restored from state. It is handed to the adapter once, and
     * later edits are read back from the adapter.
     */
    private HashSet<CoursePropertyBean> selectedFilterSet;
    private CourseFilterAdapter adapter;

    public static TotalCourseFilterFragment getInstance(HashSet<CoursePropertyBean> selectedFilters) {
        TotalCourseFilterFragment totalCourseFilterFragment = new TotalCourseFilterFragment();
        Bundle bundle = new Bundle();
        // A copy is stored, so the caller's set is not the one stored in the bundle.
        bundle.putSerializable(ARG_TOTAL_COURSE_FILTER_SELECT_LIST, new HashSet<>(selectedFilters));
        totalCourseFilterFragment.setArguments(bundle);
        return totalCourseFilterFragment;
    }

    @Override
    protected void initPageArguments(Bundle savedInstanceState) {
        super.initPageArguments(savedInstanceState);
        // A null bundle leaves selectedFilterSet null and the adapter receives null.
        if (savedInstanceState != null) {
            selectedFilterSet = (HashSet<CoursePropertyBean>) savedInstanceState.getSerializable(ARG_TOTAL_COURSE_FILTER_SELECT_LIST);
        }
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        super.savePageArguments(bundle);
        if (bundle != null) {
            bundle.putSerializable(ARG_TOTAL_COURSE_FILTER_SELECT_LIST, selectedFilterSet);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_total_course_filter;
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        view.findViewById(R.id.tv_course_filter_reset).setOnClickListener(this);
        view.findViewById(R.id.tv_course_filter_confirm).setOnClickListener(this);
        view.findViewById(R.id.overlay).setOnClickListener(this);
        initRecyclerView();
        doTranslateAnimate(view);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the GrowingIO SDK before handling it.
        VdsAgent.onClick(this, view);
        TotalCourseActivity totalCourseActivity = (TotalCourseActivity) getActivity();
        switch (view.getId()) {
            // Closes without calling setSelectedFilterList, so any unconfirmed changes are
            // dropped.
            case R.id.overlay:
                if (totalCourseActivity != null) {
                    totalCourseActivity.closeAllFilterFragment();
                }
                break;
            case R.id.tv_course_filter_reset:
                if (adapter != null) {
                    adapter.removeAllSelectedFilterId();
                }
                break;
            case R.id.tv_course_filter_confirm:
                // The panel closes even when there is no adapter to read a selection from.
                if (totalCourseActivity != null) {
                    if (adapter != null) {
                        totalCourseActivity.setSelectedFilterList(adapter.getSelectedFilters());
                    }
                    totalCourseActivity.closeAllFilterFragment();
                }
                break;
            default:
                break;
        }
    }

    private void initRecyclerView() {
        CourseConfigBean courseConfigBean = ConfigInfoManager.getCourseConfig();
        if (courseConfigBean != null) {
            List<List<CoursePropertyBean>> filterList = new ArrayList<>(CoursePropertyBean.getSearchPropertyList(courseConfigBean.getSearchList()));
            // The adapter is created only when the config has search properties; otherwise adapter
            // stays null and the reset and confirm buttons leave it untouched.
            if (!filterList.isEmpty()) {
                recyclerView.addItemDecoration(new GridSpaceItemDecoration(3,
                        (int) getContext().getResources().getDimension(R.dimen.activity_margin),
                        (int) getContext().getResources().getDimension(R.dimen.list_divider_height))
                );
                adapter = new CourseFilterAdapter(filterList, selectedFilterSet, this::progressClick);
                recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * Toggles based on the current selected state of the tapped row's TextView. If the row's view
     * is not laid out, findViewByPosition returns null and the tap does nothing. A bean missing
     * its id or name is ignored.
     */
    private void progressClick(CoursePropertyBean propertyBean, int row) {
        if (propertyBean != null && propertyBean.id != null && propertyBean.name != null) {
            if (recyclerView.getLayoutManager() != null) {
                View tmp = recyclerView.getLayoutManager().findViewByPosition(row);
                if (tmp != null) {
                    TextView textView = tmp.findViewById(R.id.tv_course_filter_column);
                    if (textView.isSelected()) {
                        adapter.removeSelectedFilterId(propertyBean);
                    } else {
                        adapter.addTotalCourseSelectedFilterId(propertyBean);
                    }
                }
            }
        }
    }

    /**
     * The entry animation runs on the inner container, not on the overlay.
     */
    private void doTranslateAnimate(View view) {
        if (view != null) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_translate_top_in);
            view.findViewById(R.id.cl_total_course_filter_container).startAnimation(animation);
        }
    }
}
