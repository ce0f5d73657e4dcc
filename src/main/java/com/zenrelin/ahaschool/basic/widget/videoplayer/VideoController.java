/*
 * Static helpers that act on the library's single global current player, Jzvd.CURRENT_JZVD, and on
 * static fields of AhaschoolVideoPlayer. They cover setup with cover image and aspect ratio, pause
 * and resume for one context, state queries, saved progress, and the clarity preference. pause
 * stores the player's state in Jzvd.ON_PLAY_PAUSE_TMP_STATE, and resume reads it back, so resume
 * relies on a matching earlier pause.
 */
package com.zenrelin.ahaschool.basic.widget.videoplayer;

import android.content.Context;
import android.text.TextUtils;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.MediaBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.util.log.Logger;

public class VideoController {

    /**
     * Each overload fills in a default and calls the next: no placeholder, then a 16:9 ratio, then
     * screenFrom 0.
     */
    public static void setUpOnList(final AhaschoolVideoPlayer videoPlayer, final MediaBean mediaBean, final int position) {
        setUpOnList(videoPlayer, mediaBean, position, (Integer) null);
    }

    public static void setUpOnList(final AhaschoolVideoPlayer videoPlayer, final MediaBean mediaBean, final int position, final Integer placeholderResId) {
        setUp(videoPlayer, mediaBean, placeholderResId);
        // The list position is set after setUp.
        videoPlayer.positionInList = position;
    }

    /**
     * A list's player that sends its play event each time a play starts preparing.
     */
    public static void setUpOnList(final AhaschoolVideoPlayer videoPlayer, final MediaBean mediaBean, final int position, final AhaschoolVideoPlayer.OnEventAnalyticsListener onEventAnalyticsListener) {
        setUpOnList(videoPlayer, mediaBean, position);
        videoPlayer.setOnEventAnalyticsListener(onEventAnalyticsListener);
    }

    public static void setUp(final AhaschoolVideoPlayer videoPlayer, final MediaBean mediaBean) {
        setUp(videoPlayer, mediaBean, null);
    }

    public static void setUp(final AhaschoolVideoPlayer videoPlayer, final MediaBean mediaBean, final Integer placeholderResId) {
        setUp(videoPlayer, mediaBean, placeholderResId, true);
    }

    public static void setUp(final AhaschoolVideoPlayer videoPlayer, final MediaBean mediaBean, final Integer placeholderResId, boolean is169Proportion) {
        setUp(videoPlayer, mediaBean, placeholderResId, is169Proportion, 0);
    }

    public static void setUp(final AhaschoolVideoPlayer videoPlayer, final MediaBean mediaBean, final Integer placeholderResId, boolean is169Proportion, int screenFrom) {
        // The ratio is applied after the player's own setUp. When is169Proportion is false, the
        // player keeps whatever ratio it already had.
        videoPlayer.setUp(mediaBean, screenFrom);
        if (is169Proportion) {
            videoPlayer.widthRatio = 16;
            videoPlayer.heightRatio = 9;
        }
        // A cover URL wins over the placeholder. With neither, the thumbnail is left unchanged.
        if (!TextUtils.isEmpty(mediaBean.cover_url)) {
            PictureLoadManager.loadPictureWithoutPlaceholder(new AhaschoolHost(videoPlayer.getContext()), mediaBean.cover_url, "1", videoPlayer.thumbImageView);
        }else if(placeholderResId != null){
            videoPlayer.thumbImageView.setImageResource(placeholderResId);
        }
    }

    public static void releaseAllVideos() {
        Logger.info("VideoController.videoPlayer.releaseAllVideos");
        backPress();
        JzvdStd.releaseAllVideos();
    }

    public static void start(final AhaschoolVideoPlayer currentPlayer) {
        Logger.info("VideoController.videoPlayer.start");
        if(currentPlayer != null){
            // Simulating a tap on the start button sends playback through the same path as a user
            // tap.
            currentPlayer.startButton.performClick();
        }
    }

    public static void resume(final Context context) {
        Logger.info("VideoController.videoPlayer.resume");
        Jzvd currentPlayer = Jzvd.CURRENT_JZVD;
        // This only resumes a player belonging to the same context that is in the paused state, which
        // pause() sets. If it was already in the paused state when paused, it stays paused.
        if (context != null && currentPlayer != null && currentPlayer.getContext() == context && currentPlayer.state == Jzvd.STATE_PAUSE) {
            // The compared value is the state saved by pause(); any other saved value resumes
            // playback.
            if (Jzvd.ON_PLAY_PAUSE_TMP_STATE == 6) {
                currentPlayer.onStatePause();
                currentPlayer.mediaInterface.pause();
            } else {
                currentPlayer.onStatePlaying();
                currentPlayer.mediaInterface.start();
            }
            // Cleared so the saved state cannot affect a later resume.
            Jzvd.ON_PLAY_PAUSE_TMP_STATE = 0;
        }
    }

    public static void pause(final Context context) {
        Logger.info("VideoController.videoPlayer.pause");
        Jzvd currentPlayer = Jzvd.CURRENT_JZVD;
        // Only a player owned by this context is paused, and only when it is not complete, idle,
        // or in error.
        if (context != null && currentPlayer != null && currentPlayer.getContext() == context
                && currentPlayer.state != Jzvd.STATE_AUTO_COMPLETE && currentPlayer.state != Jzvd.STATE_NORMAL && currentPlayer.state != Jzvd.STATE_ERROR) {
            // Saved before onStatePause changes the player's state.
            Jzvd.ON_PLAY_PAUSE_TMP_STATE = currentPlayer.state;
            currentPlayer.onStatePause();
            currentPlayer.mediaInterface.pause();
        }
    }

    public static boolean backPress() {
        Logger.info("VideoController.videoPlayer.backPress");
        return AhaschoolVideoPlayer.backPress();
    }

    public static boolean isWifiConnected(final Context context) {
        return JZUtils.isWifiConnected(context);
    }

    public static boolean isNetTipDialogShowed(){
        return AhaschoolVideoPlayer.WIFI_TIP_DIALOG_SHOWED;
    }

    public static boolean isFullScreen() {
        return getCurrentVideoPlayer() != null && getCurrentVideoPlayer().screen == 1;
    }

    public static boolean isPrepared(final AhaschoolVideoPlayer videoPlayer){
        // Counts preparing, URL changing, playing, paused and completed; isActive below accepts
        // only preparing, paused and playing.
        return videoPlayer != null && (videoPlayer.state == Jzvd.STATE_PLAYING || videoPlayer.state == Jzvd.STATE_PREPARING || videoPlayer.state == Jzvd.STATE_PREPARING_CHANGING_URL || videoPlayer.state == Jzvd.STATE_PAUSE || videoPlayer.state == Jzvd.STATE_AUTO_COMPLETE);
    }

    public static boolean isActive(AhaschoolVideoPlayer videoPlayer){
        return videoPlayer != null && (videoPlayer.state == Jzvd.STATE_PREPARING || videoPlayer.state == Jzvd.STATE_PAUSE || videoPlayer.state == Jzvd.STATE_PLAYING);
    }

    public static boolean isPlaying(final AhaschoolVideoPlayer videoPlayer) {
        // The given player counts as playing only if its source contains the current player's URL
        // and it is in the playing state.
        return videoPlayer != null && getCurrentVideoPlayer() != null && videoPlayer.jzDataSource != null && videoPlayer.jzDataSource.containsTheUrl(getCurrentVideoPlayer().jzDataSource.getCurrentUrl()) && videoPlayer.state == Jzvd.STATE_PLAYING;
    }

    public static void setFullscreenOrientation(final int fullscreenOrientation) {
        // Accepted at most once per 2000 ms. For example, calls at 0 ms and 1500 ms apply only the
        // first. The timestamp moves only when a call is accepted, and the orientation is stored
        // even when there is no current player.
        if(System.currentTimeMillis() - AhaschoolVideoPlayer.lastAutoFullscreenTime > 2000){
            AhaschoolVideoPlayer.FULLSCREEN_ORIENTATION = fullscreenOrientation;
            if(getCurrentVideoPlayer() != null){
                getCurrentVideoPlayer().gotoScreenFullscreen();
            }
            AhaschoolVideoPlayer.lastAutoFullscreenTime = System.currentTimeMillis();
        }
    }

    public static void seekTo(final long millisecond) {
        if (getCurrentVideoPlayer() != null) {
            getCurrentVideoPlayer().mediaInterface.seekTo(millisecond);
        }
    }

    public static void saveSeekProgress(final Context context, final String url, final long millisecond) {
        // Null or empty URLs are ignored; the same holds in clearSavedProgress.
        if(!TextUtils.isEmpty(url)){
            JZUtils.saveProgress(context, url, millisecond);
        }
    }

    public static void clearSavedProgress(final Context context, final String url){
        if(!TextUtils.isEmpty(url)){
            JZUtils.clearSavedProgress(context, url);
        }
    }

    public static long getDuration() {
        // Returns 0 when there is no current AhaschoolVideoPlayer; getPosition does the same.
        return getCurrentVideoPlayer() != null ? getCurrentVideoPlayer().getDuration() : 0;
    }

    public static long getPosition() {
        return getCurrentVideoPlayer() != null ? getCurrentVideoPlayer().getCurrentPositionWhenPlaying() : 0;
    }

    public static AhaschoolVideoPlayer getCurrentVideoPlayer(){
        // instanceof is false for null, so an empty slot or a player of another type yields null.
        return Jzvd.CURRENT_JZVD instanceof AhaschoolVideoPlayer ? (AhaschoolVideoPlayer) Jzvd.CURRENT_JZVD : null;
    }

    public static int getClarityIdValueByText(final Context context){
        // The stored text is compared with the current resource strings. Fluent gives 1 and high
        // gives 3, while standard, a missing value or any text that no longer matches gives 2.
        String currentClarityText = SharedPreferenceManager.getString(context.getApplicationContext(), "videoClarity", context.getString(R.string.video_clarity_standard));
        if(TextUtils.equals(currentClarityText, context.getString(R.string.video_clarity_fluent))){
            return 1;
        } else if(TextUtils.equals(currentClarityText, context.getString(R.string.video_clarity_high))){
            return 3;
        }else {
            return 2;
        }
    }

}
