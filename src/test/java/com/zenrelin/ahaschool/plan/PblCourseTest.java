package com.zenrelin.ahaschool.plan;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.AttendClassActivity;
import com.zenrelin.ahaschool.view.activity.PblCourseActivity;
import com.zenrelin.ahaschool.view.fragment.DialogAttendClassPblListFragment;
import com.zenrelin.ahaschool.view.web.EvaluationWebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import static org.junit.Assert.assertFalse;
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

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void aClassPagesPblWorkRowHoldsItsTitleAndAFingerOnItPlaysTheWork() throws Exception {
        File data = Screens.dataWith("course", "v3/appbff/course/v3/get", "{\"code\":0,\"message\":\"\",\"data\":{\"id\":\"201\",\"group_title\":\"Kites\",\"pbl_work\":true,\"user_group\":{\"group_permission\":\"1\"}}}");
        AppHost.answer(data, "v3/appbff/course/pblwork/get", "{\"code\":0,\"message\":\"\",\"data\":[{\"lesson_id\":\"l1\",\"outline_title\":\"Make a Kite\"}]}");
        backend = AppHost.restart(backend, data);
        loggedIn();
        CommonPageExchange.goAttendClassPage(host(), "201");
        AttendClassActivity page = openStarted(AttendClassActivity.class);
        click(page.getWindow().getDecorView(), R.id.iv_attend_class_pbl);
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("DialogAttendClassPblListFragment") != null);
        DialogAttendClassPblListFragment list = shown(page, DialogAttendClassPblListFragment.class);
        RecyclerView works = root(list).findViewById(R.id.recycler_view);
        View row = works.getChildAt(0).findViewById(R.id.cl_attend_class_pbl_container);
        View title = withText(row, "Make a Kite");
        assertTrue(AppHost.seen(row) && title != null && AppHost.place(row).contains(AppHost.place(title)));
        AppHost.touch(row);
        started(EvaluationWebActivity.class);
        assertFalse(list.isAdded());
    }
}
