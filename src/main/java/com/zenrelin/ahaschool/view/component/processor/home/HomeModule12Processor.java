/*
 * Fills one home-page module from data.getDisplay().getAlbum_aliens(): a background picture, a
 * muted autoplaying short video, a camp card and a course or album card. bindData runs the three
 * fill methods, and each returns early when its own sub-bean is null, leaving those views as
 * inflated. onContentVisibleChange reports show events for visible containers, then starts,
 * resumes or releases the video. The player listener and click handlers keep the beans read at
 * bind time. Each play-time report goes to two analytics utilities and then resets the player's
 * valid play time.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.NewerHomeModule4InfoBean;
import com.zenrelin.ahaschool.basic.business.course.bean.NewerHomeModule6InfoBean;
import com.zenrelin.ahaschool.basic.business.shortvideo.bean.ShortMediaBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.databinding.IncludeHomeModule12Binding;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * module_type=12的新瓶模块
 */
public class HomeModule12Processor extends BaseHomeModuleProcessor<IncludeHomeModule12Binding> {

    public HomeModule12Processor(AhaschoolHost ahaschoolHost, ViewGroup container) {
        super(ahaschoolHost, container);
    }

    @Override
    protected IncludeHomeModule12Binding createViewBinding(ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout parameters and the inflated
        // view is not added to it here.
        return IncludeHomeModule12Binding.inflate(LayoutInflater.from(container.getContext()), container, false);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected boolean isModuleDataEmpty() {
        // Only the album_aliens object is checked; bindData and onContentVisibleChange dereference
        // it without a check, while its three sub-beans may still be null and are tested where
        // they are used.
        return data.getDisplay().getAlbum_aliens() == null;
    }

    @Override
    protected void bindData() {
        PictureLoadManager.loadPicture(ahaschoolHost, data.getDisplay().getAlbum_aliens().getPicture_pic(), "1", viewBinding.ivBgPic);
        fillShortVideoData();
        fillCampData();
        fillCourseData();
    }

    @Override
    protected void onContentVisibleChange(boolean isVisible) {
        // Collects one entry per reported item so they can also go out together in a single
        // onContentShowEventAsList call, besides the per-item onContentShowEvent calls.
        List<List<Object>> list = new ArrayList<>();
        // Each container is tested by handleItemViewShow on its own, and an item is reported only
        // when that returns true and its bean is non-null; for example, with video and course
        // shown but a null camp bean, the list holds two entries, "3" then "4".
        if (handleItemViewShow(isVisible, viewBinding.clVideoContainer)) {
            ShortMediaBean short_video = data.getDisplay().getAlbum_aliens().getShort_video();
            if (short_video != null) {
                onContentShowEvent("3", short_video.id, short_video.title);
                list.add(generateContentShowEventObjOfList("3", short_video.id, short_video.title));
            }
        }
        if (handleItemViewShow(isVisible, viewBinding.clCourseContainer)) {
            NewerHomeModule4InfoBean course_and_album = data.getDisplay().getAlbum_aliens().getCourse_and_album();
            if (course_and_album != null) {
                onContentShowEvent("4", course_and_album.getBusiness_id(), course_and_album.getTitle());
                list.add(generateContentShowEventObjOfList("4", course_and_album.getBusiness_id(), course_and_album.getTitle()));
            }
        }
        if (handleItemViewShow(isVisible, viewBinding.clTrainingContainer)) {
            NewerHomeModule6InfoBean square_graph_horizontal_sliding = data.getDisplay().getAlbum_aliens().getSquare_graph_horizontal_sliding();
            if (square_graph_horizontal_sliding != null) {
                onContentShowEvent("7", square_graph_horizontal_sliding.getBusiness_id(), square_graph_horizontal_sliding.getTitle());
                list.add(generateContentShowEventObjOfList("7", square_graph_horizontal_sliding.getBusiness_id(), square_graph_horizontal_sliding.getTitle()));
            }
        }
        // The batch call is skipped when no item was reported.
        if (!list.isEmpty()) {
            onContentShowEventAsList(list);
        }
        // Playback is handled after reporting, whether or not any event fired.
        handleShortVideoPlay(isVisible);
    }

    /**
     * 视频信息
     */
    private void fillShortVideoData() {
        ShortMediaBean shortMediaBean = data.getDisplay().getAlbum_aliens().getShort_video();
        if (shortMediaBean == null) {
            return;
        }
        viewBinding.tvName.setText(shortMediaBean.title);
        // Binds the bean to the player at list position 0; together with the muting in onPlaying
        // and no audio-focus request, the autoplay runs silently.
        VideoController.setUpOnList(viewBinding.videoPlayer, shortMediaBean, 0);
        viewBinding.videoPlayer.setRequestAudioFocus(false);
        viewBinding.videoPlayer.setValidPlayTimeEnable(true);
        // Every callback except onPlaying reports play time, so pause, release, end of a
        // valid-time block and auto-completion each send a report; onPlayTimeEvent resets the
        // valid play time afterwards, so the next report counts from zero.
        viewBinding.videoPlayer.setOnPlayerStatusChangedListener(new AhaschoolVideoPlayer.OnPlayerStatusChangedListener() {
            @Override
            public void onPlaying(AhaschoolVideoPlayer videoPlayer) {
                // Volume is forced to zero each time playback starts, so a resumed video also
                // stays muted.
                videoPlayer.setVolumes(0.00f);
            }

            @Override
            public void onPausing(AhaschoolVideoPlayer videoPlayer) {
                onPlayTimeEvent(videoPlayer, shortMediaBean);
            }

            @Override
            public void onRelease() {
                onPlayTimeEvent(viewBinding.videoPlayer, shortMediaBean);
            }

            @Override
            public void onPlayValidTimeBlockEnd() {
                onPlayTimeEvent(viewBinding.videoPlayer, shortMediaBean);
            }

            @Override
            public boolean onPlayAutoComplete(boolean isFullScreen) {
                onPlayTimeEvent(viewBinding.videoPlayer, shortMediaBean);
                return true;
            }
        });
        // When the player would show its mobile-network notice, this listener starts the video
        // directly and returns true.
        viewBinding.videoPlayer.setOnShowMobileNetTipsListener(() -> {
            viewBinding.videoPlayer.startVideo();
            return true;
        });
        // Tapping the placeholder over the player opens the collection page for the video's id and
        // background colour rather than controlling playback.
        viewBinding.placeholder.setOnClickListener(v -> {
            onContentClickEvent("3", shortMediaBean.id, shortMediaBean.title);
            CommonPageExchange.goCourseCollectionActivity(ahaschoolHost, shortMediaBean.id, shortMediaBean.getBackground_color());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 训练营数据
     */
    private void fillCampData() {
        NewerHomeModule6InfoBean square_graph_horizontal_sliding = data.getDisplay().getAlbum_aliens().getSquare_graph_horizontal_sliding();
        if (square_graph_horizontal_sliding == null) {
            return;
        }
        viewBinding.includeCampContainer.tvTitle.setText(square_graph_horizontal_sliding.getTitle());
        viewBinding.includeCampContainer.tvTime.setText(square_graph_horizontal_sliding.getEnd_time());
        PictureLoadManager.loadPicture(ahaschoolHost, square_graph_horizontal_sliding.getImage(), "3", viewBinding.includeCampContainer.ivPic);
        viewBinding.includeCampContainer.tvTime.setText(square_graph_horizontal_sliding.getEnd_time());
        // Opens the camp's forward URL in a web view, passing an empty string as the first text
        // argument.
        viewBinding.clTrainingContainer.setOnClickListener(v -> {
            onContentClickEvent("7", square_graph_horizontal_sliding.getBusiness_id(), square_graph_horizontal_sliding.getTitle());
            CommonPageExchange.showWebView(ahaschoolHost, "", square_graph_horizontal_sliding.getForward_url());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 专辑，课程数据
     */
    private void fillCourseData() {
        NewerHomeModule4InfoBean course_and_album = data.getDisplay().getAlbum_aliens().getCourse_and_album();
        if (course_and_album == null) {
            return;
        }
        viewBinding.tvCourseListName.setText(course_and_album.getTitle());
        PictureLoadManager.loadPicture(ahaschoolHost, course_and_album.getImage_url(), "4", viewBinding.ivCourseListPic);
        //设置课程角标
        viewBinding.ivCourseCorner.setVisibility(!course_and_album.isEpisode() && course_and_album.isMemberCourse() ? View.VISIBLE : View.GONE);
        //设置集数
        viewBinding.tvEpisodeCount.setVisibility(course_and_album.isEpisode() ? View.VISIBLE : View.GONE);
        // The episode text is set even when the view is hidden, using the string resource's format
        // with the album episode count.
        viewBinding.tvEpisodeCount.setText(ahaschoolHost.context.getString(R.string.home_module_episode_count, course_and_album.getAlbum_episode()));
        //课程点击事件
        viewBinding.clCourseContainer.setOnClickListener(v -> {
            onContentClickEvent("4", course_and_album.getBusiness_id(), course_and_album.getTitle());
            // isEpisode chooses the page: albums open the collection page, single courses go
            // through handleGoCourseDetail, which needs getBusiness_type to parse as an integer or
            // Integer.valueOf throws NumberFormatException.
            if (course_and_album.isEpisode()) {
                //进入专辑详情
                CommonPageExchange.goCourseCollectionActivity(ahaschoolHost, course_and_album.getBusiness_id(), course_and_album.getBackground_color());
            } else {
                //进入单课详情
                CommonPageExchange.handleGoCourseDetail(ahaschoolHost, Integer.valueOf(course_and_album.getBusiness_type()), course_and_album.getCategory(), course_and_album.hasPermission(), course_and_album.getBusiness_id(), null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 处理视频播放
     */
    private void handleShortVideoPlay(boolean isVisible) {
        // The visibility flag alone does not start playback; getGlobalVisibleRect must also report
        // that some part of the video container is on screen.
        if (isVisible && viewBinding.clVideoContainer.getGlobalVisibleRect(new Rect())) {
            // A prepared player is resumed through VideoController with the host activity;
            // otherwise playback starts from the beginning.
            if (VideoController.isPrepared(viewBinding.videoPlayer)) {
                VideoController.resume(ahaschoolHost.activity);
            } else {
                viewBinding.videoPlayer.startVideo();
            }
        } else if (VideoController.isPrepared(viewBinding.videoPlayer)) {
            VideoController.releaseAllVideos();
        }
    }

    /**
     * 短视频播放时长埋点动作
     */
    private void onPlayTimeEvent(AhaschoolVideoPlayer videoPlayer, ShortMediaBean videoBean) {
        // Returns without reporting when the player, the bean or the module data is null, since
        // data.getTitle() is part of the report.
        if (videoPlayer == null || videoBean == null || data == null) {
            return;
        }
        // The same fifteen values go to both analytics utilities: valid play time, duration and
        // current position from the player, fixed labels meaning home autoplay and small screen,
        // and a null new_user turned into an empty string because TextUtils.isEmpty is true for
        // null or empty.
        EventAnalyticsUtil.onEventShortVideoPlayTime(videoBean.id,
                videoBean.title,
                videoPlayer.getValidPlayTime(),
                null,
                videoBean.getTrace_id(),
                videoPlayer.getDuration(),
                videoPlayer.getCurrentPositionWhenPlaying(),
                data.getTitle(),
                "首页自动播放",
                videoBean.getRec_source(),
                videoBean.getIsNewShortVideo(),
                videoBean.getAlgorithm_version(),
                "小屏",
                videoPlayer.getUuid(),
                TextUtils.isEmpty(videoBean.getNew_user()) ? "" : videoBean.getNew_user());
        // Sent second with identical arguments; the reset below runs only after both reports have
        // read getValidPlayTime.
        TaEventUtil.shortVideoPlayTime(videoBean.id,
                videoBean.title,
                videoPlayer.getValidPlayTime(),
                null,
                videoBean.getTrace_id(),
                videoPlayer.getDuration(),
                videoPlayer.getCurrentPositionWhenPlaying(),
                data.getTitle(),
                "首页自动播放",
                videoBean.getRec_source(),
                videoBean.getIsNewShortVideo(),
                videoBean.getAlgorithm_version(),
                "小屏",
                videoPlayer.getUuid(),
                TextUtils.isEmpty(videoBean.getNew_user()) ? "" : videoBean.getNew_user());
        //重置有效播放时长
        videoPlayer.resetValidPlayTime();
    }
}
