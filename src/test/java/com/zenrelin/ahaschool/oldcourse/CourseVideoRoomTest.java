/*
 * Robolectric tests of CourseVideoPlayActivity, the older lesson room. They open it by room number
 * and course, read what it shows, tap through its Key points and Q&A tabs, and check the requests
 * it sends to backend. The static helpers build on one another: firstQuestion calls questionList,
 * which calls tab, which collapses the app bar before tapping, so each one leaves the room in the
 * state the next one needs. Jzvd players and its static Wi-Fi tip flag are reset after every test.
 * Other helpers such as open, tap, texts, waitFor and requested come from OldCourseScreenTest.
 */
package com.zenrelin.ahaschool.oldcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.view.activity.CourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.fragment.DialogPaymentFragment;
import com.zenrelin.ahaschool.view.fragment.DialogPostAnswerFragment;
import com.zenrelin.ahaschool.view.fragment.QaQuestionDetailFragment;
import com.zenrelin.ahaschool.view.fragment.QaQuestionListFragment;
import com.zenrelin.ahaschool.view.fragment.VideoPointExtendedFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.Jzvd;
import okhttp3.mockwebserver.RecordedRequest;

/** The older video room: the lesson, its key points, its questions and their answers, on the stand-in's answers. */
public class CourseVideoRoomTest extends OldCourseScreenTest {

    /**
     * Jzvd keeps players and the Wi-Fi tip flag in static state that would otherwise carry into
     * the next test's room.
     */
    @After
    public void releasePlayers() {
        Jzvd.releaseAllVideos();
        Jzvd.WIFI_TIP_DIALOG_SHOWED = false;
    }

    /** Opens the room as the older lists open it, by the lesson's number and its course. */
    static CourseVideoPlayActivity room(String roomNo) throws InterruptedException {
        Bundle arguments = new Bundle();
        arguments.putString(CourseVideoPlayActivity.ARG_ROOM_NO, roomNo);
        // The course id; the lesson request sends it as course_id=201 and the question list as
        // video_group_id=201.
        arguments.putString(CourseVideoPlayActivity.ARG_VIDEO_GROUP_ID, "201");
        return open(CourseVideoPlayActivity.class, arguments);
    }

    /** The user scrolls the lesson up to its tabs and taps the tab of that title. */
    static void tab(CourseVideoPlayActivity activity, String title) throws InterruptedException {
        ((AppBarLayout) activity.findViewById(R.id.app_bar_layout)).setExpanded(false, false);
        // Idling lets the collapse of the app bar settle, so the tab strip has moved into view
        // before it is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(withText(activity.findViewById(R.id.pager_sliding_tab_strip), title));
        // Gives the decor view frames after the tap, so the pager has switched before callers read
        // its content.
        AppHost.frames(activity.getWindow().getDecorView(), 500);
    }

    /** Shows the room's Q&A tab and gives its list of questions. */
    static RecyclerView questionList(CourseVideoPlayActivity activity) throws InterruptedException {
        tab(activity, "Q&A");
        // Waits until the first question's text shows, which means the list fragment has its data.
        waitFor(() -> texts(activity.findViewById(R.id.view_pager)).contains("Why not violet?"));
        RecyclerView questions = null;
        // The loop keeps the last QaQuestionListFragment it finds; with none, the helper returns
        // null.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QaQuestionListFragment) {
                questions = fragment.getView().findViewById(R.id.recycler_view);
            }
        }
        return questions;
    }

    /** Opens the first question of the room's list. */
    static QaQuestionDetailFragment firstQuestion(CourseVideoPlayActivity activity) throws InterruptedException {
        // Tapping row 0 puts the question's detail in the ceiling container; the answerer's name
        // shows once its own request has answered.
        tapRow(questionList(activity), 0);
        waitFor(() -> texts(activity.findViewById(R.id.fl_course_video_play_ceiling_fragment_container)).contains("Teacher Ann"));
        return (QaQuestionDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_course_video_play_ceiling_fragment_container);
    }

    @Test
    public void roomShowsTheLessonAndItsKeyPoints() throws Exception {
        AppHost.login();
        CourseVideoPlayActivity activity = room("1001");
        // The lesson is asked for by room number and course id.
        assertTrue(requested("v3/appbff/lesson/get?room_no=1001&course_id=201"));
        View screen = activity.findViewById(android.R.id.content);
        String shown = texts(screen);
        // The title, the count of learners and the stars to collect all come from the lesson's
        // answer.
        assertTrue(shown, shown.contains("Why is the sky blue?") && shown.contains("128 learned") && shown.contains("2 stars to collect"));
        // the key points' guide shows once; the user closes it
        tap(withText(screen, "Got it"));
        tab(activity, "Key points");
        shown = texts(activity.findViewById(R.id.view_pager));
        assertTrue(shown, shown.contains("Scattering") && shown.contains("Colours"));
        // a point opens in full over the room; its next button goes on to the next point
        RecyclerView points = activity.findViewById(R.id.view_pager).findViewById(R.id.recycler_view);
        tapRow(points, 0);
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.fl_course_video_play_ceiling_fragment_container));
        View next = activity.findViewById(R.id.iv_video_point_extended_next);
        // The next button must be on screen before a touch can reach it.
        assertTrue(AppHost.seen(next));
        AppHost.touch(next);
        AppHost.frames(activity.getWindow().getDecorView(), 400);
        shown = texts(activity.findViewById(R.id.fl_course_video_play_ceiling_fragment_container));
        // After next, the second point's text shows and the first point's text is gone, so the
        // panel replaced its content rather than adding to it.
        assertTrue(shown, shown.contains("White light holds every colour.") && !shown.contains("Small air molecules"));
        // with more than one point the panel has its close button, which goes back to the room
        assertTrue(AppHost.onScreen(activity.findViewById(R.id.iv_video_point_extended_close)));
        activity.findViewById(R.id.iv_video_point_extended_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing removes the fragment from the ceiling container, while the room itself stays
        // open.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fl_course_video_play_ceiling_fragment_container));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void questionsOfTheLessonOpenWithTheirAnswers() throws Exception {
        AppHost.login();
        CourseVideoPlayActivity activity = room("1001");
        tab(activity, "Q&A");
        waitFor(() -> texts(activity.findViewById(R.id.view_pager)).contains("Is the sea blue for the same reason?"));
        String shown = texts(activity.findViewById(R.id.view_pager));
        assertTrue(shown, shown.contains("Why not violet?") && shown.contains("Is the sea blue for the same reason?"));
        // The lesson's answer gives room 1001 the id 31, which the question list request sends.
        assertTrue(requested("v3/appbff/question/all?room_id=31&video_group_id=201"));
        QaQuestionDetailFragment detail = firstQuestion(activity);
        assertNotNull(detail);
        shown = texts(detail.getView());
        assertTrue(shown, shown.contains("Why not violet?") && shown.contains("Mia") && shown.contains("2 answers"));
        // The newline between the name and its Teacher label shows they are read as two texts in
        // that order.
        assertTrue(shown, shown.contains("Teacher Ann\nTeacher") && shown.contains("Our eyes see blue better.") && shown.contains("Sam"));
        // The detail asks for the question by its id, 501, and the room's id.
        assertTrue(requested("v3/appbff/question/get?question_id=501&room_id=31"));
        // its close button takes the user back to the room
        detail.getView().findViewById(R.id.iv_qa_question_detail_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fl_course_video_play_ceiling_fragment_container));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aQuestionFollowedFromTheListStaysFollowedWhenItsRowIsBoundAgain() throws Exception {
        AppHost.login();
        RecyclerView questions = questionList(room("1001"));
        // The follow button of the first row is tapped; the test then waits for the follow request
        // to reach the backend.
        tap(questions.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_qa_question_follow));
        waitFor(() -> requested("v3/appbff/question/follow/updated"));
        // the row is bound again, as after scrolling it out and back
        questions.getAdapter().notifyItemChanged(0);
        shadowOf(Looper.getMainLooper()).idle();
        View row = questions.getLayoutManager().findViewByPosition(0);
        String shown = texts(row);
        assertTrue(shown, shown.contains("Following") && shown.contains("6 followers"));
        // The button is selected and its text reads Following, and the follower count includes
        // this follow.
        assertTrue(row.findViewById(R.id.tv_qa_question_follow).isSelected());
    }

    @Test
    public void anAnswerIsPostedFromTheQuestion() throws Exception {
        AppHost.login();
        CourseVideoPlayActivity activity = room("1001");
        QaQuestionDetailFragment detail = firstQuestion(activity);
        tap(withText(detail.getView(), "Write an answer"));
        // The answer dialog is taken as the first child fragment of the detail.
        DialogPostAnswerFragment answer = (DialogPostAnswerFragment) detail.getChildFragmentManager().getFragments().get(0);
        View dialog = answer.getDialog().getWindow().getDecorView();
        // nothing written: nothing is sent
        tap(withText(dialog, "Send"));
        // An empty answer is refused with a toast, before any request is sent.
        assertEquals("Please enter your answer", ShadowToast.getTextOfLatestToast());
        assertFalse(requested("v3/appbff/answer/created"));
        ((EditText) dialog.findViewById(R.id.et_post_answer_content)).setText("Blue bounces around the most.");
        tap(withText(dialog, "Send"));
        // The dialog's getDialog() gives null once the post has gone through and the dialog is
        // gone.
        waitFor(() -> answer.getDialog() == null);
        RecordedRequest sent = backend.requests().stream().filter(r -> r.getPath().contains("v3/appbff/answer/created")).findFirst().get();
        String body = sent.getBody().readUtf8();
        // The body carries the question's id, the room's id and the written text as JSON.
        assertTrue(body, body.contains("\"question_id\":\"501\"") && body.contains("\"room_id\":\"31\"") && body.contains("Blue bounces around the most."));
        assertEquals("Published successfully", ShadowToast.getTextOfLatestToast());
        // the question counts the new answer and is followed
        String shown = texts(detail.getView());
        // The count rises from the 2 answers shown before to 3.
        assertTrue(shown, shown.contains("3 answers"));
    }

    @Test
    public void aLessonNotBoughtOffersTicketsAndTheCourse() throws Exception {
        AppHost.login();
        // signed in with a phone number, as buying asks
        UserInfoBean user = UserInfoManager.getInstance().getUserInfo();
        user.mobile_binded = "1";
        UserInfoManager.getInstance().saveUserInfo(user);
        CourseVideoPlayActivity activity = room("1002");
        // The lesson for room 1002 is asked for; the test does not check a course id in this
        // request.
        assertTrue(requested("v3/appbff/lesson/get?room_no=1002"));
        View screen = activity.findViewById(android.R.id.content);
        // no player: the ticket bar with the user's tickets, and the course's price below
        waitFor(() -> texts(screen).contains("2 tickets"));
        String shown = texts(screen);
        assertTrue(shown, shown.contains("Sea turtles") && shown.contains("2 tickets") && shown.contains("Use a ticket"));
        assertTrue(shown, shown.contains("¥99"));
        // A lesson not bought has no player and no place to ask a question.
        assertFalse(shown, shown.contains("Ask a question"));
        // the course's price opens its payment
        tap(withText(screen, "¥99"));
        assertNotNull(dialog(activity, DialogPaymentFragment.class));
        // Dismissing the payment dialog and idling clears it, so the next tap reaches the screen.
        dialog(activity, DialogPaymentFragment.class).dismissAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();
        // a ticket unlocks the lesson, which then loads again
        // (a progress dialog shows while the count is asked again)
        tap(withText(screen, "Use a ticket"));
        // Using a ticket first asks for confirmation in an AlertDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        String asked = texts(ask.getWindow().getDecorView());
        assertTrue(asked, asked.contains("Use 1 of your 2 tickets to unlock this lesson?"));
        // The positive button confirms, which sends the unlock request.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> requested("v3/appbff/lesson/unlockcoupon/updated"));
        RecordedRequest unlock = backend.requests().stream().filter(r -> r.getPath().contains("v3/appbff/lesson/unlockcoupon/updated")).findFirst().get();
        String body = unlock.getBody().readUtf8();
        // Room 1002 unlocks as room id 32 within course 201.
        assertTrue(body, body.contains("\"room_id\":\"32\"") && body.contains("\"video_group_id\":\"201\""));
        // Waits for a dialog that is not the confirmation and reads Lesson unlocked, since other
        // dialogs can show in between.
        waitFor(() -> ShadowDialog.getLatestDialog() != ask && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Lesson unlocked"));
        String done = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(done, done.contains("Lesson unlocked"));
    }
}
