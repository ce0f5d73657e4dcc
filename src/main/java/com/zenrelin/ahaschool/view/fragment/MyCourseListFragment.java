/*
 * Shows the signed-in user's course list one page at a time, filtered by a sort option and by
 * category and age sets that arrive through getInstance arguments and are saved and restored
 * through the page bundle. loadData sends the stored cursor and filters to the presenter, which
 * answers through getCourseListSuccessful or getCourseListFail. The cursor is the shared paging
 * state: empty or null means the next answer replaces the list, and a non-empty cursor from the
 * server turns load-more on. Pull-to-refresh, reload and a real filter change reset it to "",
 * while load-more reuses it. Tapping a course clears its update flag and opens its attend-class
 * page.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CoursePropertyBean;
import com.zenrelin.ahaschool.basic.business.course.response.CourseListResponse;
import com.zenrelin.ahaschool.db.DBClassRoomListUpdateTimeUtil;
import com.zenrelin.ahaschool.presenter.MyCourseListPresenter;
import com.zenrelin.ahaschool.presenter.contract.MyCourseListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.view.adapter.MyCourseAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * description:
 * 我的课程列表
 */
public class MyCourseListFragment extends BaseMvpFragment<MyCourseListPresenter> implements MyCourseListContract.View {
    
    /**
     * Bundle keys shared by getInstance, initPageArguments and savePageArguments, so the filters
     * survive recreation.
     */
    private static final String ARG_SORT_BEAN = "argSortBean";
    private static final String ARG_CATEGORY_SET = "argCategorySet";
    private static final String ARG_AGE_SET = "argAgeSet";
    private UltimateRecyclerView recyclerView;
    private MyCourseAdapter adapter;
    private CoursePropertyBean sortBean;
    private HashSet<CoursePropertyBean> selectedCategorySet;
    private HashSet<CoursePropertyBean> selectedAgeSet;
    /**
     * The same list object is handed to the adapter in initView, so clearing or appending here
     * followed by a notify call is how the rows change.
     */
    private List<CourseBean> courseList;
    /**
     * Next-page token from the last response; null at first, and TextUtils.isEmpty treats null
     * like "", so the very first answer also clears the list.
     */
    private String cursor;

    /**
     * HashSet is Serializable, so both sets go into the bundle as-is and are read back under the
     * same keys by initPageArguments.
     */
    public static MyCourseListFragment getInstance(CoursePropertyBean sortBean, HashSet<CoursePropertyBean> categorySet, HashSet<CoursePropertyBean> ageSet) {
        MyCourseListFragment myCourseListFragment = new MyCourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_SORT_BEAN, sortBean);
        bundle.putSerializable(ARG_CATEGORY_SET, categorySet);
        bundle.putSerializable(ARG_AGE_SET, ageSet);
        myCourseListFragment.setArguments(bundle);
        return myCourseListFragment;
    }

    @Override
    public void getCourseListSuccessful(CourseListResponse response) {
        hideLoadingView();
        recyclerView.setRefreshing(false);
        // On a null response the spinners are already stopped, but the list, cursor and load-more
        // state stay as they were.
        if(response == null)
            return;
        // This must run before the cursor is overwritten below: it checks the cursor the request
        // was sent with, so only a first-page answer wipes old items.
        if(TextUtils.isEmpty(cursor))
            courseList.clear();
        cursor = response.cursor;
        // An empty next cursor means the server has no more pages, so load-more stays off until a
        // later answer brings one.
        if(TextUtils.isEmpty(cursor)){
            recyclerView.disableLoadmore();
        }else {
            recyclerView.reenableLoadmore();
        }
        if(response.data != null && !response.data.isEmpty()){
            // Each non-empty page is passed to DBClassRoomListUpdateTimeUtil before it is
            // appended.
            DBClassRoomListUpdateTimeUtil.progressMyCourseListHasNew((List) response.data);
            courseList.addAll((Collection) response.data);
        }
        adapter.notifyDataSetChanged();
        // Decided on the merged list, not on this page: a first page with no data shows the empty
        // view, while an empty later page keeps the rows shown.
        if(courseList.isEmpty()){
            showEmptyDataView(R.drawable.common_empty_data_icon, R.string.my_qa_question_list_empty_data_des);
        }else{
            hideEmptyDataView();
        }
    }

    @Override
    public void getCourseListFail(String errorMessage) {
        hideLoadingView();
        recyclerView.setRefreshing(false);
        // With nothing on screen, the error becomes the empty view text, falling back to the
        // network-failure string when the message is empty; with rows already shown they stay, and
        // only a toast appears.
        if(courseList.isEmpty()){
            showEmptyDataView(R.drawable.common_empty_data_icon, TextUtils.isEmpty(errorMessage) ? getString(R.string.common_net_fail_tips) : errorMessage);
        }else {
            CommonUtil.showToast(errorMessage);
        }
    }

    @Override
    public void initView(View v) {
        recyclerView = (UltimateRecyclerView) v.findViewById(R.id.recycler_view);
        courseList = new ArrayList<>();
        // Row taps come back to progressPageChange with the bean and its adapter position.
        adapter = new MyCourseAdapter(getContext(), courseList, this::progressPageChange);
        initRecyclerView();
    }

    /**
     * Fetches only when isNeedRefresh reports a change; the cursor is reset to "" so the answer
     * replaces the list instead of appending. Both the stored sortBean and the new one must be
     * non-null.
     */
    public void refreshFilterInfo(CoursePropertyBean sortBean, HashSet<CoursePropertyBean> categorySet, HashSet<CoursePropertyBean> ageSet){
        if(isNeedRefresh(sortBean, categorySet, ageSet)){
            cursor = "";
            showLoadingView();
            this.sortBean = sortBean;
            this.selectedCategorySet = categorySet;
            this.selectedAgeSet = ageSet;
            presenter.getMyCourseList(cursor,
                    !TextUtils.isEmpty(this.sortBean.id) ? this.sortBean.id : "",
                    this.selectedCategorySet, this.selectedAgeSet);
        }
    }

    @Override
    protected void initPageArguments(Bundle bundle) {
        super.initPageArguments(bundle);
        // With a null bundle the filters keep their current values.
        if(bundle != null){
            sortBean = (CoursePropertyBean) bundle.getSerializable(ARG_SORT_BEAN);
            selectedCategorySet = (HashSet<CoursePropertyBean>) bundle.getSerializable(ARG_CATEGORY_SET);
            selectedAgeSet = (HashSet<CoursePropertyBean>) bundle.getSerializable(ARG_AGE_SET);
        }
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        // Writes the current filters, which may have changed through refreshFilterInfo, under the
        // same keys that initPageArguments reads.
        super.savePageArguments(bundle);
        if(bundle != null){
            bundle.putSerializable(ARG_SORT_BEAN, sortBean);
            bundle.putSerializable(ARG_CATEGORY_SET, selectedCategorySet);
            bundle.putSerializable(ARG_AGE_SET, selectedAgeSet);
        }
    }

    @Override
    protected void initInject() {
        // loadData and refreshFilterInfo call presenter, so this injection has to have filled it
        // first.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void onReloadData() {
        showLoadingView();
        // A reload starts again from the first page, so a success clears the stale rows.
        cursor = "";
        loadData();
    }

    @Override
    protected void initData() {
        // The cursor is not reset here; it is still null on a fresh fragment, which already counts
        // as the first page.
        showLoadingView();
        loadData();
    }

    private void initRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration((int) getResources().getDimension(R.dimen.list_item_divider_space_large), true));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        // Load-more stays off until a response returns a non-empty cursor.
        recyclerView.disableLoadmore();
        recyclerView.setEmptyView(R.layout.view_empty_data,R.layout.view_empty_data);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh asks for the first page; the success callback then clears the list and
        // stops the spinner.
        recyclerView.setDefaultOnRefreshListener(() -> {
            cursor = "";
            loadData();
        });
        // Load-more sends the cursor kept from the last answer, so the new page is appended.
        recyclerView.setOnLoadMoreListener((itemsCount, maxLastVisiblePosition) -> loadData());
    }

    /**
     * Taps on a null bean or on one with an empty id are ignored; otherwise the row is redrawn if
     * its flag was cleared, and the page then opens.
     */
    private void progressPageChange(CourseBean courseBean, int position){
        if(courseBean != null && !TextUtils.isEmpty(courseBean.id)){
            if(courseBean.update){ //已经更新过了，需要修改UI
                courseBean.update = false;
                if(adapter != null){
                    adapter.notifyItemChanged(position);
                }
            }
            CommonPageExchange.goAttendClassPage(new AhaschoolHost(this), courseBean.id);
        }
    }

    /**
     * The sort counts as unchanged if either its name or its id matches. For example, stored {name
     * "A", id "1"} and new {name "B", id "1"} share the id, so with equal sets this returns false
     * and nothing is fetched. The sets are compared with ObjectUtil.equals.
     */
    private boolean isNeedRefresh(CoursePropertyBean sortBean, HashSet<CoursePropertyBean> categorySet, HashSet<CoursePropertyBean> ageSet){
        return !(ObjectUtil.equals(this.sortBean.name, sortBean.name)
                || ObjectUtil.equals(this.sortBean.id, sortBean.id))
                || !ObjectUtil.equals(selectedCategorySet, categorySet)
                || !ObjectUtil.equals(selectedAgeSet, ageSet);
    }

    private void loadData(){
        // A null or empty sort id is sent as "". sortBean itself must be non-null here.
        presenter.getMyCourseList(cursor,
                TextUtils.isEmpty(sortBean.id) ? "" : sortBean.id,
                selectedCategorySet, selectedAgeSet);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_course_list;
    }
}
