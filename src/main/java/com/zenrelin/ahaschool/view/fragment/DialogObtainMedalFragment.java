/*
 * Shows a full-screen dialog announcing an earned medal, then plays a multi-stage animation that
 * files the medal into a book image before the dialog closes itself. The medal bean arrives
 * through the arguments Bundle, and initData uses it to fill the title, picture and audio. On
 * open, the glow rotates and the halo pulses without end while the medal bounces in and the
 * receive button starts a periodic shake. Tapping the button runs a chain of stages, each started
 * from the previous stage's end callback: fade out, book slides in, medal tilts, medal flies into
 * the book, book slides out, dismiss. The three animators kept in fields are cancelled in
 * onDestroy.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppDialogFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.UserMedalBean;
import com.zenrelin.ahaschool.basic.util.MediaPlayManager;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.listener.OnSimpleAnimatorListener;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @describe 获取勋章框
 */

public class DialogObtainMedalFragment extends BaseAppDialogFragment {

    /**
     * Bundle key shared by getInstance and initPageArguments; the bean must be Serializable to
     * travel through it.
     */
    private static final String ARG_MEDAL_BEAN = "argMedalBean";

    private ImageView ivMedalHalo, ivMedalDiverge, ivReceiveMedal, ivMedalBook;
    private ImageView ivMedal;
    private TextView tvMedalTitle;
    private UserMedalBean medalBean;

    /**
     * Only animators that can outlive their stage are kept in fields, so onDestroy can cancel
     * them: the two infinite loops and the repeating shake.
     */
    private ObjectAnimator divergeRotateAnimation;
    private ObjectAnimator haloAnimator;
    private ObjectAnimator receiverMedalShakeAnimate;

    public static DialogObtainMedalFragment getInstance(UserMedalBean medalBean) {
        DialogObtainMedalFragment dialogObtainMedalFragment = new DialogObtainMedalFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_MEDAL_BEAN, medalBean);
        dialogObtainMedalFragment.setArguments(args);
        return dialogObtainMedalFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_obtain_medal;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            // medalBean stays null when no arguments were set, and initData then falls back to the
            // default icon.
            medalBean = (UserMedalBean) arguments.getSerializable(ARG_MEDAL_BEAN);
        }
    }

    @Override
    public void initView(View parentView) {
        tvMedalTitle = parentView.findViewById(R.id.tv_medal_title);
        ivMedal = parentView.findViewById(R.id.iv_medal_pic);
        ivMedalHalo = parentView.findViewById(R.id.iv_medal_halo);
        ivMedalDiverge = parentView.findViewById(R.id.iv_medal_diverge);
        ivMedalBook = parentView.findViewById(R.id.iv_medal_book);
        ivReceiveMedal = parentView.findViewById(R.id.iv_medal_receive);
        // The click starts the exit sequence, which disables this button first so repeated taps
        // cannot restart it.
        ivReceiveMedal.setOnClickListener(v -> {
            startDisappearAnimate();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        startMedalAnimate();
    }

    @Override
    protected void initData() {
        super.initData();
        if (medalBean != null) {
            if (medalBean.content != null) {
                tvMedalTitle.setText(medalBean.content.name);
                // Loads the remote picture into ivMedal, with encourage_medal_icon as the fallback
                // drawable.
                PictureLoadManager.loadPicture(new AhaschoolHost(this), medalBean.content.pic_url, "3", R.drawable.encourage_medal_icon, ivMedal);
                // Audio started here is stopped in onStop, so it does not keep playing after the
                // dialog leaves the screen.
                MediaPlayManager.play(getContext(), medalBean.content.audio_url);
            }
            // The exposure event is sent whenever a bean exists, even when its content is null and
            // nothing was shown.
            EventAnalyticsUtil.onEventObtainMedalDialogExposure(medalBean.id);
        } else {
            ivMedal.setImageResource(R.drawable.encourage_medal_icon);
        }
    }

    @Override
    protected Integer getLayoutWidth() {
        // Width and height both come from the screen size, so the dialog window covers the whole
        // screen for the animations.
        return ScreenUtil.getScreenWidth(App.getInstance().getApplicationContext());
    }

    @Override
    protected Integer getLayoutHeight() {
        return ScreenUtil.getScreenHeight(App.getInstance().getApplicationContext());
    }

    @Override
    public void onStop() {
        super.onStop();
        MediaPlayManager.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The rotation and halo repeat INFINITE and would otherwise keep running against destroyed
        // views; each field is nulled after it is cancelled.
        if (divergeRotateAnimation != null) {
            divergeRotateAnimation.cancel();
            divergeRotateAnimation = null;
        }
        if (haloAnimator != null) {
            haloAnimator.cancel();
            haloAnimator = null;
        }
        if (receiverMedalShakeAnimate != null) {
            receiverMedalShakeAnimate.cancel();
            receiverMedalShakeAnimate = null;
        }
    }

    private void startMedalAnimate() {
        //光圈缓慢旋转
        divergeRotateAnimation = ObjectAnimator.ofFloat(ivMedalDiverge, View.ROTATION, 360f);
        // The linear interpolator with endless repeats gives a constant spin: 360 degrees every
        // 5000 ms with no easing at the loop seam.
        divergeRotateAnimation.setInterpolator(new LinearInterpolator());
        divergeRotateAnimation.setRepeatCount(ValueAnimator.INFINITE);
        divergeRotateAnimation.setDuration(5000);
        divergeRotateAnimation.start();

        //光环逐渐外散
        PropertyValuesHolder scaleXHalo = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.5f);
        PropertyValuesHolder scaleYHalo = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.5f);
        // Four alpha keyframes are spread evenly over the progress, so alpha holds at 1 for the
        // first two thirds while the halo grows from 0.5 to 1.5, then fades to 0 in the last third
        // before the loop restarts.
        PropertyValuesHolder transparentHalo = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 1f, 1f, 0f);
        haloAnimator = ObjectAnimator.ofPropertyValuesHolder(ivMedalHalo, scaleXHalo, scaleYHalo, transparentHalo);
        haloAnimator.setRepeatCount(ValueAnimator.INFINITE);
        haloAnimator.setDuration(2000);
        haloAnimator.start();

        tvMedalTitle.animate().alpha(1).setDuration(300).start();
        // Button timing matches the medal: it fades in from 800 ms to 1300 ms, which is when the
        // medal's 300 ms delay plus its 1000 ms bounce ends.
        new Handler(Looper.getMainLooper()).postDelayed(() ->
                ivReceiveMedal.animate().alpha(1).setDuration(500).start(), 800);

        //勋章放大动画
        PropertyValuesHolder medalScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1.2f, 0.85f, 1.15f, 0.9f, 1.05f, 0.95f, 1f);
        PropertyValuesHolder medalScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1.2f, 0.85f, 1.15f, 0.9f, 1.05f, 0.95f, 1f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(ivMedal, medalScaleX, medalScaleY);
        animator.setDuration(1000);
        animator.setStartDelay(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The medal is made visible only when the scale actually begins, after its 300 ms
                // start delay, when its scale is already 0.
                ivMedal.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                // Once the bounce ends, the shake loop on the receive button starts.
                startShakeAnimate();
            }
        });
        animator.start();
    }

    /**
     * Schedules one shake 3000 ms later; the shake's listener calls this method again, so the
     * shake repeats about every 3.5 s until the fragment is no longer visible.
     */
    private void startShakeAnimate() {
        if (!isVisible()) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Nine keyframes swing the button to +8 and -8 degrees twice and return to 0 within
            // 500 ms.
            receiverMedalShakeAnimate = ObjectAnimator.ofFloat(ivReceiveMedal, View.ROTATION, 0f, 8f, 0f, -8f, 0f, 8f, 0f, -8f, 0f);
            receiverMedalShakeAnimate.setInterpolator(new AccelerateDecelerateInterpolator());
            receiverMedalShakeAnimate.setDuration(500);
            receiverMedalShakeAnimate.addListener((OnSimpleAnimatorListener) () -> startShakeAnimate());
            receiverMedalShakeAnimate.start();
        }, 3000);
    }

    /**
     * First stage of the exit sequence, started by the button tap.
     */
    private void startDisappearAnimate() {
        if (receiverMedalShakeAnimate != null) {
            receiverMedalShakeAnimate.cancel();
        }
        // Disabling the button blocks a second tap from starting the sequence again while it is
        // running.
        ivReceiveMedal.setEnabled(false);
        tvMedalTitle.animate().scaleX(0).scaleY(0).setDuration(300).start();
        ivReceiveMedal.animate().scaleX(0).scaleY(0).setDuration(300).start();
        ivMedalDiverge.animate().alpha(0).setDuration(500).start();
        // Only the halo fade carries the listener, so the next stage waits for the longer 500 ms
        // fades rather than the 300 ms shrinks.
        ivMedalHalo.animate().alpha(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ivMedalHalo.setVisibility(View.INVISIBLE);
                startMedalRotateAnimate();
            }
        }).start();
    }

    /**
     * Second stage: the book slides in from the right, and when it arrives the medal tilts and
     * grows before the flight stage starts.
     */
    private void startMedalRotateAnimate() {
        ivMedalBook.setVisibility(View.VISIBLE);
        //勋章书平移出现
        ObjectAnimator bookAnimator = ObjectAnimator.ofFloat(ivMedalBook, View.TRANSLATION_X, ScreenUtil.getScreenWidth(App.getInstance()), 0);
        bookAnimator.setDuration(300);
        bookAnimator.addListener(new OnSimpleAnimatorListener() {
            @Override
            public void onAnimationEnd() {
                //放大旋转小勋章图标
                PropertyValuesHolder medalRotation = PropertyValuesHolder.ofFloat(View.ROTATION, 0, -30f);
                PropertyValuesHolder medalScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f);
                PropertyValuesHolder medalScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f);
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(ivMedal, medalRotation, medalScaleX, medalScaleY);
                animator.setDuration(300);
                animator.addListener(new OnSimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd() {
                        startMedalTranslateAnimate();
                    }
                });
                animator.start();
            }
        });
        bookAnimator.start();
    }

    /**
     * Flies the medal into the book's centre while it shrinks and spins, pulses the book, then
     * hides both and dismisses the dialog.
     */
    private void startMedalTranslateAnimate() {
        // The chain can reach here after the view is gone, and without it there are no positions
        // to measure.
        if (getView() == null) {
            return;
        }
        int[] appBarLocation = new int[2];
        getView().findViewById(R.id.iv_medal_cover).getLocationOnScreen(appBarLocation);
        int[] ivBookLocation = new int[2];
        ivMedalBook.getLocationOnScreen(ivBookLocation);
        int ivBookCenterX = ivBookLocation[0] + ivMedalBook.getMeasuredWidth() / 2;
        int ivBookCenterY = ivBookLocation[1] + ivMedalBook.getMeasuredHeight() / 2;
        // Target translation moves the medal's centre onto the book's centre, measured from
        // iv_medal_cover's screen position: with the book at x=600, width 100, the cover at x=300
        // and the medal width 200, this gives 650 - 300 - 100 = 250.
        PropertyValuesHolder valuesHolderX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, ivBookCenterX - appBarLocation[0] - ivMedal.getMeasuredWidth() * 0.5f);
        PropertyValuesHolder valuesHolderY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, ivBookCenterY - appBarLocation[1] - ivMedal.getMeasuredHeight() * 0.5f);
        //缩小
        PropertyValuesHolder valuesHolderWidth = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.1f);
        PropertyValuesHolder valuesHolderHeight = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.1f);
        //旋转
        PropertyValuesHolder valuesHolderRotate = PropertyValuesHolder.ofFloat(View.ROTATION, 360f);
        ObjectAnimator translateAnimator = ObjectAnimator.ofPropertyValuesHolder(ivMedal, valuesHolderX, valuesHolderY, valuesHolderWidth, valuesHolderHeight, valuesHolderRotate);
        translateAnimator.setDuration(800);
        translateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                //放大到原来1.2倍
                PropertyValuesHolder valuesHolderWidth = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f, 1f);
                PropertyValuesHolder valuesHolderHeight = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f, 1f);
                final ObjectAnimator bookAnimator = ObjectAnimator.ofPropertyValuesHolder(ivMedalBook, valuesHolderWidth, valuesHolderHeight);
                bookAnimator.setDuration(500);
                // The 700 ms delay inside the 800 ms flight makes the book pulse from 700 ms to
                // 1200 ms, starting as the medal reaches it.
                bookAnimator.setStartDelay(700);
                bookAnimator.start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // After the flight the medal fades out in 300 ms and is set INVISIBLE, then the
                // book slides off one screen width to the right.
                ivMedal.animate().alpha(0).setDuration(300).setListener(new OnSimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd() {
                        ivMedal.setVisibility(View.INVISIBLE);
                        //勋章书平移隐藏
                        ivMedalBook.animate()
                                .translationX(ScreenUtil.getScreenWidth(App.getInstance()))
                                .setDuration(300)
                                .setListener(new OnSimpleAnimatorListener() {
                                    @Override
                                    public void onAnimationEnd() {
                                        // The state-loss variant lets the dismiss go through even
                                        // if this callback fires after the host's state was saved.
                                        dismissAllowingStateLoss();
                                    }
                                })
                                .start();
                    }
                }).start();
            }
        });
        translateAnimator.start();
    }
}
