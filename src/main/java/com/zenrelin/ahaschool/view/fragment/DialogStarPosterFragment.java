/*
 * Shows a full-screen dimmed dialog with a poster image loaded from a URL, a close button and two
 * share buttons that each pass that same URL to the WeChat share helper. Callers build it through
 * getInstance, which stores the image URL and course id in the arguments bundle. initPageArguments
 * reads them back into fields, and the click listeners wired in initView use those fields. The
 * course id only gates an analytics event, so a missing or empty id still allows sharing but skips
 * that event. On the auto system channel both share buttons are hidden, leaving only close.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.business.operation.request.ShareRequest;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.WechatSdkUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogStarPosterFragment extends BaseDialogFragment {

    /**
     * Bundle keys written by getInstance and read by initPageArguments; both sides must use the
     * same constant or the field comes back null.
     */
    private static final String ARG_COURSE_ID = "argCourseId";
    private static final String ARG_POSTER_IMAGE_URL = "argPosterImageUrl";
    private String courseId;
    private String posterImageUrl;

    /**
     * The image URI comes first and the course id second, so swapping the arguments silently swaps
     * the stored values; nulls are stored as given.
     */
    public static DialogStarPosterFragment getInstance(String posterImageUri, String courseId) {
        DialogStarPosterFragment fragment = new DialogStarPosterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_COURSE_ID, courseId);
        bundle.putString(ARG_POSTER_IMAGE_URL, posterImageUri);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        // With no arguments bundle both fields stay null and are passed on unchanged to the image
        // loader and share request.
        if (bundle != null) {
            courseId = bundle.getString(ARG_COURSE_ID);
            posterImageUrl = bundle.getString(ARG_POSTER_IMAGE_URL);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_star_poster;
    }

    @Override
    public void initView(View view) {
        // dismissAllowingStateLoss lets the close tap dismiss even after the host's state has been
        // saved, where a plain dismiss would throw.
        view.findViewById(R.id.iv_star_poster_close).setOnClickListener((v) -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.cl_star_poster_share_wechat).setOnClickListener((v) -> {
            // The poster URL is the fourth ShareRequest argument with the other three left empty;
            // scope "0" is what separates this button from the moments button, which passes "1".
            WechatSdkUtil.doShare((BaseAppActivity) getActivity(), "0", new ShareRequest("", "", "", posterImageUrl));
            // The same analytics event fires for both share targets, and only when a course id was
            // supplied.
            if (!TextUtils.isEmpty(courseId)) {
                EventAnalyticsUtil.onEventAttendClassPosterShareClick(courseId);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.cl_star_poster_share_wechat_moment).setOnClickListener((v) -> {
            WechatSdkUtil.doShare((BaseAppActivity) getActivity(), "1", new ShareRequest("", "", "", posterImageUrl));
            if (!TextUtils.isEmpty(courseId)) {
                EventAnalyticsUtil.onEventAttendClassPosterShareClick(courseId);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The third argument is null here, unlike calls elsewhere that pass an extra option
        // string.
        PictureLoadManager.loadPicture(new AhaschoolHost(this), posterImageUrl, null, (ImageView) view.findViewById(R.id.iv_star_poster_image));
        // Hiding with GONE removes the buttons from layout and input, so their listeners, though
        // attached, can no longer be triggered.
        if (Build.isAutoSystemChannel()) {
            view.findViewById(R.id.cl_star_poster_share_wechat).setVisibility(View.GONE);
            view.findViewById(R.id.cl_star_poster_share_wechat_moment).setVisibility(View.GONE);
        }
    }

    @Override
    protected Integer getLayoutHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.7F;
    }

    /**
     * Taps on the 0.7-dimmed area outside do not close the dialog, leaving the close icon as its
     * on-screen exit.
     */
    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }
}
