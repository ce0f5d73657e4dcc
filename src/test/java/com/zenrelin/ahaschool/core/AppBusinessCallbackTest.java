/*
 * Sends real requests through AppBusinessCallback against a server that serves the backend/core
 * resource folder. It then checks what the app does with each error answer. Some answers reach
 * onBusinessResponse, one also switches the current child, and others start another screen without
 * calling back. The invitation code sent selects which answer the server gives. request polls
 * until either an answer or a started activity appears.
 */
package com.zenrelin.ahaschool.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.view.activity.NewHomeActivity;
import com.zenrelin.ahaschool.view.web.SystemUpgradingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The app's handling of the backend's error answers, common to every request. */
@RunWith(RobolectricTestRunner.class)
public class AppBusinessCallbackTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppHost.start(new File(getClass().getResource("/backend/core").toURI()));
    }

    @After
    public void stopBackend() throws Exception {
        AppHost.stop(backend);
    }

    /** Sends a request the way the app's screens do and returns what reached onBusinessResponse. */
    private List<String> request(String code) throws InterruptedException {
        List<String> answers = new ArrayList<>();
        // enqueue returns at once, so the result is collected by the polling loop below.
        Api.getService().checkInvitationCode(code).enqueue(new AppBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse response, boolean requestOk) {
                answers.add(requestOk + " " + response.code + " " + response.message);
            }
        });
        // At most 100 rounds of 20 ms, about two seconds. Each round idles the main looper so
        // callbacks posted there run. The loop also stops on a started activity, because the
        // upgrade and token answers never reach onBusinessResponse.
        for (int i = 0; i < 100 && answers.isEmpty() && shadowOf(App.getInstance()).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answers;
    }

    @Test
    public void anInvalidChildSwitchesToTheAccountsFirstChildAndStillFails() throws Exception {
        // The hook still gets false with code 5300 after the app has switched the current child to
        // k2.
        assertEquals("[false 5300 switched to \"Mia\"]", request("child").toString());
        assertEquals("k2", ChildInfoManager.getInstance().getCurrentChildInfo().kid_id);
        // The switch request to the kid-change path must carry the new kid id in its body.
        assertTrue(backend.requests().stream().anyMatch(request -> request.getPath().equals("/v3/userbff/visitor/kid/change")
                && request.getBody().readUtf8().contains("k2")));
    }

    @Test
    public void anUpgradeOpensTheUpgradePageAndAnExpiredLoginLogsOutToHome() throws Exception {
        // An empty list means the answer never reached onBusinessResponse.
        assertEquals("[]", request("upgrade").toString());
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(SystemUpgradingActivity.class.getName(), next.getComponent().getClassName());
        // The page URL from the answer is passed on as the argumentUrl extra.
        assertEquals("https://example.org/upgrade", next.getStringExtra("argumentUrl"));

        // getNextStartedActivity removed the upgrade intent, so the check below sees only the home
        // launch from the expired login.
        assertEquals("[]", request("token").toString());
        assertEquals(NewHomeActivity.class.getName(), shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("login expired"));
    }
}
