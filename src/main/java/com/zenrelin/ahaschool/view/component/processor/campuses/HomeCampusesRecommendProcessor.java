/*
 * Shows recommended courses in a two-column grid. setData copies the given list into the list the
 * adapter was built on, and bindData asks the adapter to refresh. The "change" button asks the
 * listener for a new list, and the owner toggles a loading overlay with showLoadingView and
 * hideLoadingView. Tapping a course opens its class page or its detail page.
 */
package com.zenrelin.ahaschool.view.component.processor.campuses;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.GridCourseListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridEquivalentSpaceItemDecoration;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;

import java.util.ArrayList;
import java.util.List;

public class HomeCampusesRecommendProcessor extends BaseViewProcessor<List<CourseBean>> {

    private OnUpdateCourseListener listener;
    /**
     * Same list instance the adapter holds, so it is cleared and refilled rather than replaced.
     */
    private List<CourseBean> dataSet;
    private GridCourseListRecyclerAdapter recyclerAdapter;
    private FrameLayout flLoadingView;

    public HomeCampusesRecommendProcessor(AhaschoolHost ahaschoolHost, View contentView, OnUpdateCourseListener listener) {
        super(ahaschoolHost, contentView);
        this.listener = listener;
    }

    @Override
    protected void init() {
        flLoadingView = contentView.findViewById(R.id.loading_view);

        contentView.findViewById(R.id.cl_home_campuses_recommend_change).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if(listener != null){
                listener.onUpdateCourseList();
            }
        });

        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);

        dataSet = new ArrayList<>();
        recyclerAdapter = new GridCourseListRecyclerAdapter(dataSet, (courseBean, position) -> {
            onItemClick(courseBean);
        });
        // Two columns with equal spacing taken from the large divider dimension.
        recyclerView.addItemDecoration(new GridEquivalentSpaceItemDecoration(
                2,
                (int) ahaschoolHost.context.getResources().getDimension(R.dimen.list_item_divider_space_large),
                false)
        );
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    protected void setData(List<CourseBean> data) {
        this.data = data;
        // Cleared even for null input, so a null list leaves the grid empty after the next bind.
        dataSet.clear();
        if(this.data != null){
            dataSet.addAll(data);
        }
    }

    @Override
    protected boolean isDataEmpty() {
        return data == null || data.isEmpty();
    }

    @Override
    protected void bindData() {
        if(recyclerAdapter != null){
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    public void showLoadingView(){
        // flLoadingView is set in init, so these toggles need init to have run.
        flLoadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoadingView(){
        flLoadingView.setVisibility(View.GONE);
    }

    private void onItemClick(CourseBean courseBean){
        // Items without an id are ignored.
        if(courseBean != null && !TextUtils.isEmpty(courseBean.id)){
            EventAnalyticsUtil.onEventFeaturedRecommendCourseClick(courseBean.id);
            // Courses with permission open the class page; others open the detail page tagged
            // "pp_ahachoice_guessyoulike".
            if(courseBean.hasPermission()){
                CommonPageExchange.goAttendClassPage(ahaschoolHost, courseBean.id);
            }else{
                CommonPageExchange.goCourseDetailPage(ahaschoolHost, courseBean.id, null, "pp_ahachoice_guessyoulike");
            }
        }
    }

    public interface OnUpdateCourseListener{
        void onUpdateCourseList();
    }
}
