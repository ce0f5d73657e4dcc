/*
 * Shared base for home-page module processors that sit in a horizontal row. It indents modules
 * that are not alone in their container, and it reports a show event when the row makes the module
 * visible. It also reports a click event before passing the click to the tracking hooks.
 * Subclasses supply the layout and binding, may override getForwardUrl to attach a target to click
 * events, and may override the scroll hooks, which do nothing here.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.NewHomeModuleBean;
import com.zenrelin.ahaschool.basic.listener.OnScrollChangedListener;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.widget.HomeHorizontalScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class BaseHomeSubjectProcessor extends BaseViewProcessor<NewHomeModuleBean> implements HomeHorizontalScrollView.OnChildVisibleChangedListener, OnScrollChangedListener, View.OnClickListener {
    public BaseHomeSubjectProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView, true);
    }

    @Override
    protected void init() {
        // contentView's parent must be a ViewGroup. When it holds more than one child, the
        // module's left padding grows by the module spacing dimension; a lone module keeps its own
        // padding.
        int containerChildCount = (((ViewGroup) contentView.getParent()).getChildCount());
        if (containerChildCount > 1) {
            contentView.setPadding(
                    contentView.getPaddingLeft() + (int) ahaschoolHost.context.getResources().getDimension(R.dimen.home_module_vertical_space),
                    contentView.getPaddingTop(),
                    contentView.getPaddingRight(),
                    contentView.getPaddingBottom()
            );
        }
    }

    /**
     * Left empty so subclasses only override the scroll callbacks they need.
     */
    @Override
    public void onScrollState(int scrollState) {

    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

    }

    @Override
    public void onChildViewVisibilityChanged(View childView, boolean isShow) {
        if (isShow) {
            // Needs data to be bound. The stored position is turned into a 1-based index, so
            // position 0 is reported as 1.
            EventAnalyticsUtil.homeModuleViewShow(data.id, data.title, String.valueOf(data.type), data.position + 1);
        }
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The click event carries the subclass's forward URL, which is empty unless getForwardUrl
        // is overridden.
        EventAnalyticsUtil.homeModuleViewClick(data.id, data.title, String.valueOf(data.type), data.position + 1, getForwardUrl());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    protected String getForwardUrl() {
        // Default for modules with no forward target.
        return "";
    }
}
