/*
 * Shows a full-screen membership purchase dialog whose picture, chosen by the activity's requested
 * orientation, opens a payment dialog when tapped. getInstance packs the course id, course name
 * and purchase button bean into arguments, and initPageArguments unpacks them. initView wires the
 * clicks, logs show and click analytics, and sets button visibility from the style. The dialog
 * registers with the event bus in initView, unregisters in onDestroyView, and closes itself when a
 * payment event of type 3 arrives. The close and back buttons both run the optional CloseListener
 * before dismissing.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.PageAnalyticsTracker;
import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.eventbus.PaySuccessEvent;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogMembershipPurchaseFragment extends BaseDialogFragment {

    public static final String ARG_COURSE_ID = "argCourseId";
    public static final String ARG_COURSE_NAME = "argCourseName";
    public static final int STYLE_SHOW_CLOSE = 0;//固定显示关闭按钮
    public static final int STYLE_SHOW_BACK = 1;//固定显示返回按钮

    private PurchaseButtonBean purchaseButtonBean;
    private String courseId, courseName;
    /**
     * Defaults to 0, which is STYLE_SHOW_CLOSE. It is read in initView for button visibility and
     * in getBackgroundTransparent, so setFragmentStyle must be called before the view is created.
     * Any value other than the two constants hides both buttons.
     */
    private int mStyle;

    public static DialogMembershipPurchaseFragment getInstance(PurchaseButtonBean purchaseButtonBean, String courseId, String courseName){
        DialogMembershipPurchaseFragment dialogMembershipPurchaseFragment = new DialogMembershipPurchaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_COURSE_ID, courseId);
        bundle.putString(ARG_COURSE_NAME, courseName);
        // The bean travels as a Serializable under a literal key that initPageArguments reads
        // back, so both places must use the same string.
        bundle.putSerializable("argPurchaseButton", purchaseButtonBean);
        dialogMembershipPurchaseFragment.setArguments(bundle);
        return dialogMembershipPurchaseFragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        // initView dereferences purchaseButtonBean, so the dialog requires a non-null bean passed
        // through getInstance.
        if(arguments != null){
            courseId = arguments.getString(ARG_COURSE_ID);
            courseName = arguments.getString(ARG_COURSE_NAME);
            purchaseButtonBean = (PurchaseButtonBean) arguments.getSerializable("argPurchaseButton");
        }
    }

    @Override
    public void initView(View view) {
        EventBusUtil.register(this);
        // recordCode is the current activity's page variable when that activity implements
        // PageAnalyticsTracker, and an empty string otherwise. The click lambda below captures it,
        // so taps log the value from show time.
        Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
        String recordCode;
        if(currentActivity instanceof PageAnalyticsTracker){
            recordCode = ((PageAnalyticsTracker)currentActivity).getPageVariable();
        } else {
            recordCode = "";
        }
        // The member price is turned into text by concatenating it with an empty string before it
        // is logged.
        EventAnalyticsUtil.memberPurchaseDialogShow(purchaseButtonBean.getProduct_id(), purchaseButtonBean.getTitle(), purchaseButtonBean.getMember_price() + "", courseId, courseName, recordCode);
        TaEventUtil.memberPurchaseDialogShow(purchaseButtonBean.getProduct_id(), purchaseButtonBean.getTitle(), purchaseButtonBean.getMember_price() + "", courseId, courseName, recordCode);
        ImageView coursePurchasePicView = view.findViewById(R.id.iv_course_purchase_pic);
        coursePurchasePicView.setOnClickListener(v -> {
            // The payment dialog is shown through the child fragment manager, so it belongs to
            // this fragment.
            FragmentController.showDialogFragment(getChildFragmentManager(), DialogPaymentFragment.getInstance(purchaseButtonBean));
            EventAnalyticsUtil.memberPurchaseDialogButtonClick(purchaseButtonBean.getProduct_id(), purchaseButtonBean.getTitle(), purchaseButtonBean.getMember_price() + "", courseId, courseName, recordCode, purchaseButtonBean);
            TaEventUtil.memberPurchaseDialogButtonClick(purchaseButtonBean.getProduct_id(), purchaseButtonBean.getTitle(), purchaseButtonBean.getMember_price() + "", courseId, courseName, recordCode, purchaseButtonBean);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        String purchasePicUrl = null;
        if(getActivity() != null){
            // Only SCREEN_ORIENTATION_LANDSCAPE and SCREEN_ORIENTATION_USER_LANDSCAPE pick the
            // horizontal popup. Any other requested value, including sensor or unspecified, picks
            // the vertical one. With no host activity, the URL passed to the loader stays null.
            purchasePicUrl = getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE ? purchaseButtonBean.getHorizontal_popup() : purchaseButtonBean.getVertical_popup();
        }
        PictureLoadManager.loadPicture(new AhaschoolHost(this), purchasePicUrl, "1", coursePurchasePicView);
        view.findViewById(R.id.iv_course_purchase_close_btn).setOnClickListener(v -> {
            closePage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.iv_course_purchase_back_btn).setOnClickListener(v -> {
            closePage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Visibility is applied once here, so changing mStyle later does not update the buttons.
        view.findViewById(R.id.iv_course_purchase_close_btn).setVisibility(mStyle == STYLE_SHOW_CLOSE ? View.VISIBLE : View.GONE);//关闭按钮
        view.findViewById(R.id.iv_course_purchase_back_btn).setVisibility(mStyle == STYLE_SHOW_BACK ? View.VISIBLE : View.GONE);//返回按钮
        showBlueFilterView();
    }

    /**
     * 退出当前页面
     */
    protected void closePage() {
        // The listener fires only on these button-driven closes, not when a payment event
        // dismisses the dialog.
        if(closeListener != null){
            closeListener.onClose();
        }
        dismissAllowingStateLoss();
    }

    /**
     * 设置页面样式
     */
    public void setFragmentStyle(int style){
        mStyle = style;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so the subscriber is dropped when the view
        // goes away.
        EventBusUtil.unregister(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_membership_purchase;
    }

    @Override
    protected Integer getLayoutHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public Float getBackgroundTransparent() {
        // The back style gets a fully transparent backdrop; every other style gets 0.8.
        return mStyle == STYLE_SHOW_BACK ? 0f : 0.8f;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessful(final PaySuccessEvent paySuccessEvent) {
        // Only events whose type equals 3 close the dialog, and every other type is ignored. This
        // runs on the main thread, as the subscription declares.
        if(ObjectUtil.equals(paySuccessEvent.type, 3)){
            dismissAllowingStateLoss();
        }
    }

    private CloseListener closeListener;

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public interface CloseListener{
        void onClose();
    }
}
