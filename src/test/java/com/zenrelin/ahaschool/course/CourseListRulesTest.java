/*
 * Checks how course lists handle empty or special data. A second-category list for id "0" must
 * show the empty-data tip. The second chapter of course 301 must open a lesson list with no rows.
 * With the backend restarted on a course whose only lesson has group_type "3", tapping that lesson
 * must start EvaluationWebActivity. Every page is opened through CommonPageExchange and built by
 * CourseScreenTest's openStarted.
 */
package com.zenrelin.ahaschool.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.CourseSecondCategoryListActivity;
import com.zenrelin.ahaschool.view.activity.SystematicCourseChapterListActivity;
import com.zenrelin.ahaschool.view.activity.SystematicCourseLessonListActivity;
import com.zenrelin.ahaschool.view.web.EvaluationWebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Empty lists: an empty answer shows the empty-data tip; a chapter without lessons opens an empty lesson list. A PBL lesson opens the PBL page. */
public class CourseListRulesTest extends CourseScreenTest {

    @Test
    public void anEmptyCourseListShowsTheEmptyTip() throws Exception {
        CommonPageExchange.goCourseSecondCategoryListPage(host(), "0", "Nothing yet");
        CourseSecondCategoryListActivity activity = openStarted(CourseSecondCategoryListActivity.class);
        String shown = texts(activity.getWindow().getDecorView());
        // The expected text comes from R.string.common_empty_data_tips, so the check follows
        // whatever that resource holds.
        assertTrue(shown, shown.contains(activity.getString(R.string.common_empty_data_tips)));
    }

    @Test
    public void aChapterWithoutLessonsOpensAnEmptyLessonList() throws Exception {
        CommonPageExchange.goSystematicCourseChapterListPage(host(), "301");
        SystematicCourseChapterListActivity chapters = openStarted(SystematicCourseChapterListActivity.class);
        RecyclerView list = chapters.findViewById(R.id.recycler_view);
        // Position 1 is the second chapter of course 301's answer; the lesson list still opens for
        // it and shows that chapter's title.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        SystematicCourseLessonListActivity lessons = openStarted(SystematicCourseLessonListActivity.class);
        assertTrue(texts(lessons.getWindow().getDecorView()).contains("Stars six to ten"));
        // The lesson list's adapter is set but holds zero items.
        assertEquals(0, ((RecyclerView) lessons.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aPblLessonOpensThePblPage() throws Exception {
        // dataWith builds a data folder in which v3/appbff/course/get answers with this JSON: one
        // chapter holding one online video whose group_type is "3".
        File data = Screens.dataWith("course", "v3/appbff/course/get", "{\"code\":0,\"message\":\"\",\"data\":{\"id\":\"301\",\"group_title\":\"Counting stars\",\"group_type\":2,\"category\":1,"
                + "\"chapters\":[{\"id\":\"c31\",\"title\":\"Stars one to five\",\"video_group_id\":\"301\",\"videos\":[{\"id\":\"v31\",\"outline_title\":\"One star\",\"room_no\":\"r31\",\"online_status\":\"1\",\"group_type\":\"3\"}]}]}}");
        backend = AppHost.restart(backend, data);
        login();
        CommonPageExchange.goSystematicCourseChapterListPage(host(), "301");
        SystematicCourseChapterListActivity chapters = openStarted(SystematicCourseChapterListActivity.class);
        ((RecyclerView) chapters.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        SystematicCourseLessonListActivity lessons = openStarted(SystematicCourseLessonListActivity.class);
        ((RecyclerView) lessons.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_systematic_lesson_container).performClick();
        // A lesson with this group_type starts EvaluationWebActivity rather than the video room;
        // the start is read from the application's shadow.
        assertEquals(EvaluationWebActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
