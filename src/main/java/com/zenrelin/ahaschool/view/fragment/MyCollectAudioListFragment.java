/*
 * Lists collected audio courses with cursor paging. initData shows a loading view and fetches with
 * the current cursor, auto load-more fetches the next page, and pull-to-refresh empties the cursor
 * to fetch again from the start. The presenter answers through getAudioCollectListSuccessful or
 * getAudioCollectListFail, which update the shared audioWorkList, the adapter, the refresh spinner
 * and the empty or error view. Tapping an item that has an id opens its course page in a web view.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.text.TextUtils;
import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCollectListResponse;
import com.zenrelin.ahaschool.presenter.MyCollectAudioListPresenter;
import com.zenrelin.ahaschool.presenter.contract.MyCollectAudioListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.adapter.MyCollectAudioListRecyclerAdapter;
import com.zenrelin.ahaschool.basic.widget.AhaschoolSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyCollectAudioListFragment extends BaseMvpFragment<MyCollectAudioListPresenter> implements MyCollectAudioListContract.View {

    public static MyCollectAudioListFragment getInstance() {
        return new MyCollectAudioListFragment();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    private SwipeRecyclerView swipeRecyclerView;
    private AhaschoolSwipeRefreshLayout swipeRefreshLayout;
    private List<AudioCourseBean> audioWorkList;
    private MyCollectAudioListRecyclerAdapter adapter;
    /**
     * Paging position. Null or empty means the first page; after each successful response it holds
     * the cursor the server returned, and an empty one means there are no more pages.
     */
    private String cursor;

    @Override
    public void initView(View view) {
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Setting it to empty makes the success callback clear the list before it adds the
            // first page.
            cursor = "";
            presenter.getAudioCollectList(cursor);
        });
        swipeRecyclerView = view.findViewById(R.id.recycler_view);
        swipeRecyclerView.setAutoLoadMore(true);
        audioWorkList = new ArrayList<>();
        // The adapter holds this same list object, so the callbacks change it in place and then
        // only notify the adapter.
        adapter = new MyCollectAudioListRecyclerAdapter(getContext(), audioWorkList, (bean, position) -> progressPageChange(bean, position));
        swipeRecyclerView.setAdapter(adapter);
        swipeRecyclerView.setLoadMoreListener(() -> loadData());
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView();
        loadData();
    }

    @Override
    public void onReloadData() {
        // Starts again through initData, using the cursor as it currently stands.
        super.onReloadData();
        initData();
    }

    @Override
    public void getAudioCollectListSuccessful(AudioCollectListResponse response) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        if (response == null) {
            return;
        }
        // The cursor checked here is still the one the request was sent with, so only a first-page
        // answer replaces the list. For example, a first request with null clears the list; if it
        // returns cursor c, the next load-more sends c and appends; a returned empty cursor turns
        // load-more off.
        if (TextUtils.isEmpty(cursor)) {
            audioWorkList.clear();
        }
        cursor = response.cursor;
        swipeRecyclerView.loadMoreFinish(false, !TextUtils.isEmpty(cursor));
        if (response.data != null && !response.data.isEmpty()) {
            audioWorkList.addAll(response.data);
        }
        adapter.notifyDataSetChanged();
        if (audioWorkList.isEmpty()) {
            showEmptyDataView(R.drawable.common_empty_data_icon, R.string.my_qa_question_list_empty_data_des);
        } else {
            hideEmptyDataView();
        }
    }

    @Override
    public void getAudioCollectListFail(String msg) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        // When the list is empty, the error goes to the empty view, with a default text when msg
        // is empty. Otherwise load-more is marked finished with more data still available, so
        // scrolling can retry, and msg is shown as a toast.
        if (audioWorkList.isEmpty()) {
            showEmptyDataView(R.drawable.common_empty_data_icon, TextUtils.isEmpty(msg) ? getString(R.string.common_net_fail_tips) : msg);
        } else {
            swipeRecyclerView.loadMoreFinish(false, true);
            CommonUtil.showToast(msg);
        }
    }

    private void loadData() {
        presenter.getAudioCollectList(cursor);
    }

    private void progressPageChange(AudioCourseBean bean, int position) {
        if (bean == null || TextUtils.isEmpty(bean.id)) {
            return;
        }
        // Opens a web view, passing an empty string and the audio story course URL that
        // ConfigInfoManager builds from the id.
        CommonPageExchange.showWebView(new AhaschoolHost(this), "", ConfigInfoManager.getInstance().getAudioStoryCourseUrl(bean.id));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_collect_audio_list;
    }
}
