/*
 * Shows a full-screen dialog for a study certificate, optionally preceded by a chained
 * envelope-opening animation, and then offers saving the image, sharing it to WeChat and editing
 * the nickname. With the animate flag off, initView shows the certificate and buttons at once.
 * Otherwise startCertificateAnimate spins the star and sun; the star's end triggers openEnvelope,
 * whose end slides the cover in, then fades the background and scales the envelope, and the last
 * end calls startBottomButtonScaleAnimate. certificateBean is the shared state: initData and save
 * use cert_url, share uses share_cert_url, and the nickname dialog can replace the bean, reloading
 * the image and notifying the registered listener.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.business.operation.request.ShareRequest;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CertificateInfoBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.listener.OnSimpleAnimatorListener;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.WechatSdkUtil;
import com.zenrelin.ahaschool.view.component.MediaSelector;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogStudyCertificateFragment extends BaseDialogFragment {

    private static final String ARG_SHOW_ANIMATE = "argShowAnimate";
    private static final String ARG_CERTIFICATE_BEAN = "argCertificateBean";
    /**
     * False when no arguments bundle was given, which selects the static path in initView.
     */
    private boolean showAnimate;
    /**
     * May be null; initData, save, share and the nickname analytics call each check it before use.
     */
    private CertificateInfoBean certificateBean;
    /**
     * Holds the envelope animation; by the end of either path it is GONE and
     * clCertificateContainer is VISIBLE.
     */
    private ConstraintLayout clAnimateContainer;
    private ConstraintLayout clCertificateContainer;
    private ConstraintLayout clCertificateEditNickname;
    private ImageView ivCertificateClose;
    private ImageView ivCertificateImage;
    private TextView tvCertificateShareWeChat;
    private TextView tvCertificateShareTimeline;
    private TextView tvCertificateSave;
    /**
     * Null until the first save; kept as a field so onRequestPermissionsResult can hand permission
     * results back to it.
     */
    private MediaSelector mediaSelector;
    /**
     * Optional; notified only after a non-null nickname update.
     */
    private OnCertificatePictureUpdateListener onCertificatePictureUpdateListener;

    public static DialogStudyCertificateFragment getInstance(CertificateInfoBean certificateInfoBean, boolean showAnimate) {
        DialogStudyCertificateFragment fragment = new DialogStudyCertificateFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_SHOW_ANIMATE, showAnimate);
        // The bean is stored as a Serializable, so CertificateInfoBean must implement Serializable
        // for this put to compile.
        bundle.putSerializable(ARG_CERTIFICATE_BEAN, certificateInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        if (bundle != null) {
            showAnimate = bundle.getBoolean(ARG_SHOW_ANIMATE);
            certificateBean = (CertificateInfoBean) bundle.getSerializable(ARG_CERTIFICATE_BEAN);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_study_certificate;
    }

    @Override
    public void initView(View view) {
        ivCertificateClose = view.findViewById(R.id.iv_ability_certificate_close);
        ivCertificateClose.setOnClickListener((v) -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        ivCertificateImage = view.findViewById(R.id.iv_study_certificate_picture);
        clCertificateEditNickname = view.findViewById(R.id.cl_study_certificate_edit_nickname);
        clCertificateEditNickname.setOnClickListener((v) -> {
            showUpdateNicknameDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvCertificateSave = view.findViewById(R.id.tv_study_certificate_save);
        tvCertificateSave.setOnClickListener((v) -> {
            saveCertificate();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvCertificateShareWeChat = view.findViewById(R.id.tv_study_certificate_share_wechat);
        tvCertificateShareWeChat.setOnClickListener((v) -> {
            // Scope "0" belongs to the chat button and "1" to the timeline button; the value goes
            // to the share helper unchanged.
            doWeChatShare("0");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvCertificateShareTimeline = view.findViewById(R.id.tv_study_certificate_share_timeline);
        tvCertificateShareTimeline.setOnClickListener((v) -> {
            doWeChatShare("1");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        clAnimateContainer = view.findViewById(R.id.cl_certificate_animate_container);
        clCertificateContainer = view.findViewById(R.id.cl_study_certificate_picture_container);
        // In the animated branch the close icon and bottom buttons are not made visible here;
        // startBottomButtonScaleAnimate does that once the last animation ends.
        if (showAnimate) {
            clAnimateContainer.setVisibility(View.VISIBLE);
            startCertificateAnimate(view);
        } else {
            // Same final visibility as the animated path, but shown at once without the scale-in.
            setBottomButtonVisible();
            ivCertificateClose.setVisibility(View.VISIBLE);
            clAnimateContainer.setVisibility(View.GONE);
            clCertificateContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Also re-run after a nickname update so the replaced bean's cert_url is shown; with a
        // null bean the image is left untouched.
        if (certificateBean != null) {
            PictureLoadManager.loadPicture(new AhaschoolHost(this), certificateBean.cert_url, null, ivCertificateImage);
        }
    }

    @Override
    protected Integer getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.7F;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (mediaSelector != null) {
            // The selector gets the result first; the superclass sees it only when the selector
            // reports it did not handle it.
            if (!mediaSelector.onRequestPermissionsResult(getContext(), requestCode, permissions, grantResults)) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    public void setOnCertificatePictureUpdateListener(OnCertificatePictureUpdateListener onCertificatePictureUpdateListener) {
        this.onCertificatePictureUpdateListener = onCertificatePictureUpdateListener;
    }

    private void showUpdateNicknameDialog() {
        DialogCertificateUpdateNicknameFragment nicknameFragment = DialogCertificateUpdateNicknameFragment.getInstance(certificateBean, "1");
        // A null result is ignored. Otherwise the new bean replaces the field before initData
        // runs, so the reload uses the updated cert_url, and the outer listener receives that same
        // object.
        nicknameFragment.setOnUpdateNickNameListener((updateCertificate) -> {
            if (updateCertificate != null) {
                certificateBean = updateCertificate;
                initData();
                if (onCertificatePictureUpdateListener != null) {
                    onCertificatePictureUpdateListener.onCertificateUpdate(updateCertificate);
                }
            }
        });
        FragmentController.showDialogFragment(getChildFragmentManager(), nicknameFragment);
        // The event records opening the nickname dialog, not a completed change.
        if (getContext() != null && certificateBean != null) {
            EventAnalyticsUtil.onEventCertificateDialogUpdateNicknameClick(certificateBean.course_id);
        }
    }

    private void saveCertificate() {
        if (certificateBean != null) {
            // A new selector replaces any earlier one on each save, so only the latest receives
            // permission results.
            mediaSelector = new MediaSelector(new AhaschoolHost(this));
            // The toast uses the application context, so it does not depend on this fragment still
            // being attached when saving completes; the analytics event below fires at the click,
            // before success is known.
            mediaSelector.savePicture(certificateBean.cert_url, () -> CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.certificate_save_successful));
            EventAnalyticsUtil.onEventCertificateDialogSaveClick(certificateBean.course_id);
        }
    }

    private void doWeChatShare(String scope) {
        if (certificateBean != null && getContext() != null) {
            // Shares share_cert_url, which can differ from the cert_url that is displayed and
            // saved.
            ShareRequest shareRequest = new ShareRequest("", "", "", certificateBean.share_cert_url);
            WechatSdkUtil.doShare((BaseAppActivity) getActivity(), scope, shareRequest);
            EventAnalyticsUtil.onEventCertificateDialogShareClick(certificateBean.course_id);
        }
    }

    private void setBottomButtonVisible() {
        clCertificateEditNickname.setVisibility(View.VISIBLE);
        tvCertificateSave.setVisibility(View.VISIBLE);
        // Edit and save are always shown; the share buttons follow the channel check, matching the
        // poster dialog.
        if (Build.isAutoSystemChannel()) {
            tvCertificateShareWeChat.setVisibility(View.GONE);
            tvCertificateShareTimeline.setVisibility(View.GONE);
        } else {
            tvCertificateShareWeChat.setVisibility(View.VISIBLE);
            tvCertificateShareTimeline.setVisibility(View.VISIBLE);
        }
    }

    private void startCertificateAnimate(View view) {
        ImageView ivSunIcon = view.findViewById(R.id.iv_study_certificate_sun_icon);
        ivSunIcon.setVisibility(View.VISIBLE);
        // A single target value animates from the current rotation, so from 0 this is one full
        // turn.
        ObjectAnimator sunAnimator = ObjectAnimator.ofFloat(ivSunIcon, "rotation", 360);
        sunAnimator.setInterpolator(new LinearInterpolator());
        sunAnimator.setDuration(4000);
        // Sun runs 4000 ms against the star's 2000 ms, so it keeps spinning behind the envelope
        // for two more seconds before hiding.
        sunAnimator.addListener((OnSimpleAnimatorListener) () -> ivSunIcon.setVisibility(View.INVISIBLE));

        ImageView ivStarIcon = view.findViewById(R.id.iv_study_certificate_star_icon);
        ObjectAnimator starAnimator = ObjectAnimator.ofFloat(ivStarIcon, "rotation", 360);
        starAnimator.setInterpolator(new LinearInterpolator());
        starAnimator.setDuration(2000);
        // At 2000 ms the star's end starts the envelope opening, hides the star, fades the top
        // cover over 50 ms and removes the tip text.
        starAnimator.addListener((OnSimpleAnimatorListener) () -> {
            openEnvelope(view);
            ivStarIcon.setVisibility(View.INVISIBLE);
            view.findViewById(R.id.iv_envelope_top_cover_icon).animate().alpha(0F).setDuration(50).start();
            view.findViewById(R.id.tv_open_study_certificate_tip).setVisibility(View.GONE);
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(starAnimator, sunAnimator);
        animatorSet.start();
    }

    private void openEnvelope(View view) {
        LinearLayout llCoverContainer = view.findViewById(R.id.ll_study_certificate_cover_container);
        ImageView ivEnvelopeTopIcon = view.findViewById(R.id.iv_envelope_top_icon);
        // Pivoting at the top centre makes the flap hinge along its top edge as rotationX goes
        // from 0 to -180 over 500 ms.
        ivEnvelopeTopIcon.setPivotX(ivEnvelopeTopIcon.getWidth() / 2F);
        ivEnvelopeTopIcon.setPivotY(0);
        ObjectAnimator openAnimator = ObjectAnimator.ofFloat(ivEnvelopeTopIcon, "rotationX", 0, -180);
        openAnimator.setInterpolator(new LinearInterpolator());
        openAnimator.setDuration(500);
        openAnimator.start();
        openAnimator.addUpdateListener((animation) -> {
            float value = (float) animation.getAnimatedValue();
            // With linear timing the value passes -90 at 90/180 × 500 = 250 ms, the point where
            // the flap is edge-on. From then on each frame swaps in the open-envelope image and
            // shows the cover container.
            if (Math.abs(value) > 90) {
                ivEnvelopeTopIcon.setImageResource(R.drawable.study_certificate_total_envelope_open_icon);
                llCoverContainer.setVisibility(View.VISIBLE);
            }
        });
        openAnimator.addListener((OnSimpleAnimatorListener) () -> {
            ImageView ivCoverPicture = view.findViewById(R.id.iv_study_certificate_cover);
            // getResources needs an attached fragment; if detached here the chain stops and the
            // certificate container is never revealed.
            if (getContext() != null) {
                // The cover slides from the dimension's offset back to its layout position over
                // 500 ms.
                ObjectAnimator coverTranslateAnimator = ObjectAnimator.ofFloat(ivCoverPicture, "translationY", getResources().getDimension(R.dimen.study_certificate_image_translation), 0);
                coverTranslateAnimator.setInterpolator(new LinearInterpolator());
                coverTranslateAnimator.setDuration(500);
                coverTranslateAnimator.start();
                coverTranslateAnimator.addListener((OnSimpleAnimatorListener) () -> {
                    startBackgroundAlphaAnimate(view);
                    if (certificateBean != null) {
                        // The real certificate image replaces the cover, with the poster
                        // background as placeholder, while the background starts fading.
                        PictureLoadManager.loadPicture(new AhaschoolHost(this), certificateBean.cert_url, "1", R.drawable.study_certificate_poster_bg, ivCoverPicture);
                    }
                    AnimatorSet animatorSet = new AnimatorSet();
                    // Keyframes 1, 0, 1.23, 0, 1.45 split the 1000 ms into four 250 ms steps, so
                    // the container narrows to nothing twice before settling at 1.45 wide.
                    // Meanwhile scaleY grows steadily from 1 to 1.45.
                    ObjectAnimator envelopeScaleX = ObjectAnimator.ofFloat(llCoverContainer, "scaleX", 1F, 0F, 1.23F, 0F, 1.45F);
                    envelopeScaleX.setDuration(1000);
                    envelopeScaleX.setInterpolator(new LinearInterpolator());
                    ObjectAnimator envelopeScaleY = ObjectAnimator.ofFloat(llCoverContainer, "scaleY", 1F, 1.45F);
                    envelopeScaleY.setDuration(1000);
                    envelopeScaleY.setInterpolator(new LinearInterpolator());
                    animatorSet.playTogether(envelopeScaleX, envelopeScaleY);
                    animatorSet.start();
                    // When both scale animators finish, the envelope view is swapped for the
                    // certificate and the buttons appear.
                    animatorSet.addListener((OnSimpleAnimatorListener) () -> {
                        clAnimateContainer.setVisibility(View.GONE);
                        clCertificateContainer.setVisibility(View.VISIBLE);
                        startBottomButtonScaleAnimate();
                    });
                });
            }
        });
    }

    /**
     * Fades the sun, blue background, whole envelope and flap to alpha 0 from their current
     * values. The set's 500 ms and decelerate interpolator apply to all four animators.
     */
    private void startBackgroundAlphaAnimate(View view) {
        ImageView ivSunIcon = view.findViewById(R.id.iv_study_certificate_sun_icon);
        ImageView ivEnvelopeBgItem = view.findViewById(R.id.iv_envelope_blue_bg);
        ImageView ivEnvelopeTotalIcon = view.findViewById(R.id.iv_envelope_total_icon);
        ImageView ivEnvelopeTopIcon = view.findViewById(R.id.iv_envelope_top_icon);
        ObjectAnimator alphaSunIconAnimator = ObjectAnimator.ofFloat(ivSunIcon, "alpha", 0F);
        ObjectAnimator alphaBgItemAnimator = ObjectAnimator.ofFloat(ivEnvelopeBgItem, "alpha", 0F);
        ObjectAnimator alphaTotalIconAnimator = ObjectAnimator.ofFloat(ivEnvelopeTotalIcon, "alpha", 0F);
        ObjectAnimator alphaTopIconAnimator = ObjectAnimator.ofFloat(ivEnvelopeTopIcon, "alpha", 0F);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.playTogether(alphaSunIconAnimator, alphaBgItemAnimator, alphaTotalIconAnimator, alphaTopIconAnimator);
        animatorSet.start();
    }

    /**
     * Visibility is set before scaling from 0 to 1 over 300 ms; share buttons made GONE on the
     * auto channel are still animated but stay hidden.
     */
    private void startBottomButtonScaleAnimate() {
        setBottomButtonVisible();
        ivCertificateClose.setVisibility(View.VISIBLE);
        ObjectAnimator saveScaleXAnimator = ObjectAnimator.ofFloat(tvCertificateSave, "scaleX", 0, 1F);
        ObjectAnimator saveScaleYAnimator = ObjectAnimator.ofFloat(tvCertificateSave, "scaleY", 0, 1F);
        ObjectAnimator shareWeChatScaleXAnimator = ObjectAnimator.ofFloat(tvCertificateShareWeChat, "scaleX", 0, 1F);
        ObjectAnimator shareWeChatScaleYAnimator = ObjectAnimator.ofFloat(tvCertificateShareWeChat, "scaleY", 0, 1F);
        ObjectAnimator shareTimelineScaleXAnimator = ObjectAnimator.ofFloat(tvCertificateShareTimeline, "scaleX", 0, 1F);
        ObjectAnimator shareTimelineScaleYAnimator = ObjectAnimator.ofFloat(tvCertificateShareTimeline, "scaleY", 0, 1F);
        ObjectAnimator editNicknameScaleXAnimator = ObjectAnimator.ofFloat(clCertificateEditNickname, "scaleX", 0, 1F);
        ObjectAnimator editNicknameScaleYAnimator = ObjectAnimator.ofFloat(clCertificateEditNickname, "scaleY", 0, 1F);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.playTogether(saveScaleXAnimator, saveScaleYAnimator, shareWeChatScaleXAnimator, shareWeChatScaleYAnimator, shareTimelineScaleXAnimator, shareTimelineScaleYAnimator, editNicknameScaleXAnimator, editNicknameScaleYAnimator);
        animatorSet.start();
    }

    /**
     * Implemented by the host to receive the bean returned from the nickname dialog; never called
     * with null.
     */
    public interface OnCertificatePictureUpdateListener {
        void onCertificateUpdate(CertificateInfoBean certificateInfo);
    }
}
