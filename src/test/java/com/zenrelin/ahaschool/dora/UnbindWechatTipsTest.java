/*
 * Checks WeChat unbinding from the edit-profile screen: the unbind control opens
 * DialogUnbindWechatTipsFragment, and its confirm button sends the unbind request. setUp copies
 * only the dora area and signs the user in, and the profile's bound-account answer comes from
 * those documents. The test waits for the profile to mark the binding on the operation view before
 * clicking, then checks for the success toast and the recorded relieve request.
 */
package com.zenrelin.ahaschool.dora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.fragment.DialogUnbindWechatTipsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Unbinding WeChat from the profile asks first (DialogUnbindWechatTipsFragment); its confirm unbinds. */
@RunWith(RobolectricTestRunner.class)
public class UnbindWechatTipsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The profile's user and binding answers come from the dora area alone.
        backend = DoraScreens.start(folder.getRoot());
        DoraScreens.signIn("86");
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    @Test
    // drawn with real text metrics: the window takes its width, and the button its height, from the words
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unbindAsksThenUnbindsTheBoundWechat() throws Exception {
        CommonPageExchange.goEditProfile(DoraScreens.host());
        FragmentActivity profile = DoraScreens.openStarted();
        // The operation view carries the bound account's id as its tag once the bindings have
        // loaded; clicking earlier would not find it bound.
        DoraScreens.waitFor(() -> "wx-1".equals(profile.findViewById(R.id.tv_edit_profile_wechat_bind_operation).getTag()));
        profile.findViewById(R.id.tv_edit_profile_wechat_bind_operation).performClick();
        DoraScreens.waitFor(() -> DoraScreens.dialog(profile, DialogUnbindWechatTipsFragment.class) != null);

        // The dialog's views live in its own window, so they are reached through requireView()
        // rather than through the profile activity.
        View sure = DoraScreens.dialog(profile, DialogUnbindWechatTipsFragment.class).requireView().findViewById(R.id.tv_unbind_wechat_tips_sure);
        assertTrue(AppHost.onScreen(sure));
        sure.performClick();
        // The toast text is compared with the app's own string resource, so the assertion does not
        // depend on the language of the text.
        DoraScreens.waitFor(() -> profile.getString(R.string.third_account_unbind_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(profile.getString(R.string.third_account_unbind_success), ShadowToast.getTextOfLatestToast());
        // The relieve request only needs to have been recorded; its body is not checked.
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().equals("/v3/userbff/users/binds/relieve")));
    }
}
