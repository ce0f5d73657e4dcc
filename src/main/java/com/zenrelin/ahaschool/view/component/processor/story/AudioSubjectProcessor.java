/*
 * Shows audio story subjects in a RecyclerView and handles the adapter's two click callbacks,
 * which this class implements. As in the hot entrance list, init creates the one list shared with
 * the adapter, setData refills it in place and bindData refreshes the adapter, so init must come
 * first. A more click goes to a page chosen by the subject's layout_type, and a course click opens
 * that course; both are logged with the current age category text. handleSubjectScroll takes a
 * RecyclerView scroll state and, when scrolling stops, logs a show event for each subject row that
 * has come into view.
 */
package com.zenrelin.ahaschool.view.component.processor.story;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioStorySubjectBean;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.AudioStorySubjectAdapter;

import java.util.ArrayList;
import java.util.List;

public class AudioSubjectProcessor extends BaseViewProcessor<List<AudioStorySubjectBean>> implements AudioStorySubjectAdapter.OnAudioStorySubjectClickListener {
    private RecyclerView recyclerView;
    private AudioStorySubjectAdapter adapter;

    public AudioSubjectProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        recyclerView = (RecyclerView) contentView;
        recyclerView.setNestedScrollingEnabled(false);
        data = new ArrayList<>();
        adapter = new AudioStorySubjectAdapter(ahaschoolHost, data, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected boolean isDataEmpty() {
        return data == null || data.isEmpty();
    }

    @Override
    protected void setData(List<AudioStorySubjectBean> data) {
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
    public void onAudioStorySubjectMoreClick(AudioStorySubjectBean audioStorySubjectBean) {
        if (audioStorySubjectBean != null) {
            // layout_type 2 or 3 opens the module list for this subject id, and 11 and 12 both
            // open the featured page, passing "2" and "1" respectively (so 12 passes "1"); any
            // other type opens no page.
            if (audioStorySubjectBean.layout_type == 2 || audioStorySubjectBean.layout_type==3) {
                CommonPageExchange.goAudioStoryModuleListPage(ahaschoolHost, audioStorySubjectBean.id, audioStorySubjectBean.name);
            }else if (audioStorySubjectBean.layout_type==11) {
                CommonPageExchange.goAudioStoryFeaturedPage(ahaschoolHost, "2", audioStorySubjectBean.name);
            }else if (audioStorySubjectBean.layout_type==12) {
                CommonPageExchange.goAudioStoryFeaturedPage(ahaschoolHost, "1", audioStorySubjectBean.name);
            }
            // The click is logged for every non-null subject, even when no page was opened.
            EventAnalyticsUtil.onEventHomeAudioStorySubjectClick(ConfigInfoManager.getInstance().getCurrentAgeCategoryText(), audioStorySubjectBean.id, audioStorySubjectBean.name,audioStorySubjectBean.layout_type);
        }
    }

    @Override
    public void onAudioStorySubjectCourseClick(AudioStorySubjectBean audioStorySubjectBean, AudioCourseBean course) {
        if (audioStorySubjectBean != null && course != null) {
            // A course with an empty id does nothing, not even a log.
            if(!TextUtils.isEmpty(course.id)){
                CommonPageExchange.goAudioCourseDetailPage(ahaschoolHost,course.id,audioStorySubjectBean.name);
                EventAnalyticsUtil.onEventHomeAudioStorySubjectItemClick(ConfigInfoManager.getInstance().getCurrentAgeCategoryText(),audioStorySubjectBean.id, audioStorySubjectBean.name,course.id);
            }
        }
    }

    public void handleSubjectScroll(int state){
        // Only the idle state triggers exposure checks, so rows seen only while scrolling are not
        // reported.
        if(state== RecyclerView.SCROLL_STATE_IDLE){
            if(recyclerView!=null){
                // Assumes a LinearLayoutManager or a subclass of it; any other layout manager type
                // would throw a ClassCastException.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if(layoutManager!=null) {
                    for(int i=0;i<data.size();i++) {
                        // findViewByPosition returns null for positions that are not currently
                        // laid out, and those rows are skipped.
                        View itemView = layoutManager.findViewByPosition(i);
                        if(itemView!=null){
                            Rect rect = new Rect();
                            if(itemView.getGlobalVisibleRect(rect)){
                                // The view tag acts as a shown flag. For example, a row visible at
                                // two idle checks in a row is logged once; its tag turns false
                                // when a check finds it off screen while still attached, and it is
                                // logged again the next time it comes into view.
                                if(itemView.getTag()==null||!(boolean)itemView.getTag()){
                                    itemView.setTag(true);
                                    AudioStorySubjectBean subjectBean = data.get(i);
                                    EventAnalyticsUtil.onEventHomeCampusesAudioStorySubjectShow(ConfigInfoManager.getInstance().getCurrentAgeCategoryText(), subjectBean.id, subjectBean.name,subjectBean.layout_type);
                                }
                            }else {
                                itemView.setTag(false);
                            }
                        }
                    }
                }
            }
        }
    }
}
