/*
 * Shows a completion screen after a link of an art interactive course, with the next link's cover,
 * its title and a three-second countdown. When the countdown ends it clicks the learn-next button,
 * so timer expiry and a manual tap share one path. Both buttons cancel the timer, notify the
 * optional OnActionClickListener, release all videos and, while the fragment is visible, finish
 * the host activity. The next-link details arrive as a serializable argument and are bound in
 * initData.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseNextLinkDetailBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ArtInteractiveCourseLinkCompleteFragment extends BaseAppFragment {

    private static final String ARG_LINK_DETAIL_BEAN = "argLinkDetailBean";

    private TextView tvCountDownSecond, tvLearnNextLink;

    private CountDownTimer countDownTimer;

    private OnActionClickListener onActionClickListener;
    private ArtInteractiveCourseNextLinkDetailBean linkDetailBean;

    public static ArtInteractiveCourseLinkCompleteFragment getInstance(ArtInteractiveCourseNextLinkDetailBean linkDetailBean) {
        ArtInteractiveCourseLinkCompleteFragment fragment = new ArtInteractiveCourseLinkCompleteFragment();
        Bundle bundle = new Bundle();
        // The bean travels as a serializable argument and is read back in initPageArguments, so
        // the field is filled from the arguments rather than set directly.
        bundle.putSerializable(ARG_LINK_DETAIL_BEAN, linkDetailBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        if (bundle != null) {
            linkDetailBean = (ArtInteractiveCourseNextLinkDetailBean) bundle.getSerializable(ARG_LINK_DETAIL_BEAN);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_art_interactive_course_link_complete;
    }

    @Override
    public void initView(View view) {
        // tvCountDownSecond must be found before the timer starts, since onTick writes to it.
        tvCountDownSecond = view.findViewById(R.id.tv_interactive_course_count_down_second);
        initCountDownTimer();
        view.findViewById(R.id.tv_art_interactive_course_link_learn_again).setOnClickListener(v -> {
            // The timer is cancelled first so that it cannot fire a learn-next click after this
            // action has started.
            releaseCountDownTimer();
            if (onActionClickListener != null) {
                onActionClickListener.onLearnLinkAgain();
            }
            removeLinkCompleteFragment();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvLearnNextLink = view.findViewById(R.id.tv_art_interactive_course_link_learn_next);
        tvLearnNextLink.setOnClickListener(v -> {
            releaseCountDownTimer();
            if (onActionClickListener != null) {
                onActionClickListener.onLearnNextLink();
            }
            removeLinkCompleteFragment();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        // Nothing is bound when the view or the argument bean is missing. Otherwise the cover is
        // loaded from the bean's icon, with the default link drawable as fallback.
        if (getView() != null && linkDetailBean != null) {
            ImageView ivLinkCover = getView().findViewById(R.id.iv_art_interactive_course_next_link_pic);
            PictureLoadManager.loadPicture(new AhaschoolHost(this), linkDetailBean.icon, "4", R.drawable.art_interactive_course_link_default_pic, ivLinkCover);
            TextView tvLinkName = getView().findViewById(R.id.tv_art_interactive_course_next_link_name);
            tvLinkName.setText(linkDetailBean.title);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a pending onFinish from clicking the button after the fragment is
        // destroyed.
        releaseCountDownTimer();
    }

    private void initCountDownTimer() {
        // After 3 seconds the next link is started automatically
        long duration = 3 * 1000;
        long millisInFuture = duration;
        long countDownInterval = 1000;
        // Any earlier timer is released first, so only one countdown runs at a time.
        releaseCountDownTimer();
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounding turns the remaining milliseconds into whole seconds. For example, 2990
                // ms becomes 2.99 and shows 3, and 1010 ms shows 1, so the label counts down 3, 2,
                // 1.
                int second = Math.round(millisUntilFinished / (float) 1000);
                tvCountDownSecond.setText(String.valueOf(second));
            }

            @Override
            public void onFinish() {
                // Expiry reuses the learn-next click listener. It therefore cancels the timer,
                // calls onLearnNextLink and closes the screen just as a tap would.
                tvLearnNextLink.performClick();
            }
        };
        countDownTimer.start();
    }

    private void releaseCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void removeLinkCompleteFragment() {
        VideoController.releaseAllVideos();
        // Videos are released on every call, but the activity is finished only while this fragment
        // is visible and has an activity.
        if (isVisible() && getActivity() != null) {
            getActivity().finish();
        }
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    public interface OnActionClickListener {
        void onLearnLinkAgain();

        void onLearnNextLink();
    }
}
