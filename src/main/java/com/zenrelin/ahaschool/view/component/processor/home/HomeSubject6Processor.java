/*
 * Shows a home-page module as a banner carousel, with a row of dots under it marking the current
 * page. Each bind copies the module's display images into one list, and both adapters read that
 * list. The pager has a new adapter set on every bind and cannot be swiped by hand. It
 * auto-advances and loops only when there are at least two images. Each page change moves the
 * checked dot and, if the pager is on screen, logs a banner exposure; the same exposure log runs
 * when the module becomes visible. Tapping a page that has a redirect URL logs a click and opens
 * that URL in a web view.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.HomeModuleMediaBean;
import com.zenrelin.ahaschool.basic.business.course.bean.NewHomeModuleBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.PictureUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.component.RoomLinearSpaceItemDecoration;
import com.zenrelin.ahaschool.view.widget.RadiusImageView;
import com.zenrelin.ahaschool.view.widget.ultraviewpager.UltraViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeSubject6Processor extends BaseHomeSubjectProcessor {

    /**
     * Backing list shared by the pager adapter and the indicator adapter, so both report the same
     * item count; it is created in init and refilled in bindData.
     */
    private List<HomeModuleMediaBean> viewPagerDataSet;
    private RecyclerView rvIndicator;
    /**
     * Null until the first bindData and replaced on each bind, which is why the page listener
     * checks it before use.
     */
    private IndicatorRecyclerAdapter indicatorRecyclerAdapter;
    private UltraViewPager viewPager;

    public HomeSubject6Processor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected View inflateContentView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.include_new_home_subject_6, parent, false);
    }

    @Override
    protected void init() {
        super.init();

        viewPager = contentView.findViewById(R.id.view_pager);
        rvIndicator = contentView.findViewById(R.id.recycler_view);
        viewPagerDataSet = new ArrayList<>();

        // With no item animator, the notifyDataSetChanged on each page change swaps dot drawables
        // at once instead of cross-fading them.
        rvIndicator.setItemAnimator(null);
        rvIndicator.setHasFixedSize(true);
        // Spaces the indicator dots 5dp apart, converted to pixels for the current screen density.
        rvIndicator.addItemDecoration(new RoomLinearSpaceItemDecoration(CommonUtil.dip2px(ahaschoolHost.context, 5)));

        viewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // The pager's own indicator is turned off because the RecyclerView row below draws the
        // dots.
        viewPager.disableIndicator();
        // 禁止手动滑动切换
        viewPager.setCanScroll(false);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (indicatorRecyclerAdapter != null) {
                    // Reads getCurrentItem rather than the callback argument, then rebinds every
                    // dot so the old one is unchecked as the new one is checked.
                    indicatorRecyclerAdapter.setCheckedPosition(viewPager.getCurrentItem());
                    indicatorRecyclerAdapter.notifyDataSetChanged();
                }
                // getGlobalVisibleRect returns false when no part of the pager is on screen, so
                // auto-scrolling while the module is scrolled away logs no exposure.
                if (viewPager.getGlobalVisibleRect(new Rect())) {
                    onBannerShow();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected boolean isDataEmpty() {
        // Empty when any link in the chain is null or the list has no items, e.g. a display whose
        // images list is [] counts as empty.
        return data == null || data.display == null || data.display.images == null || data.display.images.isEmpty();
    }

    @Override
    protected void bindData() {
        // Clearing first makes a rebind replace the old pages instead of adding to them.
        viewPagerDataSet.clear();
        viewPagerDataSet.addAll(data.display.images);

        // Auto-scroll uses an interval of 4000 and loops only with two or more images; a single
        // banner is left still.
        if (viewPagerDataSet.size() > 1) {
            viewPager.setAutoScroll(4000);
            viewPager.setInfiniteLoop(true);
        } else {
            viewPager.disableAutoScroll();
        }
        viewPager.setAdapter(new ViewPagerAdapter());

        // A fresh indicator with the first dot checked, which matches the first page of the pager
        // adapter that was just set.
        indicatorRecyclerAdapter = new IndicatorRecyclerAdapter();
        indicatorRecyclerAdapter.setCheckedPosition(0);
        rvIndicator.setAdapter(indicatorRecyclerAdapter);
    }

    @Override
    public void onChildViewVisibilityChanged(View childView, boolean visible) {
        super.onChildViewVisibilityChanged(childView, visible);
        // Logs an exposure for whichever page is current each time the module turns visible, not
        // only on the first showing.
        if (visible) {
            onBannerShow();
        }
    }

    @Override
    protected String getForwardUrl() {
        if (viewPager != null) {
            // Forwards to the page currently shown, e.g. current item 1 returns the second image's
            // redirect_url; it falls back to the base URL only before init has found the pager.
            return data.display.images.get(viewPager.getCurrentItem()).redirect_url;
        } else {
            return super.getForwardUrl();
        }
    }

    class ViewPagerAdapter extends PagerAdapter {

        /**
         * Corner radius from card_radius_large, read once per adapter; only the two top corners of
         * each image are rounded with it.
         */
        private float radius;

        ViewPagerAdapter() {
            super();
            radius = ahaschoolHost.context.getResources().getDimension(R.dimen.card_radius_large);
        }

        @Override
        public int getCount() {
            return viewPagerDataSet.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own root view, returned from instantiateItem.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching, then added to the container by hand, so the same view
            // can be returned as the page key.
            View itemView = LayoutInflater.from(ahaschoolHost.context).inflate(R.layout.pager_item_new_home_subject_6, container, false);
            HomeModuleMediaBean bean = viewPagerDataSet.get(position);
            RadiusImageView ivImage = itemView.findViewById(R.id.iv_new_home_subject_6_image);
            ivImage.setLeftTopRadius(radius);
            ivImage.setRightTopRadius(radius);
            PictureUtil.loadNetPictureToImageView(ivImage, bean.image, "2");
            ((TextView) itemView.findViewById(R.id.tv_new_home_subject_6_title)).setText(bean.main_title);
            ((TextView) itemView.findViewById(R.id.tv_new_home_subject_6_brief)).setText(bean.subtitle);

            // Pages without a redirect URL get no click listener and so do nothing when tapped.
            if (TextUtils.isEmpty(bean.redirect_url)) {
                itemView.setOnClickListener(null);
            } else {
                itemView.setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    onClick(view);
                    // Logs the click with this page's own position, the one captured when the page
                    // was created.
                    onBannerClick(bean, position);
                    CommonPageExchange.showWebView(ahaschoolHost, "", bean.redirect_url);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
            container.addView(itemView);

            return itemView;
        }
    }

    private void onBannerShow() {
        if (viewPager != null) {
            // Logs the module rank as data.position + 1 and the slot as a one-based ordinal, e.g.
            // data.position 0 and current item 2 send "1" and "第3位".
            int position = viewPager.getCurrentItem();
            HomeModuleMediaBean bean = data.display.images.get(position);
            EventAnalyticsUtil.homeBannerShow(bean.id,
                    bean.main_title,
                    String.valueOf(data.position + 1),
                    "第" + (position + 1 + "位"),
                    bean.redirect_url);
        }
    }

    /**
     * Sends the same fields as onBannerShow, but for the tapped page and its given position rather
     * than the pager's current item.
     */
    private void onBannerClick(HomeModuleMediaBean bean, int position) {
        EventAnalyticsUtil.homeBannerClick(bean.id,
                bean.main_title,
                String.valueOf(data.position + 1),
                "第" + (position + 1 + "位"),
                bean.redirect_url);
    }

    /**
     * Draws one dot per image; dots differ only in whether their position equals checkedPosition.
     */
    class IndicatorRecyclerAdapter extends RecyclerView.Adapter<IndicatorRecyclerAdapter.ViewHolder> {

        private int checkedPosition;

        @Override
        public int getItemCount() {
            return viewPagerDataSet.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_new_home_subject_6_indicator, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // A dot is selected only when its position equals the stored checked position; all
            // other dots use the normal drawable.
            holder.ivIndicator.setImageResource(checkedPosition == position ? R.drawable.new_home_subject_6_indicator_select : R.drawable.new_home_subject_6_indicator_normal);
        }

        public void setCheckedPosition(int checkedPosition) {
            this.checkedPosition = checkedPosition;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ImageView ivIndicator;

            ViewHolder(View itemView) {
                super(itemView);
                ivIndicator = itemView.findViewById(R.id.iv_new_home_subject_6_indicator);
            }
        }
    }
}
