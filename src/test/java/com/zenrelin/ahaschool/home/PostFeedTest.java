/*
 * Opens the post page through CommonPageExchange.goPostFeedPage with a video-and-picture type, a
 * title and an image count, then opens the started intent with HomeScreens. The test checks the
 * title, then the choose-resource dialog, and then, after text has been written, the dialog that
 * asks before leaving. Dialogs are found by type through dialog(), because they are added to the
 * fragment manager after the click rather than during it.
 */
package com.zenrelin.ahaschool.home;

import static com.zenrelin.ahaschool.home.HomeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.PostFeedPageParamsBean;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.PostFeedActivity;
import com.zenrelin.ahaschool.view.fragment.DialogChooseResourceFragment;
import com.zenrelin.ahaschool.view.fragment.DialogPostFeedExitFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The post page as a web page opens it (CommonPageExchange.goPostFeedPage), with its choose and leave dialogs. */
@RunWith(RobolectricTestRunner.class)
public class PostFeedTest extends HomeTestBase {

    /**
     * Returns the first fragment of the type that is added and not being removed, so a dismissed
     * dialog is never returned; returns null when none matches, which the waitFor conditions rely
     * on.
     */
    static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded() && !fragment.isRemoving()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void postPageOffersPicturesOrVideoAndAsksBeforeLeavingAWrittenPost() throws Exception {
        PostFeedPageParamsBean params = new PostFeedPageParamsBean();
        params.type = PostFeedPageParamsBean.RESOURCE_TYPE_VIDEO_AND_PICTURE;
        params.title = "My drawing";
        params.image_count = 3;
        CommonPageExchange.goPostFeedPage(host(), params);
        PostFeedActivity page = HomeScreens.open(HomeScreens.started());
        // On failure, the assertion message lists every text on the page.
        assertTrue(texts(page).toString(), texts(page).contains("My drawing"));

        page.findViewById(R.id.iv_choose_resource).performClick();
        // The dialog fragment is added after the click returns, so the test waits before reading
        // it.
        HomeScreens.waitFor(() -> dialog(page, DialogChooseResourceFragment.class) != null);
        DialogChooseResourceFragment choose = dialog(page, DialogChooseResourceFragment.class);
        assertTrue(texts(choose.getDialog().getWindow().getDecorView()).containsAll(java.util.List.of("Choose pictures", "Choose a video")));

        ((EditText) page.findViewById(R.id.et_post_feed)).setText("A red boat");
        page.onBackPressed();
        HomeScreens.waitFor(() -> dialog(page, DialogPostFeedExitFragment.class) != null);
        DialogPostFeedExitFragment leave = dialog(page, DialogPostFeedExitFragment.class);
        assertNotNull(leave);
        // Confirming in the leave dialog is what finishes the page.
        leave.getDialog().findViewById(R.id.tv_post_feed_exit_sure).performClick();
        assertTrue(page.isFinishing());
    }
}
