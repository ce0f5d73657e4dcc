/*
 * Runs the home-page schoolbag guide. It inflates the guide layout, loads a list of frame
 * drawables, plays those frames on an image together with a sound, and loops a slider image across
 * its bar. init drives the whole sequence and needs no data, since isDataEmpty never reports
 * empty. release stops the sound and the frame animation, empties the guide view and hides it. The
 * planet transition image is exposed through a getter for other code to use.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.animation.ObjectAnimator;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.basic.view.common.FrameAnimation;
import com.zenrelin.ahaschool.view.widget.HomeGuideConstraintLayout;

/**
 * 首页书包添加的引导
 */
public class HomeSchoolbagAddTipsProcessor extends BaseViewProcessor {
    private ImageView ivPlanetTransition;
    /**
     * Created on each startSchoolbagAnimation call; it stays null if the sound could not be
     * loaded.
     */
    private MediaPlayer schoolbagMediaPlayer;
    private int schoolbagSoundId;
    /**
     * Drawable resource ids read from a typed array; an entry that is not a resource is stored as
     * -1.
     */
    private int[] animationFrames;
    /**
     * Built once and reused; it is released either when the sound finishes or in release.
     */
    private FrameAnimation frameAnimation;
    public HomeSchoolbagAddTipsProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView, true);
    }

    @Override
    protected boolean isDataEmpty() {
        // The guide has no data dependency, so it is always bound.
        return false;
    }

    @Override
    protected View inflateContentView(ViewGroup container) {
        // Not attached here; the caller places the returned view in the container.
        return LayoutInflater.from(container.getContext()).inflate(R.layout.include_home_schoolbag_add_tips, container, false);
    }

    @Override
    protected void init() {
        // Must run before startSchoolbagAnimation, which passes these frames to FrameAnimation.
        initAnimationFrames();
        final FrameLayout flSlideBarContainer = contentView.findViewById(R.id.fl_home_guide_schoolbag_slide_bar_container);
        // Widths are only known after layout, so the slide distance is computed in a layout
        // listener.
        flSlideBarContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself at once so the animator is created a single time,
                // not on every later layout pass.
                flSlideBarContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int slideBarContainerWith = flSlideBarContainer.getMeasuredWidth();
                final ImageView ivSlideRadio = contentView.findViewById(R.id.iv_home_guide_schoolbag_slide_radio);
                // The slider moves from the left edge until its right side meets the bar's right
                // side. For example, a 300 px bar and a 40 px slider give a travel of 0 to 260 px
                // over one second, repeated forever.
                ObjectAnimator schoolbagTipsRadioSlide = ObjectAnimator.ofFloat(ivSlideRadio, "translationX", 0, slideBarContainerWith - ivSlideRadio.getMeasuredWidth()).setDuration(1000);
                schoolbagTipsRadioSlide.setRepeatCount(ObjectAnimator.INFINITE);
                schoolbagTipsRadioSlide.start();
            }
        });
        ivPlanetTransition = contentView.findViewById(R.id.iv_home_guide_planet_transition);
        schoolbagSoundId = R.raw.home_guide_schoolbag_sound;
        startSchoolbagAnimation();
    }

    @Override
    public void release() {
        super.release();
        // Null when MediaPlayer.create failed, so each resource is checked before release.
        if (schoolbagMediaPlayer != null) {
            schoolbagMediaPlayer.release();
        }
        if (frameAnimation != null) {
            frameAnimation.release();
        }
        ((ViewGroup) contentView).removeAllViews();
        contentView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(contentView, View.GONE);
    }

    @Override
    protected void bindData() {

    }

    public ImageView getIvPlanetTransition() {
        return ivPlanetTransition;
    }

    private void initAnimationFrames() {
        TypedArray frameTypeArray = ahaschoolHost.context.getResources().obtainTypedArray(R.array.home_guide_frame_resource_ids);
        animationFrames = new int[frameTypeArray.length()];
        for (int i = 0; i < animationFrames.length; i++) {
            animationFrames[i] = frameTypeArray.getResourceId(i, -1);
        }
        // A TypedArray must be recycled after use.
        frameTypeArray.recycle();
    }

    private void startSchoolbagAnimation() {
        ImageView ivSchoolbagYaya = contentView.findViewById(R.id.iv_home_guide_schoolbag_yaya);
        // Only one FrameAnimation is kept, even if this method runs again.
        if (frameAnimation == null) {
            frameAnimation = new FrameAnimation(ivSchoolbagYaya, animationFrames, 600, true);
        }
        // MediaPlayer.create returns null when the sound cannot be loaded. In that case neither
        // the sound nor the completion hook is set up.
        schoolbagMediaPlayer = MediaPlayer.create(ahaschoolHost.context, schoolbagSoundId);
        if (schoolbagMediaPlayer != null) {
            schoolbagMediaPlayer.setOnPreparedListener(mp -> schoolbagMediaPlayer.start());
            // Ties the end of the frame animation to the end of the sound.
            schoolbagMediaPlayer.setOnCompletionListener(mp -> frameAnimation.release());
            // MediaPlayer.create returns a player that is already prepared, so it is started here.
            schoolbagMediaPlayer.start();
        }
        ((HomeGuideConstraintLayout) contentView).setDisallowInterceptTouch(false);
    }
}
