package com.zenrelin.ahaschool.plan;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.PblCourseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PblCourseTest extends PlanScreenTest {

    @Test
    public void pblTabsListEachCategorysCoursesAndOpenOne() throws Exception {
        CommonPageExchange.goPblCoursePage(host());
        PblCourseActivity pbl = openStarted(PblCourseActivity.class);
        assertTrue(texts(pbl), texts(pbl).contains("Science"));
        assertTrue(requested("course/pbl/all?category_id=1"));
        tapItem(pbl.getWindow().getDecorView(), "Build a Bridge");
        Intent course = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(course), course != null && course.getExtras().toString().contains("pc1"));
        ((ViewPager) pbl.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitFor(() -> requested("category_id=4"));
        assertTrue(texts(pbl), requested("course/pbl/all?category_id=4"));
    }
}
