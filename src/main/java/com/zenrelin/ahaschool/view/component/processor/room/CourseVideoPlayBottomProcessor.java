/*
 * Builds the bottom bar of the video room: share and ask buttons, a purchase area driven by
 * CourseBuyViewProcessor, and a spacer view. Callers hand over the room data and the player
 * controller through process(data, controller), and bindData sets each part's visibility from
 * watch permission, share_url and the group's gift-share flag. A share click either goes to the
 * gift listener given to the constructor or opens a generic share dialog, and both dialog paths
 * pause the player first. The owner calls releaseCourseBuyProcessor to free the purchase view.
 */
package com.zenrelin.ahaschool.view.component.processor.room;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.CourseGiftBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.basic.business.operation.request.ShareRequest;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.component.CourseVideoController;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.view.component.processor.CourseBuyViewProcessor;
import com.zenrelin.ahaschool.view.fragment.DialogShareCourseFragment;
import com.zenrelin.ahaschool.view.fragment.DialogShareFragment;

public class CourseVideoPlayBottomProcessor extends BaseViewProcessor<CourseRoomBean> {

    /**
     * Latest room data from setData. It is null until the first bind, and the click handlers
     * return early while it or its video_group is null.
     */
    private CourseRoomBean courseRoomBean;
    private TextView tvShare;
    private TextView tvAsk;
    private CourseBuyViewProcessor courseBuyViewProcessor;
    /**
     * Set by process(data, controller). It stays null if only the one-argument base process is
     * used, and the share dialogs then open without pausing anything.
     */
    private CourseVideoController courseVideoController;
    private View.OnClickListener onGiftClickListener;//课程礼物分享点击监听

    public CourseVideoPlayBottomProcessor(AhaschoolHost ahaschoolHost, View rootView, View.OnClickListener onGiftClickListener) {
        super(ahaschoolHost, rootView);
        this.onGiftClickListener = onGiftClickListener;
    }

    @Override
    protected void init() {
        //课程购买视图
        courseBuyViewProcessor = new CourseBuyViewProcessor(ahaschoolHost.activity);
        //分享课程
        tvShare = contentView.findViewById(R.id.tv_course_video_play_share);
        // This is a method reference, so the VdsAgent click hook is called inside
        // progressShareClick instead of here.
        tvShare.setOnClickListener(this::progressShareClick);
        //提问
        tvAsk = contentView.findViewById(R.id.tv_video_play_ask_question);
        tvAsk.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            progressAskClick();
        });
    }

    /**
     * The controller is stored before the data goes to the base process, so it is already set for
     * any binding that call leads to.
     */
    public void process(CourseRoomBean data, CourseVideoController courseVideoController) {
        this.courseVideoController = courseVideoController;
        super.process(data);
    }

    @Override
    protected boolean isDataEmpty() {
        return courseRoomBean == null;
    }

    @Override
    protected void setData(CourseRoomBean data) {
        this.courseRoomBean = data;
    }

    @Override
    protected void bindData() {
        if (courseRoomBean == null || courseRoomBean.video_group == null) {
            return;
        }
        // Share shows when a share_url exists, or when the viewer may watch and the group offers
        // gift sharing. For example, an empty share_url with permission and gift share gives true,
        // and no permission with an empty share_url gives false.
        boolean isGiftShareEnable = !TextUtils.isEmpty(courseRoomBean.share_url) || (courseRoomBean.hasWatchPermission() && courseRoomBean.video_group.isCourseGiftShare());
        tvShare.setVisibility(isGiftShareEnable ? View.VISIBLE : View.GONE);
        tvAsk.setVisibility(courseRoomBean.hasWatchPermission() ? View.VISIBLE : View.GONE);
        //设置购买信息（视频置灰｜课程购买）
        if (courseRoomBean.hasWatchPermission()) {
            // Viewers who may watch need no purchase buttons. Otherwise purchase info is shown
            // only when purchase is non-null, and a null purchase leaves the buy view as it was.
            courseBuyViewProcessor.hideButtons();
        } else if (courseRoomBean.purchase != null) {
            courseBuyViewProcessor.process(courseRoomBean.video_group.id, courseRoomBean.video_group.group_title, courseRoomBean.video_group.cover_pic_url, courseRoomBean.video_group.product, courseRoomBean.purchase.purchase_info);
        }
        //处理空白占位（有播放权限 || 无播放权限但有分享入口时占位）
        if (courseRoomBean.hasWatchPermission()) {
            // With watch permission the spacer is always shown. Without it, the spacer follows the
            // share button's visibility.
            contentView.findViewById(R.id.view_space).setVisibility(View.VISIBLE);
        } else {
            contentView.findViewById(R.id.view_space).setVisibility(isGiftShareEnable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * release Course Buy Processor
     */
    public void releaseCourseBuyProcessor() {
        if (courseBuyViewProcessor != null) {
            courseBuyViewProcessor.release();
        }
    }

    /**
     * 展示课程礼物的分享弹窗
     */
    public void showShareCourseDialog(CourseGiftBean courseGiftBean) {
        // The dialog takes the room title, so courseRoomBean must already be bound when this is
        // called.
        if (courseVideoController != null) {
            courseVideoController.pause();
        }
        FragmentController.showDialogFragment(ahaschoolHost.activity.getSupportFragmentManager(), DialogShareCourseFragment.getInstance(courseGiftBean, courseRoomBean.title));
    }

    /**
     * 提问
     */
    private void progressAskClick() {
        if (courseRoomBean == null || courseRoomBean.video_group == null) {
            return;
        }
        // Passes the room id, its points and the video group id to the question page, along with
        // the constant 3 as it stands.
        CommonPageExchange.goAskQuestionPage(ahaschoolHost, courseRoomBean.id, courseRoomBean.points, courseRoomBean.video_group.id, 3);
    }

    /**
     * progress Share Click
     */
    private void progressShareClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (courseRoomBean == null || courseRoomBean.video_group == null) {
            return;
        }
        // Gift sharing takes precedence over share_url when both apply, and a null gift listener
        // makes the click do nothing. Without gift sharing, the generic dialog opens only for a
        // non-empty share_url.
        if (courseRoomBean.hasWatchPermission() && courseRoomBean.video_group.isCourseGiftShare()) {
            if (onGiftClickListener != null) {
                onGiftClickListener.onClick(view);
            }
        } else {
            if (!TextUtils.isEmpty(courseRoomBean.share_url)) {
                showShareDialog(ahaschoolHost.context.getString(R.string.course_video_play_share_video_title),
                        ahaschoolHost.context.getString(R.string.course_video_play_share_live_content, courseRoomBean.title),
                        courseRoomBean.share_url, courseRoomBean.pic_url);
            }
        }
    }

    /**
     * show Share Dialog
     */
    private void showShareDialog(String shareTitle, //分享title
                                 String shareContent, //分享内容
                                 String shareUrl,//分享地址
                                 String shareImageUrl//分享图片地址
    ) {
        // Playback is paused first so the video does not keep running behind the dialog.
        if (courseVideoController != null) {
            courseVideoController.pause();
        }
        FragmentController.showDialogFragment(ahaschoolHost.activity.getSupportFragmentManager(), DialogShareFragment.getInstance(new ShareRequest(shareTitle, shareContent, shareUrl, shareImageUrl)));
    }
}
