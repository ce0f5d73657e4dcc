package com.zenrelin.ahaschool.dora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.dora.view.ChattingDetailActivity;
import com.zenrelin.ahaschool.util.CommonPageExchange;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import backend.BackendServer;

/** Dora's chat history: the list of courses and lessons asked about, and a lesson's questions and answers. */
@RunWith(RobolectricTestRunner.class)
public class ChattingHistoryTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start(new File(getClass().getResource("/backend/dora").toURI()));
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    @Test
    public void listShowsCoursesAndALessonOpensItsQuestionsAndAnswers() throws Exception {
        CommonPageExchange.goChattingListActivity(new AhaschoolHost(RuntimeEnvironment.getApplication()));
        Activity list = DoraScreens.openStarted();
        DoraScreens.waitFor(() -> DoraScreens.texts(list).contains("霸王龙"));
        assertTrue(DoraScreens.texts(list).contains("恐龙王国"));

        ((View) list.findViewById(R.id.tv_chatting_list_lesson_name).getParent()).performClick();
        Activity detail = DoraScreens.openStarted();
        assertEquals(ChattingDetailActivity.class, detail.getClass());
        DoraScreens.waitFor(() -> DoraScreens.texts(detail).contains("它吃肉。"));
        assertTrue(DoraScreens.texts(detail).contains("霸王龙吃什么？"));
        assertEquals("dora/ask/record/detail", backend.requests().get(backend.requests().size() - 1).getPath().substring(1));
    }
}
