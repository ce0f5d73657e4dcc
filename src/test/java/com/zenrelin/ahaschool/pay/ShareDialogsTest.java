package com.zenrelin.ahaschool.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.business.operation.request.ShareRequest;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.view.fragment.DialogAttendClassShareFragment;
import com.zenrelin.ahaschool.view.fragment.DialogIncreasingPlanCheckShareFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNonMemberCourseShareFragment;
import com.zenrelin.ahaschool.view.fragment.DialogRightShareFragment;
import com.zenrelin.ahaschool.view.fragment.DialogShareBottomPanelFragment;
import com.zenrelin.ahaschool.view.fragment.DialogShareFragment;
import com.zenrelin.ahaschool.view.fragment.DialogShareRightPanelFragment;
import com.zenrelin.ahaschool.view.fragment.DialogUnlockLessonShareFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.BackendServer;

/**
 * The share dialogs hand the share on to the served WeChat SDK; WeChat is not installed on this
 * host, so the SDK's answer is the app's "WeChat not installed" tip.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogsTest {

    private static final ShareRequest SHARE = new ShareRequest("Share title", "Share content", "https://example.org/s", null);
    private BackendServer backend;
    private BaseActivity host;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start(new File(getClass().getResource("/backend/pay").toURI()));
        host = OrderPaymentTest.hostScreen(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    /** Shows the dialog, taps the view holding the text (or its list item), and returns the toast. */
    private String shareThrough(DialogFragment dialog, String text) {
        FragmentController.showDialogFragment(host.getSupportFragmentManager(), dialog);
        Screens.idle();
        View target = find(dialog.getView(), text);
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        Screens.idle();
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static View find(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String notInstalled() {
        return host.getString(R.string.wechat_uninstalled_tips);
    }

    private String wechat() {
        return host.getString(R.string.share_wechat);
    }

    @Test
    public void bottomPanelSharesToWechat() {
        assertEquals(notInstalled(), shareThrough(DialogShareBottomPanelFragment.getInstance(SHARE), wechat()));
    }

    @Test
    public void rightPanelSharesToWechat() {
        assertEquals(notInstalled(), shareThrough(DialogShareRightPanelFragment.getInstance(SHARE), wechat()));
    }

    @Test
    public void nonMemberCourseShareSharesToWechat() {
        assertEquals(notInstalled(), shareThrough(DialogNonMemberCourseShareFragment.getInstance(SHARE, DialogShareBottomPanelFragment.buildDefaultDataSet()), wechat()));
    }

    @Test
    public void unlockLessonShareClosesWithoutTheCoursesShareInfo() {
        DialogUnlockLessonShareFragment dialog = DialogUnlockLessonShareFragment.getInstance("c1", "Course", "src", "page");
        FragmentController.showDialogFragment(host.getSupportFragmentManager(), dialog);
        Screens.idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void planCheckShareOpensItsLink() {
        DialogIncreasingPlanCheckShareFragment dialog = DialogIncreasingPlanCheckShareFragment.getInstance("Share now", "https://example.org/p");
        FragmentController.showDialogFragment(host.getSupportFragmentManager(), dialog);
        Screens.idle();
        find(dialog.getView(), "Share now").performClick();
        assertNotNull(org.robolectric.Shadows.shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void unreachedShareDialogsShareToWechat() {
        assertEquals(notInstalled(), shareThrough(DialogAttendClassShareFragment.getInstance(SHARE, DialogShareBottomPanelFragment.buildDefaultDataSet()), wechat()));
        assertEquals(notInstalled(), shareThrough(DialogRightShareFragment.getInstance(SHARE), wechat()));
        assertEquals(notInstalled(), shareThrough(DialogShareFragment.getInstance(SHARE), wechat()));
    }
}
