/*
 * Search-result tab for audio courses, built on the base class's shared list.
 * onChildViewVisibilityChanged checks every item position and reports items that are at least 80%
 * visible. It sends each item once per item and also as a single batch. Each item view's tag
 * remembers whether that view was already reported, so repeat calls skip it. A click on an item
 * with an id logs analytics and opens the audio course detail page.
 */
package com.zenrelin.ahaschool.view.component.processor.search;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.adapter.SearchResultAudioListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAudioListProcessor extends BaseSearchResultListProcessor<AudioCourseBean> {

    public SearchResultAudioListProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // Inside the lambda, data is the clicked AudioCourseBean, not the list field; position is
        // ignored.
        return new SearchResultAudioListAdapter(data, (data, position) -> onRecyclerViewClick(data));
    }

    @Override
    public void onChildViewVisibilityChanged(boolean isJustVisible) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        // The cast assumes the layout set on recycler_view is a GridLayoutManager.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        if (isDataEmpty() || layoutManager == null) {
            return;
        }
        List<List<Object>> eventList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // findViewByPosition gives null for positions that are not currently laid out; the
            // else branch checks for null before tagging.
            View view = layoutManager.findViewByPosition(i);
            AudioCourseBean courseBean = data.get(i);
            if (CommonUtil.isItemViewVisible(view, 0.8f)) {
                // When isJustVisible is false, views already tagged true are skipped, so scrolling
                // does not report them again. For example, if items 0 to 2 are tagged and a scroll
                // reveals item 3, only item 3 is sent; a call with true reports every visible item
                // again.
                if (!isJustVisible && view.getTag() != null && ((boolean)view.getTag())){
                    continue;
                }
                onEventContentShow(courseBean.id, courseBean.title);
                // The batch row holds "1", id, title, two empty strings and the page name,
                // mirroring the arguments of onEventContentShow.
                List<Object> itemEventList = new ArrayList<>();
                itemEventList.add("1");
                itemEventList.add(courseBean.id);
                itemEventList.add(courseBean.title);
                itemEventList.add("");
                itemEventList.add("");
                itemEventList.add("搜索结果页");
                eventList.add(itemEventList);
                view.setTag(true);
            } else {
                if (view != null){
                    // Views that drop below the threshold are reset to false, so they are reported
                    // again when they come back.
                    view.setTag(false);
                }
            }
        }
        // The batch is sent only when at least one item was newly reported.
        if (!eventList.isEmpty()) {
            onEventContentShowAsList(eventList);
        }
    }

    private void onRecyclerViewClick(AudioCourseBean audioCourseBean) {
        // A null bean or one without an id is ignored, so no analytics or navigation happen.
        if (audioCourseBean == null || TextUtils.isEmpty(audioCourseBean.id)) {
            return;
        }
        onEventContentClick(audioCourseBean.id, audioCourseBean.title);
        TaEventUtil.courseSearchAudioClick(audioCourseBean.id, audioCourseBean.title);
        CommonPageExchange.goAudioCourseDetailPage(ahaschoolHost, audioCourseBean.id, "搜索");
    }

}
