// Stand-in for the Cling UPnP library (not served): an Android Service that runs the UPnP stack (upnpService) while it exists; subclasses give the binder.
package org.fourthline.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.fourthline.cling.UpnpService;
import org.fourthline.cling.UpnpServiceImpl;

public class AndroidUpnpServiceImpl extends Service {

    protected UpnpService upnpService;

    @Override
    public void onCreate() {
        super.onCreate();
        upnpService = new UpnpServiceImpl();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null binder here; Cling's service returns one that gives clients its UPnP stack.
        return null;
    }

    @Override
    public void onDestroy() {
        if (upnpService != null) {
            upnpService.shutdown();
            upnpService = null;
        }
        super.onDestroy();
    }
}
