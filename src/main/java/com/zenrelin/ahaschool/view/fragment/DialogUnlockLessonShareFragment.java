/*
 * Shows a right-side share panel that sends course share content to WeChat friends or moments and
 * requests a lesson unlock for the share. It reads share content from a CourseShareViewModel,
 * which must already hold share info; without it the panel closes at once. Each share tap sends
 * the share through WechatSdkUtil and, separately, requests the unlock, keeping the unlocked
 * count. When a WechatShareSuccessEvent arrives through EventBus, a toast reports the count if it
 * is positive, and the panel dismisses.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelStoreOwner;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppDialogFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.business.operation.request.ShareRequest;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.databinding.DialogUnlockLessonShareBinding;
import com.zenrelin.ahaschool.eventbus.WechatShareSuccessEvent;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.util.WechatSdkUtil;
import com.zenrelin.ahaschool.view.viewmodel.CourseShareViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程分享解锁弹窗
 */
public class DialogUnlockLessonShareFragment extends NewBaseAppDialogFragment<DialogUnlockLessonShareBinding> {

    /**
     * Argument keys; getInstance writes each one and initPageArguments reads it back as a String.
     */
    private static final String ARG_COURSE_ID = "argCourseId";
    private static final String ARG_COURSE_NAME = "argCourseName";
    private static final String ARG_SOURCE = "argSource";
    private static final String ARG_PAGE_NAME = "argPageName";

    private CourseShareViewModel courseShareViewModel;

    private String courseId;
    private String courseName;
    private String source;
    private String pageName;
    /**
     * Lessons unlocked by the latest share request. It is reset to 0 on each tap and set only by a
     * successful response.
     */
    private int unlockLessonNum;

    public static DialogUnlockLessonShareFragment getInstance(final String courseId, final String courseName, final String source, final String pageName){
        DialogUnlockLessonShareFragment fragment = new DialogUnlockLessonShareFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_COURSE_ID, courseId);
        bundle.putString(ARG_COURSE_NAME, courseName);
        bundle.putString(ARG_SOURCE, source);
        bundle.putString(ARG_PAGE_NAME, pageName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            courseId = arguments.getString(ARG_COURSE_ID);
            courseName = arguments.getString(ARG_COURSE_NAME);
            source = arguments.getString(ARG_SOURCE);
            pageName = arguments.getString(ARG_PAGE_NAME);
        }
    }

    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return getActivity();
    }

    @Override
    protected DialogUnlockLessonShareBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogUnlockLessonShareBinding.inflate(inflater, container, false);
    }

    /**
     * The layout, gravity and animation overrides together make a fixed-width, full-height panel
     * pinned to the right edge that slides in with the right-translate animation style.
     */
    @Override
    protected Integer getLayoutWidth() {
        return (int) getResources().getDimension(R.dimen.right_dialog_width_small);
    }

    @Override
    protected Integer getLayoutHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getGravity() {
        return Gravity.RIGHT;
    }

    @Override
    protected Integer getWindowAnimations() {
        return R.style.DialogTranslateRightAnimTheme;
    }

    @Override
    public void initView(View view) {
        EventBusUtil.register(this);
        // 课程分享解锁弹窗曝光
        EventAnalyticsUtil.unlockLessonSharePanelShow(courseId, source);
        // Exposure is tracked before the share-info check, so it is logged even when the panel
        // closes immediately.
        TaEventUtil.sharePanelShow(courseId, courseName, pageName);
        courseShareViewModel = viewModelProcessor.getViewModel(CourseShareViewModel.class);
        // With no share info there is nothing to show or share, so the panel dismisses and the
        // buttons are never wired.
        if (courseShareViewModel.getCourseShareInfo() == null) {
            dismissAllowingStateLoss();
            return;
        }
        // The guide image comes from entry_conf, while the content shared in doShare comes from
        // sharing_conf and sharing_forward_url.
        PictureLoadManager.loadPictureWithoutPlaceholder(new AhaschoolHost(this), courseShareViewModel.getCourseShareInfo().entry_conf.sharing_image, "3", viewBinding.ivUnlockLessonShareGuideImage);
        viewBinding.tvUnlockLessonShareWechat.setOnClickListener(v -> {
            // Analytics counts type 0 as friend and any other value as moments; the same string
            // goes on to WechatSdkUtil.
            doShare("0");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvUnlockLessonShareWechatCircle.setOnClickListener(v -> {
            doShare("1");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onDestroyView() {
        EventBusUtil.unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareSuccess(WechatShareSuccessEvent event){
        // If the success event arrives before the unlock response, the count is still 0, so no
        // toast shows but the panel still dismisses. The event carries nothing tying it to this
        // panel, so any WechatShareSuccessEvent posted while registered triggers this.
        if (unlockLessonNum > 0) {
            CommonUtil.showToast(getContext(), getString(R.string.unlock_lesson_successful_tips, unlockLessonNum));
        }
        dismissAllowingStateLoss();
    }

    /**
     * Tracks the channel, clears the previous count, fires the share, and then requests the unlock
     * for the current user and course. The two calls are not chained, so the unlock request goes
     * out whether or not the share completes.
     */
    private void doShare(final String type) {
        // 课程分享解锁弹窗分享渠道点击
        EventAnalyticsUtil.unlockLessonShareChannelClick(courseId, source, TextUtils.equals(type, "0") ? "friend" : "moments");
        TaEventUtil.sharePanelChannelClick(courseId, courseName, pageName, TextUtils.equals(type, "0") ? "friend" : "moments");
        unlockLessonNum = 0;
        ShareRequest shareRequest = new ShareRequest(
                courseShareViewModel.getCourseShareInfo().sharing_conf.title,
                courseShareViewModel.getCourseShareInfo().sharing_conf.sub_title,
                courseShareViewModel.getCourseShareInfo().sharing_forward_url,
                courseShareViewModel.getCourseShareInfo().sharing_conf.image);
        WechatSdkUtil.doShare((BaseActivity) getActivity(), type, shareRequest);
        courseShareViewModel.unlockLessonShare(UserInfoManager.getInstance().getUserInfo().user_id, courseId).observe(this, viewModelResponse -> {
            // A failed or empty response leaves the count at 0, so the success toast is skipped.
            if (viewModelResponse.success() && viewModelResponse.getData() != null) {
                unlockLessonNum = viewModelResponse.getData().unlock_lesson_num;
            }
        });
    }
}
