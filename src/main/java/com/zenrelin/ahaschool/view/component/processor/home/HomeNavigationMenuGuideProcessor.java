/*
 * Shows an overlay holding a copy of the home navigation tab strip, bound to the home ViewPager
 * and highlighting the current tab. bindData builds one background color per menu item, installs a
 * factory that inflates each tab, and sizes the tab container once, before its first draw, to the
 * summed tab widths plus a margin, capped at the parent's width. process(data, position) binds and
 * then hides every tab background except the selected one. Tapping anywhere fades the overlay out
 * over 150 ms, hides it, and then notifies onCloseListener.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.HomeNavigationMenuBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.common.processor.NewBaseViewProcessor;
import com.zenrelin.ahaschool.databinding.TabItemHomeNavigationBinding;
import com.zenrelin.ahaschool.databinding.ViewHomeNavigationMenuGuideBinding;
import com.zenrelin.ahaschool.listener.OnSimpleAnimatorListener;

import java.util.ArrayList;
import java.util.List;

/**
 * tab引导弹层
 */
public class HomeNavigationMenuGuideProcessor extends NewBaseViewProcessor<ViewHomeNavigationMenuGuideBinding, List<HomeNavigationMenuBean>> {

    private int margin;
    /**
     * Package-private and null until setOnCloseListener is called; it runs only after the fade-out
     * has finished and the root is gone.
     */
    SearchView.OnCloseListener onCloseListener;

    private final ViewPager viewPager;

    public HomeNavigationMenuGuideProcessor(AhaschoolHost ahaschoolHost, ViewGroup ancestorView, ViewPager viewPager) {
        this.ahaschoolHost = ahaschoolHost;
        // Both fields are assigned before init(ancestorView) so they are in place for the view
        // setup it starts.
        this.viewPager = viewPager;
        init(ancestorView);
    }

    @Override
    protected ViewHomeNavigationMenuGuideBinding createViewBinding(ViewGroup ancestorView) {
        return ViewHomeNavigationMenuGuideBinding.inflate(LayoutInflater.from(ancestorView.getContext()));
    }

    @Override
    protected void initView() {
        // This margin is added once to the container width and once to the last tab's right
        // margin, keeping the two in step.
        margin = (int) ahaschoolHost.context.getResources().getDimension(R.dimen.home_navigation_menu_margin);
        viewBinding.getRoot().setOnClickListener(v -> {
            ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(viewBinding.getRoot(), "alpha", 1.0f, 0.0f).setDuration(150);
            hideAnimator.addListener(new OnSimpleAnimatorListener() {
                @Override
                public void onAnimationEnd() {
                    viewBinding.getRoot().setVisibility(View.GONE);
                    if (onCloseListener != null) {
                        onCloseListener.onClose();
                    }
                }
            });
            hideAnimator.start();
        });
    }

    @Override
    protected void bindData() {
        List<Integer> colorList = new ArrayList<>();
        for (HomeNavigationMenuBean homeNavigationMenuBean : data) {
            try {
                // An icon color that fails to parse gets the 30% transparent blue, so colorList
                // always has one entry per menu item in the same order as data.
                colorList.add(CommonUtil.parseColor(homeNavigationMenuBean.getIcon_color()));
            } catch (Exception e) {
                colorList.add(ContextCompat.getColor(ahaschoolHost.context, R.color.blue_transparent_30));
            }
        }
        // Tab widths are known only after layout, so the sizing waits for the first pre-draw pass
        // and then removes itself to run just once.
        viewBinding.flHomeNavigationContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int tabWidth = margin;
                for (int i = 0; i < data.size(); i++) {
                    tabWidth += viewBinding.tbHomeNavigationMenu.getTabAt(i).getWidth();
                }
                // For example, with a margin of 16 and tabs 100, 120 and 90 wide the sum is 326;
                // if the parent measures 300 the container gets 300.
                tabWidth = tabWidth >= viewBinding.flNewHomeNavigationMenuContainer.getMeasuredWidth() ? viewBinding.flNewHomeNavigationMenuContainer.getMeasuredWidth() : tabWidth;
                ViewGroup.LayoutParams layoutParams = viewBinding.flHomeNavigationContainer.getLayoutParams();
                layoutParams.width = tabWidth;
                viewBinding.flHomeNavigationContainer.setLayoutParams(layoutParams);
                viewBinding.flHomeNavigationContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning true lets the current frame draw with the new width.
                return true;
            }
        });

        viewBinding.tbHomeNavigationMenu.setCustomTabView((parent, position, adapter) -> {
            TabItemHomeNavigationBinding tabItemHomeNavigationBinding = TabItemHomeNavigationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            PictureLoadManager.loadPicture(ahaschoolHost, data.get(position).getIcon(), null, tabItemHomeNavigationBinding.ivHomeNavigationIcon);
            // Only the first tab shows a divider.
            tabItemHomeNavigationBinding.divider.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            tabItemHomeNavigationBinding.ivHomeNavigationTabBg.setBackgroundColor(colorList.get(position));
            ViewGroup.MarginLayoutParams imageContainerLayoutParams = (ViewGroup.MarginLayoutParams) tabItemHomeNavigationBinding.clHomeNavigationImageContainer.getLayoutParams();
            // The last tab gets the extra margin on its right, matching the extra width added in
            // the pre-draw sizing.
            if (position == data.size() - 1) {
                imageContainerLayoutParams.setMargins(imageContainerLayoutParams.leftMargin, imageContainerLayoutParams.topMargin, imageContainerLayoutParams.rightMargin + margin, imageContainerLayoutParams.bottomMargin);
            } else {
                imageContainerLayoutParams.setMargins(imageContainerLayoutParams.leftMargin, imageContainerLayoutParams.topMargin, imageContainerLayoutParams.rightMargin, imageContainerLayoutParams.bottomMargin);
            }
            return tabItemHomeNavigationBinding.getRoot();
        });
        // Connected after the custom tab factory is installed, so tabs built from the pager use
        // it.
        viewBinding.tbHomeNavigationMenu.setViewPager(viewPager);
    }

    public void process(List<HomeNavigationMenuBean> data, int position) {
        super.process(data);
        // Runs after super.process so the tabs already exist; position must be a valid index into
        // data.
        for (int i = 0; i < data.size(); i++) {
            viewBinding.tbHomeNavigationMenu.getTabAt(i)
                    .findViewById(R.id.iv_home_navigation_tab_bg)
                    .setAlpha(0.0f);
        }
        viewBinding.tbHomeNavigationMenu.getTabAt(position)
                .findViewById(R.id.iv_home_navigation_tab_bg)
                .setAlpha(1.0f);
    }

    public void setOnCloseListener(SearchView.OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }
}
