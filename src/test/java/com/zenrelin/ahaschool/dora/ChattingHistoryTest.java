/*
 * Drives the chat-history screens in Robolectric against a BackendServer whose answer documents
 * are copied into a fresh temporary folder for each test. setUp signs the user in and links Dora,
 * and each test then asks CommonPageExchange to start a screen. DoraScreens.openStarted creates
 * that screen from the queued intent, and waitFor polls its visible texts. Two tests overwrite the
 * record-list document with DoraScreens.answer before the list opens, so the list's request
 * already gets the replaced answer.
 */
package com.zenrelin.ahaschool.dora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.dora.view.ChattingDetailActivity;
import com.zenrelin.ahaschool.util.CommonPageExchange;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Dora's chat history: the courses and lessons asked about, and a lesson's questions and answers. */
@RunWith(RobolectricTestRunner.class)
public class ChattingHistoryTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Only the dora area is copied, so the course, lesson, question and answer texts asserted
        // below come from its documents.
        backend = DoraScreens.start(folder.getRoot());
        DoraScreens.login();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    @Test
    public void listShowsCoursesAndALessonOpensItsQuestionsAndAnswers() throws Exception {
        // This call only queues the start intent; openStarted on the next line creates the
        // activity from it.
        CommonPageExchange.goChattingListActivity(DoraScreens.host());
        Activity list = DoraScreens.openStarted();
        DoraScreens.waitFor(() -> DoraScreens.texts(list).contains("霸王龙"));
        assertTrue(DoraScreens.texts(list).contains("恐龙王国"));

        ((View) list.findViewById(R.id.tv_chatting_list_lesson_name).getParent()).performClick();
        // openStarted takes the next queued intent, which is the one the click just started.
        Activity detail = DoraScreens.openStarted();
        assertEquals(ChattingDetailActivity.class, detail.getClass());
        DoraScreens.waitFor(() -> DoraScreens.texts(detail).contains("它吃肉。"));
        assertTrue(DoraScreens.texts(detail).contains("霸王龙吃什么？"));
    }

    @Test
    public void emptyListShowsNoContent() throws Exception {
        // Written before the list opens, so its first request reads an empty course array and the
        // list shows its empty-state text.
        DoraScreens.answer(folder.getRoot(), "dora/ask/record/list", "{\"code\":0,\"message\":\"\",\"data\":{\"course\":[]}}");
        CommonPageExchange.goChattingListActivity(DoraScreens.host());
        Activity list = DoraScreens.openStarted();
        DoraScreens.waitFor(() -> DoraScreens.texts(list).contains("暂无内容"));
        assertTrue(DoraScreens.texts(list).contains("暂无内容"));
    }

    @Test
    public void errorAnswerShowsItsMessageInPlaceOfTheList() throws Exception {
        // A non-zero code with a message: the list shows that message where the courses would be.
        DoraScreens.answer(folder.getRoot(), "dora/ask/record/list", "{\"code\":500,\"message\":\"服务繁忙\"}");
        CommonPageExchange.goChattingListActivity(DoraScreens.host());
        Activity list = DoraScreens.openStarted();
        DoraScreens.waitFor(() -> DoraScreens.texts(list).contains("服务繁忙"));
        assertTrue(DoraScreens.texts(list).contains("服务繁忙"));
    }
}
