/*
 * Hosts a payment screen in a dialog whose shape follows the activity's requested orientation,
 * which is read once in onAttach. Landscape gets a full-screen, centered dialog holding
 * LandscapePaymentFragment. Any other orientation gets a bottom sheet of fixed height with a
 * translate animation, holding PaymentFragment. While the view exists, the dialog listens on the
 * event bus and closes itself on a successful payment event of type 1 or 3.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.eventbus.PaySuccessEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogPaymentFragment extends BaseDialogFragment {

    private PurchaseButtonBean purchaseButtonBean;
    /**
     * Defaults to true and is updated only in onAttach. The window getters and initView rely on
     * onAttach having run first, which the fragment lifecycle provides.
     */
    private boolean isLandscapeOrientation = true;

    public static DialogPaymentFragment getInstance(PurchaseButtonBean purchaseButtonBean) {
        DialogPaymentFragment dialogPaymentFragment = new DialogPaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("argPurchaseButton", purchaseButtonBean);
        dialogPaymentFragment.setArguments(bundle);
        return dialogPaymentFragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            purchaseButtonBean = (PurchaseButtonBean) arguments.getSerializable("argPurchaseButton");
        }
    }

    @Override
    protected Integer getLayoutWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutHeight() {
        return isLandscapeOrientation ? WindowManager.LayoutParams.MATCH_PARENT : (int) getResources().getDimension(R.dimen.bottom_sheet_dialog_height);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() != null) {
            int activityOrientation = getActivity().getRequestedOrientation();
            // Only the two fixed landscape constants count. Any other requested orientation, such
            // as sensor landscape or unspecified, yields the bottom-sheet layout. Without an
            // activity, the default of true stays.
            isLandscapeOrientation = activityOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    || activityOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
        }
    }

    @Override
    protected Integer getGravity() {
        return isLandscapeOrientation ? Gravity.CENTER : Gravity.BOTTOM;
    }

    @Override
    protected Integer getWindowAnimations() {
        // Only the portrait bottom sheet gets the translate animation style; landscape returns
        // null.
        return isLandscapeOrientation ? null : R.style.DialogTranslateTopBottomAnimTheme;
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_payment;
    }

    @Override
    public void initView(final View root) {
        // Registered here and unregistered in onDestroyView, so a recreated view registers again
        // and events arrive only while a view exists.
        EventBusUtil.register(this);
        root.findViewById(R.id.iv_dialog_payment_close).setOnClickListener((v) -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The purchaseButtonBean from the arguments goes to whichever child fragment the
        // orientation selects. The child fragment manager places it in the container, so it
        // follows this dialog's lifecycle.
        BaseMvpFragment paymentFragment = isLandscapeOrientation ? LandscapePaymentFragment.getInstance(purchaseButtonBean) : PaymentFragment.getInstance(purchaseButtonBean);
        FragmentController.initFragment(getChildFragmentManager(), paymentFragment, R.id.fl_dialog_payment_fragment_container);
        showBlueFilterView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessful(PaySuccessEvent paySuccessEvent) {
        // Delivered on the main thread. Only payment types 1 and 3 close the dialog; any other
        // type leaves it open.
        if (ObjectUtil.equals(paySuccessEvent.type, Integer.valueOf(1))
                || ObjectUtil.equals(paySuccessEvent.type, Integer.valueOf(3))) {
            dismissAllowingStateLoss();
        }
    }
}
