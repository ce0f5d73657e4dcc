/*
 * Opens AttendClassActivity for course 201 through CommonPageExchange, as the app does, and checks
 * three things: its expandable outline, the reminder dialogs of an offline lesson, and the repeat
 * timing of the PBL icon's Lottie animation. From CourseScreenTest it gets the backend on
 * /backend/course, the paused looper, login, and openStarted, which builds the last started
 * activity and lets its answers arrive. The PBL test first restarts the backend with its own
 * course answer and only then logs in and opens the page.
 */
package com.zenrelin.ahaschool.course;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ExpandableListView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.AttendClassActivity;
import com.zenrelin.ahaschool.view.activity.NewCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.fragment.DialogCourseUpdateRemindOpenedFragment;
import com.zenrelin.ahaschool.view.fragment.DialogOpenCourseUpdateRemindFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The bought course's class page: its outline, and a lesson tapped there opens the lesson room. */
public class AttendClassTest extends CourseScreenTest {

    @Test
    public void outlineListsTheLessonsAndOpensTheRoom() throws Exception {
        login();
        CommonPageExchange.goAttendClassPage(host(), "201");
        AttendClassActivity activity = openStarted(AttendClassActivity.class);
        // The class page asks for the course by course_id; requested matches any logged path that
        // contains this text.
        assertTrue(requested("v3/appbff/course/v3/get?course_id=201"));
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Ocean friends") && shown.contains("Blue whales"));
        ExpandableListView outline = activity.findViewById(R.id.expandable_list_view);
        // The row at position 1 is tapped through performItemClick with its position and id, the
        // way the list reports a user's tap. openStarted then fails unless the next started
        // activity is NewCourseVideoPlayActivity.
        View lesson = outline.getChildAt(1);
        outline.performItemClick(lesson, 1, outline.getItemIdAtPosition(1));
        openStarted(NewCourseVideoPlayActivity.class);
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void anOfflineLessonOffersTheUpdateReminder() throws Exception {
        login();
        CommonPageExchange.goAttendClassPage(host(), "201");
        AttendClassActivity activity = openStarted(AttendClassActivity.class);
        ExpandableListView outline = activity.findViewById(R.id.expandable_list_view);
        // The row at position 3 is the lesson this test treats as offline, and a tap on it must
        // bring up DialogOpenCourseUpdateRemindFragment instead of a room.
        outline.performItemClick(outline.getChildAt(3), 3, outline.getItemIdAtPosition(3));
        // dialog returns the fragment only once its Dialog exists, so this wait also covers the
        // dialog being created.
        waitFor(() -> dialog(activity, DialogOpenCourseUpdateRemindFragment.class) != null);
        AppHost.touch(dialog(activity, DialogOpenCourseUpdateRemindFragment.class).getDialog().findViewById(R.id.tv_course_update_remind));
        waitFor(() -> dialog(activity, DialogCourseUpdateRemindOpenedFragment.class) != null);
        // Touching the reminder text both sends the renewal create request and shows the
        // confirmation dialog.
        assertTrue(requested("v3/appbff/course/renewal/create"));
        // the confirmation is a panel: its words and its button are seen on it, and a finger on the button closes it
        DialogCourseUpdateRemindOpenedFragment opened = dialog(activity, DialogCourseUpdateRemindOpenedFragment.class);
        View sure = opened.getDialog().findViewById(R.id.tv_open_notification_sure), name = opened.getDialog().findViewById(R.id.tv_open_notification_course_name);
        assertTrue(AppHost.seen(sure) && Screens.onPanel(sure) && AppHost.seen(name) && Screens.onPanel(name));
        AppHost.touch(sure);
        // The fragment is no longer added right after the touch, so the dismissal happens at once,
        // with no looper step in between.
        assertFalse(opened.isAdded());
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void pblIconPlaysItsAnimationAgainAfterEachEnd() throws Exception {
        // The restarted backend answers the course with pbl_work true and two videos, and that
        // answer is what makes the PBL icon show.
        backend = AppHost.restart(backend, Screens.dataWith("course", "v3/appbff/course/v3/get", "{\"code\":0,\"message\":\"\",\"data\":{\"id\":\"201\","
                + "\"group_title\":\"Kites\",\"course_num\":2,\"video_count\":2,\"group_type\":1,\"category\":1,\"pbl_work\":true,\"user_group\":{\"group_permission\":\"1\"}}}"));
        login();
        CommonPageExchange.goAttendClassPage(host(), "201");
        AttendClassActivity activity = openStarted(AttendClassActivity.class);
        // the course's answer shows the icon, which then starts its animation (it starts gone: its autoplay waits for it,
        // and for the animation, which loads on its own thread)
        LottieAnimationView pbl = activity.findViewById(R.id.iv_attend_class_pbl);
        // Uses 250 steps instead of the default 50, because the page needs both its texts from the
        // course answer and the Lottie composition, which loads off the main thread.
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("Kites") && pbl.getComposition() != null, 250);
        // the PBL icon shows its animation, and plays it again two seconds after each end
        List<Long> gaps = new ArrayList<>();
        // One-element arrays let the anonymous listener update counters that the test reads later,
        // since an inner class can only capture effectively final locals.
        long[] end = {0};
        int[] plays = {0};
        pbl.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                plays[0]++;
                if (end[0] > 0) {
                    // A gap is measured from the last end to this start; the first start, which
                    // has no end before it, adds no gap.
                    gaps.add(SystemClock.uptimeMillis() - end[0]);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                end[0] = SystemClock.uptimeMillis();
            }
        });
        assertTrue(AppHost.seen(pbl) && pbl.getComposition() != null);
        // two rounds of a 1 s play and a 2 s wait, from whatever point of a round the page is in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // Every gap must fall in [2000, 2100) ms, so a restart sooner than two seconds, or more
        // than 100 ms late, fails; the message prints the play count and all the gaps.
        assertTrue("plays " + plays[0] + ", ms after an end: " + gaps, plays[0] >= 2 && !gaps.isEmpty() && gaps.stream().allMatch(gap -> gap >= 2000 && gap < 2100));
    }
}
