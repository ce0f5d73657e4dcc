package com.zenrelin.ahaschool.schoolbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;
import com.zenrelin.ahaschool.db.LessonDownloadDataManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.LessonVideoDownloader;
import com.zenrelin.ahaschool.view.activity.CourseDownloadActivity;
import com.zenrelin.ahaschool.view.activity.DownloadCourseListActivity;
import com.zenrelin.ahaschool.view.activity.DownloadLessonListActivity;
import com.zenrelin.ahaschool.view.activity.SchoolbagDownloadedLessonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import backend.BackendServer;

/**
 * A lesson chosen on the course download screen and downloaded through okdownload from the stand-in's URL, its state kept in the app's db, listed while
 * downloading, and once finished by the school bag's download tab, its course's lessons and the download manager.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonDownloadTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The data set first gets a placeholder "{}" answer for the lesson detail path, which is
        // overwritten just below.
        File data = Screens.dataWith("schoolbag", "v3/appbff/batch/lesson/detail/all", "{}");
        // The server starts before the real answer is written because that answer needs
        // backend.url() for its download address.
        backend = AppHost.start(data);
        // the lessons the course download screen asks for, their file on the stand-in
        Files.write(new File(data, "v3/appbff/batch/lesson/detail/all.json").toPath(), ("{\"code\":0,\"message\":\"\",\"data\":[{\"room_no\":\"r1\","
                + "\"title\":\"Red and Blue\",\"download_standard_mp4_url\":\"" + backend.url() + "media/lesson1\","
                + "\"video_group\":{\"id\":\"c1\",\"group_title\":\"Little Painters\"}}]}").getBytes(StandardCharsets.UTF_8));
        // Logged in before the membership is saved, so the membership belongs to a signed-in user.
        Screens.login();
        // a member whose membership downloads lessons, kept as the app keeps the personal info's
        UserInfoManager.getInstance().saveUserMembershipInfo(JSON.parseObject("{\"member_status\":1,\"download_privilege\":1}", MembershipInfoBean.class));
        // a normal permission of the manifest, which Android grants at install
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        // the device is on wifi, where the app downloads lessons
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Arguments: detailed state CONNECTED, type wifi, subtype 0, available true and state
        // CONNECTED.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    /** Selects the lesson on the course download screen and taps Download, as the user does. */
    private void download() throws Exception {
        // "c1" matches the video_group id in the lesson detail answer, so the page lists that
        // course's lesson.
        CourseDownloadActivity course = Screens.open(host -> CommonPageExchange.goCourseDownloadPage(host, "c1"));
        assertTrue(Screens.waitFor(() -> Screens.shows(course, "Red and Blue")));
        ExpandableListView lessons = course.findViewById(R.id.expandable_list_view);
        // Flat position 0 is the row before the lesson; position 1, with the course's group open,
        // is the lesson "Red and Blue".
        View row = lessons.getChildAt(1);
        lessons.performItemClick(row, 1, lessons.getItemIdAtPosition(1));
        // Download is tapped only after the lesson is selected; the request it causes is checked
        // by the wait below.
        course.findViewById(R.id.tv_course_download_download).performClick();
        // the lessons' addresses are asked for on a worker: the request reaches the stand-in a little later
        assertTrue(Screens.waitFor(() -> requested("/v3/appbff/batch/lesson/detail/all")));
    }

    /** The row's picture is seen at its 16:9 size, its words (the text and the views named) seen beside it. */
    private static boolean rowSeen(Activity screen, String text, int... words) {
        // Both views are the first match on the screen, so with several rows only the first row's
        // picture is checked.
        View picture = screen.findViewById(R.id.iv_download_list_pic), name = Screens.find(screen.getWindow().getDecorView(), text);
        // width > height stands for the 16:9 check, so 160×90 passes and 90×90 fails. left ≥ right
        // puts the text wholly to the right of the picture.
        return AppHost.seen(picture) && picture.getWidth() > picture.getHeight() && name != null && AppHost.seen(name)
                && AppHost.place(name).left >= AppHost.place(picture).right && Arrays.stream(words).allMatch(id -> AppHost.seen(screen.findViewById(id)));
    }

    private boolean requested(String path) {
        // The whole path must match, leading slash included, so a longer path with the same start
        // does not count.
        return backend.requests().stream().anyMatch(r -> r.getPath().equals(path));
    }

    /** The downloading list's Edit: Select all / Delete seen and Start all locked, Cancel leaves; Delete does nothing until a finger checks the row, then removes the unfinished download. */
    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void downloadingListEditDeletesTheUnfinishedDownload() throws Exception {
        download();
        // The db row is null until the downloader writes it, so the null check comes before the
        // status is read. "7" is the same status the other test waits for before opening the
        // downloading list.
        assertTrue(Screens.waitFor(() -> LessonDownloadDataManager.getLessonByLessonId("r1") != null && "7".equals(LessonDownloadDataManager.getLessonByLessonId("r1").downloadStatus)));
        Activity downloading = Screens.open(CommonPageExchange::goDownloadingLessonListPage);
        assertTrue(Screens.waitFor(() -> Screens.shows(downloading, "Red and Blue")));
        // The decor view is searched for texts; the bar is the Select all / Delete bar that Edit
        // shows.
        View screen = downloading.getWindow().getDecorView(), bar = downloading.findViewById(R.id.ll_download_bottom_button_container);
        // The Start all container's isEnabled shows whether edit mode has locked it.
        View startAll = downloading.findViewById(R.id.cl_downloading_list_button_container);
        AppHost.touch(Screens.find(screen, downloading.getString(R.string.edit)));
        assertTrue(AppHost.seen(bar) && AppHost.seen(downloading.findViewById(R.id.tv_download_bottom_all_select)) && !startAll.isEnabled());
        // a row checked before Cancel is not checked when Edit comes again
        AppHost.touch(Screens.find(screen, "Red and Blue"));
        AppHost.touch(Screens.find(screen, downloading.getString(R.string.cancel)));
        assertTrue(!AppHost.seen(bar) && startAll.isEnabled());
        AppHost.touch(Screens.find(screen, downloading.getString(R.string.edit)));
        // with nothing checked Delete is locked: a finger on it shows no "Deleting..." over the list
        AppHost.touch(downloading.findViewById(R.id.tv_download_bottom_delete));
        // getLatestDialog is null when no dialog has ever been shown, so null also passes.
        android.app.Dialog deleting = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(deleting == null || !deleting.isShowing());
        AppHost.touch(Screens.find(screen, "Red and Blue"));
        // The first check box on the screen is the only row's, since the list holds one lesson.
        android.widget.CheckBox check = downloading.findViewById(R.id.ck_download_list);
        assertTrue(AppHost.seen(check) && check.isChecked());
        AppHost.touch(downloading.findViewById(R.id.tv_download_bottom_delete));
        // Deleting finishes later than the touch, so the db row and the shown text are polled
        // together until both are gone.
        assertTrue(Screens.waitFor(() -> LessonDownloadDataManager.getLessonByLessonId("r1") == null && !Screens.shows(downloading, "Red and Blue")));
    }

    /** The downloader and okdownload are process-wide (AppHost resets them between tests), so one test holds the whole flow. */
    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void lessonDownloadIsKeptInTheDbListedAndAfterItEndsDeletedInTheManager() throws Exception {
        download();
        // The download reaches the server as a GET on the path that the answer's download address
        // ends with.
        assertTrue(Screens.waitFor(() -> backend.requests().stream().anyMatch(r -> r.getMethod().equals("GET") && r.getPath().equals("/media/lesson1"))));
        // Read once here; its fileDirectory and fileName are used later to find the downloaded
        // file.
        LessonDownloadBean lesson = LessonDownloadDataManager.getLessonByLessonId("r1");
        assertEquals("c1", lesson.courseId);
        // The request path is "/media/lesson1", so backend.url() must end with a slash for this
        // string to match the address written in setUp.
        assertEquals(backend.url() + "media/lesson1", lesson.videoUrl);
        // the phone's storage is still full (okdownload finds no free space): the download fails, and the lesson waits in the downloading list
        assertTrue(Screens.waitFor(() -> "7".equals(LessonDownloadDataManager.getLessonByLessonId("r1").downloadStatus)));
        Activity downloading = Screens.open(CommonPageExchange::goDownloadingLessonListPage);
        assertTrue(Screens.waitFor(() -> Screens.shows(downloading, "Red and Blue")));
        // outside edit mode no screen shows the Select all / Delete bar
        assertFalse(AppHost.seen(downloading.findViewById(R.id.ll_download_bottom_button_container)));
        // the course list's downloading row: its status button (Start all) starts the downloads again
        DownloadCourseListActivity list = Screens.open(CommonPageExchange::goDownloadCourseListPage);
        // The course list fills in later, so the wait is for the status container to exist before
        // it is read.
        assertTrue(Screens.waitFor(() -> list.findViewById(R.id.fl_download_course_list_status_container) != null));
        View status = list.findViewById(R.id.fl_download_course_list_status_container);
        assertTrue(AppHost.seen(status));
        assertFalse(AppHost.seen(list.findViewById(R.id.ll_download_bottom_button_container)));
        // the row shows the lesson it downloads, its sizes and its status words
        assertTrue(rowSeen(list, "Red and Blue", R.id.tv_download_list_file_size, R.id.tv_download_course_list_speed));
        // Taken before the touch: if two GETs were seen, the wait below needs a third, which
        // proves the tap restarted the download.
        long asked = backend.requests().stream().filter(r -> r.getPath().equals("/media/lesson1")).count();
        AppHost.touch(status);
        assertTrue(Screens.waitFor(() -> backend.requests().stream().filter(r -> r.getPath().equals("/media/lesson1")).count() > asked));
        // After the restart the lesson comes back to the same "7" status.
        assertTrue(Screens.waitFor(() -> "7".equals(LessonDownloadDataManager.getLessonByLessonId("r1").downloadStatus)));
        // the row's status words say so too, seen with its course, sizes and picture (the row's lesson is what a finger handles: one it still shows running is stopped)
        assertTrue(Screens.waitFor(() -> Screens.shows(downloading, downloading.getString(R.string.download_error_text_space))));
        assertTrue(rowSeen(downloading, "Red and Blue", R.id.tv_download_list_name, R.id.tv_download_list_file_size, R.id.tv_downloading_list_status));
        // the list's header: its icon and words (Start all) side by side; a finger on it starts the downloads again, the words say Pause all until they fail
        View icon = downloading.findViewById(R.id.iv_downloading_list_button);
        TextView words = downloading.findViewById(R.id.tv_downloading_list_button);
        // The words are polled until they say Start all, so the watcher added next starts from
        // that state.
        assertTrue(Screens.waitFor(() -> "Start all".contentEquals(words.getText())));
        // Rect.intersects false means the icon and the words do not overlap.
        assertTrue(AppHost.seen(icon) && AppHost.seen(words) && !android.graphics.Rect.intersects(AppHost.place(icon), AppHost.place(words)));
        java.util.List<String> said = new java.util.ArrayList<>();
        words.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence text, int start, int count, int after) { }
            // Every text the button takes is recorded, because Pause all may show only briefly
            // between the restart and the failure.
            public void onTextChanged(CharSequence text, int start, int before, int count) { said.add(text.toString()); }
            public void afterTextChanged(android.text.Editable text) { }
        });
        // Same counting as before the status tap: one more GET than before proves this touch
        // restarted the download.
        long before = backend.requests().stream().filter(r -> r.getPath().equals("/media/lesson1")).count();
        AppHost.touch(words);
        assertTrue(Screens.waitFor(() -> backend.requests().stream().filter(r -> r.getPath().equals("/media/lesson1")).count() > before));
        assertTrue(Screens.waitFor(() -> said.contains("Pause all") && "Start all".contentEquals(words.getText())));

        // with room made (about 200 MB free) a tap on the lesson downloads it to the end
        ShadowStatFs.registerStats(LessonVideoDownloader.getInstance().getDirectory(), 100_000, 50_000, 50_000);
        AppHost.touch(Screens.find(downloading.getWindow().getDecorView(), "Red and Blue"));
        // The course's db row appears once the lesson has finished, so its presence marks the end
        // of the download.
        assertTrue(Screens.waitFor(() -> LessonDownloadDataManager.getCourseByCourseId("c1") != null));
        // Built from the lesson's stored directory and name; it is checked again after the delete.
        File file = new File(lesson.fileDirectory, lesson.fileName);
        assertTrue(file.isFile());

        Activity bag = Screens.open(CommonPageExchange::goSchoolBagActivity);
        // The download tab is clicked directly, since the bag opens on another tab.
        bag.findViewById(R.id.tv_schoolbag_tab_download).performClick();
        assertTrue(Screens.waitFor(() -> Screens.shows(bag, "Little Painters")));
        Screens.click(bag, "Little Painters");
        // The generic return takes the activity's type from the variable it is assigned to.
        SchoolbagDownloadedLessonActivity lessons = Screens.started(bag);
        assertTrue(Screens.waitFor(() -> Screens.shows(lessons, "Red and Blue")));
        // the course's title is seen in the bar, the lessons lie below the storage line under it
        TextView title = lessons.findViewById(R.id.tv_title_bar_text);
        assertTrue(AppHost.seen(title) && "Little Painters".contentEquals(title.getText()));
        View first = ((ViewGroup) lessons.findViewById(R.id.recycler_view)).getChildAt(0);
        // The first row's top must lie at or below the storage text's bottom.
        assertTrue(AppHost.seen(first) && AppHost.place(first).top >= AppHost.place(lessons.findViewById(R.id.tv_schoolbag_download_storage)).bottom);
        // the storage gauge is a bar that shows the used part, not a spinner
        android.widget.ProgressBar storage = lessons.findViewById(R.id.progress_bar);
        assertTrue(AppHost.seen(storage) && !storage.isIndeterminate());

        lessons.findViewById(R.id.tv_schoolbag_download_manage).performClick();
        DownloadCourseListActivity courses = Screens.started(lessons);
        assertTrue(Screens.waitFor(() -> Screens.shows(courses, "Little Painters")));
        // the downloaded course's row shows its lesson count and size; a finger on it opens its lessons
        assertTrue(rowSeen(courses, "Little Painters", R.id.tv_download_course_list_lesson_num, R.id.tv_download_list_file_size));
        AppHost.touch(Screens.find(courses.getWindow().getDecorView(), "Little Painters"));
        DownloadLessonListActivity manager = Screens.started(courses);
        assertTrue(Screens.waitFor(() -> Screens.shows(manager, "Red and Blue")));
        // the downloaded lesson's row shows its size
        assertTrue(rowSeen(manager, "Red and Blue", R.id.tv_download_list_file_size));
        // the header's "more" entry is seen with its words; a finger on it opens the course's download page
        View more = manager.findViewById(R.id.tv_download_course_detail_list_more);
        // "Download more" is matched as literal English rather than looked up in resources.
        assertTrue(AppHost.seen(more) && AppHost.seen(manager.findViewById(R.id.iv_download_course_detail_list_more_icon)) && Screens.shows(manager, "Download more"));
        AppHost.touch(more);
        CourseDownloadActivity page = Screens.started(manager);
        assertTrue(Screens.waitFor(() -> Screens.shows(page, "Red and Blue")));
        // Edit shows the Select all / Delete bar, Cancel hides it again
        View bar = manager.findViewById(R.id.ll_download_bottom_button_container);
        assertFalse(AppHost.seen(bar));
        // Edit and Cancel are found by their resource strings on the manager's screen.
        AppHost.touch(Screens.find(manager.getWindow().getDecorView(), manager.getString(R.string.edit)));
        assertTrue(AppHost.seen(bar));
        AppHost.touch(Screens.find(manager.getWindow().getDecorView(), manager.getString(R.string.cancel)));
        assertFalse(AppHost.seen(bar));

        // in edit mode each row's check box is seen at its start; a finger on it selects the lesson
        Screens.click(manager, manager.getString(R.string.edit));
        View check = manager.findViewById(R.id.ck_download_list);
        // The check box's right edge is at or left of the picture's left edge, so it stands at the
        // row's start.
        assertTrue(AppHost.seen(check) && AppHost.place(check).right <= AppHost.place(manager.findViewById(R.id.iv_download_list_pic)).left);
        AppHost.touch(check);
        // The delete button's text is formatted with the count of selected lessons, here 1.
        assertTrue(Screens.shows(manager, manager.getString(R.string.download_list_bottom_delete_num_btn, 1)));
        manager.findViewById(R.id.tv_download_bottom_delete).performClick();
        assertTrue(Screens.waitFor(() -> LessonDownloadDataManager.getLessonByLessonId("r1") == null));
        // The course had only this lesson, so deleting it also removes the course's db row.
        assertTrue(Screens.waitFor(() -> LessonDownloadDataManager.getCourseByCourseId("c1") == null));
        // The file on disk is removed along with the db rows.
        assertFalse(file.exists());
        assertTrue(Screens.waitFor(() -> !Screens.shows(manager, "Red and Blue")));
        // back on the course's lessons, a finger on the bar's back ends the screen
        AppHost.touch(lessons.findViewById(R.id.iv_title_bar_back));
        // isFinishing shows that the back button ended the lessons screen.
        assertTrue(lessons.isFinishing());
    }
}
