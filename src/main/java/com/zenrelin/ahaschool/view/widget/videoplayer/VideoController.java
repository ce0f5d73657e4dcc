/*
 * Static entry points that pages use to set up and drive video players. The setup helpers
 * configure an AhaschoolVideoPlayer for a page or a list row. Most other methods act on the player
 * Jzvd marks as current; when that player is not an AhaschoolVideoPlayer they return false, 0 or
 * null, or do nothing. Release, resume and pause go straight to JzvdStd statics. Progress is saved
 * and cleared per URL through JZUtils, and the clarity choice is read from shared preferences.
 */
package com.zenrelin.ahaschool.view.widget.videoplayer;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.MediaBean;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.util.PictureUtil;

/**
 * @desc video控制管理器
 */
public class VideoController {

    public static final int SCREEN_TYPE_NORMAL = 0;
    // jzvd 7.0.5 has no list screen: a list row plays as a normal screen
    public static final int SCREEN_TYPE_LIST = Jzvd.SCREEN_NORMAL;

    public static void setUp(AhaschoolVideoPlayer videoPlayer, MediaBean mediaBean, int screenType, AhaschoolVideoPlayer.OnEventAnalyticsListener onEventAnalyticsListener) {
        // The player's own setUp runs first; the 16:9 ratio is set after it, and a cover is loaded
        // only for a non-empty URL, so an empty one leaves the thumbnail as it was.
        videoPlayer.setUp(mediaBean, screenType, onEventAnalyticsListener);
        videoPlayer.widthRatio = 16;
        videoPlayer.heightRatio = 9;
        if (!TextUtils.isEmpty(mediaBean.cover_url)){
            PictureUtil.loadNetPictureToImageView(videoPlayer.thumbImageView, mediaBean.cover_url, "1", null);
        }
    }

    /**
     * 设置list视频播放
     * @param videoPlayer video播放器
     * @param mediaBean 对应的视频item
     * @param positionInList 在列表中的位置
     * @param onEventAnalyticsListener 事件分析者
     */
    public static void setUpOnList(AhaschoolVideoPlayer videoPlayer, MediaBean mediaBean, int positionInList, AhaschoolVideoPlayer.OnEventAnalyticsListener onEventAnalyticsListener) {
        // Passes a null default thumbnail, so only the media's cover is shown.
        setUpOnList(videoPlayer, mediaBean, positionInList, onEventAnalyticsListener, null);
    }

    /**
     * 设置list视频播放
     * @param videoPlayer video播放器
     * @param mediaBean 对应的视频item
     * @param positionInList 在列表中的位置
     * @param onEventAnalyticsListener 事件分析者
     * @param defaultThumbImage 默认缩略图资源id
     */
    public static void setUpOnList(AhaschoolVideoPlayer videoPlayer, MediaBean mediaBean, int positionInList, AhaschoolVideoPlayer.OnEventAnalyticsListener onEventAnalyticsListener, Integer defaultThumbImage) {
        // List rows go through the common setUp with SCREEN_TYPE_LIST, which equals
        // Jzvd.SCREEN_NORMAL; the default thumbnail is applied after it.
        setUp(videoPlayer, mediaBean, SCREEN_TYPE_LIST, onEventAnalyticsListener);
        videoPlayer.positionInList = positionInList;
        if (null != defaultThumbImage){
            videoPlayer.thumbImageView.setImageResource(defaultThumbImage);
        }
    }

    /**
     * The older short video list's player is a current one: the current controller sets it up, and
     * the player sends the play event.
     */
    public static void setUpOnList(ShortVideoPlayer videoPlayer, com.zenrelin.ahaschool.basic.business.course.bean.MediaBean mediaBean, int positionInList, AhaschoolVideoPlayer.OnEventAnalyticsListener onEventAnalyticsListener) {
        com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController.setUpOnList(videoPlayer, mediaBean, positionInList);
        videoPlayer.setOnEventAnalyticsListener(onEventAnalyticsListener);
    }

    public static void releaseAllVideos(){
        JzvdStd.releaseAllVideos();
    }

    /**
     * 视频播放执行开始点击操作
     */
    public static void start(AhaschoolVideoPlayer videoPlayer){
        if (null != videoPlayer){
            // Clicks the start button so the player's own start handling runs; a null player is
            // ignored.
            videoPlayer.startButton.performClick();
        }
    }

    public static void resume(){
        JzvdStd.goOnPlayOnResume();
    }

    public static void pause(){
        JzvdStd.goOnPlayOnPause();
    }

    public static boolean backPress(AppCompatActivity activity) {
        return AhaschoolVideoPlayer.backPress(activity);
    }

    /**
     * Whether the player took the back press (leaving full screen), as backPress answers.
     */
    public static boolean hasBackPress(AppCompatActivity activity) {
        return backPress(activity);
    }

    public static boolean isWifiConnected(Context context){
        return JZUtils.isWifiConnected(context);
    }

    public static boolean isNetTipDialogShowed(){
        return AhaschoolVideoPlayer.WIFI_TIP_DIALOG_SHOWED;
    }

    /**
     * 是否正在全屏播放
     */
    public static boolean isFullScreen(){
        // True only when a current player exists and its screen is SCREEN_FULLSCREEN.
        return null != getCurrentVideoPlayer() && getCurrentVideoPlayer().screen == Jzvd.SCREEN_FULLSCREEN;
    }

    /**
     * 该video是否处于准备、播放、暂停或播放完成状态
     */
    public static boolean isPrepared(AhaschoolVideoPlayer videoPlayer){
        // Preparing, changing url, playing, pause and complete count as prepared.
        return null != videoPlayer && (videoPlayer.state == Jzvd.STATE_PREPARING
                || videoPlayer.state == Jzvd.STATE_PREPARING_CHANGING_URL
                || videoPlayer.state == Jzvd.STATE_AUTO_COMPLETE
                || videoPlayer.state == Jzvd.STATE_PAUSE
                || videoPlayer.state == Jzvd.STATE_PLAYING
        );
    }

    /**
     * 是否正在播放的是该video控制操作
     */
    public static boolean isPlaying(AhaschoolVideoPlayer videoPlayer){
        // Requires both that this player's source holds the URL the current player plays
        // and that the current player is playing.
        return null != videoPlayer && null != getCurrentVideoPlayer()
                && videoPlayer.jzDataSource.containsTheUrl(getCurrentVideoPlayer().jzDataSource.getCurrentUrl())
                && getCurrentVideoPlayer().state == Jzvd.STATE_PLAYING;
    }

    /**
     * 设置全屏的朝向
     * @param fullscreenOrientation {@link android.content.pm.ActivityInfo}
     */
    public static void setFullscreenOrientation(int fullscreenOrientation){
        // Allows at most one switch every 2000 ms: calls at 0 ms and 1500 ms switch once. The
        // timestamp is updated even when there is no current player.
        if (System.currentTimeMillis() -  AhaschoolVideoPlayer.lastAutoFullscreenTime > 2000){
            if (null != getCurrentVideoPlayer()){
                getCurrentVideoPlayer().startWindowFullscreen(fullscreenOrientation);
            }
            AhaschoolVideoPlayer.lastAutoFullscreenTime = System.currentTimeMillis();
        }
    }

    /**
     * 跳转到某个进度
     */
    public static void seekTo(long progress){
        if (null != getCurrentVideoPlayer()){
            // The value goes straight to the media interface, with no state check, so it must be
            // in that interface's unit.
            getCurrentVideoPlayer().mediaInterface.seekTo(progress);
        }
    }

    /**
     * 保存进度
     */
    public static void saveSeekProgress(Context context, String url, long progress){
        // A null or empty URL is ignored here and in clearSavedProgress.
        if (!TextUtils.isEmpty(url)){
            JZUtils.saveProgress(context, url, progress);
        }
    }

    /**
     * 清理进度
     */
    public static void clearSavedProgress(Context context, String url){
        if (!TextUtils.isEmpty(url)){
            JZUtils.clearSavedProgress(context, url);
        }
    }

    /**
     * 获取视频时长
     */
    public static long getDuration(){
        if (null != getCurrentVideoPlayer()){
            return getCurrentVideoPlayer().getDuration();
        }
        // With no current player the duration is 0, and getPosition also returns 0.
        return 0;
    }

    /**
     * 获取视频当前播放进度
     */
    public static long getPosition(){
        if (null != getCurrentVideoPlayer()){
            return getCurrentVideoPlayer().getCurrentPositionWhenPlaying();
        }
        return 0;
    }

    public static AhaschoolVideoPlayer getCurrentVideoPlayer(){
        if (Jzvd.CURRENT_JZVD instanceof AhaschoolVideoPlayer){
            return (AhaschoolVideoPlayer) Jzvd.CURRENT_JZVD;
        }
        return null;
    }

    public static AhaschoolVideoPlayer getCurrentFirstFloor(){
        // jzvd 7.0.5 keeps one player, in the page or fullscreen
        if (Jzvd.CURRENT_JZVD instanceof AhaschoolVideoPlayer){
            return (AhaschoolVideoPlayer) Jzvd.CURRENT_JZVD;
        }
        return null;
    }

    public static int getClarityIdValueByText(Context context){
        // Uses the standard clarity text when no clarity has been saved.
        String clarityTextValue = SharedPreferenceManager.getString(context.getApplicationContext(), "videoClarity", context.getString(R.string.video_clarity_standard));
        // Maps the saved text to an id: fluent gives 1, high gives 3, and standard or any other
        // text gives 2.
        if (TextUtils.equals(clarityTextValue, context.getString(R.string.video_clarity_fluent))){
            return 1;
        } else if (TextUtils.equals(clarityTextValue, context.getString(R.string.video_clarity_high))){
            return 3;
        } else {
            return 2;
        }
    }
}
