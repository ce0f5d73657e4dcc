/*
 * Runs the short-video area: a horizontal banner list above a pager of category pages, each a
 * ShortVideoListFragment, all filled from one config request. initView creates the lists and
 * adapters. initData shows a loading view and asks the presenter for the config. The success
 * callback then fills the banner list and category pages in place and notifies their adapters, so
 * initView must have run first. VideoController ties playback to the lifecycle: it pauses in
 * onStop, resumes in onResume, and releases all videos on every page change.
 */
package com.zenrelin.ahaschool.view.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.business.bean.ShortVideoBannerBean;
import com.zenrelin.ahaschool.business.bean.ShortVideoCategoryBean;
import com.zenrelin.ahaschool.business.bean.ShortVideoConfigInfoBean;
import com.zenrelin.ahaschool.business.response.ShortVideoConfigInfoResponse;
import com.zenrelin.ahaschool.listener.CustomOnPageChangeListener;
import com.zenrelin.ahaschool.presenter.ShortVideoPresenter;
import com.zenrelin.ahaschool.presenter.contract.ShortVideoContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.adapter.ShortVideoBannerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.zenrelin.ahaschool.view.fragment.ShortVideoListFragment;
import com.zenrelin.ahaschool.view.widget.AhaschoolPagerSlidingTabStrip;
import com.zenrelin.ahaschool.view.widget.videoplayer.VideoController;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoListActivity extends BaseMvpActivity<ShortVideoPresenter> implements ShortVideoContract.View {
    public static final String ARG_SERVER_TIMESTAMP = "argServerTimestamp";
    public static final String ARG_SELECTED_VIDEO_ID = "argSelectedVideoId";

    /**
     * Launch values kept across state saves and passed to every category fragment; serverTimestamp
     * also goes to the saved-list page.
     */
    private long serverTimestamp;
    private String selectedVideoId;
    /**
     * Categories in the same order as categoryPagerFragments, so position i gives page i and its
     * title.
     */
    private List<ShortVideoCategoryBean> categoryList;
    private List<ShortVideoListFragment> categoryPagerFragments;
    /**
     * The list object handed to bannerAdapter; the success callback refills this same object
     * rather than assigning a new one.
     */
    private List<ShortVideoBannerBean> bannerList;
    private ShortVideoBannerAdapter bannerAdapter;
    private ViewPager vpCategory;
    private FragmentPagerAdapter categoryPagerAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Bundle arguments) {
        super.initPageArguments(arguments);
        if (arguments != null) {
            serverTimestamp = arguments.getLong(ARG_SERVER_TIMESTAMP);
            // getString returns null when the key is absent, and that null is passed on to the
            // fragments as the selected id.
            selectedVideoId = arguments.getString(ARG_SELECTED_VIDEO_ID);
        }
    }

    @Override
    protected void savePageArguments(Bundle outState) {
        super.savePageArguments(outState);
        if (outState != null) {
            outState.putLong(ARG_SERVER_TIMESTAMP, serverTimestamp);
            outState.putString(ARG_SELECTED_VIDEO_ID, selectedVideoId);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        getToolBar().setOnRightTextClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Opens the saved short-video list with this page's server timestamp.
            CommonPageExchange.goShortVideoCollectListPage(new AhaschoolHost(this), serverTimestamp);
        });
        initRecyclerView();
        initViewPager();
    }

    @Override
    protected void initData() {
        showLoadingView();
        presenter.getShortVideoConfigInfo();
    }

    @Override
    public void onReloadData() {
        initData();
    }

    @Override
    public void onBackPressed() {
        // When VideoController reports that it handled the back press, the activity stays open.
        if (VideoController.backPress(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Play time is uploaded with the application context before playback is paused.
        presenter.uploadShortVideoPlayTime(getApplicationContext());
        VideoController.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoController.resume();
    }

    /**
     * 获取短视频导航数据成功
     */
    @Override
    public void getShortVideoConfigInfoSuccessful(ShortVideoConfigInfoResponse response) {
        hideLoadingView();
        // A missing response or missing data leaves the page as it is once the loading view is
        // hidden.
        if (response == null || response.data == null) {
            return;
        }
        final ShortVideoConfigInfoBean configInfoBean = response.data;
        //获取并渲染短视频专区头部banner数据
        if (configInfoBean.banners != null && !configInfoBean.banners.isEmpty()) {
            bannerList.clear();
            bannerList.addAll(configInfoBean.banners);
            // Item width depends on the banner count, so two banners pass 2 to calculateItemWidth.
            // The width is set before notifyDataSetChanged so that the rebound items use it.
            bannerAdapter.setItemWidth(presenter.calculateItemWidth(this, bannerList.size()));
            bannerAdapter.notifyDataSetChanged();
        } else {
            // With no banners, the banner list is removed from the layout entirely.
            findViewById(R.id.recycler_view).setVisibility(View.GONE);
        }
        //获取并渲染短视频专区分类数据
        if (configInfoBean.short_video_types != null && !configInfoBean.short_video_types.isEmpty()) {
            categoryList.clear();
            // Categories with an empty value get no fragment and are not kept in categoryList, so
            // titles stay in line with the pages.
            for (ShortVideoCategoryBean shortVideoCategoryBean : configInfoBean.short_video_types) {
                if (!TextUtils.isEmpty(shortVideoCategoryBean.value)) {
                    categoryList.add(shortVideoCategoryBean);
                    categoryPagerFragments.add(ShortVideoListFragment.getInstance(shortVideoCategoryBean.value, serverTimestamp, selectedVideoId));
                }
            }
            // Example: types with values a, empty and c give two pages and two tabs, titled from
            // the first and third entries.
            categoryPagerAdapter.notifyDataSetChanged();
            AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip = findViewById(R.id.pager_sliding_tab_strip);
            // The tab strip is bound to the pager only here, once pages exist; initViewPager
            // configures the strip but never binds it.
            pagerSlidingTabStrip.setViewPager(vpCategory);
        }
    }

    @Override
    public void getShortVideoConfigInfoFail(String responseMessage) {
        hideLoadingView();
        // A blank or null message falls back to the generic network-failure text.
        showEmptyDataView(R.drawable.common_no_net_icon, TextUtils.isEmpty(responseMessage) ? getString(R.string.common_net_fail_tips) : responseMessage);
    }

    /**
     * 初始化头部 banner
     */
    private void initRecyclerView() {
        bannerList = new ArrayList<>();
        int space = (int) getResources().getDimension(R.dimen.activity_margin);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration(space));
        recyclerView.setNestedScrollingEnabled(false);
        // Banner taps ignore the position and go to progressBannerClick.
        bannerAdapter = new ShortVideoBannerAdapter(bannerList, (data, position) -> progressBannerClick(data));
        recyclerView.setAdapter(bannerAdapter);
    }

    /**
     * 初始化短视频分页列表
     */
    private void initViewPager() {
        categoryList = new ArrayList<>();
        categoryPagerFragments = new ArrayList<>();
        vpCategory = findViewById(R.id.view_pager);
        AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip = findViewById(R.id.pager_sliding_tab_strip);
        pagerSlidingTabStrip.setFadeEnabled(false);
        pagerSlidingTabStrip.setSmoothScrollWhenClickTab(true);
        categoryPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return categoryPagerFragments.get(position) != null ? categoryPagerFragments.get(position) : null;
            }

            @Override
            public int getCount() {
                // Counts pages from categoryPagerFragments, so a category becomes a page only once
                // its fragment is added.
                return categoryPagerFragments != null ? categoryPagerFragments.size() : 0;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // An empty categoryList gives an empty title, and so does a null bean or a blank
                // name.
                if (categoryList.isEmpty()) {
                    return "";
                }
                final ShortVideoCategoryBean categoryBean = categoryList.get(position);
                return categoryBean != null && !TextUtils.isEmpty(categoryBean.name) ? categoryBean.name : "";
            }
        };
        vpCategory.setAdapter(categoryPagerAdapter);
        // The lambda is cast to CustomOnPageChangeListener, whose single abstract method takes the
        // position; every call releases all videos whatever the position.
        vpCategory.addOnPageChangeListener((CustomOnPageChangeListener) position -> VideoController.releaseAllVideos());
    }

    /**
     * 点击头部banner事件处理
     */
    private void progressBannerClick(ShortVideoBannerBean bannerBean) {
        // Banners with no URL do nothing when tapped; the others open in a web view with an empty
        // title.
        if (bannerBean != null && !TextUtils.isEmpty(bannerBean.url)) {
            CommonPageExchange.showWebView(new AhaschoolHost(this), "", bannerBean.url);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_short_video_list;
    }
}
