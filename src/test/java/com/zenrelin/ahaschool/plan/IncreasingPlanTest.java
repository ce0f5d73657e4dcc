package com.zenrelin.ahaschool.plan;

import android.content.Intent;
import android.view.View;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.fragment.DialogIncreasingPlanLessonPlayCompleteFragment;
import com.zenrelin.ahaschool.view.fragment.DialogIncreasingPlanNextLessonNoPermissionFragment;
import com.zenrelin.ahaschool.view.fragment.DialogIncreasingPlanNotAcquireAllStarFragment;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanThemeCourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanThemeCourseListActivity;

import org.junit.Test;

import cn.jzvd.Jzvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class IncreasingPlanTest extends PlanScreenTest {

    @Test
    public void themeListsItsCoursesAndOpensOne() throws Exception {
        CommonPageExchange.goIncreasingPlanCourseListPage(host(), "t1");
        IncreasingPlanThemeCourseListActivity theme = openStarted(IncreasingPlanThemeCourseListActivity.class);
        assertTrue(texts(theme), texts(theme).contains("Little Explorers"));
        // each course's row: its name, then its block, then its stars, one under another
        View name = withText(theme.getWindow().getDecorView(), "Words Around Us");
        View block = withText(theme.getWindow().getDecorView(), "Language");
        assertTrue(below(name, block) && below(block, ((View) name.getParent()).findViewById(R.id.iv_progress_course_list_get_star_status)));
        tapItem(theme.getWindow().getDecorView(), "Words Around Us");
        assertEquals("a1", started(IncreasingPlanThemeCourseDetailActivity.class).getStringExtra("argCourseId"));
    }

    @Test
    public void courseDetailListsTheLessonsAndPlaysAnUnlockedOne() throws Exception {
        CommonPageExchange.goIncreasingPlanCourseDetailPage(host(), "t1", "a1", null);
        IncreasingPlanThemeCourseDetailActivity detail = openStarted(IncreasingPlanThemeCourseDetailActivity.class);
        assertTrue(texts(detail), texts(detail).contains("First Words"));
        // the course's stars and homework under its title bar, the lessons below them
        View stars = detail.findViewById(R.id.cl_increasing_plan_theme_course_detail_info_container);
        assertTrue(AppHost.onScreen(stars) && AppHost.onScreen(detail.findViewById(R.id.iv_increasing_plan_course_detail_star_status)));
        assertTrue(below(detail.findViewById(R.id.ahakid_title_bar), stars) && below(stars, detail.findViewById(R.id.recycler_view)));
        // the chapter's title above its lessons, each lesson's cover above its title
        View lesson = withText(detail.getWindow().getDecorView(), "Hello and Goodbye");
        View cover = detail.findViewById(R.id.iv_ability_plan_detail_lesson_image);
        assertTrue(below(withText(detail.getWindow().getDecorView(), "First Words"), cover) && below(cover, lesson) && AppHost.onScreen(cover));
        tapItem(detail.getWindow().getDecorView(), "Hello and Goodbye");
        Intent play = started(IncreasingPlanCourseVideoPlayActivity.class);
        assertEquals("room1", play.getStringExtra("argRoomNo"));
        assertEquals("a1", play.getStringExtra("argVideoGroupId"));
    }

    @Test
    public void aLessonPlayedWithoutAllItsStarsOffersAReplay() throws Exception {
        IncreasingPlanCourseVideoPlayActivity play = playToTheEnd("room1");
        assertTrue(requested("lesson/get?room_no=room1&course_id=a1"));
        shown(play, DialogIncreasingPlanNotAcquireAllStarFragment.class);
    }

    @Test
    public void aFinishedLessonOffersTheNextOne() throws Exception {
        shown(playToTheEnd("room2"), DialogIncreasingPlanLessonPlayCompleteFragment.class);
    }

    @Test
    public void aNextLessonWithoutPermissionAsksForMembership() throws Exception {
        shown(playToTheEnd("room3"), DialogIncreasingPlanNextLessonNoPermissionFragment.class);
    }

    /** Opens the lesson's player and lets the playing end (the video library's completion callback, as its media player makes it). */
    private IncreasingPlanCourseVideoPlayActivity playToTheEnd(String roomNo) throws Exception {
        loggedIn();
        CommonPageExchange.goIncreasingPlanVideoPlayPage(host(), roomNo, "a1", null);
        IncreasingPlanCourseVideoPlayActivity play = openStarted(IncreasingPlanCourseVideoPlayActivity.class);
        ((Jzvd) play.findViewById(R.id.video_player)).onAutoCompletion();
        shadowIdle();
        return play;
    }
}
