/*
 * Starts the app as it does after privacy consent and checks what that start sets up. It expects a
 * single connectivity receiver and a local HTTP server for the Cocos offline resource directory.
 * It also checks the broadcasts that become EventBus events or Handler messages. setUp calls
 * Build.allowedPrivacy before init, in the order the app uses. get talks to the local server over
 * HttpURLConnection and returns the status and body as one string for plain equality checks.
 */
package com.zenrelin.ahaschool.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.eventbus.NetWorkStateEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.AppInitializationManager;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.receiver.CallPhoneStateReceiver;
import com.zenrelin.ahaschool.receiver.NetWorkStateReceiver;
import com.zenrelin.ahaschool.util.FileUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer;

/** The app's start after the privacy consent, and the connectivity broadcast it listens for. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private BackendServer backend;

    /** Takes the events the app posts, as the app's own subscribers do. */
    public static class Subscriber {
        /**
         * A copy-on-write list accepts adds from whichever thread EventBus posts on while the test
         * reads it.
         */
        final List<Object> events = new CopyOnWriteArrayList<>();

        /**
         * EventBus finds this method by its annotation and needs it public.
         */
        @Subscribe
        public void onEvent(NetWorkStateEvent event) {
            events.add(event);
        }
    }

    @Before
    public void startBackend() throws Exception {
        backend = AppHost.start(new File(getClass().getResource("/backend/core").toURI()));
        // as the privacy dialog's agree button does, then LaunchActivity's start
        Build.allowedPrivacy();
        AppInitializationManager.getInstance().init();
    }

    @After
    public void stopBackend() throws Exception {
        AppHost.stop(backend);
    }

    @Test
    public void consentStartsTheOfflineResourceServerAndTheNetworkWatch() throws Exception {
        // Exactly one receiver means init registered the network watch once.
        List<?> receivers = shadowOf(App.getInstance()).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(1, receivers.size());
        assertTrue(receivers.get(0) instanceof NetWorkStateReceiver);

        // A page written inside the offline directory, which the server should return as written.
        File lesson = new File(FileUtil.getCocosOfflineResourceDirectory(), "lesson/index.html");
        lesson.getParentFile().mkdirs();
        Files.write(lesson.toPath(), "<p>lesson</p>".getBytes(StandardCharsets.UTF_8));
        // A file outside the offline directory, in the app's files folder, which the ".." request
        // below tries to reach.
        Files.write(new File(App.getInstance().getFilesDir(), "secret.txt").toPath(), "x".getBytes(StandardCharsets.UTF_8));
        assertEquals("200 <p>lesson</p>", get("/lesson/index.html"));
        // only files inside the offline directory are served
        assertEquals("403 ", get("/../../secret.txt"));
        // A missing file inside the directory gives 404.
        assertEquals("404 ", get("/lesson/missing.html"));
    }

    @Test
    public void connectivityBroadcastPostsANetworkStateEvent() {
        Subscriber subscriber = new Subscriber();
        // Registered on the default bus. Unregistering in finally keeps a failed assertion from
        // leaving it subscribed for later tests.
        EventBus.getDefault().register(subscriber);
        try {
            App.getInstance().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // Broadcasts are delivered through the main looper, so it is idled before counting.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, subscriber.events.size());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /** Nothing in the app registers this receiver; a screen that does hands it its Handler. */
    @Test
    public void phoneStateBroadcastIsHandedToTheRegisteringHandler() {
        List<Integer> messages = new CopyOnWriteArrayList<>();
        // The handler's callback records each message's what value.
        Handler handler = new Handler(Looper.getMainLooper(), message -> messages.add(message.what));
        App.getInstance().registerReceiver(new CallPhoneStateReceiver(handler),
                new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        App.getInstance().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one message, MESSAGE_CALL_PHONE, shows the receiver passed the broadcast to the
        // handler it was given.
        assertEquals(List.of(CallPhoneStateReceiver.MESSAGE_CALL_PHONE), messages);
    }

    private static String get(String path) throws Exception {
        // The fixed port where the offline resource server listens after init.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:6081" + path).openConnection();
        connection.setConnectTimeout(3000);
        connection.setReadTimeout(3000);
        int code = connection.getResponseCode();
        // Error statuses carry their body on the error stream, which may be null. Then the body is
        // empty, giving "403 " with a trailing space.
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        return code + " " + body;
    }
}
