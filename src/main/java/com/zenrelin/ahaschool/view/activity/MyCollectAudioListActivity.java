/*
 * Lists the user's collected audio courses in a two-column swipe recycler view, loading them page
 * by page through the presenter with a cursor. The cursor holds the token for the next page, and
 * an empty or null cursor marks a first-page request. A first-page response replaces the list, and
 * later responses append to it. onResume resets the cursor to "" and fetches, so every resume
 * reloads from the first page. Load more stays enabled while the server returns a non-empty
 * cursor, and tapping a course opens its detail page.
 */
package com.zenrelin.ahaschool.view.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCollectListResponse;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.MyCollectAudioListPresenter;
import com.zenrelin.ahaschool.presenter.contract.MyCollectAudioListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.adapter.AudioStorySubjectTypeRectAdapter;
import com.zenrelin.ahaschool.view.adapter.component.HorizontalGridSpaceItemDecoration;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyCollectAudioListActivity extends BaseMvpActivity<MyCollectAudioListPresenter> implements MyCollectAudioListContract.View{

    private SwipeRecyclerView swipeRecyclerView;
    /**
     * The cursor starts null, and TextUtils.isEmpty treats null the same as "", so the first
     * request also counts as a first page.
     */
    private String cursor;
    private List<AudioCourseBean> audioCourseList;
    private AudioStorySubjectTypeRectAdapter adapter;

    public static MyCollectAudioListActivity getInstance(){
        return new MyCollectAudioListActivity();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_audio_collect_list);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_audio_course);
    }

    @Override
    public String getTaPageName() {
        return getString(R.string.collect_audio_list);
    }

    @Override
    public void initView() {
        super.initView();
        audioCourseList = new ArrayList<>();
        swipeRecyclerView = findViewById(R.id.recycler_view);
        // Auto load more calls the listener set below when the list is scrolled near its end.
        swipeRecyclerView.setAutoLoadMore(true);
        swipeRecyclerView.addItemDecoration(new HorizontalGridSpaceItemDecoration(2, (int) getResources().getDimension(R.dimen.list_item_divider_space), (int) getResources().getDimension(R.dimen.list_item_divider_space)));
        swipeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll reports the list's horizontal scroll offset to onScrollChanged.
                onScrollChanged(recyclerView.computeHorizontalScrollOffset());
            }
        });
        adapter = new AudioStorySubjectTypeRectAdapter(audioCourseList, (data, position) -> progressPageChange(data, position));
        swipeRecyclerView.setAdapter(adapter);
        // Load more sends whatever cursor the last successful response stored.
        swipeRecyclerView.setLoadMoreListener(() -> presenter.getAudioCollectList(cursor));
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView(android.R.color.transparent);
        presenter.getAudioCollectList(cursor);
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset paging so the list is reloaded from the first page
        cursor = "";
        presenter.getAudioCollectList(cursor);
    }
    
    @Override
    public void getAudioCollectListSuccessful(AudioCollectListResponse audioCollectListResponse) {
        hideLoadingView();
        if (audioCollectListResponse != null){
            // An empty cursor means this response answers a first-page request, so old items are
            // dropped. For example, after onResume sets "", the response replaces the list, and a
            // later load more with a stored cursor appends.
            if (TextUtils.isEmpty(cursor)){
                audioCourseList.clear();
            }
            // The cursor is replaced before loadMoreFinish, so has-more is true only while the
            // server still returns a non-empty cursor.
            cursor = audioCollectListResponse.cursor;
            swipeRecyclerView.loadMoreFinish(false, !TextUtils.isEmpty(cursor));
            if (audioCollectListResponse.data != null && !audioCollectListResponse.data.isEmpty()){
                audioCourseList.addAll(audioCollectListResponse.data);
            }
            adapter.notifyDataSetChanged();
            if (audioCourseList.isEmpty()){
                showEmptyDataView(R.drawable.common_tips_empty_light, getString(R.string.my_qa_question_list_empty_data_des), null);
            }else {
                hideEmptyDataView();
            }
        }
    }

    @Override
    public void getAudioCollectListFail(String errMsg) {
        hideLoadingView();
        // A failure leaves the cursor unchanged. With items already shown, load more stays
        // enabled, so the next scroll retries the same page.
        if (audioCourseList.isEmpty()){
            showEmptyDataView(R.drawable.common_tips_error_light, TextUtils.isEmpty(errMsg) ? getString(R.string.common_net_fail_tips) : errMsg, null);
        }else {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), errMsg);
            swipeRecyclerView.loadMoreFinish(false, true);
        }
    }

    @Override
    protected boolean isAllowShowAudioFloating() {
        return true;
    }

    @Override
    protected boolean isShowListToTopButton() {
        return true;
    }

    @Override
    protected ConstraintLayout getListToTopContainer() {
        return findViewById(R.id.list_to_top_container);
    }

    @Override
    protected void onListToTopClick(View view) {
        // The view is assigned in initView, so the null check covers clicks that arrive before
        // initView.
        if (null != swipeRecyclerView) {
            swipeRecyclerView.smoothScrollToPosition(0);
        }
    }

    private void progressPageChange(AudioCourseBean audioCourseBean, int position){
        if (audioCourseBean != null && !TextUtils.isEmpty(audioCourseBean.id)){
            // Only a course with a non-empty id opens the detail page, and a fixed label string is
            // passed along with the id.
            CommonPageExchange.goAudioCourseDetailPage(new AhaschoolHost(this), audioCourseBean.id, "我喜欢");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_collect_audio_list;
    }
}
