package com.zenrelin.ahaschool.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.CourseSecondCategoryListActivity;
import com.zenrelin.ahaschool.view.activity.SystematicCourseChapterListActivity;
import com.zenrelin.ahaschool.view.activity.SystematicCourseLessonListActivity;

import org.junit.Test;

/** Empty lists: an empty answer shows the empty-data tip; a chapter without lessons opens an empty lesson list. */
public class CourseListRulesTest extends CourseScreenTest {

    @Test
    public void anEmptyCourseListShowsTheEmptyTip() throws Exception {
        CommonPageExchange.goCourseSecondCategoryListPage(host(), "0", "Nothing yet");
        CourseSecondCategoryListActivity activity = openStarted(CourseSecondCategoryListActivity.class);
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains(activity.getString(R.string.common_empty_data_tips)));
    }

    @Test
    public void aChapterWithoutLessonsOpensAnEmptyLessonList() throws Exception {
        CommonPageExchange.goSystematicCourseChapterListPage(host(), "301");
        SystematicCourseChapterListActivity chapters = openStarted(SystematicCourseChapterListActivity.class);
        RecyclerView list = chapters.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        SystematicCourseLessonListActivity lessons = openStarted(SystematicCourseLessonListActivity.class);
        assertTrue(texts(lessons.getWindow().getDecorView()).contains("Stars six to ten"));
        assertEquals(0, ((RecyclerView) lessons.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
