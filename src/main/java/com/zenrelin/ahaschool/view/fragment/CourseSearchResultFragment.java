/*
 * Shows course search results. requestData asks the presenter for results that match the search
 * text at the current cursor. The adapter shows courses from dataSet, and a tap opens the chosen
 * course's detail page. The presenter is injected through the fragment component in initInject.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.text.TextUtils;

import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseCourseSearchFragment;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.presenter.CourseSearchResultPresenter;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.adapter.CourseListAdapter;

public class CourseSearchResultFragment extends BaseCourseSearchFragment<CourseSearchResultPresenter> {
    public static CourseSearchResultFragment getInstance() {
        CourseSearchResultFragment fragment = new CourseSearchResultFragment();
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void requestData() {
        // An empty search text never reaches the presenter; the user gets a toast instead.
        if (!TextUtils.isEmpty(searchContent)) {
            presenter.getCourseSearchResult(cursor, searchContent);
        } else {
            CommonUtil.showToast(getString(R.string.course_search_content_cant_empty));
        }
    }

    @Override
    protected void onItemClick(CourseBean courseBean, int position) {
        // Courses without a product_id are ignored, because the detail page is opened by that id.
        if (null != courseBean && !TextUtils.isEmpty(courseBean.product_id)) {
            CommonPageExchange.goCourseDetailPage(new AhaschoolHost(CourseSearchResultFragment.this), null, courseBean.product_id, null);
        }
    }

    @Override
    protected UltimateViewAdapter createAdapter() {
        // The adapter is given dataSet and sends taps back to onItemClick.
        return new CourseListAdapter(getContext(), dataSet, this::onItemClick);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_course_search_result;
    }
}
