/*
 * Robolectric tests that drive the older question screens, the live Q&A list, the course update
 * list and the class room, all against the backend that OldCourseScreenTest starts. Each test
 * opens an activity with open(), reads its shown words through texts(), taps rows or views, and
 * then checks either the next started Intent's extras or the requests the backend recorded. Tests
 * that need a signed-in user call AppHost.login() before the screen opens. classRoom, askArguments
 * and point build the argument bundles that the class room and ask screens read.
 */
package com.zenrelin.ahaschool.oldcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.VideoPointBean;
import com.zenrelin.ahaschool.view.activity.AskQuestionActivity;
import com.zenrelin.ahaschool.view.activity.ClassRoomListActivity;
import com.zenrelin.ahaschool.view.activity.CourseUpdateProgressActivity;
import com.zenrelin.ahaschool.view.activity.LiveQAListActivity;
import com.zenrelin.ahaschool.view.activity.MyQaQuestionListActivity;
import com.zenrelin.ahaschool.view.activity.MyQuestionAndAnswerListActivity;
import com.zenrelin.ahaschool.view.activity.NewCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.RoomActivity;
import com.zenrelin.ahaschool.view.fragment.DialogGiftFragment;
import com.zenrelin.ahaschool.view.fragment.DialogShareFragment;
import com.zenrelin.ahaschool.view.fragment.DialogTrailerFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import okhttp3.mockwebserver.RecordedRequest;

/** The older question screens, the class room and the course update list, on the stand-in's answers. */
public class QuestionScreensTest extends OldCourseScreenTest {

    /**
     * The followed questions come from the backend with no arguments passed, and a tapped row
     * carries its room, video group and question on to the room.
     */
    @Test
    public void myQuestionsListTheFollowedQuestionsAndOpenTheirRoomAtTheQuestion() throws Exception {
        AppHost.login();
        MyQaQuestionListActivity activity = open(MyQaQuestionListActivity.class, null);
        View screen = activity.findViewById(android.R.id.content);
        String shown = texts(screen);
        // A question's tag is shown between # marks in front of its text, so the tag "Light" and
        // the question read as one string.
        assertTrue(shown, shown.contains("#Light#Why is the sky blue?"));
        assertTrue(shown, shown.contains("Sunlight scatters off the air."));
        assertTrue(shown, shown.contains("Do whales sleep?"));
        // Row 1 is the second followed question, which belongs to room 1002, group 201 and
        // question 502, as the asserts below read them.
        tapRow(activity.findViewById(R.id.recycler_view), 1);
        Intent room = started();
        assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());
        // The room's arguments come in one bundle under "argumentBundleExtra", not as separate
        // extras, so each is read from that bundle.
        Bundle arguments = room.getBundleExtra("argumentBundleExtra");
        assertEquals("1002", arguments.getString(RoomActivity.ARGUMENT_ROOM_NO));
        assertEquals("201", arguments.getString(RoomActivity.ARGUMENT_VIDEO_GROUP_ID));
        assertEquals("502", arguments.getString(RoomActivity.ARGUMENT_QUESTION_ID));
    }

    @Test
    public void myAskedQuestionsListWithTheirAnswersAndOpenTheirLesson() throws Exception {
        AppHost.login();
        // With null arguments the screen picks its own sort and asks for the first page, with an
        // empty cursor and a limit of 200.
        MyQuestionAndAnswerListActivity activity = open(MyQuestionAndAnswerListActivity.class, null);
        String shown = texts(activity.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("#Clouds#What are clouds made of?"));
        assertTrue(shown, shown.contains("Tiny drops of water."));
        assertTrue(shown, shown.contains("Why does it rain?"));
        // the first page in the screen's first sort
        assertTrue(requested("v3/appbff/question/user/all?cursor=&limit=200&sort_type=1"));
        // Row 0 is the first asked question, and it opens room 2001 at question 503 in group 202.
        tapRow(activity.findViewById(R.id.recycler_view), 0);
        Bundle room = started().getBundleExtra("argumentBundleExtra");
        assertEquals("2001", room.getString(RoomActivity.ARGUMENT_ROOM_NO));
        assertEquals("202", room.getString(RoomActivity.ARGUMENT_VIDEO_GROUP_ID));
        assertEquals("503", room.getString(RoomActivity.ARGUMENT_QUESTION_ID));
    }

    @Test
    public void courseUpdatesShowNewLessonsUntilOpened() throws Exception {
        // No login here: the update list and its new marks load without a user.
        CourseUpdateProgressActivity activity = open(CourseUpdateProgressActivity.class, null);
        View screen = activity.findViewById(android.R.id.content);
        String shown = texts(screen);
        assertTrue(shown, shown.contains("Ocean animals"));
        assertTrue(shown, shown.contains("2. Sea turtles"));
        assertTrue(shown, shown.contains("1. Clouds"));
        TextView turtles = withText(screen, "2. Sea turtles");
        // Selected is how the list marks a lesson as new, and so not yet opened.
        assertTrue(turtles.isSelected());
        tap(turtles);
        Intent lesson = started();
        assertEquals(NewCourseVideoPlayActivity.class.getName(), lesson.getComponent().getClassName());
        // The lesson opens in the video player with its room number as the plain extra
        // "argRoomNo", not inside the argument bundle.
        assertEquals("1002", lesson.getStringExtra("argRoomNo"));
        // The row only turns unselected after the main looper runs the work the tap queued.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(withText(screen, "2. Sea turtles").isSelected());
        // the next time the list opens, the lesson opened is no longer new; the others still are
        View again = open(CourseUpdateProgressActivity.class, null).findViewById(android.R.id.content);
        assertFalse(withText(again, "2. Sea turtles").isSelected());
        // Only the lesson that was opened loses its mark, so the opened state is kept per lesson
        // and outlives the activity.
        assertTrue(withText(again, "1. Blue whales").isSelected());
    }

    @Test
    public void liveQuestionSessionsListAndOpenTheirPage() throws Exception {
        LiveQAListActivity activity = open(LiveQAListActivity.class, null);
        String shown = texts(activity.findViewById(android.R.id.content));
        // texts() joins separate text views with newlines, so "Whales Q&A\nLive" is a session's
        // title directly followed by its status.
        assertTrue(shown, shown.contains("Whales Q&A\nLive"));
        assertTrue(shown, shown.contains("Session 3"));
        assertTrue(shown, shown.contains("Turtles Q&A\nEnded"));
        // The first page asks for 10 sessions with an empty cursor.
        assertTrue(requested("v3/appbff/room/qa/all?cursor=&limit=10"));
        UltimateRecyclerView list = activity.findViewById(R.id.ultimate_recycler_view);
        // The row tap goes to UltimateRecyclerView's inner mRecyclerView, because that view holds
        // the rows.
        tapRow(list.mRecyclerView, 1);
        // A session opens as a web page, and its address comes in the "argumentUrl" extra.
        assertEquals("http://127.0.0.1:9/qa/251", started().getStringExtra("argumentUrl"));
    }

    @Test
    public void classRoomListsTheChaptersAndOpensALessonsRoom() throws Exception {
        AppHost.login();
        ClassRoomListActivity activity = classRoom("201");
        ExpandableListView list = activity.findViewById(R.id.wlv_class_room_list);
        String shown = texts(list);
        // One text dump holds the course title, a chapter and its first lesson, so the first
        // chapter is open from the start.
        assertTrue(shown, shown.contains("Ocean animals") && shown.contains("Big animals") && shown.contains("1. Blue whales"));
        // asked by the video group, which the list also hands on as the cache argument
        assertTrue(requested("v3/appbff/classroom/all?cache=201&video_group_id=201"));
        // the first chapter opens with the screen; a finger scrolls on to its next lesson and the next chapter
        list.scrollListBy(list.getHeight() / 2);
        shadowOf(Looper.getMainLooper()).idle();
        shown = texts(list);
        assertTrue(shown, shown.contains("2. Sea turtles") && shown.contains("Small animals"));
        // list rows: the header, the first chapter, then its lessons
        list.performItemClick(null, 3, 0);
        Intent room = started();
        assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("1002", room.getBundleExtra("argumentBundleExtra").getString(RoomActivity.ARGUMENT_ROOM_NO));
        // the trailer button shows the trailer
        activity.findViewById(R.id.iv_class_room_list_trailer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // dialog() finds the trailer fragment by its class once the looper has run the click.
        assertTrue(dialog(activity, DialogTrailerFragment.class) != null);
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void classRoomOffersTheCourseUntilBought() throws Exception {
        AppHost.login();
        // while the class room's answer is an error, nothing is offered
        ClassRoomListActivity failed = classRoom("204");
        assertTrue(texts(failed.findViewById(R.id.data_container)).contains("The class room is resting"));
        // onScreen being false means the buy bar is not on screen at all, not just covered.
        assertFalse(AppHost.onScreen(failed.findViewById(R.id.fl_buy_bottom_button_root_container)));
        // the error's words lie below the bar, and the header's back mark shows, not covered, and ends the screen
        View mark = ((ViewGroup) failed.findViewById(R.id.fl_class_room_list_header_title_bar_container)).getChildAt(0);
        assertTrue(AppHost.seen(failed.findViewById(R.id.tv_empty_data_text)) && AppHost.seen(mark));
        // The error text's top is at or below the title bar container's bottom, so the bar never
        // hides it.
        assertTrue(AppHost.place(failed.findViewById(R.id.tv_empty_data_text)).top >= AppHost.place(failed.findViewById(R.id.ll_class_room_list_title_bar_container)).bottom);
        assertFalse(Rect.intersects(AppHost.place(failed.findViewById(R.id.empty_data_view)), AppHost.place(mark)));
        AppHost.touch(mark);
        // Touching the header's back mark ends the activity, even on the error page.
        assertTrue(failed.isFinishing());
        // Group 202 is a course that is not yet bought, so its buy bar shows both prices.
        ClassRoomListActivity activity = classRoom("202");
        String buy = texts(activity.findViewById(R.id.fl_buy_bottom_button_root_container));
        assertTrue(buy, buy.contains("￥99") && buy.contains("Buy alone"));
        assertTrue(buy, buy.contains("￥69") && buy.contains("Group buy (三 people)"));
        tap(withText(activity.findViewById(R.id.fl_buy_bottom_button_root_container), "Buy alone"));
        // Buying alone opens the order page for group 202 as a web page.
        assertEquals("http://127.0.0.1:9/order/202", started().getStringExtra("argumentUrl"));
    }

    @Test
    public void classRoomsTitleBarComesInOverTheHeaderAsTheListScrolls() throws Exception {
        AppHost.login();
        ClassRoomListActivity activity = classRoom("201");
        View bar = activity.findViewById(R.id.ll_class_room_list_title_bar_container);
        ViewGroup titleBar = activity.findViewById(R.id.title_bar);
        View back = titleBar.getChildAt(0);
        // at the start the bar is clear: the header's own back mark shows right under the bar's back button
        View mark = ((ViewGroup) activity.findViewById(R.id.fl_class_room_list_header_title_bar_container)).getChildAt(0);
        // Before any scroll the bar is not seen, and the header's own mark shows in its place.
        assertFalse(AppHost.seen(bar));
        assertTrue(AppHost.seen(mark));
        // The back button's rectangle holds the mark's rectangle, so a finger on the mark lands
        // where the bar's button will be.
        assertTrue(AppHost.place(back).contains(AppHost.place(mark)));
        // scrolled over the header, the bar comes in with the course's title, and its back button takes the finger
        ExpandableListView list = activity.findViewById(R.id.wlv_class_room_list);
        // Scrolling by the bar's height is enough to bring the bar in over the header.
        list.scrollListBy(bar.getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppHost.seen(back));
        assertTrue(AppHost.seen(withText(titleBar, "Ocean animals")));
        AppHost.touch(back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void classRoomsGiftButtonGivesTheChosenGiftsAndSharesThem() throws Exception {
        AppHost.login();
        // Group 203's class room has gifts left to give.
        ClassRoomListActivity activity = classRoom("203");
        // the member sees the list; scrolled on, the title bar's gift button and its mark
        ExpandableListView list = activity.findViewById(R.id.wlv_class_room_list);
        assertTrue(texts(list), texts(list).contains("1. Hello song"));
        // The gift button lies in the title bar, so the list is first scrolled by the bar's height
        // to bring the bar in.
        list.scrollListBy(activity.findViewById(R.id.ll_class_room_list_title_bar_container).getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppHost.seen(activity.findViewById(R.id.iv_class_room_list_title_gift)));
        // the gift is the title bar's right button; a user without a name and picture is asked for them first
        RelativeLayout titleBar = activity.findViewById(R.id.title_bar);
        // The loop touches each title bar child with ALIGN_PARENT_RIGHT set (getRule gives 0 when
        // unset), after checking that the child's second view, the mark, is seen.
        for (int i = 0; i < titleBar.getChildCount(); i++) {
            if (((RelativeLayout.LayoutParams) titleBar.getChildAt(i).getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_RIGHT) != 0) {
                assertTrue(AppHost.seen(((ViewGroup) titleBar.getChildAt(i)).getChildAt(1)));
                AppHost.touch(titleBar.getChildAt(i));
            }
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogGiftFragment gift = dialog(activity, DialogGiftFragment.class);
        View shown = gift.getDialog().getWindow().getDecorView();
        assertTrue(texts(shown), texts(shown).contains("3 gifts left"));
        // all the gifts left, given: the share of the gift is offered
        tap(shown.findViewById(R.id.tv_dialog_gift_count_all));
        tap(shown.findViewById(R.id.tv_dialog_gift_commit));
        waitFor(() -> dialog(activity, DialogShareFragment.class) != null);
        DialogShareFragment share = dialog(activity, DialogShareFragment.class);
        String body = backend.requests().stream().filter(r -> r.getPath().contains("v3/appbff/gift/created")).findFirst().get().getBody().readUtf8();
        // The created gift is sent with give_type 2 and the user's group g1.
        assertTrue(body, body.contains("\"give_type\":\"2\"") && body.contains("\"user_group_id\":\"g1\""));
        // The gift dialog is gone once the share dialog has replaced it.
        assertFalse(gift.isAdded());
        tap(withText(share.getDialog().getWindow().getDecorView(), "WeChat"));
        // Robolectric has no chat app installed, so the channel tap only shows this toast, yet the
        // share is still logged.
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast());
        // the share is logged as one from the user's items (type 3) to a chat (channel 2), with the user's group
        waitFor(() -> requested("v3/appbff/share/log/created"));
        String log = backend.requests().stream().filter(r -> r.getPath().contains("v3/appbff/share/log/created")).findFirst().get().getBody().readUtf8();
        assertTrue(log, log.contains("\"share_type\":\"3\"") && log.contains("\"type\":\"2\"") && log.contains("\"user_group_id\":\"g1\"")
                && log.contains("https://example.org/gift/g1"));
    }

    @Test
    public void askingAQuestionSendsItWithTheChosenPoint() throws Exception {
        AppHost.login();
        AskQuestionActivity activity = open(AskQuestionActivity.class, askArguments());
        RecyclerView tags = activity.findViewById(R.id.recycler_view);
        assertTrue(texts(tags), texts(tags).contains("Scattering"));
        // Tapping a point's tag writes "#Scattering# " into the question box, and typed text
        // follows it.
        tap(withText(tags, "Scattering"));
        EditText content = activity.findViewById(R.id.et_ask_question_content);
        content.append("why is it blue?");
        assertEquals("#Scattering# why is it blue?", content.getText().toString());
        activity.findViewById(R.id.tv_ask_question_input).performClick();
        // The screen finishes only after the question's created request has been answered.
        waitFor(activity::isFinishing);
        RecordedRequest sent = backend.requests().stream().filter(r -> r.getPath().contains("v3/appbff/question/created")).findFirst().get();
        String body = sent.getBody().readUtf8();
        // room_id 31 comes from ARG_ROOM_ID, and point_id 71 is the id of the "Scattering" point
        // that askArguments gives.
        assertTrue(body, body.contains("why is it blue?") && body.contains("\"room_id\":\"31\"") && body.contains("\"point_id\":\"71\""));
        // The screen hands RESULT_OK back to whoever started it, so that screen can refresh.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Released successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyQuestionIsNotSent() throws Exception {
        AppHost.login();
        AskQuestionActivity activity = open(AskQuestionActivity.class, askArguments());
        // only the point's tag: nothing is asked
        tap(withText(activity.findViewById(R.id.recycler_view), "Scattering"));
        // With only the tag in the box, the input tap is refused before any request is sent.
        activity.findViewById(R.id.tv_ask_question_input).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter your question", ShadowToast.getTextOfLatestToast());
        assertFalse(requested("v3/appbff/question/created"));
        // The screen stays open, so the user can still type a question.
        assertFalse(activity.isFinishing());
    }

    /** The class room list of the video group, as the older lists open it. */
    private static ClassRoomListActivity classRoom(String videoGroupId) throws InterruptedException {
        // Only the video group is passed; the screen asks the backend for the rest, using the
        // group id as both cache and video_group_id.
        Bundle arguments = new Bundle();
        arguments.putString(ClassRoomListActivity.ARGUMENT_VIDEO_GROUP_ID, videoGroupId);
        return open(ClassRoomListActivity.class, arguments);
    }

    /**
     * Two points, 71 "Scattering" and 72 "Colours", go into room 31 of group 201, and the list is
     * passed as a Serializable under ARG_VIDEO_POINTS.
     */
    private static Bundle askArguments() {
        ArrayList<VideoPointBean> points = new ArrayList<>();
        points.add(point("71", "Scattering"));
        points.add(point("72", "Colours"));
        Bundle arguments = new Bundle();
        arguments.putString(AskQuestionActivity.ARG_ROOM_ID, "31");
        arguments.putString(AskQuestionActivity.ARG_VIDEO_GROUP_ID, "201");
        arguments.putSerializable(AskQuestionActivity.ARG_VIDEO_POINTS, points);
        return arguments;
    }

    /**
     * Only id and title are set, since the ask screen's tags and its sent point_id need nothing
     * else.
     */
    private static VideoPointBean point(String id, String title) {
        VideoPointBean point = new VideoPointBean();
        point.id = id;
        point.title = title;
        return point;
    }
}
