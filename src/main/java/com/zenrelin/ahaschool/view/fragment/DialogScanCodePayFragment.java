/*
 * Shows a full-screen payment dialog that displays a QR code built from the given content, with a
 * logo and prompt chosen by the payment way code. Arguments are restored in initPageArguments
 * before initView reads them. The QR bitmap is generated once the image view has been measured, at
 * its measured size. When the view is destroyed, the order's QR payment status is checked with the
 * same payment way, type and order id.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppDialogFragment;
import com.zenrelin.ahaschool.databinding.DialogScanCodePayBinding;
import com.zenrelin.ahaschool.util.QrcodeUtil;
import com.zenrelin.ahaschool.view.viewmodel.OrderViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogScanCodePayFragment extends NewBaseAppDialogFragment<DialogScanCodePayBinding> {

    private static final String ARG_PAYMENT_WAY = "argPaymentWay";
    private static final String ARG_PAYMENT_TYPE = "argPaymentType";
    private static final String ARG_QRCODE_CONTENT = "argQrcodeContent";
    private static final String ARG_ORDER_ID = "argOrderId";

    /**
     * paymentWay is compared as a string code ("22" or "23"), while paymentType is an int passed
     * straight through to the payment status check.
     */
    private String paymentWay, qrcodeContent, orderId;
    private int paymentType;

    public static DialogScanCodePayFragment getInstance(String paymentWay, int paymentType, String qrcodeContent, String orderId){
        DialogScanCodePayFragment scanCodePayFragment = new DialogScanCodePayFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PAYMENT_WAY, paymentWay);
        bundle.putInt(ARG_PAYMENT_TYPE, paymentType);
        bundle.putString(ARG_QRCODE_CONTENT, qrcodeContent);
        bundle.putString(ARG_ORDER_ID, orderId);
        scanCodePayFragment.setArguments(bundle);
        return scanCodePayFragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            paymentWay = arguments.getString(ARG_PAYMENT_WAY);
            paymentType = arguments.getInt(ARG_PAYMENT_TYPE);
            qrcodeContent = arguments.getString(ARG_QRCODE_CONTENT);
            orderId = arguments.getString(ARG_ORDER_ID);
        }
    }

    @Override
    protected DialogScanCodePayBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogScanCodePayBinding.inflate(inflater, container, false);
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
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.7f;
    }

    @Override
    public void initView(View contentView) {
        viewBinding.ivScanCodePayClose.setOnClickListener(view -> {
            DialogScanCodePayFragment.this.dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Only "22" and "23" set a logo and prompt; any other code, including null, leaves the
        // layout's default image and text.
        if (TextUtils.equals(paymentWay, "22")) {
            viewBinding.ivScanCodePayLogo.setImageResource(R.drawable.scan_code_pay_wechat);
            viewBinding.tvScanCodePayText.setText(getString(R.string.scan_code_pay_text, "微信"));
        } else if (TextUtils.equals(paymentWay, "23")) {
            viewBinding.ivScanCodePayLogo.setImageResource(R.drawable.scan_code_pay_ali);
            viewBinding.tvScanCodePayText.setText(getString(R.string.scan_code_pay_text, "支付宝"));
        }
        // Before layout the measured size is 0, so QR generation waits for a global layout pass
        // that reports the real width and height.
        viewBinding.ivScanCodePayQrcode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = viewBinding.ivScanCodePayQrcode.getMeasuredWidth();
                int height = viewBinding.ivScanCodePayQrcode.getMeasuredHeight();
                // The bitmap is sized to the view's measured width and height, so the QR code
                // fills the image view exactly.
                viewBinding.ivScanCodePayQrcode.setImageBitmap(QrcodeUtil.generate(qrcodeContent, width, height));
                // Removed after the first pass so the QR code is generated once instead of again
                // on every later layout.
                viewBinding.ivScanCodePayQrcode.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Runs whenever the view is destroyed, whatever closed the dialog, and before super so the
        // argument fields are used while the fragment is still in this state.
        OrderViewModel.checkPaymentStatusForQrcode(paymentWay, paymentType, orderId);
        super.onDestroyView();
    }
}
