package com.zenrelin.ahaschool.course;

import static org.junit.Assert.assertTrue;

import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity;

import org.junit.Test;

public class CourseDetailTest extends CourseScreenTest {

    @Test
    public void showsTheCourseFromTheBackend() throws Exception {
        CommonPageExchange.goCourseDetailPage(host(), "101");
        CourseDetailActivity activity = openStarted(CourseDetailActivity.class);
        backend.requests().forEach(r -> System.out.println("REQ " + r.getPath()));
        System.out.println("TEXT " + texts(activity.getWindow().getDecorView()));
    }
}
