/*
 * Adapts HomeModule14Processor to the audio story category list page by overriding three of its
 * hooks. It supplies that page's name string as the page variable, and it reports hot entrance and
 * recent play clicks through TaEventUtil's audio story calls.
 */
package com.zenrelin.ahaschool.view.component.processor.story;

import android.view.ViewGroup;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.component.processor.home.HomeModule14Processor;

public class AudioPlayEntranceProcessor extends HomeModule14Processor {
    public AudioPlayEntranceProcessor(AhaschoolHost ahaschoolHost, ViewGroup contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected String getPageVariable() {
        return ahaschoolHost.context.getString(R.string.page_audio_category_list);
    }

    @Override
    protected void onClickHotEntrance(String id, String name) {
        TaEventUtil.audioStoryHotEntranceClick(id, name);
    }

    @Override
    protected void onClickRecentPlay() {
        TaEventUtil.audioStoryRecentPlayClick();
    }
}
