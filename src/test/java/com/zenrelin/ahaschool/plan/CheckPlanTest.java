package com.zenrelin.ahaschool.plan;

import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.CheckPlanChapterListActivity;
import com.zenrelin.ahaschool.view.activity.MyCheckPlanListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CheckPlanTest extends PlanScreenTest {

    @Test
    public void myCheckPlansListThePlansAndOpenAStartedOnesChapters() throws Exception {
        CommonPageExchange.goMyCheckPlanPage(host());
        MyCheckPlanListActivity list = openStarted(MyCheckPlanListActivity.class);
        assertTrue(texts(list), texts(list).contains("Reading in Spring"));
        tapItem(list.getWindow().getDecorView(), "Reading in Spring");
        assertEquals("p1", started(CheckPlanChapterListActivity.class).getStringExtra("argCheckPlanId"));
    }

    @Test
    public void chapterListShowsThePlansChapters() throws Exception {
        CommonPageExchange.goCheckPlanChapterListPage(host(), "p1");
        CheckPlanChapterListActivity chapters = openStarted(CheckPlanChapterListActivity.class);
        assertTrue(texts(chapters), texts(chapters).contains("Animals"));
        assertTrue(requested("plan_id=p1"));
    }
}
