/*
 * Runs the older video room against a backend rooted in a TemporaryFolder, so a test can rewrite
 * single endpoints with AppHost.answer to return error bodies. A refused answer post must show the
 * server's message as a toast and keep the dialog and its text. A lesson that fails to load must
 * show the message in the room's content. Jzvd's static player state is released after each test.
 */
package com.zenrelin.ahaschool.oldcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.view.activity.CourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.fragment.DialogPostAnswerFragment;
import com.zenrelin.ahaschool.view.fragment.QaQuestionDetailFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.Jzvd;

/** The older video room when the stand-in answers with an error. */
public class CourseVideoRoomRulesTest extends OldCourseScreenTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The stand-in on a copy of the room's data, whose answers a test changes. */
    @Override
    public void startBackend() throws Exception {
        // This replaces the base @Before, so data() is not read here. The folder is the root that
        // later AppHost.answer calls write into.
        backend = AppHost.start("oldcourse", folder.getRoot());
        Build.allowedPrivacy();
    }

    @After
    public void releasePlayers() {
        Jzvd.releaseAllVideos();
        // WIFI_TIP_DIALOG_SHOWED is static, so it is reset to keep one test's value from changing
        // what the next room shows.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = false;
    }

    @Test
    public void errorAnswersShowTheirMessage() throws Exception {
        AppHost.login();
        // a refused answer says why, and the dialog stays with what was written
        CourseVideoPlayActivity activity = CourseVideoRoomTest.room("1001");
        QaQuestionDetailFragment detail = CourseVideoRoomTest.firstQuestion(activity);
        // The endpoint is rewritten before Send is tapped, so the post receives this error body.
        AppHost.answer(folder.getRoot(), "v3/appbff/answer/created", "{\"code\": 3002, \"message\": \"Answers are closed for this question\"}");
        tap(withText(detail.getView(), "Write an answer"));
        DialogPostAnswerFragment answer = (DialogPostAnswerFragment) detail.getChildFragmentManager().getFragments().get(0);
        View dialog = answer.getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_post_answer_content)).setText("Blue bounces around the most.");
        tap(withText(dialog, "Send"));
        // The toast only follows the network reply, so the test waits for it instead of asserting
        // at once.
        waitFor(() -> "Answers are closed for this question".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Answers are closed for this question", ShadowToast.getTextOfLatestToast());
        assertNotNull(answer.getDialog());
        assertEquals("Blue bounces around the most.", ((EditText) dialog.findViewById(R.id.et_post_answer_content)).getText().toString());
        // a room that cannot be loaded shows why in its place
        AppHost.answer(folder.getRoot(), "v3/appbff/lesson/get", "{\"code\": 3001, \"message\": \"This lesson is resting\"}");
        CourseVideoPlayActivity resting = CourseVideoRoomTest.room("1001");
        String shown = texts(resting.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("This lesson is resting"));
    }
}
