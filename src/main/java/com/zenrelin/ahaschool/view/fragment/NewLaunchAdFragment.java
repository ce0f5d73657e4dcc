/*
 * Full-screen launch ad that loads its picture early and reveals it only when the host asks.
 * initData asks the presenter for the ad. On success the bean is kept and the picture is loaded
 * into the full-screen image, which sets the flag the host can read through adImageLoadSuccess.
 * The host then calls handleSplashImage, which logs the show, fades in the container and starts a
 * countdown whose end, like the skip button, calls onSkipClick. Tapping the picture turns its
 * forward URL into a scheme URL and passes it to onAdImageClick. Every step after the request
 * depends on launchAdBean having been stored by the success callback.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.operation.bean.LaunchAdBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.framework.SchemeManager;
import com.zenrelin.ahaschool.presenter.LaunchAdPresenter;
import com.zenrelin.ahaschool.presenter.contract.LaunchAdContract;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NewLaunchAdFragment extends BaseMvpFragment<LaunchAdPresenter> implements LaunchAdContract.View {
    /**
     * Host callbacks for skipping and for opening the ad's target. Without one, skip taps, the
     * countdown's end and picture taps reach nobody.
     */
    private OnActionClickListener mOnActionClickListener;
    /**
     * Remaining countdown time in milliseconds. Each tick shows it in seconds and then lowers it
     * by 1000, so it is not restored once a countdown has run.
     */
    private long adImageLoadTime = 3000L;
    private ImageView ivFullScreenAdImage;
    /**
     * Set only when the picture arrives, and reset to false when the request fails.
     */
    private boolean adImageLoadSuccess;
    private CountDownTimer countDownTimer;
    private TextView tvSkipTime;
    private LaunchAdBean launchAdBean;

    public static NewLaunchAdFragment getInstance() {
        return new NewLaunchAdFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_new_launch_ad;
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_launch);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_launch_ad);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initView(View rootView) {
        tvSkipTime = rootView.findViewById(R.id.tv_skip_time);
        ivFullScreenAdImage = rootView.findViewById(R.id.iv_full_screen_ad_image);
        ivFullScreenAdImage.setOnClickListener(v -> {
            onAdImageClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        rootView.findViewById(R.id.ll_skip_container).setOnClickListener(v -> {
            if (mOnActionClickListener != null) {
                mOnActionClickListener.onSkipClick();
                // Cancelling here stops onFinish from calling onSkipClick again after the user has
                // already skipped. The timer is null if handleSplashImage was never called.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
            if (getContext() != null && launchAdBean != null && !TextUtils.isEmpty(launchAdBean.id)) {
                EventAnalyticsUtil.onEventLaunchAdSkipClick(launchAdBean.id);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        presenter.getLaunchImage();
    }

    @Override
    public void getLaunchImageSuccessful(LaunchAdBean launchAdBean) {
        // The bean is stored only when the activity is alive and the ad has a picture URL.
        // Otherwise launchAdBean stays null, and the later show, reveal and click steps return
        // early.
        if (getActivity() != null && !getActivity().isFinishing() && launchAdBean != null && !TextUtils.isEmpty(launchAdBean.animation_url)) {
            this.launchAdBean = launchAdBean;
            PictureLoadManager.loadPicture(new AhaschoolHost(getActivity()), launchAdBean.animation_url, "6", R.color.placeholder, new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    adImageLoadSuccess = true;
                    // Animated drawables such as GIFs are started here so they play instead of
                    // showing a single frame.
                    if (resource instanceof Animatable) {
                        ((Animatable) resource).start();
                    }
                    ivFullScreenAdImage.setImageDrawable(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }

    @Override
    public void getLaunchImageFail() {
        this.adImageLoadSuccess = false;
    }

    /**
     * Nothing here checks adImageLoadSuccess, so the countdown starts even if the picture never
     * arrived. Without a stored bean the show event and the reveal are skipped, but the countdown
     * still runs.
     */
    public void handleSplashImage() {
        onEventLaunchAdShow();
        progressSplashImage();
        startLoadCountDownTimer();
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        mOnActionClickListener = onActionClickListener;
    }

    public boolean adImageLoadSuccess() {
        return adImageLoadSuccess;
    }

    private void progressSplashImage() {
        // Returns early when the view is gone or no ad was stored, leaving the container as the
        // layout defined it.
        if (getView() == null || getContext() == null || launchAdBean == null) {
            return;
        }
        FrameLayout imageContainer = getView().findViewById(R.id.fl_launch_image_container);
        imageContainer.setVisibility(View.VISIBLE);
        imageContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_short));
        getView().findViewById(R.id.iv_full_screen_ad_logo).setVisibility(launchAdBean.isShowLogo() ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.tv_advertisement).setVisibility(launchAdBean.isShowAdTag() ? View.VISIBLE : View.GONE);
    }

    private void onAdImageClick() {
        // Clicks do nothing without a stored ad or a forward URL, and in that case no click event
        // is logged either.
        if (getActivity() == null || launchAdBean == null || TextUtils.isEmpty(launchAdBean.forward_url)) {
            return;
        }
        onAdImageClickEvent();
        String forwardUrl = launchAdBean.forward_url;
        if (forwardUrl.startsWith("http")) {
            Uri uri = Uri.parse(forwardUrl);
            if (uri != null) {
                String lessonNumber = StringUtil.getUrlQueryParameter(uri, "ln");
                String type2Target = "t=2&u=" + forwardUrl + "&ln=" + lessonNumber;
                forwardUrl = SchemeManager.generateSchemeUrl(type2Target);
            }
        }
        if (mOnActionClickListener != null) {
            mOnActionClickListener.onAdImageClick(forwardUrl);
        }
    }

    private void onAdImageClickEvent() {
        if (launchAdBean != null && !TextUtils.isEmpty(launchAdBean.id) && getContext() != null) {
            EventAnalyticsUtil.onEventLaunchAdImageClick(launchAdBean.id);
            TaEventUtil.adClick("APP开屏广告", launchAdBean.id, "", launchAdBean.animation_url, launchAdBean.forward_url);
        }
    }

    private void onEventLaunchAdShow() {
        if (getContext() != null && launchAdBean != null && !TextUtils.isEmpty(launchAdBean.id)) {
            EventAnalyticsUtil.onEventLaunchAdFragmentShow(launchAdBean.id);
            TaEventUtil.adShow("APP开屏广告",launchAdBean.id,"",launchAdBean.animation_url);
        }
    }

    private void startLoadCountDownTimer() {
        // Counts down from adImageLoadTime in one-second steps. With the default 3000 ms the first
        // tick shows "3" and the next "2", and onFinish then calls onSkipClick just as the skip
        // button does.
        countDownTimer = new CountDownTimer(adImageLoadTime, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                String second = String.valueOf((adImageLoadTime / 1000L));
                tvSkipTime.setText(second);
                adImageLoadTime -= 1000L;
            }

            @Override
            public void onFinish() {
                if (mOnActionClickListener != null) {
                    mOnActionClickListener.onSkipClick();
                }
            }
        }.start();
    }

    /**
     * onSkipClick is reached both from the skip button and from the end of the countdown.
     * onAdImageClick receives the forward URL, rewritten into a scheme URL when it starts with
     * "http".
     */
    public interface OnActionClickListener {
        void onSkipClick();

        void onAdImageClick(String url);
    }
}
