package com.zenrelin.ahaschool.home;

import static com.zenrelin.ahaschool.home.HomeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.view.activity.NewHomeActivity;
import com.zenrelin.ahaschool.view.fragment.DialogAgeCategorySelectFragment;
import com.zenrelin.ahaschool.view.fragment.DialogCustomServiceFragment;
import com.zenrelin.ahaschool.view.fragment.DialogPictureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** The dialogs other screens show (course lists, web pages, the parent centre, questions), on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest extends HomeTestBase {

    @Test
    public void ageDialogListsTheConfigsAgesAndKeepsTheChosenOne() throws Exception {
        NewHomeActivity home = openHome();
        HomeScreens.waitFor(() -> texts(home).contains("Picks"));
        // as the course lists open it, with the age chosen so far
        DialogAgeCategorySelectFragment dialog = DialogAgeCategorySelectFragment.getInstance(SharedPreferenceManager.getString(home, "commonAgeCategoryId"));
        FragmentController.showDialogFragment(home.getSupportFragmentManager(), dialog);
        HomeScreens.waitFor(() -> dialog.getDialog() != null && texts(dialog.getDialog().getWindow().getDecorView()).contains("4 to 6"));
        List<String> shown = texts(dialog.getDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Under 3", "4 to 6")));
        assertFalse(shown.contains("All ages"));

        find(dialog.getDialog().getWindow().getDecorView(), "4 to 6").performClick();
        HomeScreens.waitFor(() -> !dialog.isAdded());
        assertEquals("3", SharedPreferenceManager.getString(home, "commonAgeCategoryId"));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void customServiceAndPictureDialogsShowAndCloseOnTap() throws Exception {
        NewHomeActivity home = openHome();
        DialogCustomServiceFragment service = DialogCustomServiceFragment.getInstance();
        FragmentController.showDialogFragment(home.getSupportFragmentManager(), service);
        HomeScreens.waitFor(() -> service.getDialog() != null);
        assertTrue(service.getDialog().isShowing());
        service.getDialog().findViewById(R.id.text_view).performClick();
        HomeScreens.waitFor(() -> !service.isAdded());
        assertFalse(service.isAdded());

        File picture = new File(home.getFilesDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        DialogPictureFragment dialog = DialogPictureFragment.getInstance(picture.getPath());
        FragmentController.showDialogFragment(home.getSupportFragmentManager(), dialog);
        HomeScreens.waitFor(() -> dialog.getDialog() != null);
        View image = dialog.getDialog().findViewById(R.id.iv_picture);
        assertTrue(image.isShown());
        image.performClick();
        HomeScreens.waitFor(() -> !dialog.isAdded());
        assertNull(dialog.getDialog());
    }

    static View find(View view, String text) {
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
        while (item.getParent() instanceof View && !(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        return item.getParent() instanceof androidx.recyclerview.widget.RecyclerView ? item : view;
    }
}
