package com.zenrelin.ahaschool.course;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.*;
import org.junit.Test;
public class DebugTest extends CourseScreenTest {
    @Test public void detail() throws Exception {
        CommonPageExchange.goCourseDetailPage(host(), "101");
        CourseDetailActivity a = openStarted(CourseDetailActivity.class);
        android.widget.TextView t = a.findViewById(R.id.tv_course_title);
        System.out.println("DBG title=" + t.getText());
        for (android.view.View v = t; v != null && v.getParent() instanceof android.view.View; v = (android.view.View) v.getParent()) System.out.println("DBG " + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " h=" + v.getHeight());
    }
}
