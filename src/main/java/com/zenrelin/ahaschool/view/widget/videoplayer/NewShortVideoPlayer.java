/*
 * Extends the short-video player with a bottom sheet listing recommended videos and ties that
 * sheet to playback. Pausing or reaching the end expands the sheet and starting playback collapses
 * it; in turn, opening it by hand pauses the video and closing it resumes playback. The list is
 * rebuilt from the current ShortMediaBean on setUp and changeToNewMedia, and its container is
 * shown in fullscreen and hidden in the normal layout. isChangeUrl and expandedByPause steer these
 * decisions and what OnActionListener is told. A one-time guide to the list can appear in
 * fullscreen.
 */
package com.zenrelin.ahaschool.view.widget.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.MediaBean;
import com.zenrelin.ahaschool.basic.business.shortvideo.bean.ShortMediaBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.view.adapter.ShortVideoRecommendListAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class NewShortVideoPlayer extends BaseShortVideoPlayer {
    private BottomSheetBehavior sheetBehavior;
    private RecyclerView rvRecommend;
    private FrameLayout flRecommendContainer;
    private ImageView ivRecommendExpand;
    private ShortVideoRecommendListAdapter adapter;
    private List<ShortMediaBean> recommendDataSet;
    private OnActionListener onActionListener;
    /**
     * Set by changeUrl and cleared at the next playing state. Meanwhile setUp keeps the current
     * list and auto-complete does not expand the sheet.
     */
    private boolean isChangeUrl;
    /**
     * True when the sheet was opened by a pause or by completion rather than by the user. It is
     * cleared whenever the sheet collapses and is passed to onRecommendStateChanged.
     */
    private boolean expandedByPause;

    public NewShortVideoPlayer(Context context) {
        super(context);
    }

    public NewShortVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnActionListener {
        void onClickRecommend(int position);

        void onRecommendStateChanged(RecyclerView recommendVideoList, int state, boolean isChangeByVideoPause);

        void onRecommendVideoScrollState(RecyclerView recommendVideoList, int state);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_new_short_video_player;
    }

    /**
     * initBottomRecommend creates recommendDataSet and the sheet. The state callbacks below use
     * both without null checks, so they rely on init having run.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        initBottomRecommend();
    }

    /**
     * Any state other than expanded goes to expanded, and expanded goes to collapsed.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_short_video_player_expand:
                if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Skips the rebuild while isChangeUrl is set, keeping the list built for the current media.
     */
    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        super.setUp(jzDataSource, screen);
        if (!isChangeUrl) {
            refreshRecommendList();
        }
    }

    /**
     * The flag is set only after super.changeUrl returns. Without an adapter or media nothing more
     * happens; otherwise the current media id goes to the adapter's refresh.
     */
    @Override
    public void changeUrl(JZDataSource jzDataSource, long seekToInAdvance) {
        super.changeUrl(jzDataSource, seekToInAdvance);
        isChangeUrl = true;
        if (adapter == null || mediaBean == null) {
            return;
        }
        adapter.notifyDataSetChanged(mediaBean.id);
    }

    /**
     * Opens the list only when it has entries and is not already open; expandedByPause marks this
     * opening as caused by the pause.
     */
    @Override
    public void onStatePause() {
        super.onStatePause();
        if (!recommendDataSet.isEmpty() && sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            expandedByPause = true;
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Closes an open list once playback starts, and ends the changeUrl window.
     */
    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (!recommendDataSet.isEmpty() && sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        isChangeUrl = false;
    }

    @Override
    protected void onEnterFullscreen() {
        super.onEnterFullscreen();
        showGuideView();
    }

    /**
     * The sheet opens and its container is forced visible only when all hold: there are
     * recommendations, the media's isLastRecommend() is true, no URL switch is pending, and the
     * sheet is not yet expanded. The guide is hidden in every case.
     */
    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (!recommendDataSet.isEmpty() && ((ShortMediaBean) mediaBean).isLastRecommend() && !isChangeUrl && sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            expandedByPause = true;
            flRecommendContainer.setVisibility(View.VISIBLE);
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        hideGuideView();
    }

    @Override
    protected void onShowFullscreenControlView() {
        super.onShowFullscreenControlView();
        // In fullscreen the container shows only when there is something to list.
        flRecommendContainer.setVisibility(recommendDataSet.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onShowNonFullscreenControlView() {
        super.onShowNonFullscreenControlView();
        flRecommendContainer.setVisibility(View.GONE);
    }

    @Override
    public void changeToNewMedia(MediaBean mediaBean) {
        super.changeToNewMedia(mediaBean);
        refreshRecommendList();
    }

    /**
     * Does nothing without media, and mediaBean must be a ShortMediaBean or the cast throws. The
     * list object passed to the adapter's constructor is cleared and refilled in place, never
     * replaced. Without recommendations the sheet is collapsed and its container hidden.
     */
    public void refreshRecommendList() {
        if (mediaBean == null) {
            return;
        }
        ShortMediaBean shortMediaBean = (ShortMediaBean) mediaBean;
        recommendDataSet.clear();
        if (shortMediaBean.hasRecommend()) {
            recommendDataSet.addAll(shortMediaBean.getRecommend_video_list());
            showGuideView();
            // 1: fullscreen
            if (screen == 1) {
                flRecommendContainer.setVisibility(View.VISIBLE);
            }
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            flRecommendContainer.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged(mediaBean.id);
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    /**
     * Wires the expand button, scroll reporting, item spacing, adapter and sheet callback.
     * recommendDataSet is created before the adapter because the adapter's constructor receives
     * it.
     */
    private void initBottomRecommend() {
        flRecommendContainer = findViewById(R.id.fl_short_video_player_recommend_container);
        ivRecommendExpand = findViewById(R.id.iv_short_video_player_expand);
        ivRecommendExpand.setOnClickListener(this);
        rvRecommend = findViewById(R.id.recycler_view_recommend);
        rvRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (onActionListener != null) {
                    onActionListener.onRecommendVideoScrollState(rvRecommend, newState);
                }
            }
        });
        recommendDataSet = new ArrayList<>();
        rvRecommend.addItemDecoration(new LinearSpaceItemDecoration((int) getResources().getDimension(R.dimen.list_item_divider_space_largest), true));
        adapter = new ShortVideoRecommendListAdapter(recommendDataSet, (data, position) -> {
            // A tap on the collapsed sheet only expands it
            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            }
            // A tap on the entry whose id matches the media already loaded is ignored.
            if (data != null && mediaBean != null && TextUtils.equals(data.id, mediaBean.id)) {
                return;
            }
            if (onActionListener != null) {
                onActionListener.onClickRecommend(position);
            }
        });
        rvRecommend.setAdapter(adapter);
        // BottomSheetBehavior.from throws unless flRecommendContainer sits directly in a
        // CoordinatorLayout with a bottom-sheet behavior.
        sheetBehavior = BottomSheetBehavior.from(flRecommendContainer);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // The bottom shadow shows only when the sheet is collapsed; in every other state
                // the content area gets a fill at 0.8 alpha.
                findViewById(R.id.v_short_video_player_bottom_shadow_bg).setVisibility(newState == BottomSheetBehavior.STATE_COLLAPSED ? View.VISIBLE : View.INVISIBLE);
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    expandedByPause = false;
                    findViewById(R.id.ll_short_video_player_content_container).setBackground(null);
                } else {
                    findViewById(R.id.ll_short_video_player_content_container).setBackgroundColor(CommonUtil.getColorWithAlpha(0.8f, Color.parseColor("#1B232E")));
                }
                // 5: playing
                if (newState == BottomSheetBehavior.STATE_EXPANDED && state == STATE_PLAYING) {
                    Jzvd.goOnPlayOnPause();
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED && state != STATE_PLAYING) {
                    startButton.performClick();
                }
                ivRecommendExpand.setSelected(newState == BottomSheetBehavior.STATE_EXPANDED);
                if (onActionListener != null) {
                    onActionListener.onRecommendStateChanged(rvRecommend, newState, expandedByPause);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Shows the guide at most once: only while playing in fullscreen with recommendations, and
     * only if the preference flag is unset. The flag is written before the guide appears, so later
     * calls skip it. Touching the guide hides it and returns false, so the guide's own touch
     * handling still runs.
     */
    private void showGuideView() {
        if (state == STATE_PLAYING && screen == 1 && mediaBean != null && ((ShortMediaBean) mediaBean).hasRecommend() && !SharedPreferenceManager.getBoolean(getContext().getApplicationContext(), "shortVideoPlayRecommend")) {
            SharedPreferenceManager.putBoolean(getContext().getApplicationContext(), "shortVideoPlayRecommend", true);
            View guideView = findViewById(R.id.cl_short_video_play_recommend_guide);
            guideView.setOnTouchListener((v, event) -> {
                hideGuideView();
                return false;
            });
            guideView.setVisibility(View.VISIBLE);
        }
    }

    private void hideGuideView() {
        findViewById(R.id.cl_short_video_play_recommend_guide).setVisibility(View.GONE);
    }
}
