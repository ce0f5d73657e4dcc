/*
 * Builds one page per course video and reports play starts and watched time to analytics. Each
 * page has a list-mode video player, a title, a source line and a buy-course button. Volume is
 * shared across all pages through adapter fields. Every player applies currentVolume when it
 * starts playing, and a volume change from any player updates that value and sets isVolumeChanged.
 * The first fullscreen entry before any volume change raises the volume to 1. instantiateItem
 * returns the page view itself as the key, which destroyItem removes and isViewFromObject compares
 * by identity.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.CourseMediaBean;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.view.widget.videoplayer.ListVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;

import java.util.List;

public class HomeCampusesVideoPagerAdapter extends PagerAdapter {

    private Context context;
    private List<CourseMediaBean> dataSet;
    /**
     * Applied to a player in onPlaying. It is changed by player volume changes, by the first
     * fullscreen entry, and by a click on mobile-network play.
     */
    private float currentVolume;
    /**
     * While this is true and no volume change has happened, the next fullscreen entry sets the
     * volume to 1 and clears the flag. This happens at most once per adapter instance.
     */
    private boolean isFirstClickFullScreen;
    /**
     * Set by the first volume change from any page and never cleared here. Once set, it blocks the
     * fullscreen volume override.
     */
    private boolean isVolumeChanged;
    private OnRecyclerViewItemClickListener<CourseMediaBean> recyclerViewClickListener;
    private ListVideoPlayer.OnPlayScreenChangedListener onPlayScreenChangedListener;
    private ListVideoPlayer.OnVolumeChangeListener onVolumeChangeListener;
    private AhaschoolVideoPlayer.OnClickMobileNetPlayListener onClickMobileNetPlayListener;

    public HomeCampusesVideoPagerAdapter(Context context,
                                         List<CourseMediaBean> dataSet,
                                         float currentVolume,
                                         boolean isFirstClickFullScreen,
                                         OnRecyclerViewItemClickListener<CourseMediaBean> recyclerViewClickListener,
                                         ListVideoPlayer.OnVolumeChangeListener onVolumeChangeListener,
                                         ListVideoPlayer.OnPlayScreenChangedListener onPlayScreenChangedListener,
                                         AhaschoolVideoPlayer.OnClickMobileNetPlayListener onClickMobileNetPlayListener
    ){
        this.context = context;
        this.dataSet = dataSet;
        this.currentVolume = currentVolume;
        this.isFirstClickFullScreen = isFirstClickFullScreen;
        this.recyclerViewClickListener = recyclerViewClickListener;
        this.onPlayScreenChangedListener = onPlayScreenChangedListener;
        this.onClickMobileNetPlayListener = onClickMobileNetPlayListener;
        this.onVolumeChangeListener = onVolumeChangeListener;
    }

    @Override
    public int getCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is inflated without attaching because it is added to the container explicitly
        // at the end of this method.
        View view = LayoutInflater.from(context).inflate(R.layout.pager_item_home_campuses_video, container, false);
        CourseMediaBean videoBean = dataSet.get(position);
        // A null entry still produces a page that is tagged and added, just without a player
        // setup, text or button handler.
        if(videoBean != null){
            ListVideoPlayer videoPlayer = view.findViewById(R.id.video_player);
            // Enables the valid play time that onPlayTimeEvent later reads with getValidPlayTime.
            videoPlayer.setValidPlayTimeEnable(true);
            videoPlayer.setIsFullscreenPortrait(false);
            videoPlayer.setOnPlayerStatusChangedListener(new AhaschoolVideoPlayer.OnPlayerStatusChangedListener() {
                @Override
                public void onPlaying(AhaschoolVideoPlayer player) {
                    ((ListVideoPlayer)player).setVolumes(currentVolume);
                }

                @Override
                public void onRelease() {
                    // Release and automatic completion both report the watched time for this video
                    // through the same method.
                    onPlayTimeEvent(videoPlayer, videoBean);
                }

                @Override
                public boolean onPlayAutoComplete(boolean networkChanged) {
                    onPlayTimeEvent(videoPlayer, videoBean);
                    return true;
                }
            });
            // The lambda parameter shadows the field, which is why this.currentVolume is used. The
            // new value is stored for all pages and forwarded to the outer listener if one was
            // given.
            videoPlayer.setOnVolumeChangeListener(currentVolume -> {
                isVolumeChanged = true;
                this.currentVolume = currentVolume;
                if(onVolumeChangeListener != null){
                    onVolumeChangeListener.onVolumeChange(this.currentVolume);
                }
            });
            videoPlayer.setOnPlayScreenChangedListener(new ListVideoPlayer.OnPlayScreenChangedListener() {
                @Override
                public void onPlayInFullscreen() {
                    // Example: the adapter is built with isFirstClickFullScreen true and the user
                    // opens fullscreen without touching the volume. The volume becomes 1 and is
                    // applied, the outer listener is told, and the flag turns false, so a second
                    // fullscreen entry does nothing. If the volume was changed first, nothing
                    // happens here.
                    if(isFirstClickFullScreen && !isVolumeChanged){
                        isFirstClickFullScreen = false;
                        currentVolume = 1;
                        videoPlayer.setVolumes(currentVolume);
                        if(onPlayScreenChangedListener != null){
                            onPlayScreenChangedListener.onPlayInFullscreen();
                        }
                    }
                }

                @Override
                public void onPlayInList() {

                }
            });
            videoPlayer.setOnClickMobileNetPlayListener(() -> {
                // This only updates the field. The new volume reaches a player through onPlaying
                // when playback starts.
                currentVolume = 1;
                if(onClickMobileNetPlayListener != null){
                    onClickMobileNetPlayListener.onClickMobileNetPlay();
                }
            });

            // Links the player to this video and page position. The callback records a home video
            // play event with the video's title.
            VideoController.setUpOnList(
                    videoPlayer,
                    videoBean,
                    position,
                    () -> {
                        onPlayEvent(videoBean.title);
                    }
            );
            ((TextView)view.findViewById(R.id.tv_home_campuses_video_title)).setText(videoBean.title);
            ((TextView)view.findViewById(R.id.tv_home_campuses_video_from)).setText(context.getString(R.string.home_campuses_video_from, videoBean.course_name, videoBean.sequence));
            view.findViewById(R.id.tv_home_campuses_video_buy_course).setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if(recyclerViewClickListener != null){
                    recyclerViewClickListener.onRecyclerViewClick(videoBean, position);
                }
            });
        }
        // The tag is set on every page, including pages for null entries.
        view.setTag(position);
        container.addView(view);
        return view;
    }

    /**
     * Reports only when the bean and player are non-null and both id and course_id are non-empty.
     * Those strings go through Integer.parseInt, which throws NumberFormatException for
     * non-numeric text. After reporting, the player's valid play time is reset.
     */
    public void onPlayTimeEvent(AhaschoolVideoPlayer videoPlayer, CourseMediaBean courseMediaBean) {
        if(courseMediaBean != null && !TextUtils.isEmpty(courseMediaBean.id) && !TextUtils.isEmpty(courseMediaBean.course_id) && videoPlayer != null){
            EventAnalyticsUtil.onEventCourseVideoPlayTime(
                    2,
                    Integer.parseInt(courseMediaBean.id),
                    Integer.parseInt(courseMediaBean.course_id),
                    videoPlayer.getValidPlayTime(),
                    1,
                    null,
                    2,
                    UserInfoManager.getInstance().getUserMembershipInfo(),
                    0L, 0, 0, 0L, null, null
            );
            videoPlayer.resetValidPlayTime();
        }
    }

    /**
     * Sends the application context, the device IMEI from DeviceUtil, the video title and the
     * current user's id.
     */
    private void onPlayEvent(String videoTitle) {
        EventAnalyticsUtil.onEventHomeCampusesVideoPlay(
                context.getApplicationContext(),
                DeviceUtil.getImei(context),
                videoTitle,
                UserInfoManager.getInstance().getUserInfo().user_id
        );
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works because instantiateItem returns the page view itself as its key object.
        return view == object;
    }
}
