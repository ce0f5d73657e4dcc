/*
 * Robolectric tests for the older RoomActivity, opened as a recorded room (1001), a live room
 * (1002) and a locked room (1003), together with the chat, Q&A, survey, report and network check
 * it hosts. data() points the inherited backend at the room data folder, and room() opens a room
 * and waits until its bean is loaded and its tabs show, which the later lookups depend on. Chat
 * tests sign in through the real login screen with chatLogin(), so the app signs in the chat
 * account; mia() then posts as another member through InMemoryIMService, and liveChat() opens the
 * live room's chat. Two @After methods release the video players and reset the blocked words, so
 * no state carries into the next test.
 */
package com.zenrelin.ahaschool.oldcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.InMemoryIMService;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.activity.AskQuestionActivity;
import com.zenrelin.ahaschool.view.activity.NetDiagnosisActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.db.DBMetaUtil;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.wordfilter.WordFilter;
import com.zenrelin.ahaschool.view.activity.LaunchActivity;
import com.zenrelin.ahaschool.view.activity.NewLoginFullScreenActivity;
import com.zenrelin.ahaschool.view.activity.RoomActivity;
import com.zenrelin.ahaschool.view.activity.SettingActivity;
import com.zenrelin.ahaschool.view.fragment.DialogReportFragment;
import com.zenrelin.ahaschool.view.fragment.DialogShareCourseFragment;
import com.zenrelin.ahaschool.view.fragment.DialogShareFragment2;
import com.zenrelin.ahaschool.view.fragment.LiveChatFragment;
import com.zenrelin.ahaschool.view.fragment.QaQuestionDetailFragment;
import com.zenrelin.ahaschool.view.fragment.QuestionAndAnswerListFragment;
import com.zenrelin.ahaschool.view.fragment.SurveyFragment;
import com.zenrelin.ahaschool.view.fragment.VideoPointExtendedFragment;
import com.zenrelin.ahaschool.view.fragment.VideoPointListFragment;
import com.zenrelin.ahaschool.view.widget.videoplayer.CourseVideoPlayer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import cn.jzvd.Jzvd;

import java.io.File;

/** The older room (a recorded, a live and a locked lesson) and the chat, Q&A, survey, report and network check it shows. */
public class RoomScreenTest extends OldCourseScreenTest {

    @Override
    protected String data() {
        // Every test in this class reads its answers from this folder, and
        // aReturningUsersChatAccountSignsInAsTheAppStarts restarts the backend on it as well.
        return "/backend/oldcourse/room";
    }

    /**
     * Shared with other tests in the package; it needs a room number and returns only once the
     * room can be tapped.
     */
    static RoomActivity room(String roomNo) throws InterruptedException {
        Bundle arguments = new Bundle();
        arguments.putString(RoomActivity.ARGUMENT_ROOM_NO, roomNo);
        RoomActivity activity = open(RoomActivity.class, arguments);
        // Both checks are needed: the bean shows the room has loaded, and the tabs being shown
        // shows the layout has caught up with it.
        waitFor(() -> activity.getRoomBean() != null && activity.findViewById(R.id.ll_study_and_qa_tabs_container).isShown());
        return activity;
    }

    @Test
    public void aRecordedRoomPlaysItsLessonUnderItsTitle() throws Exception {
        AppHost.login();
        // on Wi-Fi, where the room plays at once
        com.zenrelin.ahaschool.audio.AudioScreens.onWifi();
        RoomActivity activity = room("1001");
        String shown = texts(activity.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("Why is the sky blue?"));
        // The watching count is shown in thousands with one decimal.
        assertTrue(shown, shown.contains("1.3 watching"));
        assertTrue(shown, shown.contains("Share") && shown.contains("Study") && shown.contains("Q&A") && shown.contains("Assignment"));
        CourseVideoPlayer player = activity.findViewById(R.id.video_player);
        assertEquals("http://127.0.0.1:9/video/1001.mp4", player.getCurrentUrl().toString());
        // The room asks whether its product, 501, has been bought.
        assertTrue(requested("v3/orderbff/purchase/status/get?product_id=501"));
        // its share button offers the lesson to WeChat's chats and moments
        tap(withText(activity.findViewById(android.R.id.content), "Share"));
        String share = texts(dialog(activity, DialogShareFragment2.class).getDialog().getWindow().getDecorView());
        assertTrue(share, share.contains("WeChat") && share.contains("Moments"));
        tap(withText(dialog(activity, DialogShareFragment2.class).getDialog().getWindow().getDecorView(), "WeChat"));
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast());
        // The share dialog closes once a channel is tapped, even when the chat app is missing.
        assertNull(dialog(activity, DialogShareFragment2.class));
        // a key point opens in full over the room
        VideoPointListFragment points = (VideoPointListFragment) activity.getSupportFragmentManager().findFragmentByTag(VideoPointListFragment.class.getSimpleName());
        // Row 1 of the key point list opens that point's extended view, which is then found by its
        // class's simple name as its tag.
        tapRow(points.getView().findViewById(R.id.recycler_view), 1);
        VideoPointExtendedFragment point = (VideoPointExtendedFragment) activity.getSupportFragmentManager().findFragmentByTag(VideoPointExtendedFragment.class.getSimpleName());
        assertNotNull(point);
        // over the room, with its top bar and close button
        assertTrue(point.getView().findViewById(R.id.rl_video_point_extended_top_container).isShown());
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void theRoomsPlayerGoesFullScreenAndBackUnderTheFinger() throws Exception {
        AppHost.login();
        com.zenrelin.ahaschool.audio.AudioScreens.onWifi();
        // ShadowMediaPlayer only prepares sources it has media info for, so the lesson's URL is
        // given a duration of 600000 ms before the room starts playing it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/video/1001.mp4"), new ShadowMediaPlayer.MediaInfo(600000, 0));
        RoomActivity activity = room("1001");
        CourseVideoPlayer player = activity.findViewById(R.id.video_player);
        // firstFrame lets the player reach its first frame, so the state read below is PLAYING.
        AppHost.firstFrame(player);
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        // the key points' guide shows once over the room; the user closes it
        View gotIt = withText(activity.findViewById(android.R.id.content), "Got it");
        assertTrue(AppHost.seen(gotIt));
        AppHost.touch(gotIt);
        // The guide shows once, so after the touch it is gone.
        assertFalse(gotIt.isShown());
        // a finger on the video shows its bottom bar, which lies in the player's container: the finger reaches its full-screen button
        AppHost.touch(player);
        assertTrue(AppHost.seen(player.fullscreenButton));
        AppHost.touch(player.fullscreenButton);
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
        // The full-screen button is still in reach in full screen, so the same button brings the
        // player back.
        assertTrue(AppHost.seen(player.fullscreenButton));
        AppHost.touch(player.fullscreenButton);
        assertEquals(Jzvd.SCREEN_NORMAL, player.screen);
        // back: the room's back button is still over the player
        AppHost.frames(activity.getWindow().getDecorView(), 32);
        assertTrue(AppHost.seen(player) && AppHost.seen(activity.findViewById(R.id.iv_room_top_back)));
        // the player leaves room below it for the room's title, its share and its tabs
        assertTrue(AppHost.seen(activity.findViewById(R.id.tv_room_title)) && AppHost.seen(activity.findViewById(R.id.tv_room_share)) && AppHost.seen(activity.findViewById(R.id.ll_study_and_qa_tabs_container)));
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void aLiveRoomsChatOpensUnderTheFingerFromBelowThePlayer() throws Exception {
        AppHost.login();
        // Room 1002 is the live room, which has chat and gift buttons in place of share.
        RoomActivity activity = room("1002");
        View chat = activity.findViewById(R.id.tv_room_live_chat);
        // the player leaves room below it for the room's title and its chat and gift
        assertTrue(AppHost.seen(activity.findViewById(R.id.tv_room_title)) && AppHost.seen(activity.findViewById(R.id.tv_room_gift)) && AppHost.seen(chat));
        AppHost.touch(chat);
        // The chat is a fragment found by its class's simple name; it is visible and its input is
        // in reach.
        LiveChatFragment live = (LiveChatFragment) activity.getSupportFragmentManager().findFragmentByTag(LiveChatFragment.class.getSimpleName());
        assertTrue(live != null && live.isVisible() && AppHost.seen(live.getView().findViewById(R.id.et_room_input_message)));
    }

    @Test
    public void theQuestionListListsTheRoomsQuestionsAndAsksANewOne() throws Exception {
        AppHost.login();
        RoomActivity activity = room("1001");
        tap(withText(activity.findViewById(R.id.ll_study_and_qa_tabs_container), "Q&A"));
        // "Mars" appears in the last question, so waiting for it means the whole list has loaded.
        waitFor(() -> texts(activity.findViewById(R.id.fl_room_second_fragment_container)).contains("Mars"));
        QuestionAndAnswerListFragment list = (QuestionAndAnswerListFragment) activity.getSupportFragmentManager().findFragmentByTag(QuestionAndAnswerListFragment.class.getSimpleName());
        assertTrue(list.isVisible());
        // the rows lie below the room's header: each is read once scrolled into the window
        NestedScrollView scroll = activity.findViewById(R.id.nested_scroll_view);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        String shown = "";
        // Each row is scrolled into the window before it is read: the offset is the container's
        // top plus the row's top inside it.
        for (int i = 0; i < rows.getChildCount(); i++) {
            scroll.scrollTo(0, activity.findViewById(R.id.fl_room_second_fragment_container).getTop() + rows.getChildAt(i).getTop());
            shadowOf(Looper.getMainLooper()).idle();
            shown += texts(rows.getChildAt(i));
        }
        assertTrue(shown, shown.contains("#Scattering#Why not violet?"));
        assertTrue(shown, shown.contains("Our eyes see blue better."));
        assertTrue(shown, shown.contains("Is the sky blue on Mars?") && shown.contains("5 followers"));
        // The room's questions are asked by room 31 and group 201, with a limit of 200.
        assertTrue(requested("v3/appbff/question/room/all?room_id=31&limit=200&video_group_id=201"));
        // the last row asks a question about this room
        tapRow(rows, 2);
        Intent ask = started();
        assertEquals(AskQuestionActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("31", ask.getBundleExtra("argumentBundleExtra").getString(AskQuestionActivity.ARG_ROOM_ID));
        // a question opens its detail over the room
        tapRow(rows, 0);
        QaQuestionDetailFragment detail = (QaQuestionDetailFragment) activity.getSupportFragmentManager().findFragmentByTag(QaQuestionDetailFragment.class.getSimpleName());
        assertNotNull(detail);
        // the room lets the user follow it from there
        waitFor(() -> detail.getView().findViewById(R.id.tv_qa_question_detail_follow) != null);
        tap(detail.getView().findViewById(R.id.tv_qa_question_detail_follow));
        waitFor(() -> requested("v3/appbff/question/follow/updated"));
        String follow = backend.requests().stream().filter(r -> r.getPath().contains("v3/appbff/question/follow/updated")).findFirst().get().getBody().readUtf8();
        // Following sends question 511 with follow_type 1.
        assertTrue(follow, follow.contains("\"question_id\":\"511\"") && follow.contains("\"follow_type\":1"));
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void theStudyAndQuestionTabsEachShowTheirListAlone() throws Exception {
        AppHost.login();
        com.zenrelin.ahaschool.audio.AudioScreens.onWifi();
        RoomActivity activity = room("1001");
        // The key points' guide covers the room at first, so it is closed before the tabs are
        // used.
        AppHost.touch(withText(activity.findViewById(android.R.id.content), "Got it"));
        View container = activity.findViewById(R.id.fl_room_second_fragment_container);
        // The tabs are scrolled up to the player so that their list has the window below them to
        // show in.
        tabsUp(activity);
        View study = Screens.find(container, "Scattering");
        assertTrue(AppHost.seen(study));
        AppHost.touch(Screens.find(activity.findViewById(android.R.id.content), "Q&A"));
        // The scroll is done again on every check, because the Q&A list's height changes as its
        // rows load.
        waitFor(() -> {
            tabsUp(activity);
            return Screens.find(container, "Why not violet?") != null;
        });
        View question = Screens.find(container, "Why not violet?");
        // The study list is hidden while Q&A shows, so each tab shows its list alone.
        assertTrue(AppHost.seen(question) && !AppHost.seen(study));
        AppHost.touch(Screens.find(activity.findViewById(android.R.id.content), "Study"));
        tabsUp(activity);
        assertTrue(AppHost.seen(study) && !AppHost.seen(question));
    }

    /** The user scrolls the room's tabs up to the player, their list below them. */
    private static void tabsUp(RoomActivity activity) {
        // Scrolling to the tabs container's top puts the tabs right under the player, and 32
        // frames let the scroll and layout settle.
        activity.findViewById(R.id.nested_scroll_view).scrollTo(0, activity.findViewById(R.id.ll_study_and_qa_tabs_container).getTop());
        AppHost.frames(activity.getWindow().getDecorView(), 32);
    }

    @Test
    public void aRoomOpenedAtAQuestionShowsItOverTheRoom() throws Exception {
        AppHost.login();
        // as my questions open it: the room, its group and the question
        Bundle arguments = new Bundle();
        arguments.putString(RoomActivity.ARGUMENT_ROOM_NO, "1001");
        arguments.putString(RoomActivity.ARGUMENT_VIDEO_GROUP_ID, "201");
        arguments.putString(RoomActivity.ARGUMENT_QUESTION_ID, "511");
        RoomActivity activity = open(RoomActivity.class, arguments);
        // The checks run in order, so the null fragment and the null view are ruled out before
        // texts() reads the view.
        waitFor(() -> question(activity) != null && question(activity).getView() != null && texts(question(activity).getView()).contains("Why not violet?"));
        assertTrue(question(activity).isVisible() && texts(question(activity).getView()).contains("Why not violet?"));
    }

    private static Fragment question(RoomActivity activity) {
        // The detail is looked up by type among all fragments rather than by tag, and null is
        // returned while none is added.
        return activity.getSupportFragmentManager().getFragments().stream().filter(QaQuestionDetailFragment.class::isInstance).findFirst().orElse(null);
    }

    @Test
    public void theSurveyOpensOverTheRoomAndSaysWhenLeftUnfinished() throws Exception {
        AppHost.login();
        RoomActivity activity = room("1001");
        // The survey button opens the survey as a fragment over a cover, and idle() lets the
        // transaction run.
        activity.findViewById(R.id.iv_room_survey).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SurveyFragment survey = (SurveyFragment) activity.getSupportFragmentManager().findFragmentByTag(SurveyFragment.class.getSimpleName());
        assertTrue(survey.isVisible());
        assertTrue(activity.findViewById(R.id.rl_room_survey_dialog_cover).isShown());
        survey.getView().findViewById(R.id.iv_survey_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing before finishing shows this toast and takes the cover away.
        assertEquals("Not finished", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.rl_room_survey_dialog_cover).isShown());
    }

    @Test
    public void aLiveRoomPlaysItsStreamAndItsChatAsksToReconnect() throws Exception {
        AppHost.login();
        RoomActivity activity = room("1002");
        CourseVideoPlayer player = activity.findViewById(R.id.video_player);
        // A live room plays its room's stream, room 32, not a recorded file.
        assertEquals("http://127.0.0.1:9/live/32.flv", player.getCurrentUrl().toString());
        // no chat user is signed in on this device: joining the room's chat fails
        assertEquals("Could not connect to the chat", ShadowToast.getTextOfLatestToast());
        String shown = texts(activity.findViewById(android.R.id.content));
        // A live room offers a gift and no share.
        assertTrue(shown, shown.contains("Gift") && !shown.contains("Share"));
        // the gift asks for the room's share link and offers it to a friend
        tap(withText(activity.findViewById(android.R.id.content), "Gift"));
        waitFor(() -> dialog(activity, DialogShareCourseFragment.class) != null);
        // The gift first asks the backend for a share link, and its dialog shows only after that
        // answer.
        assertTrue(requested("v3/appbff/share/url/created"));
        String gift = texts(dialog(activity, DialogShareCourseFragment.class).getDialog().getWindow().getDecorView());
        assertTrue(gift, gift.contains("A gift for a friend") && gift.contains("Your friend watches this class free"));
        // the gift's channel is WeChat's chats only
        assertFalse(gift, gift.contains("Moments"));
        tap(withText(dialog(activity, DialogShareCourseFragment.class).getDialog().getWindow().getDecorView(), "WeChat"));
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(dialog(activity, DialogShareCourseFragment.class));
        // the share is logged as one in a room (type 2) to a chat (channel 2), with the room and its live's group
        waitFor(() -> requested("v3/appbff/share/log/created"));
        String log = backend.requests().stream().filter(r -> r.getPath().contains("v3/appbff/share/log/created")).findFirst().get().getBody().readUtf8();
        assertTrue(log, log.contains("\"share_type\":\"2\"") && log.contains("\"type\":\"2\"") && log.contains("\"room_id\":\"32\"") && log.contains("\"video_group_id\":\"202\""));
        tap(withText(activity.findViewById(android.R.id.content), "Chat"));
        LiveChatFragment chat = (LiveChatFragment) activity.getSupportFragmentManager().findFragmentByTag(LiveChatFragment.class.getSimpleName());
        assertTrue(chat.isVisible());
        View send = chat.getView().findViewById(R.id.tv_room_send_message);
        // Send stays off while the input is empty, and turns on once there is text.
        assertFalse(send.isEnabled());
        ((EditText) chat.getView().findViewById(R.id.et_room_input_message)).setText("hello whales");
        assertTrue(send.isEnabled());
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without a chat login the message is not sent: the toast says so, send stays on for a
        // retry, and the list stays at 0 rows.
        assertEquals("Chat disconnected, reconnecting…", ShadowToast.getTextOfLatestToast());
        assertTrue(send.isEnabled());
        assertEquals(0, ((RecyclerView) chat.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // the close button goes back to the room
        chat.getView().findViewById(R.id.iv_live_chat_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(chat.isVisible());
    }

    /**
     * Signs in from the login screen (as the first install's launch opens it) with a phone number
     * and its code: the login's answer carries the user's chat account (im-42), which the app signs
     * in with.
     */
    static void chatLogin() throws InterruptedException {
        // The login page is opened as the first launch opens it, from a bare Activity, and
        // started() then gives the intent that builds the login screen.
        CommonPageExchange.goLoginPage(new AhaschoolHost(Robolectric.buildActivity(Activity.class).setup().get()), "", "launch", true, false);
        NewLoginFullScreenActivity login = Robolectric.buildActivity(NewLoginFullScreenActivity.class, started()).setup().get();
        View root = login.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.et_phone_input)).setText("13800138000");
        tap(root.findViewById(R.id.ll_verify_code_btn));
        // The code button shows a seconds countdown once the code request succeeds, which is
        // waited for (AppHost.waitFor with 250) before the code is typed.
        AppHost.waitFor(() -> ((TextView) root.findViewById(R.id.tv_verify_code_btn)).getText().toString().matches("\\d+s"), 250);
        ((EditText) root.findViewById(R.id.et_verify_code_input)).setText("1234");
        // The agreement must be ticked, or the verify tap does not log in.
        tap(root.findViewById(R.id.cl_login_agreement_container));
        tap(root.findViewById(R.id.ll_phone_verify_btn));
        AppHost.waitFor(login::isFinishing, 250);
        // The login screen finishes only after the login's answer, which carries the chat account
        // im-42, has been handled.
        assertTrue(login.isFinishing());
    }

    /** Mia (im-7), another member of the live room's chat on another device, says text. */
    static void mia(String text) {
        // The member im-7 gets a name and joins chat-32, the live room 1002's chat group, before
        // sending, so the message carries a sender with a name.
        InMemoryIMService.setProfile("im-7", "Mia", "");
        InMemoryIMService.joinGroup("chat-32", "im-7");
        TIMMessage message = new TIMMessage();
        TIMTextElem element = new TIMTextElem();
        element.setText(text);
        message.addElement(element);
        // sendGroupMessage returns false if the send fails, so a failed send stops the test here.
        assertTrue(InMemoryIMService.sendGroupMessage("chat-32", "im-7", message));
    }

    /** The live room and its chat. */
    static LiveChatFragment liveChat() throws InterruptedException {
        // The live room is opened and its Chat tab tapped, and the fragment is returned by its
        // tag.
        RoomActivity activity = room("1002");
        tap(withText(activity.findViewById(android.R.id.content), "Chat"));
        return (LiveChatFragment) activity.getSupportFragmentManager().findFragmentByTag(LiveChatFragment.class.getSimpleName());
    }

    private static void send(LiveChatFragment chat, String text) {
        ((EditText) chat.getView().findViewById(R.id.et_room_input_message)).setText(text);
        tap(chat.getView().findViewById(R.id.tv_room_send_message));
    }

    @After
    public void releasePlayers() {
        // Players left from one test would otherwise still hold the video for the next test's
        // room.
        Jzvd.releaseAllVideos();
    }

    @After
    public void forgetTheBlockedWords() {
        // The stored blocked words are blanked and the filter is built again from them, and idle()
        // lets that finish before the next test.
        DBMetaUtil.update(Constants.Table.META_CLOUMN.META_FILTER_KEYWORDS, "");
        WordFilter.init(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aReturningUsersChatAccountSignsInAsTheAppStarts() throws Exception {
        chatLogin();
        // the app's process ends; started again from its icon, it keeps the user's data
        AppHost.stop(backend);
        backend = AppHost.start(new File(getClass().getResource(data()).toURI()));
        // Before the app starts again, no chat user is signed in.
        assertNull(TIMManager.getInstance().getLoginUser());
        // Running the application's onCreate again signs in the stored chat account im-42 with no
        // new login.
        RuntimeEnvironment.getApplication().onCreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("im-42", TIMManager.getInstance().getLoginUser());
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void loggingOutInTheSettingsSignsTheChatAccountOut() throws Exception {
        chatLogin();
        assertEquals("im-42", TIMManager.getInstance().getLoginUser());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // the log out lies at the end of the settings: the user scrolls down to it
        View logout = settings.findViewById(R.id.tv_edit_profile_logout);
        ((View) logout.getParent().getParent()).scrollTo(0, logout.getBottom());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppHost.seen(logout));
        AppHost.touch(logout);
        // Logging out asks first, and only the positive button goes on with it.
        View sure = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE);
        assertTrue(AppHost.seen(sure));
        AppHost.touch(sure);
        // as the older logout does: the chat account is signed out and its keys are blank
        assertNull(TIMManager.getInstance().getLoginUser());
        assertTrue(TextUtils.isEmpty(UserInfoManager.getInstance().getImToken()) && TextUtils.isEmpty(UserInfoManager.getInstance().getImUser()));
    }

    @Test
    public void aLiveRoomsChatListsAndSendsMessagesAndReportsAnotherMember() throws Exception {
        chatLogin();
        mia("Hi all");
        LiveChatFragment chat = liveChat();
        RecyclerView list = chat.getView().findViewById(R.id.recycler_view);
        // the chat's earlier message, then the user's own, then another member's as it comes
        waitFor(() -> texts(list).contains("Hi all"));
        // texts() gives each message as the sender's name and then the text, so one earlier
        // message reads as two lines.
        assertEquals("Mia\nHi all\n", texts(list));
        send(chat, "hello whales");
        waitFor(() -> texts(list).contains("hello whales"));
        // The user's own message follows, under the user's display name from the login.
        assertEquals("Mia\nHi all\nLeo\nhello whales\n", texts(list));
        mia("I see a whale!");
        waitFor(() -> texts(list).contains("I see a whale!"));
        // Three rows: the earlier message, the user's own, and the new one from the other member.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(texts(list), texts(list).endsWith("Leo\nhello whales\nMia\nI see a whale!\n"));
        // Sending clears the input.
        assertEquals("", ((EditText) chat.getView().findViewById(R.id.et_room_input_message)).getText().toString());
        // the other member's avatar offers to report them; the user's own does not
        RoomActivity activity = (RoomActivity) chat.requireActivity();
        // Position 1 is the user's own message, and its avatar opens no report.
        tap(list.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_message_avatar));
        assertNull(dialog(activity, DialogReportFragment.class));
        // Position 2 is the other member's message, and its avatar opens the report for that
        // member.
        tap(list.getLayoutManager().findViewByPosition(2).findViewById(R.id.iv_message_avatar));
        View report = dialog(activity, DialogReportFragment.class).getDialog().getWindow().getDecorView();
        assertTrue(texts(report), texts(report).contains("Mia"));
        // the report sends the member as a user (type 3) and closes with thanks
        tap(withText(report, "Report this video"));
        waitFor(() -> dialog(activity, DialogReportFragment.class) == null);
        assertNull(dialog(activity, DialogReportFragment.class));
        assertEquals("Reported, thank you", ShadowToast.getTextOfLatestToast());
        String sent = backend.requests().stream().filter(r -> r.getPath().contains("v3/earthbff/report/create")).findFirst().get().getBody().readUtf8();
        // The report names the chat account im-7 as the object, with object_type 3.
        assertTrue(sent, sent.contains("\"object_id\":\"im-7\"") && sent.contains("\"object_type\":\"3\""));
    }

    @Test
    public void theLaunchLoadsTheBlockedWordsTheChatMasks() throws Exception {
        // Starting the launch activity with the launcher intent runs the start-up that asks for
        // the meta data.
        Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        // The meta answer carries the blocked words that the chat's filter masks.
        waitFor(() -> requested("v3/appbff/meta/get"));
        waitFor(() -> false);
        chatLogin();
        LiveChatFragment chat = liveChat();
        send(chat, "you are stupid");
        RecyclerView list = chat.getView().findViewById(R.id.recycler_view);
        waitFor(() -> texts(list).contains("you are"));
        // The blocked word is shown as one star per letter, so "stupid" (6 letters) becomes
        // "******".
        assertEquals("Leo\nyou are ******\n", texts(list));
    }

    @Test
    public void aLockedRoomOffersTheCourseAndUnlocksItWithACoupon() throws Exception {
        AppHost.login();
        // Room 1003 is locked, so it shows the buy bar and the coupon row in place of the lesson.
        RoomActivity activity = room("1003");
        String buy = texts(activity.findViewById(R.id.rl_room_buy));
        assertTrue(buy, buy.contains("¥99") && buy.contains("Buy alone"));
        // The coupon row appears only after the coupon answer arrives, so it is waited for before
        // it is read.
        waitFor(() -> activity.findViewById(R.id.ll_room_coupon_container).isShown());
        String coupons = texts(activity.findViewById(R.id.ll_room_coupon_container));
        assertTrue(coupons, coupons.contains("2 coupons") && coupons.contains("Use a coupon"));
        // asking and assignments wait for the course to be bought
        QuestionAndAnswerListFragment list = (QuestionAndAnswerListFragment) activity.getSupportFragmentManager().findFragmentByTag(QuestionAndAnswerListFragment.class.getSimpleName());
        waitFor(() -> texts(list.getView()).contains("Ask a question"));
        // Row 2 is the ask row, and in a locked room it only toasts.
        tapRow(list.getView().findViewById(R.id.recycler_view), 2);
        assertEquals("Buy the course to ask questions", ShadowToast.getTextOfLatestToast());
        tap(withText(activity.findViewById(R.id.ll_study_and_qa_tabs_container), "Assignment"));
        assertEquals("Buy the course to see assignments", ShadowToast.getTextOfLatestToast());
        // a coupon unlocks the lesson
        tap(withText(activity.findViewById(R.id.ll_room_coupon_container), "Use a coupon"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog unlock = ShadowDialog.getLatestDialog();
        // The prompt states how many of the user's tickets there are, 2, and that unlocking uses
        // 1.
        assertTrue(texts(unlock.getWindow().getDecorView()).contains("Use 1 of your 2 tickets to unlock this lesson?"));
        ((AlertDialog) unlock).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A new dialog, not the prompt, with the unlocked words means the unlock request has been
        // answered.
        waitFor(() -> ShadowDialog.getLatestDialog() != unlock && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Lesson unlocked"));
        // The unlock passes room 33 both as source_id and as room_id, with group 201.
        assertTrue(requested("v3/appbff/lesson/video/unlock/update?source_id=33&room_id=33&video_group_id=201"));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Lesson unlocked"));
    }

    @Test
    public void noRoomClosesTheScreen() throws Exception {
        AppHost.login();
        // An empty bundle has no room number, so the room finishes at once.
        RoomActivity none = open(RoomActivity.class, new Bundle());
        assertTrue(none.isFinishing());
    }

    @Test
    public void threeQuickTapsOnTheTitleOfferTheNetworkCheckOfTheRoomsVideo() throws Exception {
        AppHost.login();
        RoomActivity activity = room("1001");
        View diagnosis = activity.findViewById(R.id.tv_course_video_player_diagnosis);
        // The network check button is hidden until the title has been tapped three times.
        assertFalse(diagnosis.isShown());
        View title = activity.findViewById(R.id.tv_room_title);
        // Each pass sends a down and an up at the same point 50 ms apart, so all three taps fall
        // in quick succession.
        for (int i = 0; i < 3; i++) {
            long now = SystemClock.uptimeMillis();
            title.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
            title.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(diagnosis.isShown());
        tap(diagnosis);
        Intent check = started();
        assertEquals(NetDiagnosisActivity.class.getName(), check.getComponent().getClassName());
        // The check opens with the room's video address, passed under ARG_VIDEO_URL.
        assertEquals("http://127.0.0.1:9/video/1001.mp4", check.getStringExtra(NetDiagnosisActivity.ARG_VIDEO_URL));
        // the check measures the network's speed and asks the app's host for the user's address
        NetDiagnosisActivity page = Robolectric.buildActivity(NetDiagnosisActivity.class, check).setup().get();
        TextView speed = page.findViewById(R.id.tv_net_diagnosis_net_speed);
        // The page shows a speed in kb/s and asks the backend for the remote address; both are
        // waited for together (AppHost.waitFor with 400).
        AppHost.waitFor(() -> speed.getText().toString().endsWith("kb/s") && requested("v3/support/remoteip/get"), 400);
        assertTrue(speed.getText().toString(), speed.getText().toString().endsWith("kb/s"));
        assertTrue(requested("v3/support/remoteip/get"));
    }
}
