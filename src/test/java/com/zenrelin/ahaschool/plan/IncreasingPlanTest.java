package com.zenrelin.ahaschool.plan;

import android.content.Intent;

import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanThemeCourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanThemeCourseListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class IncreasingPlanTest extends PlanScreenTest {

    @Test
    public void themeListsItsCoursesAndOpensOne() throws Exception {
        CommonPageExchange.goIncreasingPlanCourseListPage(host(), "t1");
        IncreasingPlanThemeCourseListActivity theme = openStarted(IncreasingPlanThemeCourseListActivity.class);
        assertTrue(texts(theme), texts(theme).contains("Little Explorers"));
        tapItem(theme.getWindow().getDecorView(), "Words Around Us");
        assertEquals("a1", started(IncreasingPlanThemeCourseDetailActivity.class).getStringExtra("argCourseId"));
    }

    @Test
    public void courseDetailListsTheLessonsAndPlaysAnUnlockedOne() throws Exception {
        CommonPageExchange.goIncreasingPlanCourseDetailPage(host(), "t1", "a1", null);
        IncreasingPlanThemeCourseDetailActivity detail = openStarted(IncreasingPlanThemeCourseDetailActivity.class);
        assertTrue(texts(detail), texts(detail).contains("First Words"));
        tapItem(detail.getWindow().getDecorView(), "Hello and Goodbye");
        Intent play = started(IncreasingPlanCourseVideoPlayActivity.class);
        assertEquals("room1", play.getStringExtra("argRoomNo"));
        assertEquals("a1", play.getStringExtra("argVideoGroupId"));
    }

    @Test
    public void videoPlayLoadsTheLessonAndItsNextOne() throws Exception {
        loggedIn();
        CommonPageExchange.goIncreasingPlanVideoPlayPage(host(), "room1", "a1", null);
        IncreasingPlanCourseVideoPlayActivity play = openStarted(IncreasingPlanCourseVideoPlayActivity.class);
        assertTrue(requested("lesson/get?room_no=room1"));
        assertTrue(texts(play), requested("chapter/nextlesson/get"));
        play.onBackPressed();
        waitFor(() -> false);
    }
}
