/*
 * Reuses all of PblCourseListFragment's loading, version selection and click handling, but shows
 * the courses through PblGameCourseListAdapter. getInstance fills the bundle with the parent's
 * argument keys, so the parent's initPageArguments reads them without change.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.basic.business.course.bean.PblCourseCategoryDetailBean;
import com.zenrelin.ahaschool.view.adapter.PblGameCourseListAdapter;

import java.io.Serializable;
import java.util.List;

public class PblGameCourseListFragment extends PblCourseListFragment {

    public static PblGameCourseListFragment getInstance(final String categoryId, final List<PblCourseCategoryDetailBean> versions) {
        PblGameCourseListFragment fragment = new PblGameCourseListFragment();
        final Bundle arguments = new Bundle();
        arguments.putString(ARG_CATEGORY_ID, categoryId);
        arguments.putSerializable(ARG_VERSION_LIST, (Serializable) versions);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initInject() {
        // Since this is typed as PblGameCourseListFragment here, the component's inject overload
        // for that type is the one chosen.
        getFragmentComponent().inject(this);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Called from the parent's initView after courseList has been created; clicks are sent to
        // the parent's onCourseClick, so the online check and logging stay the same.
        return new PblGameCourseListAdapter(courseList, (data, position) -> onCourseClick(data));
    }
}
