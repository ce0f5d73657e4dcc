/*
 * Shows an order confirmation screen for a video group purchase. It reads the purchase details
 * from the launching intent and embeds a PaymentFragment for the payment itself. It keeps one
 * delivery address in sync between its own header views and that fragment. The address is fetched
 * through the injected presenter at start and can be replaced through the create-address or
 * address-list screens via activity results. The screen closes itself when an EventBus
 * payment-success event of a matching type arrives.
 */
package com.zenrelin.ahaschool.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.UserAddressBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.eventbus.PaySuccessEvent;
import com.zenrelin.ahaschool.presenter.OrderConfirmationPresenter;
import com.zenrelin.ahaschool.presenter.contract.OrderConfirmationContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.fragment.PaymentFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderConfirmationActivity extends BaseMvpActivity<OrderConfirmationPresenter> implements OrderConfirmationContract.View {
    /**
     * Intent extra keys read in initPageArguments; the purchase button bean must be put as a
     * Serializable and the three video group values as strings.
     */
    public static final String ARG_PURCHASES_BUTTON = "argPurchaseButton";
    public static final String ARG_VIDEO_GROUP_ID = "argVideoGroupId";
    public static final String ARG_VIDEO_GROUP_TITLE = "argVideoGroupTitle";
    public static final String ARG_VIDEO_GROUP_COVER_PIC = "argVideoGroupCoverPic";

    private TextView tvUserName, tvUserPhone, tvUserAddress;

    private String videoGroupId, videoGroupTitle, videoGroupCoverPic;

    private PaymentFragment paymentFragment;
    private PurchaseButtonBean purchaseButtonBean;
    /**
     * Current address; null means none is known yet, which shows placeholder texts and makes the
     * address row open the create page instead of the list.
     */
    private UserAddressBean addressBean;

    /**
     * Request codes for the two address pages; onActivityResult handles both the same way.
     */
    private final int REQUEST_CREATE_ADDRESS = 28;
    private final int REQUEST_CHOOSE_ADDRESS = 29;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_confirmation;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            purchaseButtonBean = (PurchaseButtonBean) intent.getSerializableExtra(ARG_PURCHASES_BUTTON);
            videoGroupId = intent.getStringExtra(ARG_VIDEO_GROUP_ID);
            videoGroupTitle = intent.getStringExtra(ARG_VIDEO_GROUP_TITLE);
            videoGroupCoverPic = intent.getStringExtra(ARG_VIDEO_GROUP_COVER_PIC);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Paired with the unregister in onDestroy, so onPaySuccessful receives events only while
        // the activity exists.
        EventBusUtil.register(this);

        tvUserName = findViewById(R.id.tv_user_name);
        tvUserPhone = findViewById(R.id.tv_user_phone);
        tvUserAddress = findViewById(R.id.tv_user_address);
        findViewById(R.id.rl_user_address_container).setOnClickListener(v -> {
            progressAddressClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Needs purchaseButtonBean to have been read from the intent in initPageArguments first.
        paymentFragment = PaymentFragment.getInstance(purchaseButtonBean);
        FragmentController.initFragment(getSupportFragmentManager(), paymentFragment, R.id.fl_order_confirmation_payment_fragment_container);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void initData() {
        // Runs before the request, so the fragment gets a null address and the header shows its
        // default texts while loading.
        refreshAddressInfo();

        showLoadingView();
        presenter.getAddressList();
        PictureLoadManager.loadPicture(new AhaschoolHost(this), videoGroupCoverPic, "3", findViewById(R.id.iv_order_confirmation_video_group_pic));
        ((TextView) findViewById(R.id.tv_order_confirmation_video_group_title)).setText(videoGroupTitle);
        ((TextView) findViewById(R.id.tv_order_confirmation_video_group_price)).setText(getString(R.string.order_confirmation_price, StringUtil.formatBalance(purchaseButtonBean.getBuy_lowest_price())));
    }

    @Override
    public void onReloadData() {
        showLoadingView();
        presenter.getAddressList();
    }

    @Override
    public void getAddressListSuccessful(UserAddressBean addressBean) {
        hideLoadingView();
        this.addressBean = addressBean;
        refreshAddressInfo();
    }

    @Override
    public void getAddressListFail(String errorMsg) {
        hideLoadingView();
        showEmptyDataView(R.drawable.common_no_net_icon, errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data from either address page replaces the address; a
        // cancelled pick keeps the current one.
        if ((requestCode == REQUEST_CREATE_ADDRESS || requestCode == REQUEST_CHOOSE_ADDRESS) && resultCode == Activity.RESULT_OK && data != null) {
            addressBean = (UserAddressBean) data.getSerializableExtra("responseAddress");
            refreshAddressInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessful(PaySuccessEvent paySuccessEvent) {
        // Closes the screen when the event type equals 1 or 3; any other type leaves it open.
        if (ObjectUtil.equals(paySuccessEvent.type, 1) || ObjectUtil.equals(paySuccessEvent.type, 3)) {
            finish();
        }
    }

    private void progressAddressClick() {
        // With no address, the edit page opens with no address so one can be created; otherwise
        // the address list opens so another can be picked. Both results come back through
        // onActivityResult.
        if (addressBean == null) {
            CommonPageExchange.goEditAddressPage(new AhaschoolHost(this), null, REQUEST_CREATE_ADDRESS);
        } else {
            CommonPageExchange.goAddressListPage(new AhaschoolHost(this), true, REQUEST_CHOOSE_ADDRESS);
        }
    }

    private void refreshAddressInfo() {
        if (paymentFragment != null) {
            paymentFragment.setAddressBean(addressBean);
        }
        if (addressBean != null) {
            tvUserPhone.setVisibility(View.VISIBLE);
            // A null name or phone becomes empty text.
            tvUserName.setText(addressBean.getContact_name() == null ? "" : addressBean.getContact_name());
            tvUserPhone.setText(addressBean.getContact_mobile() == null ? "" : addressBean.getContact_mobile());
            // The address is shown only when all four parts are non-null, joined without
            // separators: parts A, B, C, D give ABCD. If any part is null, the view keeps whatever
            // text it had before.
            if (addressBean.getProvince() != null && addressBean.getCity_name() != null && addressBean.getDistrict() != null && addressBean.getAddress() != null) {
                String fullAddress = addressBean.getProvince() + addressBean.getCity_name() + addressBean.getDistrict() + addressBean.getAddress();
                tvUserAddress.setText(fullAddress);
            }
        } else {
            // The phone is hidden rather than blanked, and name and address fall back to prompt
            // texts from resources.
            tvUserPhone.setVisibility(View.GONE);
            tvUserName.setText(getString(R.string.confirm_order_name_default));
            tvUserAddress.setText(getString(R.string.confirm_order_address_default));
        }
    }
}
