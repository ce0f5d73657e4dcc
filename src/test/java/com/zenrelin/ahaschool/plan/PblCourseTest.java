/*
 * Opens the PBL course page in landscape and checks several things: the first category's courses
 * and their request; that one version hides the version switcher; that touching a course launches
 * it with its id; and that paging to the second tab loads category 4.
 */
package com.zenrelin.ahaschool.plan;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.PblCourseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PblCourseTest extends PlanScreenTest {

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void pblTabsListEachCategorysCoursesAndOpenOne() throws Exception {
        CommonPageExchange.goPblCoursePage(host());
        PblCourseActivity pbl = openStarted(PblCourseActivity.class);
        assertTrue(texts(pbl), texts(pbl).contains("Science"));
        assertTrue(requested("course/pbl/all?category_id=1"));
        // one version: its switcher is hidden, not lying over the list, and a finger on a row opens it
        assertFalse(AppHost.seen(pbl.findViewById(R.id.tv_pbl_course_version_change)));
        AppHost.touch(withText(pbl.getWindow().getDecorView(), "Build a Bridge"));
        // getNextStartedActivity returns the course launch, and its extras must hold the course id
        // pc1.
        Intent course = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(course), course != null && course.getExtras().toString().contains("pc1"));
        ((ViewPager) pbl.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Turning the pager to page 1 loads that tab's category, 4, asynchronously, so the test
        // polls for the request before asserting its full path.
        waitFor(() -> requested("category_id=4"));
        assertTrue(texts(pbl), requested("course/pbl/all?category_id=4"));
    }
}
