/*
 * Opens the scan-code payment dialog for a QR payment, passing the result from the payment
 * certificate and the order number.
 */
package com.zenrelin.ahaschool.util;

import androidx.fragment.app.FragmentActivity;

import com.zenrelin.ahaschool.basic.business.order.bean.PaymentCertBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.view.fragment.DialogScanCodePayFragment;

public class AliPayUtil {
    /**
     * Static helper only, so it cannot be instantiated.
     */
    private AliPayUtil() {

    }

    public static void onAliQrcodePay(FragmentActivity fragmentActivity, PaymentCertBean paymentCertBean, String orderNo, int mPayChannel) {
        // A missing or finishing activity skips the dialog, so nothing is shown on an activity
        // that is going away.
        if (fragmentActivity == null || fragmentActivity.isFinishing()) {
            return;
        }
        // paymentCertBean and its data field are dereferenced without a check, so both must be
        // non-null.
        DialogScanCodePayFragment dialogScanCodePayFragment = DialogScanCodePayFragment.getInstance("23", mPayChannel, paymentCertBean.data.result, orderNo);
        FragmentController.showDialogFragment(fragmentActivity.getSupportFragmentManager(), dialogScanCodePayFragment);
    }
}
