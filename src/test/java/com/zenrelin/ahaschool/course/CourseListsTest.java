/*
 * Opens each course list through CommonPageExchange or a scheme link and checks three kinds of
 * things: the texts from the backend's answers, the requests the lists send, and where key views
 * sit in the window. The my-courses tests log in and load the basic config first, because the sort
 * and filter panels are built from it. Panels open inside fl_my_course_fragment_container, and
 * each click is followed by waitFor(() -> false), which always runs its full 50 steps before
 * anything is read.
 */
package com.zenrelin.ahaschool.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.Rows;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.CourseSecondCategoryListActivity;
import com.zenrelin.ahaschool.view.activity.MyCourseListActivity;
import com.zenrelin.ahaschool.view.activity.NewCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.RecentStudyCourseListActivity;
import com.zenrelin.ahaschool.view.activity.SystematicCourseChapterListActivity;
import com.zenrelin.ahaschool.view.activity.SystematicCourseLessonListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import static org.robolectric.Shadows.shadowOf;

/** The course lists: the user's courses, recent study, a second category, a systematic course's chapters and lessons. */
public class CourseListsTest extends CourseScreenTest {

    /**
     * Gathers every text under the activity's window.
     */
    private static String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Where the view starts and ends down its window. */
    private static int top(View view) {
        int[] at = new int[2];
        // getLocationInWindow fills the array with x then y, and index 1 holds the vertical
        // position.
        view.getLocationInWindow(at);
        return at[1];
    }

    private static int bottom(View view) {
        // A view at y 96 that is 600 high, for example, ends at 696.
        return top(view) + view.getHeight();
    }

    @Test
    public void myCoursesListsTheUsersCourses() throws Exception {
        login();
        loadConfig();
        CommonPageExchange.goMyCoursePage(host());
        MyCourseListActivity activity = openStarted(MyCourseListActivity.class);
        assertTrue(requested("v3/appbff/user/course/filter/all"));
        assertTrue(shown(activity), shown(activity).contains("Shapes around us"));
        // the sort button opens the sort options from the configuration
        activity.findViewById(R.id.ll_course_sort).performClick();
        // The condition is never true, so this always spends all 50 steps and lets the sort panel
        // appear.
        waitFor(() -> false);
        String sorts = texts(activity.findViewById(R.id.fl_my_course_fragment_container));
        assertTrue(sorts, sorts.contains("Recently studied"));
        // the dimmed area below the options closes them at a touch
        View overlay = activity.findViewById(R.id.overlay);
        assertTrue(AppHost.seen(overlay));
        AppHost.touch(overlay);
        // After the touch the option's text is gone from the container, which means the panel
        // closed.
        assertFalse(texts(activity.findViewById(R.id.fl_my_course_fragment_container)).contains("Recently studied"));
    }

    @Test
    public void routeToMyCoursesOpensTheFilterAndAppliesIt() throws Exception {
        login();
        loadConfig();
        // Link code t=112 is routed to MyCourseListActivity from the host's context.
        com.zenrelin.ahaschool.framework.SchemeManager.process(host().context, "ahaschool://app?t=112");
        MyCourseListActivity activity = openStarted(MyCourseListActivity.class);
        activity.findViewById(R.id.ll_course_filter).performClick();
        waitFor(() -> false);
        android.view.View filter = activity.findViewById(R.id.fl_my_course_fragment_container);
        String choices = texts(filter);
        assertTrue(choices, choices.contains("Ages 4-6") && choices.contains("Ages 7-8"));
        // an age chosen, then confirmed: the list is asked again with it
        RecyclerView ages = filter.findViewById(R.id.rv_my_course_filter_age);
        // The first age row is chosen; the request checked below must then carry "ages":["3"], so
        // that row is sent as age "3".
        ages.findViewHolderForAdapterPosition(0).itemView.performClick();
        android.view.View confirm = filter.findViewById(R.id.tv_course_filter_confirm);
        // The confirm button must be laid out with a nonzero size before it is clicked.
        assertTrue(confirm.getWidth() > 0 && confirm.getHeight() > 0);
        confirm.performClick();
        waitFor(() -> false);
        // clone copies the recorded body buffer, because readUtf8 consumes what it reads and the
        // logged body would otherwise be left empty.
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().contains("user/course/filter/all") && r.getBody().clone().readUtf8().contains("\"ages\":[\"3\"]")));
        // and the panel closes
        assertFalse(AppHost.onScreen(confirm));
    }

    @Test
    public void recentStudyListsTheCourses() throws Exception {
        CommonPageExchange.goRecentStudyCourseListPage(host());
        RecentStudyCourseListActivity activity = openStarted(RecentStudyCourseListActivity.class);
        assertTrue(shown(activity), shown(activity).contains("Weather words"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land")
    public void secondCategoryListsItsCourses() throws Exception {
        CommonPageExchange.goCourseSecondCategoryListPage(host(), "9", "Crafts");
        CourseSecondCategoryListActivity activity = openStarted(CourseSecondCategoryListActivity.class);
        // The category id travels in the query as "category=9".
        assertTrue(requested("category=9"));
        assertTrue(shown(activity), shown(activity).contains("Crafts") && shown(activity).contains("Paper animals"));
        // the first course's row shows its picture, name, brief, labels and learners in the list, and takes a finger
        View row = ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView;
        // Rows.shows is given the row and the six views that must show inside it: picture, name,
        // brief, age label, course label and play count.
        assertTrue(Rows.shows(row, row.findViewById(R.id.iv_course_list_pic), row.findViewById(R.id.tv_course_list_name), row.findViewById(R.id.tv_course_list_des),
                row.findViewById(R.id.tv_course_list_age_label), row.findViewById(R.id.tv_course_list_course_label), row.findViewById(R.id.tv_course_list_play_count)));
        // Touching the course name starts the next screen with "argCourseId" set to "601", the
        // first course's id.
        AppHost.touch(row.findViewById(R.id.tv_course_list_name));
        assertEquals("601", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("argCourseId"));
    }

    @Test
    public void chaptersOpenTheirLessons() throws Exception {
        CommonPageExchange.goSystematicCourseChapterListPage(host(), "301");
        SystematicCourseChapterListActivity chapters = openStarted(SystematicCourseChapterListActivity.class);
        assertTrue(shown(chapters), shown(chapters).contains("Stars one to five"));
        RecyclerView list = chapters.findViewById(R.id.recycler_view);
        // the chapters below the title bar, the membership guide below them
        assertTrue(top(list) >= bottom(chapters.findViewById(R.id.ahakid_title_bar)));
        // The membership guide's subscribe button is on screen, and its container starts at or
        // below the list's bottom edge.
        assertTrue(AppHost.onScreen(chapters.findViewById(R.id.tv_bottom_buy_membership_guide_subscribe))
                && top(chapters.findViewById(R.id.ll_bottom_buy_membership_guide_container)) >= bottom(list));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        SystematicCourseLessonListActivity lessons = openStarted(SystematicCourseLessonListActivity.class);
        assertTrue(shown(lessons), shown(lessons).contains("One star"));
        assertTrue(top(lessons.findViewById(R.id.recycler_view)) >= bottom(lessons.findViewById(R.id.ahakid_title_bar)));
        // Login happens only once the lesson list is open, before the lesson row is tapped; a
        // logged-in tap then starts the video room.
        login();
        RecyclerView lessonList = lessons.findViewById(R.id.recycler_view);
        View lessonRow = lessonList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_systematic_lesson_container);
        // The row must have a laid-out height before it is clicked.
        assertTrue(lessonRow.getHeight() > 0);
        lessonRow.performClick();
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewCourseVideoPlayActivity.class.getName(), room.getComponent().getClassName());
        // The room is opened with the lesson's room number "r31" in "argRoomNo".
        assertEquals("r31", room.getStringExtra("argRoomNo"));
    }
}
