/*
 * Sort panel opened over TotalCourseActivity that lists the config's sort options and marks the
 * current choice. A tap turns the chosen option into a CoursePropertyBean, stores it in the
 * adapter, passes it to the activity and closes all filter panels at once. A tap on the overlay
 * closes without changing the sort.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseFragment;
import com.zenrelin.ahaschool.basic.business.course.bean.CoursePropertyBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseSortBean;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.activity.TotalCourseActivity;
import com.zenrelin.ahaschool.view.adapter.CourseSortAdapter;

import java.util.List;

public class TotalCourseSortFragment extends BaseFragment {

    private static final String ARG_TOTAL_COURSE_SORT_SET = "argTotalCourseSortSet";

    private RecyclerView recyclerView;
    /**
     * The current sort choice, passed in or restored from state; it is handed to the adapter to
     * mark the selected row.
     */
    private CoursePropertyBean selectedBean;
    private CourseSortAdapter adapter;
    private List<CourseSortBean> sortList;

    public static TotalCourseSortFragment getInstance(CoursePropertyBean coursePropertyBean) {
        TotalCourseSortFragment totalCourseSortFragment = new TotalCourseSortFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_TOTAL_COURSE_SORT_SET, coursePropertyBean);
        totalCourseSortFragment.setArguments(bundle);
        return totalCourseSortFragment;
    }

    @Override
    protected void initPageArguments(Bundle savedInstanceState) {
        super.initPageArguments(savedInstanceState);
        // A null bundle leaves selectedBean null.
        if (savedInstanceState != null) {
            selectedBean = (CoursePropertyBean) savedInstanceState.getSerializable(ARG_TOTAL_COURSE_SORT_SET);
        }
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        super.savePageArguments(bundle);
        if (bundle != null) {
            bundle.putSerializable(ARG_TOTAL_COURSE_SORT_SET, selectedBean);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_total_course_sort;
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        view.findViewById(R.id.overlay).setOnClickListener(v -> {
            if (getActivity() != null) {
                ((TotalCourseActivity) getActivity()).closeAllFilterFragment();
            }
        });
        // The sort list is read from the config each time the view is built.
        sortList = ConfigInfoManager.getCourseConfig().sort_list;
        initRecyclerView();
        doTranslateAnimate(view);
    }

    private void initRecyclerView() {
        // With an empty list no adapter is set, so progressClick, which is only reached through
        // the adapter, never runs.
        if (!sortList.isEmpty()) {
            // The row index from the adapter is ignored; only the tapped bean is used.
            adapter = new CourseSortAdapter(sortList, selectedBean, (sortBean, row) -> progressClick(sortBean));
            recyclerView.setAdapter(adapter);
        }
    }

    private void progressClick(CourseSortBean sortBean) {
        // Options missing a name or value are ignored and the panel stays open.
        if (sortBean != null && sortBean.name != null && sortBean.value != null) {
            // The sort option's name and value become a property bean, the type the activity's
            // setter takes.
            CoursePropertyBean coursePropertyBean = new CoursePropertyBean(sortBean.name, sortBean.value);
            adapter.setSelectSortBean(coursePropertyBean);
            if (getActivity() != null) {
                ((TotalCourseActivity) getActivity()).setSelectedSortBean(adapter.getSelectedBean());
                ((TotalCourseActivity) getActivity()).closeAllFilterFragment();
            }
        }
    }

    private void doTranslateAnimate(View view) {
        if (view != null) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_translate_top_in);
            // The animation runs on the list itself; the view argument is used only for the null
            // check.
            recyclerView.startAnimation(animation);
        }
    }
}
