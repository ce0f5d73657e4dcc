/*
 * Binds a horizontal strip of tab views to a ViewPager. setViewPager rebuilds the strip from the
 * adapter and moves the one page-change listener from the old pager to the new one. That listener
 * marks the selected tab and scrolls the strip as pages move. A tab tap calls setCurrentItem,
 * which comes back through the same listener, so taps and swipes share one path. The tab provider
 * must be set before setViewPager, because tabs are only built there.
 */
package com.zenrelin.ahaschool.view.widget.smarttablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrolling row of tabs, one for each page of a ViewPager. A tap on a tab shows its page, and
 * paging scrolls the row so the selected tab stays in view: centred when the title offset is -1,
 * otherwise that many pixels from the left edge. Tabs come from the custom tab provider, or are
 * plain TextViews with the page titles.
 */
public class SmartTabLayout extends HorizontalScrollView {

    /**
     * A title offset of this value centres the selected tab.
     */
    private static final int TITLE_OFFSET_AUTO_CENTER = -1;

    /**
     * The scroller's only child; child i is the tab for page i.
     */
    private final LinearLayout tabStrip;
    private ViewPager viewPager;
    private TabProvider tabProvider;
    private OnTabClickListener onTabClickListener;
    private int titleOffset = TITLE_OFFSET_AUTO_CENTER;
    /**
     * One fixed instance, so it can be removed from a pager that is being replaced.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // positionOffset runs from 0 to 1 toward the next page, so the strip follows a swipe
            // continuously.
            scrollToTab(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            selectTab(position);
            // An offset of 0 settles the strip exactly on the chosen tab.
            scrollToTab(position, 0);
        }
    };

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // When the tabs are narrower than the view, the strip is stretched to fill it.
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Makes the tabs with the provider; set it before {@link #setViewPager(ViewPager)}.
     */
    public void setCustomTabView(TabProvider tabProvider) {
        this.tabProvider = tabProvider;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    /**
     * Where the selected tab is scrolled to: -1 centres it, any other value puts it that many
     * pixels from the left edge.
     */
    public void setTitleOffset(int titleOffset) {
        this.titleOffset = titleOffset;
        if (viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    public void setViewPager(ViewPager viewPager) {
        // Old tabs are cleared even when the new pager is null or has no adapter; the strip then
        // stays empty.
        tabStrip.removeAllViews();
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        // A pager without an adapter gets neither a listener nor tabs, so its adapter must be set
        // first.
        if (viewPager != null && viewPager.getAdapter() != null) {
            viewPager.addOnPageChangeListener(pageChangeListener);
            populateTabStrip();
        }
    }

    /**
     * Returns null for a position outside the strip.
     */
    public View getTabAt(int position) {
        return tabStrip.getChildAt(position);
    }

    private void populateTabStrip() {
        final PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Without a provider, each tab is a TextView with the page title. A provider returning
            // null stops the build with an exception.
            final View tabView = tabProvider == null ? createDefaultTabView(adapter.getPageTitle(i)) : tabProvider.createTabView(tabStrip, i, adapter);
            if (tabView == null) {
                throw new IllegalStateException("tabView is null.");
            }
            final int position = i;
            tabView.setOnClickListener(v -> {
                // setCurrentItem fires onPageSelected, which updates selection and scroll; the
                // click listener is told afterwards, even when the tapped tab was already
                // selected.
                viewPager.setCurrentItem(position);
                if (onTabClickListener != null) {
                    onTabClickListener.onTabClicked(position);
                }
            });
            tabStrip.addView(tabView);
        }
        selectTab(viewPager.getCurrentItem());
        // The tabs have no size until laid out, so the first scroll waits for the layout.
        post(() -> {
            // The pager may have been unset between the post and the run.
            if (viewPager != null) {
                scrollToTab(viewPager.getCurrentItem(), 0);
            }
        });
    }

    private TextView createDefaultTabView(CharSequence title) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(title);
        // 16 dp converted to pixels; for example, density 2 gives 32 px on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, 0, padding, 0);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return textView;
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            // Setting the selected state lets tab selectors show the current tab; every other tab
            // is cleared.
            tabStrip.getChildAt(i).setSelected(i == position);
        }
    }

    private void scrollToTab(int tabIndex, float positionOffset) {
        // Guards against an empty strip and against positions the adapter has but the strip lacks.
        if (tabIndex < 0 || tabIndex >= tabStrip.getChildCount()) {
            return;
        }
        View selectedTab = tabStrip.getChildAt(tabIndex);
        // Null for the last tab, in which case both branches keep the selected tab's own position.
        View nextTab = tabStrip.getChildAt(tabIndex + 1);
        int x;
        if (titleOffset == TITLE_OFFSET_AUTO_CENTER) {
            // Moves between the centres of this tab and the next as the page scrolls.
            float selectedCenter = selectedTab.getLeft() + selectedTab.getWidth() / 2f;
            float nextCenter = nextTab == null ? selectedCenter : nextTab.getLeft() + nextTab.getWidth() / 2f;
            // For example: a selected tab at left 100 and width 80 has centre 140; a next tab at
            // left 180 and width 120 has centre 240. At offset 0.5 that gives 190, and with a view
            // width of 360, x = 190 - 180 = 10. scrollTo clamps negative values to 0.
            x = Math.round(selectedCenter + (nextCenter - selectedCenter) * positionOffset - getWidth() / 2f);
        } else {
            int nextLeft = nextTab == null ? selectedTab.getLeft() : nextTab.getLeft();
            // For example: selected tab left 100, next tab left 180, offset 0.25 gives 120; with
            // titleOffset 24, x = 96.
            x = Math.round(selectedTab.getLeft() + (nextLeft - selectedTab.getLeft()) * positionOffset) - titleOffset;
        }
        scrollTo(x, 0);
    }

    /**
     * Makes the view of the tab at position.
     */
    public interface TabProvider {
        /**
         * container is the tab strip. The layout adds the returned view itself, so the view must
         * not already have a parent.
         */
        View createTabView(ViewGroup container, int position, PagerAdapter adapter);
    }

    public interface OnTabClickListener {
        /**
         * Called after the pager has been sent to the tapped page.
         */
        void onTabClicked(int position);
    }
}
