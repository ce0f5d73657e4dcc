/*
 * Builds a two-step audio and animation guide overlay and adds it to parentView. showGuideView
 * first runs init, which inflates a layout chosen by whether this is a first install, finds the
 * views, wires the buttons and loads the player and frame arrays. It then picks the starting step.
 * Each step shows one of the two guide containers and plays the "read" frames on that step's image
 * view. When those frames end, it plays the step's sound and starts the "say" frames, which the
 * player's completion listener releases. The next button moves to the second step, and the finish
 * button removes the overlay and releases the player.
 */
package com.zenrelin.ahaschool.view.component.processor.study;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.SchoolbagDataBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.framework.VersionManager;
import com.zenrelin.ahaschool.basic.view.common.FrameAnimation;
import com.zenrelin.ahaschool.util.MediaPlayManager;

public class SchoolBagGuideProcessor {

    /**
     * Only stores the references; nothing is inflated or shown until showGuideView is called.
     */
    public SchoolBagGuideProcessor(AhaschoolHost ahaschoolHost, ViewGroup parentView, SchoolbagDataBean schoolbagDataBean, ConstraintLayout schoolEntryContainer) {
        this.ahaschoolHost = ahaschoolHost;
        this.parentView = parentView;
        this.schoolbagDataBean = schoolbagDataBean;
        this.schoolEntryContainer = schoolEntryContainer;
    }

    private final AhaschoolHost ahaschoolHost;
    private final ViewGroup parentView;
    private final SchoolbagDataBean schoolbagDataBean;
    private final ConstraintLayout schoolEntryContainer;
    /**
     * Inflated anew by each init call, and added to parentView only at the end of showGuideView.
     */
    private View guideContentView;
    private ConstraintLayout clFirstGuideContainer;
    private ConstraintLayout clSecondGuideContainer;
    private ImageView ivFirstAnimate;
    private ImageView ivSecondAnimate;
    /**
     * Null until a first "read" animation has ended; the player's completion listener releases it.
     */
    private FrameAnimation secondAnimation;
    private MediaPlayManager mediaPlayManager;
    private int[] readAnimationFrames;
    private int[] sayAnimationFrames;
    /**
     * Set from the first-install flag in init; it picks both the layout and which step handlers
     * the buttons call.
     */
    private boolean isNewUser;

    /**
     * init must come first because every show method reads views, frames and the player that init
     * assigns.
     */
    public void showGuideView() {
        init();
        if (isNewUser) {
            showNewUserFirstGuide();
        } else {
            // True only when the bean and its planBean exist and at least one URL is non-empty.
            // For example, an empty check_card_url with a non-empty lead_class_url still gives
            // true and starts at the first guide, while two empty URLs skip straight to the second
            // guide.
            boolean hasRecommendPlan = schoolbagDataBean != null && schoolbagDataBean.planBean != null && (!TextUtils.isEmpty(schoolbagDataBean.planBean.check_card_url) || !TextUtils.isEmpty(schoolbagDataBean.planBean.lead_class_url));
            if (hasRecommendPlan) {
                showOldUserFirstGuide();
            } else {
                showOldUserSecondGuide();
            }
        }
        parentView.addView(guideContentView);
    }

    private void init() {
        isNewUser = VersionManager.getInstance().isFirstInstall();
        int guideRootViewRes = isNewUser ? R.layout.include_school_bag_new_user_guide : R.layout.include_school_bag_old_user_guide;
        // Inflated with attachToRoot false so the view is not attached yet; showGuideView adds it
        // after the starting step is chosen.
        guideContentView = LayoutInflater.from(ahaschoolHost.context).inflate(guideRootViewRes, parentView, false);
        clFirstGuideContainer = guideContentView.findViewById(R.id.cl_schoolbag_first_guide);
        clSecondGuideContainer = guideContentView.findViewById(R.id.cl_schoolbag_second_guide);
        // The dp margins become pixels through dip2px, so the offsets keep the same physical size
        // on every screen density.
        if (isNewUser) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clFirstGuideContainer.getLayoutParams();
            layoutParams.rightMargin = CommonUtil.dip2px(ahaschoolHost.context, 140);
            layoutParams.bottomMargin = CommonUtil.dip2px(ahaschoolHost.context, 12);
            // The top margin depends on the entry container's measured height, which is known only
            // after a layout pass. The listener removes itself after its first call, so the margin
            // is set and the container is revealed only once.
            schoolEntryContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    layoutParams.topMargin = schoolEntryContainer.getMeasuredHeight() + CommonUtil.dip2px(ahaschoolHost.context, 56);
                    View increasingContainer = guideContentView.findViewById(R.id.cl_increasing_plan_container);
                    increasingContainer.setVisibility(View.VISIBLE);
                    schoolEntryContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        ivFirstAnimate = guideContentView.findViewById(R.id.iv_school_bag_first_guide);
        ivSecondAnimate = guideContentView.findViewById(R.id.iv_school_bag_second_guide);
        // Stops any sound still playing before the second step starts its own.
        guideContentView.findViewById(R.id.tv_school_bag_guide_next).setOnClickListener(v -> {
            if (mediaPlayManager != null) {
                mediaPlayManager.stop();
            }
            if (isNewUser) {
                showNewUserSecondGuide();
            } else {
                showOldUserSecondGuide();
            }
        });
        // Removes the overlay first, then stops and releases the player, so no sound keeps playing
        // once the guide is gone.
        guideContentView.findViewById(R.id.tv_school_bag_guide_finish).setOnClickListener(v -> {
            parentView.removeView(guideContentView);
            if (mediaPlayManager != null) {
                mediaPlayManager.stop();
            }
            release();
        });
        // Must run before any show method, because handleFirstStepAnimate reads
        // readAnimationFrames and playSound uses the player.
        initMediaPlayer();
        initReadAnimationFrames(ahaschoolHost.context);
        initSayAnimationFrames(ahaschoolHost.context);
    }

    private void showNewUserFirstGuide() {
        // The no-argument Handler posts to the current thread's looper. After 300 ms it reveals
        // the guide container, fades its alpha to 1 over 300 ms and starts the first step.
        new Handler().postDelayed(() -> {
            ConstraintLayout clNewUserGuide = guideContentView.findViewById(R.id.cl_increasing_plan_guide_container);
            clNewUserGuide.setVisibility(View.VISIBLE);
            clNewUserGuide.animate().alpha(1).setDuration(300).start();
            handleFirstStepAnimate(R.raw.school_bag_new_user_first, true);
        }, 300);
    }

    private void showNewUserSecondGuide() {
        handleFirstStepAnimate(R.raw.school_bag_new_user_second, false);
    }

    private void showOldUserFirstGuide() {
        handleFirstStepAnimate(R.raw.school_bag_old_user_first, true);
    }

    private void showOldUserSecondGuide() {
        handleFirstStepAnimate(R.raw.school_bag_old_user_second, false);
    }

    /**
     * Shows exactly one container (the first or the second) and picks the matching image view. It
     * runs the "read" frames there, and their end callback plays soundId and starts the "say"
     * frames on the same view.
     */
    private void handleFirstStepAnimate(int soundId, boolean isFirstGuide) {
        clFirstGuideContainer.setVisibility(isFirstGuide ? View.VISIBLE : View.GONE);
        clSecondGuideContainer.setVisibility(isFirstGuide ? View.GONE : View.VISIBLE);
        ImageView target = isFirstGuide ? ivFirstAnimate : ivSecondAnimate;
        new FrameAnimation(target, readAnimationFrames, 1000, false, new FrameAnimation.AnimationListener() {

            @Override
            public void onAnimationEnd() {
                playSound(soundId);
                handleSecondStepAnimate(target);
            }
        });
    }

    private void handleSecondStepAnimate(ImageView target) {
        // Replaces any earlier reference, so the completion listener releases only the latest
        // "say" animation.
        secondAnimation = new FrameAnimation(target, sayAnimationFrames, 1000, true);
    }

    private void initMediaPlayer() {
        mediaPlayManager = new MediaPlayManager(ahaschoolHost.context);
        // When playback completes, it releases the "say" animation, so the talking frames stop
        // together with the sound.
        mediaPlayManager.setOnCompletionListener(mp -> {
            if (secondAnimation != null) {
                secondAnimation.release();
            }
        });
    }

    private void playSound(int soundResId) {
        if (mediaPlayManager != null) {
            mediaPlayManager.play(soundResId);
        }
    }

    private void release() {
        if (mediaPlayManager != null) {
            mediaPlayManager.release();
        }
    }

    private void initReadAnimationFrames(Context context) {
        // Reads drawable IDs in array order; any entry without a resource ID becomes -1. The
        // TypedArray is recycled after the loop because it must not be used afterwards.
        TypedArray resourceArray = context.getResources().obtainTypedArray(R.array.schoolbag_guide_read_resource_ids);
        readAnimationFrames = new int[resourceArray.length()];
        for (int i = 0; i < readAnimationFrames.length; i++) {
            readAnimationFrames[i] = resourceArray.getResourceId(i, -1);
        }
        resourceArray.recycle();
    }

    private void initSayAnimationFrames(Context context) {
        TypedArray resourceArray = context.getResources().obtainTypedArray(R.array.schoolbag_guide_say_resource_ids);
        sayAnimationFrames = new int[resourceArray.length()];
        for (int i = 0; i < sayAnimationFrames.length; i++) {
            sayAnimationFrames[i] = resourceArray.getResourceId(i, -1);
        }
        resourceArray.recycle();
    }
}
