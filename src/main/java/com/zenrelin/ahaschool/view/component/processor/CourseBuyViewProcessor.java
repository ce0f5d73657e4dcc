/*
 * Drives a purchase bar at the bottom of the activity's layout, showing study, single-buy,
 * membership-buy or sold-out buttons from a product detail bean. The constructor looks up the
 * bar's views and hides the bar. Each process call stores the bean, hides every status button and
 * then shows one button for each entry of the bean's button list. The two older process forms
 * rebuild a minimal product detail bean from older product and status data and feed it into the
 * same path. Button clicks read the stored bean: single buy checks the phone login, may ask for
 * confirmation and opens the order or payment screen, while membership buy checks login and opens
 * the membership dialog.
 */
package com.zenrelin.ahaschool.view.component.processor;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Collections;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.business.course.bean.NewProductDetailBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.business.course.bean.SkuDetailBean;
import com.zenrelin.ahaschool.basic.business.order.bean.ProductBean;
import com.zenrelin.ahaschool.basic.business.order.bean.ProductOptionBean;
import com.zenrelin.ahaschool.basic.business.order.bean.PurchaseStatusBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.business.ScholarshipBean;
import com.zenrelin.ahaschool.business.bean.GroupBuyDetailBean;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity;
import com.zenrelin.ahaschool.view.fragment.DialogMembershipPurchaseFragment;
import com.zenrelin.ahaschool.view.fragment.DialogPaymentFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CourseBuyViewProcessor {

    /**
     * Set when the single-buy button is clicked. It is cleared once the phone-login check in
     * onSingleBuy passes, or when a later process call no longer shows that button. While it stays
     * set, each process call that still shows the button runs onSingleBuy again, so a purchase
     * interrupted by the login step resumes on the next process call.
     */
    private boolean isClickSingleBuy;

    private BaseActivity activity;
    /**
     * Picks the analytics name sent on membership-buy clicks. The constructor takes it from the
     * activity's class, and the eight-argument process form overwrites it.
     */
    private boolean isCourseDetailPage;
    private OnStudyClickListener onStudyClickListener;
    private String pageSource;
    //需要设置数据
    private NewProductDetailBean productBean;
    private ScholarshipBean scholarshipBean;
    //视图和状态
    private LinearLayout llRootContainer;
    private LinearLayout llStudyContainer;
    private LinearLayout llBuyContainer;
    private LinearLayout llSoldOut;
    private LinearLayout llMembershipBuyContainer;
    private LinearLayout llSingleBuyContainer;
    private int currentButtonType;


    public CourseBuyViewProcessor(BaseActivity activity) {
        this(activity, null);
    }

    public CourseBuyViewProcessor(BaseActivity activity, String pageSource) {
        this.activity = activity;
        this.pageSource = pageSource;
        this.isCourseDetailPage = activity instanceof CourseDetailActivity;
        initView();
    }

    public void process(NewProductDetailBean productBean) {
        process(productBean, null);
    }

    /**
     * Null data hides the whole bar. Otherwise the bar is shown and every status button is hidden
     * first, so buttons from an earlier call don't linger, before progressButtonType shows the
     * ones the new data asks for.
     */
    public void process(NewProductDetailBean productBean, ScholarshipBean scholarshipBean) {
        this.productBean = productBean;
        this.scholarshipBean = scholarshipBean;
        if (productBean == null) {
            hideButtons();
        } else {
            llRootContainer.setVisibility(View.VISIBLE);
            hideAllStatusButton();
            progressButtonType();
        }
    }

    public void hideButtons() {
        llRootContainer.setVisibility(View.GONE);
    }

    /**
     * The older video room's form: the room gives its course, the course's product and the
     * purchase status of the older API, whose button type picks the button of the same role
     * (purchased: study; on sale, or a membership course for sale: single buy; a course for members
     * only: membership; over or sold out: sold out). A status with no button (a group buy going on,
     * not started yet) hides the bar.
     */
    public void process(String videoGroupId, String groupTitle, String coverPicUrl, ProductBean product, PurchaseStatusBean purchaseStatus) {
        // Zero means no mapping was found. A null product, a null status or button type, or a
        // status code outside these cases all end in process(null), which hides the bar.
        int buttonType = 0;
        if (product != null && purchaseStatus != null && purchaseStatus.button_type != null) {
            switch (purchaseStatus.button_type) {
                case PurchaseStatusBean.BUTTON_TYPE_NORMAL_PURCHASED:
                    buttonType = PurchaseButtonBean.BUTTON_TYPE_STUDY;
                    break;
                case PurchaseStatusBean.BUTTON_TYPE_AVAILABLE:
                case PurchaseStatusBean.BUTTON_TYPE_MEMBERSHIP_AVAILABLE:
                case PurchaseStatusBean.BUTTON_TYPE_MEMBERSHIP_ADVENT:
                    buttonType = PurchaseButtonBean.BUTTON_TYPE_SINGLE_BUY;
                    break;
                case PurchaseStatusBean.BUTTON_TYPE_MEMBERSHIP_PURCHASED:
                case PurchaseStatusBean.BUTTON_TYPE_MEMBERSHIP_EXPIRE:
                case PurchaseStatusBean.BUTTON_TYPE_MEMBERSHIP_EXCLUSIVE:
                    buttonType = PurchaseButtonBean.BUTTON_TYPE_MEMBERSHIP;
                    break;
                case PurchaseStatusBean.BUTTON_TYPE_OVER:
                case PurchaseStatusBean.BUTTON_TYPE_SOLD_OUT:
                    buttonType = PurchaseButtonBean.BUTTON_TYPE_SOLD_OUT;
                    break;
            }
        }
        if (buttonType == 0) {
            process(null);
            return;
        }
        PurchaseButtonBean purchaseButtonBean = new PurchaseButtonBean();
        purchaseButtonBean.setButton_type(buttonType);
        // The button bean carries what later steps read: the lowest price for the single-buy
        // label, the member price for the membership label, and the confirm flag that onSingleBuy
        // checks.
        purchaseButtonBean.setProduct_id(product.product_id);
        purchaseButtonBean.setTitle(product.title);
        purchaseButtonBean.setBuy_lowest_price(product.buy_lowest_price);
        purchaseButtonBean.setMember_price(product.member_discount_price);
        purchaseButtonBean.setAct_coupon(product.act_coupon);
        purchaseButtonBean.setIs_need_confirm_pay(purchaseStatus.is_need_confirm_pay);
        // Delivery type is set to 3 only when the product needs no address; otherwise it keeps the
        // bean's default.
        if (!product.isNeedAddress()) {
            purchaseButtonBean.setDelivery_type(3);
        }
        if (product.options != null && !product.options.isEmpty()) {
            // Only the first option's id is carried over; any further options are dropped.
            purchaseButtonBean.setOption_id(product.options.get(0).option_id);
        }
        // The nested beans are needed because the click handlers reach the course id, title and
        // cover through getCourse_pay_introduce().getVideo_group_introduce(). onStudy and the
        // membership login event read getProduct_introduce(), so both parts must be present.
        SkuDetailBean skuDetailBean = new SkuDetailBean();
        skuDetailBean.setProduct_id(product.product_id);
        skuDetailBean.setCourse_id(product.course_id);
        NewProductDetailBean.CourseDetailBean courseDetailBean = new NewProductDetailBean.CourseDetailBean();
        courseDetailBean.setCourse_id(videoGroupId);
        courseDetailBean.setGroup_title(groupTitle);
        courseDetailBean.setCover_pic_url(coverPicUrl);
        NewProductDetailBean.CourseProductBean courseProductBean = new NewProductDetailBean.CourseProductBean();
        courseProductBean.setProduct_introduce(skuDetailBean);
        courseProductBean.setVideo_group_introduce(courseDetailBean);
        NewProductDetailBean productDetailBean = new NewProductDetailBean();
        productDetailBean.setCourse_pay_introduce(courseProductBean);
        // A one-element list, so exactly one status button shows.
        productDetailBean.setButton_products(Collections.singletonList(purchaseButtonBean));
        process(productDetailBean);
    }

    /**
     * Lets go of the host's study listener once the host is gone.
     */
    public void release() {
        onStudyClickListener = null;
    }

    public void setOnStudyClickListener(OnStudyClickListener onStudyClickListener) {
        this.onStudyClickListener = onStudyClickListener;
    }

    public LinearLayout getLlSingleBuyContainer() {
        return llSingleBuyContainer;
    }

    public LinearLayout getLlMembershipBuyContainer() {
        return llMembershipBuyContainer;
    }

    private void initView() {
        // Every view is looked up under this root, so the activity's layout must contain it. The
        // bar stays hidden until process receives non-null data.
        llRootContainer = activity.findViewById(R.id.ll_buy_bottom_button_root_container);
        hideButtons();
        llBuyContainer = llRootContainer.findViewById(R.id.ll_buy_bottom_button_buy_container);
        //立即购买容器
        llSingleBuyContainer = llRootContainer.findViewById(R.id.ll_buy_bottom_button_single_buy_container);
        // The click marks the single-buy intent before calling onSingleBuy, so if the login step
        // interrupts, progressButtonType can resume the purchase.
        llSingleBuyContainer.setOnClickListener(v -> {
            currentButtonType = 2;
            isClickSingleBuy = true;
            onSingleBuy();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        //开通会员容器
        llMembershipBuyContainer = llRootContainer.findViewById(R.id.ll_buy_bottom_button_join_membership_container);
        llMembershipBuyContainer.setOnClickListener(v -> {
            currentButtonType = 3;
            onMembershipBuy();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        //继续，开始学习
        llStudyContainer = llRootContainer.findViewById(R.id.ll_buy_bottom_button_study_container);
        llStudyContainer.setOnClickListener(v -> {
            onStudy();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        //已售罄
        llSoldOut = llRootContainer.findViewById(R.id.ll_buy_bottom_button_sold_out);
        // Sold out only shows a toast; nothing else happens.
        llSoldOut.setOnClickListener(v -> {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.buy_bottom_sold_out_tips);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void hideAllStatusButton() {
        llBuyContainer.setVisibility(View.GONE);
        llStudyContainer.setVisibility(View.GONE);
        llSoldOut.setVisibility(View.GONE);
        llSingleBuyContainer.setVisibility(View.GONE);
        llMembershipBuyContainer.setVisibility(View.GONE);
    }

    private void progressButtonType() {
        // A null or empty button list returns with the bar visible but every status button hidden.
        // Each entry shows its own button, so a list of types 2 and 3 shows the buy container with
        // both the single-buy and membership buttons. Type 2's lowest price goes through
        // StringUtil.formatBalance into the price string, and type 3's member price goes into the
        // membership label. Type values other than 1 to 4 show nothing.
        if (productBean.getButton_products() == null || productBean.getButton_products().isEmpty()) return;
        for (PurchaseButtonBean purchaseButtonBean : productBean.getButton_products()) {
            switch (purchaseButtonBean.getButton_type()) {
                case 1:
                    //学习
                    llStudyContainer.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    //单买
                    llBuyContainer.setVisibility(View.VISIBLE);
                    llSingleBuyContainer.setVisibility(View.VISIBLE);
                    ((TextView) llRootContainer.findViewById(R.id.tv_buy_bottom_button_single_buy_price)).setText(activity.getString(R.string.price, StringUtil.formatBalance(purchaseButtonBean.getBuy_lowest_price())));
                    break;
                case 3:
                    //开通会员
                    llBuyContainer.setVisibility(View.VISIBLE);
                    llMembershipBuyContainer.setVisibility(View.VISIBLE);
                    ((TextView) llRootContainer.findViewById(R.id.tv_buy_bottom_button_join_membership)).setText(activity.getString(R.string.buy_bottom_button_membership_buy, StringUtil.formatBalance(purchaseButtonBean.getMember_price())));
                    break;
                case 4:
                    //已售罄
                    llSoldOut.setVisibility(View.VISIBLE);
                    break;
            }
        }
        //点击过单买且单买按钮仍可见时，继续单买流程
        if (isClickSingleBuy && llSingleBuyContainer.getVisibility() == View.VISIBLE) {
            onSingleBuy();
        } else {
            isClickSingleBuy = false;
        }
    }

    /**
     * Whether the user may buy: logged in with a phone number, the check the buy buttons make;
     * otherwise the login page opens, or the phone is asked for.
     */
    public static boolean hasBuyPermission(AhaschoolHost host) {
        return UserInfoManager.getInstance().handleMobileAuth(host);
    }

    private void onSingleBuy() {
        // This guard returns before any event is logged when the activity is finishing, no data is
        // set or the course id is empty.
        if (activity == null || activity.isFinishing() || productBean == null || TextUtils.isEmpty(productBean.getCourse_pay_introduce().getVideo_group_introduce().getCourse_id())) {
            return;
        }
        //未登录，先登录
        if (UserInfoManager.getInstance().handleMobileAuth(new AhaschoolHost(activity), App.getInstance().getString(R.string.login_source_course_detail), false)) {
            isClickSingleBuy = false;
            PurchaseButtonBean purchaseButtonBean = productBean.getPurchaseButtonBeanByType(2);
            //需要确认
            if (purchaseButtonBean != null && purchaseButtonBean.isIs_need_confirm_pay()) {
                AlertDialog.Builder dialogTail = new AlertDialog.Builder(activity);
                dialogTail.setTitle(R.string.tips);
                dialogTail.setMessage(R.string.buy_confirm_tips);
                dialogTail.setPositiveButton(R.string.buy_confirm_ok, (dialog, which) -> {
                    handleSingleBuyPaymentPage();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
                });
                dialogTail.setCancelable(true);
                dialogTail.setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which);
                    ThinkingDataAutoTrackHelper.trackDialog(dialogInterface, which);
                });
                dialogTail.show();
            } else {
                handleSingleBuyPaymentPage();
            }
        }
        EventAnalyticsUtil.onEventCourseDetailSingleBuyButtonClick(productBean.getCourse_pay_introduce().getVideo_group_introduce().getCourse_id());
    }

    /**
     * Reached either directly or from the confirm dialog's positive button, it reads the
     * single-buy entry again from the stored bean at that moment.
     */
    private void handleSingleBuyPaymentPage() {
        if (productBean == null) return;
        PurchaseButtonBean purchaseButtonBean = productBean.getPurchaseButtonBeanByType(2);
        // Products that need an address go to the order confirmation page with the course title
        // and cover; all others open the payment dialog directly.
        if (purchaseButtonBean.isNeedAddress()) {
            CommonPageExchange.goOrderConfirmationPage(
                    new AhaschoolHost(activity),
                    purchaseButtonBean,
                    productBean.getCourse_pay_introduce().getVideo_group_introduce().getGroup_title(),
                    productBean.getCourse_pay_introduce().getVideo_group_introduce().getCover_pic_url());
        } else {
            FragmentController.showDialogFragment(
                    activity.getSupportFragmentManager(),
                    DialogPaymentFragment.getInstance(purchaseButtonBean)
            );
        }
    }

    private void onStudy() {
        // Single courses hand the study click to the host's listener, and nothing happens if no
        // listener is set or it was released. Any other product sends the user home.
        if (productBean.getCourse_pay_introduce().getProduct_introduce().isSingleCourse()) {
            if (onStudyClickListener != null) {
                onStudyClickListener.onStudy();
            }
        } else {
            //非单课，回到首页
            CommonPageExchange.goHome(new AhaschoolHost(activity), "-1");
        }
    }

    private void onMembershipBuy() {
        //未登录，先登录
        if (!LoginManager.getInstance().isLogin()) {
            if (productBean != null) {
                EventAnalyticsUtil.onEventCourseDetailLoginGuide(productBean.getCourse_pay_introduce().getProduct_introduce().getProduct_id());
            }
            UserInfoManager.getInstance().handleMobileAuth(new AhaschoolHost(activity), App.getInstance().getString(R.string.login_source_course_detail), false);
            return;
        }
        activity.getApplicationContext();
        EventAnalyticsUtil.onEventMembershipSubscribeButtonClick(isCourseDetailPage ? "CourserDetailPage_openmemberbutton_01" : "CoursePlayPage_openmemberbutton_01");
        EventAnalyticsUtil.onEventCourseDetailMembershipButtonClick(productBean.getCourse_pay_introduce().getVideo_group_introduce().getCourse_id());
        // The dialog receives the membership entry (type 3) together with the course id and title
        // taken from the stored bean.
        FragmentController.showDialogFragment(
                activity.getSupportFragmentManager(),
                DialogMembershipPurchaseFragment.getInstance(
                        productBean.getPurchaseButtonBeanByType(3),
                        productBean.getCourse_pay_introduce().getVideo_group_introduce().getCourse_id(),
                        productBean.getCourse_pay_introduce().getVideo_group_introduce().getGroup_title()));
    }

    /**
     * Implemented by the host to start study of a single-course product. It is set with
     * setOnStudyClickListener and cleared by release.
     */
    public interface OnStudyClickListener {
        void onStudy();
    }

    /**
     * The older room screen's form: its product (the older bean) and purchase status come to the
     * form above as the current beans, with the fields the bar reads. Group buys are not offered
     * by this bar.
     */
    public void process(String videoGroupId, String groupTitle, String coverPicUrl, com.zenrelin.ahaschool.business.bean.ProductBean product,
                        List<GroupBuyDetailBean> groupBuys, String buttonType, boolean isNeedConfirmPay, boolean isCourseDetailPage) {
        // Overrides the flag that the constructor derived from the activity class.
        this.isCourseDetailPage = isCourseDetailPage;
        ProductBean productBean = null;
        // Only the fields that the five-argument form reads are copied. A null product leaves
        // productBean null, which that form turns into a hidden bar.
        if (product != null) {
            productBean = new ProductBean();
            productBean.product_id = product.product_id;
            productBean.course_id = product.course_id;
            productBean.title = product.title;
            productBean.buy_lowest_price = product.buy_lowest_price;
            productBean.act_coupon = product.act_coupon;
            productBean.delivery_type = product.delivery_type;
            if (product.options != null && !product.options.isEmpty()) {
                ProductOptionBean option = new ProductOptionBean();
                option.option_id = product.options.get(0).option_id;
                productBean.options = Collections.singletonList(option);
            }
        }
        // The status bean is always built, so a null button type also reaches the five-argument
        // form and hides the bar there.
        PurchaseStatusBean purchaseStatus = new PurchaseStatusBean();
        purchaseStatus.button_type = buttonType;
        purchaseStatus.is_need_confirm_pay = isNeedConfirmPay;
        process(videoGroupId, groupTitle, coverPicUrl, productBean, purchaseStatus);
    }

}
