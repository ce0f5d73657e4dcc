/*
 * Opens three dialog fragments, each from what shows it. The age picker is asked for through a web
 * page's JavaScript bridge, and the full-size picture is opened from a post page's thumbnail.
 * Home's billboard comes from the resource configuration. dialog() walks an activity's whole
 * fragment tree for a dialog that is showing, and find() locates a text together with the list
 * item that takes its tap. The age test calls launch() first so the config it reads is stored, and
 * forgetPickedPictures clears the picker's static list after every test.
 */
package com.zenrelin.ahaschool.home;

import static com.zenrelin.ahaschool.home.HomeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yuyh.library.imgsel.common.Constant;
import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.business.PostFeedPageParamsBean;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.activity.PostFeedActivity;
import com.zenrelin.ahaschool.view.fragment.DialogAgeCategorySelectFragment;
import com.zenrelin.ahaschool.view.fragment.DialogPictureFragment;
import com.zenrelin.ahaschool.view.fragment.NewDialogBillboardFragment;
import com.zenrelin.ahaschool.view.widget.fileselector.ImageSelectorActivity;
import com.zenrelin.ahaschool.view.web.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** The dialogs a web page, the post page and home show, each from what shows it. */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest extends HomeTestBase {

    /** The picker's choice, kept by the post page for the picker's next opening. */
    @After
    public void forgetPickedPictures() {
        // Constant.imageList is static, so without this a later test's picker would start with
        // this test's picture already chosen.
        Constant.imageList.clear();
    }

    /** The app's first start as far as the login screen: the launch stores the stand-in's config. */
    private static void launch() throws Exception {
        // Opens the launch screen and waits until it has started its next screen, then drops that
        // intent from the queue. It then polls until ConfigInfoManager holds the basic config
        // data.
        HomeScreens.open(HomeScreens.launcher());
        HomeScreens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        HomeScreens.started();
        HomeScreens.waitFor(() -> !ConfigInfoManager.getInstance().getBasicDataConfigBean().isEmpty());
    }

    /** The dialog of that type that the screen or one of its fragments shows, or null. */
    private static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        // The list is copied so that child fragments can be appended while it is walked by index;
        // the walk then covers nested fragments level by level.
        List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // A dialog fragment counts only while added and holding a dialog, so one that is
            // dismissed or not yet created is passed over.
            if (type.isInstance(fragment) && fragment.isAdded() && ((DialogFragment) fragment).getDialog() != null) {
                return type.cast(fragment);
            }
            // Only added fragments are descended into.
            if (fragment.isAdded()) {
                fragments.addAll(fragment.getChildFragmentManager().getFragments());
            }
        }
        return null;
    }

    @Test
    public void aWebPagesAgeDialogListsTheConfigsAgesAndHandsTheChosenOneBack() throws Exception {
        launch();
        CommonPageExchange.showWebView(host(), "Courses", "http://localhost/courses.html");
        WebActivity page = HomeScreens.open(HomeScreens.started());
        WebView webView = page.findViewById(R.id.web_view);
        // the page's script asks for the age picker with the age it shows
        Object bridge = shadowOf(webView).getJavascriptInterface("AHASCHOOL");
        Method ask = bridge.getClass().getMethod("showAgeCategorySelectDialog", String.class);
        ask.setAccessible(true);
        // "2" is the age the page reports as currently shown.
        ask.invoke(bridge, "2");
        HomeScreens.waitFor(() -> dialog(page, DialogAgeCategorySelectFragment.class) != null);
        View shown = dialog(page, DialogAgeCategorySelectFragment.class).getDialog().getWindow().getDecorView();
        List<String> ages = texts(shown);
        assertTrue(ages.toString(), ages.containsAll(List.of("Under 3", "4 to 6")));
        // The picker lists the config's ages but leaves out "All ages".
        assertFalse(ages.contains("All ages"));

        // find returns the list item that holds the text, so the click reaches the item's
        // listener.
        find(shown, "4 to 6").performClick();
        HomeScreens.waitFor(() -> dialog(page, DialogAgeCategorySelectFragment.class) == null);
        // The chosen row's id, 3, is both stored under commonAgeCategoryId and handed to the
        // page's onAgeCategorySelected callback.
        assertEquals("3", SharedPreferenceManager.getString(page, "commonAgeCategoryId"));
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().endsWith("onAgeCategorySelected(3)"));
    }

    @Test
    public void postPagesPickedPictureOpensFullAndClosesOnTap() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "boat.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 40 by 30 PNG is written so the post page and the dialog have a decodable
            // image.
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Granting the permission up front lets the choose button open the picker without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        PostFeedPageParamsBean params = new PostFeedPageParamsBean();
        params.type = PostFeedPageParamsBean.RESOURCE_TYPE_PICTURE;
        params.image_count = 3;
        CommonPageExchange.goPostFeedPage(host(), params);
        PostFeedActivity page = HomeScreens.open(HomeScreens.started());
        page.findViewById(R.id.iv_choose_resource).performClick();
        // the picker hands back the picture the user chose
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> chosen = new ArrayList<>(List.of(picture.getPath()));
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImageSelectorActivity.INTENT_RESULT, chosen));
        // The condition never holds, so this runs all 150 steps, letting the page bind its
        // thumbnail list before the child is read.
        HomeScreens.waitFor(() -> false);

        RecyclerView thumbs = page.findViewById(R.id.rv_choose_picture);
        // Child 0 is the thumbnail of the one picture chosen.
        thumbs.getChildAt(0).findViewById(R.id.iv_post_feed_resource_thumb).performClick();
        HomeScreens.waitFor(() -> dialog(page, DialogPictureFragment.class) != null);
        DialogPictureFragment full = dialog(page, DialogPictureFragment.class);
        assertEquals(picture.getPath(), full.getArguments().getString("argPictureUrl"));
        View image = full.getDialog().findViewById(R.id.iv_picture);
        assertTrue(AppHost.onScreen(image));
        image.performClick();
        HomeScreens.waitFor(() -> dialog(page, DialogPictureFragment.class) == null);
        // isAdded being false shows the fragment was removed, not merely its dialog hidden.
        assertFalse(full.isAdded());
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void homesBillboardLiesOnItsPanelAndItsCloseClosesIt() throws Exception {
        // The resource config answers with a single conf_type26 entry, the one home shows as its
        // billboard.
        HomeScreens.answer(folder.getRoot(), "v3/operationbff/resourceconf/get",
                "{\"code\":0,\"message\":\"\",\"data\":{\"conf_type26\":{\"id\":\"b1\",\"title\":\"Summer camp\",\"pic_url\":\"\",\"forward_url\":\"https://example.org/camp\"}}}");
        FragmentActivity home = openHome();
        HomeScreens.waitFor(() -> dialog(home, NewDialogBillboardFragment.class) != null);
        NewDialogBillboardFragment billboard = dialog(home, NewDialogBillboardFragment.class);
        // its picture and its close are seen on its panel, and a finger on the close closes it
        View picture = billboard.getDialog().findViewById(R.id.iv_billboard_picture), close = billboard.getDialog().findViewById(R.id.iv_billboard_close);
        // The picture and the close must both be visible and on the panel.
        assertTrue(AppHost.seen(picture) && Screens.onPanel(picture) && AppHost.seen(close) && Screens.onPanel(close));
        // AppHost.touch is used instead of performClick, as the test's comment above calls for a
        // finger on the close.
        AppHost.touch(close);
        HomeScreens.waitFor(() -> !billboard.isAdded());
        assertFalse(billboard.isAdded());
    }

    static View find(View view, String text) {
        // Searches depth first. The level that finds the TextView returns the TextView itself, and
        // its caller turns it into the enclosing list item through itemOf. Outer levels then
        // return that item unchanged, because it is no longer a bare TextView or its parent is
        // already the RecyclerView. If view itself matches, the TextView is returned as it is.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    // the list item that holds the text takes the tap
                    return found.getParent() instanceof androidx.recyclerview.widget.RecyclerView || !(found instanceof android.widget.TextView) ? found : itemOf(found);
                }
            }
        }
        return null;
    }

    private static View itemOf(View view) {
        View item = view;
        // Climbs until the parent is a RecyclerView; when none lies above, the loop stops at the
        // root and the original view is returned instead.
        while (item.getParent() instanceof View && !(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        return item.getParent() instanceof androidx.recyclerview.widget.RecyclerView ? item : view;
    }
}
