/*
 * Shows audio story hot entrances in a RecyclerView and opens the link of the one tapped. init
 * builds one backing list and hands it to the adapter, setData refills that same list in place,
 * and bindData tells the adapter to redraw, so init must run before setData. A tap adds the
 * current age category to the link, opens it as an app scheme when possible or otherwise in a web
 * view, and logs the click.
 */
package com.zenrelin.ahaschool.view.component.processor.story;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioStoryHotEntranceBean;
import com.zenrelin.ahaschool.basic.business.course.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.framework.SchemeManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.AudioStoryHotEntranceAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridEdgeItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AudioStoryHotEntranceProcessor extends BaseViewProcessor<List<AudioStoryHotEntranceBean>> {
    private AudioStoryHotEntranceAdapter adapter;

    public AudioStoryHotEntranceProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        RecyclerView recyclerView = (RecyclerView) contentView;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new GridEdgeItemDecoration((int) ahaschoolHost.context.getResources().getDimension(R.dimen.list_item_divider_space_largest), false));
        data = new ArrayList<>();
        // The adapter keeps a reference to this list, which is why setData changes its contents
        // rather than replacing it.
        adapter = new AudioStoryHotEntranceAdapter(data, (audioStoryEntranceBean, position) -> onClickCategory(audioStoryEntranceBean, position));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setData(List<AudioStoryHotEntranceBean> data) {
        // A null input leaves the list empty, and the adapter only sees the change once bindData
        // runs.
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
    }

    @Override
    protected void bindData() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected boolean isDataEmpty() {
        return data == null || data.isEmpty();
    }

    private void onClickCategory(AudioStoryHotEntranceBean audioStoryHotEntranceBean, int index) {
        if (audioStoryHotEntranceBean != null) {
            AgeCategoryBean currentAgeCategoryBean = ConfigInfoManager.getInstance().getCurrentAgeCategoryBean();
            String url = audioStoryHotEntranceBean.link_url;
            if (currentAgeCategoryBean != null) {
                // For example, with a current age category id of 3 the link is rewritten with
                // age_id set to 3; with no current category the link is used unchanged.
                url = StringUtil.replaceUrlQuery(url, "age_id", String.valueOf(currentAgeCategoryBean.id));
            }
            if (!SchemeManager.handleIsSchemeAndProcess(ahaschoolHost.context, url)) {
                CommonPageExchange.showWebView(ahaschoolHost, "", url);
            }
            // Positions are reported 1-based, so the first entry, at adapter position 0, is logged
            // as 1.
            EventAnalyticsUtil.onEventAudioStoryHotEntranceClick(index + 1, audioStoryHotEntranceBean.name, url);
        }
    }
}
