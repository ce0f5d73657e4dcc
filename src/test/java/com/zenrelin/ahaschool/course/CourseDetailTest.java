package com.zenrelin.ahaschool.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity;

import org.junit.Test;

/** The course detail page, opened as the app opens it, on the stand-in's course 101. */
public class CourseDetailTest extends CourseScreenTest {

    @Test
    public void showsTheCourseAndItsOutline() throws Exception {
        CommonPageExchange.goCourseDetailPage(host(), "101");
        CourseDetailActivity activity = openStarted(CourseDetailActivity.class);
        assertTrue(requested("v3/appbff/course/v1/get?video_group_id=101"));
        assertEquals("Colours", activity.getToolBar().getTitle().toString());
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Colours of the sea"));
        // single course: the outline tab lists the lessons
        assertTrue(shown, shown.contains("1. Blue whales"));
    }

    @Test
    public void anErrorAnswerShowsItsMessage() throws Exception {
        // course 102: the stand-in answers with an error
        CommonPageExchange.goCourseDetailPage(host(), "102");
        CourseDetailActivity activity = openStarted(CourseDetailActivity.class);
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Course is offline"));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_buy_bottom_button_root_container).getVisibility());
    }
}
