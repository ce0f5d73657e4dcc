package com.zenrelin.ahaschool.schoolbag;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.EditText;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.CourseSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import backend.BackendServer;

/** Search: popular words from the stand-in, then a search shows the stand-in's results. */
@RunWith(RobolectricTestRunner.class)
public class CourseSearchTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start(new File(getClass().getResource("/backend/schoolbag").toURI()));
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    @Test
    public void searchShowsPopularWordsThenResults() throws Exception {
        CourseSearchActivity activity = Screens.open(CommonPageExchange::goCourseSearchPage);
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "dinosaur")));

        EditText input = activity.findViewById(R.id.et_course_search);
        input.setText("dino");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Dinosaur World")));
    }

    @Test
    public void emptySearchResultShowsTheEmptyTips() throws Exception {
        backend = AppHost.restart(backend, Screens.dataWith("schoolbag", "v3/appbff/search/aggregation/all",
                "{\"code\":0,\"message\":\"\",\"data\":{\"courses\":[],\"stories\":[]}}"));
        CourseSearchActivity activity = Screens.open(CommonPageExchange::goCourseSearchPage);
        EditText input = activity.findViewById(R.id.et_course_search);
        input.setText("nothing");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        String empty = activity.getString(R.string.course_search_result_empty);
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, empty)));
    }
}
