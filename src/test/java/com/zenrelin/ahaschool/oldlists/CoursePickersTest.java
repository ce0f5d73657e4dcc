/*
 * Robolectric tests for the course pickers. Several tests first call launch, which runs the
 * launcher activity until ConfigInfoManager holds the config. The category tabs, age lists and
 * category grid are read from that stored config. Other tests restart the backend so that its
 * config request answers an error, and check how the screens behave without the config. Panels are
 * fragments found in the activity's support fragment manager, and rows are found through the
 * RecyclerView that shows a given name. Requests are checked by path with sent, or by their JSON
 * body with body.
 */
package com.zenrelin.ahaschool.oldlists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.activity.AttendClassActivity;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity2;
import com.zenrelin.ahaschool.view.activity.CourseSearchActivity;
import com.zenrelin.ahaschool.view.activity.LaunchActivity;
import com.zenrelin.ahaschool.view.activity.MyCourseActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanAddCourseActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanAddCourseListActivity;
import com.zenrelin.ahaschool.view.activity.TotalCourseActivity;
import com.zenrelin.ahaschool.view.component.processor.campuses.HomeCampusesCourseClassificationProcessor;
import com.zenrelin.ahaschool.view.fragment.CourseSearchResultFragment;
import com.zenrelin.ahaschool.view.fragment.MyCourseFilterFragment;
import com.zenrelin.ahaschool.view.fragment.TotalCourseFilterFragment;
import com.zenrelin.ahaschool.view.fragment.TotalCourseSortFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The older course pickers: all courses by category and age, the study plan's two add-course
 * screens, my courses with its sort panel, and the course search results.
 */
public class CoursePickersTest extends OldListsTest {

    /**
     * A config answer with an error code and message. The my-courses test expects this message on
     * screen, and the all-courses test expects its filter panel to reset and close without the
     * config's filters.
     */
    private static final String CONFIG_ERROR = "{\"code\":5001,\"message\":\"The course catalogue is being updated\"}";

    /** The app's start from its icon (consent given earlier), which stores the stand-in's config (the add-course screen reads it without asking). */
    private static void launch() throws Exception {
        // Consent is recorded before the launch activity starts. The wait below holds until the
        // launch is finishing and the config has basic data, so tests can read ConfigInfoManager
        // right after launch returns.
        Build.allowedPrivacy();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class)).setup().get();
        assertTrue(Screens.waitFor(() -> launch.isFinishing() && !ConfigInfoManager.getInstance().getBasicDataConfigBean().isEmpty()));
        // the page the launch went on to is not the test's
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Picks the age in the age filter's dialog as a finger on its row would. */
    private static void chooseInDialog(String item) {
        // This takes the most recent dialog, so it must be called right after the click that
        // opened the age dialog. Every adapter item is read as an AgeCategoryBean and matched on
        // its exact name.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(((AgeCategoryBean) list.getAdapter().getItem(i)).name)) {
                // performItemClick with the row's view, position and id runs the list's click
                // listener as a tap would; the position also serves as the id.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                Screens.idle();
                return;
            }
        }
        // An unknown name fails the test instead of leaving the filter as it was.
        throw new AssertionError("the dialog lists no " + item);
    }

    @Test
    public void totalCourseListsTheCategoriesCoursesAndAsksAgainForTheChosenAge() throws Exception {
        // The categories and the age filter's ages are those of the config the launch stored.
        launch();
        Activity activity = start(TotalCourseActivity.class, new Bundle());
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Paper Boats") && Screens.shows(activity, "Night Sky")));
        assertTrue(Screens.shows(activity, "Crafts") && Screens.shows(activity, "Science"));
        // On open, the first category, crafts, is requested with an empty cursor and no age.
        assertTrue(sent("/v3/appbff/course/filter/all?limit=10&cursor=&category=crafts"));

        Screens.click(activity, "Science");
        // Frames let the pager settle on the Science page before its courses are awaited.
        AppHost.frames(activity.getWindow().getDecorView(), 500);
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Magnet Games") && Screens.shows(activity, "Rain Gauges")));

        // The age chosen in the filter dialog asks for the shown category's courses of that age.
        activity.findViewById(R.id.tv_total_course_age_filter).performClick();
        chooseInDialog("Ages 4-6");
        // Choosing Ages 4-6 must add age=3 while keeping category=science from the tab chosen
        // before.
        assertTrue(Screens.waitFor(() -> sent("/v3/appbff/course/filter/all?limit=10&cursor=&category=science&age=3")));
        assertTrue(Screens.shows(activity, "Ages 4-6"));
    }

    @Test
    public void swipingAllCoursesToTheNextCategoryMarksItInTheStrip() throws Exception {
        launch();
        Activity activity = start(TotalCourseActivity.class, new Bundle());
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Paper Boats")));
        // a swipe ends by selecting the next page, Science
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        Screens.idle();
        RecyclerView strip = activity.findViewById(R.id.recycler_view);
        // Only the strip's first two children are read, so both must be laid out: the second must
        // now be selected and the first no longer.
        assertTrue(strip.getChildAt(1).isSelected());
        assertFalse(strip.getChildAt(0).isSelected());
    }

    @Test
    public void allCoursesWithoutTheConfigsFiltersStillResetsAndClosesItsFilterPanel() throws Exception {
        // The restarted backend answers the config request with CONFIG_ERROR, and no launch runs
        // first. The server that restart returns replaces the field, so later checks read its
        // requests.
        backend = AppHost.restart(backend, Screens.dataWith("oldlists", "v3/appbff/config/v2/get", CONFIG_ERROR));
        FragmentActivity activity = start(TotalCourseActivity.class, new Bundle());
        Screens.click(activity, activity.getString(R.string.course_filter));
        // The panel fragment is present after the filter click, and absent once reset and then
        // confirm are clicked, even with no filters from the config.
        assertTrue(Screens.fragment(activity, TotalCourseFilterFragment.class) != null);
        Screens.click(activity, activity.getString(R.string.include_course_filter_operation_reset));
        Screens.click(activity, activity.getString(R.string.confirm));
        assertTrue(Screens.fragment(activity, TotalCourseFilterFragment.class) == null);
    }

    @Test
    public void theCampusesCategoryOpensAllCoursesWhoseSortPanelShowsTheChosenCategoryAndFilterPanelTheChosenAge() throws Exception {
        launch();
        // The campuses' category grid (no screen of the build holds it) opens all courses at its category.
        FragmentHost home = Robolectric.buildActivity(FragmentHost.class).setup().get();
        // A four-column grid is built by hand and filled by the processor from the stored config's
        // category list, so launch must have stored the config first.
        RecyclerView grid = new RecyclerView(home);
        grid.setLayoutManager(new GridLayoutManager(home, 4));
        home.setContentView(grid);
        new HomeCampusesCourseClassificationProcessor(new AhaschoolHost(home), grid)
                .process(ConfigInfoManager.getInstance().getCourseConfig().getCourseCategoryList(false));
        Screens.idle();
        Screens.click(home, "Science");
        // The click on Science must start TotalCourseActivity, whose list then shows a Science
        // course.
        TotalCourseActivity activity = Screens.started(home);
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Magnet Games")));

        // The sort button drops the categories; choosing one shows its courses and closes the panel.
        Screens.click(activity, activity.getString(R.string.course_sort));
        // panel gives the first added fragment of the type. Clicking the sort list's first child
        // must load the Crafts courses and remove the panel.
        TotalCourseSortFragment sort = panel(activity, TotalCourseSortFragment.class);
        RecyclerView sortList = sort.getView().findViewById(R.id.recycler_view);
        assertTrue(Screens.shows(sortList, "Crafts") && Screens.shows(sortList, "Science"));
        sortList.getChildAt(0).performClick();
        AppHost.frames(activity.getWindow().getDecorView(), 500);
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Paper Boats")));
        assertFalse(sort.isAdded());

        // The filter panel's age asks again for the shown category's courses of that age; a second
        // age of the group takes the first one's place.
        Screens.click(activity, activity.getString(R.string.course_filter));
        TotalCourseFilterFragment filter = panel(activity, TotalCourseFilterFragment.class);
        RecyclerView ages = filter.getView().findViewById(R.id.recycler_view);
        assertTrue(Screens.shows(ages, "All ages") && Screens.shows(ages, "Ages 4-6") && Screens.shows(ages, "Ages 7-8"));
        // After All ages at position 0, child 2 is clicked and then child 1. Only child 1 stays
        // selected, and it is the one the screen later names as Ages 4-6.
        ages.getChildAt(2).performClick();
        ages.getChildAt(1).performClick();
        Screens.idle();
        assertFalse(ages.getChildAt(2).isSelected());
        assertTrue(ages.getChildAt(1).isSelected());
        filter.getView().findViewById(R.id.tv_course_filter_confirm).performClick();
        // The category in the request is crafts, chosen in the sort panel, not the science the
        // grid opened with; the chosen age adds age=3.
        assertTrue(Screens.waitFor(() -> sent("/v3/appbff/course/filter/all?limit=10&cursor=&category=crafts&age=3")));
        assertFalse(filter.isAdded());
        assertTrue(Screens.shows(activity, "Ages 4-6"));
    }

    @Test
    public void myCoursesShowTheConfigsErrorAndAskForNoCourses() throws Exception {
        backend = AppHost.restart(backend, Screens.dataWith("oldlists", "v3/appbff/config/v2/get", CONFIG_ERROR));
        Activity mine = start(MyCourseActivity.class, new Bundle());
        assertTrue(Screens.waitFor(() -> Screens.shows(mine, "The course catalogue is being updated")));
        // With the config failing, my courses shows the error message and never sends its course
        // filter request.
        assertFalse(sent("/v3/appbff/user/course/filter/all"));
    }

    @Test
    public void myCoursesListsTheCoursesAndItsPanelsAskAgainInTheChosenOrderAndCategory() throws Exception {
        MyCourseActivity activity = start(MyCourseActivity.class, new Bundle());
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Bubble Science") && Screens.shows(activity, "Tangram Town")));
        // The first list request's JSON body asks for the recent order.
        assertTrue(body("/v3/appbff/user/course/filter/all").contains("\"order_by\":\"recent\""));
        // its list shows each course's progress and opens the course's class
        assertTrue(Screens.shows(activity, "Learned 2/6") && Screens.shows(activity, "All learned"));
        Screens.click(activity, "Bubble Science");
        assertEquals(AttendClassActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Screens.click(activity, activity.getString(R.string.course_sort));
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Newest first")));
        Screens.click(activity, "Newest first");
        // clone keeps the recorded body intact for later reads, since readUtf8 consumes the buffer
        // it reads.
        assertTrue(Screens.waitFor(() -> backend.requests().stream().filter(r -> r.getPath().startsWith("/v3/appbff/user/course/filter/all"))
                .anyMatch(r -> r.getBody().clone().readUtf8().contains("\"order_by\":\"newest\""))));
        // The panel closes and the bar names the order.
        assertTrue(Screens.waitFor(() -> !Screens.shows(activity, "Recently studied")));
        assertTrue(Screens.shows(activity, "Newest first"));

        // The filter panel's category asks again for that category's courses.
        Screens.click(activity, activity.getString(R.string.course_filter));
        // The filter panel is looked up by a tag equal to its class's simple name.
        View filter = activity.getSupportFragmentManager().findFragmentByTag(MyCourseFilterFragment.class.getSimpleName()).getView();
        RecyclerView categories = filter.findViewById(R.id.rv_my_course_filter_category);
        assertTrue(Screens.shows(categories, "Crafts") && Screens.shows(categories, "Science"));
        // The second category, Science, is picked, so the next request must carry category_ids
        // holding only science.
        categories.getChildAt(1).performClick();
        filter.findViewById(R.id.tv_course_filter_confirm).performClick();
        assertTrue(Screens.waitFor(() -> backend.requests().stream().filter(r -> r.getPath().startsWith("/v3/appbff/user/course/filter/all"))
                .anyMatch(r -> r.getBody().clone().readUtf8().contains("\"category_ids\":[\"science\"]"))));
        // The wait also holds until the filter panel's view is no longer shown.
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Science") && !filter.isShown()));

        activity.findViewById(R.id.fl_my_course_search_container).performClick();
        // The search bar opens CourseSearchActivity.
        assertEquals(CourseSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void studyPlanAddCourseOpensAtTheGivenCategoryAndJoinsACourse() throws Exception {
        launch();
        // Opened through CommonPageExchange with the category science and the source
        // app_studyplan, the screen starts at the Science courses.
        Activity activity = Screens.open(host -> CommonPageExchange.goStudyPlanAddCoursePage(host, "science", "app_studyplan"));
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Magnet Games") && Screens.shows(activity, "Rain Gauges")));
        assertTrue(Screens.shows(activity, "Crafts") && Screens.shows(activity, "Science"));

        Screens.click(activity, "Crafts");
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Paper Boats")));
        View row = findRow(activity, "Paper Boats");
        // The add button inside Paper Boats' row sends a study plan update whose body names course
        // c1.
        row.findViewById(R.id.tv_add_study_plan).performClick();
        assertTrue(Screens.waitFor(() -> sent("/v3/appbff/studyplan/update")));
        assertTrue(body("/v3/appbff/studyplan/update").contains("\"course_id\":\"c1\""));
    }

    @Test
    public void studyPlanAddCourseListJoinsACourseAndShowsOthers() throws Exception {
        Activity activity = start(StudyPlanAddCourseListActivity.class, new Bundle());
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Shell Counting") && Screens.shows(activity, "Sun Clocks")));
        // The recommended courses are requested with limit=10.
        assertTrue(sent("/v3/appbff/studyplan/recommend/all?limit=10"));

        findRow(activity, "Shell Counting").findViewById(R.id.tv_add_study_plan).performClick();
        // Success shows the add toast. The update body must then name c30 with operation_status 1,
        // and the row's add button turns selected.
        assertTrue(Screens.waitFor(() -> activity.getString(R.string.add_course_toast_add_des).equals(ShadowToast.getTextOfLatestToast())));
        String body = body("/v3/appbff/studyplan/update");
        assertTrue(body, body.contains("\"course_id\":\"c30\"") && body.contains("\"operation_status\":1"));
        // The row is looked up again on each try rather than kept, so a row the list has redrawn
        // is still found.
        assertTrue(Screens.waitFor(() -> findRow(activity, "Shell Counting").findViewById(R.id.tv_add_study_plan).isSelected()));

        Screens.click(activity, activity.getString(R.string.study_plan_add_course_change));
        // The change button requests the recommended courses again, so exactly two such requests
        // must be recorded.
        assertTrue(Screens.waitFor(() -> backend.requests().stream().filter(r -> r.getPath().startsWith("/v3/appbff/studyplan/recommend/all")).count() == 2));
    }

    @Test
    public void courseSearchResultsListTheKeywordsCoursesAndSayWhenNoneOrNoKeyword() throws Exception {
        CourseSearchResultFragment search = CourseSearchResultFragment.getInstance();
        Activity activity = attach(search);
        // The search page hands the fragment what the user typed.
        search.refreshCourseList("robot");
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Robot Garden") && Screens.shows(activity, "Robot Choir")));
        // The keyword travels in the JSON body of the product search request, not in its path.
        String body = body("/v3/appbff/product/search/all");
        assertTrue(body, body.contains("\"keyword\":\"robot\""));

        Screens.click(activity, "Robot Choir");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailActivity2.class.getName(), next.getComponent().getClassName());
        // Search results open the detail page by product id, p41 for Robot Choir.
        assertEquals("p41", next.getBundleExtra("argumentBundleExtra").getString(CourseDetailActivity2.ARG_PRODUCT_ID));

        search.refreshCourseList("zebra");
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "No matching course found")));
        search.refreshCourseList("");
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Search keyword cannot be empty")));
    }

    /** The panel of the type that the screen shows. */
    private static <T extends Fragment> T panel(FragmentActivity activity, Class<T> type) {
        // findFirst().get() throws NoSuchElementException when no fragment of the type is added,
        // which fails the test; cast checks the type.
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** The list row that shows the course's name. */
    private static View findRow(Activity activity, String name) {
        // The whole window is searched for a list showing the name, and its first child showing it
        // is returned. Only the list's current children count, so a row not laid out is not found.
        RecyclerView list = findList(activity.getWindow().getDecorView(), name);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.shows(list.getChildAt(i), name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + name);
    }

    private static RecyclerView findList(View root, String name) {
        // Depth-first with the parent first: the first RecyclerView that is on screen and shows
        // the name wins, so an outer list is returned before a nested one.
        if (root instanceof RecyclerView && AppHost.onScreen(root) && Screens.shows(root, name)) {
            return (RecyclerView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) root).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
