/*
 * Drives a navigation tab strip linked to a ViewPager. It tints a host root view with each page's
 * color, fades each tab's highlight as pages scroll, and switches the tab container between full
 * width and a folded width. The folded width shows the selected tab, one neighbour and an expand
 * arrow. bindData parses per-item colors, builds custom tab views and, on the first pre-draw,
 * measures the tabs to fix the expanded width and apply the initial fold or expand state. The page
 * listener folds on selection and re-applies the current state's width once scrolling goes idle.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.HomeNavigationMenuBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.common.processor.NewBaseViewProcessor;
import com.zenrelin.ahaschool.databinding.TabItemHomeNavigationBinding;
import com.zenrelin.ahaschool.databinding.ViewHomeNavigationMenuBinding;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeNavigationMenuProcessor extends NewBaseViewProcessor<ViewHomeNavigationMenuBinding, List<HomeNavigationMenuBean>> {
    /**
     * View whose background follows the current page's color, blended while scrolling.
     */
    private final View rootView;
    /**
     * Pager whose page indices are used directly as indices into data, the color lists and the
     * tabs.
     */
    private final ViewPager viewPager;

    public HomeNavigationMenuProcessor(AhaschoolHost ahaschoolHost, ViewGroup parent, View rootView, ViewPager viewPager) {
        this.ahaschoolHost = ahaschoolHost;
        this.rootView = rootView;
        this.viewPager = viewPager;
        init(parent);
    }

    /**
     * Blends two ARGB colors by a 0..1 fraction, channel by channel.
     */
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    /**
     * One color per data item, at the same index as its page; rebuilt by bindData.
     */
    private List<Integer> pageBgColors;
    private List<Integer> tabBgColors;
    /**
     * 滑动过程中是否发生了页面切换
     */
    private boolean isPagerChanged;
    /**
     * 当前导航是否是伸展开的
     */
    private boolean isMenuExpended = true;
    /**
     * 导航栏初始化时的状态
     */
    public static final int STATE_FOLD = 1;
    public static final int STATE_EXPEND = 2;
    /**
     * Read only in the first pre-draw after bindData, so later changes do not affect a menu that
     * is already laid out.
     */
    private int initializationState = STATE_FOLD;
    /**
     * 导航栏的边距
     */
    private int margin;
    /**
     * tab总长度
     */
    private int tabLayoutExpendWidth;

    @Override
    protected ViewHomeNavigationMenuBinding createViewBinding(ViewGroup parent) {
        return ViewHomeNavigationMenuBinding.inflate(LayoutInflater.from(parent.getContext()));
    }

    @Override
    protected void initView() {
        tabBgColors = new ArrayList<>();
        pageBgColors = new ArrayList<>();
        // Read once here; it pads the expanded width and the folded width, and the last tab gets
        // it as extra right margin.
        margin = (int) ahaschoolHost.context.getResources().getDimension(R.dimen.home_navigation_menu_margin);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The root color blends from this page toward the next by positionOffset, e.g.
                // position 1 at offset 0.25 gives a color 25% of the way from page 1's color to
                // page 2's. On the last page there is no next page, so the last color is used as
                // is.
                int nextPosition = position + 1;
                int pageBgColor;
                if (nextPosition >= pageBgColors.size()) {
                    pageBgColor = pageBgColors.get(pageBgColors.size() - 1);
                } else {
                    pageBgColor = (int) argbEvaluator.evaluate(positionOffset, pageBgColors.get(position), pageBgColors.get(nextPosition));
                }
                rootView.setBackgroundColor(pageBgColor);

                if (position == viewPager.getCurrentItem()) {
                    // Cross-fades the highlights: at offset 0.3 the tab being left has alpha 0.7
                    // and the next tab 0.3; the size check skips the next tab on the last page.
                    viewBinding.tbHomeNavigationMenu.getTabAt(position).findViewById(R.id.iv_home_navigation_tab_bg).setAlpha(1F - positionOffset);
                    if (nextPosition < data.size()) {
                        viewBinding.tbHomeNavigationMenu.getTabAt(nextPosition).findViewById(R.id.iv_home_navigation_tab_bg).setAlpha(positionOffset);
                    }
                } else {
                    viewBinding.tbHomeNavigationMenu.getTabAt(position).findViewById(R.id.iv_home_navigation_tab_bg).setAlpha(1F - positionOffset);
                    if (nextPosition < data.size()) {
                        viewBinding.tbHomeNavigationMenu.getTabAt(nextPosition).findViewById(R.id.iv_home_navigation_tab_bg).setAlpha(positionOffset);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Folds with animation only if expanded; the flag tells the idle handler that the
                // page changed during this drag.
                if (isMenuExpended) {
                    foldNavigationMenu(true);
                }
                isPagerChanged = true;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {//页面停止
                    // Once scrolling stops, highlights are snapped to exactly 0 or 1, since the
                    // last scroll callback may leave partial alphas.
                    refreshTabsBg();
                    if (isPagerChanged) {
                        // Re-applies the current state, so a folded menu is resized around the
                        // newly selected tab and its neighbour.
                        toggleNavigationMenu(true);
                    }
                    isPagerChanged = false;
                }
            }
        });


        // The arrow is visible only while folded, so a click always expands.
        viewBinding.ivHomeNavigationExpend.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            expendNavigationMenu(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Reports the clicked item's id and name, looked up by tab position.
        viewBinding.tbHomeNavigationMenu.setOnTabClickListener(position -> {
            HomeNavigationMenuBean homeNavigationMenuBean = data.get(position);
            EventAnalyticsUtil.homeNavigationMenuClick(homeNavigationMenuBean.getId(), homeNavigationMenuBean.getName());
        });
    }

    @Override
    protected void bindData() {
        // Clearing first keeps the lists index-aligned with data when data is bound again.
        pageBgColors.clear();
        tabBgColors.clear();
        for (HomeNavigationMenuBean item : data) {
            try {
                // If a color fails to parse, a resource color is added instead, so each item still
                // gets exactly one entry.
                pageBgColors.add(CommonUtil.parseColor(item.getBackground_color()));
            } catch (Exception ignored) {
                pageBgColors.add(ContextCompat.getColor(ahaschoolHost.context, R.color.blue_transparent_40));
            }
            try {
                tabBgColors.add(CommonUtil.parseColor(item.getIcon_color()));
            } catch (Exception ignored) {
                tabBgColors.add(ContextCompat.getColor(ahaschoolHost.context, R.color.blue_transparent_30));
            }
        }

        // Tab widths are known only after layout, so measuring waits for the first pre-draw; the
        // listener removes itself, so it runs once per bind.
        viewBinding.flHomeNavigationContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Sums the margin and all tab widths, capped at the root width: tabs of 100, 120
                // and 80 with a margin of 16 give 316, and a root 300 wide caps it at 300.
                int tabWidth = margin;
                for (int i = 0; i < data.size(); i++) {
                    tabWidth += viewBinding.tbHomeNavigationMenu.getTabAt(i).getWidth();
                }
                if (tabWidth < viewBinding.getRoot().getMeasuredWidth()) {
                    tabLayoutExpendWidth = tabWidth;
                } else {
                    tabLayoutExpendWidth = viewBinding.getRoot().getMeasuredWidth();
                }
                ViewGroup.LayoutParams layoutParams = viewBinding.flHomeNavigationContainer.getLayoutParams();
                layoutParams.width = tabLayoutExpendWidth;
                viewBinding.flHomeNavigationContainer.setLayoutParams(layoutParams);
                // The initial state is applied without animation.
                if (initializationState == STATE_FOLD) {
                    foldNavigationMenu(false);
                } else {
                    expendNavigationMenu(false);
                }
                viewBinding.flHomeNavigationContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });

        // Each tab shows its item's icon, shows a divider only on the first tab, and uses
        // tabBgColors for its highlight background.
        viewBinding.tbHomeNavigationMenu.setCustomTabView((container, position, adapter) -> {
            TabItemHomeNavigationBinding tabItemHomeNavigationBinding = TabItemHomeNavigationBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            PictureLoadManager.loadPicture(ahaschoolHost, data.get(position).getIcon(), null, tabItemHomeNavigationBinding.ivHomeNavigationIcon);
            int dividerVisibility = position == 0 ? View.VISIBLE : View.GONE;
            tabItemHomeNavigationBinding.divider.setVisibility(dividerVisibility);
            VdsAgent.onSetViewVisibility((View) tabItemHomeNavigationBinding.divider, dividerVisibility);
            tabItemHomeNavigationBinding.ivHomeNavigationTabBg.setBackgroundColor(tabBgColors.get(position));

            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tabItemHomeNavigationBinding.clHomeNavigationImageContainer.getLayoutParams();
            // Only the last tab gets the extra right margin, which matches the margin already
            // counted in the expanded width.
            if (position == data.size() - 1) {
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin + margin, marginLayoutParams.bottomMargin);
            } else {
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
            }
            return tabItemHomeNavigationBinding.getRoot();
        });
        // Other methods index tabs by data position, so the pager is expected to have one page per
        // data item.
        viewBinding.tbHomeNavigationMenu.setViewPager(viewPager);
    }

    public void process(List<HomeNavigationMenuBean> data, int defaultSelectItem) {
        super.process(data);
        // defaultSelectItem must be a valid index into pageBgColors.
        rootView.setBackgroundColor(pageBgColors.get(defaultSelectItem));
    }

    /**
     * 折起导航
     */
    public void foldNavigationMenu(boolean isAnim) {
        // The flag is set before toggling because toggleNavigationMenu chooses the branch from it.
        isMenuExpended = false;
        toggleNavigationMenu(isAnim);
    }

    /**
     * 展开导航
     */
    public void expendNavigationMenu(boolean isAnim) {
        isMenuExpended = true;
        toggleNavigationMenu(isAnim);
    }

    /**
     * 设置导航栏初始化时的状态
     *
     * @param initializationState {@link #STATE_FOLD} 或 {@link #STATE_EXPEND}
     */
    public void setInitializationState(int initializationState) {
        // Takes effect only if set before the pre-draw listener added in bindData runs.
        this.initializationState = initializationState;
    }

    public void refreshTabsBg() {
        // Returns early with no data, because there are no tabs to update.
        if (data == null || data.isEmpty()) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            viewBinding.tbHomeNavigationMenu.getTabAt(i).findViewById(R.id.iv_home_navigation_tab_bg).setAlpha(0F);
        }
        viewBinding.tbHomeNavigationMenu.getTabAt(viewPager.getCurrentItem()).findViewById(R.id.iv_home_navigation_tab_bg).setAlpha(1F);
    }

    /**
     * 伸展、折叠导航
     *
     * @param isAnim       是否需要动画
     * @param startWidth   开始的宽度
     * @param expendedWidth 终点的宽度
     */
    private void startMenuAnimation(boolean isAnim, int startWidth, int expendedWidth) {
        // Equal widths return early, so no animation or layout request is started.
        if (startWidth == expendedWidth) {
            return;
        }
        if (isAnim) {
            // Runs for 150 ms and writes each animated width to the container's layout params,
            // starting from whatever width it currently has, even midway through an earlier
            // animation.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(startWidth, expendedWidth);
            valueAnimator.setDuration(150);
            valueAnimator.addUpdateListener(animation -> {
                ViewGroup.LayoutParams layoutParams = viewBinding.flHomeNavigationContainer.getLayoutParams();
                layoutParams.width = (int) animation.getAnimatedValue();
                viewBinding.flHomeNavigationContainer.setLayoutParams(layoutParams);
            });
            valueAnimator.start();
        } else {
            ViewGroup.LayoutParams layoutParams = viewBinding.flHomeNavigationContainer.getLayoutParams();
            layoutParams.width = expendedWidth;
            viewBinding.flHomeNavigationContainer.setLayoutParams(layoutParams);
        }
    }

    /**
     * 伸展、折叠导航栏
     *
     * @param isAnim 是否需要动画
     */
    private void toggleNavigationMenu(boolean isAnim) {
        if (isMenuExpended) {//展开导航栏
            viewBinding.tbHomeNavigationMenu.setTitleOffset(-1);
            // Animates from the current width to the width measured in the pre-draw.
            startMenuAnimation(isAnim, viewBinding.flHomeNavigationContainer.getWidth(), tabLayoutExpendWidth);
            viewBinding.ivHomeNavigationExpend.setVisibility(View.GONE);
        } else {//折叠导航栏
            int selectPosition = viewPager.getCurrentItem();
            // The folded width fits the selected tab plus one neighbour: the next tab, or the
            // previous tab when the last page is selected.
            int selectTabWidth = viewBinding.tbHomeNavigationMenu.getTabAt(selectPosition).getWidth();
            int otherTabWidth;
            // When the last page is selected the neighbour is the previous tab, so the folded
            // width still fits two tabs. With a single page there is no neighbour, so its width
            // counts as zero.
            if (data.size() == 1) {
                otherTabWidth = 0;
            } else if (selectPosition == data.size() - 1) {
                otherTabWidth = viewBinding.tbHomeNavigationMenu.getTabAt(selectPosition - 1).getWidth();
            } else {
                otherTabWidth = viewBinding.tbHomeNavigationMenu.getTabAt(selectPosition + 1).getWidth();
            }
            int arrowWidth = (int) ahaschoolHost.context.getResources().getDimension(R.dimen.home_navigation_menu_expend_arrow_width);
            // For example, a selected tab 100 wide, a neighbour 80 wide, a margin of 16 and an
            // arrow 24 wide give a folded width of 220.
            int titleWidth = selectTabWidth + otherTabWidth + margin + arrowWidth;

            viewBinding.tbHomeNavigationMenu.setTitleOffset(0);
            startMenuAnimation(isAnim, viewBinding.flHomeNavigationContainer.getWidth(), titleWidth);
            // The arrow appears only when folded and is hidden again on expand.
            viewBinding.ivHomeNavigationExpend.setVisibility(View.VISIBLE);
        }
    }
}
