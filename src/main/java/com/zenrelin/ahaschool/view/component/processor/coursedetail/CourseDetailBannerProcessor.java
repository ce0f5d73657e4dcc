/*
 * Shows the product banner carousel in an UltraViewPager, with an optional preview video as the
 * first page followed by thumbnail pictures. init wires the page-change handling, and bindData
 * builds the picture list, picks the video cover, sets the adapter, offscreen limit and indicator.
 * The processor is also the video player's status listener: it hides the indicator while a video
 * plays and shows it again when playback completes. Auto-scroll and infinite looping are turned on
 * only when there is no preview video and more than one thumbnail. The field limit is written by
 * bindData and read by initIndicator, so bindData must set it first.
 */
package com.zenrelin.ahaschool.view.component.processor.coursedetail;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.NewProductDetailBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PictureBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.listener.OnPagerScrollStateChangedListener;
import com.zenrelin.ahaschool.listener.OnSimplePageChangeListener;
import com.zenrelin.ahaschool.view.adapter.CourseDetailBannerAdapter;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailBannerProcessor extends BaseViewProcessor<NewProductDetailBean> implements AhaschoolVideoPlayer.OnPlayerStatusChangedListener {

    /**
     * Total number of banner pages: the pictures, plus one when a preview video page comes first.
     * It sets both the offscreen limit and whether an indicator is built.
     */
    private int limit;
    private UltraViewPager viewPager;
    private CourseDetailBannerAdapter adapter;
    private OnPagerScrollStateChangedListener onPagerScrollStateChangedListener;

    public CourseDetailBannerProcessor(final AhaschoolHost ahaschoolHost, final View contentView, OnPagerScrollStateChangedListener onPagerScrollStateChangedListener) {
        super(ahaschoolHost, contentView);
        this.onPagerScrollStateChangedListener = onPagerScrollStateChangedListener;
    }

    @Override
    protected void init() {
        // The content view itself must be an UltraViewPager; any other view fails this cast.
        viewPager = (UltraViewPager) contentView;
        //如果不设置为true，背景高度不会更新，而且轮播图高度不受wrap_content约束
        viewPager.setAutoMeasureHeight(true);
        viewPager.setOnPageChangeListener(new OnSimplePageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // The listener reads data when the page changes, so it follows the most recently
                // bound product. Whenever a preview video exists, any page switch releases all
                // videos.
                if(!TextUtils.isEmpty(data.getCourse_pay_introduce().getVideo_group_introduce().getPre_video_url())){
                    //切换banner操作要释放视频
                    VideoController.releaseAllVideos();
                }
                // Index 1 is the first picture after the video page. Selecting it brings back the
                // indicator that onPlaying hid; other positions leave the indicator as it is.
                if (!TextUtils.isEmpty(data.getCourse_pay_introduce().getVideo_group_introduce().getPre_video_url())
                        && position == 1 && viewPager.getIndicator() != null) {
                    ((View) viewPager.getIndicator()).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Scroll state is passed on only if a listener was given to the constructor.
                if (onPagerScrollStateChangedListener != null){
                    onPagerScrollStateChangedListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    @Override
    protected void setData(NewProductDetailBean productBean) {
        this.data = productBean;
    }

    /**
     * Empty means there are no thumbnails and no preview URL. For example, 0 thumbnails with a
     * preview URL is not empty, and 2 thumbnails without one is not empty either.
     */
    @Override
    protected boolean isDataEmpty() {
        // 无预览集且轮播图为空时为空；有预览集时即使没有轮播图也不为空
        return data == null || data.getCourse_pay_introduce() == null || data.getCourse_pay_introduce().getProduct_introduce() == null
                || ((data.getCourse_pay_introduce().getProduct_introduce().getThumbnail_pics() == null || data.getCourse_pay_introduce().getProduct_introduce().getThumbnail_pics().isEmpty())
                && TextUtils.isEmpty(data.getCourse_pay_introduce().getVideo_group_introduce().getPre_video_url()));
    }

    @Override
    protected void bindData() {
        // Any playing video is released before the adapter is replaced.
        if(!TextUtils.isEmpty(data.getCourse_pay_introduce().getVideo_group_introduce().getPre_video_url())){
            //有预览视频时先释放视频
            VideoController.releaseAllVideos();
        }
        // No video with 3 thumbnails turns auto-scroll on. A preview video with any number of
        // thumbnails, or a single thumbnail, turns it off.
        setAutoScrollEnable(TextUtils.isEmpty(data.getCourse_pay_introduce().getVideo_group_introduce().getPre_video_url())
                && data.getCourse_pay_introduce().getProduct_introduce().getThumbnail_pics() != null && data.getCourse_pay_introduce().getProduct_introduce().getThumbnail_pics().size() > 1);

        // Starts as the video group's cover and may be replaced by the first thumbnail below.
        String coverUrl = data.getCourse_pay_introduce().getVideo_group_introduce().getVideo_cover_url();
        List<PictureBean> pictureBeans = new ArrayList<>();
        if(!TextUtils.isEmpty(data.getCourse_pay_introduce().getVideo_group_introduce().getPre_video_url())){
            // This branch needs a non-empty cover URL and a non-null thumbnail list. When the
            // cover exists but the list is null, no pictures are added.
            if(!TextUtils.isEmpty(coverUrl) && data.getCourse_pay_introduce().getProduct_introduce().getThumbnail_pics() != null){
                //有预览集+有视频封面，设置封面 + 全部轮播图
                pictureBeans.addAll(data.getCourse_pay_introduce().getProduct_introduce().getThumbnail_pics());
            }else if(data.getCourse_pay_introduce().getProduct_introduce().getThumbnail_pics() != null && !data.getCourse_pay_introduce().getProduct_introduce().getThumbnail_pics().isEmpty()){
                //有预览集+无视频封面，第一张图设置为封面 + 其余轮播图
                coverUrl = data.getCourse_pay_introduce().getProduct_introduce().getThumbnail_pics().get(0).pic_url;
                // With thumbnails [A, B, C] and no cover, A becomes the cover and the pictures are
                // [B, C], so limit becomes 3.
                pictureBeans.addAll(data.getCourse_pay_introduce().getProduct_introduce().getThumbnail_pics().subList(1,data.getCourse_pay_introduce().getProduct_introduce().getThumbnail_pics().size()));
            }
            // The extra page is the video. With a cover and 2 thumbnails, limit is 3.
            limit = pictureBeans.size() + 1;
        }else if(data.getCourse_pay_introduce().getProduct_introduce().getThumbnail_pics() != null){
            pictureBeans.addAll(data.getCourse_pay_introduce().getProduct_introduce().getThumbnail_pics());
            // Without a video, each thumbnail is one page, so 4 thumbnails give limit 4.
            limit = pictureBeans.size();
        }
        //if data contains video source, put the source url to the first index.
        adapter = new CourseDetailBannerAdapter(ahaschoolHost.context,data.getCourse_pay_introduce().getVideo_group_introduce().getPre_video_url(), pictureBeans, this, 1.0F,coverUrl);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(limit);

        initIndicator();
    }

    private void initIndicator() {
        // A single page gets no indicator; 2 or more pages build one.
        if (limit > 1) {
            viewPager.initIndicator()
                    .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                    .setFocusResId(R.drawable.course_detail_banner_indicator_select_icon)
                    .setNormalResId(R.drawable.course_detail_banner_indicator_normal_icon)
                    .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM)
                    .setMargin(0, 0, 0, (int) ahaschoolHost.activity.getResources().getDimension(R.dimen.text_spacing_small))
                    .setIndicatorPadding(CommonUtil.dip2px(ahaschoolHost.context, 4))
                    .build();
        }
    }

    /**
     * 1、设置自动轮播
     * 2、设置循环播放
     */
    private void setAutoScrollEnable(boolean enable) {
        if (enable) {//enable设置循环播放和自动轮播
            // Pages advance every 5000 ms.
            viewPager.setAutoScroll(5000);
        } else {
            viewPager.disableAutoScroll();
        }
        // Looping is switched together with auto-scroll, so a banner with a video never wraps
        // around.
        viewPager.setInfiniteLoop(enable);
    }

    @Override
    public void onPlaying(AhaschoolVideoPlayer player) {
        // Hides the dots while a video plays. The volume is taken from the adapter so a mute
        // choice made on the volume icon carries over to this player.
        if (viewPager.getIndicator() != null) {
            ((View) viewPager.getIndicator()).setVisibility(View.GONE);
        }
        //准备视频时根据音量图标点击记忆是否静音
        player.setVolumes(adapter.getCurrentVolume());
    }

    @Override
    public boolean onPlayAutoComplete(boolean isFullScreen) {
        if (viewPager.getIndicator() != null) {
            ((View) viewPager.getIndicator()).setVisibility(View.VISIBLE);
        }
        return true;
    }

}
