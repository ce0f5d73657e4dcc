package com.zenrelin.ahaschool.plan;

import android.content.ComponentName;
import android.content.Intent;

import com.zenrelin.ahaschool.third.cling.service.ClingUpnpService;

import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.component.IncreasingPlanCourseVideoController;
import com.zenrelin.ahaschool.view.fragment.DialogIncreasingPlanLessonPlayCompleteFragment;
import com.zenrelin.ahaschool.view.fragment.DialogIncreasingPlanNextLessonNoPermissionFragment;
import com.zenrelin.ahaschool.view.fragment.DialogIncreasingPlanNotAcquireAllStarFragment;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanThemeCourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.IncreasingPlanThemeCourseListActivity;

import org.junit.Test;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    /** Opens the lesson's player and lets the playing end (the controller's end-of-play call, as the TV cast makes it). */
    private IncreasingPlanCourseVideoPlayActivity playToTheEnd(String roomNo) throws Exception {
        loggedIn();
        // Android binds the manifest's UPnP service that the TV cast manager asks for
        ClingUpnpService upnp = Robolectric.buildService(ClingUpnpService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), ClingUpnpService.class), upnp.onBind(new Intent()));
        CommonPageExchange.goIncreasingPlanVideoPlayPage(host(), roomNo, "a1", null);
        IncreasingPlanCourseVideoPlayActivity play = openStarted(IncreasingPlanCourseVideoPlayActivity.class);
        Field controller = IncreasingPlanCourseVideoPlayActivity.class.getDeclaredField("courseVideoController");
        controller.setAccessible(true);
        ((IncreasingPlanCourseVideoController) controller.get(play)).onAutoPlayCompleteInTv();
        shadowIdle();
        return play;
    }
}
