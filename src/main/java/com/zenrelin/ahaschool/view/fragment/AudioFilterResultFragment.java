/*
 * Audio-course version of the course filter result list. It fills the parent's grid from the view
 * model's audio list, loads audio results for an age and a category, and clears the audio data
 * together with the parent's. handleChildViewVisibility reports exposure of each item card that is
 * at least 80% visible, once each time the card comes into view. Tapping a card reports a click
 * and opens the course detail page.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.databinding.FragmentCourseFilterResultBinding;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.adapter.NewerBaseAudioListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.HorizontalGridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AudioFilterResultFragment extends CourseFilterResultFragment {

    public static AudioFilterResultFragment getInstance() {
        return new AudioFilterResultFragment();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ((FragmentCourseFilterResultBinding) viewBinding).recyclerView.addItemDecoration(new HorizontalGridSpaceItemDecoration(2, (int) getResources().getDimension(R.dimen.list_item_divider_space), (int) getResources().getDimension(R.dimen.list_item_divider_space)));
    }

    @Override
    protected void createRecyclerAdapter() {
        adapter = new NewerBaseAudioListRecyclerAdapter(viewModel.getAudioList(), (courseBean, position) ->
                onCourseItemClick(courseBean));
    }

    @Override
    protected void loadData(String courseAge, String courseCategory) {
        viewModel.getAudioStoryFilterResult(courseAge, courseCategory).observe(this, response ->
                handleResponse(response, viewModel.getAudioList().isEmpty()));
    }

    @Override
    protected void clearData() {
        super.clearData();
        viewModel.clearAudio();
    }

    @Override
    public void handleChildViewVisibility(boolean force) {
        if (((FragmentCourseFilterResultBinding) viewBinding).recyclerView.getLayoutManager() == null) {
            return;
        }
        // The cast assumes the list uses a GridLayoutManager.
        GridLayoutManager layoutManager = (GridLayoutManager) ((FragmentCourseFilterResultBinding) viewBinding).recyclerView.getLayoutManager();
        if (viewModel.getAudioList() != null && layoutManager != null) {
            List<List<Object>> eventContentList = new ArrayList<>();
            for (int i = 0; i < viewModel.getAudioList().size(); i++) {
                // findViewByPosition gives null for positions that have no laid-out view, such as
                // items scrolled off screen.
                View view = layoutManager.findViewByPosition(i);
                AudioCourseBean courseBean = viewModel.getAudioList().get(i);
                if (CommonUtil.isItemViewVisible(view, 0.8f)) {
                    // A view's tag records whether its item was already reported during its
                    // current stretch of visibility; force reports every visible item again
                    // regardless of the tag.
                    if (force || view.getTag() == null || !(Boolean) view.getTag()) {
                        onEventContentShow(courseBean.id, courseBean.title);
                        List<Object> eventContentItem = new ArrayList<>();
                        // Each row holds, in order, the value "1", the course id, the title, two
                        // empty fields and the page label.
                        eventContentItem.add("1");
                        eventContentItem.add(courseBean.id);
                        eventContentItem.add(courseBean.title);
                        eventContentItem.add("");
                        eventContentItem.add("");
                        eventContentItem.add("筛选页");
                        eventContentList.add(eventContentItem);
                        view.setTag(true);
                    }
                } else {
                    if (view != null) {
                        // Clearing the flag lets the item be reported again when it next becomes
                        // visible.
                        view.setTag(false);
                    }
                }
            }
            // All new exposures go out as one batch, and nothing is sent when none were found.
            if (!eventContentList.isEmpty()) {
                onEventContentShowAsList(eventContentList);
            }
        }
    }

    private void onCourseItemClick(AudioCourseBean courseBean) {
        // Null items are ignored; otherwise one generic click event and one filter-specific event
        // are sent before navigating.
        if (courseBean != null) {
            onEventContentClick(courseBean.id, courseBean.title);
            TaEventUtil.courseFilterAudioClick(courseBean.id, courseBean.title);
            CommonPageExchange.goAudioCourseDetailPage(new AhaschoolHost(this), courseBean.id, "搜索");
        }
    }
}
