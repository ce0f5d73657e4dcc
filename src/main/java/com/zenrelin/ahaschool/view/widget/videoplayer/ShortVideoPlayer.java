/*
 * Short video player built on AhaschoolVideoPlayer that adds a bottom sheet of recommended videos,
 * a play button and a tap-to-fullscreen area for list mode, and a fullscreen title. Sheet state
 * and playback drive each other: pausing expands the sheet when there are recommendations, playing
 * collapses it, expanding while playing pauses, and collapsing while not playing clicks the start
 * button. setUp fills the title and rebuilds the recommendation list from the media bean, while
 * changeUrl only updates title, progress and the adapter's current id. isFirstPlay carries a start
 * tap from the preparing state into changeUiToPlayingClear, which rebuilds the control UI once.
 * Setters adapt the older short-list listeners to this player.
 */
package com.zenrelin.ahaschool.view.widget.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.shortvideo.bean.ShortMediaBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.view.adapter.ShortVideoRecommendListAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoPlayer extends AhaschoolVideoPlayer {
    /**
     * Shared by reference with the adapter; refreshRecommendList clears and refills it in place,
     * so it must not be replaced. Empty means no recommendations: pause and completion do not
     * expand the sheet, the fullscreen view hides the container and the progress bar margin is 0.
     */
    private List<ShortMediaBean> recommendDataSet;
    private FrameLayout flRecommendContainer;
    private ImageView ivRecommendExpand;

    private View vClickEnterFullscreen;

    /**
     * Created in initBottomRecommend during init; onClick, the state callbacks and
     * refreshRecommendList all use it without a null check.
     */
    private BottomSheetBehavior sheetBehavior;
    /**
     * True when pause or auto-completion expanded the sheet, false again once it collapses; handed
     * to onRecommendStateChanged so the listener can tell an automatic expansion from the user's.
     */
    private boolean expandedByPause;
    /**
     * Set by start and poster taps, cleared by the list play button and at the end of every
     * changeUiToPlayingClear.
     */
    private boolean isFirstPlay;
    private ShortVideoRecommendListAdapter adapter;
    private OnActionListener onActionListener;
    private com.zenrelin.ahaschool.view.widget.videoplayer.AhaschoolVideoPlayer.OnEventAnalyticsListener onEventAnalyticsListener;
    private ListVideoPlayer.OnVolumeChangeListener onVolumeChangeListener;

    //全屏模式下标题
    private TextView tvFullScreenTitle;
    //非全屏模式下开始播放按钮
    private ImageView ivPlayInList;

    /**
     * Set by changeUrl and cleared by onStatePlaying; while true, setUp keeps the current
     * recommendation list.
     */
    private boolean isChangeUrl;

    public ShortVideoPlayer(Context context) {
        super(context);
    }

    public ShortVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        ivPlayInList = findViewById(R.id.iv_video_player_non_fullscreen_play);
        ivPlayInList.setOnClickListener(this);
        vClickEnterFullscreen = findViewById(R.id.view_click_enter_fullscreen);
        vClickEnterFullscreen.setOnClickListener(this);
        tvFullScreenTitle = findViewById(R.id.tv_short_list_video_fullscreen_tile);
        // Must run inside init, because it creates recommendDataSet, the adapter and
        // sheetBehavior, which the state callbacks use.
        initBottomRecommend();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_short_video_player;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_short_video_player_expand:
                // Any state other than expanded, including dragging or settling, is treated as
                // closed and expands the sheet.
                if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED){
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
            case R.id.iv_video_player_non_fullscreen_play:
                //列表模式下，文本的播放按钮，逻辑和startButton相同
                startButton.performClick();
                // Cleared after the forwarded click, so a play started from this list button does
                // not count as a first play in changeUiToPlayingClear.
                isFirstPlay = false;
                break;
            case R.id.view_click_enter_fullscreen:
                //转发给全屏按钮
                fullscreenButton.performClick();
                break;
            case R.id.poster:
            case R.id.start:
                // Must run after super.onClick, which may already change state. isFirstPlay
                // records whether the tap came from the preparing state, and the listener is told only for
                // the playing state or a first play.
                isFirstPlay = (state == STATE_PREPARING);
                // For example, if the tap leaves state at STATE_PAUSE, next is false and no
                // onClickPlay is sent.
                boolean next = state == STATE_PLAYING || isFirstPlay;
                if (onActionListener != null && next){
                    onActionListener.onClickPlay();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        super.setUp(jzDataSource, screen);
        // Runs after super.setUp, so the title comes from mediaBean as left by the base setup.
        fillVideoInfo();
        if (!isChangeUrl){
            //非切换链接的使用，才会刷新列表
            refreshRecommendList();
        }
    }

    /**
     * @see #setUp(JZDataSource, int) 切换视频路径，刷新列表
     */
    @Override
    public void changeUrl(JZDataSource jzDataSource, long seekToInAdvance) {
        super.changeUrl(jzDataSource, seekToInAdvance);
        // Set after super.changeUrl; any later setUp before the next playing state leaves the
        // recommendation list as it is.
        isChangeUrl = true;
        fillVideoInfo();
        resetProgressAndTime();
        // Only the adapter's current id is refreshed; the list contents stay those of the video
        // first set up.
        if (adapter != null && mediaBean != null){
            adapter.notifyDataSetChanged(mediaBean.id);
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        // expandedByPause is set before setState, so the sheet callback already sees true when it
        // reports the expansion.
        if (!recommendDataSet.isEmpty()){
            if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED){
                expandedByPause = true;
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // Collapsing here makes the sheet callback run while state is playing, so it does not
        // click start again and no loop forms.
        if (!recommendDataSet.isEmpty() && sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED){
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        isChangeUrl = false;
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Casts mediaBean to ShortMediaBean; expansion happens only when that bean reports
        // isLastRecommend. The container is shown again because hideAllControlView may have hidden
        // it.
        if (!recommendDataSet.isEmpty() && ((ShortMediaBean) mediaBean).isLastRecommend()){
            if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED){
                expandedByPause = true;
                flRecommendContainer.setVisibility(VISIBLE);
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    @Override
    protected boolean isRecordProtectTime() {
        return VideoController.isFullScreen();
    }

    @Override
    protected boolean isStartProtectMode() {
        return true ;
    }

    /**
     * Does nothing without a bean, leaving list and margin as they were. Otherwise the list is
     * cleared and refilled in place, so a bean with no recommendations leaves it empty; e.g. an
     * empty list gives a bottomMargin of 0, and a non-empty one 30dp converted by dip2px.
     */
    public void refreshRecommendList(){
        if (mediaBean == null){
            return;
        }
        ShortMediaBean currentMediaBean = (ShortMediaBean) mediaBean;
        recommendDataSet.clear();
        if (currentMediaBean.hasRecommend()){
            //当前链接有效的推荐视频列表
            recommendDataSet.addAll(currentMediaBean.getRecommend_video_list());
        }

        adapter.notifyDataSetChanged(mediaBean.id);
        //底部播放进度条空间，有推荐视频时为30dp，没有时为0
        ((FrameLayout.LayoutParams) bottomContainer.getLayoutParams()).bottomMargin
                = CommonUtil.dip2px(getContext(), recommendDataSet.isEmpty() ? 0.0F : 30.0F);
    }

    /**
     * These three overrides keep the list-mode button in step with the start button: playing uses
     * the play icon, completion and other states the pause icon, landscape or portrait by
     * VideoController.isFullScreen.
     */
    @Override
    protected void updateStartImageOnPlaying() {
        super.updateStartImageOnPlaying();
        ivPlayInList.setImageResource(VideoController.isFullScreen() ? R.drawable.short_list_video_landscape_play_icon : R.drawable.short_list_video_portrait_play_icon);
    }

    @Override
    protected void updateStartImageOnComplete() {
        super.updateStartImageOnComplete();
        ivPlayInList.setImageResource(VideoController.isFullScreen() ? R.drawable.short_list_video_landscape_pause_icon : R.drawable.short_list_video_portrait_pause_icon);
    }

    @Override
    protected void updateStartImageOnOther() {
        super.updateStartImageOnOther();
        ivPlayInList.setImageResource(VideoController.isFullScreen() ? R.drawable.short_list_video_landscape_pause_icon : R.drawable.short_list_video_portrait_pause_icon);

    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        // Control UI is rebuilt only on the first clear-playing UI after a play from the preparing state. The
        // flag is reset afterwards, so later calls skip this.
        if (isFirstPlay){
            //UI初始化
            updateStartImage();
            if (VideoController.isFullScreen()) {
                onShowFullscreenControlView();
            } else {
                onShowNonFullscreenControlView();
            }
            startDismissControlViewTimer();
        }
        isFirstPlay = false;
    }

    @Override
    protected void hideAllControlView() {
        super.hideAllControlView();
        // The recommendation container is hidden here too, which is why onStateAutoComplete makes
        // it visible again before expanding.
        flRecommendContainer.setVisibility(GONE);
        ivPlayInList.setVisibility(GONE);
    }

    @Override
    protected void onShowFullscreenControlView() {
        super.onShowFullscreenControlView();
        vgFullscreenControlViewContainer.setVisibility(VISIBLE);
        bottomContainer.setVisibility(VISIBLE);
        topContainer.setVisibility(VISIBLE);
        fullscreenButton.setImageResource(R.drawable.short_list_video_quit_fullscreen_icon);
        ivPlayInList.setVisibility(VISIBLE);
        vClickEnterFullscreen.setVisibility(GONE);
        // Unlike the non-fullscreen view, the recommendation container appears here only when the
        // list has items.
        flRecommendContainer.setVisibility(recommendDataSet.isEmpty() ? GONE : VISIBLE);
    }

    @Override
    protected void onShowNonFullscreenControlView() {
        super.onShowNonFullscreenControlView();
        vgFullscreenControlViewContainer.setVisibility(VISIBLE);
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
        fullscreenButton.setImageResource(R.drawable.short_list_video_enter_fullscreen_icon);
        ivPlayInList.setVisibility(GONE);
        vClickEnterFullscreen.setVisibility(VISIBLE);
        // List mode shows only the tap-to-fullscreen area and the fullscreen button; progress
        // bars, title bar and recommendations are all hidden.
        flRecommendContainer.setVisibility(GONE);
    }

    @Override
    protected void onQuitFullscreen() {
        super.onQuitFullscreen();
        //退出全屏后更改播放按钮图标
        updateStartImage();
    }

    /**
     * Does nothing without a bean; otherwise it casts mediaBean to ShortMediaBean and shows its
     * title.
     */
    private void fillVideoInfo(){
        if (mediaBean != null){
            ShortMediaBean shortMediaBean = (ShortMediaBean) mediaBean;
            tvFullScreenTitle.setText(shortMediaBean.title);
        }
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    @Override
    public void changeUiToPreparing() {
        // The play event is sent after the base class switches to the preparing UI, once per call.
        super.changeUiToPreparing();
        if (onEventAnalyticsListener != null) {
            onEventAnalyticsListener.onPlayEvent();
        }
    }

    @Override
    public void setVolumes(float volumes) {
        // Each call is forwarded, even when the volume is unchanged.
        super.setVolumes(volumes);
        if (onVolumeChangeListener != null) {
            onVolumeChangeListener.onVolumeChange(volumes);
        }
    }

    /**
     * The older short video list's play event, sent when a video starts preparing.
     */
    public void setOnEventAnalyticsListener(com.zenrelin.ahaschool.view.widget.videoplayer.AhaschoolVideoPlayer.OnEventAnalyticsListener onEventAnalyticsListener) {
        this.onEventAnalyticsListener = onEventAnalyticsListener;
    }

    /**
     * Told of each volume the player is set to.
     */
    public void setOnVolumeChangeListener(ListVideoPlayer.OnVolumeChangeListener onVolumeChangeListener) {
        this.onVolumeChangeListener = onVolumeChangeListener;
    }

    /**
     * The older short video list's status listener, told as the older player told it: onPlay when
     * playing starts, onPlayAutoComplete and onRelease.
     */
    public void setOnPlayerStatusChangedListener(com.zenrelin.ahaschool.view.widget.videoplayer.AhaschoolVideoPlayer.OnPlayerStatusChangedListener listener) {
        // Wraps the older listener in the newer interface. onPlay receives
        // VideoController.getCurrentVideoPlayer(), not the player passed to onPlaying.
        setOnPlayerStatusChangedListener(new OnPlayerStatusChangedListener() {
            @Override
            public void onPlaying(AhaschoolVideoPlayer player) {
                listener.onPlay(com.zenrelin.ahaschool.view.widget.videoplayer.VideoController.getCurrentVideoPlayer());
            }

            @Override
            public boolean onPlayAutoComplete(boolean isFullScreen) {
                listener.onPlayAutoComplete(isFullScreen);
                // Always reports true, whatever the older listener does.
                return true;
            }

            @Override
            public void onRelease() {
                listener.onRelease();
            }
        });
    }

    public interface OnActionListener {
        void onClickPlay();

        default void onRecommendStateChanged(View bottomSheet, int newState, boolean expandedByPause) {}
        default void onRecommendVideoScrollState(RecyclerView recyclerView, int newState) {}
        default void onClickRecommend(int index) {}

        // The older short video list's thumb, collect and share actions.
        default void onClickThumb() {}
        default void onClickCollect() {}
        default void onClickShare() {}
    }

    /**
     * recommendDataSet is created before the adapter, which takes that list. sheetBehavior is
     * created after it; the adapter's click lambda reads sheetBehavior only when a click happens.
     */
    private void initBottomRecommend() {
        flRecommendContainer = findViewById(R.id.fl_short_video_player_recommend_container);
        ivRecommendExpand = findViewById(R.id.iv_short_video_player_expand);
        ivRecommendExpand.setOnClickListener(this);

        RecyclerView rvRecommend = findViewById(R.id.recycler_view);
        rvRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (onActionListener != null){
                    onActionListener.onRecommendVideoScrollState(rvRecommend, newState);
                }
            }
        });

        recommendDataSet = new ArrayList<>();
        rvRecommend.addItemDecoration(new LinearSpaceItemDecoration((int) getResources().getDimension(R.dimen.list_item_divider_space_largest), true));
        rvRecommend.setAdapter(adapter = new ShortVideoRecommendListAdapter(recommendDataSet, (data, position) -> {
            //底部列表收起时，点击先展开列表
            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED){
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }else {
                if (data != null && mediaBean != null && TextUtils.equals(data.id, mediaBean.id)){
                    //推荐列表的数据和当前播放的视频文件相同
                    return;
                }
                if (onActionListener != null){
                    onActionListener.onClickRecommend(position);
                }
            }

        }));

        // BottomSheetBehavior.from throws if flRecommendContainer is not a CoordinatorLayout child
        // with a bottom sheet behavior, so the layout must provide one.
        sheetBehavior = BottomSheetBehavior.from(flRecommendContainer);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                //底部布局状态发生变化的时候，重新设置控制UI显示时长
                startDismissControlViewTimer();
                findViewById(R.id.v_short_video_player_bottom_shadow_bg).setVisibility(
                        newState == BottomSheetBehavior.STATE_COLLAPSED ? VISIBLE : INVISIBLE
                );
                if (newState == BottomSheetBehavior.STATE_COLLAPSED){
                    //处于收起状态，清除左侧背景
                    expandedByPause = false;
                    findViewById(R.id.ll_short_video_player_content_container).setBackground(null);
                }else {
                    //处于非收起状态，设置左侧背景，背景和控制条背景相同
                    findViewById(R.id.ll_short_video_player_content_container).setBackgroundColor(CommonUtil.getColorWithAlpha(0.8f, Color.parseColor("#1B232E")));
                }

                // Trace: pause expands the sheet, and the callback sees a non-playing state, so it
                // does not pause again; the user collapses it, the callback clicks start, and
                // onStatePlaying then finds the sheet already collapsed.
                if (newState == BottomSheetBehavior.STATE_EXPANDED && state == STATE_PLAYING){
                    Jzvd.goOnPlayOnPause();
                }else if(newState == BottomSheetBehavior.STATE_COLLAPSED && state != STATE_PLAYING){
                    //底部收起后，触发开始按钮
                    startButton.performClick();
                }

                // The expand arrow shows only while collapsed; in every other state the sheet
                // itself is in view.
                ivRecommendExpand.setVisibility(newState == BottomSheetBehavior.STATE_COLLAPSED ? VISIBLE : INVISIBLE);
                if (onActionListener != null){
                    onActionListener.onRecommendStateChanged(bottomSheet, newState, expandedByPause);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                //手动拖拽底部布局，取消控制条自动隐藏
                cancelDismissControlViewTimer();
            }
        });
    }
}
