package com.zenrelin.ahaschool.course;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.AttendClassActivity;
import com.zenrelin.ahaschool.view.activity.NewCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.fragment.DialogCourseUpdateRemindOpenedFragment;
import com.zenrelin.ahaschool.view.fragment.DialogOpenCourseUpdateRemindFragment;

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
        assertTrue(shown, shown.contains("Ocean friends") && shown.contains("Blue whales"));
        ExpandableListView outline = activity.findViewById(R.id.expandable_list_view);
        View lesson = outline.getChildAt(1);
        outline.performItemClick(lesson, 1, outline.getItemIdAtPosition(1));
        openStarted(NewCourseVideoPlayActivity.class);
    }

    @Test
    public void anOfflineLessonOffersTheUpdateReminder() throws Exception {
        login();
        CommonPageExchange.goAttendClassPage(host(), "201");
        AttendClassActivity activity = openStarted(AttendClassActivity.class);
        ExpandableListView outline = activity.findViewById(R.id.expandable_list_view);
        outline.performItemClick(outline.getChildAt(3), 3, outline.getItemIdAtPosition(3));
        waitFor(() -> dialog(activity, DialogOpenCourseUpdateRemindFragment.class) != null);
        dialog(activity, DialogOpenCourseUpdateRemindFragment.class).getDialog().findViewById(R.id.tv_course_update_remind).performClick();
        waitFor(() -> dialog(activity, DialogCourseUpdateRemindOpenedFragment.class) != null);
        assertTrue(requested("v3/appbff/course/renewal/create"));
        assertTrue(dialog(activity, DialogCourseUpdateRemindOpenedFragment.class) != null);
    }
}
