/*
 * Lays out one inflated tab view per list entry in a row and tracks which tab id is the current
 * selection. setData rebuilds the children in list order, so a child's index equals its entry's
 * list position. notifyTabItemSelect walks the list and sets the selected state on each matching
 * child and on its title and icon. A tab click selects its id, then reports its position and id to
 * the listener.
 */
package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.component.processor.search.SearchResultTabBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SearchResultTabLayout extends LinearLayout{

    private List<SearchResultTabBean> tabs;
    private OnSearchTabItemClickListener onTabItemClickListener;
    /**
     * Id of the tab last marked selected. setData sets it to -1 so no tab is selected, and the
     * next notifyTabItemSelect call with any real id is applied.
     */
    private int currentSelectTabId;

    public SearchResultTabLayout(Context context) {
        super(context);
    }

    public SearchResultTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchResultTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(List<SearchResultTabBean> dataSet) {
        tabs = dataSet;
        currentSelectTabId = -1;
        removeAllViews();
        if (dataSet == null || dataSet.isEmpty()){
            return;
        }
        for (int index = 0; index < dataSet.size(); index++){
            addTab(index, dataSet.get(index));
        }
    }

    public void notifyTabItemSelect(int tabId){
        if (tabId == currentSelectTabId){
            return;
        }
        currentSelectTabId = tabId;
        // The id is stored even when there are no tabs, but a later setData resets it to -1.
        if (tabs == null || tabs.isEmpty()){
            return;
        }
        // Example: ids [1, 3] and tabId 3 unselect child 0 and select child 1. If several tabs
        // share an id, all of them are selected.
        for (int index = 0; index < tabs.size(); index++){
            notifyTabItemSelect(index, tabId == tabs.get(index).tabId);
        }
    }

    public void setOnTabItemClickListener(OnSearchTabItemClickListener onTabItemClickListener){
        this.onTabItemClickListener = onTabItemClickListener;
    }

    private void addTab(int position, SearchResultTabBean tabBean){
        // Inflating with a null root drops the item layout's own layout_ attributes, so addView
        // gives the tab LinearLayout's default params.
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.view_search_result_tab_item, null);
        TextView titleView = tabView.findViewById(R.id.tv_search_result_tab_item);
        ImageView iconView = tabView.findViewById(R.id.iv_search_result_tab_item);
        // 1: course tab, 3: audio tab
        if (tabBean.tabId == 1){
            iconView.setImageResource(R.drawable.search_course_tab_icon_selector);
        }else if (tabBean.tabId == 3){
            iconView.setImageResource(R.drawable.search_audio_tab_icon_selector);
        }
        titleView.setText(tabBean.tabName);
        tabView.setOnClickListener(v -> {
            // A click does nothing when no listener is set or when the tab is already selected.
            // Otherwise the tab is selected before the listener is told, and both trackers log
            // every click.
            if (onTabItemClickListener != null && currentSelectTabId != tabBean.tabId){
                notifyTabItemSelect(tabBean.tabId);
                onTabItemClickListener.onClickItem(position, tabBean.tabId);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        addView(tabView);
    }

    private void notifyTabItemSelect(int tabPosition, boolean selectStatus){
        // getChildAt returns null for a position past the last child, which this check skips.
        View tabView = getChildAt(tabPosition);
        if (tabView != null){
            tabView.setSelected(selectStatus);
            // The title and icon are set too so that their own selectors switch along with the
            // container.
            tabView.findViewById(R.id.tv_search_result_tab_item).setSelected(selectStatus);
            tabView.findViewById(R.id.iv_search_result_tab_item).setSelected(selectStatus);
        }
    }

    public interface OnSearchTabItemClickListener{

        void onClickItem(int position, int tabId);

    }

}
