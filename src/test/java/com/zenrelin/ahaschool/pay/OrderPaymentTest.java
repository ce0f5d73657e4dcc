package com.zenrelin.ahaschool.pay;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.CouponListActivity;
import com.zenrelin.ahaschool.view.activity.OrderConfirmationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import backend.BackendServer;

/** Order confirmation: the address and payment ways from the stand-in, an order created, Alipay not paid. */
@RunWith(RobolectricTestRunner.class)
public class OrderPaymentTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start(new File(getClass().getResource("/backend/pay").toURI()));
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    static PurchaseButtonBean button(int deliveryType) {
        PurchaseButtonBean button = new PurchaseButtonBean();
        button.setProduct_id("p1");
        button.setTitle("Drawing course");
        button.setButton_type(PurchaseButtonBean.BUTTON_TYPE_SINGLE_BUY);
        button.setBuy_lowest_price(99f);
        button.setDelivery_type(deliveryType);
        return button;
    }

    private boolean sent(String path) {
        return backend.requests().stream().anyMatch(r -> r.getPath().startsWith(path));
    }

    @Test
    public void couponListOpensWithTheOrdersCoupons() throws Exception {
        OrderConfirmationActivity activity = Screens.open(host -> CommonPageExchange.goOrderConfirmationPage(host, button(1), "Drawing course", null));
        assertTrue(Screens.waitFor(() -> sent("/v3/orderbff/coupons/v1/all")));

        activity.findViewById(R.id.cl_payment_coupon_container).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        CouponListActivity coupons = Robolectric.buildActivity(CouponListActivity.class, next).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.shows(coupons, "Spring Coupon")));
    }

    @Test
    public void alipayOrderIsCreatedAndShowsUnpaid() throws Exception {
        OrderConfirmationActivity activity = Screens.open(host -> CommonPageExchange.goOrderConfirmationPage(host, button(1), "Drawing course", null));
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Lin Mei") && Screens.shows(activity, "Alipay")));

        activity.findViewById(R.id.tv_payment_confirm).performClick();
        Fragment payment = activity.getSupportFragmentManager().findFragmentByTag("PaymentFragment");
        assertTrue(Screens.waitFor(() -> sent("/v3/orderbff/orders/created")
                && payment.getChildFragmentManager().findFragmentByTag("DialogOrderUnpaidFragment") != null));
    }
}
