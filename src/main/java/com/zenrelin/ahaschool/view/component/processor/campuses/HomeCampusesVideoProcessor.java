/*
 * Runs a horizontal pager of course videos and decides when the current page's player starts and
 * stops. The fragment's scroll callback drives onScrollState. It auto-plays the current page when
 * the pager straddles the screen's vertical middle, and releases playback once the pager leaves
 * the screen unless it is full screen. A page change releases every video, then tries the newly
 * selected one. Volume and the first-full-screen flag are kept here and handed to each new pager
 * adapter, so they carry over when the adapter is rebuilt.
 */
package com.zenrelin.ahaschool.view.component.processor.campuses;

import android.graphics.Rect;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.CourseMediaBean;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.HomeCampusesVideoPagerAdapter;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.view.fragment.HomeCampusesFragment;
import com.zenrelin.ahaschool.view.widget.NestedScrollView;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.view.widget.videoplayer.ListVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.List;

public class HomeCampusesVideoProcessor extends BaseViewProcessor<List<CourseMediaBean>> implements NestedScrollView.OnScrollStateListener, ListVideoPlayer.OnVolumeChangeListener, AhaschoolVideoPlayer.OnClickMobileNetPlayListener, ListVideoPlayer.OnPlayScreenChangedListener {
    /**
     * getGlobalVisibleRect fills this in isVideoContainerVisible, and
     * isVideoContainerInScreenCenter reads it afterwards, so the visibility check must come first.
     */
    private Rect videoContainerRect;
    private int screenCenterY;
    private UltraViewPager ultraViewPager;
    private HomeCampusesVideoPagerAdapter pagerAdapter;
    /**
     * Starts muted at 0. The players report changes through onVolumeChange, and mobile-network
     * play or full screen set it to 1.
     */
    private float currentVolume = 0f;
    /**
     * isVideoContainerDisplayed records that the pager was on screen at the previous scroll
     * callback, so the leave-screen release runs once per exit.
     */
    private boolean isVideoContainerDisplayed, isFirstClickFullScreen = true;

    public HomeCampusesVideoProcessor(HomeCampusesFragment homeCampusesFragment, View contentView) {
        super(new AhaschoolHost(homeCampusesFragment), contentView);
    }

    /**
     * Registers for the fragment's scroll callbacks, which relies on the host built from a
     * HomeCampusesFragment in the constructor.
     */
    @Override
    protected void init() {
        ((HomeCampusesFragment) ahaschoolHost.fragment).setOnScrollStateListener(this);
        videoContainerRect = new Rect();
        screenCenterY = App.getInstance().screenHeight / 2;
        ultraViewPager = contentView.findViewById(R.id.view_pager);
        ultraViewPager.setOffscreenPageLimit(3);
        ultraViewPager.setAutoMeasureHeight(true);
        ultraViewPager.getViewPager().setPageMargin((int) ahaschoolHost.context.getResources().getDimension(R.dimen.activity_margin) / 2);
        ultraViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stops whatever played on the old page before trying the new one, so at most the
                // selected page plays.
                VideoController.releaseAllVideos();
                playCurrentPagerVideo(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void setData(List<CourseMediaBean> data) {
        // Any playing video is stopped before the list reference is replaced. The list is kept as
        // passed, not copied, so the nulling below also changes the caller's beans.
        VideoController.releaseAllVideos();
        this.data = data;
        if (this.data != null) {
            //重置播放链接
            for (CourseMediaBean mediaBean: this.data) {
                mediaBean.high_video_url = null;
                mediaBean.fluent_video_url = null;
            }
        }
    }

    @Override
    protected boolean isDataEmpty() {
        return data == null || data.isEmpty();
    }

    @Override
    protected void bindData() {
        if (ultraViewPager != null) {
            // A new adapter is built on every bind with the current volume and full-screen flag.
            // This processor serves as its volume, mobile-network and screen-change listener.
            pagerAdapter = new HomeCampusesVideoPagerAdapter(ahaschoolHost.context, data, currentVolume, isFirstClickFullScreen, (data1, position) -> onClickBuy(data1), HomeCampusesVideoProcessor.this, HomeCampusesVideoProcessor.this, HomeCampusesVideoProcessor.this);
            ultraViewPager.setAdapter(pagerAdapter);
        }
    }

    @Override
    public void onScrollState(int visibility) {
        if (isVideoContainerVisible()) {
            isVideoContainerDisplayed = true;
            // Plays only when the callback passes View.VISIBLE, the pager straddles the middle
            // line and its current player is not yet prepared, so repeated scroll events don't
            // restart it.
            if (visibility == View.VISIBLE && isVideoContainerInScreenCenter() && !VideoController.isPrepared(getPagerVideoPlayerByPosition(ultraViewPager.getCurrentItem()))) {
                playCurrentPagerVideo(ultraViewPager.getCurrentItem());
            }
            return;
        }
        if (isVideoContainerDisplayed) {
            isVideoContainerDisplayed = false;
            // Releases only a prepared video that is not in full screen, so a full-screen video
            // keeps playing while the list scrolls.
            if (VideoController.isPrepared(getPagerVideoPlayerByPosition(ultraViewPager.getCurrentItem())) && !VideoController.isFullScreen()) {
                VideoController.releaseAllVideos();
            }
        }
    }

    @Override
    public void onVolumeChange(float volume) {
        currentVolume = volume;
    }

    @Override
    public void onClickMobileNetPlay() {
        // Choosing mobile-data play turns the sound up to full and starts the current page without
        // the Wi-Fi check.
        currentVolume = 1f;
        startVideo(ultraViewPager.getCurrentItem());
    }

    @Override
    public void onPlayInFullscreen() {
        currentVolume = 1f;
        // Adapters built after this receive false for the first-full-screen flag.
        isFirstClickFullScreen = false;
    }

    public void onStop() {
        if (ultraViewPager != null && pagerAdapter != null) {
            // Reports play time for the player and item at the current pager position. Nothing is
            // reported until bindData has created an adapter.
            pagerAdapter.onPlayTimeEvent(getPagerVideoPlayerByPosition(ultraViewPager.getCurrentItem()), data.get(ultraViewPager.getCurrentItem()));
        }
    }

    private void playCurrentPagerVideo(int position) {
        // Auto-play happens on Wi-Fi, or on any network once the network tip dialog has been
        // shown.
        if (ultraViewPager != null && (VideoController.isWifiConnected(ahaschoolHost.context.getApplicationContext()) || VideoController.isNetTipDialogShowed())) {
            startVideo(position);
        }
    }

    private ListVideoPlayer getPagerVideoPlayerByPosition(int position) {
        ListVideoPlayer listVideoPlayer = null;
        // Looks up the page view whose tag equals the position. It returns null when no such page
        // is attached, and callers then skip playing.
        View childView = ultraViewPager.findViewWithTag(position);
        if (childView != null) {
            listVideoPlayer = childView.findViewById(R.id.video_player);
        }
        return listVideoPlayer;
    }

    private boolean isVideoContainerVisible() {
        return ultraViewPager != null && ultraViewPager.getGlobalVisibleRect(videoContainerRect);
    }

    private boolean isVideoContainerInScreenCenter() {
        // For a 1920-pixel screen, screenCenterY is 960, so a visible rect from 700 to 1100 counts
        // as centred and one from 1000 to 1400 does not.
        return videoContainerRect != null && videoContainerRect.top < screenCenterY && videoContainerRect.bottom > screenCenterY;
    }

    private void startVideo(int position) {
        ListVideoPlayer listVideoPlayer = getPagerVideoPlayerByPosition(position);
        if (listVideoPlayer != null) {
            listVideoPlayer.startVideo();
        }
    }

    private void onClickBuy(CourseMediaBean data) {
        if (data != null) {
            EventAnalyticsUtil.onEventHomeCampusesVideoLearnMore(ahaschoolHost.context.getApplicationContext(), DeviceUtil.getImei(App.getInstance()), data.title, UserInfoManager.getInstance().getUserInfo().user_id);
            CommonPageExchange.goCourseDetailPage(ahaschoolHost, data.course_id, null, "app_daily");
        }
    }
}
