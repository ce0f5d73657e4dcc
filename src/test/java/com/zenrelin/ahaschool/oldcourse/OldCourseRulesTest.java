/*
 * Checks error handling on the older question lists and on the live room's report dialog. The
 * first test points the backend at an error folder through data(), so both lists receive failures
 * and show the message in place of rows. The second test restarts the backend on a copy of the
 * room data in a TemporaryFolder and rewrites the report endpoint with an error. It then uses
 * RoomScreenTest's chat helpers to reach the report dialog from a message's avatar.
 */
package com.zenrelin.ahaschool.oldcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.activity.LiveQAListActivity;
import com.zenrelin.ahaschool.view.activity.MyQaQuestionListActivity;
import com.zenrelin.ahaschool.view.activity.RoomActivity;
import com.zenrelin.ahaschool.view.fragment.DialogReportFragment;
import com.zenrelin.ahaschool.view.fragment.LiveChatFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowToast;

/** The older question screens and the room's report when the stand-in answers with an error. */
public class OldCourseRulesTest extends OldCourseScreenTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Override
    protected String data() {
        // Every test here starts on this folder; the report test replaces the backend itself.
        return "/backend/oldcourse/errors";
    }

    @Test
    public void errorAnswersShowTheirMessage() throws Exception {
        AppHost.login();
        // an empty list shows the error in its empty view
        String mine = texts(open(MyQaQuestionListActivity.class, null).findViewById(android.R.id.content));
        assertTrue(mine, mine.contains("Your questions could not be loaded"));
        String live = texts(open(LiveQAListActivity.class, null).findViewById(android.R.id.content));
        assertTrue(live, live.contains("The live Q&A list is resting"));
    }

    @Test
    public void aRefusedReportSaysWhyAndStaysOpen() throws Exception {
        // The backend field is reassigned, so the base class's @After stops this restarted server
        // rather than the first one.
        backend = AppHost.restart(backend, AppHost.copy("oldcourse/room", folder.getRoot()));
        // The rewrite happens before the report is tapped, so only that request gets the error.
        AppHost.answer(folder.getRoot(), "v3/earthbff/report/create", "{\"code\": 3002, \"message\": \"Reported too often\"}");
        RoomScreenTest.chatLogin();
        RoomScreenTest.mia("Hi all");
        LiveChatFragment chat = RoomScreenTest.liveChat();
        RoomActivity activity = (RoomActivity) chat.requireActivity();
        RecyclerView list = chat.getView().findViewById(R.id.recycler_view);
        waitFor(() -> texts(list).contains("Hi all"));
        // Position 0 is the message just sent, and tapping its avatar opens the report dialog.
        tap(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_message_avatar));
        View report = dialog(activity, DialogReportFragment.class).getDialog().getWindow().getDecorView();
        tap(withText(report, "Report this video"));
        waitFor(() -> "Reported too often".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Reported too often", ShadowToast.getTextOfLatestToast());
        // The dialog can still be found with its dialog present, so it stayed open after the
        // failure.
        assertNotNull(dialog(activity, DialogReportFragment.class));
    }
}
