/*
 * Sends order-creation and price-calculation requests and exposes each asynchronous result as
 * LiveData. Both public methods build their request through generateOrderRequest and enqueue a
 * call from Api.getService(). Each returns a fresh MutableLiveData immediately, and the response
 * arrives later wrapped in a ViewModelResponse. Callers therefore have to observe the returned
 * LiveData to get the result. Only createOrder can send a coupon id.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.UserAddressBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.business.order.bean.CreateOrderBean;
import com.zenrelin.ahaschool.basic.business.order.request.OrderRequest;
import com.zenrelin.ahaschool.basic.business.order.response.CreateOrderResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CalculateOrderPriceBean;
import com.zenrelin.ahaschool.basic.business.order.response.CalculateOrderPriceResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.UserInfoManager;

public class CreateOrderViewModel extends BaseViewModel {

    public MutableLiveData<ViewModelResponse<CreateOrderBean>> createOrder(float priceTotal, PurchaseButtonBean purchaseButtonBean, UserAddressBean userAddressBean, String paymentFrom, String couponId) {
        final MutableLiveData<ViewModelResponse<CreateOrderBean>> result = new MutableLiveData<>();
        OrderRequest orderRequest = generateOrderRequest(priceTotal, purchaseButtonBean, userAddressBean, paymentFrom, couponId);
        // Each invocation creates its own LiveData, so earlier results are not shared or
        // overwritten. clone() enqueues a fresh copy of the call instead of the one returned by
        // the service.
        Api.getService().createOrder(orderRequest).clone().enqueue(new AppBusinessCallback<CreateOrderResponse>() {
            @Override
            public void onBusinessResponse(CreateOrderResponse createOrderResponse, boolean isPostRequest) {
                super.onBusinessResponse(createOrderResponse, isPostRequest);
                // The value is set only in onBusinessResponse, so on any other outcome the
                // LiveData receives nothing. setValue relies on this callback running on the main
                // thread.
                result.setValue(new ViewModelResponse<>(createOrderResponse));
            }
        });
        return result;
    }

    public MutableLiveData<ViewModelResponse<CalculateOrderPriceBean>> calculateOrderPrice(float priceTotal, PurchaseButtonBean purchaseButtonBean, UserAddressBean userAddressBean, String paymentFrom) {
        final MutableLiveData<ViewModelResponse<CalculateOrderPriceBean>> result = new MutableLiveData<>();
        // Price calculation always passes a null coupon, so coupon_id is never set on this
        // request.
        OrderRequest orderRequest = generateOrderRequest(priceTotal, purchaseButtonBean, userAddressBean, paymentFrom, null);
        Api.getService().calculateOrderPrice(orderRequest).clone().enqueue(new AppBusinessCallback<CalculateOrderPriceResponse>() {
            @Override
            public void onBusinessResponse(CalculateOrderPriceResponse calculateOrderPriceResponse, boolean isPostRequest) {
                super.onBusinessResponse(calculateOrderPriceResponse, isPostRequest);
                result.setValue(new ViewModelResponse<>(calculateOrderPriceResponse));
            }
        });
        return result;
    }

    /**
     * order_type, apply_mode, order_count and pattern_id are fixed strings. The price is sent as a
     * string: 99.9f becomes "99.9" and 100f becomes "100.0". getUserInfo() must not return null,
     * since user_id, name and mobile are all read from it.
     */
    private OrderRequest generateOrderRequest(float priceTotal, PurchaseButtonBean purchaseButtonBean, UserAddressBean userAddressBean, String paymentFrom, String couponId) {
        OrderRequest orderRequest = new OrderRequest();
        orderRequest.user_id = UserInfoManager.getInstance().getUserInfo().user_id;
        orderRequest.order_type = "3";
        orderRequest.order_price = String.valueOf(priceTotal);
        orderRequest.apply_mode = "3";
        orderRequest.payment_from = paymentFrom;
        orderRequest.order_count = "1";
        orderRequest.product_id = purchaseButtonBean.getProduct_id();
        orderRequest.pattern_id = "0";
        orderRequest.option_id = purchaseButtonBean.getOption_id();
        orderRequest.app_type = Build.getAppType();

        // The caller's address bean is used directly, so any contact fields filled in below are
        // written into the caller's object. A null address is replaced with a blank bean, which
        // then receives the fallbacks.
        if ((orderRequest.address = userAddressBean) == null) {
            orderRequest.address = new UserAddressBean();
        }
        // A null or empty contact name or mobile falls back to the logged-in user's profile
        // values.
        if (TextUtils.isEmpty(orderRequest.address.getContactName())) {
            orderRequest.address.setContactName(UserInfoManager.getInstance().getUserInfo().name);
        }
        if (TextUtils.isEmpty(orderRequest.address.getContactMobile())) {
            orderRequest.address.setContactMobile(UserInfoManager.getInstance().getUserInfo().mobile);
        }
        // A null or empty coupon id leaves coupon_id unset. Any other value is sent as given,
        // including "-1".
        if (!TextUtils.isEmpty(couponId)) {
            orderRequest.coupon_id = couponId;
        }
        return orderRequest;
    }

}
