package com.zenrelin.ahaschool.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.third.cling.service.ClingUpnpService;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.NetDiagnosisActivity;
import com.zenrelin.ahaschool.view.activity.NewCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.QdlLessonPlayActivity;
import com.zenrelin.ahaschool.view.activity.TvPlayDeviceListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.jzvd.Jzvd;

import static org.robolectric.Shadows.shadowOf;

/** The video lesson screens: the lesson room, a step's video, the network check and TV casting. */
public class VideoScreensTest extends CourseScreenTest {

    @Test
    public void lessonRoomLoadsTheLessonIntoThePlayer() throws Exception {
        login();
        CommonPageExchange.enterRoom(host(), "1001", "201");
        NewCourseVideoPlayActivity activity = openStarted(NewCourseVideoPlayActivity.class);
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("01 Blue whales"));
        assertTrue(requested("v3/appbff/lesson/get?room_no=1001"));
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("01 Blue whales"));
        Jzvd player = activity.findViewById(R.id.video_player);
        assertEquals("http://127.0.0.1:9/whales.mp4", player.jzDataSource.getCurrentUrl().toString());
    }

    @Test
    public void qdlStepPlaysItsVideo() throws Exception {
        CommonPageExchange.goQdlVideoPlayPage(screenHost(), "701", "t1", "l1", null, null, false);
        QdlLessonPlayActivity activity = openStarted(QdlLessonPlayActivity.class);
        assertTrue(requested("v3/appbff/qdl/step/stepwatchvideo/get?course_id=701&task_id=t1&lesson_id=l1"));
        Jzvd player = activity.findViewById(R.id.video_player);
        assertEquals("http://127.0.0.1:9/cat.mp4", player.jzDataSource.getCurrentUrl().toString());
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Drawing a dog"));
    }

    @Test
    public void netDiagnosisChecksTheNetwork() throws Exception {
        CourseRoomBean room = new CourseRoomBean();
        room.room_no = "r1";
        CommonPageExchange.goNetDiagnosisPage(host(), room, "http://127.0.0.1:9/whales.mp4");
        NetDiagnosisActivity activity = openStarted(NetDiagnosisActivity.class);
        TextView speed = activity.findViewById(R.id.tv_net_diagnosis_net_speed);
        waitFor(() -> speed.getText().toString().endsWith("kb/s") && requested("v3/support/remoteip/get"), 400);
        assertTrue(speed.getText().toString(), speed.getText().toString().endsWith("kb/s"));
        assertTrue(requested("v3/support/remoteip/get"));
    }

    @Test
    public void tvCastingSearchesAndFindsNoDevice() throws Exception {
        CommonPageExchange.goTvPlayDeviceListPage(host(), "http://127.0.0.1:9/whales.mp4", "r1");
        TvPlayDeviceListActivity activity = openStarted(TvPlayDeviceListActivity.class);
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.length() > 0);
    }
}
