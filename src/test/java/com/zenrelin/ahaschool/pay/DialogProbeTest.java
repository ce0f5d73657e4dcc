package com.zenrelin.ahaschool.pay;

import androidx.fragment.app.DialogFragment;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.view.fragment.*;
import com.zenrelin.ahaschool.basic.business.operation.request.ShareRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DialogProbeTest {
    @Test
    public void probe() throws Exception {
        Map<String, Supplier<DialogFragment>> ways = new LinkedHashMap<>();
        ShareRequest share = new ShareRequest("Share title", "Share content", "https://example.org/s", null);
        ways.put("coursePurchase", () -> DialogCoursePurchaseFragment.getInstance("c1", null));
        ways.put("membershipPurchase", () -> DialogMembershipPurchaseFragment.getInstance(OrderPaymentTest.button(3), "c1", "Course"));
        ways.put("newMembershipPurchase", () -> DialogNewMembershipPurchaseFragment.getInstance(OrderPaymentTest.button(3), "c1", "Course", null, true, null));
        ways.put("interactiveHint", () -> DialogInteractiveCoursePurchaseHintFragment.getInstance(null, "g1"));
        ways.put("openMemberTips", () -> DialogOpenMemberTipsFragment.getInstance("b1"));
        ways.put("payLock", () -> DialogPayLockFragment.getInstance("page"));
        ways.put("scanCode", () -> DialogScanCodePayFragment.getInstance("2", 1, "https://qr.example/1", "o1"));
        ways.put("guideUnlock", DialogGuideUnlockShareFragment::getInstance);
        ways.put("planCheckShare", () -> DialogIncreasingPlanCheckShareFragment.getInstance("Share now", "https://example.org/p"));
        ways.put("nonMemberShare", () -> DialogNonMemberCourseShareFragment.getInstance(share, DialogShareBottomPanelFragment.buildDefaultDataSet()));
        ways.put("bottomPanel", () -> DialogShareBottomPanelFragment.getInstance(share));
        ways.put("rightPanel", () -> DialogShareRightPanelFragment.getInstance(share));
        ways.put("unlockLesson", () -> DialogUnlockLessonShareFragment.getInstance("c1", "Course", "src", "page"));
        ways.put("addSchoolbag", DialogAddSchoolbagFragment::getInstance);
        ways.put("attendShare", () -> DialogAttendClassShareFragment.getInstance(share, DialogShareBottomPanelFragment.buildDefaultDataSet()));
        ways.put("couponList", () -> DialogCouponListFragment.getInstance(new ArrayList<>(), null));
        ways.put("discountNoPerm", () -> DialogMemberDiscountNoPermissionFragment.getInstance("Gold"));
        ways.put("subscribed", DialogMembershipSubscribedFragment::getInstance);
        ways.put("rightShare", () -> DialogRightShareFragment.getInstance(share));
        ways.put("share", () -> DialogShareFragment.getInstance(share));
        ways.put("starPoster", () -> DialogStarPosterFragment.getInstance(null, "c1"));
        String only = System.getProperty("probe.only", "");
        for (Map.Entry<String, Supplier<DialogFragment>> way : ways.entrySet()) {
            if (!only.isEmpty() && !only.contains(way.getKey())) continue;
            BackendServer backend = AppHost.start(new File(getClass().getResource("/backend/pay").toURI()));
            try {
                Screens.login();
                BaseActivity host = OrderPaymentTest.hostScreen(1);
                DialogFragment d = way.getValue().get();
                FragmentController.showDialogFragment(host.getSupportFragmentManager(), d);
                Screens.waitFor(() -> false);
                StringBuilder t = new StringBuilder();
                text(d.getView(), t);
                System.out.println("PROBE " + way.getKey() + " OK " + t);
            } catch (Throwable t) {
                System.out.println("PROBE " + way.getKey() + " FAIL " + t);
                for (StackTraceElement e : t.getStackTrace()) if (e.getClassName().startsWith("com.zenrelin")) { System.out.println("   at " + e); }
            }
            backend.requests().forEach(r -> { if (!r.getPath().contains("userbff")) System.out.println("PROBE   req " + r.getMethod() + " " + r.getPath()); });
            AppHost.stop(backend);
        }
    }

    static void text(android.view.View v, StringBuilder t) {
        if (v instanceof android.widget.TextView && v.isShown()) t.append('|').append(((android.widget.TextView) v).getText());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) text(((android.view.ViewGroup) v).getChildAt(i), t);
    }
}
