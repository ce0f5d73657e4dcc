package com.zenrelin.ahaschool.audio;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.support.v4.media.MediaBrowserCompat;

import com.zenrelin.ahaschool.service.AudioService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @Test
    public void probe() throws Exception {
        AudioScreens.bindAudioService();
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("DBG pkgs for uid " + android.os.Process.myUid() + " " + java.util.Arrays.toString(app.getPackageManager().getPackagesForUid(android.os.Binder.getCallingUid())) + " calling=" + android.os.Binder.getCallingUid());
        MediaBrowserCompat[] b = new MediaBrowserCompat[1];
        b[0] = new MediaBrowserCompat(app, new ComponentName(app, AudioService.class), new MediaBrowserCompat.ConnectionCallback() {
            @Override public void onConnected() { System.out.println("DBG connected " + b[0].getSessionToken()); }
            @Override public void onConnectionSuspended() { System.out.println("DBG suspended"); }
            @Override public void onConnectionFailed() { System.out.println("DBG failed"); }
        }, null);
        b[0].connect();
        for (int i = 0; i < 20; i++) { Thread.sleep(20); AudioScreens.idle(); }
        System.out.println("DBG isConnected=" + b[0].isConnected() + " bound=" + shadowOf(app).getBoundServiceConnections().size());
    }
}
