/*
 * Robolectric tests for the art interactive course screens: course detail, the resource update
 * dialog, lesson detail, and the picture crop, upload and upload-success pages, plus the course
 * web page. Each test opens a page through a CommonPageExchange call and then checks, through the
 * page built by openStarted, its text, its layout, the intents it starts and the requests the
 * backend records. Some tests first swap the backend for one given a specific JSON answer, and set
 * the free storage, so that both are in place before the page loads. Started activities are read
 * from the application's Robolectric shadow, so the order of starts within a test matters.
 */
package com.zenrelin.ahaschool.plan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.ArtInteractiveCourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.ArtInteractiveCourseLessonDetailActivity;
import com.zenrelin.ahaschool.view.activity.ArtInteractiveCoursePictureCropActivity;
import com.zenrelin.ahaschool.view.activity.ArtInteractiveCoursePictureUploadActivity;
import com.zenrelin.ahaschool.view.activity.ArtInteractiveCoursePictureUploadSuccessActivity;
import com.zenrelin.ahaschool.view.fragment.ArtInteractiveCourseLinkCompleteFragment;
import com.zenrelin.ahaschool.view.fragment.ArtInteractiveCourseLinkVideoGuideFragment;
import com.zenrelin.ahaschool.view.fragment.DialogArtInteractiveCourseLinkExitFragment;
import com.zenrelin.ahaschool.view.web.ArtInteractiveCourseWebActivity;
import com.zenrelin.ahaschool.view.fragment.DialogArtInteractiveCourseResourceUpdateFragment;
import com.zenrelin.ahaschool.view.fragment.DialogMaterialBagBuyAgainFragment;
import com.zenrelin.ahaschool.view.fragment.DialogMaterialBagGuideFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every test builds on PlanScreenTest's helpers (host, openStarted, shown, texts, waitFor,
 * requested) and its backend field, which some tests replace.
 */
public class ArtCourseTest extends PlanScreenTest {

    @Test
    public void courseDetailListsTheLessonsGuidesToTheMaterialBagAndOpensALesson() throws Exception {
        // Course ac1 is the one whose answer lists Draw a Tulip and brings up the material-bag
        // guide dialog.
        CommonPageExchange.goArtInteractiveCourseDetailPage(host(), "ac1");
        ArtInteractiveCourseDetailActivity course = openStarted(ArtInteractiveCourseDetailActivity.class);
        // The whole text dump is the failure message, so a failed check shows what the page
        // actually rendered.
        assertTrue(texts(course), texts(course).contains("Draw a Tulip"));
        // the material kit guide says what it is, and its button opens the kit's page
        DialogMaterialBagGuideFragment guide = shown(course, DialogMaterialBagGuideFragment.class);
        assertTrue(texts(root(guide)), texts(root(guide)).contains(course.getString(R.string.art_interactive_course_material_bag)));
        assertTrue(AppHost.onScreen(root(guide).findViewById(R.id.cl_audio_no_permission_btn)));
        touch(root(guide), R.id.cl_audio_no_permission_btn);
        // The guide button's start is read as the application's next started activity, so no other
        // start may come between the touch and this read.
        assertEquals("http://localhost/bag", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("argumentUrl"));
        // each week's tab shows its mark (selected or not) behind its words
        View week = withText(course.getWindow().getDecorView(), "Week 2");
        // The mark is a sibling of the tab's text, found through their shared parent; equal width
        // and height mean the mark fills the whole tab behind the words.
        View mark = ((View) week.getParent()).findViewById(R.id.image_view);
        assertTrue(AppHost.onScreen(week) && mark.getWidth() == week.getWidth() && mark.getHeight() == week.getHeight());
        // the title row with its back button above the weeks and the lessons
        View title = course.findViewById(R.id.ll_art_interactive_course_detail_title_container);
        assertTrue(AppHost.onScreen(title) && AppHost.onScreen(course.findViewById(R.id.iv_title_bar_back)));
        assertTrue(below(title, course.findViewById(R.id.fl_interactive_course_detail_week_tab_container))
                && below(course.findViewById(R.id.fl_interactive_course_detail_week_tab_container), course.findViewById(R.id.recycler_view)));
        tapItem(course.getWindow().getDecorView(), "Draw a Tulip");
        // The tapped row hands its lesson id to the lesson page under argLessonId.
        assertEquals("ls1", started(ArtInteractiveCourseLessonDetailActivity.class).getStringExtra("argLessonId"));
    }

    @Test
    public void aNewResourceVersionAsksForTheDownloadAndTheBagCanBeBoughtAgain() throws Exception {
        CommonPageExchange.goArtInteractiveCourseDetailPage(host(), "ac2");
        ArtInteractiveCourseDetailActivity course = openStarted(ArtInteractiveCourseDetailActivity.class);
        DialogArtInteractiveCourseResourceUpdateFragment update = shown(course, DialogArtInteractiveCourseResourceUpdateFragment.class);
        String dialog = texts(root(update));
        // The dialog is expected to name the new resource version, 3 for course ac2.
        assertTrue(dialog, dialog.contains("3"));
        // the dialog's download button starts the update; the link can't be reached, so the dialog
        // closes with a message
        tapItem(root(update), course.getString(R.string.art_interactive_course_lesson_download));
        // The dialog leaves asynchronously once the download fails; waitFor polls for that, and
        // the assertFalse after it checks the outcome.
        waitFor(() -> !update.isAdded());
        assertFalse(update.isAdded());
        assertNotNull(ShadowToast.getLatestToast());
        // The buy-again button sits on the detail page itself, so it is reachable once the update
        // dialog has gone.
        click(course.getWindow().getDecorView(), R.id.tv_ai_course_detail_material_bag_buy_again);
        shown(course, DialogMaterialBagBuyAgainFragment.class);
    }

    @Test
    public void aFinishedResourceUpdateTellsThePageOnTheMainThreadAndCloses() throws Exception {
        // the new version's zip comes from the stand-in, and the phone has room for it
        backend = AppHost.restart(backend, com.zenrelin.ahaschool.schoolbag.Screens.dataWith("plan", "v3/appbff/aicourse/course/v1/get/course_id=ac2", "{\"code\":0,\"message\":\"\",\"data\":{\"permission\":true,\"id\":\"ac2\","
                + "\"title\":\"Clay Friends\",\"material_package\":false,\"version\":{\"version\":\"3\",\"path\":\"tulip\",\"download_link\":\"" + backend.url() + "art/tulip.zip\"},\"ai_task_package\":[]}}"));
        // Robolectric's StatFs shadow counts 4096-byte blocks, so 50,000 available blocks is
        // 204,800,000 bytes, roughly 195 MiB; it must be registered before the page checks for
        // room.
        org.robolectric.shadows.ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 100_000, 50_000, 50_000);
        CommonPageExchange.goArtInteractiveCourseDetailPage(host(), "ac2");
        ArtInteractiveCourseDetailActivity course = openStarted(ArtInteractiveCourseDetailActivity.class);
        DialogArtInteractiveCourseResourceUpdateFragment update = shown(course, DialogArtInteractiveCourseResourceUpdateFragment.class);
        // the page hears of the finished download where it may touch its views
        Boolean[] onMain = new Boolean[1];
        // The listener is set after the dialog is shown but before the download is tapped, so it
        // is in place when the download ends.
        update.setOnResourceDownloadSuccessListener(() -> onMain[0] = Looper.myLooper() == Looper.getMainLooper());
        tapItem(root(update), course.getString(R.string.art_interactive_course_lesson_download));
        waitFor(() -> !update.isAdded());
        assertEquals(Boolean.TRUE, onMain[0]);
        assertFalse(update.isAdded());
    }

    /**
     * The 720×400 dp landscape qualifier makes the layout checks measure the lesson page's
     * landscape layout.
     */
    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void lessonDetailListsTheStepsAndOpensTheFinishedArtwork() throws Exception {
        // The user is logged in before the page opens.
        loggedIn();
        // the lesson's resources are not on the device yet: their zip comes from the stand-in
        backend = AppHost.restart(backend, com.zenrelin.ahaschool.schoolbag.Screens.dataWith("plan", "v3/appbff/aicourse/lesson/get", "{\"code\":0,\"message\":\"\",\"data\":{\"id\":\"ls1\",\"title\":\"Draw a Tulip\",\"type\":\"0\",\"task_id\":\"tk1\","
                + "\"version\":{\"version\":\"1\",\"path\":\"tulip\",\"download_link\":\"" + backend.url() + "art/tulip.zip\"},\"step_progresses\":[{\"id\":\"st1\",\"title\":\"Look and Learn\","
                + "\"type\":\"1\",\"unlock\":true,\"complete\":true,\"app_url\":\"http://localhost/step1\"},{\"id\":\"st2\",\"title\":\"Show Your Art\",\"type\":\"7\",\"unlock\":true,\"complete\":true,\"video_url\":\"\"}]}}"));
        // the phone has room for them (about 200 MB free)
        org.robolectric.shadows.ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 100_000, 50_000, 50_000);
        // The swapped answer gives lesson ls1 two steps: st1, type 1, with an app_url, and st2,
        // type 7, with an empty video_url; both are unlocked and complete.
        CommonPageExchange.goArtInteractiveCourseLessonDetailPage(host(), "ac1", "tk1", "ls1", 1, null);
        ArtInteractiveCourseLessonDetailActivity lesson = openStarted(ArtInteractiveCourseLessonDetailActivity.class);
        assertTrue(texts(lesson), texts(lesson).contains("Look and Learn"));
        // the steps lie below the title bar and the artwork wall
        View first = ((ViewGroup) lesson.findViewById(R.id.recycler_view)).getChildAt(0);
        // The first step row must lie below both the title bar and the artwork wall.
        assertTrue(below(lesson.findViewById(R.id.ahakid_title_bar), first) && below(lesson.findViewById(R.id.tv_product_wall), first));
        // the download panel is seen while the resources download, and goes when they are on the device
        View download = lesson.findViewById(R.id.fl_art_interactive_course_download);
        // Touching the status container shows the panel while the zip is fetched; waitFor then
        // polls until the panel is no longer shown, which is when the resources are on the device.
        touch(download, R.id.ll_download_status_container);
        assertTrue(AppHost.seen(download));
        waitFor(() -> !download.isShown());
        assertFalse(AppHost.onScreen(download));
        // then a finger on the first step opens its page at the downloaded resources' address
        AppHost.touch(withText(lesson.getWindow().getDecorView(), "Look and Learn"));
        // A type 1 step opens WebActivity with the step's app_url unchanged as argumentUrl.
        assertEquals("http://localhost/step1", started(com.zenrelin.ahaschool.view.web.WebActivity.class).getStringExtra("argumentUrl"));
        tapItem(lesson.getWindow().getDecorView(), "Show Your Art");
        // A complete type 7 step opens the upload-success page with its own step id under
        // argStepId.
        assertEquals("st2", started(ArtInteractiveCoursePictureUploadSuccessActivity.class).getStringExtra("argStepId"));
        // the back is seen and a finger on it ends the screen
        assertTrue(AppHost.seen(lesson.findViewById(R.id.iv_title_bar_back)));
        touch(lesson.getWindow().getDecorView(), R.id.iv_title_bar_back);
        // The back touch finishes the page at once; no waiting is needed before isFinishing is
        // true.
        assertTrue(lesson.isFinishing());
    }

    @Test
    public void theFinishedArtworkGoesToTheGallery() throws Exception {
        loggedIn();
        // The arguments are course, task, lesson and step ids, then the number 1, as in the
        // lesson-detail call above.
        CommonPageExchange.goArtInteractiveCoursePictureUploadSuccessPage(host(), "ac1", "tk1", "ls1", "st2", 1);
        ArtInteractiveCoursePictureUploadSuccessActivity success = openStarted(ArtInteractiveCoursePictureUploadSuccessActivity.class);
        click(success.getWindow().getDecorView(), R.id.ll_art_interactive_course_upload_picture);
        // The test waits on the next-step query and only then checks showart/create, so the
        // artwork must have been created by the time the next step is asked for.
        waitFor(() -> requested("aicourse/step/nextstep/get"));
        assertTrue(requested("showart/create"));
        assertTrue(texts(success), texts(success).contains(success.getString(R.string.art_interactive_course_crop_picture_result_upload_finish)));
    }

    @Test
    public void leavingTheCropAsksFirst() throws Exception {
        // A real 40×40 PNG in the cache directory gives the crop page a file Uri it can load; PNG
        // is lossless, so the quality of 100 has no effect on it.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tulip.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CommonPageExchange.goArtInteractiveCoursePictureCropPage(host(), "ac1", "tk1", "ls1", "st2", Uri.fromFile(picture), 1);
        ArtInteractiveCoursePictureCropActivity crop = openStarted(ArtInteractiveCoursePictureCropActivity.class);
        // The back press only posts the exit dialog; shadowIdle runs the posted work so that shown
        // can find the fragment.
        crop.onBackPressed();
        shadowIdle();
        shown(crop, DialogArtInteractiveCourseLinkExitFragment.class);
    }

    @Test
    public void uploadPageShowsTheCroppedPictureAndTheStepsDetail() throws Exception {
        loggedIn();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cropped.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Unlike the crop page, which takes a Uri, the upload page is given the cropped file's
        // absolute path as a string.
        CommonPageExchange.goArtInteractiveCoursePictureUploadPage(host(), "ac1", "tk1", "ls1", "st2", picture.getAbsolutePath(), 1);
        ArtInteractiveCoursePictureUploadActivity upload = openStarted(ArtInteractiveCoursePictureUploadActivity.class);
        // Opening the page queries the saved artwork with all four ids, in the order course, task,
        // lesson, step.
        assertTrue(requested("showart/get?course_id=ac1&task_id=tk1&lesson_id=ls1&step_id=st2"));
        assertTrue(texts(upload), texts(upload).contains(upload.getString(R.string.art_interactive_course_crop_picture_result_save_report)));
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void theStepsWebPagePlaysItsGuideAndOffersTheNextStepWhenThePageSaysSo() throws Exception {
        // The step's ids and a report id travel in the page URL's query; the second argument is
        // the guide video's address.
        CommonPageExchange.goArtInteractiveCourseWebPage(host(), "http://localhost/step1?course_id=ac1&lesson_id=ls1&step_id=st1&report_id=rp1", "http://localhost/guide.mp4");
        ArtInteractiveCourseWebActivity web = openStarted(ArtInteractiveCourseWebActivity.class);
        shown(web, ArtInteractiveCourseLinkVideoGuideFragment.class);
        // Calling onJsCall plays the page's own JavaScript event: postAINextConfirmEvent with the
        // next step's id, title and type.
        web.onJsCall("postAINextConfirmEvent", "{\"next_step\":{\"id\":\"st3\",\"title\":\"Tell a Story\",\"type\":\"1\"}}");
        shadowIdle();
        View end = root(shown(web, ArtInteractiveCourseLinkCompleteFragment.class));
        String complete = texts(end);
        assertTrue(complete, complete.contains("Tell a Story"));
        // it covers the page and its player (nothing shows through), its countdown reads in seconds, and Next step takes a finger
        assertTrue(end.getBackground() != null && end.getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE);
        assertTrue(AppHost.seen(end.findViewById(R.id.tv_interactive_course_count_down_unit)));
        assertTrue(AppHost.seen(end.findViewById(R.id.tv_art_interactive_course_link_learn_next)));
        touch(end, R.id.tv_art_interactive_course_link_learn_next);
        // Next step ends the web activity itself.
        assertTrue(web.isFinishing());
    }

    @Test
    public void aPhotoFromTheCameraIsCroppedUploadedToTheUploadHostAndTheStepIsDone() throws Exception {
        loggedIn();
        // In lesson ls2 the step Show Your Rose takes a photo.
        CommonPageExchange.goArtInteractiveCourseLessonDetailPage(host(), "ac1", "tk1", "ls2", 1, null);
        ArtInteractiveCourseLessonDetailActivity lesson = openStarted(ArtInteractiveCourseLessonDetailActivity.class);
        tapItem(lesson.getWindow().getDecorView(), "Show Your Rose");
        ShadowActivity.PermissionsRequest asked = shadowOf(lesson).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // The permission answer is given by calling onRequestPermissionsResult directly with
        // GRANTED for the requested code, which makes the page start the camera.
        lesson.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Clearing the started activities means the later peek sees only what the crop confirm
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // the camera app writes the photo where it was asked to, and answers OK
        try (OutputStream out = lesson.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            // The photo is a 300×200 JPEG at quality 90, written to the EXTRA_OUTPUT Uri the page
            // gave the camera.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The OK result carries null data, so the page has to find the photo at the address it
        // supplied, not in the result.
        shadowOf(lesson).receiveResult(camera, Activity.RESULT_OK, null);

        // The cropper asks EGL for the largest texture size, which Robolectric cannot answer (javax.microedition
        // classes are not its to shadow, and the Error escapes the cropper's catch): it is given its own default.
        java.lang.reflect.Field maxTextureSize = Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize");
        maxTextureSize.setAccessible(true);
        // The field is static, so the value has to be in place before the crop page is built.
        maxTextureSize.setInt(null, 2048);
        ArtInteractiveCoursePictureCropActivity crop = openStarted(ArtInteractiveCoursePictureCropActivity.class);
        com.canhub.cropper.CropImageView cropView = crop.findViewById(R.id.crop_image_view);
        // The image loads asynchronously; a non-null whole-image rectangle means it is set, and
        // only then does confirm have something to crop.
        waitFor(() -> cropView.getWholeImageRect() != null);
        click(crop.getWindow().getDecorView(), R.id.tv_process_confirm);
        // Confirm crops in the background and then starts the upload page, so the test waits for
        // that start to appear.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        ArtInteractiveCoursePictureUploadActivity upload = openStarted(ArtInteractiveCoursePictureUploadActivity.class);
        // The step id st4 has passed from the tapped step through the camera and crop pages to the
        // upload page.
        assertEquals("st4", upload.getIntent().getStringExtra("argStepId"));
        click(upload.getWindow().getDecorView(), R.id.ll_save_picture);
        waitFor(() -> requested("aicourse/step/nextstep/get"));
        waitFor(() -> upload.getSupportFragmentManager().findFragmentByTag(ArtInteractiveCourseLinkCompleteFragment.class.getSimpleName()) != null);
        // The token query's name is URL-encoded, with %2F standing for the slash characters.
        assertTrue(requested("qiniu/upload/token/get?type=aharesource&name=%2Fapp%2F"));
        // Qiniu's form upload: the token, the key and the screenshot, posted to the upload host's root
        RecordedRequest sent = backend.requests().stream().filter(r -> "/".equals(r.getPath())).findFirst().get();
        String form = sent.getBody().readUtf8();
        assertTrue(sent.getHeader("Content-Type"), sent.getHeader("Content-Type").startsWith("multipart/form-data"));
        // In multipart encoding a blank line (CRLF CRLF) divides a part's headers from its
        // content, and a CRLF ends it, so this text means k1 is the whole value of one part.
        assertTrue(form, form.contains("name=\"token\"") && form.contains("name=\"key\"") && form.contains("\r\n\r\nk1\r\n") && form.contains("name=\"file\"; filename="));
        assertTrue(requested("showart/create"));
        // The complete fragment names the next step returned by the next-step query.
        String complete = texts(root(shown(upload, ArtInteractiveCourseLinkCompleteFragment.class)));
        assertTrue(complete, complete.contains("Tell a Story"));
    }
}
