/*
 * Shows a popup driven by a lesson trial config, offering up to two purchase buttons or, when none
 * are passed, a fallback with close and membership-subscribe actions. getInstance packs the config
 * and button list into arguments, initPageArguments reads them back, initView wires the fixed
 * click handlers, and initData fills whichever container applies. Each shown button's price is set
 * at once from its member price, then may be lowered when its coupon query returns. The fragment
 * stays registered with EventBus from initView until onDestroyView, and it dismisses itself on a
 * payment-success event of type 3.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppDialogFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonTrialConfigBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.business.order.bean.CouponBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.databinding.DialogTrialBinding;
import com.zenrelin.ahaschool.eventbus.PaySuccessEvent;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.viewmodel.OrderViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogTrialFragment extends NewBaseAppDialogFragment<DialogTrialBinding> {

    /**
     * Argument keys shared by getInstance and initPageArguments; both values travel as
     * Serializable.
     */
    private static final String ARG_TRIAL_CONFIG_BEAN = "argTrialConfigBean";
    private static final String ARG_PURCHASE_BUTTONS = "argPurchaseButtons";

    private OnCloseClickListener onCloseClickListener;
    private OrderViewModel orderViewModel;
    private LessonTrialConfigBean trialConfigBean;
    /**
     * May be null or empty; initData treats both the same way and shows the no-SKU layout.
     */
    ArrayList<PurchaseButtonBean> purchaseButtonBeans;

    /**
     * Inputs go into the arguments Bundle rather than plain fields, so they are read back in
     * initPageArguments when the fragment is recreated.
     */
    public static DialogTrialFragment getInstance(final LessonTrialConfigBean trialConfigBean, final ArrayList<PurchaseButtonBean> purchaseButtonBeans) {
        DialogTrialFragment fragment = new DialogTrialFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_TRIAL_CONFIG_BEAN, trialConfigBean);
        bundle.putSerializable(ARG_PURCHASE_BUTTONS, purchaseButtonBeans);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        // With null arguments, both fields stay null.
        if (arguments != null) {
            trialConfigBean = (LessonTrialConfigBean) arguments.getSerializable(ARG_TRIAL_CONFIG_BEAN);
            purchaseButtonBeans = (ArrayList<PurchaseButtonBean>)arguments.getSerializable(ARG_PURCHASE_BUTTONS);
        }
    }

    @Override
    protected DialogTrialBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogTrialBinding.inflate(inflater, container, false);
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.6f;
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public Boolean isCanceledClickKeyCodeBack() {
        return true;
    }

    @Override
    public void initView(View view) {
        // Registering here is what lets onPaySuccessful fire, and onDestroyView undoes it.
        // ViewModelProvider(this) scopes the OrderViewModel to this fragment.
        EventBusUtil.register(this);
        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);

        viewBinding.tvTrialClose.setOnClickListener(v -> {
            // Without a listener, the close tap does nothing beyond tracking. With one, the dialog
            // is dismissed first and the listener then receives isClose from the trial config.
            if (onCloseClickListener != null){
                dismissAllowingStateLoss();
                onCloseClickListener.onCloseClick(trialConfigBean.isClose);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvTrialNoSkuClose.setOnClickListener(v -> {
            // Reuses the main close handler so both close buttons behave the same; callOnClick
            // also runs that handler's tracking calls.
            viewBinding.tvTrialClose.callOnClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvTrialNoSkuSubscribe.setOnClickListener(v -> {
            // Opens the membership subscribe URL from ConfigInfoManager with its utm_term query
            // set to play_page by StringUtil.replaceUrlQuery.
            CommonPageExchange.showWebView(new AhaschoolHost(this),  "", StringUtil.replaceUrlQuery(ConfigInfoManager.getInstance().getMembershipSubscribeUrl(), "utm_term", "play_page"));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onDestroyView() {
        EventBusUtil.unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        super.initData();
        // Here isClose only picks the no-SKU tip text; in the SKU branch it picks the background
        // image variant.
        if (trialConfigBean.isClose) {
            viewBinding.tvTrialNoSkuTips.setText(R.string.trial_tips_will_be);
        } else {
            viewBinding.tvTrialNoSkuTips.setText(R.string.trial_tips_finished);
        }
        // Null and empty lists both fall back to the no-SKU container. Otherwise at most the first
        // two buttons are used, and any further ones are ignored.
        if (purchaseButtonBeans == null || purchaseButtonBeans.isEmpty()) {
            viewBinding.clTrialSkuContainer.setVisibility(View.GONE);
            viewBinding.clTrialNoSkuContainer.setVisibility(View.VISIBLE);
        } else {
            viewBinding.clTrialSkuContainer.setVisibility(View.VISIBLE);
            viewBinding.clTrialNoSkuContainer.setVisibility(View.GONE);

            PurchaseButtonBean buttonBean1 = purchaseButtonBeans.get(0);
            // Each shown button is stamped with type 3 before it can reach DialogPaymentFragment;
            // onPaySuccessful likewise reacts only to type 3.
            buttonBean1.setButton_type(3);
            // The popup background comes from the first button's config: the closed variant when
            // isClose is true, the unclosed one otherwise.
            PictureLoadManager.loadPictureWithoutPlaceholder(new AhaschoolHost(this), trialConfigBean.isClose ? buttonBean1.config.try_watch_popup_closed : buttonBean1.config.try_watch_popup_unclosed, null, viewBinding.ivTrialSkuBg);
            PictureLoadManager.loadPictureWithoutPlaceholder(new AhaschoolHost(this), buttonBean1.config.sku_bg_img, null, viewBinding.ivTrialSku1Img);
            viewBinding.tvTrialSku1Price.setText(StringUtil.formatBalance(buttonBean1.getMember_price()));
            // Color.parseColor throws IllegalArgumentException on a string it can't parse, so
            // sku_font_color must hold a color such as #RRGGBB.
            viewBinding.tvTrialSku1Price.setTextColor(Color.parseColor(buttonBean1.config.sku_font_color));
            viewBinding.tvTrialSku1PriceUnit.setTextColor(Color.parseColor(buttonBean1.config.sku_font_color));
            viewBinding.clTrialSku1Container.setOnClickListener(v -> {
                // The payment dialog goes into the child fragment manager, so it is owned by this
                // dialog.
                FragmentController.showDialogFragment(getChildFragmentManager(), DialogPaymentFragment.getInstance(buttonBean1));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
            //查询优惠券金额
            fillPriceWithCoupon(buttonBean1, viewBinding.tvTrialSku1Price);
            // The second slot is shown only when a second button exists; with a one-button list it
            // stays hidden and a single offer remains.
            if (purchaseButtonBeans.size() > 1) {
                viewBinding.clTrialSku2Container.setVisibility(View.VISIBLE);
                PurchaseButtonBean buttonBean2 = purchaseButtonBeans.get(1);
                buttonBean2.setButton_type(3);
                PictureLoadManager.loadPictureWithoutPlaceholder(new AhaschoolHost(this), buttonBean2.config.sku_bg_img, null, viewBinding.ivTrialSku2Img);
                viewBinding.tvTrialSku2Price.setText(StringUtil.formatBalance(buttonBean2.getMember_price()));
                viewBinding.tvTrialSku2Price.setTextColor(Color.parseColor(buttonBean2.config.sku_font_color));
                viewBinding.tvTrialSku2PriceUnit.setTextColor(Color.parseColor(buttonBean2.config.sku_font_color));
                viewBinding.clTrialSku2Container.setOnClickListener(v -> {
                    FragmentController.showDialogFragment(getChildFragmentManager(), DialogPaymentFragment.getInstance(buttonBean2));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
                //查询优惠券金额
                fillPriceWithCoupon(buttonBean2, viewBinding.tvTrialSku2Price);
            } else {
                viewBinding.clTrialSku2Container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Must be set for either close button to dismiss the dialog.
     */
    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

    /**
     * Runs on the main thread, so dismissing here touches the UI safely from the event; events of
     * any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessful(final PaySuccessEvent paySuccessEvent) {
        if (ObjectUtil.equals(paySuccessEvent.type, 3)) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Replaces the price already shown with the member price minus the first coupon returned for
     * the product. Nothing changes if the call fails, the list is null or empty, the button
     * disallows coupons, or that coupon's status isn't 1 or is_valid is false; only that first
     * coupon is checked. The result is floored at zero: a price of 50 with a coupon of 20 shows
     * 30, while a coupon of 80 gives -30 and shows 0.
     */
    private void fillPriceWithCoupon(final PurchaseButtonBean purchaseButtonBean, final TextView textView) {
        // Observed with this fragment as lifecycle owner, so late responses stop arriving once it
        // is destroyed.
        orderViewModel.loadCouponListData(purchaseButtonBean.getProduct_id()).observe(this, viewModelResponse -> {
            if (viewModelResponse.success() && viewModelResponse.getData() != null && !viewModelResponse.getData().isEmpty()) {
                boolean canUseCoupon = purchaseButtonBean.canUseCoupon() && viewModelResponse.getData().get(0).status == 1 && viewModelResponse.getData().get(0).is_valid;
                if (canUseCoupon) {
                    CouponBean couponBean = viewModelResponse.getData().get(0);
                    textView.setText(StringUtil.formatBalance(purchaseButtonBean.getMember_price() - couponBean.price < 0 ? 0 : purchaseButtonBean.getMember_price() - couponBean.price));
                }
            }
        });
    }

    /**
     * Callback for the close buttons; isClose is passed through unchanged from the trial config.
     */
    public interface OnCloseClickListener {
        void onCloseClick(boolean isClose);
    }
}
