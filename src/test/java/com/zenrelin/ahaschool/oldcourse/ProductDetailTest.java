/*
 * Checks the older product detail page on the product data folder: what it requests and shows for
 * a course on sale, how sharing works, and how it handles a course whose detail answer is an
 * error. openCourse signs in and opens CourseDetailActivity2 with the video group id. The detail
 * answer supplies the product id for the purchase status request, and a failed detail leaves that
 * request unsent and the buy bar hidden. The page is scrolled by setting the app bar's offset or
 * collapsing the bar, which shows the toolbar actions and tabs the tests need.
 */
package com.zenrelin.ahaschool.oldcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity2;
import com.zenrelin.ahaschool.view.fragment.DialogShareFragment2;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The older product detail page, started by its Intent with the course in its arguments. */
public class ProductDetailTest extends OldCourseScreenTest {

    @Override
    protected String data() {
        // Every test here opens a course from this folder, including the course whose detail
        // answer is an error.
        return "/backend/oldcourse/product";
    }

    /** Opens the course's page for a signed-in user (its web tabs ask a visitor to sign in first). */
    private static CourseDetailActivity2 openCourse(String videoGroupId) throws InterruptedException {
        // Signing in before open means the page's first requests already go out as a signed-in
        // user.
        AppHost.login();
        Bundle arguments = new Bundle();
        arguments.putString(CourseDetailActivity2.ARG_VIDEO_GROUP_ID, videoGroupId);
        return open(CourseDetailActivity2.class, arguments);
    }

    @Test
    public void showsTheProductOnceItsPurchaseStatusIsKnown() throws Exception {
        CourseDetailActivity2 activity = openCourse("201");
        assertTrue(requested("v3/appbff/product/detail/get?course_id=201"));
        // the detail names the product whose purchase status is asked next
        assertTrue(requested("v3/orderbff/purchase/status/get?product_id=p201"));
        assertEquals("Ocean animals", activity.getToolBar().getTitle().toString());
        // scrolled past the banner, the page shows the product
        AppBarLayout appBar = activity.findViewById(R.id.app_bar_layout);
        ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior())
                .setTopAndBottomOffset(-activity.findViewById(R.id.view_course_detail_banner_container).getHeight());
        // The app bar's behavior is moved up by exactly the banner's height, and idling then runs
        // the resulting layout.
        shadowOf(Looper.getMainLooper()).idle();
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Ocean animals for curious kids") && shown.contains("Five lessons about the sea")
                && shown.contains("¥99") && shown.contains("12 people bought"));
        // a single course: scrolled up, its outline tab lists the lessons
        appBar.setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Outline is only a shown view once the bar is collapsed, and withText needs it shown.
        tap(withText(activity.getWindow().getDecorView(), "Outline"));
        // the pager slides from the introduction it opens on
        AppHost.frames(activity.getWindow().getDecorView(), 1000);
        shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("1. Blue whales") && shown.contains("2. Sea turtles"));
        // the two latest buyers
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.view_course_detail_apply_container)
                .findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // on sale: the bar offers to buy it
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_buy_bottom_button_root_container).getVisibility());
        // For a single course the bar shows its single-buy container.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_buy_bottom_button_single_buy_container).getVisibility());
    }

    @Test
    public void shareAsksForThePosterThenOffersWechat() throws Exception {
        CourseDetailActivity2 activity = openCourse("201");
        // scrolled up, the toolbar shows its share button
        ((AppBarLayout) activity.findViewById(R.id.app_bar_layout)).setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idle();
        // tap climbs from the share menu view to whichever ancestor holds the click listener.
        tap(activity.getToolBar().findViewById(R.id.tool_bar_menu_share));
        waitFor(() -> dialog(activity, DialogShareFragment2.class) != null);
        // readUtf8 empties the request body's buffer, so a second read of this same request would
        // see no text.
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().contains("v3/distributionserver/studentshipstat/create")
                && r.getBody().readUtf8().contains("p201")));
        View share = dialog(activity, DialogShareFragment2.class).getDialog().getWindow().getDecorView();
        tap(withText(share, "WeChat"));
        // Tapping the share target only produces the not-installed toast, because its app is
        // absent in the test environment.
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anErrorAnswerShowsItsMessageAndNoBuyBar() throws Exception {
        // In this data folder, the detail answer for course 202 is an error.
        CourseDetailActivity2 activity = openCourse("202");
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("This course is no longer on sale"));
        // The purchase status request needs a product id from a successful detail, so it is never
        // made.
        assertFalse(requested("v3/orderbff/purchase/status/get"));
        // The error leaves the whole buy bar hidden, not just its buy button.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_buy_bottom_button_root_container).getVisibility());
    }
}
