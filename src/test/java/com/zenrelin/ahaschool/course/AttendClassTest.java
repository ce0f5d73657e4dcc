package com.zenrelin.ahaschool.course;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.AttendClassActivity;
import com.zenrelin.ahaschool.view.activity.NewCourseVideoPlayActivity;

import org.junit.Test;

/** The bought course's class page: its outline, and a lesson tapped there opens the lesson room. */
public class AttendClassTest extends CourseScreenTest {

    @Test
    public void outlineListsTheLessonsAndOpensTheRoom() throws Exception {
        login();
        CommonPageExchange.goAttendClassPage(host(), "201");
        AttendClassActivity activity = openStarted(AttendClassActivity.class);
        assertTrue(requested("v3/appbff/course/v3/get?course_id=201"));
        String shown = texts(activity.getWindow().getDecorView());
        ExpandableListView dbg = activity.findViewById(R.id.expandable_list_view);
        System.out.println("DBG " + dbg + " " + (dbg == null ? "" : dbg.getExpandableListAdapter() + " h=" + dbg.getHeight() + " c=" + dbg.getChildCount() + " shown=" + dbg.isShown()));
        for (View v = dbg; v != null && v.getParent() instanceof View; v = (View) v.getParent()) System.out.println("DBG " + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " h=" + v.getHeight());
        assertTrue(shown, shown.contains("Ocean friends") && shown.contains("Blue whales"));
        ExpandableListView outline = activity.findViewById(R.id.expandable_list_view);
        View lesson = outline.getChildAt(1);
        outline.performItemClick(lesson, 1, outline.getItemIdAtPosition(1));
        openStarted(NewCourseVideoPlayActivity.class);
    }
}
