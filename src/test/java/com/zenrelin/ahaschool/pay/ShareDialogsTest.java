/*
 * Checks that the app's share dialogs pass a share on to WeChat, or show the not-installed toast
 * when WeChat is absent. Each test sets up server data (courseData, withPicture or a restart),
 * opens a page through CommonPageExchange and taps a way to share. It then reads the activity the
 * app started and rebuilds the SendMessageToWX.Req from its extras. setUp fills three shared
 * fields: the server, a plain portrait host for dialogs no page opens, and the ShareRequest that
 * sharedToWeChat checks messages against. Started activities are consumed one at a time, so the
 * order of taps must match the order of the reads.
 */
package com.zenrelin.ahaschool.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.business.operation.request.ShareRequest;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.activity.AttendClassActivity;
import com.zenrelin.ahaschool.view.activity.AudioCourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.CourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanThemeCourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.NewCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.fragment.DialogAttendClassShareFragment;
import com.zenrelin.ahaschool.view.fragment.DialogGuideUnlockShareFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNewPosterShareFragment;
import com.zenrelin.ahaschool.view.fragment.DialogIncreasingPlanCheckShareFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNonMemberCourseShareFragment;
import com.zenrelin.ahaschool.view.fragment.DialogRightShareFragment;
import com.zenrelin.ahaschool.view.fragment.DialogShareBottomPanelFragment;
import com.zenrelin.ahaschool.view.fragment.DialogShareFragment;
import com.zenrelin.ahaschool.view.fragment.DialogShareRightPanelFragment;
import com.zenrelin.ahaschool.view.fragment.DialogUnlockLessonShareFragment;
import com.zenrelin.ahaschool.view.web.WebActivity;
import com.zenrelin.ahaschool.view.viewmodel.BasicConfigViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import backend.BackendServer;
import cn.jzvd.Jzvd;

/**
 * The share dialogs hand the share on to the served WeChat SDK, which hands it to WeChat when it is
 * installed; without WeChat the app tells so.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogsTest {

    /**
     * Title, content, link and picture address that sharedToWeChat expects back in the WeChat
     * message.
     */
    private ShareRequest share;
    /**
     * Replaced by courseData and the restarts, so tearDown stops the server that is running last.
     */
    private BackendServer backend;
    /**
     * A portrait screen that shows the dialogs directly through shareThrough, and that supplies
     * string resources.
     */
    private BaseActivity host;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start(new File(getClass().getResource("/backend/pay").toURI()));
        host = OrderPaymentTest.hostScreen(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The picture address points at the running server, so the WeChat thumbnail is fetched
        // from it and the request can be seen.
        share = new ShareRequest("Share title", "Share content", "https://example.org/s", backend.url() + "img/share.png");
    }

    @After
    public void tearDown() throws Exception {
        Jzvd.releaseAllVideos();
        AppHost.stop(backend);
    }

    /** Shows the dialog, taps the view holding the text (or its list item), and returns the toast. */
    private String shareThrough(DialogFragment dialog, String text) {
        // Shown on the plain host, and idled so the dialog's view exists before tap searches it.
        FragmentController.showDialogFragment(host.getSupportFragmentManager(), dialog);
        Screens.idle();
        tap(dialog.getView(), text);
        // String.valueOf turns a missing toast into the text "null", so a comparison fails rather
        // than throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Taps the view holding the text (or its list item). */
    private static void tap(View root, String text) {
        // find returns null when no TextView carries the text, and the loop below would then throw
        // NullPointerException.
        View target = find(root, text);
        // Climbs from the label to the nearest ancestor with a click listener, such as a list
        // item's row. If none has one, the top view is clicked and nothing happens.
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        // The click is followed by idling, so the share work it posts has run before the caller
        // reads the result.
        target.performClick();
        Screens.idle();
    }

    private static View find(View root, String text) {
        // The match is on exact, whole text through contentEquals, so a label with extra words or
        // spaces is not found.
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        // Searches children depth-first in order and returns the first match, so with two equal
        // labels the earlier one in the tree wins.
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String notInstalled() {
        // Read from resources, so the expected toast follows whatever the app's string says.
        return host.getString(R.string.wechat_uninstalled_tips);
    }

    private String wechat() {
        // The label of the WeChat option, used to find it in each dialog.
        return host.getString(R.string.share_wechat);
    }

    /** What the app handed WeChat last: the message of its request to share. */
    private WXMediaMessage sentToWeChat() throws Exception {
        return sentRequest().message;
    }

    /** The app's last request to WeChat to share (its message, and the chat or Moments). */
    private SendMessageToWX.Req sentRequest() throws Exception {
        Intent[] sent = {null};
        // getNextStartedActivity removes the intent it returns, so each call reads the next start.
        // The chat share and then the Moments share are therefore read in the order they were
        // tapped.
        assertTrue(Screens.waitFor(() -> (sent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        // The started activity must belong to WeChat's package; any other start makes this
        // assertion fail.
        assertEquals("com.tencent.mm", sent[0].getComponent().getPackageName());
        // The request is rebuilt from the intent's extras, the same way the SDK reads it on the
        // WeChat side.
        return new SendMessageToWX.Req(sent[0].getExtras());
    }


    /** The share's two ways lie apart on their panel, each seen with its word. */
    private static boolean apart(View wechat, View moments) {
        // Both options must be visible and inside their panel, their on-screen rectangles must not
        // overlap, and each must show its own resource label, so the two never cover each other.
        return AppHost.seen(wechat) && AppHost.seen(moments) && Screens.onPanel(wechat) && Screens.onPanel(moments) && !android.graphics.Rect.intersects(AppHost.place(wechat), AppHost.place(moments))
                && Screens.shows(wechat, wechat.getContext().getString(R.string.share_wechat)) && Screens.shows(moments, moments.getContext().getString(R.string.share_wechat_circle));
    }

    /** The message handed to WeChat, checked against the share. */
    private void sharedToWeChat() throws Exception {
        // Checks the message against the fields of the ShareRequest built in setUp.
        WXMediaMessage message = sentToWeChat();
        assertEquals("Share title", message.title);
        assertEquals("Share content", message.description);
        // The share goes as a web page, so mediaObject is cast to WXWebpageObject; any other kind
        // would throw ClassCastException.
        assertEquals("https://example.org/s", ((WXWebpageObject) message.mediaObject).webpageUrl);
        // the share's picture, fetched from its address, as the message's thumbnail
        assertTrue(message.thumbData.length > 0 && backend.requests().stream().anyMatch(r -> r.getPath().equals("/img/share.png")));
    }

    @Test
    public void withoutWeChatTheCoursePagesShareSaysItIsNotInstalled() throws Exception {
        // WeChat is not installed in this test, so the share must end in the toast instead of an
        // intent.
        courseData("v3/distributionserver/studentshipstat/create", "{\"code\":0,\"message\":\"\",\"data\":\"ps1\"}");
        CourseDetailActivity page = Screens.open(way -> CommonPageExchange.goCourseDetailPage(way, "101"));
        assertTrue(Screens.waitFor(() -> Screens.shows(page, "Colours of the sea")));
        // The share button sits in the page's toolbar menu, not in its content.
        page.getToolBar().findViewById(R.id.tool_bar_menu_share).performClick();
        assertTrue(Screens.waitFor(() -> dialog(page, DialogShareBottomPanelFragment.class) != null));
        tap(dialog(page, DialogShareBottomPanelFragment.class).getView(), wechat());
        // The latest toast must be exactly the not-installed message.
        assertEquals(notInstalled(), String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void panelsHandTheShareToWeChat() throws Exception {
        // Installed first, since without it the share would end in the toast instead of a WeChat
        // request.
        AppHost.installWeChat();
        // a web page's script asks the app to share: the bottom panel
        WebActivity page = Screens.open(way -> CommonPageExchange.showWebView(way, "Help", "http://localhost/help.html"));
        // Clears the activity starts made while the page opened, so sentRequest reads only the
        // share.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The JavaScript bridge registered under the name AHASCHOOL is fetched from the shadow
        // WebView, as a page's script would reach it.
        Object bridge = shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("AHASCHOOL");
        // Called by reflection because the bridge's type is not visible here; its JSON repeats the
        // setUp share, so sharedToWeChat can check the result.
        bridge.getClass().getMethod("showSharePage", String.class).invoke(bridge, "{\"title\":\"Share title\",\"content\":\"Share content\","
                + "\"shareUrl\":\"https://example.org/s\",\"imageUrl\":\"" + backend.url() + "img/share.png\"}");
        Screens.idle();
        tap(dialog(page, DialogShareBottomPanelFragment.class).getView(), wechat());
        sharedToWeChat();
    }

    @Test
    public void nonMemberCoursesClassPageSharesItsScholarshipLinkToWeChat() throws Exception {
        // The course is category 2 with group_permission "1", and the studentship create call
        // answers "ps1". These drive the non-member share and its scholarship link.
        courseData("v3/appbff/course/v3/get", "{\"code\":0,\"message\":\"\",\"data\":{\"id\":\"201\",\"group_title\":\"Ocean friends\",\"course_num\":2,\"video_count\":2,"
                        + "\"group_type\":1,\"category\":2,\"chapters\":[{\"id\":\"c1\",\"title\":\"Chapter one\",\"video_group_id\":\"201\",\"videos\":[{\"id\":\"v1\",\"outline_title\":\"Blue whales\",\"room_no\":\"r1\",\"online_status\":\"1\",\"order_by\":1},"
                        + "{\"id\":\"v2\",\"outline_title\":\"Red crabs\",\"room_no\":\"r2\",\"online_status\":\"1\",\"order_by\":2}]}],\"user_group\":{\"group_permission\":\"1\"},\"product_url\":\"https://example.org/product\","
                        + "\"show_pic_url\":\"" + backend.url() + "img/share.png\",\"product_introduce\":{\"product_id\":\"p201\",\"title\":\"Ocean friends for kids\",\"brief\":\"Sea animals\"}}}",
                "v3/distributionserver/studentshipstat/create", "{\"code\":0,\"message\":\"\",\"data\":\"ps1\"}");
        AppHost.installWeChat();
        AttendClassActivity page = Screens.open(way -> CommonPageExchange.goAttendClassPage(way, "201"));
        assertTrue(Screens.waitFor(() -> Screens.shows(page, "Blue whales")));
        // The title bar's menu button opens this page's share dialog.
        page.findViewById(R.id.iv_title_bar_menu).performClick();
        Screens.idle();
        // the user scrolls the list of ways (the scholarship poster first) to WeChat's
        ((androidx.recyclerview.widget.RecyclerView) dialog(page, DialogNonMemberCourseShareFragment.class).getView().findViewById(R.id.recycler_view)).scrollToPosition(1);
        // Idled so the list binds the row scrolled to before tap searches the views.
        Screens.idle();
        tap(dialog(page, DialogNonMemberCourseShareFragment.class).getView(), wechat());
        WXMediaMessage message = sentToWeChat();
        assertEquals("Ocean friends for kids", message.title);
        assertEquals("Sea animals", message.description);
        // the product's page, with the scholarship's marks of this share
        String link = ((WXWebpageObject) message.mediaObject).webpageUrl;
        // The link is product_url with a query added, and the check requires only that a pp
        // parameter is present.
        assertTrue(link, link.startsWith("https://example.org/product?") && link.contains("pp="));
    }

    @Test
    public void audioCourseSharesItsStoryPageToWeChat() throws Exception {
        // the story's page address in the app's config, the course's picture on the stand-in
        File data = Screens.dataWith("audio", "v3/appbff/config/v2/get", "{\"code\":0,\"message\":\"\",\"data\":{\"template_id\":\"1\","
                + "\"forward_story_url\":\"https://example.org/story?work_id=0\"}}");
        // Added after dataWith so the story's title, intro and served picture are in the same
        // folder.
        AppHost.answer(data, "v3/appbff/story/work/get", "{\"code\":0,\"message\":\"\",\"data\":{\"id\":\"w1\",\"title\":\"The Moon Rabbit\",\"status\":1,"
                + "\"intro\":\"A rabbit's night\",\"picture_url\":\"" + backend.url() + "img/share.png\"}}");
        // withPicture copies the served picture in before the restart, because the documents name
        // it by address.
        backend = AppHost.restart(backend, withPicture(data));
        new BasicConfigViewModel().loadBasicConfigData(true);
        // The config must be loaded before the page opens, since the share's link comes from its
        // forward_story_url.
        assertTrue(Screens.waitFor(() -> !ConfigInfoManager.getInstance().getBasicDataConfigBean().isEmpty()));
        AppHost.installWeChat();
        // Opens the story page for the work w1.
        AudioCourseDetailActivity page = Screens.open(way -> CommonPageExchange.goAudioCourseDetailPage(way, "w1", "test"));
        assertTrue(Screens.waitFor(() -> Screens.shows(page, "The Moon Rabbit")));
        page.findViewById(R.id.iv_title_bar_menu).performClick();
        Screens.idle();
        tap(dialog(page, DialogShareRightPanelFragment.class).getView(), wechat());
        WXMediaMessage message = sentToWeChat();
        // The title is the app's formatted string with the story title filled in, not the bare
        // title.
        assertEquals(page.getString(R.string.dialog_audio_share_title, "The Moon Rabbit"), message.title);
        assertEquals("A rabbit's night", message.description);
        // The config link ends in work_id=0, and the expected link starts with work_id=w1, so the
        // story id takes the place of the config's 0.
        assertTrue(((WXWebpageObject) message.mediaObject).webpageUrl, ((WXWebpageObject) message.mediaObject).webpageUrl.startsWith("https://example.org/story?work_id=w1"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void lockedLessonOfTheClassPageOffersTheUnlockShareToMoments() throws Exception {
        // a course on sale whose lessons its share unlocks
        courseData("v3/appbff/course/v3/get", OrderPaymentTest.COURSE_ON_SALE, "v3/orderbff/coupons/v1/all", "{\"code\":0,\"message\":\"\",\"data\":[]}",
                "v3/appbff/course/sharing/config/get", "{\"code\":0,\"message\":\"\",\"data\":{\"sharing_forward_url\":\"https://example.org/u\",\"entry_conf\":{\"sharing_image\":\"" + backend.url() + "img/share.png\"},"
                        + "\"sharing_conf\":{\"title\":\"Unlock\",\"sub_title\":\"Watch with me\",\"image\":\"" + backend.url() + "img/share.png\"}}}");
        // Installed before the page opens, so the taps below reach WeChat rather than the toast.
        AppHost.installWeChat();
        AttendClassActivity page = Screens.open(way -> CommonPageExchange.goAttendClassPage(way, "201"));
        assertTrue(Screens.waitFor(() -> Screens.shows(page, "Blue whales")));
        // the locked lesson's row
        android.widget.ExpandableListView outline = page.findViewById(R.id.expandable_list_view);
        // Clicks the outline's second visible row, the locked lesson, as a user's tap would.
        outline.performItemClick(outline.getChildAt(1), 1, outline.getItemIdAtPosition(1));
        assertTrue(Screens.waitFor(() -> dialog(page, DialogUnlockLessonShareFragment.class) != null));
        // its picture, once loaded, is seen on its panel; WeChat and Moments lie apart, each taking a finger
        View unlock = dialog(page, DialogUnlockLessonShareFragment.class).getView();
        android.widget.ImageView picture = unlock.findViewById(R.id.iv_unlock_lesson_share_guide_image);
        assertTrue(Screens.waitFor(() -> picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable));
        // The picture must be wider than 100 px and inside its panel; the WeChat and Moments
        // options are checked with apart().
        assertTrue(AppHost.seen(picture) && picture.getWidth() > 100 && Screens.onPanel(picture) && apart(unlock.findViewById(R.id.tv_unlock_lesson_share_wechat), unlock.findViewById(R.id.tv_unlock_lesson_share_wechat_circle)));
        AppHost.touch(unlock.findViewById(R.id.tv_unlock_lesson_share_wechat));
        // The first touch sends to a chat, and the request is taken off the queue so the next read
        // sees the Moments share.
        assertEquals(SendMessageToWX.Req.WXSceneSession, sentRequest().scene);
        AppHost.touch(unlock.findViewById(R.id.tv_unlock_lesson_share_wechat_circle));
        SendMessageToWX.Req moments = sentRequest();
        // The second touch sends the same share to Moments.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.scene);
        WXMediaMessage message = moments.message;
        // Title and link come from the course's sharing_conf and sharing_forward_url.
        assertEquals("Unlock", message.title);
        assertEquals("https://example.org/u", ((WXWebpageObject) message.mediaObject).webpageUrl);
        // After the share, the app also records it with the server through a sharing/create call.
        assertTrue(Screens.waitFor(() -> backend.requests().stream().anyMatch(r -> r.getPath().startsWith("/v3/appbff/course/sharing/create"))));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void planCheckShareOpensItsLink() throws Exception {
        // back from a lesson of an increasing plan's course, the day's check offers its share page
        backend = AppHost.restart(backend, Screens.dataWith("plan", "v3/operationbff/attendancetask/attendancetaskuser/babyplan/get",
                "{\"code\":0,\"message\":\"\",\"data\":{\"show\":true,\"button_text\":\"Share now\",\"button_link_url\":\"https://example.org/p\"}}"));
        // Opens the plan course page whose check answer is served above.
        IncreasingPlanThemeCourseDetailActivity detail = Screens.open(way -> CommonPageExchange.goIncreasingPlanCourseDetailPage(way, "t1", "a1", null));
        assertTrue(Screens.waitFor(() -> Screens.shows(detail, "Hello and Goodbye")));
        // The lesson's player is started for a result, which is what lets the check dialog appear
        // when it returns.
        Screens.click(detail, "Hello and Goodbye");
        // the lesson's player closes, and Android hands the course page its result
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, null);
        // Receiving RESULT_OK for the player's intent brings up the day's check dialog.
        assertTrue(Screens.waitFor(() -> dialog(detail, DialogIncreasingPlanCheckShareFragment.class) != null));
        // its close and its button lie on its panel, and the button takes a finger
        View check = dialog(detail, DialogIncreasingPlanCheckShareFragment.class).getView(), share = check.findViewById(R.id.tv_check_plan_share);
        // The close button must be visible inside its panel, and the button must carry button_text
        // from the server.
        assertTrue(AppHost.seen(check.findViewById(R.id.iv_check_plan_share_close)) && Screens.onPanel(check.findViewById(R.id.iv_check_plan_share_close)) && Screens.shows(share, "Share now"));
        AppHost.touch(share);
        // the plan's page opens on its link, marked as coming from the sign guide
        assertEquals("https://example.org/p?sign_guide=1", shadowOf(detail).getNextStartedActivity().getStringExtra("argumentUrl"));
    }

    @Test
    public void unreachedShareDialogsHandTheShareToWeChat() throws Exception {
        // Installed first, so the shares below reach WeChat rather than the toast.
        AppHost.installWeChat();
        // no screen of the build shows these two: shown on a plain screen
        shareThrough(DialogAttendClassShareFragment.getInstance(share, DialogShareBottomPanelFragment.buildDefaultDataSet()), wechat());
        // Both dialogs take the setUp share, so the same check applies to each; each read consumes
        // one started intent.
        sharedToWeChat();
        shareThrough(DialogRightShareFragment.getInstance(share), wechat());
        sharedToWeChat();
    }

    @Test
    public void olderRoomsShareButtonHandsTheLessonToWeChat() throws Exception {
        // the lesson with its picture on the stand-in
        String lesson = new String(Files.readAllBytes(Paths.get(getClass().getResource("/backend/oldcourse/v3/appbff/lesson/get.json").toURI())), StandardCharsets.UTF_8)
                .replace("\"share_url\"", "\"pic_url\":\"" + backend.url() + "img/share.png\",\"share_url\"");
        // The lesson document is copied from the oldcourse resource, with pic_url set to the
        // served picture, inserted by text just before the share_url key. If that key were
        // missing, no picture would be added.
        backend = AppHost.restart(backend, withPicture(Screens.dataWith("oldcourse", "v3/appbff/lesson/get", lesson)));
        AppHost.installWeChat();
        // nothing opens the older room now: started as the older lists started it, by its lesson and course
        Bundle arguments = new Bundle();
        arguments.putString(CourseVideoPlayActivity.ARG_ROOM_NO, "1001");
        arguments.putString(CourseVideoPlayActivity.ARG_VIDEO_GROUP_ID, "201");
        CourseVideoPlayActivity room = Robolectric.buildActivity(CourseVideoPlayActivity.class,
                new Intent(host, CourseVideoPlayActivity.class).putExtra("argumentBundleExtra", arguments)).setup().get();
        View shareButton = room.findViewById(R.id.tv_course_video_play_share);
        // the layout shows the button before the lesson has come, and it shares once the room shows its lesson
        assertTrue(Screens.waitFor(() -> Screens.shows(room, "Why is the sky blue?") && AppHost.onScreen(shareButton)));
        // Clears the starts made while the room was set up, so the next read is the share.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shareButton.performClick();
        assertTrue(Screens.waitFor(() -> dialog(room, DialogShareFragment.class) != null));
        tap(dialog(room, DialogShareFragment.class).getView(), wechat());
        WXMediaMessage message = sentToWeChat();
        // Title and description are the app's strings, the description filled with the lesson's
        // title.
        assertEquals(room.getString(R.string.course_video_play_share_video_title), message.title);
        assertEquals(room.getString(R.string.course_video_play_share_live_content, "Why is the sky blue?"), message.description);
        // The page link expected here is the share address the lesson document carries.
        assertEquals("http://127.0.0.1:9/share/31", ((WXWebpageObject) message.mediaObject).webpageUrl);
        // The thumbnail must have bytes, and the served picture must have been requested, which
        // proves it was fetched.
        assertTrue(message.thumbData.length > 0 && backend.requests().stream().anyMatch(r -> r.getPath().equals("/img/share.png")));
    }

    /** The course pages' stand-in data, with these documents (path, JSON, ...) added or answering otherwise; signed in. */
    private void courseData(String... documents) throws Exception {
        // Stopped before the new folder is served, since this starts a new server instead of
        // restarting the old one.
        AppHost.stop(backend);
        // a copy of the course data (this document is its own, unchanged)
        File data = Screens.dataWith("course", "v3/appbff/course/sharing/config/get", "{\"code\":0,\"message\":\"\",\"data\":{}}");
        // Pairs of path and JSON, each written to path plus ".json". An odd count fails on
        // documents[i + 1].
        for (int i = 0; i < documents.length; i += 2) {
            Path file = data.toPath().resolve(documents[i] + ".json");
            // Nested paths such as v3/appbff/course/v3/get need their parent folders created
            // first.
            Files.createDirectories(file.getParent());
            // Files.write truncates an existing file, so a caller's sharing/config/get replaces
            // the empty default written above.
            Files.write(file, documents[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        // The picture is copied in before the server starts, then the user signs in.
        backend = AppHost.start(withPicture(data));
        Screens.login();
    }

    /** The data folder with the share's picture, which the pages' documents name on the stand-in. */
    private File withPicture(File data) throws Exception {
        // The pictures folder is made first so the copy has somewhere to land.
        Files.createDirectories(data.toPath().resolve("img"));
        // Files.copy without REPLACE_EXISTING throws FileAlreadyExistsException, so each folder
        // may pass through here only once.
        Files.copy(Paths.get(getClass().getResource("/backend/pay/img/share.png").toURI()), data.toPath().resolve("img/share.png"));
        return data;
    }

    private static DialogFragment dialog(androidx.fragment.app.FragmentActivity activity, Class<?> type) {
        // Finds the dialog by a tag equal to its simple class name, so it relies on dialogs being
        // added with that tag. It returns null when none is showing, which the waits use to poll.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void classPageMakesTheCoursePosterAndSharesItToWechat() throws Exception {
        // The poster create call answers with the served picture, which the dialog then loads as
        // the poster.
        courseData("v3/distributionserver/studentshipstat/create", "{\"code\":0,\"message\":\"\",\"data\":\"ps1\"}",
                "v3/userbff/users/posters/create", "{\"code\":0,\"message\":\"\",\"data\":{\"image\":\"" + backend.url() + "img/share.png\"}}");
        // Installed so the poster shares reach WeChat.
        AppHost.installWeChat();
        AttendClassActivity page = Screens.open(way -> CommonPageExchange.goAttendClassPage(way, "201"));
        assertTrue(Screens.waitFor(() -> Screens.shows(page, "Ocean friends")));
        page.findViewById(R.id.iv_title_bar_menu).performClick();
        assertTrue(Screens.waitFor(() -> dialog(page, DialogNewPosterShareFragment.class) != null));
        View poster = dialog(page, DialogNewPosterShareFragment.class).getView();
        assertTrue(Screens.shows(poster, page.getString(R.string.dialog_poster_share_text)));
        // the poster, once loaded, is seen at a size; its close and its two ways lie apart
        android.widget.ImageView picture = poster.findViewById(R.id.iv_group_buy_poster_share_image);
        assertTrue(Screens.waitFor(() -> picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable));
        View wechat = poster.findViewById(R.id.cl_group_buy_poster_share_wechat), moments = poster.findViewById(R.id.cl_group_buy_poster_share_wechat_moment);
        // The poster image must be taller than 100 px, its close button must be visible, and the
        // two options are checked with apart().
        assertTrue(AppHost.seen(picture) && picture.getHeight() > 100 && AppHost.seen(poster.findViewById(R.id.iv_group_buy_poster_share_close)) && apart(wechat, moments));
        AppHost.touch(wechat);
        // the poster itself goes to WeChat as a picture, to a chat, then to Moments
        SendMessageToWX.Req chat = sentRequest();
        // The poster goes as an image with bytes, not as a web page, and to a chat scene.
        assertTrue(chat.scene == SendMessageToWX.Req.WXSceneSession && ((WXImageObject) chat.message.mediaObject).imageData.length > 0);
        AppHost.touch(moments);
        // The second touch sends the poster to Moments as a separate, later request.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sentRequest().scene);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void lockedLessonGuidesToTheClassPagesUnlockShare() throws Exception {
        // The lesson has watch_premissions "0" in course 201, and the sharing config sets the
        // guide's and the share's pictures and text.
        courseData("v3/appbff/lesson/get", "{\"code\":0,\"message\":\"\",\"data\":{\"id\":\"1001\",\"room_no\":\"1001\",\"title\":\"Blue whales\",\"type\":\"2\",\"order_by\":1,\"watch_premissions\":\"0\","
                        + "\"video_group\":{\"id\":\"201\",\"group_title\":\"Ocean friends\",\"category\":1,\"group_type\":\"1\",\"lock_status\":\"0\"}}}",
                "v3/appbff/course/sharing/config/get", "{\"code\":0,\"message\":\"\",\"data\":{\"sharing_forward_url\":\"https://example.org/u\","
                        + "\"entry_conf\":{\"lesson_end_image\":\"" + backend.url() + "img/share.png\",\"sharing_image\":\"http://127.0.0.1:9/s.png\"},\"sharing_conf\":{\"title\":\"Unlock\",\"sub_title\":\"Watch with me\",\"image\":\"" + backend.url() + "img/share.png\"}}}");
        AppHost.installWeChat();
        AttendClassActivity page = Screens.open(way -> CommonPageExchange.goAttendClassPage(way, "201"));
        // The room is opened on top of the class page; the guide is shown in the room, while the
        // share it leads to is shown on the page below.
        NewCourseVideoPlayActivity room = Screens.open(way -> CommonPageExchange.enterRoom(way, "1001", "201"));
        assertTrue(Screens.waitFor(() -> dialog(room, DialogGuideUnlockShareFragment.class) != null));
        // its picture, once loaded, and its close lie apart on their panel; a finger on the picture shares
        View guide = dialog(room, DialogGuideUnlockShareFragment.class).getView();
        android.widget.ImageView picture = guide.findViewById(R.id.iv_guide_unlock_share_image);
        View close = guide.findViewById(R.id.iv_guide_unlock_share_close);
        assertTrue(Screens.waitFor(() -> picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable));
        // The picture and the close button must both be visible and must not overlap, so each
        // takes its own touch.
        assertTrue(AppHost.seen(picture) && AppHost.seen(close) && Screens.onPanel(close) && !android.graphics.Rect.intersects(AppHost.place(picture), AppHost.place(close)));
        // Touching the picture closes the room, which hands the share over to the class page.
        AppHost.touch(picture);
        // isFinishing shows the room has been asked to close.
        assertTrue(room.isFinishing());

        // The class page, now on top again, shows its unlock share.
        assertTrue(Screens.waitFor(() -> dialog(page, DialogUnlockLessonShareFragment.class) != null));
        AppHost.touch(dialog(page, DialogUnlockLessonShareFragment.class).getView().findViewById(R.id.tv_unlock_lesson_share_wechat));
        // the course's share: its title, words and link
        WXMediaMessage message = sentToWeChat();
        assertEquals("Unlock", message.title);
        assertEquals("Watch with me", message.description);
        assertEquals("https://example.org/u", ((WXWebpageObject) message.mediaObject).webpageUrl);
        // The share is then recorded with the server through a sharing/create call.
        assertTrue(Screens.waitFor(() -> backend.requests().stream().anyMatch(r -> r.getPath().startsWith("/v3/appbff/course/sharing/create"))));
    }
}
