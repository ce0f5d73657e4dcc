/*
 * Adds a full-screen overlay to the list video player for short videos, showing the title, a like
 * count with its icon, and collect and share buttons. The overlay is refilled from the current
 * ShortMediaBean whenever a source is set, the URL changes or full screen is entered. Like and
 * collect clicks first pass a login check, then animate their icon and notify the
 * OnActionListener. Play clicks are reported only for certain player states. The overlay container
 * is shown with the full-screen controls and hidden whenever all controls are hidden.
 */
package com.zenrelin.ahaschool.view.widget.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.shortvideo.bean.ShortMediaBean;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.AnimationUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HomeShortVideoPlayer extends ListVideoPlayer {

    /**
     * Optional receiver of play, like, collect and share events; every call site checks it for
     * null, so leaving it unset silently drops the events.
     */
    private OnActionListener onActionListener;

    //全屏Layout
    private LinearLayout contentContainer;
    private TextView tvThumb;
    private ImageView ivThumbIcon;
    private TextView tvTitle;
    private ImageView ivCollectIcon;
    private ImageView ivFullScreenShare;
    private LinearLayout llThumb;

    public HomeShortVideoPlayer(Context context) {
        super(context);
    }

    public HomeShortVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Must stay after super.init: fillData and the visibility overrides dereference the fields
        // set by initContentView.
        initContentView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        // Runs after super.onClick has handled the click, so state already holds the value that
        // click produced when it is tested.
        if (i == R.id.poster || i == R.id.start) {
            //点击后的播放状态为1或5时才回调
            boolean canTune = state == STATE_PLAYING || state == STATE_PREPARING;
            if (onActionListener != null && canTune) {
                onActionListener.onClickPlay();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        super.setUp(jzDataSource, screen);
        // Refills the overlay each time a new data source is set, so it never shows the previous
        // video's title or counts.
        fillData();
    }

    @Override
    public void changeUrl(JZDataSource jzDataSource, long seekToInAdvance) {
        super.changeUrl(jzDataSource, seekToInAdvance);
        fillData();
        // After swapping the source, the overlay is refilled and resetProgressAndTime is called so
        // progress from the old URL is not kept.
        resetProgressAndTime();
    }

    @Override
    protected void onShowFullscreenControlView() {
        super.onShowFullscreenControlView();
        // Keeps the overlay in step with the full-screen controls: it is shown with them here and
        // hidden with all controls below.
        contentContainer.setVisibility(VISIBLE);
    }

    @Override
    protected void hideAllControlView() {
        super.hideAllControlView();
        contentContainer.setVisibility(GONE);
    }

    @Override
    protected void onEnterFullscreen() {
        super.onEnterFullscreen();
        // Refilled on entering full screen so the overlay matches the current bean at that moment.
        fillData();
    }

    @Override
    protected boolean isRecordProtectTime() {
        // Protect time is recorded only while VideoController reports full screen, while protect
        // mode is started in every case.
        return VideoController.isFullScreen();
    }

    @Override
    protected boolean isStartProtectMode() {
        return true;
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    private void initContentView() {
        contentContainer = findViewById(R.id.ll_video_player_short_fullscreen_content_container);
        ivThumbIcon = findViewById(R.id.iv_video_player_short_fullscreen_content_thumb_icon);
        tvThumb = findViewById(R.id.tv_video_player_short_fullscreen_content_thumb);
        llThumb = findViewById(R.id.ll_video_player_short_fullscreen_content_thumb_container);
        // Click listeners chain the action with both analytics trackers; the action runs first,
        // then the click is tracked.
        llThumb.setOnClickListener(v -> {
            progressVideoThumb();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        ivCollectIcon = findViewById(R.id.iv_video_player_short_fullscreen_content_collect_icon);
        // The listener is attached to a fresh lookup of the same id that ivCollectIcon holds, so
        // it is the same view.
        findViewById(R.id.iv_video_player_short_fullscreen_content_collect_icon).setOnClickListener(v -> {
            progressVideoCollect();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        ivFullScreenShare = findViewById(R.id.iv_video_player_short_fullscreen_content_share);
        ivFullScreenShare.setOnClickListener(v -> {
            onClickShare();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvTitle = findViewById(R.id.tv_video_player_short_fullscreen_content_title);
    }

    /**
     * 喜欢
     *
     */
    private void progressVideoCollect() {
        // If the login check fails, the method returns before any animation or callback.
        if (!LoginManager.getInstance().progressIsLoginAndShowPage(JZUtils.scanForActivity(getContext()))) {
            return;
        }
        // The animation runs before the listener is told, and it runs even when no listener is
        // set.
        AnimationUtil.collectThumbAnimation(ivCollectIcon);
        if (onActionListener != null) {
            onActionListener.onClickCollect();
        }
    }

    /**
     * 点赞
     *
     */
    private void progressVideoThumb() {
        if (!LoginManager.getInstance().progressIsLoginAndShowPage(JZUtils.scanForActivity(getContext()))) {
            return;
        }
        AnimationUtil.collectThumbAnimation(ivThumbIcon);
        // With no bean, the icon still animates, but the count is not changed and onClickThumb is
        // not called.
        if (mediaBean != null) {
            // mediaBean must be a ShortMediaBean here, or the cast throws ClassCastException.
            ShortMediaBean shortMediaBean = (ShortMediaBean)mediaBean;
            // The delta is +1 when the icon is selected and -1 otherwise. It is applied to the
            // bean's stored count, which is not written back, so repeated taps all start from the
            // same base.
            String thumbNum = StringUtil.numberIncrement(shortMediaBean.getThumbup_num(), ivThumbIcon.isSelected() ? 1 : -1);
            tvThumb.setText(StringUtil.formatBeyondTenThousandNumber(thumbNum));
            if (onActionListener != null) {
                onActionListener.onClickThumb();
            }
        }
    }

    /**
     * 分享
     *
     */
    private void onClickShare() {
        if (onActionListener != null) {
            onActionListener.onClickShare();
        }
    }

    /**
     * Does nothing when mediaBean is null, so the views keep whatever they showed before.
     */
    private void fillData() {
        if (this.mediaBean != null) {
            ShortMediaBean shortMediaBean = (ShortMediaBean)mediaBean;
            tvThumb.setText(StringUtil.formatBeyondTenThousandNumber(shortMediaBean.getThumbup_num()));
            ivThumbIcon.setSelected(shortMediaBean.isThumbed());
            ivCollectIcon.setSelected(shortMediaBean.isCollected());
            tvTitle.setText(shortMediaBean.title);
            // For course videos, the like, collect and share controls are all hidden. Otherwise
            // all three are made visible again, so a reused player does not keep a previous
            // video's hidden state.
            llThumb.setVisibility(shortMediaBean.isCourseVideo() ? View.GONE : View.VISIBLE);
            ivCollectIcon.setVisibility(shortMediaBean.isCourseVideo() ? View.GONE : View.VISIBLE);
            ivFullScreenShare.setVisibility(shortMediaBean.isCourseVideo() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Callbacks are invoked on click handling; onClickThumb and onClickCollect only after a
     * successful login check.
     */
    public interface OnActionListener {
        void onClickPlay();
        void onClickThumb();
        void onClickCollect();
        void onClickShare();
    }

    @Override
    public int getLayoutId() {
        // Replaces the list layout; it must still contain the ids that ListVideoPlayer.init looks
        // up.
        return R.layout.view_home_short_video_player;
    }
}
