/*
 * Static helpers around the cn.jzvd player library for the app's AhaschoolVideoPlayer. setUp binds
 * a VideoBean to a player, fixes a 16:9 ratio and loads the cover into the thumbnail, and
 * setUpOnList also records the list position. The other methods act on JzvdMgr's current player or
 * on all players: release, start, resume, pause, back handling and state queries.
 */
package com.zenrelin.ahaschool.framework;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;
import cn.jzvd.JzvdStd;

import com.zenrelin.ahaschool.business.bean.VideoBean;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.view.widget.AhaschoolVideoPlayer;

public class VideoController {

    /**
     * Screen type passed to the player for videos shown inside a list.
     */
    public static final int SCREEN_TYPE_LIST = 1;

    public static void setUp(AhaschoolVideoPlayer videoPlayer, VideoBean videoBean, int screenType, AhaschoolVideoPlayer.OnEventAnalyticsListener onEventAnalyticsListener){
        videoPlayer.setUp(videoBean, screenType, onEventAnalyticsListener);
        // Set after the player's own setUp, fixing its aspect at 16 wide by 9 high.
        videoPlayer.widthRatio = 16;
        videoPlayer.heightRatio = 9;
        // A null or empty cover URL skips loading and leaves the thumbnail unchanged.
        if(!TextUtils.isEmpty(videoBean.cover_url)){
            PictureUtil.loadNetPictureToImageView(videoPlayer.thumbImageView, videoBean.cover_url, "1", null);
        }
    }

    public static void setUpOnList(AhaschoolVideoPlayer videoPlayer, VideoBean videoBean, int positionInList, AhaschoolVideoPlayer.OnEventAnalyticsListener onEventAnalyticsListener){
        setUp(videoPlayer, videoBean, VideoController.SCREEN_TYPE_LIST, onEventAnalyticsListener);
        // Recorded after setUp so the position lands on the already configured player.
        videoPlayer.positionInList = positionInList;
    }

    public static void releaseAllVideos(){
        JzvdStd.releaseAllVideos();
    }

    public static void start(){
        Jzvd currentVideoPlayer = JzvdMgr.getCurrentJzvd();
        // Starts by clicking the start button, reusing the player's own click handling; with no
        // current player nothing happens.
        if(null != currentVideoPlayer)  currentVideoPlayer.startButton.performClick();
    }

    public static void resume(){
        JzvdStd.goOnPlayOnResume();
    }

    public static void pause(){
        JzvdStd.goOnPlayOnPause();
    }

    public static boolean hasBackPress(AppCompatActivity appCompatActivity){
        return AhaschoolVideoPlayer.backPress(appCompatActivity);
    }

    public static boolean isWifiConnected(Context context){
        return JZUtils.isWifiConnected(context);
    }

    public static boolean isFullScreen(){
        Jzvd currentVideoPlayer = JzvdMgr.getCurrentJzvd();
        // 2: fullscreen screen mode
        return null != currentVideoPlayer && currentVideoPlayer.currentScreen == 2;
    }

    /**
     * A null player counts as not prepared.
     */
    public static boolean isPrepared(AhaschoolVideoPlayer videoPlayer){
        // player states counted as prepared: 3, 1, 2, 5, 6
        return videoPlayer != null && (videoPlayer.currentState == 3
                || videoPlayer.currentState == 1
                || videoPlayer.currentState == 2
                || videoPlayer.currentState == 5
                || videoPlayer.currentState == 6);
    }

}
