package com.zenrelin.ahaschool;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.zenrelin.ahaschool.basic.framework.Config;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

import backend.BackendServer;

/**
 * What Android does around the app that Robolectric leaves out: the backend stand-in on this
 * machine with the app's hosts pointed at it, the content providers of the manifest created
 * (Android creates them when the process starts; the libraries' providers hand them the context),
 * and the manifest's services bound when the app binds them.
 */
public final class AppHost {

    private AppHost() {
    }

    public static BackendServer start(File data) throws IOException {
        BackendServer backend = new BackendServer(data);
        backend.start(0);
        System.setProperty(Config.PROPERTY_HOST_HTTP, backend.url());
        Config.initEnvironment();
        createProviders();
        bindServices();
        return backend;
    }

    public static void stop(BackendServer backend) throws IOException {
        System.clearProperty(Config.PROPERTY_HOST_HTTP);
        backend.shutdown();
    }

    /** The manifest's own services answer bindService with their binder, as Android's would. */
    @SuppressWarnings("unchecked")
    private static void bindServices() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        try {
            android.content.pm.ServiceInfo[] services = app.getPackageManager().getPackageInfo(
                    app.getPackageName(), PackageManager.GET_SERVICES).services;
            for (android.content.pm.ServiceInfo service : services == null ? new android.content.pm.ServiceInfo[0] : services) {
                if (!service.name.startsWith(app.getPackageName())) {
                    continue;
                }
                android.content.ComponentName name = new android.content.ComponentName(app, service.name);
                android.os.IBinder binder = Robolectric.buildService((Class<android.app.Service>) Class.forName(service.name))
                        .create().get().onBind(new android.content.Intent().setComponent(name));
                if (binder != null) {
                    org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindService(name, binder);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static void createProviders() {
        try {
            ProviderInfo[] providers = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
