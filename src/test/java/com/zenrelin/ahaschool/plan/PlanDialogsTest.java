/*
 * Each test builds backend answers with Screens.dataWith or AppHost.answer, restarts the backend
 * on them, signs in, and only then opens a page through CommonPageExchange; restart, loggedIn and
 * launch must keep that order. Dialogs are found by fragment tag or with shown. Their layout is
 * checked with AppHost.seen, onScreen and place, with below, and with the Screens panel checks.
 * Video tests drive the Jzvd player either through ShadowMediaPlayer media infos keyed by URL or
 * by calling onAutoCompletion. The private helpers share the backend field inherited from
 * PlanScreenTest.
 */
package com.zenrelin.ahaschool.plan;

import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanGoldCoinBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.AttendClassActivity;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.NewCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.NewHomeActivity;
import com.zenrelin.ahaschool.view.activity.NewSchoolbagActivity;
import com.zenrelin.ahaschool.view.activity.CheckPlanPointListActivity;
import com.zenrelin.ahaschool.view.activity.CheckPlanRuleActivity;
import com.zenrelin.ahaschool.view.activity.CheckPlanSignActivity;
import com.zenrelin.ahaschool.view.fragment.CheckPlanResumePlayFragment;
import com.zenrelin.ahaschool.view.fragment.CheckPlayFinishFragment;
import com.zenrelin.ahaschool.view.fragment.DialogAbilityPlanRemindFragment;
import com.zenrelin.ahaschool.view.fragment.DialogAttendClassPblListFragment;
import com.zenrelin.ahaschool.view.fragment.DialogChangeIncreasingPlanFragment;
import com.zenrelin.ahaschool.view.fragment.DialogCourseLessonPlanFinishFragment;
import com.zenrelin.ahaschool.view.fragment.DialogExitIncreasingPlanPlayFragment;
import com.zenrelin.ahaschool.view.fragment.DialogIncreasingPlanAddGoldCoinFragment;
import com.zenrelin.ahaschool.view.fragment.DialogLessionPlayCompletePblFragment;
import com.zenrelin.ahaschool.view.fragment.DialogObtainMedalFragment;
import com.zenrelin.ahaschool.view.fragment.DialogStudyCertificateFragment;
import com.zenrelin.ahaschool.view.fragment.NewDialogStarsUnActivationFragment;
import com.zenrelin.ahaschool.view.web.EvaluationWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import cn.jzvd.Jzvd;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The plan dialogs that other screens open (the class page, the course video player,
 * the school bag, home) and those that a playing video opens, each reached as the user reaches it;
 * those nothing opens yet are shown on a screen of the app.
 */
public class PlanDialogsTest extends PlanScreenTest {

    /**
     * The check-plan rule page serves only as a host activity for showing the dialogs that no
     * screen opens.
     */
    private FragmentActivity screen() throws Exception {
        CommonPageExchange.goCheckPlanRulePage(host(), "Rules", "");
        return openStarted(CheckPlanRuleActivity.class);
    }

    /**
     * Shows the dialog through the app's FragmentController and lets queued work run. It fails,
     * naming the dialog class, unless the dialog's Dialog exists and is showing, and it returns
     * the root view for text and layout checks.
     */
    private static View show(FragmentActivity screen, DialogFragment dialog) {
        FragmentController.showDialogFragment(screen.getSupportFragmentManager(), dialog);
        shadowIdle();
        assertTrue(dialog.getClass().getSimpleName(), dialog.getDialog() != null && dialog.getDialog().isShowing());
        return root(dialog);
    }

    /** The class page's PBL button pressed: the list of its works. */
    private static DialogAttendClassPblListFragment pblList(AttendClassActivity page) throws Exception {
        // The list is added asynchronously, so the helper waits for its tag before shown fetches
        // it. Each call opens a fresh list, which is why the test calls it again after closing.
        click(page.getWindow().getDecorView(), R.id.iv_attend_class_pbl);
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("DialogAttendClassPblListFragment") != null);
        return shown(page, DialogAttendClassPblListFragment.class);
    }

    /** The first work's row of the list. */
    private static View firstRow(DialogAttendClassPblListFragment list) {
        // Takes child 0 of the laid-out list, so the list must hold at least one work, or
        // getChildAt returns null and this throws.
        return ((RecyclerView) root(list).findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.cl_attend_class_pbl_container);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void classPageDialogsListThePblWorksAndShowTheStudyCertificate() throws Exception {
        // a finished course with PBL works: its class page's PBL button lists them, its poster shows the certificate
        File data = Screens.dataWith("course", "v3/appbff/course/v3/get", "{\"code\":0,\"message\":\"\",\"data\":{\"id\":\"201\",\"group_title\":\"Kites\","
                + "\"course_num\":2,\"video_count\":2,\"completed_video_count\":2,\"group_type\":1,\"category\":1,\"pbl_work\":true,\"user_group\":{\"group_permission\":\"1\"}}}");
        // Further answers join the same data before the restart, so the course, its PBL works and
        // the certificate are all served once the backend restarts on it.
        AppHost.answer(data, "v3/appbff/course/pblwork/get", "{\"code\":0,\"message\":\"\",\"data\":["
                + "{\"lesson_id\":\"l1\",\"outline_title\":\"Make a Kite\",\"latest_description\":\"Fly it\"},{\"lesson_id\":\"l2\",\"outline_title\":\"Paint the Tail\"}]}");
        AppHost.answer(data, "v3/appbff/plan/ability/achievement/get", "{\"code\":0,\"message\":\"\",\"data\":{\"id\":\"cert1\",\"nike_name\":\"Mia\",\"group_title\":\"Kites\"}}");
        backend = AppHost.restart(backend, data);
        loggedIn();
        // Course 201 is finished (2 of 2 videos) and has pbl_work set; its class page is expected
        // to offer both the PBL button and the poster.
        CommonPageExchange.goAttendClassPage(host(), "201");
        AttendClassActivity page = openStarted(AttendClassActivity.class);
        DialogAttendClassPblListFragment list = pblList(page);
        String works = texts(root(list));
        assertTrue(works, works.contains("Make a Kite") && works.contains("Paint the Tail"));
        // the close lies above the first row, both seen on the panel; a finger on the close closes the list and plays no work
        View close = root(list).findViewById(R.id.iv_attend_class_pbl_list_close);
        // below(close, row) means the row lies under the close button, and Screens.onPanel checks
        // that the row sits on the dialog's panel.
        assertTrue(AppHost.seen(close) && AppHost.seen(firstRow(list)) && Screens.onPanel(firstRow(list)) && below(close, firstRow(list)));
        AppHost.touch(close);
        // Touching close must remove the list and start no activity, so no work plays.
        assertTrue(!list.isAdded() && org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
        // opened again: a work's row holds its title, and a finger on it plays the work
        list = pblList(page);
        View row = firstRow(list);
        // The row's on-screen rectangle must contain its title's rectangle, so the title is drawn
        // inside the row.
        assertTrue(AppHost.seen(row) && AppHost.place(row).contains(AppHost.place(withText(row, "Make a Kite"))));
        AppHost.touch(row);
        // A touch on a row starts EvaluationWebActivity and dismisses the list.
        started(EvaluationWebActivity.class);
        assertFalse(list.isAdded());
        click(page.getWindow().getDecorView(), R.id.iv_attend_class_share_finish_poster);
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("DialogStudyCertificateFragment") != null);
        // the course's certificate, asked of the backend, in the dialog with its save button
        assertTrue(requested("v3/appbff/plan/ability/achievement/get?plan_id=201&type=1"));
        View certificate = root(shown(page, DialogStudyCertificateFragment.class));
        assertTrue(texts(certificate), texts(certificate).contains(page.getString(R.string.save)));
        // the certificate's picture at its size, above its row of buttons
        View picture = certificate.findViewById(R.id.iv_study_certificate_picture);
        // Width and height over 1 px show that the picture was given a real size rather than
        // collapsed.
        assertTrue(AppHost.onScreen(picture) && picture.getWidth() > 1 && picture.getHeight() > 1);
        assertTrue(AppHost.onScreen(certificate.findViewById(R.id.ll_study_certificate_button_container))
                && AppHost.onScreen(certificate.findViewById(R.id.tv_study_certificate_save)));
    }

    /** The course player on lesson 1001 of the course data, the lesson answering with these fields, signed in. */
    private NewCourseVideoPlayActivity lesson(String fields, boolean onWifi) throws Exception {
        // Each call restarts the backend with one lesson answer. fields is spliced between
        // watch_premissions and record, so it must be key/value pairs with no leading or trailing
        // comma.
        backend = AppHost.restart(backend, Screens.dataWith("course", "v3/appbff/lesson/get", "{\"code\":0,\"message\":\"\",\"data\":{\"id\":\"1001\",\"room_no\":\"1001\","
                + "\"title\":\"Colours\",\"type\":\"2\",\"order_by\":1,\"watch_premissions\":\"1\"," + fields
                + ",\"record\":{\"id\":\"3001\",\"mp4_url\":\"http://127.0.0.1:9/colours.mp4\",\"video_url\":\"http://127.0.0.1:9/colours.mp4\"}}}"));
        loggedIn();
        // on Wi-Fi the lesson plays at once; else the player first asks about mobile data
        if (onWifi) {
            onWifi();
        }
        // Room 1001 in course 201 opens the course video player.
        CommonPageExchange.enterRoom(host(), "1001", "201");
        return openStarted(NewCourseVideoPlayActivity.class);
    }

    /** The device is on Wi-Fi. */
    private static void onWifi() {
        // Sets the shadow ConnectivityManager's active network to a connected Wi-Fi NetworkInfo,
        // which the player checks before asking about mobile data.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The video library's end of play, as its media player reports it. */
    private static void playToTheEnd(FragmentActivity player) throws InterruptedException {
        Jzvd video = player.findViewById(R.id.video_player);
        // the media engine's own thread takes up the video first
        waitFor(() -> video.mediaInterface instanceof cn.jzvd.JZMediaSystem && ((cn.jzvd.JZMediaSystem) video.mediaInterface).mediaPlayer != null);
        video.onAutoCompletion();
        shadowIdle();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void courseVideoEndDialogsShowTheLessonAndAnswerTheirButtons() throws Exception {
        // leaving a lesson with stars still to earn names the lesson and the stars left
        NewCourseVideoPlayActivity stars = lesson("\"lesson_star\":{\"lesson_star_sum\":3,\"lesson_star_user_acquired\":1},"
                + "\"video_group\":{\"id\":\"201\",\"group_title\":\"Kites\",\"group_type\":\"1\"}", false);
        // Here the player is not on Wi-Fi, and back leaves the lesson at once. 3 stars with 1
        // earned gives the 2 left that the dialog must show, next to the lesson title Colours.
        stars.onBackPressed();
        shadowIdle();
        View starsLeft = root(shown(stars, NewDialogStarsUnActivationFragment.class));
        String left = texts(starsLeft);
        assertTrue(left, left.contains("Colours") && left.contains("2"));
        // in words, with its buttons to leave or go on
        assertTrue(left, left.contains(stars.getString(R.string.dialog_lesson_stars_un_activation_text1))
                && left.contains(stars.getString(R.string.dialog_lesson_stars_un_activation_text2)));
        assertTrue(AppHost.onScreen(starsLeft.findViewById(R.id.tv_stars_un_activation_positive_button))
                && AppHost.onScreen(starsLeft.findViewById(R.id.tv_stars_un_activation_negative_button)));
        // a video course's lesson with a PBL work offers the work when it ends
        NewCourseVideoPlayActivity pbl = lesson("\"question_set_group_type\":\"1\",\"video_group\":{\"id\":\"201\",\"group_title\":\"Kites\",\"group_type\":\"2\"}", true);
        // question_set_group_type 1 with group_type 2 gives the video-course lesson with a PBL
        // work. On Wi-Fi it plays without the mobile-data prompt.
        playToTheEnd(pbl);
        // its count with its unit and its words are read on its panel, and the work's button takes a finger
        DialogLessionPlayCompletePblFragment pblEnd = shown(pbl, DialogLessionPlayCompletePblFragment.class);
        View work = root(pblEnd).findViewById(R.id.tv_pbl_course_link_learn_play);
        // Screens.said checks that the countdown number, its unit and the description are read on
        // the panel.
        assertTrue(Screens.said(root(pblEnd).findViewById(R.id.tv_pbl_course_count_down_second)) && Screens.said(root(pblEnd).findViewById(R.id.tv_pbl_course_count_down_unit))
                && Screens.said(root(pblEnd).findViewById(R.id.tv_pbl_course_lesson_desc)) && AppHost.seen(work));
        AppHost.touch(work);
        // Touching the work's button removes the end dialog.
        assertFalse(pblEnd.isAdded());
        // an ability plan's lesson, once played to its end, is marked finished
        NewCourseVideoPlayActivity plan = lesson("\"learn_status\":\"0\",\"video_group\":{\"id\":\"201\",\"group_title\":\"Kites\",\"group_type\":\"5\"}", true);
        // group_type 5 with learn_status 0 gives an ability-plan lesson not yet learned, so its
        // end brings the finished dialog.
        playToTheEnd(plan);
        // its close and its button lie on its panel, and the close takes a finger
        DialogCourseLessonPlanFinishFragment finished = shown(plan, DialogCourseLessonPlanFinishFragment.class);
        View close = root(finished).findViewById(R.id.iv_course_lesson_plan_finish_close);
        assertTrue(AppHost.seen(close) && Screens.onPanel(close) && AppHost.seen(root(finished).findViewById(R.id.tv_course_lesson_plan_finish_button)));
        AppHost.touch(close);
        assertFalse(finished.isAdded());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void changeIncreasingPlanListsThePlansToChooseFrom() throws Exception {
        // the school bag shows the child's increasing plan; its change button lists the plans to choose from
        backend = AppHost.restart(backend, Screens.dataWith("plan", "v3/appbff/satchel/get", "{\"code\":0,\"message\":\"\",\"data\":{\"promotion_detail\":{"
                + "\"promotion_theme_vos\":[{\"theme_id\":\"t1\",\"name\":\"Spring\",\"recommend_month\":3,\"theme_type\":1},{\"theme_id\":\"t2\",\"name\":\"Summer\",\"recommend_month\":6,\"theme_type\":1}],"
                + "\"recently_theme_id\":\"t1\",\"ability_promotion_vo\":{\"id\":\"ip1\",\"name\":\"Ages 3 to 4\"}}}}"));
        // The satchel answer lists themes t1 and t2 and the current plan ip1. The plan Ages 5 to
        // 6, with id ip2, reaches the dialog separately, so the test waits for its text.
        loggedIn();
        CommonPageExchange.goSchoolBagActivity(host());
        FragmentActivity bag = openStarted(NewSchoolbagActivity.class);
        // the plan's card shows once the bag's answer is in (a slow machine takes longer)
        waitFor(() -> bag.findViewById(R.id.cl_schoolbag_increasing_change_container).isShown());
        click(bag.getWindow().getDecorView(), R.id.cl_schoolbag_increasing_change_container);
        View change = root(shown(bag, DialogChangeIncreasingPlanFragment.class));
        waitFor(() -> texts(change).contains("Ages 5 to 6"));
        assertTrue(texts(change), texts(change).contains("Ages 5 to 6"));
        // the plans lie above Confirm, which is seen: a finger picks a plan, then Confirm keeps it and closes
        assertTrue(AppHost.seen(change.findViewById(R.id.tv_increasing_plan_change)) && below(change.findViewById(R.id.recycler_view), change.findViewById(R.id.tv_increasing_plan_change)));
        // the plans are read on the dialog's panel, beside the chosen plan's picture
        View cover = change.findViewById(R.id.iv_increasing_plan_cover_pic);
        // The cover and the plan list must not overlap, judged by their on-screen rectangles.
        assertTrue(Screens.said(withText(change, "Ages 5 to 6")) && Screens.said(cover)
                && !android.graphics.Rect.intersects(AppHost.place(cover), AppHost.place(change.findViewById(R.id.recycler_view))));
        // Picking Ages 5 to 6 and then Confirm must close the dialog and store its id ip2 under
        // increasingPlanId in shared preferences.
        AppHost.touch(withText(change, "Ages 5 to 6"));
        touch(change, R.id.tv_increasing_plan_change);
        assertTrue(bag.getSupportFragmentManager().findFragmentByTag("DialogChangeIncreasingPlanFragment") == null
                && "ip2".equals(com.zenrelin.ahaschool.basic.util.SharedPreferenceManager.getString(bag, "increasingPlanId")));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void playingVideosDialogsAnswerTheirButtons() throws Exception {
        // leaving the increasing plan's playing lesson asks first; Exit leaves it
        backend = AppHost.restart(backend, Screens.dataWith("plan", "v3/appbff/lesson/get", "{\"code\":0,\"message\":\"\",\"data\":{\"id\":\"501\",\"room_no\":\"room1\","
                + "\"title\":\"Hello and Goodbye\",\"type\":\"2\",\"watch_premissions\":\"1\",\"unlock\":true,\"learn_status\":\"0\","
                + "\"video_group\":{\"id\":\"601\",\"group_type\":\"5\"},\"record\":{\"id\":\"701\",\"video_url\":\"http://127.0.0.1:9/hello.mp4\"}}}"));
        // A 60-second video at the lesson's URL, so playback reaches STATE_PLAYING without ending
        // during the test.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/hello.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        onWifi();
        loggedIn();
        CommonPageExchange.goIncreasingPlanVideoPlayPage(host(), "room1", "a1", null);
        IncreasingPlanCourseVideoPlayActivity player = openStarted(IncreasingPlanCourseVideoPlayActivity.class);
        // the window hands the player its video surface, and the video plays
        Jzvd video = player.findViewById(R.id.video_player);
        // Calls the TextureView's listener with a new 640 by 360 SurfaceTexture, as the window
        // does once the view is drawn.
        video.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        waitFor(() -> video.state == Jzvd.STATE_PLAYING);
        // Back on a playing lesson opens the exit dialog, and touching Exit on its panel finishes
        // the player activity.
        player.onBackPressed();
        shadowIdle();
        View leaving = root(shown(player, DialogExitIncreasingPlanPlayFragment.class)), exit = leaving.findViewById(R.id.tv_exit_increasing_plan_exit);
        Screens.onItsPanel(leaving.findViewById(R.id.iv_exit_increasing_plan_bg), exit);
        assertTrue(player.isFinishing());

        // the check plan's round watched for 65 s asks where to go on; played to its end, unsigned, it offers signing
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/owl.mp4"), new ShadowMediaPlayer.MediaInfo(300000, 0));
        // The owl video is 300 s long. Tapping The Owl in round c2's point list, with 65 s already
        // watched, asks whether to resume or restart.
        CommonPageExchange.toCheckPlanPointListPage(host(), "c2");
        CheckPlanPointListActivity points = openStarted(CheckPlanPointListActivity.class);
        tapItem(points.getWindow().getDecorView(), "The Owl");
        waitFor(() -> points.getSupportFragmentManager().findFragmentByTag("CheckPlanResumePlayFragment") != null);
        View resume = root(shown(points, CheckPlanResumePlayFragment.class));
        // 65 s is shown as 1 minute 5 seconds in the app's own format.
        assertTrue(texts(resume), texts(resume).contains("1分5秒"));
        prompt(resume, R.id.tv_check_plan_resume_play_message, R.id.tv_check_plan_resume_play_resume, R.id.tv_check_plan_resume_play_restart);
        // the dialogs lie over the player, which fills the window: the finger reaches their buttons
        touch(resume, R.id.tv_check_plan_resume_play_restart);
        // After Restart, the player is taken from the library's static CURRENT_JZVD rather than
        // looked up by id.
        Jzvd owl = Jzvd.CURRENT_JZVD;
        AppHost.firstFrame(owl);
        assertEquals(Jzvd.STATE_PLAYING, owl.state);
        // the video library's end of play
        owl.onAutoCompletion();
        // Completing the round, not yet signed, brings up the finish dialog; its sign button opens
        // the sign page for round r3.
        shadowIdle();
        View finish = root(shown(points, CheckPlayFinishFragment.class));
        prompt(finish, R.id.iv_check_plan_play_finish_image, R.id.tv_check_plan_play_finish_sign, R.id.tv_check_plan_play_finish_done);
        touch(finish, R.id.tv_check_plan_play_finish_sign);
        assertEquals("r3", started(CheckPlanSignActivity.class).getStringExtra("argRoundId"));
    }

    /** A prompt over the player: a dimmed panel filling the window, its views seen and centred, its words light. */
    private static void prompt(View panel, int... ids) {
        // The panel must match the window's size and have a background. Each listed view must be
        // seen, centred horizontally and, if it is text, drawn in a light colour.
        View window = panel.getRootView();
        assertTrue(panel.getBackground() != null && panel.getWidth() == window.getWidth() && panel.getHeight() == window.getHeight());
        for (int id : ids) {
            View view = panel.findViewById(id);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // |2x + w - W| <= 2 allows the view's centre to drift 1 px from the window's. For
            // example, a 200 px view at x 540 in a 1280 px window gives 2*540+200-1280 = 0.
            assertTrue(view.toString(), AppHost.seen(view) && Math.abs(2 * at[0] + view.getWidth() - window.getWidth()) <= 2);
            // A text-colour luminance above 0.5 means light text on the dimmed panel. Views that
            // are not TextViews, such as images, skip this check.
            assertTrue(view.toString(), !(view instanceof TextView) || ColorUtils.calculateLuminance(((TextView) view).getCurrentTextColor()) > 0.5);
        }
    }

    @Test
    public void unreachedDialogsShowTheirData() throws Exception {
        FragmentActivity screen = screen();
        // The remind dialog only has to show; its texts are not checked.
        show(screen, DialogAbilityPlanRemindFragment.getInstance("p1", "1"));
        String coins = texts(show(screen, DialogIncreasingPlanAddGoldCoinFragment.getInstance(
                JSON.parseObject("{\"credit\":5,\"total_credit\":120}", IncreasingPlanGoldCoinBean.class))));
        // The coin dialog gets credit 5 and total_credit 120 and must show 115, the total less the
        // credit just earned.
        assertTrue(coins, coins.contains("115"));
    }

    @Test
    public void homeShowsTheEarnedMedalWhenTheUserComesBack() throws Exception {
        backend = AppHost.restart(backend, Screens.dataWith("home", "v3/appbff/motivation/pop/list", "{\"code\":0,\"message\":\"\",\"data\":["
                + "{\"id\":\"m1\",\"acquire\":true,\"content\":{\"name\":\"Early Bird\"}},{\"id\":\"m2\",\"acquire\":false,\"content\":{\"name\":\"Night Owl\"}}]}"));
        loggedIn();
        CommonPageExchange.goHome(host(), null);
        // The home activity is built by Robolectric from the Intent that goHome started, so its
        // lifecycle can be driven by hand.
        ActivityController<NewHomeActivity> home = Robolectric.buildActivity(NewHomeActivity.class, started(NewHomeActivity.class)).setup();
        // the user leaves home and comes back: the medals earned meanwhile are shown, and marked as shown
        home.pause().stop().restart().start().resume();
        waitFor(() -> home.get().getSupportFragmentManager().findFragmentByTag("DialogObtainMedalFragment") != null);
        String medal = texts(root(shown(home.get(), DialogObtainMedalFragment.class)));
        // Only m1 has acquire set to true, so Early Bird shows and Night Owl does not. Showing it
        // must then post the pop status update.
        assertTrue(medal, medal.contains("Early Bird") && !medal.contains("Night Owl"));
        assertTrue(requested("v3/appbff/motivation/pop_status/update"));
    }
}
