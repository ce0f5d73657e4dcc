/*
 * Robolectric tests of the older study plan screens, the course list fragment and the login
 * guide's recommendations, each started as its host starts it. A screen's arguments go in a
 * bundle. Most tests read the screen's next page from shadowOf(activity).getNextStartedActivity(),
 * with its arguments under argumentBundleExtra. Requests the screens send are checked with sent
 * and body from OldListsTest, or read from backend.requests(). Some tests first restart backend
 * with one reply replaced through Screens.dataWith, so that case can be tested without changing
 * the shared data.
 */
package com.zenrelin.ahaschool.oldlists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.zenrelin.ahaschool.business.bean.CourseCategoryBean;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity2;
import com.zenrelin.ahaschool.view.activity.LoginGuideEditInterestLabelActivity;
import com.zenrelin.ahaschool.view.activity.LoginGuideRecommendCourseActivity;
import com.zenrelin.ahaschool.view.activity.NewHomeActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanAddCourseActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanCompletedActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanEditChildInfoActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanEditInterestLabelActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanListActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanRecommendCourseActivity;
import com.zenrelin.ahaschool.view.fragment.CourseListFragment;
import com.zenrelin.ahaschool.view.fragment.DialogStudyPlanGuideFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older study plan's screens, its course list and the login guide's recommendations, each started as its host starts it, on the stand-in's data. */
public class StudyPlanScreensTest extends OldListsTest {

    /**
     * Builds a category with the given id and a fixed name and attaches a CourseListFragment for
     * it; the id picks which reply the list gets.
     */
    private static Activity courseList(String categoryId) {
        CourseCategoryBean category = new CourseCategoryBean();
        category.id = categoryId;
        category.name = "Crafts";
        return attach(CourseListFragment.getInstance(category, "0", "app_studyplan", true));
    }

    @Test
    public void courseListFragmentListsTheCategoryAndJoinsACourseToTheStudyPlan() throws Exception {
        Activity activity = courseList("crafts");
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Paper Boats") && Screens.shows(activity, "Night Sky")));
        // The first page is asked for with a limit of 10, an empty cursor and the category's id.
        assertTrue(sent("/v3/appbff/course/filter/all?limit=10&cursor=&category=crafts"));

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        View join = list.getChildAt(0).findViewById(R.id.tv_add_study_plan);
        // The first course, Paper Boats, starts outside the plan, so its button is not selected.
        assertFalse(join.isSelected());
        join.performClick();
        assertTrue(Screens.waitFor(() -> sent("/v3/appbff/studyplan/update")));
        String body = body("/v3/appbff/studyplan/update");
        // The join sends the course's id with operation_status 1.
        assertTrue(body, body.contains("\"course_id\":\"c1\"") && body.contains("\"operation_status\":1"));
        // The answer flips the row's button to "in the plan".
        assertTrue(Screens.waitFor(() -> list.getChildAt(0).findViewById(R.id.tv_add_study_plan).isSelected()));

        // A course without permission opens its product page.
        Screens.click(activity, "Night Sky");
        // Tapping a course without permission starts CourseDetailActivity2 with the product's id,
        // p2, in its bundle.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("p2", next.getBundleExtra("argumentBundleExtra").getString(CourseDetailActivity2.ARG_PRODUCT_ID));
    }

    @Test
    public void courseListFragmentsJoinButtonRefusesWithoutPermissionAndAsksBeforeRemoving() throws Exception {
        Activity activity = courseList("crafts");
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Night Sky")));
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        // The second row's course has no permission, so its button only shows a toast and sends
        // nothing.
        list.getChildAt(1).findViewById(R.id.tv_add_study_plan).performClick();
        Screens.idle();
        assertEquals("No access", ShadowToast.getTextOfLatestToast());
        assertFalse(sent("/v3/appbff/studyplan/update"));

        // The first course is joined, and the answer selects its button.
        list.getChildAt(0).findViewById(R.id.tv_add_study_plan).performClick();
        assertTrue(Screens.waitFor(() -> list.getChildAt(0).findViewById(R.id.tv_add_study_plan).isSelected()));
        // A second tap on a selected button asks before removing the course.
        list.getChildAt(0).findViewById(R.id.tv_add_study_plan).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.waitFor(() -> !list.getChildAt(0).findViewById(R.id.tv_add_study_plan).isSelected()));
        // skip(1) passes over the join's request and reads the removal's, which sends
        // operation_status 0.
        String removed = backend.requests().stream().filter(r -> r.getPath().startsWith("/v3/appbff/studyplan/update"))
                .skip(1).findFirst().get().getBody().readUtf8();
        assertTrue(removed, removed.contains("\"operation_status\":0"));
    }

    @Test
    public void courseListFragmentShowsTheErrorOfAClosedCategory() throws Exception {
        Activity activity = courseList("closed");
        // The closed category's reply carries an error, whose text the list shows.
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "This category is closed")));
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void studyPlanListShowsThePlanItsGuidesAndOpensTheCompletedCourses() throws Exception {
        StudyPlanListActivity activity = start(StudyPlanListActivity.class, new Bundle());
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Paper Boats") && Screens.shows(activity, "Drum Circle")));

        // The first look at a filled plan shows how to delete a course, then how to reorder one.
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Next")));
        // While the swipe guide shows, the course count guide is not shown.
        assertFalse(Screens.shows(activity, activity.getString(R.string.study_plan_course_num_guide)));
        AppHost.touch(activity.findViewById(R.id.iv_study_plan_swipe_guide_btn_next));
        assertTrue(Screens.shows(activity, "Got it"));
        // Got it belongs to the drag guide; once it is touched, the guides are gone.
        AppHost.touch(activity.findViewById(R.id.iv_study_plan_drag_guide_btn_know));
        assertFalse(Screens.shows(activity, "Got it"));

        // The guide gone, a finger reaches the screen's own buttons.
        AppHost.touch(((AhaschoolToolBar) activity.findViewById(R.id.tool_bar)).getRightTextView());
        // Screens.started gives the activity started by the toolbar's right text, already running
        // for the test to read.
        StudyPlanCompletedActivity completed = Screens.started(activity);
        assertTrue(Screens.waitFor(() -> Screens.shows(completed, "Clay Animals") && Screens.shows(completed, "Rain Songs")));
        // The completed plan is asked for with course_status=1.
        assertTrue(sent("/v3/appbff/studyplan/all?course_status=1"));
    }

    @Test
    public void childInfoOpensTheInterestLabelsOfTheChosenChild() throws Exception {
        Activity activity = start(StudyPlanEditChildInfoActivity.class, new Bundle());
        // Only the gender is picked; the age the test then expects, 8, is the screen's own.
        Screens.click(activity, "Boy");
        Screens.click(activity, "Save");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudyPlanEditInterestLabelActivity.class.getName(), next.getComponent().getClassName());
        Bundle arguments = next.getBundleExtra("argumentBundleExtra");
        // Boy is sent as gender 1.
        assertEquals(1, arguments.getInt(StudyPlanEditInterestLabelActivity.ARG_CHILD_GENDER));
        assertEquals(8, arguments.getInt(StudyPlanEditInterestLabelActivity.ARG_CHILD_AGE));
    }

    @Test
    public void interestLabelsCreateThePlanAndOpenItsRecommendedCourses() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt(StudyPlanEditInterestLabelActivity.ARG_CHILD_GENDER, 1);
        arguments.putInt(StudyPlanEditInterestLabelActivity.ARG_CHILD_AGE, 8);
        arguments.putString(StudyPlanEditInterestLabelActivity.ARG_CHILD_BIRTH, "2018-01-01");
        // startWithSharedElement starts the screen with a shared element transition.
        Activity activity = startWithSharedElement(StudyPlanEditInterestLabelActivity.class, arguments);
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Drawing") && Screens.shows(activity, "Cooking")));
        // The child's age and gender come from the arguments; 5 labels start chosen from the
        // reply.
        assertTrue(Screens.shows(activity, "8 years old, Boy") && Screens.shows(activity, "5 chosen"));

        Screens.click(activity, "Save");
        assertTrue(Screens.waitFor(() -> sent("/v3/appbff/studyplan/create")));
        String body = body("/v3/appbff/studyplan/create");
        // The plan is created with the chosen labels; Cooking is shown but not chosen, so it is
        // not sent.
        assertTrue(body, body.contains("Drawing") && body.contains("Sports") && !body.contains("Cooking"));
        Intent[] next = new Intent[1];
        // The recommended courses are started once the create request has answered, so the test
        // waits for the start.
        assertTrue(Screens.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null));
        assertEquals(StudyPlanRecommendCourseActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void recommendedCoursesOfThePlanShowTheGuideAndCourses() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt(StudyPlanRecommendCourseActivity.ARG_CHILD_GENDER, 1);
        Activity activity = startWithSharedElement(StudyPlanRecommendCourseActivity.class, arguments);
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Build a Bridge") && Screens.shows(activity, "Map Makers")));
        // The guide sentence comes from the recommendation reply for gender 1.
        assertTrue(Screens.shows(activity, "Curious boys of eight like to build and explore"));

        // Start learning leaves the plan flow for the new home screen.
        Screens.click(activity, "Start learning");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewHomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void recommendedCoursesMadeAgainFromSavedStateShowTheCourses() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt(StudyPlanRecommendCourseActivity.ARG_CHILD_GENDER, 1);
        Intent intent = new Intent(Screens.host().context, StudyPlanRecommendCourseActivity.class).putExtra("argumentBundleExtra", arguments);
        // Turned, the page is made again from its saved state, and no shared element flies in then.
        Activity again = Robolectric.buildActivity(StudyPlanRecommendCourseActivity.class, intent).setup().recreate().get();
        assertTrue(Screens.waitFor(() -> Screens.shows(again, "Build a Bridge") && Screens.shows(again, "Map Makers")));
    }

    @Test
    public void aRecommendedCourseWhoseLabelHasTwelvePeopleIsListed() throws Exception {
        // The reply lists one course with a single label whose num is 12.
        backend = AppHost.restart(backend, Screens.dataWith("oldlists", "v3/appbff/studyplan/recommend/course/list/gender=1",
                "{\"code\":0,\"message\":\"\",\"data\":{\"guide\":\"\",\"course_label_list\":[{\"id\":\"c20\",\"course_id\":\"c20\","
                        + "\"course_name\":\"Build a Bridge\",\"brief\":\"Straws and tape\",\"hobbies\":[{\"label_name\":\"Science\",\"num\":12}]}]}}"));
        Bundle arguments = new Bundle();
        arguments.putInt(StudyPlanRecommendCourseActivity.ARG_CHILD_GENDER, 1);
        Activity activity = startWithSharedElement(StudyPlanRecommendCourseActivity.class, arguments);
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Build a Bridge") && Screens.shows(activity, "Science")));
    }

    @Test
    public void loginGuideRecommendsCoursesAndItsLabelsCanBeChosenAgain() throws Exception {
        // The earlier guide step keeps the child's age and gender.
        MetaTableManager.update("meta_login_guide_child_age", "6");
        MetaTableManager.update("meta_login_guide_child_gender", "2");
        Activity activity = startWithSharedElement(LoginGuideRecommendCourseActivity.class, new Bundle());
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Sing and Clap") && Screens.shows(activity, "Rainbow Paint")));
        assertTrue(Screens.shows(activity, "Six-year-olds love songs and colours") && Screens.shows(activity, "Puzzles"));
        String first = body("/v3/appbff/hobbieslabel/visitor/get");
        // The guide asks for labels with the stored age and gender as numbers in the body.
        assertTrue(first, first.contains("\"age\":6") && first.contains("\"gender\":2"));

        Screens.click(activity, "More");
        Intent labels = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginGuideEditInterestLabelActivity.class.getName(), labels.getComponent().getClassName());
        // The label editor is built from the intent the guide started, so it gets the same
        // arguments.
        Activity editor = Robolectric.buildActivity(LoginGuideEditInterestLabelActivity.class, labels).setup().get();
        Screens.idle();
        // The editor shows the child as a Girl of 6 and 5 labels chosen, Cooking among them.
        assertTrue(Screens.shows(editor, "6 years old, Girl") && Screens.shows(editor, "Cooking") && Screens.shows(editor, "5 chosen"));
        // Recommend courses ends the editor with its chosen labels as the result.
        Screens.click(editor, "Recommend courses");
        assertTrue(editor.isFinishing());

        // The chosen labels go back to the guide, which asks again with them.
        shadowOf(activity).receiveResult(labels, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        // Waits for a second labels request, which the guide sends after the result.
        assertTrue(Screens.waitFor(() -> backend.requests().stream().filter(r -> r.getPath().startsWith("/v3/appbff/hobbieslabel/visitor/get")).count() == 2));
        String again = backend.requests().stream().filter(r -> r.getPath().startsWith("/v3/appbff/hobbieslabel/visitor/get"))
                .skip(1).findFirst().get().getBody().readUtf8();
        // The second request carries the new choice: Puzzles but not Cooking.
        assertTrue(again, again.contains("Puzzles") && !again.contains("Cooking"));
    }

    @Test
    public void studyPlanGuideDialogPlaysItsFramesAndBackDoesNotCloseIt() throws Exception {
        // A plain host activity on which the dialog is shown.
        FragmentHost screen = Robolectric.buildActivity(FragmentHost.class).setup().get();
        DialogStudyPlanGuideFragment dialog = DialogStudyPlanGuideFragment.getInstance();
        FragmentController.showDialogFragment(screen.getSupportFragmentManager(), dialog);
        Screens.idle();
        assertTrue(dialog.getDialog().isShowing());
        ImageView frames = dialog.getDialog().findViewById(R.id.iv_study_plan_guide);
        // The guide's frames are a drawable set on the image view.
        assertTrue(frames.getDrawable() != null);

        // A back key release is sent to the dialog; it must still be showing after idling.
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Screens.idle();
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void anEmptyStudyPlanOffersToAddCourses() throws Exception {
        // An empty plan: no plans and a course count of 0.
        backend = AppHost.restart(backend, Screens.dataWith("oldlists", "v3/appbff/studyplan/all/course_status=0",
                "{\"code\":0,\"message\":\"\",\"data\":{\"plan_course_num\":0,\"plans\":[]}}"));
        Activity empty = start(StudyPlanListActivity.class, new Bundle());
        assertTrue(Screens.waitFor(() -> Screens.shows(empty, "Create a study plan")));
        Screens.click(empty, "Create a study plan");
        // Create a study plan starts StudyPlanAddCourseActivity.
        assertEquals(StudyPlanAddCourseActivity.class.getName(), shadowOf(empty).getNextStartedActivity().getComponent().getClassName());
    }
}
