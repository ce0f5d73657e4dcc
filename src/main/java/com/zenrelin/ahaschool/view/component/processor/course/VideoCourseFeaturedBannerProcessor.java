/*
 * Shows the featured banners in a horizontal pager, with an indicator row kept in step with the
 * current page. Tapping a banner opens its URL in a web view, and the class reports banner
 * impressions. init builds the pager and indicator, and bindData installs fresh adapters for each
 * new list. The fragment calls onChildViewVisible when a view comes into sight, and page changes
 * call it too, but only while at least 40% of the banner's width is on screen.
 */
package com.zenrelin.ahaschool.view.component.processor.course;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.collection.GrowingIO;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.operation.bean.VideoCourseFeaturedBannerBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.listener.OnSimplePageChangeListener;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.UtmManager;
import com.zenrelin.ahaschool.view.adapter.VideoCourseFeaturedBannerIndicatorAdapter;
import com.zenrelin.ahaschool.view.adapter.VideoCourseFeaturedBannerPagerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.RoomLinearSpaceItemDecoration;
import com.zenrelin.ahaschool.view.fragment.VideoCourseFeaturedFragment;
import com.zenrelin.ahaschool.view.widget.NestedScrollView;
import com.zenrelin.ahaschool.view.widget.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

public class VideoCourseFeaturedBannerProcessor extends BaseViewProcessor<List<VideoCourseFeaturedBannerBean>> implements NestedScrollView.OnChildVisibleChangedListener {

    private UltraViewPager vpBanner;
    private RecyclerView rvIndicator;
    private VideoCourseFeaturedBannerIndicatorAdapter rvAdapter;

    public VideoCourseFeaturedBannerProcessor(VideoCourseFeaturedFragment videoCourseFeaturedFragment, View contentView) {
        // The host wraps the fragment, and the processor registers itself with that same fragment
        // for visibility callbacks.
        super(new AhaschoolHost(videoCourseFeaturedFragment), contentView);
        videoCourseFeaturedFragment.addOnChildViewChangedVisibleListener(this);
    }

    @Override
    protected void init() {
        initBanner();
        initIndicator();
    }

    @Override
    protected void setData(List<VideoCourseFeaturedBannerBean> data) {
        this.data = data;
    }

    @Override
    protected boolean isDataEmpty() {
        return data == null || data.isEmpty();
    }

    @Override
    protected void bindData() {
        if (vpBanner != null && data != null) {
            // A single banner gets no auto scroll, no looping and no swiping; two or more banners
            // turn all three on.
            setAutoScrollEnable(data.size() > 1);
            vpBanner.setAdapter(new VideoCourseFeaturedBannerPagerAdapter(data, this::onClickBanner));
            // The indicator starts at position 0 with one entry per banner, and the page listener
            // moves its checked position.
            rvAdapter = new VideoCourseFeaturedBannerIndicatorAdapter(0, data.size());
            rvIndicator.setAdapter(rvAdapter);
            trackBanner();
        }
    }

    @Override
    public void onChildViewVisible(View view) {
        // The index check keeps data.get in range; the reported position is 1-based, so the first
        // banner is logged as 1.
        if (ObjectUtil.equals(view, contentView) && !isDataEmpty() && vpBanner != null && vpBanner.getCurrentItem() < data.size()) {
            int position = vpBanner.getCurrentItem();
            EventAnalyticsUtil.onEventFeaturedBannerShow(data.get(position).title, position + 1);
        }
    }

    private void initBanner() {
        vpBanner = contentView.findViewById(R.id.view_pager);
        vpBanner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        vpBanner.setAutoMeasureHeight(true);
        vpBanner.disableIndicator();
        // Starts from an empty list so data is not null before the first setData.
        data = new ArrayList<>();
        vpBanner.setOnPageChangeListener((OnSimplePageChangeListener) position -> {
            // The indicator follows the pager's current item rather than the callback argument.
            rvAdapter.setCheckedPosition(vpBanner.getCurrentItem());
            if (isVisible()) {
                onChildViewVisible(contentView);
            }
        });
    }

    private void initIndicator() {
        rvIndicator = contentView.findViewById(R.id.recycler_view);
        rvIndicator.setItemAnimator(null);
        rvIndicator.setHasFixedSize(true);
        rvIndicator.addItemDecoration(new RoomLinearSpaceItemDecoration(CommonUtil.dip2px(ahaschoolHost.context, 5)));
    }

    private void onClickBanner(VideoCourseFeaturedBannerBean videoCourseFeaturedBannerBean, int position) {
        if (videoCourseFeaturedBannerBean != null && !TextUtils.isEmpty(videoCourseFeaturedBannerBean.url)) {
            // Banners without a URL are ignored entirely, analytics included; the position is
            // logged as the pager adapter passes it, turned into a string.
            EventAnalyticsUtil.onEventFeaturedBannerClick(videoCourseFeaturedBannerBean.title, String.valueOf(position));
            // The URL gets a banner UTM tag before it is opened.
            CommonPageExchange.showWebView(ahaschoolHost, null, UtmManager.generateUrlWithUtm(videoCourseFeaturedBannerBean.url, "banner"));
        }
    }

    private void setAutoScrollEnable(boolean enable) {
        if (enable) {
            vpBanner.setAutoScroll(5000);
        } else {
            vpBanner.disableAutoScroll();
        }
        vpBanner.setInfiniteLoop(enable);
        vpBanner.setCanScroll(enable);
    }

    private boolean isVisible() {
        if (contentView.getVisibility() == View.VISIBLE) {
            Rect rect = new Rect();
            if (contentView.getGlobalVisibleRect(rect)) {
                // The fraction of the width on screen: a banner 1000 px wide whose visible rect
                // spans 300 to 800 gives 0.5, which passes the 0.4 threshold. A hidden view, or
                // one with no visible rect, counts as not visible.
                float percent = (rect.right - rect.left) / (float) (contentView.getMeasuredWidth());
                return percent >= 0.4;
            }
        }
        return false;
    }

    private void trackBanner() {
        if (vpBanner != null && data != null) {
            List<String> bannerNames = new ArrayList<>();
            for (VideoCourseFeaturedBannerBean bean : data) {
                bannerNames.add(bean.title);
            }
            // GrowingIO receives the inner ViewPager along with the banner titles in page order.
            GrowingIO.trackBanner(vpBanner.getViewPager(), bannerNames);
        }
    }

}
