/*
 * Shows a one-off guide bubble next to a navigation tab. The caller passes the menu item and the
 * tab's view to the two-argument process, which stores the tab as an anchor and then hands off to
 * the inherited process. bindData fills in the icon and name and places the bubble using the
 * anchor's coordinates. A tap anywhere on the root fades the bubble out and records in shared
 * preferences that the guide has been shown.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.HomeNavigationMenuBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.view.common.processor.NewBaseViewProcessor;
import com.zenrelin.ahaschool.databinding.ViewHomeChildCenterGuideBinding;
import com.zenrelin.ahaschool.framework.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HomeChildCenterGuideProcessor extends NewBaseViewProcessor<ViewHomeChildCenterGuideBinding, HomeNavigationMenuBean> {

    /**
     * Anchor view that the bubble is positioned against. It is set only through process(menuBean,
     * moreTabView) and is null until then.
     */
    private View moreTabView;

    public HomeChildCenterGuideProcessor(AhaschoolHost ahaschoolHost, ViewGroup parent) {
        super(ahaschoolHost, parent);
    }

    @Override
    protected ViewHomeChildCenterGuideBinding createViewBinding(ViewGroup parent) {
        return ViewHomeChildCenterGuideBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initView() {
        viewBinding.getRoot().setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // The fade lasts 250 ms, and GONE is set only in the end action, so the view stays
            // laid out while it fades. The preference write below happens at once on tap, not
            // after the animation.
            view.animate().alpha(0f).setDuration(250).withEndAction(() -> {
                view.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(view, View.GONE);
            }).start();
            SharedPreferenceManager.putBoolean(App.getInstance().getApplicationContext(), "childCenterGuideShow", true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected boolean isDataEmpty() {
        // bindData dereferences both the menu item and the anchor tab, so the processor counts as
        // empty when either one is missing.
        return data == null || moreTabView == null;
    }

    @Override
    protected void bindData() {
        PictureLoadManager.loadPictureWithoutPlaceholder(ahaschoolHost, data.getIcon(), "5", viewBinding.ivHomeChildCenterGuideIcon);
        viewBinding.tvHomeChildCenterGuideTitle.setText(data.getName());

        // The dp offsets are converted to pixels, putting the bubble 10 dp left of and 7 dp below
        // the tab's origin. For example, a tab at x = 900 px with 10 dp converting to 30 px gives
        // x = 870. getX and getY are in the tab's parent coordinates.
        viewBinding.llHomeChildCenterGuideContainer.setX(moreTabView.getX() - CommonUtil.dip2px(ahaschoolHost.context, 10));
        viewBinding.llHomeChildCenterGuideContainer.setY(moreTabView.getY() + CommonUtil.dip2px(ahaschoolHost.context, 7));
        viewBinding.llHomeChildCenterGuideContainer.requestLayout();
    }

    /**
     * The anchor is stored before delegating because isDataEmpty and bindData read moreTabView.
     */
    public void process(HomeNavigationMenuBean menuBean, View moreTabView) {
        this.moreTabView = moreTabView;
        this.process(menuBean);
    }
}
