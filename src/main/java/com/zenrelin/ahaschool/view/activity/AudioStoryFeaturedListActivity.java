/*
 * Shows one of two audio story rankings, featured or hot, on one screen whose artwork, analytics
 * names and data request all switch on the list type taken from the launching intent.
 * initPageArguments stores that type, and handlePageBackground (called from initView), loadData
 * and the page-name getters all read it, so they depend on the arguments being read first. The
 * presenter answers through getAudioStoryListSuccessful or getAudioStoryListFail, which refill the
 * shared data set and refresh the adapter. The list sits inside a horizontal scroll view: its
 * offset goes to the inherited scroll handler, and the list-to-top button resets it.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCourseListResponse;
import com.zenrelin.ahaschool.basic.listener.OnScrollChangedListener;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.widget.MonitorHorizontalScrollView;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.AudioStoryFeaturedListPresenter;
import com.zenrelin.ahaschool.presenter.contract.AudioStoryFeaturedListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.adapter.AudioStorySubjectTypeRectRankAdapter;
import com.zenrelin.ahaschool.view.adapter.component.HorizontalGridSpaceItemDecoration;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选列表和热门列表页面合二为一
 */
public class AudioStoryFeaturedListActivity extends BaseMvpActivity<AudioStoryFeaturedListPresenter> implements AudioStoryFeaturedListContract.View, OnScrollChangedListener {

    /**
     * 精选列表类型
     */
    public static final String LIST_TYPE_FEATURED_LIST = "1";

    /**
     * 热门列表类型
     */
    public static final String LIST_TYPE_HOT_LIST = "2";

    /**
     * 精选/热门列表页的传参——列表类型
     */
    public static final String ARG_AUDIO_STORY_LIST_TYPE = "argAudioStoryListType";

    /**
     * Intent extra key for the module name, which is passed on to the course detail page when an
     * item is tapped.
     */
    public static final String ARG_MODULE_NAME = "argModuleName";

    /**
     * Outer horizontal scroller that moves the list content; its offset feeds onScrollChanged, and
     * onListToTopClick scrolls it back to the start.
     */
    private MonitorHorizontalScrollView horizontalScrollView;

    /**
     * Items shown by the adapter; created in initView and refilled in full on each successful
     * load, with no paging.
     */
    private List<AudioCourseBean> dataSet;

    /**
     * Raw list type extra; only a value equal to LIST_TYPE_FEATURED_LIST selects the featured
     * variant, and any other value selects the hot list.
     */
    private String listType;

    private String moduleName;

    private AudioStorySubjectTypeRectRankAdapter adapter;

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
        // For example, listType "1" yields the featured-list page string and "2" yields the
        // hot-list one.
        return isAudioStoryFeaturedList() ? getString(R.string.page_audio_featured_list) : getString(R.string.page_audio_hot_list);
    }

    @Override
    public String getTaPageName() {
        return isAudioStoryFeaturedList() ? getString(R.string.audio_story_featured_list) : getString(R.string.audio_story_hot_list);
    }

    @Override
    protected void initPageArguments(@NonNull Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            // Extras are read only when the intent is non-null; otherwise listType and moduleName
            // stay null.
            listType = intent.getStringExtra(ARG_AUDIO_STORY_LIST_TYPE);
            moduleName = intent.getStringExtra(ARG_MODULE_NAME);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_audio_story_featured_list;
    }

    @Override
    protected void initView() {
        super.initView();
        dataSet = new ArrayList<>();
        horizontalScrollView = findViewById(R.id.horizontal_scroll_view);
        horizontalScrollView.setOnScrollListener(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Nested scrolling is turned off so that scrolling is left to the surrounding horizontal
        // scroll view rather than the RecyclerView.
        recyclerView.setNestedScrollingEnabled(false);
        // The same divider dimension, read from the application's resources, is used for both
        // spacing arguments.
        recyclerView.addItemDecoration(new HorizontalGridSpaceItemDecoration(2, (int) App.getInstance().getResources().getDimension(R.dimen.list_item_divider_space), (int) App.getInstance().getResources().getDimension(R.dimen.list_item_divider_space)));
        // Tapping an item opens the course detail page for its id, tagged with the module name
        // from the intent.
        recyclerView.setAdapter(adapter = new AudioStorySubjectTypeRectRankAdapter(true, dataSet, (data, position) -> CommonPageExchange.goAudioCourseDetailPage(new AhaschoolHost(this), data.id, moduleName)));
        // Must run after the views exist and after listType is set, since every image it sets is
        // chosen by the list type.
        handlePageBackground();
    }

    @Override
    protected void initData() {
        // The loading view is hidden again by whichever of the success or failure callbacks the
        // presenter calls.
        showLoadingView();
        loadData();
    }

    @Override
    public void onReloadData() {
        initData();
    }

    @Override
    public void getAudioStoryListSuccessful(AudioCourseListResponse audioListresponse) {
        hideLoadingView();
        // A null response only hides the loading view, leaving the previous items and empty state
        // as they were.
        if (audioListresponse != null) {
            // Each success replaces the list completely: for example, 5 old items and a response
            // of 3 leave exactly 3.
            dataSet.clear();
            if (audioListresponse.data != null && !audioListresponse.data.isEmpty()) {
                dataSet.addAll(audioListresponse.data);
            }
            adapter.notifyDataSetChanged();
            // The empty check runs after the refresh, so an empty or null data field shows the
            // empty view over a cleared list.
            if (dataSet.isEmpty()) {
                showEmptyDataView(R.drawable.common_tips_empty_light, R.string.my_qa_question_list_empty_data_des);
            } else {
                hideEmptyDataView();
            }
        }
    }

    @Override
    public void getAudioStoryListFail(String message) {
        hideLoadingView();
        // With nothing on screen, the error fills the full-page empty view, falling back to the
        // generic network text when no message is given. With items already shown, they stay and
        // the message is only toasted.
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_tips_error_light, TextUtils.isEmpty(message) ? getString(R.string.common_net_fail_tips) : message);
        } else {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), message);
        }
    }

    @Override
    protected ConstraintLayout getListToTopContainer() {
        return findViewById(R.id.list_to_top_container);
    }

    @Override
    protected boolean isShowListToTopButton() {
        return true;
    }

    @Override
    protected void onListToTopClick(View view) {
        if (horizontalScrollView != null) {
            // Scrolls the outer horizontal scroller rather than the RecyclerView, since the
            // scroller is what moves the content.
            horizontalScrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * 加载数据并展示
     */
    private void loadData() {
        // Featured and hot lists use separate presenter requests. Neither takes a paging cursor,
        // so each call reloads and the success callback replaces everything.
        if (isAudioStoryFeaturedList()) {
            presenter.getAudioStoryFeaturedList();
        } else {
            presenter.getAudioStoryHotList();
        }
    }

    private boolean isAudioStoryFeaturedList() {
        return ObjectUtil.equals(listType, LIST_TYPE_FEATURED_LIST);
    }

    private void handlePageBackground() {
        AhakidTitleBar titleBar = getTitleBar();
        ImageView featuredBgView = findViewById(R.id.iv_audio_story_featured_bg);
        ImageView listContentBgView = findViewById(R.id.iv_audio_story_list_content_bg);
        ImageView coverView = findViewById(R.id.iv_audio_story_cover);
        ImageView header_cover_view = findViewById(R.id.iv_audio_story_header_cover);
        // Both branches set the same six views, only with featured or hot artwork, so a view added
        // here must be added to both.
        if (isAudioStoryFeaturedList()) {
            header_cover_view.setImageResource(R.drawable.audio_story_featured_list_header_cover);
            coverView.setImageResource(R.drawable.audio_story_featured_list_header_image);
            titleBar.setBackIcon(R.drawable.audio_story_featured_list_back_icon);
            titleBar.setTitleIcon(R.drawable.audio_story_featured_list_title_icon);
            featuredBgView.setBackground(ContextCompat.getDrawable(this, R.drawable.audio_story_featured_list_gradient_bg));
            listContentBgView.setBackground(ContextCompat.getDrawable(this, R.drawable.audio_story_featured_list_content_bg));
        } else {
            header_cover_view.setImageResource(R.drawable.audio_story_hot_list_header_cover);
            coverView.setImageResource(R.drawable.audio_story_hot_list_header_image);
            titleBar.setBackIcon(R.drawable.audio_story_hot_list_back_icon);
            titleBar.setTitleIcon(R.drawable.audio_story_hot_list_title_icon);
            featuredBgView.setBackground(ContextCompat.getDrawable(this, R.drawable.audio_story_hot_list_gradient_bg));
            listContentBgView.setBackground(ContextCompat.getDrawable(this, R.drawable.audio_story_hot_list_content_bg));
        }
    }


    @Override
    protected boolean isAllowShowAudioFloating() {
        return true;
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only the horizontal offset is passed on to the inherited single-argument handler; the
        // vertical values are ignored.
        onScrollChanged(scrollX);
    }

    /**
     * Scroll state changes need no handling on this page.
     */
    @Override
    public void onScrollState(int state) {

    }
}
