/*
 * Drives a checkout screen for one purchase: it loads the payment methods, and where needed the
 * postage and balance, then the coupons, computes the amount due, creates an order and passes it
 * to the chosen payment channel. Loading is a chain: onReloadData asks the presenter for methods,
 * and getPaymentWaySuccessful may fetch postage and balance before loadCouponData ends in
 * handleAmountDetails. On confirm, the order is created either directly or after a fresh balance
 * check, and createOrderSuccessful routes it by paymentWay. Payment results arrive on a worker
 * thread or as EventBus events and end in onPaySuccessful or onPayFail. The fields paymentWay,
 * selectCoupon, postagePrice, balance and needPayPrice are shared by these steps, so
 * handleAmountDetails must run again after any of them changes.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zenrelin.ahaschool.basic.business.account.bean.UserAddressBean;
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
import com.zenrelin.ahaschool.view.adapter.PaymentWayRecyclerAdapter;
import com.zenrelin.ahaschool.view.viewmodel.OrderViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class PaymentFragment extends BaseMvpFragment<PaymentPresenter> implements PaymentContract.View {

    /**
     * Bundle key under which getInstance stores the PurchaseButtonBean; initPageArguments reads it
     * back.
     */
    public static final String ARG_PURCHASES_BUTTON = "argPurchaseButton";

    /**
     * Request code passed to the coupon list page; onActivityResult reacts only to this code.
     */
    private static final int REQUEST_COUPON_LIST = 1;

    private UserAddressBean addressBean;
    /**
     * Selected payment type code. An empty string means none is chosen, and "10" is the virtual
     * currency balance, as the confirm handler's own comment notes.
     */
    private String paymentWay;
    /**
     * Chosen coupon, or null for none; a coupon whose id is "-1" is shown with the "not used"
     * text.
     */
    private CouponBean selectCoupon;
    /**
     * Last coupon list loaded; it is handed to the coupon list page unchanged.
     */
    private ArrayList<CouponBean> couponList;
    /**
     * Set to true only when the server list contains type "10" and the button type is not 3; it
     * decides whether balance is fetched during loading.
     */
    private boolean isIncludeBalancePaymentWay;
    /**
     * Base price set once in initData, before coupon and postage are applied.
     */
    private float productPrice;
    /**
     * Derived amount, recomputed in handleAmountDetails and sent to calculateOrderPrice and
     * createOrder.
     */
    private float needPayPrice;
    private float balance;
    /**
     * Stays 0 unless an address is required and calculateOrderPrice succeeded.
     */
    private float postagePrice;
    private PurchaseButtonBean purchaseButtonBean;
    private OrderViewModel orderViewModel;
    /**
     * Last created order, kept so the unpaid dialog can retry or cancel it; it is cleared after a
     * successful cancel.
     */
    private CreateOrderResponse createOrderResponse;
    /**
     * The same list instance is given to the adapter, so it is refilled with clear and addAll
     * instead of being replaced.
     */
    private List<PaymentWayBean> paymentWayList;
    private PaymentWayRecyclerAdapter paymentWayAdapter;
    private TextView tvConfirm;

    /**
     * Wraps the purchase bean in the arguments bundle so it survives fragment re-creation.
     */
    public static PaymentFragment getInstance(PurchaseButtonBean purchaseButtonBean) {
        PaymentFragment paymentFragment = new PaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_PURCHASES_BUTTON, purchaseButtonBean);
        paymentFragment.setArguments(bundle);
        return paymentFragment;
    }

    @Override
    protected void initPageArguments(@Nullable Bundle arguments, @Nullable Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            // The bean is used later without null checks, so callers must always pass it through
            // getInstance.
            purchaseButtonBean = (PurchaseButtonBean) arguments.getSerializable(ARG_PURCHASES_BUTTON);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_payment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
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
        // Registers for the pay result events handled below; the unregister call is in onDestroy.
        EventBusUtil.register(this);
        // The ViewModel is scoped to this fragment, and every LiveData it returns is observed with
        // this fragment as owner.
        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        view.findViewById(R.id.cl_payment_coupon_container).setOnClickListener(v -> {
            showCouponListPage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvConfirm = view.findViewById(R.id.tv_payment_confirm);
        tvConfirm.setOnClickListener(v -> {
            // Checks run in order: a method must be chosen, then an address if the product needs
            // one, and only then are analytics sent and the payment path picked.
            if (TextUtils.isEmpty(paymentWay)) {
                CommonUtil.showToast(App.getInstance().getApplicationContext(), "请选择支付方式");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (purchaseButtonBean.isNeedAddress() && addressBean == null) {
                CommonUtil.showToast(App.getInstance().getApplicationContext(), getString(R.string.order_confirmation_empty_address_tips));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Activity activity = ActivityStackManager.getInstance().currentActivity();
            // Uses the current activity's page variable when it implements PageAnalyticsTracker,
            // otherwise an empty name.
            String pageName = activity instanceof PageAnalyticsTracker ? ((PageAnalyticsTracker) activity).getPageVariable() : "";
            EventAnalyticsUtil.onPayEvent(purchaseButtonBean.getProduct_id(), purchaseButtonBean.getTitle(), productPrice + "", paymentWay, pageName);
            TaEventUtil.onPayEvent(purchaseButtonBean.getProduct_id(), purchaseButtonBean.getTitle(), productPrice + "", paymentWay, pageName);
            // 虚拟币支付
            if (TextUtils.equals(paymentWay, "10")) {
                // Balance payment re-reads the balance with isInitAction false, so
                // getBalanceSuccessful either opens the recharge page or creates the order.
                showProgressDialog();
                presenter.getBalance(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The progress dialog shown here is hidden in createOrderSuccessful or
            // createOrderFail.
            showProgressDialog();
            createOrder();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        paymentWayList = new ArrayList<>();
        // Tapping a method passes false to handleAmountDetails, so a manual choice of balance is
        // never switched away from automatically.
        paymentWayAdapter = new PaymentWayRecyclerAdapter(getContext(), paymentWayList, (paymentWayBean, position) -> {
            if (paymentWayBean != null) {
                setCheckPaymentWay(paymentWayBean.type);
                handleAmountDetails(false);
            }
        });
        recyclerView.setAdapter(paymentWayAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        paymentWay = "";
        // Button type 3 uses the member price, any other type the lowest buy price; for example
        // member price 68 and lowest price 99 give 68 for type 3.
        productPrice = purchaseButtonBean.getButton_type() == 3 ? purchaseButtonBean.getMember_price() : purchaseButtonBean.getBuy_lowest_price();
        // When an address is needed, loading waits until setAddressBean supplies one.
        if (purchaseButtonBean.isNeedAddress() == false) {
            onReloadData();
        }
    }

    /**
     * Each new address triggers a full reload, so postage is recalculated for it.
     */
    public void setAddressBean(UserAddressBean addressBean) {
        this.addressBean = addressBean;
        onReloadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void getPaymentWaySuccessful(List<PaymentWayBean> list) {
        // Cleared first so that a reload never duplicates entries.
        paymentWayList.clear();
        if (list != null && !list.isEmpty()) {
            // Looks only for the first type "10" entry; for button type 3 it is removed from the
            // list, and the immediate break keeps the loop from touching the changed list.
            for (PaymentWayBean paymentWayBean : list) {
                if (TextUtils.equals(paymentWayBean.type, "10")) {
                    if (purchaseButtonBean.getButton_type() == 3) {
                        list.remove(paymentWayBean);
                        isIncludeBalancePaymentWay = false;
                    } else {
                        isIncludeBalancePaymentWay = true;
                    }
                    break;
                }
            }
            // A method chosen earlier is kept across reloads; otherwise the first entry becomes
            // the default, e.g. ["10","2"] with button type 3 becomes ["2"] and selects "2".
            if (TextUtils.isEmpty(paymentWay)) {
                paymentWay = list.get(0).type;
            }
            paymentWayList.addAll(list);
        }
        // With a required address, postage is priced first; the rest of the chain runs inside the
        // callback.
        if (purchaseButtonBean.isNeedAddress() && addressBean != null) {
            orderViewModel.calculateOrderPrice(needPayPrice, purchaseButtonBean, addressBean, paymentWay).observe(this, response -> {
                if (response.success()) {
                    postagePrice = response.getData().postage_price;
                    // Balance is fetched next and getBalanceSuccessful continues the chain; in the
                    // other branch amounts are shown at once and no coupon list is loaded.
                    if (isIncludeBalancePaymentWay) {
                        presenter.getBalance(true);
                    } else {
                        handleAmountDetails(true);
                        setCheckPaymentWay(paymentWay);
                        hideLoadingView();
                    }
                } else {
                    hideLoadingView();
                    showEmptyDataView(response.getErrorMsg());
                }
            });
        } else {
            // Without an address step, the chain moves straight to balance or to coupon loading.
            if (isIncludeBalancePaymentWay) {
                presenter.getBalance(true);
            } else {
                setCheckPaymentWay(paymentWay);
                loadCouponData(purchaseButtonBean.getProduct_id(), true);
            }
        }
    }

    @Override
    public void getPaymentWayFail(String errorMsg) {
        hideLoadingView();
        showEmptyDataView(errorMsg);
    }

    @Override
    public void getBalanceFail(String errorMsg, boolean isInitAction) {
        // During the initial load a failure replaces the page with the error view; after a confirm
        // click it only closes the progress dialog and shows a toast.
        if (isInitAction) {
            hideLoadingView();
            showEmptyDataView(errorMsg);
        } else {
            hideProgressDialog();
            CommonUtil.showToast(App.getInstance().getApplicationContext(), errorMsg);
        }
    }

    @Override
    public void getBalanceSuccessful(float balance, final boolean isInitAction) {
        // The adapter receives the balance so the balance row can display it.
        this.balance = balance;
        paymentWayAdapter.setBalance(balance);
        if (isInitAction) {
            setCheckPaymentWay(paymentWay);
            loadCouponData(purchaseButtonBean.getProduct_id(), true);
        } else {
            paymentWayAdapter.notifyDataSetChanged();
            // Compares against the current total; for example balance 30 and needPayPrice 49.9
            // open the recharge web page, while balance 60 creates the order.
            if (balance < needPayPrice) {
                hideProgressDialog();
                CommonPageExchange.showWebView(new AhaschoolHost(PaymentFragment.this), "", ConfigInfoManager.getInstance().getAccountRechargeUrl());
            } else {
                createOrder();
            }
        }
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        // Loading starts only when the loading processor exists, so the presenter call is skipped
        // otherwise.
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showLoadingView(LoadingViewProcessor.Theme.ORIGINAL);
            presenter.getPaymentWay(purchaseButtonBean);
        }
    }

    private void createOrder() {
        // Sends the selected coupon id, or null when no coupon is selected.
        orderViewModel.createOrder(needPayPrice, purchaseButtonBean, addressBean, paymentWay, selectCoupon != null ? selectCoupon.coupon_id : null).observe(this, response -> {
            if (response.success()) {
                createOrderSuccessful((CreateOrderResponse) response.getResponse());
            } else {
                createOrderFail(response.getErrorMsg());
            }
        });
    }

    private void createOrderSuccessful(CreateOrderResponse createOrderResponse) {
        // Hidden before the null check, so even an empty response closes the dialog.
        hideProgressDialog();
        if (createOrderResponse == null || createOrderResponse.data == null) {
            return;
        }
        this.createOrderResponse = createOrderResponse;
        // Order status "3" or a non-positive order price counts as already paid, e.g. a 20 coupon
        // on a 15 product gives price 0, and no payment SDK is called.
        boolean isOrderPayed = TextUtils.equals(createOrderResponse.data.order_status, "3") || (createOrderResponse.data.order_price != null && createOrderResponse.data.order_price <= 0.0f);
        if (isOrderPayed) {
            onPaySuccessful();
            return;
        }
        // Routes by the selected code; any code not listed, including "10", makes no payment call
        // here.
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
            case "23":
                // QR code payments pass result type 3 for button type 3 and 1 otherwise, which
                // matches the types the result handlers accept.
                AliPayUtil.onAliQrcodePay(getActivity(), createOrderResponse.paycert, createOrderResponse.data.order_id, purchaseButtonBean.getButton_type() == 3 ? 3 : 1);
                break;
            case "22":
                WechatSdkUtil.onWechatQrcodePay(getActivity(), createOrderResponse.paycert, createOrderResponse.data.order_id, purchaseButtonBean.getButton_type() == 3 ? 3 : 1);
                break;
        }
    }

    private void createOrderFail(String errorMsg) {
        // After a failure, coupons are reloaded with isInitAction false when one was selected, so
        // the chosen payment method stays as it is.
        hideProgressDialog();
        CommonUtil.showToast(App.getInstance().getApplicationContext(), errorMsg);
        if (selectCoupon != null) {
            loadCouponData(purchaseButtonBean.getProduct_id(), false);
        }
    }

    private void loadCouponData(String productId, boolean isInitAction) {
        // Only the first coupon in the list is considered for automatic selection.
        orderViewModel.loadCouponListData(productId).observe(this, response -> {
            // Ends the loading view started in onReloadData for every load path that reaches
            // coupons.
            hideLoadingView();
            couponList = response.getData();
            // For example, a first coupon with is_valid true and status 1 is selected if the
            // product allows coupons; an empty or null list clears the selection.
            boolean hasAvailableCoupon = response.getData() != null && !response.getData().isEmpty() && response.getData().get(0).is_valid && response.getData().get(0).status == 1;
            if (purchaseButtonBean.canUseCoupon() && hasAvailableCoupon) {
                selectCoupon = couponList.get(0);
            } else {
                selectCoupon = null;
            }
            handleAmountDetails(isInitAction);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXPayResult(final WechatPayResultEvent wechatPayResultEvent) {
        // Only events of type 1 or 3 are handled, the same values this screen passes when starting
        // a payment; result 1 counts as success.
        if (wechatPayResultEvent == null || (wechatPayResultEvent.type != 1 && wechatPayResultEvent.type != 3)) {
            return;
        }
        // 支付成功
        if (wechatPayResultEvent.result == 1) {
            onPaySuccessful();
        } else {
            onPayFail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAliPayResult(final AliPayResultEvent aliPayResultEvent) {
        // 支付完成
        if (aliPayResultEvent == null || (aliPayResultEvent.type != 1 && aliPayResultEvent.type != 3)) {
            return;
        }
        // Success is accepted either from the event flag or from a raw resultStatus of "9000".
        if (aliPayResultEvent.success || (aliPayResultEvent.result != null && TextUtils.equals(aliPayResultEvent.result.get("resultStatus"), "9000"))) {
            onPaySuccessful();
        } else {
            onPayFail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHuaweiPayResult(final HuaweiPayResultEvent paySuccessEvent) {
        // 支付完成
        if (paySuccessEvent == null || (paySuccessEvent.type != 1 && paySuccessEvent.type != 3)) {
            return;
        }
        // 支付成功
        if (paySuccessEvent.success) {
            onPaySuccessful();
        } else {
            onPayFail();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COUPON_LIST && data != null) {
            CouponBean couponBean = (CouponBean) data.getSerializableExtra("resultSelectedCouponBean");
            if (selectCoupon != null && couponBean != null && TextUtils.equals(selectCoupon.coupon_id, couponBean.coupon_id)) {
                return;
            }
            selectCoupon = couponBean;
            handleAmountDetails(false);
        }
    }

    /**
     * Keeps the field and the adapter's checked row in sync, then redraws every row.
     */
    private void setCheckPaymentWay(String paymentWay) {
        this.paymentWay = paymentWay;
        paymentWayAdapter.setCheckPaymentWay(this.paymentWay);
        paymentWayAdapter.notifyDataSetChanged();
    }

    /**
     * payV2 runs on an AhaschoolThread, not the main thread, and the outcome is posted back with
     * runOnUiThread; exceptions are only logged.
     */
    private void onAliPay(final PaymentCertBean paymentCertBean) {
        if (paymentCertBean == null) {
            return;
        }
        Runnable payRunnable = () -> {
            // 调用 支付宝依赖包进行 支付宝支付
            try {
                PayTask payTask = new PayTask(getActivity());
                // The certificate's data.result is JSON whose "package" field is passed to payV2
                // as the order string.
                JSONObject jsonObject = new JSONObject(paymentCertBean.data.result);
                Map<String, String> result = payTask.payV2(jsonObject.optString("package"), true);
                String resultStatus = result.get("resultStatus");
                // 支付宝 9000 表示支付结果成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 在此页面中，该回调方法是在子线程中执行，需切换到主线程中更新 UI
                    getActivity().runOnUiThread(() -> {
                        onPaySuccessful();
                    });
                } else {
                    getActivity().runOnUiThread(() -> {
                        onPayFail();
                    });
                    Logger.info("支付宝支付失败" + resultStatus);
                }
            } catch (Exception e) {
                Logger.error("支付宝支付", e);
            }
        };
        AhaschoolThread payThread = new AhaschoolThread(payRunnable);
        payThread.start();
    }

    /**
     * Nothing happens without a certificate, and only a toast is shown when WeChat is not
     * installed; the outcome comes back as a WechatPayResultEvent.
     */
    private void onWXPay(final PaymentCertBean paymentCertBean) {
        if (paymentCertBean == null) {
            return;
        }
        if (WechatSdkUtil.isInstalled(getContext()) == false) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.wechat_uninstalled_tips);
            return;
        }
        try {
            JSONObject object = new JSONObject(paymentCertBean.data.result);
            JSONObject requestJson = new JSONObject();
            requestJson.put("partnerid", object.optString("partnerid"));
            requestJson.put("prepayid", object.optString("prepayid"));
            requestJson.put("noncestr", object.optString("noncestr"));
            requestJson.put("timestamp", object.optString("timestamp"));
            // The server's "paySign" field is sent under the key "sign"; the other fields keep
            // their names.
            requestJson.put("sign", object.optString("paySign"));
            requestJson.put("appid", object.opt("appid"));
            int resultType = purchaseButtonBean.getButton_type() == 3 ? 3 : 1;
            WechatSdkUtil.doPay(getContext(), requestJson.toString(), resultType);
        } catch (Exception e) {
            Logger.error("微信支付", e);
        }
    }

    private void onHuaweiPay(CreateOrderBean createOrderBean) {
        // Payment starts only when the host activity is a BaseActivity; otherwise the call does
        // nothing.
        if (getActivity() instanceof BaseActivity) {
            int resultType = purchaseButtonBean.getButton_type() == 3 ? 3 : 1;
            HuaweiSdkManager.onPay((BaseActivity) getActivity(), new HuaweiSdkManager.HuaweiPurchaseBean(createOrderBean, resultType));
        }
    }

    /**
     * Reloads coupons if one was selected, then offers the unpaid dialog: cancel voids the stored
     * order and reloads the page, and continue re-runs createOrderSuccessful to retry the same
     * order.
     */
    private void onPayFail() {
        if (selectCoupon != null) {
            loadCouponData(purchaseButtonBean.getProduct_id(), false);
        }
        DialogOrderUnpaidFragment dialogOrderUnpaidFragment = DialogOrderUnpaidFragment.getInstance();
        dialogOrderUnpaidFragment.setOnButtonClickListener(new DialogOrderUnpaidFragment.OnButtonClickListener() {
            @Override
            public void onCancelClick() {
                // Cancel does nothing when no order is stored.
                if (createOrderResponse != null && createOrderResponse.data != null) {
                    showProgressDialog();
                    orderViewModel.cancelOrder(createOrderResponse.data.order_id).observe(PaymentFragment.this, response -> {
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
                if (createOrderResponse != null) {
                    createOrderSuccessful(createOrderResponse);
                    dialogOrderUnpaidFragment.dismissAllowingStateLoss();
                }
            }
        });
        FragmentController.showDialogFragment(getChildFragmentManager(), dialogOrderUnpaidFragment);
    }

    private void onPaySuccessful() {
        CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.dialog_payment_success_tips);
        // Posts PaySuccessEvent with type 3 for button type 3 and 1 otherwise; this fragment does
        // not subscribe to that event.
        EventBus.getDefault().post(new PaySuccessEvent(purchaseButtonBean.getButton_type() == 3 ? 3 : 1));
    }

    private void showCouponListPage() {
        // Passes the current list and selected id; the choice returns through onActivityResult
        // under REQUEST_COUPON_LIST.
        AhaschoolHost ahaschoolHost = new AhaschoolHost(PaymentFragment.this);
        CommonPageExchange.goCouponListActivity(ahaschoolHost, couponList,
                selectCoupon != null ? selectCoupon.coupon_id : null, REQUEST_COUPON_LIST);
    }

    /**
     * Recomputes needPayPrice from scratch on each call: price minus coupon, floored at 0, plus
     * postage. For example 99 with a 20 coupon and 10 postage gives 89, while a 120 coupon gives 0
     * and then 10.
     */
    private void handleAmountDetails(boolean isInitAction) {
        if (getView() == null) {
            return;
        }
        // 订单金额
        needPayPrice = productPrice;
        // 优惠券
        getView().findViewById(R.id.ll_payment_info_container).setVisibility(View.VISIBLE);
        TextView tvCouponName = getView().findViewById(R.id.tv_payment_coupon_name);
        if (selectCoupon != null) {
            needPayPrice = productPrice - selectCoupon.price > 0 ? productPrice - selectCoupon.price : 0;
            if (selectCoupon.coupon_id.equals("-1")) {
                tvCouponName.setText(getString(R.string.dialog_coupon_list_no_use_des));
            } else {
                tvCouponName.setText(getString(R.string.dialog_payment_coupon_money3, StringUtil.formatBalance(selectCoupon.price)));
            }
            TextView tvTotalDiscount = getView().findViewById(R.id.tv_payment_total_discount);
            // When the coupon covers the whole price, the shown discount is the product price, not
            // the coupon value.
            tvTotalDiscount.setText(getString(R.string.dialog_payment_coupon_money, StringUtil.formatBalance(needPayPrice > 0 ? selectCoupon.price : productPrice)));
        } else {
            tvCouponName.setText(getString(R.string.dialog_payment_coupon_unavailable));
        }
        if (postagePrice > 0) {
            getView().findViewById(R.id.cl_payment_postage_container).setVisibility(View.VISIBLE);
            needPayPrice += postagePrice;
        } else {
            getView().findViewById(R.id.cl_payment_postage_container).setVisibility(View.GONE);
        }
        // 余额不足时，默认选中虚拟币之后的支付方式
        if (isInitAction && (balance < needPayPrice) && TextUtils.equals(paymentWay, "10")) {
            if (paymentWayList != null && paymentWayList.size() > 1) {
                for (int index = 0; index < paymentWayList.size(); index++) {
                    if (TextUtils.equals(paymentWayList.get(index).type, "10")) {
                        index = index + 1 >= paymentWayList.size() ? 0 : index + 1;
                        setCheckPaymentWay(paymentWayList.get(index).type);
                        break;
                    }
                }
            }
        }
        String priceText = "";
        // The postage label uses the virtual currency format when balance payment is selected.
        if (TextUtils.equals(paymentWay, "10")) {
            priceText = getString(R.string.price_virtual_currency, StringUtil.formatBalance(postagePrice));
        } else {
            priceText = getString(R.string.price, StringUtil.formatBalance(postagePrice));
        }
        ((TextView) getView().findViewById(R.id.tv_payment_postage_price)).setText(priceText);
        // For balance payment the button shows either the insufficient-balance text or the amount;
        // other methods always show the amount.
        if (TextUtils.equals(paymentWay, "10")) {
            // 余额不足
            if (balance < needPayPrice) {
                tvConfirm.setText(getString(R.string.dialog_payment_insufficient_balance));
            } else {
                tvConfirm.setText(getString(R.string.dialog_payment_balance_confirm_price, StringUtil.formatBalance(needPayPrice)));
            }
            TextView tvTotalAmount = getView().findViewById(R.id.tv_payment_total_amount);
            tvTotalAmount.setText(getString(R.string.price_virtual_currency, StringUtil.formatBalance(needPayPrice)));
        } else {
            tvConfirm.setText(getString(R.string.dialog_payment_confirm_price, StringUtil.formatBalance(needPayPrice)));
            TextView tvTotalAmount = getView().findViewById(R.id.tv_payment_total_amount);
            tvTotalAmount.setText(getString(R.string.price, StringUtil.formatBalance(needPayPrice)));
        }
    }
}
