/*
 * Drives a full-screen overlay for a module download. Two cloud images slide in from the sides, a
 * loading view or progress bar shows while waiting, and the clouds slide out before the overlay is
 * hidden. show starts the entry animation, and onProgress reveals and updates the bar. hide plays
 * the exit animation at once, unless the entry animation is still running; then it only marks the
 * data ready, and the entry animation's end calls hide again. isShowing blocks repeated shows,
 * isStartAnimationShowing marks the entry phase and isDataPrepared records a hide request.
 */
package com.zenrelin.ahaschool.view.component.processor;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.CocosModuleCacheBean;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.basic.view.common.processor.LoadingViewProcessor;
import com.zenrelin.ahaschool.view.widget.CustomDrawableProgressBar;

/**
 * cocos 下载中弹窗
 */
public class CocosLoadingProcessor extends BaseViewProcessor {
    /**
     * Duration in milliseconds for every translate and alpha animation built here.
     */
    private static final int ANIMATION_TIME = 500;
    private LoadingViewProcessor loadingViewProcessor;
    private CustomDrawableProgressBar progressBar;
    private ImageView ivDownloadingText;
    private FrameLayout flProgressBarContainer;
    private boolean isShowing;
    private boolean isDataPrepared;
    private boolean isStartAnimationShowing;

    public CocosLoadingProcessor(AhaschoolHost ahaschoolHost, View topbar) {
        super(ahaschoolHost, topbar, true);
    }

    @Override
    protected View inflateContentView(ViewGroup parantView) {
        return LayoutInflater.from(parantView.getContext()).inflate(R.layout.view_cocos_module_downloading, parantView, false);
    }

    @Override
    protected void init() {
        // A nested loading view lives inside this overlay and shows only between the two cloud
        // animations.
        loadingViewProcessor = new LoadingViewProcessor(ahaschoolHost, contentView.findViewById(R.id.rl_loading_plane_container), null);
        progressBar = contentView.findViewById(R.id.progress_bar_cocos_module_download);
        // The bar starts empty whenever init runs.
        progressBar.setProgress(0);
        flProgressBarContainer = contentView.findViewById(R.id.fl_progress_bar_container);
        ivDownloadingText = contentView.findViewById(R.id.iv_cocos_module_downloading_text);
        isShowing = false;
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected boolean isDataEmpty() {
        return false;
    }


    /**
     * 更新下载进度
     */
    public void onProgress(CocosModuleCacheBean cocosModuleCacheBean) {
        ivDownloadingText.setVisibility(View.VISIBLE);
        flProgressBarContainer.setVisibility(View.VISIBLE);
        // The rate is the downloaded fraction. For example, 3,000,000 of 12,000,000 gives 0.25. A
        // total of zero or less gives 0, which avoids an infinite or NaN rate.
        float rate = cocosModuleCacheBean.getFile_size() > 0 ? (float) cocosModuleCacheBean.getDownload_size() / cocosModuleCacheBean.getFile_size() : 0;
        progressBar.setProgress(rate, false);
        Logger.info("cocos离线:下载进度条" + rate);
    }

    public void show() {
        // The text and bar are hidden on every call, even when already showing, and reappear only
        // on the next onProgress.
        ivDownloadingText.setVisibility(View.INVISIBLE);
        flProgressBarContainer.setVisibility(View.INVISIBLE);
        // A call made while the overlay is visible does not restart the entry animation.
        if (isShowing) {
            return;
        }
        loadingViewProcessor.hideLoadingView();
        contentView.setVisibility(View.VISIBLE);
        isShowing = true;
        isStartAnimationShowing = true;
        // Clearing the flag means a hide from an earlier cycle does not end this one early.
        isDataPrepared = false;
        showCloudInAnimation();
    }

    public void hide() {
        // The flag is set before the early return so the entry animation's end can act on this
        // request.
        isDataPrepared = true;
        if (isStartAnimationShowing) {
            //入场动画启动中，等待入场动画结束
            return;
        }
        ivDownloadingText.setVisibility(View.INVISIBLE);
        flProgressBarContainer.setVisibility(View.INVISIBLE);
        loadingViewProcessor.hideLoadingView();
        // contentView stays visible until the exit animation ends.
        showCouldOutAnimation();
    }

    private void showCloudInAnimation() {
        // One alpha animation instance is added to both sets.
        AlphaAnimation alphaanimation = generateAlphaAnimation(0.7f, 1f);
        AnimationSet animationLeft = new AnimationSet(false);
        // RELATIVE_TO_SELF -1 starts the left cloud one of its own widths to the left; a 300 px
        // cloud starts 300 px left of its layout position and ends there.
        animationLeft.addAnimation(generateTranslateAnimation(-1f, 0));
        animationLeft.addAnimation(alphaanimation);
        // Fill-after keeps the clouds in place once they arrive instead of snapping back.
        animationLeft.setFillAfter(true);
        contentView.findViewById(R.id.iv_cocos_loading_cloud_left).startAnimation(animationLeft);
        AnimationSet animationRight = new AnimationSet(true);
        animationRight.addAnimation(generateTranslateAnimation(1f, 0));
        animationRight.addAnimation(alphaanimation);
        animationRight.setFillAfter(true);
        // The listener sits only on the right set; both sets share ANIMATION_TIME, so its end
        // marks the end of the entry phase.
        animationRight.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isStartAnimationShowing = false;
                // A hide that arrived during entry runs now; otherwise the nested loading view
                // shows with a transparent background.
                if (isDataPrepared) {
                    hide();
                } else {
                    loadingViewProcessor.showLoadingView(android.R.color.transparent);
                }
                try {
                    // When the activity uses the status bar theme, the window background is set to
                    // black 100 ms later. Any exception here is printed and ignored.
                    if (ahaschoolHost.activity.isShowStatusBarTheme()) {
                        contentView.postDelayed(() -> ahaschoolHost.activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK)), 100);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentView.findViewById(R.id.iv_cocos_loading_cloud_right).startAnimation(animationRight);
    }

    private void showCouldOutAnimation() {
        AlphaAnimation alphaanimation = generateAlphaAnimation(1f, 0.7f);
        AnimationSet animationLeft = new AnimationSet(false);
        // The exit mirrors the entry: each cloud moves one own width outward while fading from 1
        // to 0.7.
        animationLeft.addAnimation(generateTranslateAnimation(0, -1f));
        animationLeft.addAnimation(alphaanimation);
        contentView.findViewById(R.id.iv_cocos_loading_cloud_left).startAnimation(animationLeft);
        AnimationSet animationRight = new AnimationSet(true);
        animationRight.addAnimation(generateTranslateAnimation(0, 1f));
        animationRight.addAnimation(alphaanimation);
        animationRight.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding the overlay and clearing isShowing lets the next show run again.
                contentView.setVisibility(View.GONE);
                isShowing = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentView.findViewById(R.id.iv_cocos_loading_cloud_right).startAnimation(animationRight);
    }

    private TranslateAnimation generateTranslateAnimation(float fromXValue, float toXValue) {
        // Both y values are 0 relative to the parent, so the clouds move only horizontally.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                fromXValue, Animation.RELATIVE_TO_SELF, toXValue, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
        translateAnimation.setDuration(ANIMATION_TIME);
        translateAnimation.setFillAfter(true);
        return translateAnimation;
    }

    private AlphaAnimation generateAlphaAnimation(float fromAlphaValue, float toAlphaValue) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlphaValue, toAlphaValue);
        alphaAnimation.setDuration(ANIMATION_TIME);
        alphaAnimation.setFillAfter(true);
        return alphaAnimation;
    }
}
