/*
 * Search results limited to the user's own courses, built on BaseCourseSearchFragment, which
 * supplies the cursor, searchContent, dataSet, adapter and recyclerView used here. The fragment
 * adds a login gate: a signed-out user sees a login guide instead of a request. It listens on
 * EventBus from initView until onDestroy, and a LoginFinishEvent reruns loadData. Result pages go
 * through DBClassRoomListUpdateTimeUtil before the base class handles them. Tapping a result
 * clears its update flag and opens its attend-class page.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseCourseSearchFragment;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.business.response.CourseListResponse;
import com.zenrelin.ahaschool.db.DBClassRoomListUpdateTimeUtil;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.presenter.MyCourseSearchResultPresenter;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.adapter.MyCourseAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:
 * my course search result
 */
public class MyCourseSearchResultFragment extends BaseCourseSearchFragment<MyCourseSearchResultPresenter> {

    private LinearLayout llLoginGuideContainer;

    public static MyCourseSearchResultFragment getInstance(){
        return new MyCourseSearchResultFragment();
    }

    @Override
    public void initView(View v) {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // loadData toggles this container, so it has to be found before any loadData call.
        llLoginGuideContainer = (LinearLayout) v.findViewById(R.id.ll_search_result_list_login_guide_container);
        TextView tvLoginGuideTips = (TextView) llLoginGuideContainer.findViewById(R.id.tv_login_guide_tips);
        tvLoginGuideTips.setText(R.string.course_search_login_guide_tips);
        llLoginGuideContainer.findViewById(R.id.tv_login_guide_button).setOnClickListener(v1 -> {
            VdsAgent.lambdaOnClick(v1);
            // After login finishes, the LoginFinishEvent subscriber below reloads the results.
            CommonPageExchange.goLoginPage(new AhaschoolHost(this));
        });
        super.initView(v);
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration((int) getContext().getResources().getDimension(R.dimen.list_item_divider_space_large), true));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_course_search_result;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread because loadData changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessful(LoginFinishEvent event){
        loadData();
    }

    @Override
    protected void loadData(){
        // The empty view is hidden first. A signed-out user then sees only the guide and no
        // request is made; a signed-in user has the guide hidden and the load passed to the base
        // class.
        hideEmptyDataView();
        if(!LoginManager.getInstance().isLogin()){
            llLoginGuideContainer.setVisibility(View.VISIBLE);
        }else{
            llLoginGuideContainer.setVisibility(View.GONE);
            super.loadData();
        }
    }

    @Override
    protected void requestData() {
        // A null or empty query sends nothing and only shows a toast.
        if(!TextUtils.isEmpty(searchContent)){
            presenter.getCourseSearchResult(cursor, searchContent);
        }else {
            CommonUtil.showToast(getString(R.string.course_search_content_cant_empty));
        }
    }

    @Override
    protected UltimateViewAdapter createAdapter() {
        // The adapter reads the base class's dataSet, and taps go to onItemClick.
        return new MyCourseAdapter(getContext(), dataSet, this::onItemClick);
    }

    @Override
    public void getSearchResultSuccessful(CourseListResponse response) {
        // response is dereferenced without a null check, so callers must pass a non-null one.
        if(response.data != null && !response.data.isEmpty()){
            DBClassRoomListUpdateTimeUtil.progressMyCourseListHasNew((List) response.data);
        }
        super.getSearchResultSuccessful(response);
    }

    @Override
    protected void onItemClick(CourseBean courseBean, int position) {
        // Expects a non-null courseBean; a bean with an empty id makes the tap do nothing.
        if(!TextUtils.isEmpty(courseBean.id)){
            if(courseBean.update){ //已经更新过了，需要修改UI
                courseBean.update = false;
                if(adapter != null){
                    adapter.notifyItemChanged(position);
                }
            }
            CommonPageExchange.goAttendClassPage(new AhaschoolHost(this), courseBean.id);
        }
    }
}
