/*
 * Shared base for home-page module views. It decides whether a bound module bean is empty, and it
 * turns visibility callbacks from a horizontal scroll container and scroll-state callbacks into
 * one onContentVisibleChange hook. Subclasses override that hook to report content-show analytics.
 * The helpers build show and click events that carry the module's title, id and page name.
 * handleItemViewShow stores a per-view "already reported" flag in the view tag, so each item
 * reports once each time it comes into view.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.NewerHomeModuleBean;
import com.zenrelin.ahaschool.basic.listener.OnScrollChangedListener;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.NewBaseViewProcessor;
import com.zenrelin.ahaschool.basic.widget.MonitorHorizontalScrollView;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.fragment.HomeColumnFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseHomeModuleProcessor<VB extends ViewBinding> extends NewBaseViewProcessor<VB, NewerHomeModuleBean> implements MonitorHorizontalScrollView.OnChildVisibleChangedListener, OnScrollChangedListener {
    /**
     * Last visibility passed to onChildViewVisibilityChanged. It starts false, and onScrollIdle
     * checks it so an idle scroll only re-checks content while the module is visible.
     */
    protected boolean isVisible;

    public BaseHomeModuleProcessor(AhaschoolHost ahaschoolHost, ViewGroup viewGroup) {
        super(ahaschoolHost, viewGroup);
    }

    @Override
    protected void initView() {

    }

    @Override
    public boolean isDataEmpty() {
        // The data and display checks run first, and || short-circuits, so subclass
        // isModuleDataEmpty overrides can call data.getDisplay() without null checks of their own.
        return null == data || null == data.getDisplay() || isModuleDataEmpty();
    }

    /**
     * Module-specific emptiness hook; by default only a missing bean or display counts as empty.
     */
    protected boolean isModuleDataEmpty(){
        return false;
    }

    @Override
    public void onChildViewVisibilityChanged(View view, boolean isVisible) {
        this.isVisible = isVisible;
        if (this.isVisible) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldX, int oldY) {

    }

    @Override
    public void onScrollState(int state) {
        // Only the idle state does anything, so show events are checked once scrolling stops
        // rather than on every drag or settle change.
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                onScrollIdle();
                break;
        }
    }

    protected void onScrollIdle() {
        // Re-runs the show check as visible, so items that scrolled into view can report; items
        // already tagged as reported are skipped by handleItemViewShow.
        if (isVisible) {
            onContentVisibleChange(true);
        }
    }

    protected void onVisible() {
        onContentVisibleChange(true);
    }

    protected void onInvisible() {
        onContentVisibleChange(false);
    }

    protected void onContentVisibleChange(boolean visible) {

    }

    //获取事件发生的页面
    protected String getPageVariable() {
        String pageVariable;
        // A HomeColumnFragment whose isHomeColumnFragment() is false gets the bare column name;
        // any other case (no fragment, another fragment type, or a first-level tab) formats the
        // column name into the page_home_column string.
        if (null != ahaschoolHost.fragment && ahaschoolHost.fragment instanceof HomeColumnFragment && !((HomeColumnFragment) ahaschoolHost.fragment).isHomeColumnFragment()) {
            pageVariable = data.getColumnName();
        } else {
            //判定是否为一级tab
            pageVariable = App.getInstance().getString(R.string.page_home_column, data.getColumnName());
        }
        return pageVariable;
    }

    //埋点，模块导入后内容正常显示
    protected void onContentShowEvent(String contentType, String contentId, String contentName) {
        // contentType must be a decimal integer string such as "6", or Integer.parseInt throws
        // NumberFormatException.
        EventAnalyticsUtil.onEventHomeModuleContentShow(
                Integer.parseInt(contentType),
                contentId,
                contentName,
                data.getTitle(),
                data.getId(),
                getPageVariable()
        );
    }

    //埋点，模块导入后内容正常显示
    protected void onContentShowEventAsList(List<List<Object>> contentEventData) {
        TaEventUtil.homeModuleContentShowAsList(contentEventData);
    }

    //埋点，模块导入后内容正常显示
    protected List<Object> generateContentShowEventObjOfList(String contentType, String contentId, String contentName) {
        // Field order is content type, id, name, module title, module id, page; contentType stays
        // a string here.
        List<Object> thinkingEvent = new ArrayList<>();
        thinkingEvent.add(contentType);
        thinkingEvent.add(contentId);
        thinkingEvent.add(contentName);
        thinkingEvent.add(data.getTitle());
        thinkingEvent.add(data.getId());
        thinkingEvent.add(getPageVariable());
        return thinkingEvent;
    }

    //埋点，模块点击
    protected void onContentClickEvent(String contentType, String contentId, String contentName) {
        // The same click goes to both analytics utilities: the first gets contentType parsed to an
        // int, the second gets the string.
        EventAnalyticsUtil.onEventHomeModuleContentClick(
                Integer.parseInt(contentType),
                contentId,
                contentName,
                data.getTitle(),
                data.getId(),
                getPageVariable()
        );

        TaEventUtil.homeModuleContentClick(
                contentType,
                contentId,
                contentName,
                data.getTitle(),
                data.getId(),
                getPageVariable()
        );
    }

    protected boolean handleItemViewShow(boolean isVisible, View itemView) {
        boolean isItemViewVisible = CommonUtil.isItemViewVisible(itemView, 0.8f);
        if (isVisible && isItemViewVisible) {
            // The tag must be null or a Boolean, otherwise the cast throws. Sequence: visible →
            // tag true, returns true; visible again → false; invisible → tag reset to false;
            // visible → true again.
            if (null == itemView.getTag() || false == (boolean) itemView.getTag()) {
                //item在可视区域并且没有统计过，才开始打点
                itemView.setTag(true);
                return true;
            }
        } else {
            itemView.setTag(false);
        }
        return false;
    }
}
