/*
 * Shows the launch publicity screen. A welcome sound starts with the view and stops in onStop, and
 * a new-version container pulses without end. Logged-in users get the container hidden and a
 * three-second countdown that calls onSkipClick when it runs out; logged-out users see the
 * container and an anonymous-access label, with no timer. Clicks go to the OnActionClickListener
 * that the host sets, and two analytics helpers record each click.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppFragment;
import com.zenrelin.ahaschool.basic.util.MediaPlayManager;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class LaunchPublicityFragment extends BaseAppFragment {

    private TextView tvSkipTime;
    private TextView tvSkip;
    private OutLineLinearLayout llSkip;
    private ConstraintLayout clOpenNewVersion;

    private OnActionClickListener mOnActionClickListener;
    /**
     * Countdown length in milliseconds. The timer lowers it by 1000 on each tick to produce the
     * seconds shown, so after the countdown starts it no longer holds the full length.
     */
    private long adImageLoadTime = 3000L;
    private CountDownTimer countDownTimer;

    public static LaunchPublicityFragment getInstance() {
        return new LaunchPublicityFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_launch_publicity;
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_launch);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_launch_publicity);
    }

    @Override
    public void initView(View view) {
        initLayout(view);
        initAnim();
        MediaPlayManager.play(App.getInstance().getApplicationContext(), R.raw.audio_guide_welcome, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        MediaPlayManager.stop();
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        mOnActionClickListener = onActionClickListener;
    }

    @Override
    public Integer getInAnimation() {
        return R.anim.fade_in_short;
    }

    private void initLayout(View view) {
        llSkip = view.findViewById(R.id.ll_skip_container);
        tvSkip = view.findViewById(R.id.tv_skip);
        tvSkipTime = view.findViewById(R.id.tv_skip_time);
        clOpenNewVersion = view.findViewById(R.id.cl_open_new_version_container);
        if (LoginManager.getInstance().isLogin()) {
            clOpenNewVersion.setVisibility(View.GONE);
            tvSkip.setText(getString(R.string.launch_skip_text));
            startLoadCountDownTimer();
        } else {
            clOpenNewVersion.setVisibility(View.VISIBLE);
            tvSkip.setText(getString(R.string.login_anonymous_access));
        }
        // Forwarded only when a listener is set; a click that comes earlier is still tracked but
        // otherwise dropped.
        clOpenNewVersion.setOnClickListener(view12 -> {
            if (mOnActionClickListener != null) {
                mOnActionClickListener.onNewVersionClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view12);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view12);
        });
        llSkip.setOnClickListener(view1 -> {
            if (mOnActionClickListener != null) {
                // The timer is cancelled before forwarding so its onFinish cannot call onSkipClick
                // a second time after a manual skip; with no listener set, the click leaves the
                // timer running.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                mOnActionClickListener.onSkipClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }

    private void initAnim() {
        // Scales from 80% to full size around the view's centre and then reverses. A repeat count
        // of -1 repeats forever, so each pulse takes 800 ms to grow and 800 ms to shrink. The
        // animation is started even when the container is GONE.
        ScaleAnimation animation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(-1);
        animation.setDuration(800);
        clOpenNewVersion.startAnimation(animation);
    }

    private void startLoadCountDownTimer() {
        countDownTimer = new CountDownTimer(adImageLoadTime, 1000) {
            public void onTick(long millisUntilFinished) {
                // The label comes from the field, not from millisUntilFinished: the first tick
                // shows 3 and lowers the field to 2000, and the next tick shows 2.
                String countDownText = String.valueOf(adImageLoadTime / 1000);
                tvSkipTime.setText(countDownText);
                adImageLoadTime -= 1000;
            }

            public void onFinish() {
                if (mOnActionClickListener != null) {
                    mOnActionClickListener.onSkipClick();
                }
            }
        }.start();
    }

    /**
     * onSkipClick comes from either the skip control or the end of the countdown;
     * onNewVersionClick comes from the pulsing container.
     */
    public interface OnActionClickListener {
        void onSkipClick();

        void onNewVersionClick();
    }
}
