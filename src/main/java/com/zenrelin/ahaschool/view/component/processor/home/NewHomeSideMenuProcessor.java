/*
 * Builds the home screen's side menu and switches it between two styles: a solid column, and a
 * floating column whose buttons can be folded away behind a toggle. Search, parent center and VIP
 * each appear in both columns. The listeners on both copies call one shared handler and report the
 * click to two tracking helpers. handleSideMenuStyle crossfades the columns and, on returning to
 * the floating style, replays the expand animation if the buttons were last left expanded.
 * isFloatAnimating keeps a fold or expand from starting while another is still running.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.databinding.ViewNewHomeSideMenuBinding;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.fragment.DialogPayLockFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NewHomeSideMenuProcessor {

    private ViewNewHomeSideMenuBinding viewBinding;
    private AhaschoolHost ahaschoolHost;
    /**
     * Whether the floating buttons should be shown. It starts true even though init leaves the
     * buttons container invisible, so the first switch to the floating style runs the expand
     * animation.
     */
    private boolean isFloatButtonsExpanded = true;
    /**
     * Set when a fold or expand starts and cleared only in that animation's end callback; while it
     * is set, further toggles are ignored.
     */
    private boolean isFloatAnimating;
    /**
     * True while the solid column is the active style; init sets it to true.
     */
    private boolean isSolidStyle;

    public NewHomeSideMenuProcessor(AhaschoolHost ahaschoolHost, ViewGroup container) {
        this.ahaschoolHost = ahaschoolHost;
        init(container);
    }

    /**
     * isDimMode true selects the solid column and false the floating one; asking for the style
     * already shown returns before any animation or analytics event.
     */
    public void handleSideMenuStyle(boolean isDimMode) {
        if (isSolidStyle == isDimMode) return;
        // Both columns fade over 200 ms at the same time, and each outgoing view is hidden only in
        // its end action so it stays visible while it fades.
        if (isDimMode) {
            viewBinding.llNewHomeSideMenuSolidContainer.setVisibility(View.VISIBLE);
            viewBinding.llNewHomeSideMenuSolidContainer.animate().alpha(1f).setDuration(200).start();
            viewBinding.llNewHomeSideMenuFloatContainer.animate().alpha(0f).setDuration(200).withEndAction(() -> {
                // The buttons container is set GONE along with the hidden floating column, so the
                // expand animation has to make it visible again later.
                viewBinding.llNewHomeSideMenuFloatButtonsContainer.setVisibility(View.GONE);
                viewBinding.llNewHomeSideMenuFloatContainer.setVisibility(View.INVISIBLE);
            }).start();
        } else {
            viewBinding.llNewHomeSideMenuFloatContainer.setVisibility(View.VISIBLE);
            viewBinding.llNewHomeSideMenuFloatContainer.animate().alpha(1f).setDuration(200).withEndAction(() -> {
                // Reads the flag when the fade ends, not when it starts, so the buttons come back
                // in the state they were last left in.
                if (isFloatButtonsExpanded) {
                    doExpandFloatButtonsAnim();
                }
            }).start();
            viewBinding.llNewHomeSideMenuSolidContainer.animate().alpha(0f).setDuration(200).withEndAction(()-> viewBinding.llNewHomeSideMenuSolidContainer.setVisibility(View.INVISIBLE)).start();
        }
        // Updated right away rather than in the end actions, so a second call during the fade
        // compares against the newly requested style.
        isSolidStyle = isDimMode;
        // Logged on each real style change; init logs the same event for the first display.
        EventAnalyticsUtil.homeSideMenuShow();
    }

    private void init(ViewGroup parentView) {
        viewBinding = ViewNewHomeSideMenuBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false);
        parentView.addView(viewBinding.getRoot());
        // The solid and floating copies of each button share one handler, and every listener also
        // reports the click to both auto-track helpers.
        viewBinding.ivNewHomeSideMenuSolidSearch.setOnClickListener(v -> {
            handleSearchClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.ivNewHomeSideMenuFloatSearch.setOnClickListener(v -> {
            handleSearchClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.ivNewHomeSideMenuSolidParentCenter.setOnClickListener(v -> {
            handleParentCenterClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.ivNewHomeSideMenuFloatParentCenter.setOnClickListener(v -> {
            handleParentCenterClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        //vip
        if (ConfigInfoManager.getInstance().isShowHomeVip()) {
            // VIP buttons appear in both columns only when the config enables them; otherwise both
            // are GONE and never get a click listener.
            PictureLoadManager.loadPicture(ahaschoolHost, ConfigInfoManager.getInstance().getHomeVipIconUrl(), "5", viewBinding.ivNewHomeSideMenuSolidVip);
            PictureLoadManager.loadPicture(ahaschoolHost, ConfigInfoManager.getInstance().getHomeVipIconUrl(), "5", viewBinding.ivNewHomeSideMenuFloatVip);
            viewBinding.ivNewHomeSideMenuSolidVip.setOnClickListener(v -> {
                handleVipClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
            viewBinding.ivNewHomeSideMenuFloatVip.setOnClickListener(v -> {
                handleVipClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
            viewBinding.ivNewHomeSideMenuSolidVip.setVisibility(View.VISIBLE);
            viewBinding.ivNewHomeSideMenuFloatVip.setVisibility(View.VISIBLE);
        } else {
            viewBinding.ivNewHomeSideMenuSolidVip.setVisibility(View.GONE);
            viewBinding.ivNewHomeSideMenuFloatVip.setVisibility(View.GONE);
        }
        //默认启动的是实心风格的样式
        isSolidStyle = true;
        // Starting state: the solid column is shown, while the floating column and its buttons are
        // INVISIBLE.
        viewBinding.llNewHomeSideMenuFloatContainer.setVisibility(View.INVISIBLE);
        viewBinding.llNewHomeSideMenuSolidContainer.setVisibility(View.VISIBLE);
        viewBinding.llNewHomeSideMenuFloatButtonsContainer.setVisibility(View.INVISIBLE);
        EventAnalyticsUtil.homeSideMenuShow();
        //展开/折叠
        viewBinding.ivNewHomeSideMenuCollapse.setOnClickListener(v -> {
            // The toggle runs the opposite of the current flag. A tap during a running animation
            // does nothing, because both methods return early while isFloatAnimating is set.
            if (isFloatButtonsExpanded) {
                doCollapseFloatButtonsAnim();
            } else {
                doExpandFloatButtonsAnim();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Plays the expand asset on the toggle icon and slides the buttons up from one own height
     * below into place, fading them in over 400 ms. The expanded flag is set at once, before the
     * slide ends.
     */
    private void doExpandFloatButtonsAnim() {
        if (isFloatAnimating) return;
        isFloatAnimating = true;
        viewBinding.ivNewHomeSideMenuCollapse.setAnimation("home_menu_expand.json");
        viewBinding.ivNewHomeSideMenuCollapse.playAnimation();
        viewBinding.llNewHomeSideMenuFloatButtonsContainer.setVisibility(View.VISIBLE);
        viewBinding.llNewHomeSideMenuFloatButtonsContainer.startAnimation(generateTranslateY(1f, 0f, 0f, 1f, 400, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isFloatAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }));
        isFloatButtonsExpanded = true;
    }

    /**
     * Reverse of the expand: slides the buttons down by their own height while fading them out,
     * then hides the container in the end callback. Until then, fill-after holds them at the end
     * position.
     */
    private void doCollapseFloatButtonsAnim() {
        if (isFloatAnimating) return;
        isFloatAnimating = true;
        viewBinding.ivNewHomeSideMenuCollapse.setAnimation("home_menu_fold.json");
        viewBinding.ivNewHomeSideMenuCollapse.playAnimation();
        viewBinding.llNewHomeSideMenuFloatButtonsContainer.startAnimation(generateTranslateY(0f, 1f, 1f, 0f, 400, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewBinding.llNewHomeSideMenuFloatButtonsContainer.setVisibility(View.INVISIBLE);
                isFloatAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }));
        isFloatButtonsExpanded = false;
    }

    /**
     * Builds a decelerating slide and fade whose vertical values are fractions of the view's own
     * height. For example, 1f to 0f moves the view from one full height below to its laid-out
     * spot, while alpha runs from alphaStart to alphaEnd. The horizontal offset stays 0,
     * fill-after keeps the final state once the set ends, and the listener is attached to the
     * whole set.
     */
    public static AnimationSet generateTranslateY(float yStart, float yEnd, float alphaStart, float alphaEnd, long duration, Animation.AnimationListener animationListener) {
        // Passing true makes the children share the set's interpolator, so the translate and the
        // fade decelerate together.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setDuration(duration);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setFillEnabled(true);
        animationSet.setFillAfter(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_SELF, yStart, Animation.RELATIVE_TO_SELF, yEnd);
        AlphaAnimation alphaAnimation = new AlphaAnimation(alphaStart, alphaEnd);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setAnimationListener(animationListener);
        return animationSet;
    }

    /**
     * Logs the search click, opens the course filter page and reports the "搜索" label to
     * TaEventUtil.
     */
    private void handleSearchClick() {
        EventAnalyticsUtil.homeSearchClick();
        CommonPageExchange.goCourseFilterPage(ahaschoolHost);
        TaEventUtil.clickOnHomeSlideBar("搜索");//ta
    }

    private void handleVipClick() {
        EventAnalyticsUtil.homeVipClick();
        // Opens the forward URL from config, which is separate from the icon URL loaded in init.
        CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getHomeVipIconForwardUrl());
        TaEventUtil.clickOnHomeSlideBar("vip");//ta
    }

    /**
     * Both analytics events fire before the login check, so taps are counted even when the user is
     * not logged in. If progressIsLoginAndShowPage returns false, the method stops there.
     */
    private void handleParentCenterClick() {
        EventAnalyticsUtil.homeParentCenterClick();
        TaEventUtil.clickOnHomeSlideBar("家长中心");//ta
        if (!LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity, ahaschoolHost.context.getString(R.string.login_source_parent_center))) {
            return;
        }
        // In the production environment the parent center opens only after the pay-lock dialog
        // reports successful verification; in any other environment it opens directly.
        if (Environment.isProduct()) {
            DialogPayLockFragment dialogPayLockFragment = DialogPayLockFragment.getInstance(ahaschoolHost.context.getString(R.string.page_navigation));
            dialogPayLockFragment.setOnVerifySuccessfulListener((dialog) -> {
                CommonPageExchange.goParentCenterPage(ahaschoolHost);
                SensorsDataAutoTrackHelper.trackViewOnClick(dialog);
                ThinkingDataAutoTrackHelper.trackViewOnClick(dialog);
            });
            FragmentController.showDialogFragment(ahaschoolHost.activity.getSupportFragmentManager(), dialogPayLockFragment);
        } else {
            CommonPageExchange.goParentCenterPage(ahaschoolHost);
        }
    }

}
