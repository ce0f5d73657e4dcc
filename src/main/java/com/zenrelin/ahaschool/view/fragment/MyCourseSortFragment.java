/*
 * Shows the "mine" sort options as a list that slides in from the top, with the option passed in
 * through the arguments marked as selected. The options come from the app-wide config, not from
 * the arguments. A tap on one builds a CoursePropertyBean from its name and value, hands it to the
 * host activity as the new sort and closes all filter panels. Both the pick and the overlay tap
 * cast the activity to MyCourseFilterPanelHost, so every way out of the panel goes through that
 * host.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppFragment;
import com.zenrelin.ahaschool.basic.business.course.bean.CoursePropertyBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseSortBean;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.adapter.CourseSortAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Drop-down panel listing the "mine" sort options over the course list; picking one or tapping the
 * overlay closes it through its host, a MyCourseFilterPanelHost.
 */
public class MyCourseSortFragment extends BaseAppFragment {

    /**
     * Bundle key under which getInstance stores the currently chosen sort and initPageArguments
     * reads it back.
     */
    private static final String ARG_MY_COURSE_SORT_SET = "argMyCourseSortSet";
    private RecyclerView recyclerView;
    private List<CourseSortBean> sortList;
    private CourseSortAdapter adapter;
    /**
     * Sort chosen before the panel opened. It stays null when no arguments were given and is
     * passed to the adapter as the initial selection.
     */
    private CoursePropertyBean selectedBean;

    public static MyCourseSortFragment getInstance(CoursePropertyBean coursePropertyBean) {
        MyCourseSortFragment fragment = new MyCourseSortFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_MY_COURSE_SORT_SET, coursePropertyBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_course_sort;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            selectedBean = (CoursePropertyBean) arguments.getSerializable(ARG_MY_COURSE_SORT_SET);
        }
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        // Tapping the dimmed overlay dismisses every filter panel, not just this one; the host is
        // cast to MyCourseFilterPanelHost, so this fragment must only be hosted by one.
        view.findViewById(R.id.overlay).setOnClickListener(v -> {
            if (getActivity() != null) {
                ((MyCourseFilterPanelHost) getActivity()).closeAllFilterFragment();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        sortList = ConfigInfoManager.getInstance().getBasicDataConfigBean().sort_list_of_mine;
        initRecyclerView();
        doTranslateAnimate(view);
    }

    private void initRecyclerView() {
        // With no configured options the adapter is never created, so the list stays blank and
        // adapter stays null. progressClick is only reached through the adapter's callback, so it
        // never sees that null.
        if (sortList == null || sortList.isEmpty()) {
            return;
        }
        adapter = new CourseSortAdapter(sortList, selectedBean,
                (data, position) -> progressClick(data));
        recyclerView.setAdapter(adapter);
    }

    private void progressClick(CourseSortBean bean) {
        if (bean == null || bean.name == null || bean.value == null) {
            return;
        }
        // Options without a name or value are dropped by the check above, so the bean built here
        // always carries both.
        CoursePropertyBean selectSortBean = new CoursePropertyBean(bean.name, bean.value);
        adapter.setSelectSortBean(selectSortBean);
        // The host gets whatever the adapter reports as selected after the update, not the new
        // bean directly. Every filter panel is then closed.
        if (getActivity() != null) {
            ((MyCourseFilterPanelHost) getActivity()).setSelectedSortBean(adapter.getSelectedBean());
            ((MyCourseFilterPanelHost) getActivity()).closeAllFilterFragment();
        }
    }

    private void doTranslateAnimate(View view) {
        if (view != null) {
            // Only the list is animated, not the overlay, and the animation runs even when the
            // list is empty.
            Animation topInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_translate_top_in_short);
            recyclerView.startAnimation(topInAnim);
        }
    }
}
