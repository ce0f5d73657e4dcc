/*
 * Drives a landscape checkout panel for one purchase button: it loads the payment methods, the
 * account balance when balance payment is offered, and the coupon list, computes the amount due,
 * creates an order and hands it to the chosen payment channel. Loading runs as a chain: initData
 * asks the presenter for methods, getPaymentWaySuccessful either fetches the balance or goes
 * straight to loadCouponData, and the coupon callback calls handleAmountDetails to set the coupon
 * label and confirm button. Confirming passes through a balance check when balance payment is
 * chosen, then createOrder and createOrderSuccessful, which branches on paymentWay. Channel
 * results arrive as EventBus events or from the Alipay worker thread and end in onPaySuccessful or
 * onPayFail. The fields paymentWay, selectCoupon, balance, productPrice and needPayPrice are read
 * and written across all of these steps.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.alipay.sdk.app.PayTask;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.base.PageAnalyticsTracker;
import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.business.order.bean.CouponBean;
import com.zenrelin.ahaschool.basic.business.order.bean.CreateOrderBean;
import com.zenrelin.ahaschool.basic.business.order.bean.PaymentCertBean;
import com.zenrelin.ahaschool.basic.business.order.bean.PaymentWayBean;
import com.zenrelin.ahaschool.basic.business.order.response.CreateOrderResponse;
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.basic.view.common.processor.LoadingViewProcessor;
import com.zenrelin.ahaschool.eventbus.AliPayResultEvent;
import com.zenrelin.ahaschool.eventbus.HuaweiPayResultEvent;
import com.zenrelin.ahaschool.eventbus.PaySuccessEvent;
import com.zenrelin.ahaschool.eventbus.WechatPayResultEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.PaymentPresenter;
import com.zenrelin.ahaschool.presenter.contract.PaymentContract;
import com.zenrelin.ahaschool.util.AliPayUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.HuaweiSdkManager;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.util.WechatSdkUtil;
import com.zenrelin.ahaschool.view.adapter.LandscapePaymentWayRecyclerAdapter;
import com.zenrelin.ahaschool.view.viewmodel.OrderViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements the presenter's view callbacks for payment methods and balance, while coupons, order
 * creation and cancellation go through OrderViewModel LiveData observed with this fragment as
 * owner.
 */
public class LandscapePaymentFragment extends BaseMvpFragment<PaymentPresenter> implements PaymentContract.View {

    /**
     * Request code for the coupon list page; onActivityResult only handles results carrying this
     * code.
     */
    private final static int REQUEST_COUPON_LIST = 1;

    /**
     * Coupons from the latest load, handed to the coupon list page; null until the first coupon
     * callback.
     */
    private ArrayList<CouponBean> couponList;
    private CouponBean selectCoupon;
    private boolean isIncludeBalancePaymentWay;
    /**
     * Last fetched balance; stays 0 until getBalanceSuccessful runs.
     */
    private float balance;
    private float productPrice;
    /**
     * Amount after the coupon, recomputed by handleAmountDetails and sent with createOrder and the
     * balance check.
     */
    private float needPayPrice;

    private LinearLayout llContentContainer;
    private List<PaymentWayBean> paymentWayList;
    private LandscapePaymentWayRecyclerAdapter paymentWayAdapter;
    private RecyclerView recyclerView;
    private TextView tvConfirm;
    private PurchaseButtonBean purchaseButtonBean;
    private OrderViewModel orderViewModel;
    /**
     * Kept after order creation so the unpaid dialog can cancel or retry the same order; cleared
     * after a successful cancel.
     */
    private CreateOrderResponse createOrderResponse;
    /**
     * Type code of the checked method; empty until getPaymentWaySuccessful picks one, which the
     * confirm button checks before doing anything.
     */
    private String paymentWay;

    /**
     * The bean is stored under "argPurchaseButton", the same key initPageArguments reads, so both
     * must change together.
     */
    public static LandscapePaymentFragment getInstance(PurchaseButtonBean purchaseButtonBean) {
        LandscapePaymentFragment landscapePaymentFragment = new LandscapePaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("argPurchaseButton",purchaseButtonBean);
        landscapePaymentFragment.setArguments(bundle);
        return landscapePaymentFragment;
    }

    @Override
    protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        if(bundle!=null){
            purchaseButtonBean = (PurchaseButtonBean) bundle.getSerializable("argPurchaseButton");
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WechatSdkUtil.resetWechatRequestScene();
    }

    @Override
    public void onResume() {
        super.onResume();
        WechatSdkUtil.progressWechatRequestScene();
    }

    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroy; the three @Subscribe handlers only
        // receive payment results in between.
        EventBusUtil.register(this);
        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        view.findViewById(R.id.tv_payment_coupon_text).setOnClickListener(v -> {
            showCouponListPage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        llContentContainer = view.findViewById(R.id.ll_landscape_payment_content_container);
        tvConfirm = getView().findViewById(R.id.tv_payment_confirm);
        tvConfirm.setOnClickListener(v -> {
            // Without a chosen method the click only shows a toast; no order is created and no pay
            // analytics event is sent.
            if (TextUtils.isEmpty(paymentWay)) {
                CommonUtil.showToast(App.getInstance().getApplicationContext(), "请选择支付方式");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Activity topActivity = ActivityStackManager.getInstance().currentActivity();
            // Uses the top activity's page variable when it implements PageAnalyticsTracker,
            // otherwise an empty page name.
            String pageName = topActivity instanceof PageAnalyticsTracker ? ((PageAnalyticsTracker) topActivity).getPageVariable() : "";
            EventAnalyticsUtil.onPayEvent(purchaseButtonBean.getProduct_id(), purchaseButtonBean.getTitle(), productPrice + "", paymentWay, pageName);
            TaEventUtil.onPayEvent(purchaseButtonBean.getProduct_id(), purchaseButtonBean.getTitle(), productPrice + "", paymentWay, pageName);
            // "10" 为余额支付
            if (TextUtils.equals(paymentWay, "10")) {
                // The balance is fetched again with false so getBalanceSuccessful compares the
                // fresh value with needPayPrice before any order is created.
                showProgressDialog();
                presenter.getBalance(false);
            } else {
                showProgressDialog();
                createOrder();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        paymentWayList = new ArrayList<>();

        // A tap recomputes with false, so the automatic switch away from balance payment does not
        // run and balance stays selectable when short; the confirm text then shows the
        // insufficient-balance string.
        paymentWayAdapter = new LandscapePaymentWayRecyclerAdapter(getContext(), paymentWayList, (item, position) -> {
            if(item!=null){
                PaymentWayBean paymentWayBean = item;
                setCheckPaymentWay(paymentWayBean.type);
                handleAmountDetails(false);
            }
        });
        recyclerView.setAdapter(paymentWayAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Cleared so a reload picks the first listed method again in getPaymentWaySuccessful.
        paymentWay = "";
        // Button type 3 is priced with the member price, every other type with the lowest buy
        // price.
        productPrice = purchaseButtonBean.getButton_type()==3 ? purchaseButtonBean.getMember_price() : purchaseButtonBean.getBuy_lowest_price();
        showLoadingView();
        presenter.getPaymentWay(purchaseButtonBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_landscape_payment;
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        // Reloading restarts the whole chain from the payment method request.
        initData();
    }

    @Override
    public void showLoadingView() {
        // No super call here: the processor's container is shrunk to wrap content and aligned with
        // its parent, and the content stays hidden until hideLoadingView shows it again.
        loadingViewProcessor.showLoadingView(android.R.color.transparent, LoadingViewProcessor.Theme.ORIGINAL);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loadingViewProcessor.getLoadingContainer().getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.alignWithParent = true;
        loadingViewProcessor.getLoadingContainer().setLayoutParams(layoutParams);
        llContentContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingView() {
        super.hideLoadingView();
        llContentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyDataView(String emptyTips) {
        super.showEmptyDataView(emptyTips);
        llContentContainer.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXPayResult(final WechatPayResultEvent wechatPayResultEvent) {
        if (wechatPayResultEvent == null) {
            return;
        }
        // Events whose type is neither 1 nor 3 are ignored; a result of 1 counts as success, any
        // other value as failure.
        if (wechatPayResultEvent.type == 1 || wechatPayResultEvent.type == 3) {
            if (wechatPayResultEvent.result == 1) {
                onPaySuccessful();
            } else {
                onPayFail();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAliPayResult(final AliPayResultEvent aliPayResultEvent) {
        if (aliPayResultEvent == null) {
            return;
        }
        if (aliPayResultEvent.type == 1 || aliPayResultEvent.type == 3) {
            // Success if the event's flag is set or its result map carries resultStatus "9000"; a
            // null map with the flag unset is a failure.
            if (aliPayResultEvent.success || (aliPayResultEvent.result != null && TextUtils.equals(aliPayResultEvent.result.get("resultStatus"), "9000"))) {
                onPaySuccessful();
            } else {
                onPayFail();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHuaweiPayResult(final HuaweiPayResultEvent paySuccessEvent) {
        if (paySuccessEvent == null) {
            return;
        }
        if (paySuccessEvent.type == 1 || paySuccessEvent.type == 3) {
            if (paySuccessEvent.success) {
                onPaySuccessful();
            } else {
                onPayFail();
            }
        }
    }

    @Override
    public void getPaymentWaySuccessful(List<PaymentWayBean> paymentWayList) {
        // Looks for the balance entry "10": for button type 3 it is removed and no balance is
        // fetched, otherwise a balance fetch is flagged. The break right after the removal stops
        // the for-each before its iterator advances over the changed list.
        for (PaymentWayBean paymentWayBean : paymentWayList) {
            if(!TextUtils.equals(paymentWayBean.type, "10")){
                continue;
            }
            if(purchaseButtonBean.getButton_type()==3){
                paymentWayList.remove(paymentWayBean);
                isIncludeBalancePaymentWay = false;
            } else {
                isIncludeBalancePaymentWay = true;
            }
            break;
        }
        // The first entry becomes the default only when nothing is chosen yet; handleAmountDetails
        // may still move off balance payment later.
        if (TextUtils.isEmpty(paymentWay)) {
            paymentWay = paymentWayList.get(0).type;
        }
        // The list object handed to the adapter in initView is refilled in place rather than
        // replaced.
        this.paymentWayList.clear();
        this.paymentWayList.addAll(paymentWayList);
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // The list is as wide as all items side by side: for example 3 items at 120.5 px give
        // 361.5, rounded up to 362.
        layoutParams.width = (int) Math.ceil(getResources().getDimension(R.dimen.landscape_payment_way_item_width)*this.paymentWayList.size());
        recyclerView.setLayoutParams(layoutParams);
        // With balance offered, the chain continues in getBalanceSuccessful with true; otherwise
        // it checks the method and loads coupons directly.
        if (isIncludeBalancePaymentWay) {
            presenter.getBalance(true);
        } else {
            setCheckPaymentWay(paymentWay);
            loadCouponData(purchaseButtonBean.getProduct_id(), true);
        }
    }

    @Override
    public void getPaymentWayFail(String msg) {
        hideLoadingView();
        showEmptyDataView(msg);
    }

    @Override
    public void getBalanceSuccessful(float balance, boolean isGetPaymentListAction) {
        this.balance = balance;
        paymentWayAdapter.setBalance(balance);
        // true means this call is part of the initial load chain, so it goes on to coupons, which
        // end with hideLoadingView.
        if (isGetPaymentListAction) {
            setCheckPaymentWay(paymentWay);
            loadCouponData(purchaseButtonBean.getProduct_id(), true);
        } else {
            paymentWayAdapter.notifyDataSetChanged();
            // Confirm path: with balance 50 and needPayPrice 79 the recharge page opens and no
            // order is made; a balance equal to the price creates the order.
            if(balance < needPayPrice){
                hideProgressDialog();
                CommonPageExchange.showWebView(new AhaschoolHost(this), "", ConfigInfoManager.getInstance().getAccountRechargeUrl());
            }else {
                createOrder();
            }
        }
    }

    @Override
    public void getBalanceFail(String msg, boolean isGetPaymentListAction) {
        // A failure while loading replaces the panel with the empty view; a failure on confirm
        // only shows a toast and leaves the panel usable.
        if (isGetPaymentListAction) {
            hideLoadingView();
            showEmptyDataView(msg);
        } else {
            hideProgressDialog();
            CommonUtil.showToast(App.getInstance().getApplicationContext(), msg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COUPON_LIST && data != null) {
            CouponBean resultCoupon = (CouponBean) data.getSerializableExtra("resultSelectedCouponBean");
            // The coupon is replaced, and the amount recomputed, when the old or new coupon is
            // null or their ids differ; picking the same coupon returns without recomputing.
            if (selectCoupon == null || resultCoupon == null || !TextUtils.equals(selectCoupon.coupon_id, resultCoupon.coupon_id)) {
                selectCoupon = resultCoupon;
            } else {
                return;
            }
            handleAmountDetails(false);
        }
    }

    /**
     * 获取优惠券列表
     *
     * @param product_id    课程ID或会员ID
     */
    private void loadCouponData(String product_id, boolean isInitAction) {
        // This callback is the last step of the load chain, so it hides the loading view. Only the
        // first coupon decides whether a coupon applies: the list counts as empty when null,
        // empty, or when its first entry is invalid or has a status other than 1.
        orderViewModel.loadCouponListData(product_id).observe(this, listViewModelResponse -> {
            hideLoadingView();
            couponList = listViewModelResponse.getData();
            boolean isEmpty;
            if(listViewModelResponse.getData()==null || listViewModelResponse.getData().isEmpty()){
                isEmpty = true;
            } else {
                isEmpty = !listViewModelResponse.getData().get(0).is_valid || listViewModelResponse.getData().get(0).status!=1;
            }
            // The first coupon is auto-selected only when the button allows coupons; otherwise any
            // earlier choice is dropped.
            if (purchaseButtonBean.canUseCoupon()  && !isEmpty) {
                selectCoupon = couponList.get(0);
            } else {
                selectCoupon = null;
            }
            handleAmountDetails(isInitAction);
        });
    }

    /**
     * 创建订单
     */
    private void createOrder() {
        // Sends the coupon-reduced needPayPrice and the selected coupon id, or null without a
        // coupon.
        orderViewModel.createOrder(needPayPrice, purchaseButtonBean, null, paymentWay, selectCoupon != null ? selectCoupon.coupon_id : null).observe(this, response -> {
            if (response.success()) {
                createOrderSuccessful((CreateOrderResponse) response.getResponse());
            } else {
                createOrderFail(response.getErrorMsg());
            }
        });
    }

    //创建订单成功
    private void createOrderSuccessful(CreateOrderResponse createOrderResponse) {
        // The progress dialog closes on every outcome; a response without data ends here silently.
        hideProgressDialog();
        if (createOrderResponse == null || createOrderResponse.data == null) {
            return;
        }
        this.createOrderResponse = createOrderResponse;
        boolean isOrderPaid = TextUtils.equals(createOrderResponse.data.order_status, "3");
        // An order status of "3", or an order price of 0 or less, skips the payment channel and
        // goes straight to success.
        if (isOrderPaid || (createOrderResponse.data.order_price != null && createOrderResponse.data.order_price <= 0)) {
            onPaySuccessful();
            return;
        }
        // Codes without a case, including "10", start no channel; for them only the check above
        // can lead to a result.
        switch (paymentWay) {
            case "2":
                onAliPay(createOrderResponse.paycert);
                break;
            case "1":
            case "14":
                onWXPay(createOrderResponse.paycert);
                break;
            case "21":
                onHuaweiPay(createOrderResponse.data);
                break;
            case "22":
                // Both QR branches pass the order id and 3 or 1, depending on whether the button
                // type is 3.
                WechatSdkUtil.onWechatQrcodePay(getActivity(),createOrderResponse.paycert, createOrderResponse.data.order_id,purchaseButtonBean.getButton_type()==3 ? 3 : 1);
                break;
            case "23":
                AliPayUtil.onAliQrcodePay(getActivity(),createOrderResponse.paycert, createOrderResponse.data.order_id,purchaseButtonBean.getButton_type()==3 ? 3 : 1);
                break;
        }
    }

    /**
     * 创建订单失败
     */
    private void createOrderFail(String errorMsg) {
        // A failed order also reloads the coupons with false when one was selected, so the
        // selection and amount are rebuilt from fresh data.
        hideProgressDialog();
        CommonUtil.showToast(App.getInstance().getApplicationContext(), errorMsg);
        if (selectCoupon != null) {
            loadCouponData(purchaseButtonBean.getProduct_id(), false);
        }
    }

    /**
     * Keeps the field and the adapter's checked state in sync and redraws the whole list.
     */
    private void setCheckPaymentWay(final String paymentWay){
        this.paymentWay = paymentWay;
        paymentWayAdapter.setCheckPaymentWay(paymentWay);
        paymentWayAdapter.notifyDataSetChanged();
    }

    private void onAliPay(final PaymentCertBean paymentCertBean) {
        if (paymentCertBean != null) {
            // The Alipay SDK's payV2 blocks until the payment ends, so it runs on a worker thread
            // and posts results back with runOnUiThread.
            new AhaschoolThread(() -> {
                try {
                    // The pay string is the "package" field of the JSON held in the certificate's
                    // data.result.
                    JSONObject dataJsonObject = new JSONObject(paymentCertBean.data.result);
                    PayTask alipay = new PayTask(getActivity());
                    Map<String, String> result = alipay.payV2(dataJsonObject.optString("package"), true);
                    String resultStatus = (String) result.get("resultStatus");
                    if (TextUtils.equals(resultStatus, "9000")) {
                        getActivity().runOnUiThread(() -> onPaySuccessful());
                    } else {
                        getActivity().runOnUiThread(() -> onPayFail());
                        Logger.info("支付宝支付失败" + resultStatus);
                    }
                } catch (Exception e) {
                    // On a parse or SDK exception it only logs, and neither onPaySuccessful nor
                    // onPayFail runs.
                    Logger.error("支付宝支付", e);
                }
            }).start();
        }
    }

    private void onWXPay(final PaymentCertBean paymentCertBean) {
        if (paymentCertBean != null) {
            // When WeChat is missing the order stays unpaid with only a toast; the progress dialog
            // was already closed by createOrderSuccessful.
            if (!WechatSdkUtil.isInstalled(getContext())) {
                CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.wechat_uninstalled_tips);
                return;
            }
            try {
                JSONObject payJsonObject = new JSONObject(paymentCertBean.data.result);
                // Rebuilds the request from the server JSON, renaming paySign to sign; appid is
                // copied with opt, so its original JSON type is kept instead of being turned into
                // a string.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("partnerid", payJsonObject.optString("partnerid"));
                jsonObject.put("prepayid", payJsonObject.optString("prepayid"));
                jsonObject.put("noncestr", payJsonObject.optString("noncestr"));
                jsonObject.put("timestamp", payJsonObject.optString("timestamp"));
                jsonObject.put("sign", payJsonObject.optString("paySign"));
                jsonObject.put("appid", payJsonObject.opt("appid"));
                WechatSdkUtil.doPay(getContext(), jsonObject.toString(), purchaseButtonBean.getButton_type() == 3 ? 3 : 1);
            } catch (Exception e) {
                Logger.error("微信支付", e);
            }
        }
    }

    private void onHuaweiPay(CreateOrderBean createOrderBean){
        // Nothing happens unless the host activity is a BaseActivity.
        if(getActivity() instanceof BaseActivity){
            HuaweiSdkManager.HuaweiPurchaseBean purchase = new HuaweiSdkManager.HuaweiPurchaseBean(createOrderBean, purchaseButtonBean.getButton_type()== 3 ? 3 : 1);
            HuaweiSdkManager.onPay((BaseActivity) getActivity(), purchase);
        }

    }

    private void onPayFail() {
        // A selected coupon triggers a coupon reload with false, which resets the selection and
        // amount without switching the payment method.
        if (selectCoupon != null) {
            loadCouponData(purchaseButtonBean.getProduct_id(), false);
        }
        DialogOrderUnpaidFragment dialogOrderUnpaidFragment = DialogOrderUnpaidFragment.getInstance();
        dialogOrderUnpaidFragment.setOnButtonClickListener(new DialogOrderUnpaidFragment.OnButtonClickListener() {
            @Override
            public void onCancelClick() {
                // Cancelling needs a cached order; on success the cache is cleared, the dialog
                // closes and onReloadData restarts loading from the payment methods.
                if (createOrderResponse != null && createOrderResponse.data != null) {
                    showProgressDialog();
                    orderViewModel.cancelOrder(createOrderResponse.data.order_id).observe(LandscapePaymentFragment.this, response -> {
                        hideProgressDialog();
                        if (response.success()) {
                            createOrderResponse = null;
                            CommonUtil.showToast(getContext(), R.string.dialog_payment_cancel_tips);
                            dialogOrderUnpaidFragment.dismissAllowingStateLoss();
                            onReloadData();
                        } else {
                            CommonUtil.showToast(getContext(), response.getErrorMsg());
                        }
                    });
                }
            }

            @Override
            public void onContinueClick() {
                // Continuing reuses the cached response, so the same channel starts again for the
                // existing order without creating a new one.
                if (createOrderResponse != null) {
                    createOrderSuccessful(createOrderResponse);
                    dialogOrderUnpaidFragment.dismissAllowingStateLoss();
                }
            }
        });
        FragmentController.showDialogFragment(getChildFragmentManager(),dialogOrderUnpaidFragment);
    }

    /**
     * Posts a PaySuccessEvent carrying 3 or 1 by button type; nothing in this class closes the
     * panel after that.
     */
    private void onPaySuccessful() {
        CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.dialog_payment_success_tips);
        EventBus.getDefault().post(new PaySuccessEvent(purchaseButtonBean.getButton_type() == 3 ? 3 : 1));
    }

    /**
     * 显示优惠券列表页
     */
    private void showCouponListPage() {
        // Passes the loaded coupons and the selected id; the choice comes back through
        // onActivityResult with REQUEST_COUPON_LIST.
        CommonPageExchange.goCouponListActivity(new AhaschoolHost(LandscapePaymentFragment.this), couponList, selectCoupon != null ? selectCoupon.coupon_id : null, REQUEST_COUPON_LIST);
    }

    /**
     * 重新处理支付金额相关
     */
    private void handleAmountDetails(boolean isGetPaymentListAction) {
        // Async callbacks can arrive after the view is gone, so the method returns early without
        // touching any field.
        if (getView() == null) {
            return;
        }
        // Starting again from productPrice on each call keeps coupon discounts from stacking
        // across recomputations.
        needPayPrice = productPrice;
        TextView tvPaymentCouponText = getView().findViewById(R.id.tv_payment_coupon_text);
        // A null coupon and a coupon with id "-1" both leave the full price due, but they show
        // different label texts.
        if (selectCoupon == null || selectCoupon.coupon_id.equals("-1")) {
            if (selectCoupon == null) {
                tvPaymentCouponText.setText(R.string.dialog_payment_coupon_unavailable2);
            } else {
                tvPaymentCouponText.setText(getString(R.string.dialog_coupon_list_no_use_des2));
            }
            tvPaymentCouponText.setTextColor(ContextCompat.getColor(getContext(), R.color.black_transparent_70));
            tvPaymentCouponText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.landscape_payment_coupon_icon, 0,R.drawable.audio_story_module_title_right_icon, 0);
        } else {
            // With productPrice 99, a 20 coupon gives 79 to pay; a 120 coupon gives 0, not a
            // negative amount.
            if (productPrice - selectCoupon.price > 0) {
                needPayPrice = productPrice - selectCoupon.price;
            } else {
                needPayPrice = 0;
            }
            // The label shows the coupon's value, capped at the price: 20 in the first case above,
            // 99 when the coupon covers everything.
            tvPaymentCouponText.setText(getString(R.string.dialog_payment_coupon_money2, StringUtil.formatBalance(needPayPrice > 0 ? selectCoupon.price : productPrice)));
            tvPaymentCouponText.setTextColor(Color.parseColor("#FF5232"));
            tvPaymentCouponText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.landscape_payment_coupon_icon, 0,R.drawable.landscape_payment_coupon_arrow_icon, 0);
        }
        // 余额不足时切换到余额支付后面的支付方式
        if (isGetPaymentListAction && balance < needPayPrice && TextUtils.equals(paymentWay, "10") && paymentWayList != null && paymentWayList.size() > 1) {
            for (int i = 0; i < paymentWayList.size(); i++) {
                if (TextUtils.equals(paymentWayList.get(i).type, "10")) {
                    // The next index wraps around: balance at index 2 of 3 moves to index 0, and
                    // at index 0 of 3 it moves to index 1.
                    int nextPaymentWayIndex = (i+1) < paymentWayList.size() ? i+1 : 0;
                    setCheckPaymentWay(paymentWayList.get(nextPaymentWayIndex).type);
                    break;
                }
            }
        }
        // With balance payment the button shows either the insufficient text or the price; any
        // other method shows the price.
        if (TextUtils.equals(paymentWay, "10")) {
            if (balance < needPayPrice) {
                tvConfirm.setText(getString(R.string.dialog_payment_insufficient_balance2));
            } else {
                tvConfirm.setText(getString(R.string.dialog_payment_balance_confirm_price2, StringUtil.formatBalance(needPayPrice)));
            }
        } else {
            tvConfirm.setText(getString(R.string.dialog_payment_confirm_price2, StringUtil.formatBalance(needPayPrice)));
        }
    }
}
