/*
 * Shows one audio story module as a paged list, loading further items with a cursor returned by
 * each response. initPageArguments takes the module id and title from the intent; initView uses
 * the title for the title bar, and every presenter request uses the id. initData and the load-more
 * listener both call the presenter with the current cursor. The success callback clears the list
 * only while that cursor is still empty, stores the next cursor and tells SwipeRecyclerView
 * whether more pages exist.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCourseListResponse;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.AudioStoryModuleListPresenter;
import com.zenrelin.ahaschool.presenter.contract.AudioStoryModuleListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.adapter.AudioStorySubjectTypeRectAdapter;
import com.zenrelin.ahaschool.view.adapter.component.HorizontalGridSpaceItemDecoration;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 音频故事模块页
 */
public class AudioStoryModuleListActivity extends BaseMvpActivity<AudioStoryModuleListPresenter> implements AudioStoryModuleListContract.View {


    // 模块信息 传参字段名
    public static final String ARG_MODULE_ID = "argModuleId";
    /**
     * Intent extra key for the module title, which is shown in the title bar and passed to the
     * course detail page.
     */
    public static final String ARG_MODULE_TITLE = "argModuleTitle";

    // 模块页列表
    private SwipeRecyclerView recyclerView;

    // 模块ID
    private String moduleId;
    // 模块名称
    private String moduleTitle;

    // 列表数据游标信息，用于加载更多
    private String cursor;

    // 列表数据集
    private List<AudioCourseBean> dataSet;

    // 列表适配器
    private AudioStorySubjectTypeRectAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_audio_story_module_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @NonNull
    @Override
    public String getModuleVariable() {
        return getString(R.string.module_audio_course);
    }

    @NonNull
    @Override
    public String getPageVariable() {
        return getString(R.string.page_audio_module_list);
    }

    @Override
    public String getTaPageName() {
        return getString(R.string.audio_story_module_list);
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
    protected void initPageArguments(@NonNull Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            moduleId = intent.getStringExtra(ARG_MODULE_ID);
            moduleTitle = intent.getStringExtra(ARG_MODULE_TITLE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        dataSet = new ArrayList<>();
        // Relies on initPageArguments having stored moduleTitle before initView runs.
        getTitleBar().setTitleText(moduleTitle);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new HorizontalGridSpaceItemDecoration(2, (int) getResources().getDimension(R.dimen.list_item_divider_space), (int) getResources().getDimension(R.dimen.list_item_divider_space)));
        // Each load-more request sends the cursor stored by the previous successful response.
        recyclerView.setLoadMoreListener(() -> presenter.getAudioStoryModuleList(moduleId, cursor));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The RecyclerView's own horizontal offset is forwarded to the inherited scroll
                // handler on every scroll event.
                onScrollChanged(recyclerView.computeHorizontalScrollOffset());
            }
        });
        // Tapping an item opens its course detail page, tagged with the module title.
        recyclerView.setAdapter(adapter = new AudioStorySubjectTypeRectAdapter(dataSet, (data, position) -> CommonPageExchange.goAudioCourseDetailPage(new AhaschoolHost(this), data.id, moduleTitle)));
    }

    @Override
    protected ConstraintLayout getListToTopContainer() {
        return findViewById(R.id.list_to_top_container);
    }

    @Override
    protected void onListToTopClick(View view) {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    protected void initData() {
        showLoadingView();
        // On first entry the cursor is still unset, so the first page is requested.
        presenter.getAudioStoryModuleList(moduleId, cursor);
    }

    @Override
    public void onReloadData() {
        initData();
    }

    /**
     * 音频列表获取成功
     *
     * @param audioListresponse 音频列表数据集
     */
    @Override
    public void getAudioStoryModuleListSuccessful(AudioCourseListResponse audioListresponse) {
        hideLoadingView();
        if (audioListresponse != null) {
            // An empty cursor marks a first-page response, so old items are dropped; later pages
            // append. For example, page one returns 10 items and cursor "c1". A load more with
            // "c1" that returns 10 more and no cursor leaves 20 items and stops further loading.
            if (TextUtils.isEmpty(cursor)) {
                dataSet.clear();
            }
            // The cursor is stored before the items are added; an empty next cursor means there
            // are no further pages.
            cursor = audioListresponse.cursor;
            // The first argument, false, says this page is not empty; the second enables load more
            // only while a next cursor exists.
            recyclerView.loadMoreFinish(false, !TextUtils.isEmpty(audioListresponse.cursor));
            if (audioListresponse.data != null && !audioListresponse.data.isEmpty()) {
                dataSet.addAll(audioListresponse.data);
            }
            adapter.notifyDataSetChanged();
            if (dataSet.isEmpty()) {
                showEmptyDataView(R.drawable.common_tips_empty_light, R.string.my_qa_question_list_empty_data_des);
            } else {
                hideEmptyDataView();
            }
        }
    }

    /**
     * 音频列表获取失败
     *
     * @param message 错误信息
     */
    @Override
    public void getAudioStoryModuleListFail(String message) {
        hideLoadingView();
        // A failure with no items shows the full-page empty view with the message, or the generic
        // network text when there is no message.
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_tips_empty_light, TextUtils.isEmpty(message) ? getString(R.string.common_net_fail_tips) : message);
        } else {
            // With items already shown, load more is finished as still having more data, so the
            // user can retry the next page, and the message is toasted.
            recyclerView.loadMoreFinish(false, true);
            CommonUtil.showToast(App.getInstance().getApplicationContext(), message);
        }
    }
}
