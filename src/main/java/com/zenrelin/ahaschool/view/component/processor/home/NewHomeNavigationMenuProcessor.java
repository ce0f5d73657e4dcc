/*
 * Drives a tab strip of home navigation menu items tied to a ViewPager, colouring the page
 * background and each tab's highlight from per-item colour strings. bindData turns the data into
 * two colour lists that match the items by index and builds each tab view from them. The page
 * listener set up in initView then blends the root background between neighbouring page colours
 * and crossfades the tab highlights while the pager scrolls. When scrolling settles, refreshTabsBg
 * snaps the highlights so only the current tab's shows, and the tab named "更多" is kept for callers
 * through getMoreTabView.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.animation.ArgbEvaluator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.HomeNavigationMenuBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.common.processor.NewBaseViewProcessor;
import com.zenrelin.ahaschool.databinding.TabItemNewHomeNavigationBinding;
import com.zenrelin.ahaschool.databinding.ViewNewHomeNavigationMenuBinding;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;

import java.util.ArrayList;
import java.util.List;

public class NewHomeNavigationMenuProcessor extends NewBaseViewProcessor<ViewNewHomeNavigationMenuBinding, List<HomeNavigationMenuBean>> {

    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    /**
     * View whose background follows the pager: it is set on every scroll frame and once in
     * process.
     */
    private final View rootView;
    private final ViewPager viewPager;

    /**
     * One tab highlight colour per menu item, in the same order as data; each tab view reads it by
     * its position.
     */
    private List<Integer> tabBgColors;
    /**
     * One page background colour per menu item, in the same order as data; scroll blending and
     * process read it by position.
     */
    private List<Integer> pageBgColors;
    /**
     * Extra right margin in pixels added to each tab's image container; getDimension returns a
     * float that the cast truncates.
     */
    private int margin;
    private View moreTabView;//更多页的tab的item

    public NewHomeNavigationMenuProcessor(AhaschoolHost ahaschoolHost, ViewGroup parentView, View rootView, ViewPager viewPager) {
        this.ahaschoolHost = ahaschoolHost;
        this.rootView = rootView;
        this.viewPager = viewPager;
        init(parentView);
    }

    @Override
    protected ViewNewHomeNavigationMenuBinding createViewBinding(ViewGroup parent) {
        return ViewNewHomeNavigationMenuBinding.inflate(LayoutInflater.from(parent.getContext()));
    }

    @Override
    protected void initView() {
        tabBgColors = new ArrayList<>();
        pageBgColors = new ArrayList<>();
        margin = (int) ahaschoolHost.context.getResources().getDimension(R.dimen.home_navigation_menu_margin);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Blends from this page's colour toward the next one by the scroll fraction. For
                // example, position 1 at offset 0.25 gives a colour a quarter of the way from
                // pageBgColors[1] to pageBgColors[2]. On the last page there is no next colour, so
                // the last entry is used unchanged.
                int nextPosition = position + 1;
                int bgColor = nextPosition >= pageBgColors.size() ? pageBgColors.get(pageBgColors.size() - 1) : (int) argbEvaluator.evaluate(positionOffset, pageBgColors.get(position), pageBgColors.get(nextPosition));
                rootView.setBackgroundColor(bgColor);
                // Crossfades the highlight between the tab being left and the one coming in. At
                // offset 0.3 the tab at position gets alpha 0.7 and the next tab gets 0.3, so the
                // two always sum to 1.
                if (position == viewPager.getCurrentItem()) {//向左滑动
                    viewBinding.tbHomeNavigationMenu.getTabAt(position).findViewById(R.id.iv_home_navigation_tab_bg).setAlpha(1 - positionOffset);
                    // The last tab has no neighbour to fade in, so the lookup at nextPosition is
                    // skipped there.
                    if (nextPosition < data.size()) {
                        viewBinding.tbHomeNavigationMenu.getTabAt(nextPosition).findViewById(R.id.iv_home_navigation_tab_bg).setAlpha(positionOffset);
                    }
                } else {//向右滑动
                    viewBinding.tbHomeNavigationMenu.getTabAt(position).findViewById(R.id.iv_home_navigation_tab_bg).setAlpha(1 - positionOffset);
                    if (nextPosition < data.size()) {
                        viewBinding.tbHomeNavigationMenu.getTabAt(nextPosition).findViewById(R.id.iv_home_navigation_tab_bg).setAlpha(positionOffset);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Mid-scroll alphas can stop at fractional values; once the pager is idle they are
                // reset so only the selected tab is fully highlighted.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    refreshTabsBg();
                }
            }
        });
        // Reports each tab click to analytics with the tapped item's id and name.
        viewBinding.tbHomeNavigationMenu.setOnTabClickListener(position -> {
            HomeNavigationMenuBean homeNavigationMenuBean = data.get(position);
            EventAnalyticsUtil.homeNavigationMenuClick(homeNavigationMenuBean.getId(), homeNavigationMenuBean.getName());
        });
    }

    @Override
    protected void bindData() {
        // Both lists are rebuilt from scratch so that a repeated bind doesn't append stale colours
        // and the indexes keep matching data.
        pageBgColors.clear();
        tabBgColors.clear();
        for (HomeNavigationMenuBean menuBean : data) {
            // Any exception while parsing, such as a missing or malformed colour string, falls
            // back to a resource colour, so each item still adds exactly one entry to each list.
            try {
                pageBgColors.add(CommonUtil.parseColor(menuBean.getBackground_color()));
            } catch (Exception e) {
                pageBgColors.add(ContextCompat.getColor(ahaschoolHost.context, R.color.blue_transparent_40));
            }
            try {
                tabBgColors.add(CommonUtil.parseColor(menuBean.getIcon_color()));
            } catch (Exception e) {
                tabBgColors.add(ContextCompat.getColor(ahaschoolHost.context, R.color.blue_transparent_30));
            }
        }
        // Each tab view is built from the item at its position and reads tabBgColors by that same
        // index, so the loop above must fill the lists first.
        viewBinding.tbHomeNavigationMenu.setCustomTabView((container, position, model) -> {
            TabItemNewHomeNavigationBinding tabItemNewHomeNavigationBinding = TabItemNewHomeNavigationBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            HomeNavigationMenuBean menuBean = data.get(position);
            PictureLoadManager.loadPicture(ahaschoolHost, menuBean.getIcon(), null, tabItemNewHomeNavigationBinding.ivHomeNavigationIcon);
            tabItemNewHomeNavigationBinding.tvHomeNavigationTitle.setText(menuBean.getName());
            tabItemNewHomeNavigationBinding.tvHomeNavigationTitle.setVisibility(menuBean.isSingleImg() ? View.GONE : View.VISIBLE);
            tabItemNewHomeNavigationBinding.ivHomeNavigationTabBg.setBackgroundColor(tabBgColors.get(position));
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabItemNewHomeNavigationBinding.clHomeNavigationImageContainer.getLayoutParams();
            // Adds margin on top of whatever right margin the layout already sets, and leaves the
            // other three sides as they are.
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin + margin, layoutParams.bottomMargin);
            ConstraintLayout tabItem = tabItemNewHomeNavigationBinding.getRoot();
            // The tab named "更多" is remembered for getMoreTabView. If no item has that name, the
            // field keeps its previous value, null at first; if several do, the last one built
            // wins.
            if (TextUtils.equals(menuBean.getName(), "更多")) {//tag更多地方需要使用
                moreTabView = tabItem;
            }
            return tabItem;
        });
        viewBinding.tbHomeNavigationMenu.setViewPager(viewPager);
    }

    /**
     * Passes data to the base processor, then paints the root with the chosen page's colour at
     * once instead of waiting for a scroll callback. defaultSelectedTabPosition must be a valid
     * index into pageBgColors, which must already hold the colours for the new data.
     */
    public void process(List<HomeNavigationMenuBean> data, int defaultSelectedTabPosition) {
        super.process(data);
        rootView.setBackgroundColor(pageBgColors.get(defaultSelectedTabPosition));
    }

    /**
     * Hides every tab highlight, then shows the current page's at full alpha; a null or empty list
     * makes this a no-op.
     */
    public void refreshTabsBg() {
        if (data == null || data.isEmpty()) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            viewBinding.tbHomeNavigationMenu.getTabAt(i).findViewById(R.id.iv_home_navigation_tab_bg).setAlpha(0f);
        }
        viewBinding.tbHomeNavigationMenu.getTabAt(viewPager.getCurrentItem()).findViewById(R.id.iv_home_navigation_tab_bg).setAlpha(1f);
    }

    /**
     * Returns the tab view remembered in bindData, or null if no tab with that name has been
     * built.
     */
    public View getMoreTabView() {
        return moreTabView;
    }
}
