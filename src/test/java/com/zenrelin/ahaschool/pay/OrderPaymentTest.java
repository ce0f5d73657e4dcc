/*
 * Drives the order confirmation page and the payment dialog against JSON served from backend/pay.
 * Each test checks the requests the app sends (order creation, coupons, order lookup) and what it
 * shows after each answer. Pages are opened through CommonPageExchange with a PurchaseButtonBean
 * from button, or through payOnTheClassPage, which restarts the server with a course on sale,
 * signs in, opens the class page and presses Pay. flavour writes the static fields Build read at
 * start-up so a test can act as another build; tearDown writes null back after every test. No
 * payment completes: each test ends at the unpaid dialog, an error toast, or a QR code.
 */
package com.zenrelin.ahaschool.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.AttendClassActivity;
import com.zenrelin.ahaschool.view.activity.CouponListActivity;
import com.zenrelin.ahaschool.view.activity.OrderConfirmationActivity;
import com.zenrelin.ahaschool.view.fragment.DialogPaymentFragment;
import com.zenrelin.ahaschool.view.fragment.DialogScanCodePayFragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.BackendServer;

/** Order confirmation: the address and payment ways from the stand-in, an order created, Alipay not paid. */
@RunWith(RobolectricTestRunner.class)
public class OrderPaymentTest {

    /**
     * Assigned in setUp and replaced by restarts inside tests; tearDown stops whichever server is
     * current.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start(new File(getClass().getResource("/backend/pay").toURI()));
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, before the server stops, so a flavour set by one test does not
        // carry into the next.
        flavour(null, null);
        AppHost.stop(backend);
    }

    /**
     * Acts as another build of the app (its app type and publishing channel); null, null: this build's own.
     * The build fixes both (res/values app_type, the manifest's BUILD_CHANNEL meta-data) and Build keeps what it read,
     * so another build's are set where Build keeps them.
     */
    static void flavour(String appType, String channel) throws Exception {
        // Each pair is a static field of Build and the value to store in it.
        String[][] fields = {{"appType", appType}, {"publishChannel", channel}};
        for (String[] field : fields) {
            java.lang.reflect.Field value = Build.class.getDeclaredField(field[0]);
            value.setAccessible(true);
            // The fields are static, so the receiver is null, and the value holds for all later
            // readers in the same JVM until it is written again.
            value.set(null, field[1]);
        }
    }

    /**
     * A single-buy product p1 at 99, where only the delivery type varies. 3 is the type the
     * course-on-sale document calls nothing to post; 1 is used where the shipping address is
     * expected on screen.
     */
    static PurchaseButtonBean button(int deliveryType) {
        PurchaseButtonBean button = new PurchaseButtonBean();
        button.setProduct_id("p1");
        button.setTitle("Drawing course");
        button.setButton_type(PurchaseButtonBean.BUTTON_TYPE_SINGLE_BUY);
        button.setBuy_lowest_price(99f);
        button.setDelivery_type(deliveryType);
        return button;
    }

    /**
     * A prefix match, so a path without a query matches that endpoint with any query.
     */
    private boolean sent(String path) {
        return backend.requests().stream().anyMatch(r -> r.getPath().startsWith(path));
    }

    @Test
    public void couponListOpensWithTheOrdersCoupons() throws Exception {
        OrderConfirmationActivity activity = Screens.open(host -> CommonPageExchange.goOrderConfirmationPage(host, button(3), "Drawing course", null));
        assertTrue(Screens.waitFor(() -> sent("/v3/orderbff/coupons/v1/all")));
        // the answer reaches the page on the main looper a moment after the stand-in has the request
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of 50 ms always take about a second, running the main looper after
            // each wait.
            Thread.sleep(50);
            Screens.idle();
        }

        // The coupon row is checked to be on screen before it is clicked.
        assertTrue(AppHost.onScreen(activity.findViewById(R.id.cl_payment_coupon_container)));
        activity.findViewById(R.id.cl_payment_coupon_container).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The coupon list is built from the started intent, so it receives the order's extras.
        CouponListActivity coupons = Robolectric.buildActivity(CouponListActivity.class, next).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.shows(coupons, "Spring Coupon")));
    }

    @Test
    public void alipayOrderIsCreatedAndShowsUnpaid() throws Exception {
        OrderConfirmationActivity activity = Screens.open(host -> CommonPageExchange.goOrderConfirmationPage(host, button(1), "Drawing course", null));
        // The name and the pay way come from the address and payment-method documents served from
        // backend/pay.
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Lin Mei") && Screens.shows(activity, "Alipay")));

        activity.findViewById(R.id.tv_payment_confirm).performClick();
        // The pay panel is a child fragment under this tag, and the unpaid dialog later appears in
        // the panel's own child manager.
        Fragment payment = activity.getSupportFragmentManager().findFragmentByTag("PaymentFragment");
        assertTrue(Screens.waitFor(() -> sent("/v3/orderbff/orders/created")
                && payment.getChildFragmentManager().findFragmentByTag("DialogOrderUnpaidFragment") != null));
    }

    /** A screen of the app to show a purchase dialog over, as the course pages do. */
    static BaseActivity hostScreen(int orientation) throws Exception {
        // Opens an ordinary page through its go method, then forces the requested orientation on
        // it.
        BaseActivity host = Screens.open(CommonPageExchange::goDownloadSelectPathPage);
        host.setRequestedOrientation(orientation);
        return host;
    }

    /** The class page of course 201 on sale for ¥99 (nothing to post), not bought yet. */
    static final String COURSE_ON_SALE = "{\"code\":0,\"message\":\"\",\"data\":{\"id\":\"201\",\"group_title\":\"Ocean friends\",\"course_num\":1,\"video_count\":1,"
            + "\"group_type\":1,\"category\":2,\"user_group\":{\"group_permission\":\"0\"},\"product_introduce\":{\"product_id\":\"p201\",\"title\":\"Ocean friends\"},"
            + "\"button_products\":[{\"button_type\":2,\"product_id\":\"p201\",\"title\":\"Ocean friends\",\"buy_lowest_price\":99,\"delivery_type\":3}],"
            + "\"chapters\":[{\"id\":\"c1\",\"title\":\"Chapter one\",\"video_group_id\":\"201\",\"videos\":[{\"id\":\"v1\",\"outline_title\":\"Blue whales\",\"room_no\":\"r1\",\"online_status\":\"1\",\"watch_permission\":\"0\",\"order_by\":1}]}]}}";

    /**
     * Signed in, the class page of the course on sale (the stand-in answering these documents, path and JSON, besides):
     * its buy button opens the payment dialog, which lists the ways to pay (the way named first), and the user pays.
     */
    private DialogPaymentFragment payOnTheClassPage(String way, String... documents) throws Exception {
        // The course document is replaced first. Extra documents must come in path, JSON pairs,
        // because the loop reads i and i + 1.
        File data = Screens.with(Screens.dataWith("pay", "v3/appbff/course/v3/get", COURSE_ON_SALE), "course");
        for (int i = 0; i < documents.length; i += 2) {
            AppHost.answer(data, documents[i], documents[i + 1]);
        }
        // The restart comes only after every document is in place so that all of them are served.
        backend = AppHost.restart(backend, data);
        Screens.login();
        AttendClassActivity page = Screens.open(host -> CommonPageExchange.goAttendClassPage(host, "201"));
        View buy = page.findViewById(R.id.cl_attend_class_course_detail_purchase_button_container);
        // Waits for the chapter's video and for the buy button to be on screen, both of which
        // depend on the course answer.
        assertTrue(Screens.waitFor(() -> Screens.shows(page, "Blue whales") && AppHost.onScreen(buy)));
        buy.performClick();
        Screens.idle();
        // The payment dialog is found by type among the page's fragments, not by tag.
        DialogPaymentFragment dialog = (DialogPaymentFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogPaymentFragment).findFirst().get();
        // The named way appearing means the payment-method answer has reached the dialog.
        assertTrue(Screens.waitFor(() -> Screens.shows(dialog.requireView(), way)));
        // the panel's Pay and the dialog's close are on screen
        assertTrue(AppHost.onScreen(dialog.requireView().findViewById(R.id.tv_payment_confirm))
                && AppHost.onScreen(dialog.requireView().findViewById(R.id.iv_dialog_payment_close)));
        dialog.requireView().findViewById(R.id.tv_payment_confirm).performClick();
        return dialog;
    }

    /** Whether the app asked the stand-in to create the order of the class page's product. */
    private boolean orderCreated() {
        // The body is read from a clone so the recorded body itself is left unread for any later
        // check.
        return backend.requests().stream().anyMatch(r -> r.getPath().startsWith("/v3/orderbff/orders/created")
                && r.getBody().clone().readUtf8().contains("p201"));
    }

    /** No screen of this build asks for landscape when it shows the payment (the manifest names no orientation): a plain screen held landscape. */
    @Test
    public void landscapePaymentDialogCreatesAnOrderLeftUnpaid() throws Exception {
        // The orientation is set on a plain page, as the comment above explains.
        BaseActivity host = hostScreen(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        DialogPaymentFragment dialog = DialogPaymentFragment.getInstance(button(3));
        FragmentController.showDialogFragment(host.getSupportFragmentManager(), dialog);
        // The dialog's view and its pay ways arrive asynchronously, so both are polled.
        assertTrue(Screens.waitFor(() -> dialog.getView() != null && Screens.shows(dialog.getView(), "Alipay")));

        // In landscape the panel sits under this tag; the portrait tag, PaymentFragment, is the
        // one unpaidShown reads.
        Fragment payment = dialog.getChildFragmentManager().findFragmentByTag("LandscapePaymentFragment");
        // both pay ways side by side, the coupon row below them and the pay button below it
        View ways = payment.getView().findViewById(R.id.recycler_view);
        View coupon = payment.getView().findViewById(R.id.tv_payment_coupon_text);
        View pay = payment.getView().findViewById(R.id.tv_payment_confirm);
        assertTrue(Screens.shows(ways, "WeChat Pay") && below(ways, coupon) && below(coupon, pay) && AppHost.onScreen(pay));
        pay.performClick();
        assertTrue(Screens.waitFor(() -> sent("/v3/orderbff/orders/created")
                && payment.getChildFragmentManager().findFragmentByTag("DialogOrderUnpaidFragment") != null));
    }

    /** Whether the lower view lies wholly below the upper one in the window. */
    private static boolean below(View upper, View lower) {
        // Example: upper at y=100 with height 40 ends at 140, so lower must start at 140 or below.
        // Touching edges count as below.
        int[] top = new int[2];
        int[] bottom = new int[2];
        upper.getLocationInWindow(top);
        lower.getLocationInWindow(bottom);
        return bottom[1] >= top[1] + upper.getHeight();
    }

    @Test
    public void wechatPayWithoutWechatTellsItIsNotInstalled() throws Exception {
        // The way named "WeChat Pay" is the only one served, and it is enabled, so Pay uses it.
        DialogPaymentFragment dialog = payOnTheClassPage("WeChat Pay", "v3/orderbff/orders/paymethods/all",
                "{\"code\":0,\"message\":\"\",\"data\":[{\"type\":\"14\",\"name\":\"WeChat Pay\",\"enable\":\"1\"}]}");
        String notInstalled = dialog.getString(R.string.wechat_uninstalled_tips);
        // The order is still created; the toast follows when the payment cannot be handed to an
        // app that is not installed.
        assertTrue(Screens.waitFor(() -> orderCreated() && notInstalled.equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void refusedOrderShowsTheBackendsMessage() throws Exception {
        // A non-zero code with a message and null data makes order creation fail.
        backend = AppHost.restart(backend, Screens.dataWith("pay", "v3/orderbff/orders/created",
                "{\"code\":4001,\"message\":\"Product sold out\",\"data\":null}"));
        OrderConfirmationActivity activity = Screens.open(host -> CommonPageExchange.goOrderConfirmationPage(host, button(3), "Drawing course", null));
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Alipay")));

        activity.findViewById(R.id.tv_payment_confirm).performClick();
        // String.valueOf turns a missing toast into the text "null", so the prefix check fails
        // instead of throwing.
        assertTrue(Screens.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Product sold out")));
        // A refused order never reaches the unpaid dialog.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("PaymentFragment").getChildFragmentManager().findFragmentByTag("DialogOrderUnpaidFragment") == null);
    }

    private static boolean unpaidShown(DialogPaymentFragment dialog) {
        // Reads the portrait panel's tag, so this helper suits the class-page dialog, not the
        // landscape one.
        Fragment payment = dialog.getChildFragmentManager().findFragmentByTag("PaymentFragment");
        return payment.getChildFragmentManager().findFragmentByTag("DialogOrderUnpaidFragment") != null;
    }

    @Test
    public void huaweiBuildPaysThroughHuaweiWhichLeavesTheOrderUnpaid() throws Exception {
        // App type 3 with this channel makes the app pay through that channel's own service.
        flavour("3", "huawei");
        DialogPaymentFragment dialog = payOnTheClassPage("Huawei Pay");
        assertTrue(Screens.waitFor(() -> orderCreated() && unpaidShown(dialog)));
        // the app tells the order failed at Huawei (the code after it is Huawei's)
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("华为订单创建失败"));
    }

    @Test
    public void largeScreenBuildShowsThePayUrlsQrCodeAndChecksTheOrderWhenClosed() throws Exception {
        // App type 3 with this channel makes the app show a QR code of the pay URL instead of
        // handing off the payment.
        flavour("3", "seewo");
        // The create answer carries order o1 and, under paycert, the URL the code must hold.
        DialogPaymentFragment dialog = payOnTheClassPage("WeChat Pay", "v3/orderbff/orders/created",
                "{\"code\":0,\"message\":\"\",\"data\":{\"order_id\":\"o1\",\"order_status\":\"2\",\"order_price\":99.0},\"paycert\":{\"data\":{\"result\":\"weixin://wxpay/bizpayurl?pr=o1\"}}}");
        // The scan dialog is added to the same manager that holds the payment dialog.
        androidx.fragment.app.FragmentManager page = dialog.getParentFragmentManager();
        assertTrue(Screens.waitFor(() -> page.findFragmentByTag("DialogScanCodePayFragment") != null));
        DialogScanCodePayFragment scan = (DialogScanCodePayFragment) page.findFragmentByTag("DialogScanCodePayFragment");
        ImageView qrcode = scan.getView().findViewById(R.id.iv_scan_code_pay_qrcode);
        assertTrue(Screens.waitFor(() -> qrcode.getDrawable() != null));
        Bitmap bitmap = ((BitmapDrawable) qrcode.getDrawable()).getBitmap();
        // Every pixel is read as an ARGB int, the form RGBLuminanceSource takes, so ZXing decodes
        // exactly what was drawn.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // A successful decode proves the drawn code holds exactly the pay URL from the create
        // answer.
        assertEquals("weixin://wxpay/bizpayurl?pr=o1", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText());
        // nothing is asked of the order while the code is shown; closing it checks the order once
        assertFalse(sent("/v3/orderbff/orders/get"));
        scan.getView().findViewById(R.id.iv_scan_code_pay_close).performClick();
        // Closing looks the order up by its id, and the unpaid answer leads to the unpaid dialog.
        assertTrue(Screens.waitFor(() -> sent("/v3/orderbff/orders/get?order_id=o1") && unpaidShown(dialog)));
    }
}
