/*
 * Shows a launch advertisement. initData asks the presenter for the ad; the success callback keeps
 * the bean and loads its image through Glide into either the full-screen or the non-full-screen
 * image view, and a finished load sets adImageLoadSuccess. The host then calls handleSplashImage,
 * which fades the ad in, shows the skip control and starts MyHandler's one-second countdown. Skip
 * taps, the end of the countdown and ad taps reach the host through OnActionClickListener; an ad
 * tap also logs an analytics event when the ad has an id.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.basic.business.operation.bean.LaunchAdBean;
import com.zenrelin.ahaschool.framework.SchemeManager;
import com.zenrelin.ahaschool.presenter.LaunchAdPresenter;
import com.zenrelin.ahaschool.presenter.contract.LaunchAdContract;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.PictureUtil;

import java.lang.ref.WeakReference;

public class LaunchAdFragment extends BaseMvpFragment<LaunchAdPresenter> implements LaunchAdContract.View {

    public static LaunchAdFragment getInstance() {
        return new LaunchAdFragment();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    private ImageView ivFullScreenAdImage;
    private ImageView ivNonFullScreenAdImage;
    private LinearLayout llSkipContainer;

    @Override
    public void initView(View view) {
        ivFullScreenAdImage = view.findViewById(R.id.iv_full_screen_ad_image);
        // Both image views lead to the same handler, and progressSplashImage decides which one the
        // user actually sees.
        ivFullScreenAdImage.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onAdImageClick();
        });
        ivNonFullScreenAdImage = view.findViewById(R.id.iv_non_full_screen_ad_image);
        ivNonFullScreenAdImage.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onAdImageClick();
        });
        llSkipContainer = view.findViewById(R.id.ll_launch_ad_skip_container);
        // A skip tap goes straight to the host, or does nothing when no listener is set.
        llSkipContainer.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (onActionClickListener != null) {
                onActionClickListener.onSkipClick();
            }
        });
    }

    @Override
    protected void initData() {
        presenter.getLaunchImage();
    }

    /**
     * Public flag the host can read. It is false until Glide delivers the image and is reset to
     * false when the presenter reports failure, so handleSplashImage does nothing before a
     * successful load.
     */
    public boolean adImageLoadSuccess;

    /**
     * Without a loaded image nothing is revealed and no countdown message is sent, so the timer
     * will never call onSkipClick.
     */
    public void handleSplashImage() {
        if (adImageLoadSuccess) {
            progressSplashImage();
            // The first message is handled at once: it shows 3 and starts the chain of delayed
            // messages in MyHandler.
            myHandler.sendEmptyMessage(MESSAGE_LOAD_AD_IMAGE);
        }
    }

    @Override
    public void getLaunchImageSuccessful(LaunchAdBean launchAdBean) {
        // A missing bean or image URL leaves launchAdBean unset, so later taps on the ad are
        // ignored as well.
        if (launchAdBean == null || TextUtils.isEmpty(launchAdBean.animation_url)) {
            return;
        }
        this.launchAdBean = launchAdBean;
        // The target view is chosen here and captured by the Glide callback, so it always matches
        // this bean's display mode.
        ImageView imageView = launchAdBean.isShowFullScreenImage() ? ivFullScreenAdImage : ivNonFullScreenAdImage;
        // The URL goes through PictureUtil with a resize value of "1" before loading. DATA keeps
        // the fetched source data in Glide's disk cache, so later loads of the same URL can read
        // it from disk.
        Glide.with(this)
                .load(PictureUtil.formatQiniuPath(launchAdBean.animation_url, PictureUtil.progressResizeValue("1")))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Set only when the drawable is actually ready, not when the request
                        // starts.
                        adImageLoadSuccess = true;
                        // A loop count of -1 makes the GIF repeat without end. It must be started
                        // here because a SimpleTarget does not start animations by itself.
                        if (resource instanceof GifDrawable) {
                            ((GifDrawable) resource).setLoopCount(-1);
                            ((GifDrawable) resource).start();
                        }
                        imageView.setBackground(resource);
                    }
                });
    }

    @Override
    public void getLaunchImageFail() {
        // Keeps handleSplashImage from revealing an ad after a failed request.
        adImageLoadSuccess = false;
    }

    /**
     * Host callbacks. Every use checks for null, so with no listener set, skip taps, the end of
     * the countdown and ad taps all do nothing.
     */
    private OnActionClickListener onActionClickListener;

    public interface OnActionClickListener {
        void onSkipClick();

        void onAdImageClick(String forwardUrl);
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    private LaunchAdBean launchAdBean;

    /**
     * Needs an attached activity, a bean and a forward URL. A URL starting with http, which also
     * covers https, is prefixed with t=2&u= and passed through SchemeManager.generateSchemeUrl;
     * any other value goes to the host unchanged.
     */
    private void onAdImageClick() {
        if (getActivity() == null || launchAdBean == null || TextUtils.isEmpty(launchAdBean.forward_url)) {
            return;
        }
        onAdImageClickEvent();
        String forwardUrl = launchAdBean.forward_url;
        if (forwardUrl.startsWith("http")) {
            forwardUrl = SchemeManager.generateSchemeUrl("t=2&u=" + forwardUrl);
        }
        if (onActionClickListener != null) {
            onActionClickListener.onAdImageClick(forwardUrl);
        }
    }

    private void onAdImageClickEvent() {
        if (launchAdBean == null || TextUtils.isEmpty(launchAdBean.id)) {
            return;
        }
        // getContext is not null here, because the only caller has already checked getActivity.
        EventAnalyticsUtil.onEventLaunchImageClick(getContext().getApplicationContext(), launchAdBean.id);
    }

    /**
     * Message id shared with MyHandler, which reads it through the fragment.
     */
    private final int MESSAGE_LOAD_AD_IMAGE = 1;
    /**
     * Remaining countdown in milliseconds. MyHandler shows it in whole seconds and lowers it by
     * 1000 on each tick.
     */
    private long adImageLoadTime = 3 * 1000;
    /**
     * Created together with the fragment, so its messages go to the looper of the thread that
     * constructs the fragment.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Does nothing once the view is gone. The fade-in is attached to the outer container and the
     * skip control is always revealed. Only one of the two ad containers is made visible, and the
     * ad tag label matters only in the non-full-screen layout.
     */
    private void progressSplashImage() {
        if (getView() == null) {
            return;
        }
        FrameLayout frameLayout = getView().findViewById(R.id.fl_launch_image_container);
        frameLayout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_short));
        llSkipContainer.setVisibility(View.VISIBLE);
        if (getView() != null && launchAdBean != null) {
            if (launchAdBean.isShowFullScreenImage()) {
                getView().findViewById(R.id.fl_full_screen_container).setVisibility(View.VISIBLE);
            } else {
                getView().findViewById(R.id.cl_non_full_screen_container).setVisibility(View.VISIBLE);
                getView().findViewById(R.id.tv_advertisement).setVisibility(launchAdBean.isShowAdTag() ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_launch_ad;
    }

    // Counts the skip timer down once per second and skips when it reaches zero.
    static class MyHandler extends Handler {
        /**
         * Weak, so that pending delayed messages do not keep a destroyed fragment alive.
         */
        WeakReference<LaunchAdFragment> weakReference;

        MyHandler(LaunchAdFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            LaunchAdFragment fragment = weakReference.get();
            // A tick that arrives after the fragment is collected, detached or left without a view
            // is dropped and not reposted, which ends the countdown silently.
            if (fragment == null || fragment.getView() == null || fragment.getActivity() == null) {
                return;
            }
            if (msg.what == fragment.MESSAGE_LOAD_AD_IMAGE) {
                // Trace from 3000: the first three ticks show 3, 2 and 1 while the value falls to
                // 0. The fourth tick, about three seconds after the first, calls onSkipClick and
                // posts nothing more.
                if (fragment.adImageLoadTime == 0) {
                    if (fragment.onActionClickListener != null) {
                        fragment.onActionClickListener.onSkipClick();
                    }
                } else {
                    // The next tick is queued before the label is updated, and the label shows the
                    // value from before the subtraction.
                    sendEmptyMessageDelayed(fragment.MESSAGE_LOAD_AD_IMAGE, 1 * 1000);
                    final TextView tvSkipTime = fragment.getView().findViewById(R.id.tv_launch_ad_skip_time);
                    tvSkipTime.setText(String.valueOf(fragment.adImageLoadTime / 1000));
                    fragment.adImageLoadTime = fragment.adImageLoadTime - 1000;
                }
            }
        }
    }

}
