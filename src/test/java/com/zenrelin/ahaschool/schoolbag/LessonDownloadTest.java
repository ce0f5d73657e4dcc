package com.zenrelin.ahaschool.schoolbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomVideoGroupBean;
import com.zenrelin.ahaschool.db.LessonDownloadDataManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.LessonVideoDownloader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.Collections;

import backend.BackendServer;

/** A lesson downloaded through okdownload from the stand-in's URL, its state kept in the app's db and listed while downloading. */
@RunWith(RobolectricTestRunner.class)
public class LessonDownloadTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start(new File(getClass().getResource("/backend/schoolbag").toURI()));
        Screens.login();
        // a normal permission of the manifest, which Android grants at install
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        // the device is on wifi, where the app downloads lessons
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    @Test
    public void lessonDownloadIsKeptInTheDbAndListed() throws Exception {
        CourseRoomBean room = new CourseRoomBean();
        room.room_no = "r1";
        room.title = "Red and Blue";
        room.download_standard_mp4_url = backend.url() + "media/lesson1";
        room.video_group = new CourseRoomVideoGroupBean();
        room.video_group.id = "c1";
        room.video_group.group_title = "Little Painters";
        LessonVideoDownloader.getInstance().download(Collections.singletonList(room), 2);

        assertTrue(Screens.waitFor(() -> backend.requests().stream().anyMatch(r -> r.getMethod().equals("GET") && r.getPath().equals("/media/lesson1"))));
        LessonDownloadBean lesson = LessonDownloadDataManager.getLessonByLessonId("r1");
        assertEquals("c1", lesson.courseId);
        assertEquals(backend.url() + "media/lesson1", lesson.videoUrl);
        Activity activity = Screens.open(CommonPageExchange::goDownloadingLessonListPage);
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Red and Blue")));
    }
}
