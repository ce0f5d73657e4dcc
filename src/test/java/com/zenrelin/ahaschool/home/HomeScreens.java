/*
 * Helpers the home tests share. start copies the backend/home resource tree into a temporary
 * folder and runs the backend server on it, and answer overwrites one document there. newProcess
 * clears static state so each test starts like a new install. open, started, waitFor and texts
 * drive and read screens under Robolectric. Tests call newProcess and then start during setup,
 * answer before the screen that requests the data, and waitFor after every step whose result comes
 * from the server.
 */
package com.zenrelin.ahaschool.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrelin.ahaschool.AppHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import backend.BackendServer;

/** What the home tests share: the stand-in on a copy of backend/home, the screens the app starts, their texts. */
public final class HomeScreens {

    static final String LAUNCH = "com.zenrelin.ahaschool.view.activity.LaunchActivity";

    private HomeScreens() {
    }

    /** Starts the backend stand-in on a copy of backend/home in folder (tests change documents with answer). */
    static BackendServer start(File folder) throws Exception {
        // toURI followed by Paths.get works only while the resources lie in a directory on disk.
        Path from = Paths.get(HomeScreens.class.getResource("/backend/home").toURI());
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                // The relative path is turned into a string before resolving, so that it resolves
                // against folder's file system whatever file system from belongs to.
                Path to = folder.toPath().resolve(from.relativize(path).toString());
                // Files.walk also yields directories, including from itself. Only files are
                // copied, after their parent directories are made. Files.copy fails if the target
                // exists, so folder must be empty.
                if (Files.isRegularFile(path)) {
                    Files.createDirectories(to.getParent());
                    Files.copy(path, to);
                }
            }
        }
        return AppHost.start(folder);
    }

    /**
     * A first start in a new process on a new install: what the app keeps in memory from an earlier test
     * (framework.Build's consent read from the preferences, the dialogs util.NewHomeDialogManager
     * counts as showing, the config util.ConfigInfoManager read; AppHost forgets the rest) is forgotten,
     * as a new process forgets it; each test's files and preferences start empty.
     */
    public static void newProcess() throws ReflectiveOperationException {
        // Each field is set to null, so the next read builds it again, as in a new process.
        forget(com.zenrelin.ahaschool.framework.Build.class, "isAllowPrivacy");
        forget(com.zenrelin.ahaschool.util.NewHomeDialogManager.class, "instance");
        forget(com.zenrelin.ahaschool.util.ConfigInfoManager.class, "instance");
    }

    private static void forget(Class<?> type, String field) throws ReflectiveOperationException {
        java.lang.reflect.Field kept = type.getDeclaredField(field);
        kept.setAccessible(true);
        // The null receiver works only for static fields.
        kept.set(null, null);
    }

    /** The stand-in answers path (no .json) with json from now on. */
    static void answer(File folder, String path, String json) throws Exception {
        // The path gains a .json suffix: "v3/appbff/config/v2/get" becomes
        // folder/v3/appbff/config/v2/get.json, overwriting the copied document if there is one.
        File file = new File(folder, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** The launcher's intent, as Android starts the app. */
    static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), LAUNCH);
    }

    /** Runs the main looper (the device's time moving in steps), with real time for the stand-in's answers, until done holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 150 rounds of 100 ms device time, 15 s in all, each with a 20 ms real
        // sleep. On timeout it returns quietly, so callers assert again afterwards.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return;
            }
            // idleFor moves only the looper's clock, so the sleep gives the server real time to
            // answer.
            Thread.sleep(20);
        }
    }

    /** The next activity the app started, or null. */
    static Intent started() {
        // getNextStartedActivity removes the intent it returns, so each call yields the next one
        // and null once the queue is empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates the activity of intent as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component, so only explicit intents can be opened;
        // setup takes the activity through create, start and resume.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts on the screen under view, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view off screen is skipped along with all of its children.
        if (!AppHost.onScreen(view)) {
            return;
        }
        // Empty texts are left out, so the list holds only words a user could read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The shown texts of the activity's window. */
    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
