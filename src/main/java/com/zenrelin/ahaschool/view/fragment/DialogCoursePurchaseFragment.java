/*
 * Shows a full-screen purchase dialog for a course video group, offering a single-course purchase,
 * a membership purchase, or both, depending on the buttons the server returns. initView wires the
 * close button and both purchase rows and hides the rows. initData shows a loading view and asks
 * CourseDetailViewModel for the course detail, using the ids from initPageArguments; on success it
 * loads the intro picture and reveals a row for each matching button. A row click opens
 * DialogPaymentFragment as a child dialog with the matching button bean. The fragment listens on
 * EventBus from initView until onDestroyView and closes itself when a payment-success event of
 * type 1 or 3 arrives.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.PageAnalyticsTracker;
import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.LoadingViewProcessor;
import com.zenrelin.ahaschool.basic.view.common.processor.ViewModelProcessor;
import com.zenrelin.ahaschool.eventbus.HuaweiPayResultEvent;
import com.zenrelin.ahaschool.eventbus.PaySuccessEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.viewmodel.CourseDetailViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频点播支付界面
 */
public class DialogCoursePurchaseFragment extends BaseDialogFragment {
    private static final String ARG_COURSE_ID = "argCourseId";
    private static final String ARG_VIDEO_GROUP_ID = "argVideoGroupId";
    /**
     * Created in initData. The click handlers read its product bean, which stays null until the
     * detail request succeeds.
     */
    private CourseDetailViewModel viewModel;
    private String courseId;
    private String videoGroupId;
    /**
     * Both containers start hidden and are shown only when the response holds a button of the
     * matching type.
     */
    private ConstraintLayout clSingleBuyContainer;
    private ConstraintLayout clMemberBuyContainer;

    /**
     * Stores both ids in the arguments so they survive recreation; initPageArguments reads them
     * back.
     */
    public static DialogCoursePurchaseFragment getInstance(String courseId, String videoGroupId) {
        DialogCoursePurchaseFragment fragment = new DialogCoursePurchaseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_COURSE_ID, courseId);
        args.putString(ARG_VIDEO_GROUP_ID, videoGroupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle argument, Bundle savedInstanceState) {
        super.initPageArguments(argument, savedInstanceState);
        if (argument != null) {
            courseId = argument.getString(ARG_COURSE_ID);
            videoGroupId = argument.getString(ARG_VIDEO_GROUP_ID);
        }
    }

    @Override
    public void initView(View view) {
        // Pairs with the unregister in onDestroyView, so onHuaweiPayResult and onPaySuccessful
        // only receive events while the view exists.
        EventBusUtil.register(this);
        view.findViewById(R.id.iv_course_purchase_close_btn).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        clMemberBuyContainer = view.findViewById(R.id.cl_course_purchase_member_buy);
        clMemberBuyContainer.setOnClickListener(v -> {
            onPurchaseMember();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        clSingleBuyContainer = view.findViewById(R.id.cl_course_purchase_single_buy);
        clSingleBuyContainer.setOnClickListener(v -> {
            onPurchaseCourse();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Both rows stay hidden until initData has a product bean, so no purchase click can reach
        // a handler before the detail has loaded.
        clSingleBuyContainer.setVisibility(View.GONE);
        clMemberBuyContainer.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading view stays up until the observer gets a response, whether it succeeded or
        // failed.
        loadingViewProcessor.showLoadingView(null, LoadingViewProcessor.Theme.ORIGINAL);
        // onReloadData calls initData again, which fetches the view model again and starts a new
        // detail request.
        viewModel = new ViewModelProcessor(this).getViewModel(CourseDetailViewModel.class);
        viewModel.handleGettingCourseDetail(courseId, videoGroupId).observe(this, response -> {
            loadingViewProcessor.hideLoadingView();
            if (response.success()) {
                // A successful response with no product bean loads no picture and leaves both rows
                // hidden, so only the close button is usable.
                if (viewModel.getProductBean() != null) {
                    PictureLoadManager.loadPicture(new AhaschoolHost(DialogCoursePurchaseFragment.this), viewModel.getProductBean().getCourse_pay_introduce().getVideo_group_introduce().getUnlock_introduce_image(), "1", (ImageView) getView().findViewById(R.id.iv_course_purchase_pic));
                    // Buttons are handled in server order. Type 2 reveals the single-course row
                    // with its lowest price, type 3 reveals the member row with its member price
                    // and logs a show event, and other types are ignored. If two buttons share a
                    // type, the later one's price text wins.
                    for (PurchaseButtonBean purchaseButtonBean : viewModel.getProductBean().getButton_products()) {
                        if (purchaseButtonBean.getButton_type() == 2) {
                            clSingleBuyContainer.setVisibility(View.VISIBLE);
                            ((TextView) getView().findViewById(R.id.tv_course_purchase_single_buy)).setText(getString(R.string.dialog_course_purchase_course_btn, StringUtil.formatBalance(purchaseButtonBean.getBuy_lowest_price())));
                        } else if (purchaseButtonBean.getButton_type() == 3) {
                            // The analytics page variable comes from the top activity on the stack
                            // when it implements PageAnalyticsTracker; otherwise it is an empty
                            // string.
                            Activity activity = ActivityStackManager.getInstance().currentActivity();
                            String pageVariable = activity instanceof PageAnalyticsTracker ? ((PageAnalyticsTracker) activity).getPageVariable() : "";
                            // Both analytics utilities get the same arguments; the member price
                            // becomes a string by concatenation with "".
                            EventAnalyticsUtil.memberPurchaseDialogShow(purchaseButtonBean.getProduct_id(), purchaseButtonBean.getTitle(), purchaseButtonBean.getMember_price() + "", viewModel.getProductBean().getCourse_pay_introduce().getVideo_group_introduce().getCourse_id(), viewModel.getProductBean().getCourse_pay_introduce().getVideo_group_introduce().getGroup_title(), pageVariable);
                            TaEventUtil.memberPurchaseDialogShow(purchaseButtonBean.getProduct_id(), purchaseButtonBean.getTitle(), purchaseButtonBean.getMember_price() + "", viewModel.getProductBean().getCourse_pay_introduce().getVideo_group_introduce().getCourse_id(), viewModel.getProductBean().getCourse_pay_introduce().getVideo_group_introduce().getGroup_title(), pageVariable);
                            clMemberBuyContainer.setVisibility(View.VISIBLE);
                            ((TextView) getView().findViewById(R.id.tv_course_purchase_member_buy)).setText(getString(R.string.dialog_course_purchase_member_btn, StringUtil.formatBalance(purchaseButtonBean.getMember_price())));
                        }
                    }
                }
            } else {
                // On failure, the error view shows the response's message and both purchase rows
                // stay hidden.
                loadingViewProcessor.showEmptyDataView(null, null, R.drawable.common_tips_error_light, response.getErrorMsg(), getResources().getColor(R.color.white_not_transparent), null, null, null);
            }
        });
    }

    @Override
    protected void onReloadData() {
        // Reruns initData, which shows the loading view again and issues a fresh detail request.
        super.onReloadData();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in initView, so each view creation registers once and each view
        // destruction unregisters.
        EventBusUtil.unregister(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_course_purchase;
    }

    @Override
    protected Integer getLayoutHeight() {
        // With both dimensions at MATCH_PARENT, the dialog fills the window.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public Float getBackgroundTransparent() {
        // Value handed to the base dialog for its background; this dialog uses 0.8f, while the
        // download-membership dialog uses 0.4f.
        return 0.8f;
    }

    /**
     * 华为支付成功后关闭支付框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHuaweiPayResult(HuaweiPayResultEvent paySuccessEvent) {
        // Only a successful result of type 3 counts. It shows a success toast and reposts the
        // result as PaySuccessEvent(3), which onPaySuccessful in this same fragment receives to
        // dismiss the dialog, along with any other subscribers.
        if (paySuccessEvent != null && paySuccessEvent.success && paySuccessEvent.type == 3) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.dialog_payment_success_tips);
            EventBus.getDefault().post(new PaySuccessEvent(3));
        }
    }

    /**
     * 支付成功后关闭支付框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessful(PaySuccessEvent paySuccessEvent) {
        // Only event types 1 and 3 dismiss the dialog; any other type leaves it open.
        if (ObjectUtil.equals(paySuccessEvent.type, 3) || ObjectUtil.equals(paySuccessEvent.type, 1)) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * 开通会员
     */
    private void onPurchaseMember() {
        // Does nothing until the course detail has loaded.
        if (viewModel.getProductBean() == null) {
            return;
        }
        // Looks up the member button bean by type 3, the same type that revealed the member row in
        // initData.
        final PurchaseButtonBean purchaseButtonBean = viewModel.getProductBean().getPurchaseButtonBeanByType(3);
        Activity activity = ActivityStackManager.getInstance().currentActivity();
        String pageVariable = activity instanceof PageAnalyticsTracker ? ((PageAnalyticsTracker) activity).getPageVariable() : "";
        EventAnalyticsUtil.memberPurchaseDialogButtonClick(purchaseButtonBean.getProduct_id(), purchaseButtonBean.getTitle(), purchaseButtonBean.getMember_price() + "", viewModel.getProductBean().getCourse_pay_introduce().getVideo_group_introduce().getCourse_id(), viewModel.getProductBean().getCourse_pay_introduce().getVideo_group_introduce().getGroup_title(), pageVariable, purchaseButtonBean);
        TaEventUtil.memberPurchaseDialogButtonClick(purchaseButtonBean.getProduct_id(), purchaseButtonBean.getTitle(), purchaseButtonBean.getMember_price() + "", viewModel.getProductBean().getCourse_pay_introduce().getVideo_group_introduce().getCourse_id(), viewModel.getProductBean().getCourse_pay_introduce().getVideo_group_introduce().getGroup_title(), pageVariable, purchaseButtonBean);
        // The payment dialog is shown through this dialog's child fragment manager; a later
        // PaySuccessEvent of type 1 or 3 closes this dialog.
        FragmentController.showDialogFragment(getChildFragmentManager(), DialogPaymentFragment.getInstance(purchaseButtonBean));
    }

    /**
     * 购买单课
     */
    private void onPurchaseCourse() {
        if (viewModel.getProductBean() != null) {
            // Uses the type 2 button bean, matching the row that initData revealed for type 2;
            // without a loaded product bean the click does nothing.
            FragmentController.showDialogFragment(getChildFragmentManager(), DialogPaymentFragment.getInstance(viewModel.getProductBean().getPurchaseButtonBeanByType(2)));
        }
    }
}
