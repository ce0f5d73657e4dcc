package com.zenrelin.ahaschool.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.ParentsClassroomActivity;
import com.zenrelin.ahaschool.view.web.EvaluationWebActivity;
import com.zenrelin.ahaschool.view.web.InteractiveWebActivity;
import com.zenrelin.ahaschool.view.web.LandscapeWebActivity;
import com.zenrelin.ahaschool.view.web.RecordingWebActivity;
import com.zenrelin.ahaschool.view.web.WebActivity;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/** The web pages: each loads its address in the WebView. */
public class WebPagesTest extends CourseScreenTest {

    private static String loaded(Activity activity) {
        WebView webView = activity.findViewById(R.id.web_view);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void webPageLoadsItsAddress() throws Exception {
        CommonPageExchange.showWebView(host(), "Help", "http://localhost/help.html");
        WebActivity activity = openStarted(WebActivity.class);
        assertTrue(loaded(activity), loaded(activity).startsWith("http://localhost/help.html"));
    }

    @Test
    public void landscapeAddressOpensTheLandscapePage() throws Exception {
        CommonPageExchange.showWebView(host(), "Wide", "http://localhost/wide.html?orientation=1");
        LandscapeWebActivity activity = openStarted(LandscapeWebActivity.class);
        assertTrue(loaded(activity), loaded(activity).startsWith("http://localhost/wide.html"));
    }

    @Test
    public void evaluationPageLoadsItsAddress() throws Exception {
        CommonPageExchange.goEvaluationWebPage(screenHost(), "http://localhost/test.html");
        EvaluationWebActivity activity = openStarted(EvaluationWebActivity.class);
        assertTrue(loaded(activity), loaded(activity).startsWith("http://localhost/test.html"));
    }

    @Test
    public void interactivePageLoadsItsAddress() throws Exception {
        CommonPageExchange.goInteractiveCourseWebPage(screenHost(), "http://localhost/play.html");
        InteractiveWebActivity activity = openStarted(InteractiveWebActivity.class);
        assertTrue(loaded(activity), loaded(activity).startsWith("http://localhost/play.html"));
    }

    @Test
    public void recordingPageLoadsItsAddress() throws Exception {
        CommonPageExchange.goRecordingWebPage(host(), "http://localhost/rec.html");
        RecordingWebActivity activity = openStarted(RecordingWebActivity.class);
        assertTrue(loaded(activity), loaded(activity).startsWith("http://localhost/rec.html"));
    }

    @Test
    public void parentsClassroomGuideOpensTheClassroomPage() throws Exception {
        loadConfig();
        CommonPageExchange.goParentsClassroomPage(host());
        ParentsClassroomActivity guide = openStarted(ParentsClassroomActivity.class);
        guide.findViewById(R.id.tv_enter_parent_classroom).performClick();
        assertTrue(guide.isFinishing());
        assertTrue(loaded(openStarted(WebActivity.class)).startsWith("http://localhost/family.html"));
    }
}
