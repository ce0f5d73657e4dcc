package com.zenrelin.ahaschool.oldlists;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.CourseCategoryBean;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.view.activity.StudyPlanCompletedActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanListActivity;
import com.zenrelin.ahaschool.view.fragment.CourseListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import backend.BackendServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The older study plan's screens and its course list, each started as its host starts it, on the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class StudyPlanScreensTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start(new File(getClass().getResource("/backend/oldlists").toURI()));
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    private RecordedRequest sent(String path) {
        return backend.requests().stream().filter(r -> r.getPath().startsWith(path)).findFirst().orElse(null);
    }

    private static AppCompatActivity attach(String categoryId) {
        CourseCategoryBean category = new CourseCategoryBean();
        category.id = categoryId;
        category.name = "Crafts";
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CourseListFragment.getInstance(category, "0", "app_studyplan", true))
                .commitNow();
        return activity;
    }

    @Test
    public void courseListFragmentListsTheCategoryAndJoinsACourseToTheStudyPlan() throws Exception {
        Activity activity = attach("crafts");
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Paper Boats") && Screens.shows(activity, "Night Sky")));
        assertTrue(sent("/v3/appbff/course/filter/all").getPath().contains("category=crafts"));

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        View join = list.getChildAt(0).findViewById(R.id.tv_add_study_plan);
        assertFalse(join.isSelected());
        join.performClick();
        assertTrue(Screens.waitFor(() -> sent("/v3/appbff/studyplan/update") != null));
        String body = sent("/v3/appbff/studyplan/update").getBody().readUtf8();
        assertTrue(body, body.contains("\"course_id\":\"c1\"") && body.contains("\"operation_status\":1"));
        // The answer flips the row's button to "in the plan".
        assertTrue(Screens.waitFor(() -> list.getChildAt(0).findViewById(R.id.tv_add_study_plan).isSelected()));
    }

    @Test
    public void courseListFragmentShowsTheErrorOfAClosedCategory() throws Exception {
        Activity activity = attach("closed");
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "This category is closed")));
    }

    @Test
    public void studyPlanListShowsThePlanItsGuidesAndOpensTheCompletedCourses() throws Exception {
        Screens.login();
        StudyPlanListActivity activity = Robolectric.buildActivity(StudyPlanListActivity.class,
                new Intent(Screens.host().context, StudyPlanListActivity.class)).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Paper Boats") && Screens.shows(activity, "Drum Circle")));

        // The first look at a filled plan shows how to delete a course, then how to reorder one.
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Next")));
        Screens.click(activity, "Next");
        assertTrue(Screens.shows(activity, "Got it"));
        Screens.click(activity, "Got it");
        assertFalse(Screens.shows(activity, "Got it"));

        Screens.click(activity, "Completed");
        StudyPlanCompletedActivity completed = Screens.started(activity);
        assertTrue(Screens.waitFor(() -> Screens.shows(completed, "Clay Animals") && Screens.shows(completed, "Rain Songs")));
        assertTrue(sent("/v3/appbff/studyplan/all?course_status=1") != null);
    }
}
