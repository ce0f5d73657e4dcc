/*
 * Shows a course share card built from a CourseGiftBean, with a picture, a title and scrollable
 * text, and two buttons that share the gift's title, content, url and image through the WeChat
 * helper. The short getInstance takes a ready bean; the long one builds the bean from strings and
 * adds a share type and group or room ids to the same arguments. Each share button records an
 * analytics event with the course name and, only when a share type was given, a share log through
 * a new DialogSharePresenter, then closes the dialog.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.business.bean.CourseGiftBean;
import com.zenrelin.ahaschool.basic.business.operation.request.ShareRequest;
import com.zenrelin.ahaschool.presenter.DialogSharePresenter;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.util.WechatSdkUtil;

public class DialogShareCourseFragment extends BaseDialogFragment {

    private static final String ARG_COURSE_NAME = "argCourseName";
    private static final String ARG_COURSE_GIFT_BEAN = "argCourseGiftBean";
    private static final String ARG_SHARE_TYPE = "argShareType";
    private static final String ARG_VIDEO_GROUP_ID = "argVideoGroupId";
    private static final String ARG_USER_GROUP_ID = "argUserGroupId";
    private static final String ARG_ROOM_ID = "argRoomId";

    private String courseName;
    private CourseGiftBean courseGiftBean;
    private String shareType;
    private String videoGroupId;
    private String userGroupId;
    private String roomId;

    /**
     * Sets only the course name and the bean, so the share type stays null and saveShareLog writes
     * nothing for dialogs made here.
     */
    public static DialogShareCourseFragment getInstance(CourseGiftBean courseGiftBean, String courseName) {
        DialogShareCourseFragment fragment = new DialogShareCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_COURSE_NAME, courseName);
        bundle.putSerializable(ARG_COURSE_GIFT_BEAN, courseGiftBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The older form: the gift's share (title, content, url, image; the card's picture, title and
     * content; its channel) and what the share log records of it: its type
     * (ShareLogRequest.SHARE_TYPE_*) and the video group, user group or room shared.
     */
    public static DialogShareCourseFragment getInstance(String title, String content, String url, String image, String shareType, String videoGroupId, String userGroupId, String roomId,
                                                        String shareBg, String shareTitle, String shareContent, String shareChannel, String courseName) {
        CourseGiftBean courseGiftBean = new CourseGiftBean();
        courseGiftBean.title = title;
        courseGiftBean.content = content;
        courseGiftBean.url = url;
        courseGiftBean.image = image;
        courseGiftBean.share_bg = shareBg;
        courseGiftBean.share_title = shareTitle;
        courseGiftBean.share_content = shareContent;
        courseGiftBean.share_channel = shareChannel;
        // Reuses the short form, then adds the log fields to the same arguments bundle it set, so
        // all keys travel together.
        DialogShareCourseFragment fragment = getInstance(courseGiftBean, courseName);
        fragment.getArguments().putString(ARG_SHARE_TYPE, shareType);
        fragment.getArguments().putString(ARG_VIDEO_GROUP_ID, videoGroupId);
        fragment.getArguments().putString(ARG_USER_GROUP_ID, userGroupId);
        fragment.getArguments().putString(ARG_ROOM_ID, roomId);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle bundle) {
        if (bundle != null) {
            shareType = bundle.getString(ARG_SHARE_TYPE);
            videoGroupId = bundle.getString(ARG_VIDEO_GROUP_ID);
            userGroupId = bundle.getString(ARG_USER_GROUP_ID);
            roomId = bundle.getString(ARG_ROOM_ID);
            courseName = bundle.getString(ARG_COURSE_NAME);
            courseGiftBean = (CourseGiftBean) bundle.getSerializable(ARG_COURSE_GIFT_BEAN);
        }
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        if (bundle != null) {
            bundle.putString(ARG_COURSE_NAME, courseName);
            bundle.putSerializable(ARG_COURSE_GIFT_BEAN, courseGiftBean);
            bundle.putString(ARG_SHARE_TYPE, shareType);
            bundle.putString(ARG_VIDEO_GROUP_ID, videoGroupId);
            bundle.putString(ARG_USER_GROUP_ID, userGroupId);
            bundle.putString(ARG_ROOM_ID, roomId);
        }
    }

    @Override
    public void initView(View rootView) {
        TextView title = (TextView) rootView.findViewById(R.id.tv_dialog_share_course_title);
        // initView requires courseGiftBean to be non-null; empty card texts are shown as blank.
        title.setText(TextUtils.isEmpty(courseGiftBean.share_title) ? "" : courseGiftBean.share_title);
        TextView content = (TextView) rootView.findViewById(R.id.tv_dialog_share_course_content);
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        content.setText(TextUtils.isEmpty(courseGiftBean.share_content) ? "" : courseGiftBean.share_content);
        // The bundled drawable is passed along with the card picture's url as its default image.
        PictureUtil.loadNetPictureToImageView((ImageView) rootView.findViewById(R.id.iv_dialog_share_course), courseGiftBean.share_bg, "1", R.drawable.dialog_share_video_bg);
        rootView.findViewById(R.id.iv_share_close).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismissAllowingStateLoss();
        });
        //根据共享频道控制分享渠道
        if (TextUtils.equals(courseGiftBean.share_channel, "1")) {
            // With channel "1" only the tv_share_wechat button stays, with "2" only the circle
            // button stays, and any other value, null included, keeps both.
            rootView.findViewById(R.id.tv_share_wechat_circle).setVisibility(View.GONE);
        }
        if (TextUtils.equals(courseGiftBean.share_channel, "2")) {
            rootView.findViewById(R.id.tv_share_wechat).setVisibility(View.GONE);
        }
        //微信点击事件
        rootView.findViewById(R.id.tv_share_wechat).setOnClickListener((View v) -> {
            VdsAgent.lambdaOnClick(v);
            // A new ShareRequest is built on each tap from the bean's title, content, url and
            // image; share_title and share_content are only displayed on the card.
            ShareRequest shareRequest = new ShareRequest(courseGiftBean.title, courseGiftBean.content, courseGiftBean.url, courseGiftBean.image);
            // Scene "0" goes to the share helper and the same value to saveShareLog, so the log
            // records the scene that was used.
            WechatSdkUtil.doShare((BaseActivity) getActivity(), "0", shareRequest);
            EventAnalyticsUtil.onEventClickShareCourse(getActivity().getApplicationContext(), courseName, "微信");
            saveShareLog("0");
            dismissAllowingStateLoss();
        });
        //微信朋友圈点击事件
        rootView.findViewById(R.id.tv_share_wechat_circle).setOnClickListener((View v) -> {
            VdsAgent.lambdaOnClick(v);
            ShareRequest shareRequest = new ShareRequest(courseGiftBean.title, courseGiftBean.content, courseGiftBean.url, courseGiftBean.image);
            // Scene "1" here, passed both to the share helper and to saveShareLog.
            WechatSdkUtil.doShare((BaseActivity) getActivity(), "1", shareRequest);
            EventAnalyticsUtil.onEventClickShareCourse(getActivity().getApplicationContext(), courseName, "朋友圈");
            saveShareLog("1");
            dismissAllowingStateLoss();
        });
    }

    /**
     * The older form's shares are logged with their channel.
     */
    private void saveShareLog(String scene) {
        // Only dialogs from the long getInstance with a non-empty share type are logged; the
        // presenter turns the scene into a channel type, logged with the gift url and the ids.
        if (!TextUtils.isEmpty(shareType)) {
            new DialogSharePresenter().saveShareLog(DialogSharePresenter.getChannelType(scene), courseGiftBean.url, videoGroupId, userGroupId, shareType, roomId);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes on any configuration change rather than rebuilding the card.
        dismissAllowingStateLoss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_share_course;
    }
}
