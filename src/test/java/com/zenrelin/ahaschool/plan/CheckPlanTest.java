/*
 * Robolectric tests for the check-plan screens: my plans, the view-more list, chapters, rounds,
 * the sign page, the record page and its ticket dialogs, plus error and empty answers. Each test
 * opens a page through CommonPageExchange with a plan or chapter id (p1, p2, p3, c1, c2, c3, gone,
 * new), and that id sets which answer the page shows. The checks cover rendered text, the extras
 * of the activities a tap starts, the layout order, and the requests the backend records after a
 * click. Dialogs and requests that follow a click appear asynchronously, so those checks come
 * after a waitFor or a short pause.
 */
package com.zenrelin.ahaschool.plan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.CheckPlanChapterListActivity;
import com.zenrelin.ahaschool.view.activity.CheckPlanPointListActivity;
import com.zenrelin.ahaschool.view.activity.CheckPlanRecordActivity;
import com.zenrelin.ahaschool.view.activity.CheckPlanRuleActivity;
import com.zenrelin.ahaschool.view.activity.CheckPlanSignActivity;
import com.zenrelin.ahaschool.view.activity.MyCheckPlanListActivity;
import com.zenrelin.ahaschool.view.activity.MyCheckPlanViewMoreListActivity;
import com.zenrelin.ahaschool.view.fragment.DialogCheckPlanJoinChatFragment;
import com.zenrelin.ahaschool.view.fragment.DialogCheckPlanNoTicketFragment;
import com.zenrelin.ahaschool.view.fragment.DialogCheckPlanTicketExplainFragment;
import com.zenrelin.ahaschool.view.fragment.DialogCheckPlanUseTicketFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Every test opens its page with openStarted, a helper from PlanScreenTest.
 */
public class CheckPlanTest extends PlanScreenTest {

    @Test
    public void myCheckPlansListThePlansAndOpenAStartedOnesChapters() throws Exception {
        CommonPageExchange.goMyCheckPlanPage(host());
        MyCheckPlanListActivity list = openStarted(MyCheckPlanListActivity.class);
        assertTrue(texts(list), texts(list).contains("Reading in Spring"));
        tapItem(list.getWindow().getDecorView(), "Reading in Spring");
        // The tapped plan passes its id to the chapter list under argCheckPlanId.
        assertEquals("p1", started(CheckPlanChapterListActivity.class).getStringExtra("argCheckPlanId"));
    }

    @Test
    public void viewMoreListsTheModulesPlansByType() throws Exception {
        // The module type given here has to reach the page's request as query_type=2.
        CommonPageExchange.goMyCheckPlanModuleListPage(host(), MyCheckPlanListActivity.MY_CHECK_PLAN_CURRENT);
        MyCheckPlanViewMoreListActivity list = openStarted(MyCheckPlanViewMoreListActivity.class);
        assertTrue(texts(list), texts(list).contains("Summer Drawing"));
        assertTrue(requested("query_type=2"));
    }

    @Test
    public void chapterListShowsTheChaptersOpensOneAndTheJoinChatDialog() throws Exception {
        CommonPageExchange.goCheckPlanChapterListPage(host(), "p1");
        CheckPlanChapterListActivity chapters = openStarted(CheckPlanChapterListActivity.class);
        assertTrue(texts(chapters), texts(chapters).contains("Plants"));
        // the plan's day and progress above the chapters, the join button under them
        View header = chapters.findViewById(R.id.fl_check_plan_chapter_bottom_container);
        RecyclerView list = chapters.findViewById(R.id.recycler_view);
        // The container is checked to lie above the first chapter row, which is the first child of
        // the RecyclerView.
        assertTrue(AppHost.onScreen(header) && below(header, list.getChildAt(0)));
        assertTrue(AppHost.onScreen(chapters.findViewById(R.id.tv_chapter_list_join_chat)));
        tapItem(chapters.getWindow().getDecorView(), "Animals");
        // The tapped chapter passes its id under argChapterId.
        assertEquals("c1", started(CheckPlanPointListActivity.class).getStringExtra("argChapterId"));
        click(chapters.getWindow().getDecorView(), R.id.tv_chapter_list_join_chat);
        // The dialog appears after the click, under a tag equal to its class's simple name, so the
        // test polls for that tag before reading it.
        waitFor(() -> chapters.getSupportFragmentManager().findFragmentByTag("DialogCheckPlanJoinChatFragment") != null);
        String dialog = texts(root(shown(chapters, DialogCheckPlanJoinChatFragment.class)));
        assertTrue(dialog, dialog.contains("Scan to join the class group"));
    }

    @Test
    public void pointListShowsTheRoundsAndOpensTheSignPage() throws Exception {
        CommonPageExchange.toCheckPlanPointListPage(host(), "c1");
        CheckPlanPointListActivity points = openStarted(CheckPlanPointListActivity.class);
        assertTrue(texts(points), texts(points).contains("The Bear"));
        click(points.getWindow().getDecorView(), R.id.tv_check_plan_point_list_sign);
        // The sign page receives the plan id, p1, from the point list of chapter c1.
        assertEquals("p1", started(CheckPlanSignActivity.class).getStringExtra("argPlanId"));
    }

    @Test
    public void aRoundWhoseLessonFailsToLoadSaysWhyAndLeavesNoProgressShowing() throws Exception {
        CommonPageExchange.toCheckPlanPointListPage(host(), "c2");
        CheckPlanPointListActivity points = openStarted(CheckPlanPointListActivity.class);
        tapItem(points.getWindow().getDecorView(), "The Robin");
        // String.valueOf turns a null toast text (no toast yet) into "null", so the poll keeps
        // going instead of throwing.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("This round is not open yet"));
        assertTrue(ShadowToast.getTextOfLatestToast(), String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("This round is not open yet"));
        // the page is free again for another round
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aChapterWithNoRoundsShowsTheChapter() throws Exception {
        CommonPageExchange.toCheckPlanPointListPage(host(), "c3");
        CheckPlanPointListActivity points = openStarted(CheckPlanPointListActivity.class);
        assertTrue(texts(points), texts(points).contains("Fish"));
        // The chapter's title still shows when the round list holds zero items.
        assertEquals(0, ((RecyclerView) points.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void signPageSignsInAndOpensItsRecordAndRules() throws Exception {
        CommonPageExchange.goCheckPlanSignPage(host(), "p1", "c1");
        CheckPlanSignActivity sign = openStarted(CheckPlanSignActivity.class);
        View screen = sign.getWindow().getDecorView();
        // The sign-day counter reads 5 for plan p1, and for p3 below, whose answer has no prizes.
        assertEquals("5", ((android.widget.TextView) sign.findViewById(R.id.tv_check_plan_sign_days)).getText().toString());
        click(screen, R.id.iv_check_plan_sign_btn);
        // The sign button's request goes out asynchronously, hence the wait before the check.
        waitFor(() -> requested("plan/create"));
        assertTrue(requested("plan/create"));
        click(screen, R.id.iv_check_plan_sign_record);
        assertEquals("p1", started(CheckPlanRecordActivity.class).getStringExtra("argPlanId"));
        click(screen, R.id.tv_check_plan_sign_rule);
        // The rule page started by the link is opened to confirm that it shows the rule text.
        CheckPlanRuleActivity rule = openStarted(CheckPlanRuleActivity.class);
        assertTrue(texts(rule), texts(rule).contains(sign.getString(R.string.check_plan_sign_rule)));
    }

    @Test
    public void signPageWithNoPrizesShowsTheDays() throws Exception {
        CommonPageExchange.goCheckPlanSignPage(host(), "p3", "c1");
        CheckPlanSignActivity sign = openStarted(CheckPlanSignActivity.class);
        assertEquals("5", ((android.widget.TextView) sign.findViewById(R.id.tv_check_plan_sign_days)).getText().toString());
    }

    @Test
    public void recordRepairsAMissedDayWithATicket() throws Exception {
        CommonPageExchange.goCheckPlanRecordPage(host(), "p1");
        CheckPlanRecordActivity record = openStarted(CheckPlanRecordActivity.class);
        assertTrue(texts(record), texts(record).contains("08:15"));
        click(record.getWindow().getDecorView(), R.id.iv_check_plan_ticket_question);
        shown(record, DialogCheckPlanTicketExplainFragment.class);
        ((RecyclerView) record.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // A condition that is never true turns waitFor into a plain wait bounded by 50, giving the
        // dialog opened by the tap on row 1, the second row, time to appear.
        AppHost.waitFor(() -> false, 50);
        View useTicket = root(shown(record, DialogCheckPlanUseTicketFragment.class));
        click(useTicket, R.id.tv_check_plan_use_ticket_btn);
        // Using a ticket sends the same plan/create request as signing in.
        waitFor(() -> requested("plan/create"));
        assertTrue(requested("plan/create"));
    }

    @Test
    public void recordWithoutTicketsShowsTheNoTicketDialog() throws Exception {
        CommonPageExchange.goCheckPlanRecordPage(host(), "p2");
        CheckPlanRecordActivity record = openStarted(CheckPlanRecordActivity.class);
        ((RecyclerView) record.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Plan p2 has no tickets, so the same tap on the second row brings the no-ticket dialog
        // instead.
        AppHost.waitFor(() -> false, 50);
        shown(record, DialogCheckPlanNoTicketFragment.class);
    }

    @Test
    public void anErrorAnswerShowsTheServersMessageInPlaceOfTheChapters() throws Exception {
        CommonPageExchange.goCheckPlanChapterListPage(host(), "gone");
        CheckPlanChapterListActivity chapters = openStarted(CheckPlanChapterListActivity.class);
        // The server's message for plan gone is shown where the chapters would be.
        assertTrue(texts(chapters), texts(chapters).contains("This plan has ended"));
    }

    @Test
    public void anEmptyChapterListShowsThePlanWithNoChapters() throws Exception {
        CommonPageExchange.goCheckPlanChapterListPage(host(), "new");
        CheckPlanChapterListActivity chapters = openStarted(CheckPlanChapterListActivity.class);
        assertTrue(texts(chapters), texts(chapters).contains("Just Begun"));
        // An empty chapter list still shows the plan's title, with zero rows in the adapter.
        assertEquals(0, ((RecyclerView) chapters.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
