/*
 * Shared helpers for the Dora tests, all static. start copies answer documents into a test's
 * folder and starts the backend on it, and answer overwrites one document later. signIn and login
 * put the app's user, and optionally the Dora link, in place, and openEntrance sets up the
 * entrance. host starts screens through CommonPageExchange, and openStarted creates the screen
 * that was queued. waitFor polls under the main looper, while dialog and texts read what a screen
 * shows. openStarted takes intents out of Robolectric's queue one at a time, so callers must
 * consume them in the order the app started them.
 */
package com.zenrelin.ahaschool.dora;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.LoginBean;
import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.framework.UserInfoManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import backend.BackendServer;

/** What the Dora tests share: open the screen the app started last, wait for the network, read a screen's texts. */
final class DoraScreens {

    /**
     * The number used both for the app user and for the Dora login; screens show it masked.
     */
    static final String MOBILE = "13800138000";

    private DoraScreens() {
    }

    /** Starts the backend stand-in on a copy of backend/dora (and moreAreas) in folder (tests change documents with answer). */
    static BackendServer start(File folder, String... moreAreas) throws Exception {
        // "dora" always comes first and the extra areas follow in the order given; a later area's
        // file replaces an earlier one at the same relative path because of REPLACE_EXISTING.
        for (String area : Stream.concat(Stream.of("dora"), Stream.of(moreAreas)).toArray(String[]::new)) {
            Path from = Paths.get(DoraScreens.class.getResource("/backend/" + area).toURI());
            try (Stream<Path> paths = Files.walk(from)) {
                for (Path path : (Iterable<Path>) paths::iterator) {
                    // Resolving the relative path as a String, not as a Path, avoids mixing paths
                    // from the resource file system and the folder's file system.
                    Path to = folder.toPath().resolve(from.relativize(path).toString());
                    // Directories are not copied on their own; createDirectories makes each file's
                    // parents, so empty directories are skipped.
                    if (Files.isRegularFile(path)) {
                        Files.createDirectories(to.getParent());
                        Files.copy(path, to, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        return AppHost.start(folder);
    }

    /** The stand-in answers path (no .json) with json from now on. */
    static void answer(File folder, String path, String json) throws Exception {
        // The ".json" file is written beside the directory named by path, so a path with slashes
        // gets its parent directories made first.
        new File(folder, path).getParentFile().mkdirs();
        // Files.write replaces a copied document of the same name, so later requests for the path
        // read the new text.
        Files.write(new File(folder, path + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** A screen of the app to start others from, as the app's own screens do. */
    static AhaschoolHost host() {
        // A bare Activity built and set up directly, not through startActivity, so it adds nothing
        // to the started-activity queue that openStarted reads.
        return new AhaschoolHost(Robolectric.buildActivity(Activity.class).setup().get());
    }

    /** The app's user (as the app's login saves it), then the app's Dora login on the stand-in's answers. */
    static void login() throws Exception {
        signIn("86");
        MutableLiveData<ViewModelResponse<?>> result = DoraAccountManager.login(MOBILE, null);
        // A no-op observer is attached so that the returned LiveData has an active observer while
        // the test polls its value.
        result.observeForever(response -> { });
        // Done only when a response arrived and the Tok balance is positive; if that never
        // happens, waitFor runs out its time and returns anyway.
        waitFor(() -> result.getValue() != null && DoraAccountManager.getTok() > 0);
    }

    static void signIn(String countryCode) {
        UserInfoBean user = new UserInfoBean();
        user.user_id = "42";
        user.mobile = MOBILE;
        // The user is saved with a bound mobile and the given country code; "86" and "1" lead to
        // different step-1 outcomes.
        user.mobile_binded = "1";
        user.country_code = countryCode;
        LoginBean login = new LoginBean();
        login.visitor_id = "visitor-1";
        login.auth_token = "token-1";
        login.user = user;
        // Both the login record, with its tokens, and the user info are saved through
        // UserInfoManager.
        UserInfoManager.getInstance().saveLoginInfo(login);
        UserInfoManager.getInstance().saveUserInfo(user);
    }

    /**
     * Opens Dora's entrance as the app does: the config answers is_open_dora_ai, the entrance switch
     * (billboard 41) is open, and home is visited once (with the user's consent), which keeps both.
     */
    static void openEntrance(File folder, BackendServer backend) throws Exception {
        File config = new File(folder, "v3/appbff/config/v2/get.json");
        // Reads the config document already copied into folder, so start must have copied an area
        // that has it; every `"data":{` gets is_open_dora_ai as its first field.
        answer(folder, "v3/appbff/config/v2/get", new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8)
                .replace("\"data\":{", "\"data\":{\"is_open_dora_ai\":true,"));
        // The switch's config is itself a JSON string inside the data array, hence the doubled
        // escaping.
        answer(folder, "v3/operationbff/resource/conf/get/types=41",
                "{\"code\":0,\"message\":\"\",\"data\":[{\"id\":\"9\",\"type\":\"41\",\"config\":\"{\\\"isOpen\\\":true}\"}]}");
        Build.allowedPrivacy();
        CommonPageExchange.goHome(host(), null);
        // Consumes home's intent from the queue, so the caller's next openStarted gets the screen
        // it starts itself.
        openStarted();
        // until home has kept both answers (the config and the entrance switch), not only asked them
        waitFor(DoraConfiguration::isShowDoraEntrance);
    }

    /** The dialog fragment of type shown on activity, or null. */
    static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        // Only the activity's own fragment manager is searched; fragments nested inside other
        // fragments are not.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A fragment being dismissed counts as gone, so a wait for null ends as soon as the
            // dismissal begins.
            if (type.isInstance(fragment) && fragment.isAdded() && !fragment.isRemoving()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Runs the main looper, with real time for the stand-in's answers, until done holds (at most ~5 s: a loaded machine answers later). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of 20 ms sleep give about 5 s plus idle time; on timeout it returns without
        // failing, so the caller's following assertion is what fails the test.
        for (int i = 0; i < 250; i++) {
            // Idling runs the tasks already posted to the main looper, and the sleep lets the
            // backend's answers arrive on other threads between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (done.getAsBoolean()) {
                    return;
                }
            } catch (NullPointerException notShownYet) {
                // a view the check reads is not there yet
            }
            Thread.sleep(20);
        }
    }

    /** Creates the activity the app last started (as Android would), or null when none was started. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openStarted() throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // screen started, in order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // The intent must be explicit; an intent without a component throws here.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts on the screen under view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that AppHost.onScreen rejects is skipped together with all of its children.
        if (!AppHost.onScreen(view)) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first in child order, so a parent's text comes before its children's and
                // earlier children before later ones.
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static List<String> texts(Activity activity) {
        // Starts from the activity window's decor view, so texts in a dialog's separate window are
        // not included; pass the dialog's view instead.
        return texts(activity.getWindow().getDecorView());
    }
}
