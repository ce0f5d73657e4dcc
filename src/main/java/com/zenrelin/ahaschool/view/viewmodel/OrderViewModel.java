/*
 * Wraps the order endpoints used during purchase: price calculation, order creation, coupon
 * lookup, cancellation, and a payment status check for QR code payments. Price calculation and
 * order creation share generateOrderRequest, which builds the request from the purchase button,
 * the address and the current user's info. Each instance method enqueues an asynchronous call and
 * returns a new LiveData that receives the wrapped response, whether the call succeeds or not. The
 * static payment check reports through EventBus instead, so listeners for the Wechat and Alipay
 * result events receive its outcome.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.UserAddressBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.business.order.bean.CouponBean;
import com.zenrelin.ahaschool.basic.business.order.bean.CreateOrderBean;
import com.zenrelin.ahaschool.basic.business.order.request.CancelOrderRequest;
import com.zenrelin.ahaschool.basic.business.order.request.OrderRequest;
import com.zenrelin.ahaschool.basic.business.order.response.CalculateOrderPriceResponse;
import com.zenrelin.ahaschool.basic.business.order.response.CouponListResponse;
import com.zenrelin.ahaschool.basic.business.order.response.CreateOrderResponse;
import com.zenrelin.ahaschool.basic.business.order.response.OrderInfoResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CalculateOrderPriceBean;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.eventbus.AliPayResultEvent;
import com.zenrelin.ahaschool.eventbus.WechatPayResultEvent;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.UserInfoManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OrderViewModel extends BaseViewModel {

    public MutableLiveData<ViewModelResponse<CreateOrderBean>> createOrder(float orderPrice,
                                                                           PurchaseButtonBean purchaseButtonBean,
                                                                           UserAddressBean userAddressBean,
                                                                           String payment_from,
                                                                           String coupon_id) {
        final MutableLiveData result = new MutableLiveData();
        // Unlike calculateOrderPrice, this passes the coupon through, so the request carries
        // coupon_id whenever the coupon id is non-empty.
        OrderRequest orderRequest = generateOrderRequest(orderPrice, purchaseButtonBean, userAddressBean, payment_from, coupon_id);
        Api.getService().createOrder(orderRequest).clone()
                .enqueue(new AppBusinessCallback<CreateOrderResponse>() {
                    @Override
                    public void onBusinessResponse(CreateOrderResponse createOrderResponse, boolean isOkResponse) {
                        super.onBusinessResponse(createOrderResponse, isOkResponse);
                        result.setValue(new ViewModelResponse<>(createOrderResponse));
                    }
                });
        return result;
    }

    public MutableLiveData<ViewModelResponse<CalculateOrderPriceBean>> calculateOrderPrice(float orderPrice,
                                                                                            PurchaseButtonBean purchaseButtonBean,
                                                                                            UserAddressBean userAddressBean,
                                                                                            String payment_from) {
        final MutableLiveData result = new MutableLiveData();
        // Passes null for the coupon, so coupon_id stays unset in the price calculation request.
        OrderRequest orderRequest = generateOrderRequest(orderPrice, purchaseButtonBean, userAddressBean, payment_from, null);
        Api.getService().calculateOrderPrice(orderRequest).clone()
                .enqueue(new AppBusinessCallback<CalculateOrderPriceResponse>() {
                    @Override
                    public void onBusinessResponse(CalculateOrderPriceResponse calculateOrderPriceResponse, boolean isOkResponse) {
                        super.onBusinessResponse(calculateOrderPriceResponse, isOkResponse);
                        result.setValue(new ViewModelResponse<>(calculateOrderPriceResponse));
                    }
                });
        return result;
    }

    public MutableLiveData<ViewModelResponse<ArrayList<CouponBean>>> loadCouponListData(String product_id) {
        final MutableLiveData result = new MutableLiveData();
        // Only the product id varies between calls; the second argument is always "3".
        Api.getService().getCoupons(product_id, "3").clone()
                .enqueue(new AppBusinessCallback<CouponListResponse>() {
                    @Override
                    public void onBusinessResponse(CouponListResponse couponListResponse, boolean isOkResponse) {
                        super.onBusinessResponse(couponListResponse, isOkResponse);
                        result.setValue(new ViewModelResponse<>(couponListResponse));
                    }
                });
        return result;
    }

    public MutableLiveData<ViewModelResponse<BusinessBean>> cancelOrder(String order_id) {
        final MutableLiveData result = new MutableLiveData();
        CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
        cancelOrderRequest.order_id = order_id;
        // Precondition: getUserInfo() must return a user here, because its user_id is read
        // directly.
        cancelOrderRequest.user_id = UserInfoManager.getInstance().getUserInfo().user_id;
        Api.getService().cancelOrder(cancelOrderRequest).clone()
                .enqueue(new AppBusinessCallback<SimpleResponse>() {
                    @Override
                    public void onBusinessResponse(SimpleResponse cancelOrderResponse, boolean isOkResponse) {
                        super.onBusinessResponse(cancelOrderResponse, isOkResponse);
                        result.setValue(new ViewModelResponse<>(cancelOrderResponse));
                    }
                });
        return result;
    }

    /**
     * 生成下单请求数据
     *
     * @param orderPrice         订单金额
     * @param purchaseButtonBean 购买按钮信息
     * @param userAddressBean    用户地址
     * @param payment_from       支付方式
     * @param coupon_id          优惠券ID
     */
    private OrderRequest generateOrderRequest(float orderPrice, PurchaseButtonBean purchaseButtonBean, UserAddressBean userAddressBean, String payment_from, String coupon_id) {
        OrderRequest orderRequest = new OrderRequest();
        // The same precondition as in cancelOrder applies: the current user info must be present.
        orderRequest.user_id = UserInfoManager.getInstance().getUserInfo().user_id;
        // The order type, apply mode, order count and pattern are fixed for every request built
        // here. Only the price, product, option, payment source, app type, address and coupon
        // vary.
        orderRequest.order_type = "3";
        // The float is sent as its String.valueOf text. For example, 9.9f becomes "9.9" and 10f
        // becomes "10.0".
        orderRequest.order_price = String.valueOf(orderPrice);
        orderRequest.apply_mode = "3";
        orderRequest.payment_from = payment_from;
        orderRequest.order_count = "1";
        orderRequest.product_id = purchaseButtonBean.getProduct_id();
        orderRequest.pattern_id = "0";
        orderRequest.option_id = purchaseButtonBean.getOption_id();
        orderRequest.app_type = Build.getAppType();
        // The caller's address bean is used directly, so the contact defaults filled in below are
        // written onto that same object.
        orderRequest.address = userAddressBean;
        // A null address becomes an empty bean, so the contact fields below can still be filled
        // from the user's profile.
        if (orderRequest.address == null) {
            orderRequest.address = new UserAddressBean();
        }

        // The contact name and mobile fall back to the user's name and mobile independently, each
        // only when empty. A non-empty value from the address is kept.
        if (TextUtils.isEmpty(orderRequest.address.getContact_name())) {
            orderRequest.address.setContact_name(UserInfoManager.getInstance().getUserInfo().name);
        }
        if (TextUtils.isEmpty(orderRequest.address.getContact_mobile())) {
            orderRequest.address.setContact_mobile(UserInfoManager.getInstance().getUserInfo().mobile);
        }
        // An empty or null coupon id leaves coupon_id unset instead of sending an empty string.
        if (!TextUtils.isEmpty(coupon_id)) {
            orderRequest.coupon_id = coupon_id;
        }
        return orderRequest;
    }

    /**
     * Static, so it runs without a view model instance. It fetches the order once and maps
     * payment_from "22" to a Wechat result event and "23" to an Alipay result event. Any other
     * payment_from posts nothing. paymentType is passed into the event unchanged.
     */
    public static void checkPaymentStatusForQrcode(String payment_from, int paymentType, String orderId) {
        Api.getService().getOrderInfo(orderId).clone()
                .enqueue(new AppBusinessCallback<OrderInfoResponse>() {
                    @Override
                    public void onBusinessResponse(OrderInfoResponse orderInfoResponse, boolean isOkResponse) {
                        super.onBusinessResponse(orderInfoResponse, isOkResponse);
                        // The order counts as paid only when the response succeeded, carries data,
                        // and that data reports paid. Any failure counts as unpaid.
                        boolean isPaid = orderInfoResponse.success() && orderInfoResponse.data != null && orderInfoResponse.data.isPaid();
                        // The Wechat event takes an int status, 1 for paid and 2 otherwise, while
                        // the Alipay event takes the boolean directly.
                        if (TextUtils.equals(payment_from, "22")) {
                            //微信支付二维码支付返回
                            EventBus.getDefault().post(new WechatPayResultEvent(isPaid ? 1 : 2, paymentType));
                        } else if (TextUtils.equals(payment_from, "23")) {
                            //支付宝支付二维码支付返回
                            EventBus.getDefault().post(new AliPayResultEvent(isPaid, paymentType));
                        }
                    }
                });
    }
}
