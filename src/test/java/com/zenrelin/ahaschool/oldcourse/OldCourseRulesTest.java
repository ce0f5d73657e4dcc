package com.zenrelin.ahaschool.oldcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.view.activity.LiveQAListActivity;
import com.zenrelin.ahaschool.view.activity.MyQaQuestionListActivity;
import com.zenrelin.ahaschool.view.fragment.DialogReportFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The older question screens when the stand-in answers with an error. */
public class OldCourseRulesTest extends OldCourseScreenTest {

    @Override
    protected String data() {
        return "/backend/oldcourse/errors";
    }

    @Test
    public void errorAnswersShowTheirMessage() throws Exception {
        AppHost.login();
        // an empty list shows the error in its empty view
        String mine = texts(open(MyQaQuestionListActivity.class, null).findViewById(android.R.id.content));
        assertTrue(mine, mine.contains("Your questions could not be loaded"));
        String live = texts(open(LiveQAListActivity.class, null).findViewById(android.R.id.content));
        assertTrue(live, live.contains("The live Q&A list is resting"));
        // a refused report says why and stays open
        FragmentActivity activity = open(MyQaQuestionListActivity.class, null);
        FragmentController.showDialogFragment(activity.getSupportFragmentManager(),
                DialogReportFragment.getInstance(DialogReportFragment.REPORT_TYPE_VIDEO, "31", null, null));
        shadowOf(Looper.getMainLooper()).idle();
        tap(withText(dialog(activity, DialogReportFragment.class).getDialog().getWindow().getDecorView(), "Report this video"));
        waitFor(() -> "Reported too often".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Reported too often", ShadowToast.getTextOfLatestToast());
        assertNotNull(dialog(activity, DialogReportFragment.class));
    }
}
