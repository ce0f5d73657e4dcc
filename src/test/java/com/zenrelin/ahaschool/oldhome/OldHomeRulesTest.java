/*
 * Checks the older home's tabs away from the normal path: a failed backend answer, a visitor, a
 * device without WeChat, and a member course booked by a non-member. Each test changes the stored
 * answers in the base class's folder, or the login state, before attaching a tab. It then reads
 * the tab's views, toasts and started intents.
 */
package com.zenrelin.ahaschool.oldhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.view.fragment.DialogCourseBookingFragment;
import com.zenrelin.ahaschool.view.fragment.HomeCampusesFeaturedCourseFragment;
import com.zenrelin.ahaschool.view.fragment.HomePersonalFragment;
import com.zenrelin.ahaschool.view.fragment.HomeStudyFragment;
import com.zenrelin.ahaschool.view.web.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** The rules the older home's screens rest on: an error answer, a visitor, WeChat missing, a member course. */
public class OldHomeRulesTest extends OldHomeTestBase {

    @Test
    public void featuredTabShowsTheErrorOfAFailedAnswerWhenNothingIsShownYet() throws Exception {
        // Replaces the home aggregation answer with code 500 and a message. The tab must show that
        // message and none of the default courses, such as Piano Basics.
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
        // A visitor's tab hides the recent-study container and never sends the course aggregation
        // request.
        assertFalse(tab.getView().findViewById(R.id.view_home_study_recent_study_container).isShown());
        assertFalse(sent("/v3/appbff/learnpage/course/aggregation/get"));

        // the way into a plan asks a visitor to log in first
        Screens.click(screen, screen.getString(R.string.study_plan_empty_btn));
        assertEquals(screen.getString(R.string.login_first), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void studyReportNeedsWeChatOnTheDevice() throws Exception {
        // The user is logged in but AppHost.installWeChat is not called, so the tap must only
        // toast wechat_uninstalled_tips and start nothing.
        AppHost.login();
        attach(HomePersonalFragment.getInstance());
        Screens.click(screen, screen.getString(R.string.wx_study_report_title));
        assertEquals(screen.getString(R.string.wechat_uninstalled_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(null, started());
    }

    @Test
    public void bookedMemberCourseOffersMembershipToANonMemberOnly() throws Exception {
        AppHost.login();
        // the featured tab's first booking a member course, its second a free one
        Path featured = folder.getRoot().toPath().resolve("v3/appbff/home/aggregation/get.json");
        // Inserts "category":1 right after booking b1's id in the stored answer, which keeps the
        // JSON valid and makes row 0 a member course.
        Files.write(featured, new String(Files.readAllBytes(featured), StandardCharsets.UTF_8)
                .replace("\"id\":\"b1\"", "\"id\":\"b1\",\"category\":1").getBytes(StandardCharsets.UTF_8));
        HomeCampusesFeaturedCourseFragment tab = attach(HomeCampusesFeaturedCourseFragment.getInstance());
        assertTrue(Screens.waitFor(() -> seen(tab.getView(), "Piano Basics", "Chess Openings")));

        DialogFragment memberCourse = book(tab, 0);
        View window = memberCourse.getDialog().getWindow().getDecorView();
        // For the member course the look view shows, and the booking button opens WebActivity. The
        // main looper is then drained before the second row is tapped.
        assertTrue(window.findViewById(R.id.tv_dialog_booking_look).isShown());
        window.findViewById(R.id.tv_dialog_booking).performClick();
        Intent page = started();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        Screens.idle();

        DialogFragment freeCourse = book(tab, 1);
        window = freeCourse.getDialog().getWindow().getDecorView();
        // The free course hides the look view and shows the member description. Its button closes
        // the dialog without starting anything.
        assertFalse(window.findViewById(R.id.tv_dialog_booking_look).isShown());
        assertTrue(shows(window, screen.getString(R.string.dialog_booking_succeed_des_member)));
        window.findViewById(R.id.tv_dialog_booking).performClick();
        Screens.idle();
        assertEquals(null, started());
        assertFalse(freeCourse.getDialog() != null && freeCourse.getDialog().isShowing());
    }

    /** Taps the booking button of the tab's booking in that row; returns the dialog the booked course shows. */
    private DialogFragment book(HomeCampusesFeaturedCourseFragment tab, int row) throws InterruptedException {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // must already be bound on screen.
        RecyclerView bookings = tab.getView().findViewById(R.id.view_home_campuses_booking_container).findViewById(R.id.recycler_view);
        bookings.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cl_home_campuses_booking_booking_btn_container).performClick();
        // A one-slot array lets the lambda keep what it finds, since a lambda cannot assign a
        // local variable. waitFor repeats the lookup by simple class name until the dialog
        // appears.
        DialogFragment[] booked = {null};
        assertTrue(Screens.waitFor(() -> (booked[0] = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(DialogCourseBookingFragment.class.getSimpleName())) != null));
        return booked[0];
    }
}
