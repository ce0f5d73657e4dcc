/*
 * Opens NewHomeActivity on the backend server's copy of the home documents and checks what
 * HomeColumnFragment shows. The tests cover modules and tab switching, and the study plan's start
 * button landing on the third tab. They also cover the label, story and album modules with their
 * taps, and the error and empty states of the column and config requests. A test that needs other
 * data overwrites one document with HomeScreens.answer before home opens, because home requests
 * its data as it is created. Each wait polls with HomeScreens.waitFor and is followed by the same
 * check as an assertion, so a timeout fails with the shown texts in its message.
 */
package com.zenrelin.ahaschool.home;

import static com.zenrelin.ahaschool.home.HomeScreens.answer;
import static com.zenrelin.ahaschool.home.HomeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.activity.NewHomeActivity;
import com.zenrelin.ahaschool.view.activity.StudyPlanRecommendCourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The home screen's column (HomeColumnFragment) on the backend's answers. */
@RunWith(RobolectricTestRunner.class)
public class HomeColumnTest extends HomeTestBase {

    @Test
    public void columnShowsItsModulesAndATabTapShowsTheNextColumn() throws Exception {
        NewHomeActivity home = openHome();
        // texts collects only views on screen, so every one of these strings must be visible and
        // not just inflated.
        List<String> column = List.of("Picks", "Classes", "Paper boats", "Big numbers", "Kite day", "Ends 1 May");
        HomeScreens.waitFor(() -> texts(home).containsAll(column));
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.containsAll(column));

        // tab climbs from the matching TextView to its nearest clickable ancestor, so the click
        // reaches the tab's listener.
        tab(home.getWindow().getDecorView(), "Classes").performClick();
        HomeScreens.waitFor(() -> ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.view_pager)).getCurrentItem() == 1);
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.view_pager)).getCurrentItem());
        // the next column's answer may come after the slide: the slide's frames run on until the column holds its module
        HomeScreens.waitFor(() -> {
            // Drawing frames on every poll lets the pager's slide finish; otherwise the second
            // column can stay off screen, and texts skips views that are off screen.
            com.zenrelin.ahaschool.AppHost.frames(home.getWindow().getDecorView(), 100);
            return texts(home).contains("Clay animals");
        });
        assertTrue(texts(home).toString(), texts(home).contains("Clay animals"));
        // The request for bottom_navigation_id=2 shows that the second tab's column was fetched
        // from the server by its own id.
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().equals("/v3/appbff/home/page/v2/list?bottom_navigation_id=2")));
    }

    @Test
    public void theStudyPlansStartButtonOpensTheHomeAtItsThirdTab() throws Exception {
        // The config lists three bottom navigations, so the expected page count of 3 and a third
        // tab to select both follow from this answer.
        answer(folder.getRoot(), "v3/appbff/config/v2/get", "{\"code\":0,\"message\":\"\",\"data\":{\"template_id\":\"1\",\"bottom_navigations\":["
                + "{\"id\":\"1\",\"name\":\"Picks\"},{\"id\":\"2\",\"name\":\"Classes\"},{\"id\":\"3\",\"name\":\"Stories\"}]}}");
        Bundle arguments = new Bundle();
        arguments.putInt(StudyPlanRecommendCourseActivity.ARG_CHILD_GENDER, 1);
        // The child gender travels inside a Bundle stored under the argumentBundleExtra key, not
        // as a plain extra.
        StudyPlanRecommendCourseActivity plan = Robolectric.buildActivity(StudyPlanRecommendCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudyPlanRecommendCourseActivity.class).putExtra("argumentBundleExtra", arguments)).setup().get();
        plan.findViewById(R.id.tv_study).performClick();
        // Home is built from the intent the button started, so that intent's extras decide which
        // tab opens.
        NewHomeActivity home = HomeScreens.open(HomeScreens.started());
        ViewPager pager = home.findViewById(R.id.view_pager);
        // Both conditions are needed: the adapter exists only after the config arrives, and item 2
        // is the zero-based third tab.
        HomeScreens.waitFor(() -> pager.getAdapter() != null && pager.getCurrentItem() == 2);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void labelModuleShowsItsLabelsAndOpensALabelsCourses() throws Exception {
        // Style 18 with a labels array gives a column holding one label module with two labels.
        answer(folder.getRoot(), "v3/appbff/home/page/v2/list/bottom_navigation_id=1",
                "{\"code\":0,\"message\":\"\",\"data\":[{\"id\":\"m18\",\"title\":\"Labels\",\"style\":18,"
                        + "\"display\":{\"labels\":[{\"id\":7,\"label_name\":\"Crafts\"},{\"id\":8,\"label_name\":\"Music\"}]}}]}");
        NewHomeActivity home = openHome();
        HomeScreens.waitFor(() -> texts(home).contains("Music"));
        assertTrue(texts(home).toString(), texts(home).containsAll(List.of("Crafts", "Music")));

        android.view.View label = tab(home.getWindow().getDecorView(), "Crafts");
        // A nonzero size shows the label was laid out, so the click acts on a view the user could
        // see.
        assertTrue(label.getWidth() > 0 && label.getHeight() > 0);
        // Each call of started() in the condition removes one intent, so the loop ends with the
        // queue empty and the next started() returns what the tap opened.
        while (HomeScreens.started() != null) {
            // screens the home screen started by itself before the tap
        }
        label.performClick();
        android.content.Intent courses = HomeScreens.started();
        assertEquals("com.zenrelin.ahaschool.view.activity.LabelCourseCollectionActivity", courses.getComponent().getClassName());
        // the label's id, which its bean holds without a setter
        assertEquals("7", courses.getStringExtra("argCollectionId"));
    }

    @Test
    public void storyModuleShowsASignedInUserWithNoLastStoryItsEntrancesWithoutTheLoginRow() throws Exception {
        answer(folder.getRoot(), "v3/appbff/home/page/v2/list/bottom_navigation_id=1",
                "{\"code\":0,\"message\":\"\",\"data\":[{\"id\":\"m14\",\"title\":\"Stories\",\"style\":14,\"display\":{\"story_king_kongs\":["
                        + "{\"id\":\"e1\",\"name\":\"Bedtime\",\"link_url\":\"https://example.org/bed\"},{\"id\":\"e2\",\"name\":\"Animals\",\"link_url\":\"https://example.org/zoo\"}]}}]}");
        // Signing in before home opens makes the story module render for a signed-in user; the
        // assertion on tv_login below depends on it.
        com.zenrelin.ahaschool.AppHost.login();
        NewHomeActivity home = openHome();
        HomeScreens.waitFor(() -> texts(home).contains("Animals"));
        assertTrue(texts(home).toString(), texts(home).containsAll(List.of("Bedtime", "Animals")));
        assertFalse(com.zenrelin.ahaschool.AppHost.onScreen(home.findViewById(R.id.tv_login)));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w720dp-h400dp-land") // the README start's screen
    public void albumModuleShowsItsVideoCourseAndCampAndEachOpensItsPage() throws Exception {
        // album_aliens holds three parts: a short video, a course with its album, and a camp. Each
        // gives the module a view that the test taps below.
        answer(folder.getRoot(), "v3/appbff/home/page/v2/list/bottom_navigation_id=1",
                "{\"code\":0,\"message\":\"\",\"data\":[{\"id\":\"m12\",\"title\":\"Albums\",\"style\":12,\"display\":{\"album_aliens\":{"
                        + "\"short_video\":{\"id\":\"v1\",\"title\":\"Fox dance\"},"
                        + "\"course_and_album\":{\"business_id\":\"a1\",\"business_type\":10,\"title\":\"Sea songs\",\"album_episode\":5},"
                        + "\"square_graph_horizontal_sliding\":{\"business_id\":\"c1\",\"title\":\"Sand camp\",\"forward_url\":\"https://example.org/camp\"}}}}]}");
        NewHomeActivity home = openHome();
        HomeScreens.waitFor(() -> texts(home).contains("Sea songs"));
        android.view.View course = tab(home.getWindow().getDecorView(), "Sea songs");
        // The course title's clickable parent is used as the module root, so the findViewById
        // calls below search only this module.
        android.view.View module = (android.view.View) course.getParent();
        for (int id : new int[] {R.id.tv_name, R.id.tv_course_list_name, R.id.tv_title, R.id.placeholder}) {
            assertTrue(texts(home).toString(), com.zenrelin.ahaschool.AppHost.seen(module.findViewById(id)));
        }
        // the placeholder covers the player, so a tap on the video reaches it
        assertEquals(com.zenrelin.ahaschool.AppHost.place(module.findViewById(R.id.video_player)), com.zenrelin.ahaschool.AppHost.place(module.findViewById(R.id.placeholder)));
        while (HomeScreens.started() != null) {
            // screens the home screen started by itself before the taps
        }
        // Each tap's started intent is read at once, so each assertion sees only the screen its
        // own tap opened.
        module.findViewById(R.id.placeholder).performClick();
        assertEquals("v1", HomeScreens.started().getStringExtra("argCollectionId"));
        course.performClick();
        assertEquals("a1", HomeScreens.started().getStringExtra("argCollectionId"));
        tab(home.getWindow().getDecorView(), "Sand camp").performClick();
        // The camp opens as a web page, so its forward URL travels in argumentUrl instead of an
        // id.
        assertEquals("https://example.org/camp", HomeScreens.started().getStringExtra("argumentUrl"));
    }

    /** The tab (the clickable view) that shows name. */
    private static android.view.View tab(android.view.View view, String name) {
        // Searches depth first in child order; the first TextView whose text equals name wins, and
        // contentEquals also matches styled text. From there it climbs parents to the first
        // clickable view, which may be the TextView itself. It returns null when no TextView under
        // view matches.
        if (view instanceof android.widget.TextView && name.contentEquals(((android.widget.TextView) view).getText())) {
            android.view.View tab = view;
            while (!tab.isClickable()) {
                tab = (android.view.View) tab.getParent();
            }
            return tab;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = tab(((android.view.ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void columnShowsTheBackendsErrorMessage() throws Exception {
        // The expected text "Column closed[200,40001]" shows the message followed by the HTTP
        // status and the body's code in brackets.
        answer(folder.getRoot(), "v3/appbff/home/page/v2/list/bottom_navigation_id=1", "{\"code\":40001,\"message\":\"Column closed\"}");
        NewHomeActivity home = openHome();
        HomeScreens.waitFor(() -> texts(home).contains("Column closed[200,40001]"));

        assertTrue(texts(home).toString(), texts(home).contains("Column closed[200,40001]"));
        // The default column's module is absent, so the error replaces the column's content
        // instead of adding to it.
        assertFalse(texts(home).contains("Paper boats"));
    }

    @Test
    public void emptyColumnShowsTheEmptyTips() throws Exception {
        answer(folder.getRoot(), "v3/appbff/home/page/v2/list/bottom_navigation_id=1", "{\"code\":0,\"message\":\"\",\"data\":[]}");
        NewHomeActivity home = openHome();
        // The tips are read from resources, so the test follows whatever the string resource
        // holds.
        String tips = RuntimeEnvironment.getApplication().getString(R.string.home_column_empty_tips);
        HomeScreens.waitFor(() -> texts(home).contains(tips));

        assertTrue(texts(home).toString(), texts(home).contains(tips));
    }

    @Test
    public void configErrorShowsTheMessageInsteadOfTabs() throws Exception {
        answer(folder.getRoot(), "v3/appbff/config/v2/get", "{\"code\":40002,\"message\":\"No config\"}");
        NewHomeActivity home = openHome();
        HomeScreens.waitFor(() -> texts(home).contains("No config[200,40002]"));

        assertTrue(texts(home).toString(), texts(home).contains("No config[200,40002]"));
        // "Picks" is the first tab's name in the default config, so its absence shows that no tabs
        // were built.
        assertFalse(texts(home).contains("Picks"));
    }
}
