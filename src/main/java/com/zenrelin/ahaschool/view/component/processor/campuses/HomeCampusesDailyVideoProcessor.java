/*
 * Drives one video card on a scrolling home page. setData stores the list and strips each item's
 * high and fluent video URLs, and bindData puts the first item into the player and the title and
 * source texts. The fragment's scroll callback, onScrollState, autoplays when the card straddles
 * the vertical middle of the screen and releases playback once the card leaves view. Volume starts
 * at 0 and is reapplied on each onPlaying; it becomes 1 on the first fullscreen if the user has
 * not changed it, or when mobile-network playback is accepted. Valid watch time is reported on
 * release, on completion and from onStop, then reset.
 */
package com.zenrelin.ahaschool.view.component.processor.campuses;

import android.graphics.Rect;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.CourseMediaBean;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.view.fragment.DialogHomeCampusesVideoGuideFragment;
import com.zenrelin.ahaschool.view.fragment.HomeCampusesFeaturedCourseFragment;
import com.zenrelin.ahaschool.view.widget.ModuleTitleLayout;
import com.zenrelin.ahaschool.view.widget.NestedScrollView;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioBrowserManager;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.view.widget.videoplayer.ListVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;

import java.util.List;

public class HomeCampusesDailyVideoProcessor extends BaseViewProcessor<List<CourseMediaBean>> implements NestedScrollView.OnScrollStateListener {

    /**
     * Container whose on-screen rectangle decides both visibility and centering in onScrollState.
     */
    private ConstraintLayout clVideoPlayerContainer;
    /**
     * 视频组件
     */
    private ListVideoPlayer videoPlayer;
    /**
     * 视频组件区域范围
     */
    private Rect videoContainerRect;
    /**
     * 屏幕中心位置
     */
    private int screenCenterY;
    /**
     * Set while the card is visible, so the off-screen branch releases the video once per exit
     * rather than on every scroll callback.
     */
    private boolean isVideoContainerDisplayed;

    /**
     * 当前音量
     */
    private float currentVolume = 0;
    /**
     * 音量是否改变
     */
    private boolean isVolumeChanged;
    /**
     * 是否第一次切换成全屏模式
     */
    private boolean isFirstClickFullScreen = true;
    /**
     * Item bound in bindData and null until then; the click, completion and timing code all check
     * it for null.
     */
    private CourseMediaBean courseMediaBean;

    /**
     * init casts the host fragment back to HomeCampusesFeaturedCourseFragment to register the
     * scroll listener, so the constructor takes that exact type.
     */
    public HomeCampusesDailyVideoProcessor(HomeCampusesFeaturedCourseFragment fragment, View view) {
        super(new AhaschoolHost(fragment), view);
    }

    @Override
    protected void init() {
        ((HomeCampusesFeaturedCourseFragment)ahaschoolHost.fragment).setOnScrollStateListener(this);

        videoContainerRect = new Rect();
        // Midline used by isVideoContainerInScreenCenter; for example, a 1920-pixel screen gives
        // 960.
        screenCenterY = App.getInstance().screenHeight / 2;

        ModuleTitleLayout moduleTitleLayout = contentView.findViewById(R.id.module_title_layout);
        moduleTitleLayout.setOnRightBtnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // The saved age category, when present, replaces the age_id query value in the
            // past-videos URL; an empty value leaves the configured URL unchanged.
            String selectedAgeCategoryId = SharedPreferenceManager.getString(ahaschoolHost.context.getApplicationContext(), "homeCampusesAgeCategoryId");
            String webViewUrl = ConfigInfoManager.getInstance().getDailyVideoPastUrl();
            if(!TextUtils.isEmpty(selectedAgeCategoryId)){
                webViewUrl = StringUtil.replaceUrlQuery(webViewUrl, "age_id", selectedAgeCategoryId);
            }
            CommonPageExchange.showWebView(ahaschoolHost, "", webViewUrl);
            EventAnalyticsUtil.onEventDailyVideoPast();
        });

        clVideoPlayerContainer = contentView.findViewById(R.id.cl_home_campuses_daily_video_player_container);
        videoPlayer = contentView.findViewById(R.id.video_player);
        videoPlayer.setValidPlayTimeEnable(true);
        videoPlayer.setIsFullscreenPortrait(false);
        videoPlayer.setOnPlayerStatusChangedListener(new AhaschoolVideoPlayer.OnPlayerStatusChangedListener() {
            @Override
            public void onPlaying(AhaschoolVideoPlayer videoPlayer) {
                ((ListVideoPlayer)videoPlayer).setVolumes(currentVolume);
            }

            @Override
            public void onRelease() {
                // Reports the watch time gathered so far whenever the player is released,
                // including the release done when the card scrolls away.
                onPlayTimeEvent(videoPlayer, courseMediaBean);
            }

            @Override
            public boolean onPlayAutoComplete(boolean isRetry) {
                if(courseMediaBean != null){
                    FragmentController.showDialogFragment(
                            ahaschoolHost.fragment.getChildFragmentManager(),
                            DialogHomeCampusesVideoGuideFragment.getInstance(courseMediaBean)
                    );
                }
                // Reported even when no item is bound; onPlayTimeEvent ignores a null item.
                onPlayTimeEvent(videoPlayer, courseMediaBean);
                return true;
            }
        });
        videoPlayer.setOnVolumeChangeListener(currentVolume -> {
            // Recording a user change stops the first fullscreen switch from forcing the volume up
            // to 1.
            isVolumeChanged = true;
            this.currentVolume = currentVolume;
        });

        videoPlayer.setOnPlayScreenChangedListener(new ListVideoPlayer.OnPlayScreenChangedListener() {
            @Override
            public void onPlayInFullscreen() {
                // Only the first fullscreen entry, and only if the user never touched the volume,
                // turns sound up to 1; later entries keep the current volume.
                if (isFirstClickFullScreen
                        && !isVolumeChanged) {
                    isFirstClickFullScreen = false;
                    currentVolume = 1;
                    videoPlayer.setVolumes(currentVolume);
                }
            }
        });
        videoPlayer.setOnClickMobileNetPlayListener(() -> {
            // Choosing to play over mobile data also turns sound on before starting.
            currentVolume = 1;
            startVideo();
        });

        contentView.findViewById(R.id.tv_home_campuses_daily_video_look).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Taps before bindData has run do nothing.
            if(courseMediaBean == null){
                return;
            }

            EventAnalyticsUtil.onEventDailyVideoLook(courseMediaBean.course_id);
            // Users with permission go straight to the class page; others go to the course detail
            // page tagged with the source "app_daily".
            if(courseMediaBean.hasPermission()){
                CommonPageExchange.goAttendClassPage(ahaschoolHost, courseMediaBean.course_id);
            }else{
                CommonPageExchange.goCourseDetailPage(ahaschoolHost, courseMediaBean.course_id, null, "app_daily");
            }
        });
    }

    @Override
    protected void setData(List<CourseMediaBean> data) {
        // Releases any playing video before the list is replaced, so the old item does not keep
        // playing.
        VideoController.releaseAllVideos();
        this.data = data;
        if(this.data != null){
            for(CourseMediaBean courseMediaBean : this.data){
                // Changes the passed beans in place, so the caller's objects lose these URLs as
                // well.
                courseMediaBean.high_video_url = null;
                courseMediaBean.fluent_video_url = null;
            }
        }
    }

    @Override
    protected boolean isDataEmpty() {
        return data == null || data.isEmpty();
    }

    @Override
    protected void bindData() {
        // Only the first item is shown, so the list must be non-empty here.
        courseMediaBean = data.get(0);
        // The callback reads the field rather than a copy, so it reports the title of whatever
        // item is bound when playback starts.
        VideoController.setUpOnList(videoPlayer, courseMediaBean, 0, () -> onPlayEvent(courseMediaBean.outline_title));
        TextView textTitle = contentView.findViewById(R.id.tv_home_campuses_daily_video_title);
        textTitle.setText(TextUtils.isEmpty(courseMediaBean.outline_title) ? "" : courseMediaBean.outline_title);

        TextView textView = contentView.findViewById(R.id.tv_home_campuses_daily_video_from);
        textView.setText(ahaschoolHost.context.getString(R.string.home_campuses_daily_video_from,
                courseMediaBean.course_name, courseMediaBean.sequence));
    }

    @Override
    public void onScrollState(int scrollState) {
        // The visibility check also refreshes videoContainerRect, which the centering check below
        // then reads.
        if(isVideoContainerVisible()){
            isVideoContainerDisplayed = true;
            // Autoplay is considered only for scroll state 0; other states just mark the card as
            // displayed.
            if(scrollState == 0){
                if(isVideoContainerInScreenCenter()){
                    if(!VideoController.isPrepared(videoPlayer)){
                        // Autoplay needs Wi-Fi or an already shown network tip dialog, and no
                        // audio playing in AudioBrowserManager.
                        if((VideoController.isWifiConnected(ahaschoolHost.context.getApplicationContext()) || VideoController.isNetTipDialogShowed())
                                && !AudioBrowserManager.getInstance().isPlaying()){
                            startVideo();
                        }
                    }
                }
            }
        }else{
            if(isVideoContainerDisplayed){
                isVideoContainerDisplayed = false;
                // Fullscreen playback is left running even though the card has scrolled away.
                if(VideoController.isPrepared(videoPlayer)
                        && !VideoController.isFullScreen()){
                    VideoController.releaseAllVideos();
                }
            }
        }
    }

    /**
     * Lets the owning fragment report watch time when it stops.
     */
    public void onStop(){
        onPlayTimeEvent(videoPlayer, courseMediaBean);
    }

    /**
     * getGlobalVisibleRect returns false when no part of the container is on screen, and otherwise
     * fills videoContainerRect.
     */
    private boolean isVideoContainerVisible(){
        if(contentView.getVisibility() == View.VISIBLE
                && clVideoPlayerContainer != null){
            return clVideoPlayerContainer.getGlobalVisibleRect(videoContainerRect);
        }
        return false;
    }

    private boolean isVideoContainerInScreenCenter(){
        if(videoContainerRect != null){
            // The card must strictly straddle the midline: with a midline of 960, top 800 and
            // bottom 1200 pass, while top 960 fails.
            return videoContainerRect.top < screenCenterY && videoContainerRect.bottom > screenCenterY;
        }
        return false;
    }

    private void startVideo(){
        VideoController.start(videoPlayer);
    }

    private void onPlayTimeEvent(AhaschoolVideoPlayer videoPlayer, CourseMediaBean courseMediaBean){
        // Both ids must be non-empty, and Integer.parseInt below also needs them to be decimal
        // integer strings.
        if(courseMediaBean != null
                && !TextUtils.isEmpty(courseMediaBean.id)
                && !TextUtils.isEmpty(courseMediaBean.course_id)
                && videoPlayer != null){

            EventAnalyticsUtil.onEventCourseVideoPlayTime(
                    2,
                    Integer.parseInt(courseMediaBean.id),
                    Integer.parseInt(courseMediaBean.course_id),
                    videoPlayer.getValidPlayTime(),
                    1,
                    null,
                    2,
                    UserInfoManager.getInstance().getUserMembershipInfo(),
                    0L,
                    1, 0, 0L, null, null
            );
            // Resetting keeps a later release, completion or stop from reporting the same time
            // twice.
            videoPlayer.resetValidPlayTime();
        }
    }

    private void onPlayEvent(String courseMediaBeanTitle){
        // An empty title sends no play event.
        if(!TextUtils.isEmpty(courseMediaBeanTitle)) {
            EventAnalyticsUtil.onEventHomeCampusesVideoPlay(ahaschoolHost.context.getApplicationContext(), courseMediaBeanTitle);
        }
    }
}
