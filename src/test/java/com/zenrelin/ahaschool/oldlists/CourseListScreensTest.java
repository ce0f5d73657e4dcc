/*
 * Robolectric tests for the course list screens. Each test starts an activity with a Bundle of the
 * arguments it reads, or attaches a search fragment, and waits for course names from the test
 * backend. It then checks the request paths the screen sent and clicks a row to check the next
 * Intent's target and ids. Reading the next started activity right after a click matters, since
 * that call takes the intent off the shadow's queue. The newer detail page is given its ids inside
 * the Bundle extra argumentBundleExtra, while the other detail page takes the course id as the
 * plain string extra argCourseId.
 */
package com.zenrelin.ahaschool.oldlists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.view.activity.AccountBindCourseListActivity;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity2;
import com.zenrelin.ahaschool.view.activity.CourseListActivity;
import com.zenrelin.ahaschool.view.activity.CourseListPopularActivity;
import com.zenrelin.ahaschool.view.activity.CourseListRecommendActivity;
import com.zenrelin.ahaschool.view.activity.MyCollectCourseListActivity;
import com.zenrelin.ahaschool.view.activity.MyCollectListActivity;
import com.zenrelin.ahaschool.view.activity.SubjectCourseListActivity;
import com.zenrelin.ahaschool.view.fragment.MyCourseSearchResultFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * The older course lists (given, subject, popular and recommended courses, a bound account's courses,
 * the collections, my courses): an activity
 * started by an Intent with the arguments its code reads, a fragment attached to an activity.
 */
public class CourseListScreensTest extends OldListsTest {

    @Test
    public void accountBindCourseListShowsTheCoursesOfTheKey() throws Exception {
        // The key and the user type must reach the query string unchanged: the sent check below
        // expects check_key=k1 and need_user_type=2 after limit=10.
        Bundle arguments = new Bundle();
        arguments.putString(AccountBindCourseListActivity.ARG_CHECK_KEY, "k1");
        arguments.putInt(AccountBindCourseListActivity.ARG_USER_TYPE, 2);
        Activity activity = start(AccountBindCourseListActivity.class, arguments);
        // The courses come from a backend request, so the test waits for both names rather than
        // checking once.
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Tiny Chefs") && Screens.shows(activity, "Paper Zoo")));
        assertTrue(sent("/v3/appbff/user/course/list?limit=10&check_key=k1&need_user_type=2"));
    }

    @Test
    public void courseListShowsTheCoursesItIsGivenAndOpensOne() throws Exception {
        // The courses travel in the Bundle as a Serializable ArrayList. Each CourseBean takes its
        // id from the constructor and gets its name set by hand, giving c18 Fox Tales and c19
        // Cloud Shapes.
        ArrayList<CourseBean> courses = new ArrayList<>();
        for (String[] course : new String[][]{{"c18", "Fox Tales"}, {"c19", "Cloud Shapes"}}) {
            CourseBean bean = new CourseBean(course[0]);
            bean.name = course[1];
            courses.add(bean);
        }
        Bundle arguments = new Bundle();
        arguments.putSerializable(CourseListActivity.ARG_COURSE_LIST_DATA, courses);
        arguments.putString(CourseListActivity.ARG_COURSE_LIST_TITLE, "Learning now");
        arguments.putInt(CourseListActivity.ARG_LIST_TYPE, CourseListActivity.LIST_TYPE_LEARNING);
        Activity activity = start(CourseListActivity.class, arguments);
        // One idle of the main thread, not a wait, comes before the check here.
        Screens.idle();
        assertTrue(Screens.shows(activity, "Learning now") && Screens.shows(activity, "Fox Tales") && Screens.shows(activity, "Cloud Shapes"));

        Screens.click(activity, "Cloud Shapes");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailActivity2.class.getName(), next.getComponent().getClassName());
        // The click on the second row must pass that row's own id, c19, as the video group id, not
        // the first row's c18.
        assertEquals("c19", next.getBundleExtra("argumentBundleExtra").getString(CourseDetailActivity2.ARG_VIDEO_GROUP_ID));
    }

    @Test
    public void subjectCourseListLoadsTheSubjectAndOpensACourse() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putString(SubjectCourseListActivity.ARG_COURSE_LIST_TITLE, "Music");
        arguments.putInt(SubjectCourseListActivity.ARG_SUBJECT_ID, 5);
        Activity activity = start(SubjectCourseListActivity.class, arguments);
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Drum Beats") && Screens.shows(activity, "Hum Along")));
        assertTrue(Screens.shows(activity, "Music"));
        Screens.click(activity, "Hum Along");
        // Here the row opens the detail page by a product id, p17, rather than by a course id.
        assertEquals("p17", shadowOf(activity).getNextStartedActivity().getBundleExtra("argumentBundleExtra").getString(CourseDetailActivity2.ARG_PRODUCT_ID));
    }

    @Test
    public void popularListShowsTheCoursesAndOpensOne() throws Exception {
        Activity activity = start(CourseListPopularActivity.class, new Bundle());
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Robot Dance") && Screens.shows(activity, "Sand Castles")));
        // the popular list's first rows carry their rank
        assertTrue(AppHost.onScreen(activity.findViewById(R.id.iv_item_course_list_rank)));

        // A course opens the product page by its product, which names the course it sells.
        Screens.click(activity, "Sand Castles");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("p13", next.getBundleExtra("argumentBundleExtra").getString(CourseDetailActivity2.ARG_PRODUCT_ID));
        // Building the started Intent into a real activity checks the hand-off end to end: the
        // product page must load p13's info and purchase status and title its toolbar with the
        // course's name.
        CourseDetailActivity2 product = Robolectric.buildActivity(CourseDetailActivity2.class, next).setup().get();
        assertTrue(Screens.waitFor(() -> "Sand Castles".equals(String.valueOf(product.getToolBar().getTitle()))));
        assertTrue(sent("/v3/appbff/product/info/get?product_id=p13") && sent("/v3/orderbff/purchase/status/get?product_id=p13"));
        // its buy button goes on to buy the course (a user with no phone number is asked to bind one)
        product.findViewById(R.id.ll_buy_bottom_button_single_buy_container).performClick();
        Screens.idle();
        // The buy click opens a dialog; the latest dialog's decor view is searched for the
        // bind-mobile tip taken from the app's resources.
        assertTrue(Screens.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), product.getString(R.string.third_login_bind_mobile_tips)));
    }

    @Test
    public void recommendedListShowsThePacksCoursesAndOpensOne() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putString(CourseListRecommendActivity.ARG_PACK_ID, "k1");
        Activity activity = start(CourseListRecommendActivity.class, arguments);
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Kind Words") && Screens.shows(activity, "Brave Steps")));
        // Unlike the popular list, the recommended list's rows show no rank image.
        assertFalse(AppHost.onScreen(activity.findViewById(R.id.iv_item_course_list_rank)));
        // The pack id given as ARG_PACK_ID is sent as the cursor parameter.
        assertTrue(sent("/v3/appbff/course/recommend/all?cursor=k1"));
        Screens.click(activity, "Brave Steps");
        assertEquals("p15", shadowOf(activity).getNextStartedActivity().getBundleExtra("argumentBundleExtra").getString(CourseDetailActivity2.ARG_PRODUCT_ID));
    }

    @Test
    public void collectListShowsTheCollectedCoursesAndAudioInItsTabsAndOpensACourse() throws Exception {
        Activity activity = start(MyCollectListActivity.class, new Bundle());
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Shadow Puppets") && Screens.shows(activity, "Leaf Prints")));

        Screens.click(activity, "Audio");
        // After each tab switch the test plays frames so the page change completes before it looks
        // for that tab's rows.
        AppHost.frames(activity.getWindow().getDecorView(), 1000);
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "The Sleepy Owl") && Screens.shows(activity, "Moon Boat")));
        // Each story shows its first tag and its length.
        assertTrue(Screens.shows(activity, "Bedtime") && Screens.shows(activity, "02:05"));

        Screens.click(activity, "Courses");
        AppHost.frames(activity.getWindow().getDecorView(), 1000);
        Screens.click(activity, "Leaf Prints");
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Collected courses open CourseDetailActivity, which takes the course id as the string
        // extra argCourseId rather than inside the argument bundle.
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c7", next.getStringExtra("argCourseId"));
    }

    @Test
    public void collectedCourseListShowsTheCoursesAndOpensOne() throws Exception {
        Activity activity = start(MyCollectCourseListActivity.class, new Bundle());
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Shadow Puppets") && Screens.shows(activity, "Leaf Prints")));
        // The collected-courses request asks for 10 items and, in this check, carries no cursor.
        assertTrue(sent("/v3/appbff/learnpage/collection/course/all?limit=10"));

        Screens.click(activity, "Shadow Puppets");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("c6", next.getStringExtra("argCourseId"));
    }

    @Test
    public void myCourseSearchFindsTheKeywordsCoursesAndSaysWhenNoneOrNoKeyword() throws Exception {
        MyCourseSearchResultFragment search = MyCourseSearchResultFragment.getInstance();
        // attach returns the activity the fragment was put on, and the checks search that
        // activity.
        Activity activity = attach(search);
        // The search page hands the fragment what the user typed.
        search.refreshCourseList("clay");
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Clay Animals") && Screens.shows(activity, "Clay Pots")));
        // The first search sends limit=20, an empty cursor, the keyword and search_type=2.
        assertTrue(sent("/v3/appbff/course/mine/search/all?limit=20&cursor=&keyword=clay&search_type=2"));

        // The same fragment is reused: a keyword with no results shows the no-match text, and an
        // empty keyword shows the empty-keyword text. Neither check looks at what was sent.
        search.refreshCourseList("zebra");
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "No matching course found")));
        search.refreshCourseList("");
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Search keyword cannot be empty")));
    }
}
