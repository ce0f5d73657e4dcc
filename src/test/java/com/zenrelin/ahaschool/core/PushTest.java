/*
 * Checks the app's side of the push SDK. The manifest must declare one service for the SDK's
 * action, running in its own process, and AhaschoolPushMessageReceiver's callbacks must act on
 * what they get: onRegister saves the registration id, onMessage stores a custom message in the
 * notification-bar table, and onNotifyMessageOpened starts DispatchForwardActivity with the tapped
 * notification's extras. A BackendServer on /backend/core runs around each test.
 */
package com.zenrelin.ahaschool.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.db.NotificationBarMessageDataManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.receiver.AhaschoolPushMessageReceiver;
import com.zenrelin.ahaschool.service.AhaschoolPushService;
import com.zenrelin.ahaschool.view.activity.DispatchForwardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import backend.BackendServer;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/** The push SDK's entry points: its service declared for it, and what the app does with each callback. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppHost.start(new File(getClass().getResource("/backend/core").toURI()));
    }

    @After
    public void stopBackend() throws Exception {
        AppHost.stop(backend);
    }

    @Test
    public void pushServiceIsFoundByTheSdksAction() {
        // The query is limited to the app's own package, so a single match means the app declares
        // exactly one service for "cn.jiguang.user.service.action", and services of other packages
        // are not counted.
        List<ResolveInfo> services = App.getInstance().getPackageManager().queryIntentServices(
                new Intent("cn.jiguang.user.service.action").setPackage(App.getInstance().getPackageName()), 0);
        assertEquals(1, services.size());
        assertEquals(AhaschoolPushService.class.getName(), services.get(0).serviceInfo.name);
        // The service must run in the separate process named after the package plus ":pushcore",
        // not in the app's main process.
        assertEquals(App.getInstance().getPackageName() + ":pushcore", services.get(0).serviceInfo.processName);
    }

    @Test
    public void receiverStoresTheIdAndTheMessageAndOpensTheTappedNotification() {
        AhaschoolPushMessageReceiver receiver = new AhaschoolPushMessageReceiver();
        receiver.onRegister(App.getInstance(), "reg-1");
        // The id handed to onRegister is read back from LoginManager.
        assertEquals("reg-1", LoginManager.getInstance().getPushRegisterId());

        CustomMessage message = new CustomMessage();
        message.message = "New lesson";
        // The extra is a JSON string, and its msg_id "push-m1" is the key under which the stored
        // message is looked up and then deleted.
        message.extra = "{\"msg_id\":\"push-m1\",\"source_type\":\"1\"}";
        receiver.onMessage(App.getInstance(), message);
        // DbRulesTest.storedMessage returns the saved record as text, and that text doubles as the
        // assertion message so that a failure shows what was saved.
        String stored = DbRulesTest.storedMessage("push-m1");
        assertTrue(stored, stored.contains("New lesson"));
        // The row is removed so that the stored message does not stay in the database after this
        // test.
        NotificationBarMessageDataManager.delete("push-m1");

        NotificationMessage notification = new NotificationMessage();
        notification.notificationExtras = "{\"url\":\"ahaschool://app?t=0\",\"msg_id\":\"m2\"}";
        receiver.onNotifyMessageOpened(App.getInstance(), notification);
        // getNextStartedActivity removes the intent it returns, so the null check further down
        // sees only what the second, empty-extras call starts.
        Intent started = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(DispatchForwardActivity.class.getName(), started.getComponent().getClassName());
        // The whole extras JSON is passed on unparsed as the single string extra "extra".
        assertEquals(notification.notificationExtras, started.getStringExtra("extra"));
        // a notification with no extras opens nothing
        notification.notificationExtras = "";
        receiver.onNotifyMessageOpened(App.getInstance(), notification);
        assertEquals(null, shadowOf(App.getInstance()).getNextStartedActivity());
    }
}
