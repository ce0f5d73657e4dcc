/*
 * Shows a full-screen purchase dialog for a membership product, with a price line that reflects an
 * optional coupon and a button that leads either to a payment dialog or a web page. getInstance
 * packs the inputs into arguments, initPageArguments restores them into fields, initView reports
 * the show event and wires both buttons, and initData fills the price and, when asked and no
 * coupon was passed, fetches coupons first. The couponBean field is shared between that fetch and
 * fillPriceData, which reads it to pick the price text. The dialog subscribes to EventBus in
 * initView and unsubscribes in onDestroyView, closing itself on a matching payment event.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppDialogFragment;
import com.zenrelin.ahaschool.base.PageAnalyticsTracker;
import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.business.order.bean.CouponBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.databinding.DialogNewMembershipPurchaseBinding;
import com.zenrelin.ahaschool.eventbus.PaySuccessEvent;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.viewmodel.OrderViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员购买浮层
 */
public class DialogNewMembershipPurchaseFragment extends NewBaseAppDialogFragment<DialogNewMembershipPurchaseBinding> {

    /**
     * Bundle keys pairing getInstance with initPageArguments; a key changed in one place but not
     * the other leaves the matching field null or false.
     */
    private static final String ARG_COURSE_ID = "argCourseId";
    private static final String ARG_COURSE_NAME = "argCourseName";
    private static final String ARG_PURCHASE_BUTTON = "argPurchaseButton";
    private static final String ARG_COUPON_BEAN = "argCouponBean";// 可能传入 null
    private static final String ARG_NEED_QUERY_COUPON = "argNeedQueryCoupon";
    private static final String ARG_UTM_TERM = "argUtmTerm";

    private String courseId;
    private String courseName;
    private PurchaseButtonBean purchaseButtonBean;
    /**
     * Coupon applied to the displayed price; null means no discount, and it can be filled later by
     * the coupon query in initData.
     */
    private CouponBean couponBean;
    /**
     * When true and no coupon was passed in, initData hides the content and loads the product's
     * coupon list before showing it.
     */
    private boolean needQueryCoupon;
    /**
     * When non-empty, it replaces the utm_term query value of the forward URL before the web page
     * opens.
     */
    private String utmTerm;
    /**
     * Set through setOnCloseListener rather than the arguments, and called only from the close
     * button, not when the dialog dismisses after payment.
     */
    private OnCloseListener onCloseListener;

    /**
     * All six values go into a Bundle so the fragment can be rebuilt from its arguments;
     * purchaseButtonBean must be non-null, since initView and fillPriceData call its getters
     * without a check.
     */
    public static DialogNewMembershipPurchaseFragment getInstance(PurchaseButtonBean purchaseButtonBean, String courseId, String courseName, CouponBean couponBean, boolean needQueryCoupon, String utmTerm) {
        DialogNewMembershipPurchaseFragment fragment = new DialogNewMembershipPurchaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_COURSE_ID, courseId);
        bundle.putString(ARG_COURSE_NAME, courseName);
        bundle.putSerializable(ARG_PURCHASE_BUTTON, purchaseButtonBean);
        bundle.putSerializable(ARG_COUPON_BEAN, couponBean);
        bundle.putBoolean(ARG_NEED_QUERY_COUPON, needQueryCoupon);
        bundle.putString(ARG_UTM_TERM, utmTerm);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        if (bundle != null) {
            courseId = bundle.getString(ARG_COURSE_ID);
            courseName = bundle.getString(ARG_COURSE_NAME);
            purchaseButtonBean = (PurchaseButtonBean) bundle.getSerializable(ARG_PURCHASE_BUTTON);
            couponBean = (CouponBean) bundle.getSerializable(ARG_COUPON_BEAN);
            needQueryCoupon = bundle.getBoolean(ARG_NEED_QUERY_COUPON);
            utmTerm = bundle.getString(ARG_UTM_TERM);
        }
    }

    @Override
    protected DialogNewMembershipPurchaseBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogNewMembershipPurchaseBinding.inflate(inflater, container, false);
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
    public Boolean isCanceledClickKeyCodeBack() {
        return true;
    }

    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroyView, so onPaySuccessful receives events
        // only while the view exists.
        EventBusUtil.register(this);
        // Page variable of the activity on top of the stack, sent with every analytics event; it
        // stays empty when that activity is not a PageAnalyticsTracker.
        String pageVariableStr = "";
        Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
        if (currentActivity instanceof PageAnalyticsTracker) {
            pageVariableStr = ((PageAnalyticsTracker) currentActivity).getPageVariable();
        }

        // The show event goes to two analytics pipelines with the same product id, title, member
        // price as text, course and page variable.
        EventAnalyticsUtil.memberPurchaseDialogShow(purchaseButtonBean.getProduct_id(),
                purchaseButtonBean.getTitle(),
                purchaseButtonBean.getMember_price() + "",
                courseId,
                courseName, pageVariableStr);
        // TA数据采集
        TaEventUtil.memberPurchaseDialogShow(purchaseButtonBean.getProduct_id(),
                purchaseButtonBean.getTitle(),
                purchaseButtonBean.getMember_price() + "",
                courseId,
                courseName, pageVariableStr);
        // Loads the horizontal popup image, without a placeholder, into the dialog's main image.
        PictureLoadManager.loadPictureWithoutPlaceholder(new AhaschoolHost(this), purchaseButtonBean.getHorizontal_popup_img(), "1", viewBinding.imageView);
        // Copied into a local because the click lambda can only capture effectively final
        // variables, and pageVariableStr is reassigned above.
        String finalPageVariableStr = pageVariableStr;
        viewBinding.llNewMembershipPurchaseBtn.setOnClickListener(view1 -> {
            EventAnalyticsUtil.memberPurchaseDialogButtonClick(purchaseButtonBean.getProduct_id(),
                    purchaseButtonBean.getTitle(),
                    purchaseButtonBean.getMember_price() + "",
                    courseId,
                    courseName, finalPageVariableStr,
                    purchaseButtonBean);
            // TA数据采集
            TaEventUtil.memberPurchaseDialogButtonClick(purchaseButtonBean.getProduct_id(),
                    purchaseButtonBean.getTitle(),
                    purchaseButtonBean.getMember_price() + "",
                    courseId,
                    courseName, finalPageVariableStr,
                    purchaseButtonBean);
            // With no forward URL the payment dialog opens as a child of this dialog; otherwise
            // the URL, with its utm_term set from utmTerm when that is non-empty, opens in a web
            // view.
            if (TextUtils.isEmpty(purchaseButtonBean.getHorizontal_popup_forward_url())) {
                FragmentController.showDialogFragment(getChildFragmentManager(), DialogPaymentFragment.getInstance(purchaseButtonBean));
            } else {
                String url = purchaseButtonBean.getHorizontal_popup_forward_url();
                if (!TextUtils.isEmpty(utmTerm)) {
                    url = StringUtil.replaceUrlQuery(url, "utm_term", utmTerm);
                }
                CommonPageExchange.showWebView(new AhaschoolHost(this), "", url);
            }
            // Reports the click to both auto-track SDKs, as every click handler in these dialogs
            // does.
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });
        // Dismisses first and then notifies the listener if one is set.
        viewBinding.ivCoursePurchaseCloseBtn.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onCloseListener != null) {
                onCloseListener.onClose();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The price is drawn at once from the passed coupon or without one, then redrawn when a
        // queried coupon arrives.
        fillPriceData();
        if (needQueryCoupon && couponBean == null) {// 需要实时查询优惠券列表
            // The image and button are hidden behind a transparent loading view, with INVISIBLE
            // keeping their layout space, so nothing can be bought until the query answers and the
            // price is final.
            loadingViewProcessor.showLoadingView(android.R.color.transparent);
            viewBinding.imageView.setVisibility(View.INVISIBLE);
            viewBinding.llNewMembershipPurchaseBtn.setVisibility(View.INVISIBLE);
            // ViewModelProvider(this) scopes the OrderViewModel to this dialog, and the observer
            // is tied to this fragment's lifecycle.
            new ViewModelProvider(this).get(OrderViewModel.class)
                    .loadCouponListData(purchaseButtonBean.getProduct_id()).observe(this, new Observer<ViewModelResponse<ArrayList<CouponBean>>>() {
                        @Override
                        public void onChanged(ViewModelResponse<ArrayList<CouponBean>> listViewModelResponse) {
                            if (listViewModelResponse.success()) {
                                if (listViewModelResponse.getData() != null && !listViewModelResponse.getData().isEmpty()) {
                                    // Only the first coupon in the list is considered, and it is
                                    // used only if the product allows coupons, its status is 1 and
                                    // is_valid is true; otherwise couponBean stays null and the
                                    // plain price shows.
                                    boolean canUseCoupon = purchaseButtonBean.canUseCoupon()
                                            && listViewModelResponse.getData().get(0).status == 1
                                            && listViewModelResponse.getData().get(0).is_valid;
                                    if (canUseCoupon) {
                                        couponBean = listViewModelResponse.getData().get(0);
                                    }
                                }
                                // On success the content is shown again even when the list is
                                // empty or no coupon qualified.
                                loadingViewProcessor.hideLoadingView();
                                viewBinding.imageView.setVisibility(View.VISIBLE);
                                viewBinding.llNewMembershipPurchaseBtn.setVisibility(View.VISIBLE);
                                fillPriceData();
                            } else {
                                // On failure the content stays hidden and an error view with the
                                // server message is shown; onReloadData then runs initData again.
                                loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_net_error_light, listViewModelResponse.getErrorMsg());
                            }
                        }
                    });
        }
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.8f;
    }

    /**
     * Runs on the main thread; only payment events whose type equals 3 close this dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessful(final PaySuccessEvent paySuccessEvent) {
        if (ObjectUtil.equals(paySuccessEvent.type, 3)) {
            dismissAllowingStateLoss();
        }
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    /**
     * With a coupon the price is the member price minus the coupon price, floored at zero: 99
     * minus 20 shows 79, while 30 minus 50 shows 0. Without a coupon the plain member price goes
     * into a different string.
     */
    private void fillPriceData() {
        if (couponBean != null) {
            viewBinding.tvNewMembershipPurchasePrice.setText(getString(
                    R.string.attend_class_member_purchase_with_coupon,
                    StringUtil.formatBalance(!(purchaseButtonBean.getMember_price() - couponBean.price < 0.0f) ? purchaseButtonBean.getMember_price() - couponBean.price : 0.0f)));
        } else {
            viewBinding.tvNewMembershipPurchasePrice.setText(getString(R.string.attend_class_member_purchase_without_coupon, StringUtil.formatBalance(purchaseButtonBean.getMember_price())));
        }
    }

    /**
     * Extends Serializable, though this class keeps the listener only in a field.
     */
    public interface OnCloseListener extends Serializable {
        void onClose();
    }
}
