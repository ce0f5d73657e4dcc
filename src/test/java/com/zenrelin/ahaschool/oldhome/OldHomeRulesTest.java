package com.zenrelin.ahaschool.oldhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.view.fragment.DialogCourseBookingFragment;
import com.zenrelin.ahaschool.view.fragment.HomeCampusesFeaturedCourseFragment;
import com.zenrelin.ahaschool.view.fragment.HomePersonalFragment;
import com.zenrelin.ahaschool.view.fragment.HomeStudyFragment;
import com.zenrelin.ahaschool.view.web.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The rules the older home's screens rest on: an error answer, a visitor, WeChat missing, a member course. */
public class OldHomeRulesTest extends OldHomeTestBase {

    @Test
    public void featuredTabShowsTheErrorOfAFailedAnswerWhenNothingIsShownYet() throws Exception {
        AppHost.answer(folder.getRoot(), "v3/appbff/home/aggregation/get", "{\"code\":500,\"message\":\"Service busy, try later\"}");
        HomeCampusesFeaturedCourseFragment tab = attach(HomeCampusesFeaturedCourseFragment.getInstance());
        assertTrue(Screens.waitFor(() -> shows(tab.getView(), "Service busy, try later")));
        assertFalse(shows(tab.getView(), "Piano Basics"));
    }

    @Test
    public void studyTabOfAVisitorShowsTheVisitorAndTheWayIntoAPlanWithoutAsking() throws Exception {
        HomeStudyFragment tab = attach(HomeStudyFragment.getInstance());
        Screens.idle();
        assertTrue(shows(tab.getView(), screen.getString(R.string.home_personal_visitor_username), screen.getString(R.string.study_plan_empty_btn)));
        assertFalse(tab.getView().findViewById(R.id.view_home_study_recent_study_container).isShown());
        assertFalse(sent("/v3/appbff/learnpage/course/aggregation/get"));

        // the way into a plan asks a visitor to log in first
        Screens.click(screen, screen.getString(R.string.study_plan_empty_btn));
        assertEquals(screen.getString(R.string.login_first), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void studyReportNeedsWeChatOnTheDevice() throws Exception {
        AppHost.login();
        attach(HomePersonalFragment.getInstance());
        Screens.click(screen, screen.getString(R.string.wx_study_report_title));
        assertEquals(screen.getString(R.string.wechat_uninstalled_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(null, started());
    }

    @Test
    public void bookedMemberCourseOffersMembershipToANonMemberOnly() throws Exception {
        AppHost.login();
        DialogCourseBookingFragment memberCourse = DialogCourseBookingFragment.getInstance(true);
        FragmentController.showDialogFragment(screen.getSupportFragmentManager(), memberCourse);
        Screens.idle();
        View window = memberCourse.getDialog().getWindow().getDecorView();
        assertTrue(window.findViewById(R.id.tv_dialog_booking_look).isShown());
        window.findViewById(R.id.tv_dialog_booking).performClick();
        Intent page = started();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());

        DialogCourseBookingFragment freeCourse = DialogCourseBookingFragment.getInstance(false);
        FragmentController.showDialogFragment(screen.getSupportFragmentManager(), freeCourse);
        Screens.idle();
        window = freeCourse.getDialog().getWindow().getDecorView();
        assertFalse(window.findViewById(R.id.tv_dialog_booking_look).isShown());
        assertTrue(shows(window, screen.getString(R.string.dialog_booking_succeed_des_member)));
        window.findViewById(R.id.tv_dialog_booking).performClick();
        Screens.idle();
        assertEquals(null, started());
        assertFalse(freeCourse.getDialog() != null && freeCourse.getDialog().isShowing());
    }
}
