/*
 * Drives the lesson room's video settings panel and the player's speed list against the course
 * data. Each test logs in and enters lesson 1001 through room(), then opens the panel through the
 * player's more button with openSettings(). The tests check which mode is marked, what a chosen
 * mode saves to shared preferences, which touches close the panel, and what the download offer
 * does. The download test rewrites one backend answer and restarts the backend before entering the
 * room.
 */
package com.zenrelin.ahaschool.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.NewCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.fragment.CourseVideoSettingFragment;
import com.zenrelin.ahaschool.view.fragment.DialogDownloadMembershipFragment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The video settings panel of the lesson room (opened by the player's "more" button): the mode in use told apart, the play mode chosen is kept; Cancel, a finger outside and Report close it; the player's speed list. */
@RunWith(RobolectricTestRunner.class)
public class VideoSettingTest extends AccountTestBase {

    /** The course tests' lesson room. */
    @Override
    protected String data() {
        // Overrides the base class's data() so these tests run on the course data rather than the
        // account data.
        return "/backend/course";
    }

    private static CourseVideoSettingFragment openSettings(NewCourseVideoPlayActivity play) {
        // A tap on the player's more button opens the panel; the fragment is then looked up among
        // the activity's fragments.
        tap(play.getWindow().getDecorView(), R.id.iv_course_video_player_operation_more);
        // Only an added instance counts, so a panel already closed but still listed is skipped;
        // null comes back when none is open.
        return (CourseVideoSettingFragment) play.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseVideoSettingFragment && f.isAdded()).findFirst().orElse(null);
    }

    /** The lesson room of lesson 1001, logged in, its lesson's title shown. */
    private NewCourseVideoPlayActivity room() throws Exception {
        // Logging in here rather than in a @Before lets a test change the backend first, as the
        // download test does.
        logIn();
        CommonPageExchange.enterRoom(caller(), "1001", "201");
        NewCourseVideoPlayActivity play = next();
        assertTrue(shows(play, "Blue whales"));
        return play;
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void theSettingsPanelShowsTheModeChosenAndAFingerOnTheOtherSavesItAndCloses() throws Exception {
        NewCourseVideoPlayActivity play = room();

        CourseVideoSettingFragment setting = openSettings(play);
        View view = setting.getView();
        TextView list = view.findViewById(R.id.tv_course_video_setting_list_mode);
        TextView single = view.findViewById(R.id.tv_course_video_setting_single_mode);
        // the rows are read on the settings' own panel, over the player (the window's background lies below the player)
        for (TextView row : new TextView[]{list, single, view.findViewById(R.id.tv_course_video_setting_report)}) {
            // Each row's text is the assertion's message, so a failure names the row.
            assertTrue(row.getText().toString(), Screens.said(row) && Screens.onPanel(row, view));
        }
        // the mode in use (list) stands out by its colour
        assertTrue(list.isSelected() && !single.isSelected());
        // The selected row is told apart by a different text colour, not by selection state alone.
        assertNotEquals(list.getCurrentTextColor(), single.getCurrentTextColor());
        // the lesson's group allows no download
        assertEquals(View.GONE, view.findViewById(R.id.fl_course_video_setting_download).getVisibility());

        AppHost.touch(single);
        assertEquals(play.getString(R.string.course_video_setting_single_tips), ShadowToast.getTextOfLatestToast());
        // Choosing single mode saves "2" under videoCirculateMode; "1" is only the default when
        // nothing is saved.
        assertEquals("2", SharedPreferenceManager.getString(RuntimeEnvironment.getApplication(), "videoCirculateMode", "1"));
        assertFalse(setting.isAdded());
        // The reopened panel marks single mode, read back from what was saved.
        assertTrue(openSettings(play).getView().findViewById(R.id.tv_course_video_setting_single_mode).isSelected());
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void cancelAFingerOutsideThePanelAndReportCloseTheSettingsAndReportAsksToReport() throws Exception {
        NewCourseVideoPlayActivity play = room();

        CourseVideoSettingFragment setting = openSettings(play);
        Screens.onItsPanel(setting.getView().findViewById(R.id.tv_course_video_setting_list_mode),
                setting.getView().findViewById(R.id.tv_course_video_setting_cancel));
        assertFalse(setting.isAdded());

        // a finger at the page's back, outside the panel, closes the settings and stays in the room
        setting = openSettings(play);
        // A touch outside the panel is used up by closing the panel; the room itself does not
        // finish.
        AppHost.touch(play.findViewById(R.id.iv_new_course_video_play_back));
        assertFalse(setting.isAdded());
        assertFalse(play.isFinishing());

        setting = openSettings(play);
        AppHost.touch(setting.getView().findViewById(R.id.tv_course_video_setting_report));
        assertFalse(setting.isAdded());
        AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
        // Report closes the panel and shows a platform alert dialog asking to confirm the report.
        assertTrue(report != null && report.isShowing() && Screens.shows(report.getWindow().getDecorView(), "确定要举报该视频吗"));
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void downloadWithoutDownloadRightsOffersMembershipWhoseCloseClosesAndJoinOpensTheSubscribePage() throws Exception {
        // the lesson's group allows downloads; the user's membership gives no download rights
        java.io.File data = java.nio.file.Files.createTempDirectory("course").toFile();
        backend = AppHost.restart(backend, AppHost.copy("course", data));
        // The replace adds download_switch next to the lesson's group type; it depends on that
        // exact text being in the answer, and without it the download row stays hidden.
        AppHost.answer(data, "v3/appbff/lesson/get", new String(java.nio.file.Files.readAllBytes(new java.io.File(data, "v3/appbff/lesson/get.json").toPath()), "UTF-8")
                .replace("\"group_type\":\"1\"", "\"group_type\":\"1\",\"download_switch\":1"));
        CourseVideoSettingFragment setting = openSettings(room());

        // the settings stay open under the offer: Download again opens it again
        for (boolean join : new boolean[]{false, true}) {
            AppHost.touch(setting.getView().findViewById(R.id.fl_course_video_setting_download));
            // The offer is shown as a child fragment of the settings panel, the first one listed.
            DialogDownloadMembershipFragment offer = (DialogDownloadMembershipFragment) setting.getChildFragmentManager().getFragments().get(0);
            View panel = offer.getDialog().getWindow().getDecorView();
            View close = panel.findViewById(R.id.iv_download_membership_close);
            View subscribe = panel.findViewById(R.id.tv_dialog_membership_subscribed);
            assertTrue(Screens.said(panel.findViewById(R.id.tv_download_membership_des)) && Screens.said(subscribe) && AppHost.seen(close));
            // Close and Subscribe must not overlap, so a touch on one cannot land on the other.
            assertFalse(android.graphics.Rect.intersects(AppHost.place(close), AppHost.place(subscribe)));

            AppHost.touch(join ? subscribe : close);
            assertFalse(offer.isAdded());
            // Close starts nothing, so nextStarted() returns null; Subscribe opens the web screen.
            assertEquals(join ? ".view.web.WebActivity" : null, nextStarted());
            // Neither choice sends the request for lesson details, so no download starts.
            assertFalse(sent("/batch/lesson/detail/all"));
        }
    }

    @Test
    public void aSpeedChosenFromThePlayersListIsShownOnItsButton() throws Exception {
        NewCourseVideoPlayActivity play = room();

        tap(play.getWindow().getDecorView(), R.id.tv_video_player_speed);
        // The opened list shows the 1.5X choice before any pick.
        assertTrue(shows(play, "1.5X"));
        ViewGroup options = play.findViewById(R.id.fl_video_player_speed_options_container);
        RecyclerView speeds = options.findViewById(R.id.recycler_view);
        // Position 1 is the second speed in the list; picking it empties the options container and
        // writes that speed on the button.
        tap(speeds.findViewHolderForAdapterPosition(1).itemView, View.NO_ID);
        assertEquals(0, options.getChildCount());
        assertEquals("1.5X", ((TextView) play.findViewById(R.id.tv_video_player_speed)).getText().toString());
    }
}
