/*
 * Static helpers for Robolectric tests that run the app as if on a device, talking to a local
 * BackendServer. A test calls start before opening screens and stop afterwards. start forgets the
 * database singleton, starts the server on a port fixed for the JVM's life, points Config at it,
 * then creates the manifest's providers and binds its services. stop tears this down and, through
 * callsEnd and processEnds, cancels network calls and nulls process-wide singletons, so the next
 * test starts fresh. In between, waitFor, frames, touch and firstFrame drive the main looper and
 * clock, while onScreen, seen, place and texts inspect views.
 */
package com.zenrelin.ahaschool;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.media.MediaMetadata;
import android.media.session.ISession;
import android.media.session.ISessionController;
import android.media.session.ISessionControllerCallback;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrelin.ahaschool.basic.business.account.bean.LoginBean;
import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;
import com.zenrelin.ahaschool.basic.framework.Config;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaSessionManager;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import backend.BackendServer;

/**
 * What Android does around the app that Robolectric leaves out: the backend stand-in on this
 * machine with the app's hosts pointed at it, the content providers of the manifest created
 * (Android creates them when the process starts; the libraries' providers hand them the context),
 * the manifest's services bound when the app binds them, and the media session service
 * (robolectric.properties names it for every run).
 */
public final class AppHost {

    /**
     * The stand-in's port: one for the process's life, as the app's hosts are (the app keeps what
     * it made on them, such as QiniuUploadUtil's upload manager, for its life).
     */
    private static int port;
    /** The services Android keeps while the app runs. */
    private static final java.util.List<android.app.Service> SERVICES = new java.util.ArrayList<>();

    private AppHost() {
    }

    public static BackendServer start(File data) throws IOException {
        // the new process opens its database on this test's files, even if a thread of the ended
        // test's process opened it again on that test's
        try {
            // Cleared before anything else, so the first database access of this test opens the
            // database again, on this test's files.
            forget(com.zenrelin.ahaschool.db.DbManager.class, "instance");
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
        BackendServer backend = new BackendServer(data);
        // The port is chosen on the first start only and reused afterwards, since port stays set
        // for the JVM's life.
        if (port == 0) {
            // A free port is found by binding port 0 on loopback and closing the socket again; the
            // number it was given is kept.
            try (java.net.ServerSocket free = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
                port = free.getLocalPort();
            }
        }
        // started on a given port, the stand-in binds it for reuse, so the next test's binds it again
        backend.start(port);
        // Set before Config.initEnvironment is called, so the environment is initialised with this
        // server's URL in place.
        System.setProperty(Config.PROPERTY_HOST_HTTP, backend.url());
        Config.initEnvironment();
        createProviders();
        bindServices();
        return backend;
    }

    /** Starts the stand-in on a copy of the test data backend/<area> in folder, whose documents a test may change with answer. */
    public static BackendServer start(String area, File folder) throws IOException, URISyntaxException {
        return start(copy(area, folder));
    }

    /** The test data backend/<area> copied into folder, which it returns. */
    public static File copy(String area, File folder) throws IOException, URISyntaxException {
        // The data folder is a classpath resource turned into a real path, which needs the test
        // resources on the file system rather than inside a jar.
        Path from = Paths.get(AppHost.class.getResource("/backend/" + area).toURI());
        try (Stream<Path> paths = Files.walk(from)) {
            // Walks every file and folder under it. Folders are not copied themselves but created
            // as parents of the files, so empty folders are left out.
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path to = folder.toPath().resolve(from.relativize(path).toString());
                if (Files.isRegularFile(path)) {
                    Files.createDirectories(to.getParent());
                    // Files.copy without options fails if the target exists, so folder must not
                    // already hold this area's files.
                    Files.copy(path, to);
                }
            }
        }
        return folder;
    }

    /** The stand-in answers from another data folder from now on, while the app runs on (a test's change of the backend's data). */
    public static BackendServer restart(BackendServer backend, File data) throws IOException {
        // The old server is shut down first so its port is free. The new one binds the same port,
        // so the app's hosts stay valid.
        backend.shutdown();
        BackendServer next = new BackendServer(data);
        next.start(port);
        return next;
    }

    /** The stand-in answers path (no .json) with json from now on. */
    public static void answer(File folder, String path, String json) throws IOException {
        // Example: path "api/user" writes folder/api/user.json, creating folders as needed and
        // overwriting any earlier answer.
        File file = new File(folder, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    public static void stop(BackendServer backend) throws IOException {
        System.clearProperty(Config.PROPERTY_HOST_HTTP);
        // the app's process ends: Android destroys its services (the audio player stops, its session goes)
        SERVICES.forEach(android.app.Service::onDestroy);
        // Emptied so the next start begins with none; bindServices also clears it.
        SERVICES.clear();
        backend.shutdown();
        // Network calls are ended after the server is down, so no new answer comes from it, and
        // before the singletons are forgotten.
        callsEnd();
        processEnds();
    }

    /**
     * The app's network calls end with its process: a call still running would read the user
     * (its headers) after processEnds and make the singletons again on this test's files.
     */
    private static void callsEnd() throws IOException {
        try {
            // retrofitMap is a static map read with get(null); each value is taken to be a
            // Retrofit whose call factory is an OkHttpClient, and its dispatcher runs that
            // client's calls.
            java.lang.reflect.Field kept = com.zenrelin.ahaschool.basic.net.XApi.class.getDeclaredField("retrofitMap");
            kept.setAccessible(true);
            java.util.List<okhttp3.Dispatcher> dispatchers = new java.util.ArrayList<>();
            // The map is read while holding XApi's class lock, so it is not iterated while other
            // code holding that lock changes it.
            synchronized (com.zenrelin.ahaschool.basic.net.XApi.class) {
                for (Object retrofit : ((java.util.Map<?, ?>) kept.get(null)).values()) {
                    dispatchers.add(((okhttp3.OkHttpClient) ((retrofit2.Retrofit) retrofit).callFactory()).dispatcher());
                }
            }
            // Cancelled outside the lock. Running calls still finish on their own threads, which
            // is why the loop below waits for them.
            dispatchers.forEach(okhttp3.Dispatcher::cancelAll);
            // Waits up to 250 × 20 ms, about five seconds, for every dispatcher to report no
            // running calls, then goes on either way.
            for (int i = 0; i < 250 && dispatchers.stream().anyMatch(d -> d.runningCallsCount() > 0); i++) {
                Thread.sleep(20);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IOException(e);
        }
    }

    /**
     * The next test starts the app in a new process on new files: what a process-wide singleton
     * kept from this one is forgotten, as a new process forgets it: the database of this test's
     * files, the signed-in user, child and account cached from it, the config read from it and the home's dialog queue, Dora's login, the SDKs it set up, the IM
     * client's login and listeners, the activities it opened, the
     * media browser bound to its service, the play list and timer it had, its downloaders, and the
     * subscribers of its event bus (its screens would still answer the next test's events). The IM
     * service stand-in, kept in this process, stops with the backend: its profiles, groups and messages go.
     * The app's offline resource server (port 6081, on the network library's default reactor) closes with it: each
     * Robolectric sandbox (native graphics is another) has its own, and one left listening answers the next sandbox's
     * requests from its own app's files.
     */
    private static void processEnds() {
        // Stopping the default AsyncServer closes the offline resource server, together with
        // anything else running on that reactor.
        com.koushikdutta.async.AsyncServer.getDefault().stop();
        try {
            for (Class<?> type : new Class<?>[]{com.zenrelin.ahaschool.db.DbManager.class, UserInfoManager.class, LoginManager.class,
                    com.zenrelin.ahaschool.framework.ChildInfoManager.class, com.zenrelin.ahaschool.framework.AppInitializationManager.class,
                    com.zenrelin.ahaschool.basic.base.ActivityStackManager.class,
                    com.zenrelin.ahaschool.view.widget.audioplayer.AudioBrowserManager.class,
                    com.zenrelin.ahaschool.view.widget.audioplayer.AudioDataManager.class,
                    com.zenrelin.ahaschool.view.widget.audioplayer.AudioPlayTimerManager.class,
                    com.zenrelin.ahaschool.util.LessonVideoDownloader.class, com.zenrelin.ahaschool.util.CocosModuleDownloader.class,
                    com.zenrelin.ahaschool.util.ArtInteractiveCourseDownloader.class, com.tencent.imsdk.TIMManager.class,
                    com.zenrelin.ahaschool.util.ConfigInfoManager.class, com.zenrelin.ahaschool.util.NewHomeDialogManager.class}) {
                // Each class's static field named instance is set to null. The class must declare
                // the field itself, because getDeclaredField ignores inherited fields.
                forget(type, "instance");
            }
            // the event bus, where the screens and managers of this test are still registered, and okdownload's files
            forget(org.greenrobot.eventbus.EventBus.class, "defaultInstance");
            forget(com.liulishuo.okdownload.OkDownload.class, "singleton");
            // Dora's login and Tok balance, as its account manager holds them at the start
            for (String kept : new String[]{"userAuthToken", "userId", "tok"}) {
                java.lang.reflect.Field field = com.zenrelin.ahaschool.dora.DoraAccountManager.class.getDeclaredField(kept);
                field.setAccessible(true);
                // tok gets a boxed 0, which Field.set unboxes for a primitive field; the other two
                // fields get a String.
                field.set(null, kept.equals("tok") ? (Object) 0 : "");
            }
            // The IM service's three static maps are emptied in place, so any code still holding a
            // reference to them sees them empty too.
            for (String kept : new String[]{"profiles", "members", "messages"}) {
                java.lang.reflect.Field field = com.tencent.imsdk.InMemoryIMService.class.getDeclaredField(kept);
                field.setAccessible(true);
                ((java.util.Map<?, ?>) field.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the teardown outright instead of leaving state
            // behind.
            throw new IllegalStateException(e);
        }
    }

    private static void forget(Class<?> type, String field) throws ReflectiveOperationException {
        java.lang.reflect.Field kept = type.getDeclaredField(field);
        // setAccessible lets this write private static fields; a static final field would still
        // refuse the write.
        kept.setAccessible(true);
        kept.set(null, null);
    }

    /** Runs the main looper in 20 ms steps, with real time between for the network and workers. */
    public static void waitFor(BooleanSupplier done, int steps) throws InterruptedException {
        // Each step sleeps first, giving other threads real time, then runs everything due on the
        // main looper and checks done; 750 steps sleep about 15 seconds at most. It returns
        // without error when the steps run out, so the caller must assert done itself.
        for (int i = 0; i < steps; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
        }
    }

    /** Whether the user sees the view: shown, and inside its window (not below it, nor a pager's page beside it). */
    public static boolean onScreen(View view) {
        // getGlobalVisibleRect is false when no part of the view lies within its window's visible
        // area; this is how a page scrolled aside, or a view below the window's bottom, is
        // excluded.
        return view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** Whether the user sees the view: on screen, with a size, and neither it nor a parent transparent. */
    public static boolean seen(View view) {
        if (!onScreen(view) || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        // Walks from the view up through its parents while each parent is a View, stopping at the
        // root. Only an alpha of exactly 0 counts as hidden.
        for (View shown = view; ; shown = (View) shown.getParent()) {
            if (shown.getAlpha() == 0) {
                return false;
            }
            if (!(shown.getParent() instanceof View)) {
                return true;
            }
        }
    }

    /** Where the view lies in its window. */
    public static android.graphics.Rect place(View view) {
        android.graphics.Rect place = new android.graphics.Rect();
        // Only the visible part is filled in, so for a view partly outside the window the rect is
        // clipped.
        view.getGlobalVisibleRect(place);
        return place;
    }

    /** A finger's tap at the middle of the view, through its window, as the user touches it: the view on top there takes it. */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates of the centre: a view at 100,200 sized 300x80 is touched at 250,240.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // Dispatched from the root, so hit testing decides which view gets the touch. The up event
        // comes 50 ms of event time after the down, well within a tap.
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the click and anything it posts before this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper for this much device time, a frame each 16 ms, in which each view moves
     * its scroll on as the display's drawing has it do (Robolectric draws nothing: a pager's slide
     * to its new page would stand still).
     */
    public static void frames(View window, int millis) {
        // One frame for each 16 ms begun: 100 ms gives 7 frames (0, 16, … 96). Each frame advances
        // the clock 16 ms, runs due messages, then scrolls.
        for (int time = 0; time < millis; time += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            computeScroll(window);
        }
    }

    private static void computeScroll(View view) {
        // Calls the parent before its children, depth first over the whole tree.
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                computeScroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * The window hands the player its surface; the device's time runs on while the engine prepares
     * the video (on its own thread: a loaded machine takes longer), then the video library's first frame.
     */
    public static void firstFrame(cn.jzvd.Jzvd player) throws InterruptedException {
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new android.graphics.SurfaceTexture(0), 640, 360);
        // Each of up to 750 steps runs two 16 ms frames after waitFor's 20 ms sleep, until the
        // player reaches STATE_PREPARED.
        waitFor(() -> {
            frames(player, 20);
            return player.state == cn.jzvd.Jzvd.STATE_PREPARED;
        }, 750);
        // The rendering-start info the media player would send is then passed to the player.
        player.onInfo(android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
    }

    /** Every text on the screen under the view, a line each. */
    public static String texts(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // A view that is not on screen is skipped together with all its children. The order is
        // depth first, parent before children.
        if (!onScreen(view)) {
            return;
        }
        if (view instanceof TextView) {
            // Every TextView subclass counts, such as buttons and edit fields, and each text ends
            // with a newline, including an empty one.
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /**
     * WeChat installed on the device, as its SDK knows it: the package com.tencent.mm signed with the
     * certificate the SDK checks it against (read from the SDK's own class).
     */
    public static void installWeChat() throws IOException {
        String sdk;
        try (java.io.InputStream in = AppHost.class.getResourceAsStream("/com/tencent/mm/opensdk/openapi/WXApiImplComm.class")) {
            // ISO-8859-1 maps each byte to exactly one char, so the class file can be searched as
            // text without losing any bytes.
            sdk = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
        }
        java.util.regex.Matcher certificate = java.util.regex.Pattern.compile("308[0-9a-f]{1000,}").matcher(sdk);
        // The first match is used; if there is none, group() below throws IllegalStateException.
        certificate.find();
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature(certificate.group())};
        // Installed through the shadow package manager, so the SDK's lookup of the package finds
        // it with this signature.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** Signs in as the app's login does when the stand-in answers: the login, then the user. */
    public static void login() {
        LoginBean login = new LoginBean();
        login.visitor_id = "visitor-1";
        login.auth_token = "token-1";
        login.user = new UserInfoBean();
        login.user.user_id = "42";
        // Login info is saved before the user info, and onLoginSuccessful comes last. Tests can
        // expect user id 42 and auth token token-1.
        UserInfoManager.getInstance().saveLoginInfo(login);
        UserInfoManager.getInstance().saveUserInfo(login.user);
        LoginManager.getInstance().onLoginSuccessful(RuntimeEnvironment.getApplication());
    }

    /**
     * The manifest's own services answer bindService as Android's would: each is created once and
     * kept (its binder may hold it only weakly), and each intent it can be bound with (its class,
     * or an action of its intent filters, as the app and its libraries bind) gets onBind's binder.
     */
    @SuppressWarnings("unchecked")
    private static void bindServices() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Cleared so that a repeated start does not keep the previous test's services.
        SERVICES.clear();
        try {
            android.content.pm.ServiceInfo[] services = app.getPackageManager().getPackageInfo(
                    app.getPackageName(), PackageManager.GET_SERVICES).services;
            for (android.content.pm.ServiceInfo service : services == null ? new android.content.pm.ServiceInfo[0] : services) {
                // Only the app's own services are taken, by class-name prefix; library services
                // are not created.
                if (!service.name.startsWith(app.getPackageName())) {
                    continue;
                }
                android.content.ComponentName name = new android.content.ComponentName(app, service.name);
                // Each service is created once through Robolectric, with onCreate run, and kept in
                // SERVICES so stop can destroy it.
                android.app.Service created = Robolectric.buildService((Class<android.app.Service>) Class.forName(service.name)).create().get();
                SERVICES.add(created);
                java.util.List<android.content.Intent> intents = new java.util.ArrayList<>();
                intents.add(new android.content.Intent().setComponent(name));
                for (android.content.IntentFilter filter : shadowOf(app.getPackageManager()).getIntentFiltersForService(name)) {
                    // One intent per action of each filter, all aimed at the same component, is
                    // added beside the class-only intent.
                    filter.actionsIterator().forEachRemaining(action -> intents.add(new android.content.Intent(action).setComponent(name)));
                }
                for (android.content.Intent intent : intents) {
                    // onBind is asked once per intent; a null binder leaves that intent without a
                    // registered binding.
                    android.os.IBinder binder = created.onBind(intent);
                    if (binder != null) {
                        // Registers the binder, so bindService with an equal intent connects to
                        // it.
                        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, binder);
                    }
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
            // Unlike services, every provider of the manifest is created, library ones included; a
            // missing list yields none.
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                // create(provider) passes the manifest's ProviderInfo, so each provider is
                // attached with its own entry, as on a device.
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Android's media session service, as far as the app uses it: a controller's transport commands
     * (play this item, play, pause, stop, next, previous, seek) reach the session's callback, and the
     * session's metadata, playback state and events reach the controllers' callbacks (Robolectric's
     * own service keeps them to itself).
     */
    @Implements(MediaSessionManager.class)
    public static class MediaSessionService extends ShadowMediaSessionManager {
        /**
         * Each session gets its own controller, callback list and last-value holders; the
         * controller forwards commands to the session, and the session pushes its updates to the
         * controller's callbacks.
         */
        @Implementation
        protected ISession createSession(MediaSession.CallbackStub session, String tag, Bundle sessionInfo) {
            // A copy-on-write list lets a callback register or unregister while events are being
            // delivered.
            java.util.List<ISessionControllerCallback> callbacks = new java.util.concurrent.CopyOnWriteArrayList<>();
            // One-element arrays hold the latest metadata and state, so the anonymous classes
            // below can replace them.
            MediaMetadata[] metadata = new MediaMetadata[1];
            PlaybackState[] state = new PlaybackState[1];
            ISessionController controller = new ISessionController.Default() {
                // A fixed binder gives the controller a stable identity.
                private final IBinder binder = new Binder();

                @Override
                public void registerCallback(String packageName, ISessionControllerCallback callback) {
                    callbacks.add(callback);
                }

                @Override
                public void unregisterCallback(ISessionControllerCallback callback) {
                    // Callbacks are matched by binder rather than by object, so an unregistering
                    // wrapper removes the one that registered.
                    callbacks.removeIf(registered -> registered.asBinder() == callback.asBinder());
                }

                @Override
                public MediaMetadata getMetadata() {
                    return metadata[0];
                }

                @Override
                public PlaybackState getPlaybackState() {
                    return state[0];
                }

                @Override
                public void playFromMediaId(String packageName, String mediaId, Bundle extras) {
                    // Transport commands call the session's callback stub directly, with this
                    // process's pid and uid, as if they came from the app itself.
                    session.onPlayFromMediaId(packageName, Process.myPid(), Process.myUid(), mediaId, extras);
                }

                @Override
                public void play(String packageName) {
                    session.onPlay(packageName, Process.myPid(), Process.myUid());
                }

                @Override
                public void pause(String packageName) {
                    session.onPause(packageName, Process.myPid(), Process.myUid());
                }

                @Override
                public void stop(String packageName) {
                    session.onStop(packageName, Process.myPid(), Process.myUid());
                }

                @Override
                public void next(String packageName) {
                    session.onNext(packageName, Process.myPid(), Process.myUid());
                }

                @Override
                public void previous(String packageName) {
                    session.onPrevious(packageName, Process.myPid(), Process.myUid());
                }

                @Override
                public void seekTo(String packageName, long position) {
                    session.onSeekTo(packageName, Process.myPid(), Process.myUid(), position);
                }

                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
            // The session notifies controllers synchronously on the caller's thread; a controller
            // added later reads the last values through getMetadata and getPlaybackState.
            return new ISession.Default() {
                @Override
                public ISessionController getController() {
                    return controller;
                }

                @Override
                public void sendEvent(String event, Bundle extras) throws RemoteException {
                    for (ISessionControllerCallback callback : callbacks) {
                        callback.onEvent(event, extras);
                    }
                }

                @Override
                public void setMetadata(MediaMetadata newMetadata, long duration, String description) throws RemoteException {
                    // Stored before notifying, so a callback that reads back through the
                    // controller sees the new value.
                    metadata[0] = newMetadata;
                    for (ISessionControllerCallback callback : callbacks) {
                        callback.onMetadataChanged(newMetadata);
                    }
                }

                @Override
                public void setPlaybackState(PlaybackState newState) throws RemoteException {
                    state[0] = newState;
                    for (ISessionControllerCallback callback : callbacks) {
                        callback.onPlaybackStateChanged(newState);
                    }
                }
            };
        }
    }

    /**
     * The app's media controllers as Android's: they ask the session service above and hear from it
     * (Robolectric's own controller answers with values a test sets).
     */
    @Implements(MediaController.class)
    public static class MediaSessionController {
    }
}
