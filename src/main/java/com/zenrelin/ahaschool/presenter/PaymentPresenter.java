/*
 * Fetches the payment ways the server offers, keeps only enabled entries whose type is allowed for
 * the current product or channel, appends fixed extra entries for those cases, and hands the list
 * to the view. It also fetches a balance and passes its coin value to the view. Both requests are
 * enqueued asynchronously, and each callback checks the view field before using it, so a detached
 * view gets nothing. The isInitAction flag is not read here; it is passed back unchanged to
 * whichever balance callback fires.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.business.order.bean.BalanceBean;
import com.zenrelin.ahaschool.basic.business.order.bean.PaymentWayBean;
import com.zenrelin.ahaschool.basic.business.order.response.GetBalanceResponse;
import com.zenrelin.ahaschool.basic.business.order.response.PaymentWayResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.presenter.contract.PaymentContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentPresenter extends RxPresenter<PaymentContract.View> implements PaymentContract.Presenter {

    @Inject
    public PaymentPresenter() {
    }

    @Override
    public void getPaymentWay(PurchaseButtonBean purchaseButtonBean) {
        // The call is cloned before enqueue so each invocation enqueues its own copy of the call
        // object.
        Api.getService().getPaymentWay().clone().enqueue(new AppBusinessCallback<PaymentWayResponse>() {

            @Override
            public void onBusinessOk(PaymentWayResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // If the response or its data is null, the view gets neither a success nor a
                // failure callback.
                if (view != null && businessResponse != null && businessResponse.data != null) {
                    // The third accepted type is "1" when the app type equals "3", and "14"
                    // otherwise.
                    String noWechatPayType = TextUtils.equals(Build.getAppType(), "3") ? "1" : "14";
                    List<PaymentWayBean> paymentWayList = new ArrayList<>();
                    for (PaymentWayBean paymentWayBean : (List<PaymentWayBean>) (List) businessResponse.data) {
                        if (paymentWayBean.isEnable()) {
                            // Huawei products and large-screen channels keep only type "10". Other
                            // builds keep "10", "2" and noWechatPayType. Example: enabled types 2,
                            // 10 and 14 with an app type other than "3" are all kept, in server
                            // order, on a normal build. A Huawei build keeps only 10 and then
                            // appends 21.
                            if (Build.isHuaweiProduct(purchaseButtonBean) || Build.isLargeScreenChannel()) {
                                if (TextUtils.equals(paymentWayBean.type, "10")) {
                                    paymentWayList.add(paymentWayBean);
                                }
                            } else {
                                if (TextUtils.equals(paymentWayBean.type, "10") || TextUtils.equals(paymentWayBean.type, "2") || TextUtils.equals(paymentWayBean.type, noWechatPayType)) {
                                    paymentWayList.add(paymentWayBean);
                                }
                            }
                        }
                    }
                    // Extra entries are appended after filtering, so they always come last. The
                    // Huawei check is tested first, so a build where both checks are true gets
                    // only "21".
                    if (Build.isHuaweiProduct(purchaseButtonBean)) {
                        paymentWayList.add(new PaymentWayBean("21"));
                    } else if (Build.isLargeScreenChannel()) {
                        paymentWayList.add(new PaymentWayBean("22"));
                        paymentWayList.add(new PaymentWayBean("23"));
                    }
                    // The list can be empty when nothing passes the filter and neither extra
                    // branch applies; it is still delivered as a success.
                    view.getPaymentWaySuccessful(paymentWayList);

                }
            }

            @Override
            public void onBusinessException(PaymentWayResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null) {
                    view.getPaymentWayFail(businessResponse.message);
                }
            }
        });
    }

    @Override
    public void getBalance(final boolean isInitAction) {
        // The argument "2" is fixed, so every balance request sends the same value.
        Api.getService().getBalance("2").clone().enqueue(new AppBusinessCallback<GetBalanceResponse>() {

            @Override
            public void onBusinessOk(GetBalanceResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if (view != null) {
                    if (businessResponse != null && businessResponse.data != null) {
                        // Only the coin field of the data is forwarded; the rest of the balance
                        // data is dropped.
                        view.getBalanceSuccessful(((BalanceBean) businessResponse.data).coin, isInitAction);
                    }
                }
            }

            @Override
            public void onBusinessException(GetBalanceResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null) {
                    // The failure message is forwarded together with the same isInitAction flag,
                    // so the view can tell which request failed.
                    view.getBalanceFail(businessResponse.message, isInitAction);
                }
            }
        });
    }
}
