/*
 * Drives the home page's recent-play audio block and the row of story entrances beneath it. Server
 * data decides the initial card, or a login prompt for logged-out users. Player metadata and
 * playback-state events from EventBus then update the card's title, picture and play button.
 * Registration in initView must be matched by release. Tapping the card prefers the latest player
 * metadata over server data, and both the exposure and click events number the entrances from 2
 * while the card itself uses 100.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioStoryHotEntranceBean;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioStoryLastPlayBean;
import com.zenrelin.ahaschool.basic.business.course.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.IncludeHomeModule14Binding;
import com.zenrelin.ahaschool.databinding.RecyclerItemAudioStoryNewerHotEntranceBinding;
import com.zenrelin.ahaschool.eventbus.AudioMetadataChangedEvent;
import com.zenrelin.ahaschool.eventbus.AudioPlaybackStateChangedEvent;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.SchemeManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.adapter.component.GridEdgeItemDecoration;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioBrowserManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
   最近播放（展示最近一次播放的故事）
 */
public class HomeModule14Processor extends BaseHomeModuleProcessor<IncludeHomeModule14Binding> {

    /**
     * Latest metadata pushed by the player. It stays null until the first metadata event, and that
     * null is what makes a card tap fall back to the server's last-played work.
     */
    protected MediaMetadataCompat currentPlayData;
    /**
     * Backing list for the adapter, cleared and refilled on every bindData call so the adapter
     * always reads the current server list.
     */
    protected List<AudioStoryHotEntranceBean> hotEntranceData;
    protected RecyclerViewAdapter adapter;

    public HomeModule14Processor(AhaschoolHost ahaschoolHost, ViewGroup contentLayout) {
        super(ahaschoolHost, contentLayout);
    }

    @Override
    protected IncludeHomeModule14Binding createViewBinding(ViewGroup contentLayout) {
        return IncludeHomeModule14Binding.inflate(LayoutInflater.from(contentLayout.getContext()), contentLayout, false);
    }

    @Override
    protected void initView() {
        EventBusUtil.register(this);
        // Set the button from the player's current state before any playback event has arrived.
        viewBinding.ivPlayBtn.setSelected(AudioBrowserManager.getInstance().isPlaying());

        viewBinding.clAudioStoryRecentContainer.setOnClickListener(v -> {
            onClickRecentPlay();
            // A course type of "2" starts playback and opens the sleep-audio page. Any other type
            // opens the lesson player with the course id and media id from the player metadata.
            if (currentPlayData!=null) {
                if (TextUtils.equals(currentPlayData.getString("android.media.metadata.AUDIO_COURSE_TYPE"),"2")) {
                    AudioBrowserManager.getInstance().play();
                    CommonPageExchange.goSleepAudioPage(ahaschoolHost);
                } else {
                    CommonPageExchange.toAudioLessonDetailPlayerPage(ahaschoolHost, currentPlayData.getString("android.media.metadata.AUDIO_COURSE_ID"),currentPlayData.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID),"最近播放");
                }
            } else {
                // There is no player metadata yet, so the tap uses the server's last-played work.
                // A playlist type of "2" goes to the sleep page without starting playback, and
                // nothing happens when that work is missing.
                if (data != null && null != data.getDisplay() && null != data.getDisplay().getStory_last_work()) {
                    AudioStoryLastPlayBean audioStoryLastPlayBean = data.getDisplay().getStory_last_work();
                    if (TextUtils.equals(audioStoryLastPlayBean.playlist_type,"2")) {
                        CommonPageExchange.goSleepAudioPage(ahaschoolHost);
                    } else {
                        CommonPageExchange.toAudioLessonDetailPlayerPage(ahaschoolHost, audioStoryLastPlayBean.work_id, audioStoryLastPlayBean.audio_id,"最近播放");
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 添加列表divider
        viewBinding.recyclerView.addItemDecoration(new GridEdgeItemDecoration((int) ahaschoolHost.context.getResources().getDimension(R.dimen.list_item_divider_space_largest),false));

        // Nested scrolling is turned off so the entrance list does not scroll on its own inside
        // the page.
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        hotEntranceData = new ArrayList<>();
        adapter = new RecyclerViewAdapter();
        viewBinding.recyclerView.setAdapter(adapter);

        viewBinding.tvLogin.setOnClickListener(v -> {
            CommonPageExchange.goLoginPage(ahaschoolHost,"",ahaschoolHost.context.getString(R.string.login_source_home,"听故事最近播放"));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void bindData() {
        // Logged in with a last-played work shows the card and hides the login prompt. Logged in
        // without one hides the whole play section. Logged out shows the prompt in place of the
        // card.
        if (LoginManager.getInstance().isLogin()) {
            if (null != data && null != data.getDisplay().getStory_last_work()) {
                viewBinding.flPlayContainer.setVisibility(View.VISIBLE);
                viewBinding.llLoginContainer.setVisibility(View.GONE);
                viewBinding.clPlayContainer.setVisibility(View.VISIBLE);
                fillPlayData(data.getDisplay().getStory_last_work().audio_title,data.getDisplay().getStory_last_work().work_pic_url);
            } else {
                viewBinding.flPlayContainer.setVisibility(View.GONE);
            }
        } else {
            viewBinding.flPlayContainer.setVisibility(View.VISIBLE);
            viewBinding.clPlayContainer.setVisibility(View.GONE);
            viewBinding.llLoginContainer.setVisibility(View.VISIBLE);
        }
        // The entrance section is hidden when the server list is null or empty. Otherwise the list
        // is copied into hotEntranceData before the adapter is notified.
        hotEntranceData.clear();
        if (null == data.getDisplay().getStory_king_kongs() || data.getDisplay().getStory_king_kongs().isEmpty()) {
            viewBinding.flEntranceContainer.setVisibility(View.GONE);
        } else {
            viewBinding.flEntranceContainer.setVisibility(View.VISIBLE);
            hotEntranceData.addAll(data.getDisplay().getStory_king_kongs());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isModuleDataEmpty() {
        // Always returns false, so this module never counts as empty. Each section instead hides
        // itself in bindData.
        return false;
    }

    @Override
    public void release() {
        // Balances the EventBus registration made in initView.
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioMetadataChangedEvent(final AudioMetadataChangedEvent audioMetadataChangedEvent) {
        // Stores the new metadata and redraws the card from its display title and album art URI.
        // Later taps then follow the player's track rather than the server data.
        if (null != audioMetadataChangedEvent && null != audioMetadataChangedEvent.metadata) {
            currentPlayData = audioMetadataChangedEvent.metadata;
            if (null != currentPlayData) {
                String audioTitle = currentPlayData.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE);
                String audioPicture = currentPlayData.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI);
                fillPlayData(audioTitle,audioPicture);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPlaybackStateChangedEvent(final AudioPlaybackStateChangedEvent audioPlaybackStateChangedEvent) {
        if (null != audioPlaybackStateChangedEvent) {
            handleAudioState(audioPlaybackStateChangedEvent.state);
        }
    }

    @Override
    protected void onContentVisibleChange(boolean visibleChange) {
        super.onContentVisibleChange(visibleChange);

        // Exposure events are reported one by one and also collected here, and the batch call is
        // made only when at least one item was shown.
        List contentShowEventObjs = new ArrayList<>();

        if (handleItemViewShow(visibleChange, viewBinding.clAudioStoryRecentContainer)) {
            onContentShowEvent("9", "100","故事最近播放");
            contentShowEventObjs.add(generateContentShowEventObjOfList("9", "100","故事最近播放"));
        }
        // Walks the server list, not hotEntranceData. Positions without a laid-out view holder are
        // skipped, and each shown entrance at index i is reported with position i+2 (index 0 gives
        // "2").
        List<AudioStoryHotEntranceBean> list = data.getDisplay().getStory_king_kongs();
        LinearLayoutManager layoutManager = (LinearLayoutManager)viewBinding.recyclerView.getLayoutManager();
        if (layoutManager!=null && null!=list) {
            for(int i = 0; i < list.size(); i ++) {
                SimpleViewHolder simpleViewHolder = (SimpleViewHolder) viewBinding.recyclerView.findViewHolderForAdapterPosition(i);
                if (null!= simpleViewHolder && handleItemViewShow(visibleChange, simpleViewHolder.itemView)) {
                    AudioStoryHotEntranceBean audioStoryHotEntranceBean = list.get(i);
                    onContentShowEvent("10", ""+(i+2),audioStoryHotEntranceBean.name);
                    contentShowEventObjs.add(generateContentShowEventObjOfList("10", ""+(i+2), audioStoryHotEntranceBean.name));
                }
            }
        }
        if (!contentShowEventObjs.isEmpty()) {
            onContentShowEventAsList(contentShowEventObjs);
        }
    }

    protected void fillPlayData(String audioTitle,String audioPicture) {
        viewBinding.tvName.setText(audioTitle);
        PictureLoadManager.loadPicture(ahaschoolHost, audioPicture, "3", viewBinding.ivPic);
    }

    /**
     * The button is selected only for STATE_PLAYING. Every other state clears it, and a null state
     * leaves it unchanged.
     */
    protected void handleAudioState(final PlaybackStateCompat state) {
        if (null != state) {
            if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                viewBinding.ivPlayBtn.setSelected(true);
            } else {
                viewBinding.ivPlayBtn.setSelected(false);
            }
        }
    }

    protected void onClickRecentPlay() {
        onContentClickEvent("9", "100","故事最近播放");
    }

    /**
     * The index comes in as a string already offset by 2, which keeps clicks numbered like the
     * exposure events.
     */
    protected void onClickHotEntrance(String hotEntranceIndex,String hotEntranceName) {
        onContentClickEvent("10", hotEntranceIndex,hotEntranceName);
    }

    protected class RecyclerViewAdapter extends SimpleRecyclerViewAdapter<RecyclerItemAudioStoryNewerHotEntranceBinding> {

        @Override
        public RecyclerItemAudioStoryNewerHotEntranceBinding createItemViewBinding(ViewGroup parent, int viewType) {
            return RecyclerItemAudioStoryNewerHotEntranceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder<RecyclerItemAudioStoryNewerHotEntranceBinding> holder, int position) {
            // A null entry keeps the holder's previous content and click listener.
            AudioStoryHotEntranceBean audioStoryHotEntranceBean = hotEntranceData.get(position);
            if (null != audioStoryHotEntranceBean) {
                holder.viewBinding.tvName.setText(!TextUtils.isEmpty(audioStoryHotEntranceBean.name) ? audioStoryHotEntranceBean.name : "");
                PictureLoadManager.loadPicture(ahaschoolHost, audioStoryHotEntranceBean.icon, "3", holder.viewBinding.ivPic);
                // The age category is read at tap time, so the link always carries the currently
                // chosen age. When no category is set, the link is used unchanged. A link the
                // scheme handler does not accept opens in a web view.
                holder.itemView.setOnClickListener(v -> {
                    // 将link_url中的参数age_id替换为当前年龄分类
                    AgeCategoryBean ageCategoryBean = ConfigInfoManager.getInstance().getCurrentAgeCategoryBean();
                    String url = audioStoryHotEntranceBean.link_url;
                    if (null!=ageCategoryBean) {
                        url = StringUtil.replaceUrlQuery(url,"age_id", String.valueOf(ageCategoryBean.id));
                    }
                    if (!SchemeManager.handleIsSchemeAndProcess(ahaschoolHost.context, url)) {
                        CommonPageExchange.showWebView(ahaschoolHost, "", url);
                    }
                    // position+2 gives the same numbering as onContentVisibleChange, so position 0
                    // is reported as "2".
                    onClickHotEntrance(position+2+"",audioStoryHotEntranceBean.name);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 while hotEntranceData is null, which is the case before initView creates
            // the list.
            return null == hotEntranceData ? 0 : hotEntranceData.size();
        }

    }

}
