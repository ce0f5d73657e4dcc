/*
 * Base for search-result tabs that show a List<T> in a RecyclerView. init finds recycler_view,
 * turns off nested scrolling, creates the backing ArrayList and then asks the subclass for an
 * adapter. Subclasses give that same list to their adapters, so setData copies into it instead of
 * replacing it, and bindData only resets width and offset before notifying the adapter. Shared
 * analytics helpers tag every event with the search-result page name.
 */
package com.zenrelin.ahaschool.view.component.processor.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSearchResultListProcessor<T> extends BaseViewProcessor<List<T>> {

    protected RecyclerView.Adapter adapter;
    public int locationX;
    public RecyclerView recyclerView;

    public BaseSearchResultListProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }


    @Override
    protected void init() {
        recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        // The list must exist before createAdapter runs, because subclasses pass this instance to
        // their adapter.
        data = new ArrayList<>();
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setData(List<T> data) {
        // Clearing and refilling keeps the same list instance the adapter holds; a null argument
        // leaves it empty.
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
    }

    @Override
    protected void bindData() {
        // Each bind resets the minimum width and locationX to 0 before refreshing the list.
        setMiniWidth(0);
        setLocationX(0);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isDataEmpty() {
        return data == null || data.isEmpty();
    }

    /**
     * A no-op by default; the audio and course subclasses override it to report which items are on
     * screen.
     */
    public void onChildViewVisibilityChanged(boolean isJustVisible){

    }

    public void setMiniWidth(int minimumWidth) {
        if (recyclerView != null) {
            recyclerView.setMinimumWidth(minimumWidth);
        }
    }

    public void setLocationX(int locationX) {
        this.locationX = locationX;
    }

    public int getLocationX() {
        return locationX;
    }

    protected abstract RecyclerView.Adapter createAdapter();

    protected void onEventContentShow(String contentId, String courseName) {
        EventAnalyticsUtil.onEventHomeModuleContentShow(1, contentId, courseName, "", "", "搜索结果页");

    }

    protected void onEventContentShowAsList(List<List<Object>> eventList) {
        TaEventUtil.homeModuleContentShowAsList(eventList);
    }

    /**
     * Sends the click to both analytics utilities with the same fields; the ThinkingData call
     * takes the type as the string "1".
     */
    protected void onEventContentClick(String contentId, String courseName) {
        EventAnalyticsUtil.onEventHomeModuleContentClick(1, contentId, courseName, "", "", "搜索结果页");
        TaEventUtil.homeModuleContentClick("1", contentId, courseName, "", "", "搜索结果页");
    }
}
