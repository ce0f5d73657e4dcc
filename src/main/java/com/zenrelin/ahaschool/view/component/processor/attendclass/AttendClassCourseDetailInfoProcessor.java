/*
 * Binds a course detail bean onto the header of the attend-class screen: title, cover, learning
 * progress, update state and a row of action buttons for purchase or renewal, schoolbag, download,
 * the interactive PBL entry and the completion poster. process(data, coupon) stores the coupon
 * before handing the bean to the base class, and bindData fills the views and then sets up the
 * purchase, schoolbag, download and PBL buttons in that order. initPurchaseBtn picks one purchase
 * mode and records it in boolean fields, which the container's click listener reads later. A
 * coupon lowers the shown prices and starts a one-second countdown that runs on a background
 * scheduler and posts each tick back to the view; once the coupon expires, the processor rebinds
 * itself with no coupon. A single-purchase click that is stopped by the login check sets a flag,
 * so the next bindData after login resumes that purchase.
 */
package com.zenrelin.ahaschool.view.component.processor.attendclass;

import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipStatusBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseDetailBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.business.order.bean.CouponBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.listener.OnSimpleAnimatorListener;
import com.zenrelin.ahaschool.listener.OnUpdateSchoolbagStatusListener;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.util.UpdateSchoolbagStatusUtil;
import com.zenrelin.ahaschool.util.UtmManager;
import com.zenrelin.ahaschool.view.activity.AttendClassActivity;
import com.zenrelin.ahaschool.view.fragment.DialogNewMembershipPurchaseFragment;
import com.zenrelin.ahaschool.view.fragment.DialogPaymentFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AttendClassCourseDetailInfoProcessor extends BaseViewProcessor<CourseDetailBean> {

    private ImageView ivDownloadBtn, ivCourseCompletePoster, ivPblVip, ivDownloadVip, ivCoursePic;
    private LottieAnimationView ivPbl;
    private TextView tvAddSchoolbag, tvCouponCountdown;
    private OnAttendClassActionClickListener onActionClickListener;
    /**
     * Purchase-mode flags written by initPurchaseBtn and read by the container click listener and
     * by bindData. Only isClickSinglePurchase is ever set back to false, by onSinglePurchase; the
     * others are only ever set to true in this class.
     */
    private boolean isSinglePurchaseShow, isClickSinglePurchase, isMemberPurchaseRenewBtnShow, isMemberPurchaseBtnShow;
    /**
     * Coupon passed to process; null means no coupon. When set, it lowers the prices from
     * formatPurchasePrice, switches the price texts to their coupon variants, drives the countdown
     * and is forwarded to the membership purchase dialog.
     */
    private CouponBean availableCoupon;
    /**
     * Single-thread scheduler for the coupon countdown. It is null whenever no countdown is
     * running, and releaseCouponCountdown is the only place that shuts it down.
     */
    private ScheduledExecutorService couponCountdownTimer;
    private AttendClassActivity activity;

    /**
     * Callbacks to the hosting screen for actions this processor cannot finish alone: a schoolbag
     * change that succeeded, a PBL click and a request to generate the study certificate.
     */
    public interface OnAttendClassActionClickListener {
        void updateSchoolbagSuccess(boolean isAddSchoolbag);
        void onClickPblBtn();
        void generateStudyCertificate();
    }

    /**
     * The activity is kept separately from the host because initPurchaseBtn reads its
     * courseShareViewModel and calls its share dialog. The listener may be null; every call to it
     * is guarded.
     */
    public AttendClassCourseDetailInfoProcessor(AttendClassActivity activity, AhaschoolHost ahaschoolHost, View contentView, OnAttendClassActionClickListener onActionClickListener) {
        super(ahaschoolHost, contentView);
        this.activity = activity;
        this.onActionClickListener = onActionClickListener;
    }

    @Override
    protected void init() {
        // Views that later methods keep using are looked up once here and stored in fields. Views
        // used only inside bindData are looked up again on each bind.
        tvAddSchoolbag = contentView.findViewById(R.id.iv_attend_class_add_schoolbag);
        ivCoursePic = contentView.findViewById(R.id.iv_attend_class_head_image);
        ivDownloadBtn = contentView.findViewById(R.id.iv_attend_class_download_video);
        ivDownloadVip = contentView.findViewById(R.id.iv_attend_class_download_vip);
        ivPbl = contentView.findViewById(R.id.iv_attend_class_pbl);
        ivPblVip = contentView.findViewById(R.id.iv_attend_class_pbl_vip);
        ivCourseCompletePoster = contentView.findViewById(R.id.iv_attend_class_share_finish_poster);
        // The poster is only visible once the course is complete (see bindData), so this click
        // asks the host to generate a certificate for a finished course.
        ivCourseCompletePoster.setOnClickListener(v -> {
            EventAnalyticsUtil.onEventAttendClassStudyCertificateClick(data.id);
            TaEventUtil.attendClassViewsClick("学习证书", data.id, data.group_title);
            // When the login check fails, the click ends after the analytics tracking and no
            // certificate is requested.
            if (!LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity)){
                // Both tracking helpers are called on every exit path, so each click is recorded
                // once whether or not it goes on.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (onActionClickListener != null) {
                onActionClickListener.generateStudyCertificate();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void setData(CourseDetailBean courseDetailBean) {
        // Stores the bean as it is; isDataEmpty treats only a null bean as empty.
        data = courseDetailBean;
    }
    @Override
    protected boolean isDataEmpty() {
        return data == null;
    }

    @Override
    public void release() {
        // Stops the coupon countdown as well, so no scheduled tick posts to the view after
        // release.
        super.release();
        releaseCouponCountdown();
    }

    /**
     * The coupon must be stored before super.process, because the binding that follows reads
     * availableCoupon for prices and the countdown.
     */
    public void process(CourseDetailBean data, CouponBean availableCoupon) {
        this.availableCoupon = availableCoupon;
        super.process(data);
    }

    @Override
    protected void bindData() {
        // Resume a single purchase that was interrupted by the login page
        if (LoginManager.getInstance().isLogin()){
            // Both flags are needed: isSinglePurchaseShow comes from an earlier bind that showed
            // the single-purchase button, and isClickSinglePurchase is set when that click was
            // stopped for login. onSinglePurchase clears the click flag, so the resume runs once.
            if (isClickSinglePurchase && isSinglePurchaseShow){
                onSinglePurchase();
            }
        }
        TextView tvTitle = contentView.findViewById(R.id.tv_attend_class_title);
        ImageView ivAudioCourseTag = contentView.findViewById(R.id.iv_attend_class_audio_course_tag);
        // With an empty title the audio tag keeps whatever visibility it had before.
        if (!TextUtils.isEmpty(data.group_title)) {
            tvTitle.setText(data.group_title);
            ivAudioCourseTag.setVisibility(data.isAudioCourse() ? View.VISIBLE : View.GONE);
        }else {
            tvTitle.setText("");
        }
        PictureLoadManager.loadPictureInList(data.show_pic_url, "3", ivCoursePic);
        TextView tvLearnProgress = contentView.findViewById(R.id.tv_attend_class_course_detail_info_learn_progress);
        // Formats completed_video_count against course_num, for example 4 and 10.
        String learnProgress = ahaschoolHost.context.getString(R.string.attend_class_course_learn_progress, data.completed_video_count, data.course_num);
        tvLearnProgress.setText(learnProgress);
        ProgressBar pbStudyProgress = contentView.findViewById(R.id.pb_attend_class_study_progress);
        pbStudyProgress.setMax(data.video_count);
        // For example, with 4 of 10 done the secondary bar shows 4 and the poster stays hidden.
        // With 10 of 10 done the primary bar is set to 10 and the poster is shown, and both show
        // events fire again on every bind in that state.
        if (data.completed_video_count < data.course_num) {
            pbStudyProgress.setProgress(0);
            pbStudyProgress.setSecondaryProgress(data.completed_video_count);
            ivCourseCompletePoster.setVisibility(View.GONE);
        } else {
            pbStudyProgress.setSecondaryProgress(0);
            pbStudyProgress.setProgress(data.course_num);
            ivCourseCompletePoster.setVisibility(View.VISIBLE);
            EventAnalyticsUtil.onEventAttendClassCompletePosterShow(ahaschoolHost.context, data.id, data.group_title);
            TaEventUtil.attendClassViewsShow("学习证书", data.id, data.group_title);
        }

        TextView tvUpdateState = contentView.findViewById(R.id.tv_attend_class_course_detail_info_update_state);
        tvUpdateState.setText(ahaschoolHost.context.getString(R.string.attend_class_course_updating));
        // The updating label is visible only while the course is not marked as finished updating.
        tvUpdateState.setVisibility(data.isUpdateFinished() ? View.GONE : View.VISIBLE);
        // initPurchaseBtn may return early in the share branch, but the other three buttons are
        // still set up because they are called here, after it returns.
        initPurchaseBtn();
        initSchoolBagBtn();
        initDownloadBtn();
        initPblBtn();
    }

    /**
     * Every purchase-related view is hidden first, so each rebind, including the one after a
     * coupon expires, starts from a clean state before one mode is turned back on.
     */
    private void initPurchaseBtn() {
        TextView tvPopText = contentView.findViewById(R.id.tv_attend_class_course_detail_purchase_btn_pop);
        tvPopText.setVisibility(View.GONE);
        ConstraintLayout clPurchaseContainer = contentView.findViewById(R.id.cl_attend_class_course_detail_purchase_button_container);
        clPurchaseContainer.setVisibility(View.GONE);
        TextView tvPrice = contentView.findViewById(R.id.tv_attend_class_course_detail_info_price);
        tvCouponCountdown = contentView.findViewById(R.id.tv_attend_class_course_detail_info_coupon_countdown);
        tvCouponCountdown.setVisibility(View.GONE);
        ImageView ivUnlockShare = contentView.findViewById(R.id.iv_attend_class_course_detail_unlock_share);
        ivUnlockShare.setVisibility(View.GONE);
        // Users who already have group permission can only see the renewal entry, and only for a
        // member course whose membership is near expiry; in every other case the container stays
        // hidden.
        if (data.user_group != null && data.user_group.hasGroupPermission()) {
            MembershipStatusBean memberGuidance = UserInfoManager.getInstance().getUserMembershipInfo().member_guidance;
            if (data.isMemberCourse() && memberGuidance != null && (memberGuidance.isNearStandardMembership() || memberGuidance.isNearExperienceMembership())){
                // The renew flag is set even when no type-3 button exists; the container then
                // stays hidden, so its click cannot be reached.
                isMemberPurchaseRenewBtnShow = true;
                PurchaseButtonBean purchaseButtonBean = data.getPurchaseButtonBeanByType(3);
                if (purchaseButtonBean != null) {
                    clPurchaseContainer.setVisibility(View.VISIBLE);
                    // The shown price already has the coupon taken off; for example, 99 with a 30
                    // coupon shows 69.
                    String oldPrice = formatPurchasePrice(purchaseButtonBean.getMember_price());
                    if (availableCoupon != null) {
                        tvPrice.setText(ahaschoolHost.context.getString(R.string.attend_class_member_recharge_with_coupon, oldPrice));
                    } else {
                        tvPrice.setText(ahaschoolHost.context.getString(R.string.attend_class_member_recharge_without_coupon, oldPrice));
                    }
                    if (!TextUtils.isEmpty(purchaseButtonBean.getAngle_text())) {
                        tvPopText.setVisibility(View.VISIBLE);
                        tvPopText.setText(purchaseButtonBean.getAngle_text());
                    }
                    EventAnalyticsUtil.onEventAttendClassMemberRenewShow(App.getInstance().getApplicationContext(), data.id, data.group_title);
                    TaEventUtil.attendClassViewsShow("会员续费按钮", data.id, data.group_title);
                }
            }
        } else {
            // With unlock-by-share enabled, the share image takes the place of any purchase
            // button.
            if (activity.courseShareViewModel.isUnlockLessonShare()){
                String sharingButtonUrl = activity.courseShareViewModel.getCourseShareInfo().entry_conf.sharing_button;
                PictureLoadManager.loadPictureWithoutPlaceholder(ahaschoolHost, sharingButtonUrl, "3", ivUnlockShare);
                ivUnlockShare.setVisibility(View.VISIBLE);
                TaEventUtil.attendClassViewsShow("内容分享按钮", data.id, data.group_title);
                ivUnlockShare.setOnClickListener((v) -> {
                    TaEventUtil.attendClassViewsClick("内容分享按钮", data.id, data.group_title);
                    if (LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity, ahaschoolHost.context.getString(
                            R.string.login_source_course_detail))) {
                        activity.showUnlockLessonShareDialog("轻课课次列表页", "大纲页按钮");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
                EventAnalyticsUtil.unlockLessonShareButtonShow(data.id, data.group_title);
                // This return skips both the coupon-countdown block and the container click
                // listener below, so neither is set up in this mode.
                return;
            }else {
                // A member purchase button takes priority; the single purchase is offered only
                // when there is no type-3 button.
                PurchaseButtonBean purchaseButtonBean = data.getPurchaseButtonBeanByType(3);
                if (purchaseButtonBean != null) {
                    isMemberPurchaseBtnShow = true;
                    clPurchaseContainer.setVisibility(View.VISIBLE);
                    EventAnalyticsUtil.attendClassMemberPurchaseShow(purchaseButtonBean.getProduct_id(), purchaseButtonBean.getTitle(), purchaseButtonBean.getMember_price() + "", data.id, data.group_title);
                    TaEventUtil.attendClassViewsShow("会员购买按钮", data.id, data.group_title);
                    String oldPrice = formatPurchasePrice(purchaseButtonBean.getMember_price());
                    if (availableCoupon != null) {
                        tvPrice.setText(ahaschoolHost.context.getString(R.string.attend_class_member_purchase_with_coupon, oldPrice));
                    } else {
                        tvPrice.setText(ahaschoolHost.context.getString(R.string.attend_class_member_purchase_without_coupon, oldPrice));
                    }
                    if (!TextUtils.isEmpty(purchaseButtonBean.getAngle_text())) {
                        tvPopText.setVisibility(View.VISIBLE);
                        tvPopText.setText(purchaseButtonBean.getAngle_text());
                    }
                } else {
                    PurchaseButtonBean singlePurchaseButton = data.getPurchaseButtonBeanByType(2);
                    if (singlePurchaseButton != null) {
                        clPurchaseContainer.setVisibility(View.VISIBLE);
                        isSinglePurchaseShow = true;
                        tvPrice.setVisibility(View.VISIBLE);
                        String oldPrice = formatPurchasePrice(singlePurchaseButton.getBuy_lowest_price());
                        if (availableCoupon != null) {
                            tvPrice.setText(ahaschoolHost.context.getString(R.string.attend_class_single_purchase_with_coupon, oldPrice));
                        } else {
                            tvPrice.setText(ahaschoolHost.context.getString(R.string.attend_class_single_purchase_without_coupon, oldPrice));
                        }
                        // The single-purchase show event uses product_introduce for the product id
                        // and title, while the price comes from the button.
                        EventAnalyticsUtil.attendClassSinglePurchaseShow(data.product_introduce.getProduct_id(), data.product_introduce.getTitle(), singlePurchaseButton.getBuy_lowest_price() + "", data.id, data.group_title);
                        TaEventUtil.attendClassViewsShow("单购按钮", data.id, data.group_title);
                    }
                }
            }
        }

        // The countdown text is written at once and then refreshed every second. The price text
        // drops from 16 to 14 sp while the coupon line is showing.
        if (availableCoupon != null) {
            tvCouponCountdown.setVisibility(View.VISIBLE);
            formatCouponCountdown();
            startCouponCountdown();
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            // With no coupon, a timer left over from an earlier bind is stopped; this runs on the
            // rebind after expiry.
            releaseCouponCountdown();
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }


        // The single-purchase mode wins over the member modes. In both cases a failed login check
        // ends the click after tracking.
        clPurchaseContainer.setOnClickListener((v) -> {
            if (isSinglePurchaseShow) {
                if (!LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity, ahaschoolHost.context.getString(
                        R.string.login_source_course_detail))) {
                    // Remembers the click that was stopped for login, so bindData can resume it
                    // once the user is logged in.
                    isClickSinglePurchase = true;
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                onSinglePurchase();
            } else {
                if (!LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity, ahaschoolHost.context.getString(
                        R.string.login_source_course_detail))) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The renew flag only changes which analytics events onMemberPurchase sends; the
                // dialog it opens is the same.
                onMemberPurchase(isMemberPurchaseRenewBtnShow);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The download icon and its VIP badge are shown or hidden together, based on the course's own
     * download permission.
     */
    private void initDownloadBtn() {
        if (data != null){
            if (data.hasDownloadPermission()) {
                ivDownloadBtn.setVisibility(View.VISIBLE);
                ivDownloadVip.setVisibility(View.VISIBLE);
                EventAnalyticsUtil.onEventAttendClassDownloadIconShow(data.id, data.group_title);
                TaEventUtil.attendClassViewsShow("下载", data.id, data.group_title);
            } else {
                ivDownloadBtn.setVisibility(View.GONE);
                ivDownloadVip.setVisibility(View.GONE);
            }
        }
        ivDownloadBtn.setOnClickListener(v -> {
            TaEventUtil.attendClassViewsClick("下载", data.id, data.group_title);
            if (!LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Going straight to the download page needs both the user's download permission and
            // group permission on this course. Otherwise a member course leads to the member
            // purchase, and a non-member course leads to the single purchase only if the user has
            // download permission, with a toast in the remaining case.
            if (UserInfoManager.getInstance().hasDownloadPermission() && data.user_group != null && data.user_group.hasGroupPermission()) {
                EventAnalyticsUtil.onEventAttendClassDownloadIconClick(data.id, data.group_title);
                CommonPageExchange.goCourseDownloadPage(ahaschoolHost, data.id);
                EventAnalyticsUtil.onEventAttendClassDownloadClick(data.id);
            } else if (data.isMemberCourse()) {
                if (data.getPurchaseButtonBeanByType(3) != null) {
                    onMemberPurchase(false);
                }
            } else {
                if (UserInfoManager.getInstance().hasDownloadPermission()) {
                    if (data.getPurchaseButtonBeanByType(2) != null) {
                        onSinglePurchase();
                    }
                } else {
                    CommonUtil.showToast(ahaschoolHost.context, "成为VIP会员 解锁专属特权");
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initSchoolBagBtn() {
        if (data != null) {
            // The selected state means the course is in the schoolbag; progressAddSchoolbag reads
            // it to choose the direction of the update.
            tvAddSchoolbag.setSelected(data.isAddSchoolbag());
            tvAddSchoolbag.setText(data.isAddSchoolbag() ? R.string.attend_class_schoolbag_delete_btn : R.string.attend_class_schoolbag_add_btn);
        }
        tvAddSchoolbag.setOnClickListener(v -> {
            if (!LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The event label follows the current state: remove when selected, add when not.
            if (tvAddSchoolbag.isSelected()) {
                TaEventUtil.attendClassViewsClick("移出书包", data.id, data.group_title);
            } else {
                TaEventUtil.attendClassViewsClick("加入书包", data.id, data.group_title);
            }
            progressAddSchoolbag();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initPblBtn() {
        if (data == null) {
            return;
        }
        // The PBL icon and its badge are shown together only when the course's PBL work is valid.
        if (data.isPblWorkValid()) {
            ivPbl.setVisibility(View.VISIBLE);
            ivPblVip.setVisibility(View.VISIBLE);
            EventAnalyticsUtil.onEventAttendClassPblIconShow(ahaschoolHost.context.getApplicationContext(), data.id, data.group_title);
            TaEventUtil.attendClassViewsShow("互动玩一玩", data.id, data.group_title);
            // Each time the animator listener fires, a replay is scheduled 2000 ms later on a
            // Handler, which keeps the icon animating with a pause between runs.
            ivPbl.addAnimatorListener((OnSimpleAnimatorListener) () -> new Handler().postDelayed(() -> {
                ivPbl.playAnimation();
            }, 2000));
        } else {
            ivPbl.setVisibility(View.GONE);
            ivPblVip.setVisibility(View.GONE);
        }
        ivPbl.setOnClickListener((v) -> {
            TaEventUtil.attendClassViewsClick("互动玩一玩", data.id, data.group_title);
            if (!LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity, ahaschoolHost.context.getString(
                    R.string.login_source_course_detail))) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Users with group permission are sent to the PBL content through the host; everyone
            // else falls through to a purchase path.
            if (data.user_group != null && data.user_group.hasGroupPermission()) {
                if (onActionClickListener != null) {
                    EventAnalyticsUtil.onEventAttendClassPblIconClick(data.id, data.group_title);
                    onActionClickListener.onClickPblBtn();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Same priority as the purchase button: member purchase first, then single purchase,
            // then a toast when neither button exists.
            if (data.getPurchaseButtonBeanByType(3) != null) {
                onMemberPurchase(false);
            } else if (data.getPurchaseButtonBeanByType(2) != null) {
                onSinglePurchase();
            } else {
                CommonUtil.showToast(ahaschoolHost.context, "成为VIP会员 解锁专属特权");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Sends 0 when the course is currently selected (in the schoolbag, so remove) and 1 otherwise
     * (add). The progress dialog stays open until one of the two callbacks hides it.
     */
    private void progressAddSchoolbag() {
        if (data == null) {
            return;
        }
        ahaschoolHost.activity.showProgressDialog(R.string.schoolbag_update_progress_des);
        UpdateSchoolbagStatusUtil.updateStatus(data.id, tvAddSchoolbag.isSelected() ? 0 : 1, new OnUpdateSchoolbagStatusListener() {
            @Override
            public void updateSchoolbagSuccessful(boolean isAddSchoolbag) {
                ahaschoolHost.activity.hideProgressDialog();
                updateSchoolbag(isAddSchoolbag);
            }

            @Override
            public void updateSchoolbagFail(String msg) {
                // On failure the selected state is left unchanged, and a toast appears only when
                // the server message is not empty.
                ahaschoolHost.activity.hideProgressDialog();
                if (!TextUtils.isEmpty(msg)) {
                    CommonUtil.showToast(App.getInstance().getApplicationContext(), msg);
                }
            }
        });
    }

    /**
     * The result from the server, not the old selected state, sets the new button state and text,
     * so the view follows whatever the update returned.
     */
    private void updateSchoolbag(boolean isAddSchoolbag) {
        tvAddSchoolbag.setSelected(isAddSchoolbag);
        tvAddSchoolbag.setText(isAddSchoolbag ? R.string.attend_class_schoolbag_delete_btn : R.string.attend_class_schoolbag_add_btn);
        // The toast names the current child, so getCurrentChildInfo must return a child here.
        String childName = ChildInfoManager.getInstance().getCurrentChildInfo().name;
        String tips = isAddSchoolbag ? ahaschoolHost.context.getString(R.string.attend_class_schoolbag_add_tips, childName) : ahaschoolHost.context.getString(R.string.attend_class_schoolbag_delete_tips, childName);
        CommonUtil.showToast(App.getInstance().getApplicationContext(), tips);
        if (data != null && !TextUtils.isEmpty(data.id)) {
            EventAnalyticsUtil.onEventAttendClassCourseAddSchoolBag(data.id);
        }
        if (onActionClickListener != null) {
            onActionClickListener.updateSchoolbagSuccess(isAddSchoolbag);
        }
    }

    /**
     * The click event is sent and the resume flag cleared before the null checks, so a resumed
     * purchase is never retried even when it stops early.
     */
    private void onSinglePurchase(){
        UtmManager.setUtmTerm("dagangye");
        TaEventUtil.attendClassViewsClick("单购按钮", data.id, data.group_title);
        isClickSinglePurchase = false;
        if (data.product_introduce == null || data.button_products == null) {
            return;
        }
        PurchaseButtonBean purchaseButtonBean = data.getPurchaseButtonBeanByType(2);
        // A button that needs payment confirmation opens nothing here. Otherwise, a button that
        // needs an address goes to the order confirmation page, and any other button opens the
        // payment dialog directly.
        if (purchaseButtonBean != null && !purchaseButtonBean.isIs_need_confirm_pay()) {
            EventAnalyticsUtil.attendClassSinglePurchaseClick(data.product_introduce.getProduct_id(), data.product_introduce.getTitle(), purchaseButtonBean.getBuy_lowest_price() + "", data.id, data.group_title, purchaseButtonBean);
            if (purchaseButtonBean.isNeedAddress()){
                CommonPageExchange.goOrderConfirmationPage(ahaschoolHost, purchaseButtonBean, data.group_title, data.show_pic_url);
            }else {
                FragmentController.showDialogFragment(ahaschoolHost.activity.getSupportFragmentManager(), DialogPaymentFragment.getInstance(purchaseButtonBean));
            }
        }
    }

    /**
     * Requires product_introduce even though the dialog is built from the type-3 button. The
     * available coupon is forwarded so the dialog can apply it.
     */
    private void onMemberPurchase(boolean isRenew){
        UtmManager.setUtmTerm("dagangye");
        if (data.product_introduce == null) {
            return;
        }
        PurchaseButtonBean purchaseButtonBean = data.getPurchaseButtonBeanByType(3);
        if (purchaseButtonBean != null) {
            if (isRenew) {
                EventAnalyticsUtil.onEventAttendClassMemberRenewClick(data.id, data.group_title);
                TaEventUtil.attendClassViewsClick("会员续费按钮", data.id, data.group_title);
            } else {
                EventAnalyticsUtil.attendClassMemberPurchaseClick(purchaseButtonBean.getProduct_id(), purchaseButtonBean.getTitle(), purchaseButtonBean.getMember_price() + "", data.id, data.group_title);
                TaEventUtil.attendClassViewsClick("会员购买按钮", data.id, data.group_title);
            }
            FragmentController.showDialogFragment(ahaschoolHost.activity.getSupportFragmentManager(), DialogNewMembershipPurchaseFragment.getInstance(purchaseButtonBean, data.id, data.group_title, availableCoupon, false, "dagangye"));
        }
    }

    /**
     * Subtracts the coupon value and clamps the result at zero before formatting. For example, 99
     * with a 30 coupon gives 69, and 20 with a 30 coupon gives 0.
     */
    private String formatPurchasePrice(float price){
        float tempPrice = price;
        if (availableCoupon != null){
            tempPrice = price - availableCoupon.price;
        }
        if (tempPrice < 0){
            tempPrice = 0;
        }
        return StringUtil.formatBalance(tempPrice);
    }

    /**
     * Returns false without touching the text once the coupon's expiry time has passed; the
     * countdown task reads that as the signal to stop. With no coupon it writes the label with an
     * empty time and returns true.
     */
    private boolean formatCouponCountdown(){
        StringBuilder couponTimeBuilder = new StringBuilder();
        if (availableCoupon != null){
            long expireTimeMillis = DateUtil.date2millis(availableCoupon.expire_time, "yyyy-MM-dd HH:mm:ss");
            long currentTimeMillis = System.currentTimeMillis();
            if (expireTimeMillis <= currentTimeMillis){
                return false;
            }
            // Element 0 is followed by the day suffix and elements 1 to 3 are joined with colons,
            // without zero padding. For example, 1, 5, 3, 9 gives 1天5:3:9, and 0, 5, 3, 9 gives
            // 5:3:9.
            long[] countdownTimes = DateUtil.getDistanceTimes(DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss"), availableCoupon.expire_time);
            if (countdownTimes[0] > 0){
                couponTimeBuilder.append(countdownTimes[0]);
                couponTimeBuilder.append("天");
            }
            couponTimeBuilder.append(countdownTimes[1]);
            couponTimeBuilder.append(":");
            couponTimeBuilder.append(countdownTimes[2]);
            couponTimeBuilder.append(":");
            couponTimeBuilder.append(countdownTimes[3]);
        }
        tvCouponCountdown.setText(ahaschoolHost.context.getString(R.string.attend_class_coupon_countdown, couponTimeBuilder.toString()));
        return true;
    }

    /**
     * Any earlier timer is released first, so at most one countdown runs. The first tick comes
     * 1000 ms after the start, because bindData has already written the initial text.
     */
    private void startCouponCountdown(){
        releaseCouponCountdown();
        couponCountdownTimer = Executors.newScheduledThreadPool(1);
        // The scheduler thread only posts to the view, so the text update and the rebind run on
        // the view's thread rather than on the pool thread.
        couponCountdownTimer.scheduleAtFixedRate(()-> tvCouponCountdown.post(()-> {
            if (!formatCouponCountdown()){
                releaseCouponCountdown();
                // On expiry the processor rebinds itself with a null coupon, which restores the
                // full prices, hides the countdown and, through initPurchaseBtn, releases the
                // timer again.
                process(data, null);
            }
        }), 1000, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * shutdown stops any further runs from being scheduled. Setting the field to null makes later
     * calls do nothing and lets startCouponCountdown create a new timer.
     */
    private void releaseCouponCountdown(){
        if (couponCountdownTimer != null){
            couponCountdownTimer.shutdown();
            couponCountdownTimer = null;
        }
    }
}
