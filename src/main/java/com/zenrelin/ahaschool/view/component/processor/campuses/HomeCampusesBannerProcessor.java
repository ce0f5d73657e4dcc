/*
 * Drives a horizontal UltraViewPager, which is the content view itself, through a list of featured
 * campus banners. init casts the view, installs an adapter over an empty list and tries to build
 * the indicator. bindData then installs a fresh adapter over the list given to setData. For more
 * than one banner it turns on auto-scroll, infinite looping and indicator dots, and for any list
 * it reports the banner titles to GrowingIO. A tap on a banner requires a logged-in user and a
 * non-empty url before it logs an event and opens the url in a web view.
 */
package com.zenrelin.ahaschool.view.component.processor.campuses;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.growingio.android.sdk.collection.GrowingIO;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.CampusesFeaturedBannerBean;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.basic.net.XApi;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.HomeCampusesBannerViewPagerAdapter;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

public class HomeCampusesBannerProcessor extends BaseViewProcessor<List<CampusesFeaturedBannerBean>> {
    /**
     * Set in initBanner from contentView and null until then, which is why bindData checks it.
     */
    private UltraViewPager vpBanner;

    public HomeCampusesBannerProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        // initBanner must run first: initIndicator reads data.size(), and initBanner is what sets
        // data to an empty list. With that empty list no indicator is built here.
        initBanner();
        initIndicator();
    }

    @Override
    protected void setData(List<CampusesFeaturedBannerBean> campusesFeaturedBannerBeans) {
        // Keeps the caller's list reference instead of copying it. This replaces the list the init
        // adapter was built on, so bindData has to create a new adapter.
        data = campusesFeaturedBannerBeans;
    }

    @Override
    protected boolean isDataEmpty() {
        return data == null || data.isEmpty();
    }

    @Override
    protected void bindData() {
        if (vpBanner != null){
            // A new adapter is built on each bind because setData swaps the list reference rather
            // than refilling the old list.
            vpBanner.setAdapter(new HomeCampusesBannerViewPagerAdapter(ahaschoolHost.context, data, (bean, index) -> onClickBanner(bean, index)));
            // With a single banner there is no auto-scroll and no looping. For example, size 1
            // gives false, which disables both.
            setAutoScrollEnable(data.size() > 1);
            initIndicator();
            trackBanner();
        }
    }

    private void initBanner(){
        // contentView must itself be an UltraViewPager; any other view makes this cast throw
        // ClassCastException.
        vpBanner = (UltraViewPager) contentView;
        vpBanner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        vpBanner.setAutoMeasureHeight(true);
        data = new ArrayList<>();
        vpBanner.setAdapter(new HomeCampusesBannerViewPagerAdapter(ahaschoolHost.context, data, (bean, index) -> onClickBanner(bean, index)));
    }

    private void setAutoScrollEnable(boolean enable){
        if (enable) {
            // Pages advance every 5000 ms.
            vpBanner.setAutoScroll(5000);
        } else {
            vpBanner.disableAutoScroll();
        }
        // Looping follows the same flag, so only multi-banner lists wrap around.
        vpBanner.setInfiniteLoop(enable);
    }

    private void initIndicator(){
        // Zero or one banner gets no indicator dots.
        if (data.size() > 1) {
            vpBanner.initIndicator()
                    .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                    .setFocusResId(R.drawable.home_campuses_banner_indicator_select_icon)
                    .setNormalResId(R.drawable.home_campuses_banner_indicator_normal_icon)
                    .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM)
                    .setMargin(0, 0, 0, CommonUtil.dip2px(ahaschoolHost.context, 10f))
                    .setIndicatorPadding(CommonUtil.dip2px(ahaschoolHost.context, 2f))
                    .build();
        }

    }

    private void onClickBanner(CampusesFeaturedBannerBean campusesFeaturedBannerBean, int position){
        // If the login check fails, the user sees a toast and the click is ignored.
        if (!LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity)) {
            CommonUtil.showToast(ahaschoolHost.context.getString(R.string.login_first));
            return;
        }
        if (campusesFeaturedBannerBean != null && !TextUtils.isEmpty(campusesFeaturedBannerBean.url)){
            // The position is logged as a string, for example "0" for the first page.
            EventAnalyticsUtil.onEventFeaturedBannerClick(campusesFeaturedBannerBean.title, String.valueOf(position));
            // The url gets a "banner" UTM source appended before the web view opens it.
            CommonPageExchange.showWebView(ahaschoolHost, null, XApi.generateUrlWithUtm(campusesFeaturedBannerBean.url, "banner"));
        }
    }

    private void trackBanner() {
        if (vpBanner == null || data == null) {
            return;
        }
        List<String> labelList = new ArrayList<>();
        // Labels follow the page order. A banner without a title contributes a null label.
        for (CampusesFeaturedBannerBean campusesFeaturedBannerBean : data) {
            labelList.add(campusesFeaturedBannerBean.title);
        }
        GrowingIO.trackBanner(vpBanner.getViewPager(), labelList);
    }
}
