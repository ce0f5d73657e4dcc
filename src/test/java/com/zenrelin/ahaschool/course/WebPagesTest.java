package com.zenrelin.ahaschool.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;
import com.zenrelin.ahaschool.dora.DialogMonkiBindFragment;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.ParentsClassroomActivity;
import com.zenrelin.ahaschool.view.web.EvaluationWebActivity;
import com.zenrelin.ahaschool.view.web.InteractiveWebActivity;
import com.zenrelin.ahaschool.view.web.LandscapeWebActivity;
import com.zenrelin.ahaschool.view.web.QdlLessonReviewWebActivity;
import com.zenrelin.ahaschool.view.web.RecordingWebActivity;
import com.zenrelin.ahaschool.basic.business.course.bean.QdlLessonDetailBean;
import com.zenrelin.ahaschool.view.web.WebActivity;
import com.zenrelin.ahaschool.view.web.WebFragment;

import com.zenrelin.ahaschool.view.activity.CourseDetailActivity;
import com.zenrelin.ahaschool.view.fragment.DialogShareBottomPanelFragment;
import com.zenrelin.ahaschool.view.fragment.SimpleVideoPlayFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

import static org.robolectric.Shadows.shadowOf;

/** The web pages: each loads its address in the WebView. */
public class WebPagesTest extends CourseScreenTest {

    /** The address the screen's WebView was asked to load (waiting a little for it). */
    private static String loaded(Activity activity) throws InterruptedException {
        WebView webView = activity.findViewById(R.id.web_view);
        waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null, 200);
        return String.valueOf(shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void webPageLoadsItsAddress() throws Exception {
        login(); // a signed-out user is sent to the login page instead
        CommonPageExchange.showWebView(host(), "Help", "http://localhost/help.html");
        WebActivity activity = openStarted(WebActivity.class);
        assertTrue(loaded(activity), loaded(activity).startsWith("http://localhost/help.html"));
    }

    @Test
    public void aCancelledPickerLeavesThePageWithoutAProgressDialog() throws Exception {
        login();
        CommonPageExchange.showWebView(host(), "Help", "http://localhost/help.html");
        WebActivity activity = openStarted(WebActivity.class);
        Fragment page = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WebFragment).findFirst().get();
        // the image picker, then the video picker, comes back cancelled with no data
        page.onActivityResult(7467, Activity.RESULT_CANCELED, null);
        page.onActivityResult(7466, Activity.RESULT_CANCELED, null);
        assertFalse(activity.progressDialog != null && activity.progressDialog.isShowing());
    }

    @Test
    public void pageLinksAndBridgeHandOnToTheApp() throws Exception {
        login();
        loadConfig();
        CommonPageExchange.showWebView(host(), "Help", "http://localhost/help.html");
        WebActivity activity = openStarted(WebActivity.class);
        WebView webView = activity.findViewById(R.id.web_view);
        // an app link in the page goes to the scheme manager: t=101 is the course detail
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "ahaschool://app?t=101&d=101"));
        CourseDetailActivity detail = openStarted(CourseDetailActivity.class);
        assertEquals("101", detail.getIntent().getStringExtra(CourseDetailActivity.ARG_COURSE_ID));
        // the page's JavaScript asks the app to play a video
        Object bridge = shadowOf(webView).getJavascriptInterface("AHASCHOOL");
        Method play = bridge.getClass().getMethod("onAppVideoPlay", String.class);
        play.setAccessible(true);
        play.invoke(bridge, "http://127.0.0.1:9/clip.mp4");
        waitFor(() -> false);
        boolean shown = activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SimpleVideoPlayFragment);
        assertTrue(shown);
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void landscapeAddressOpensTheLandscapePage() throws Exception {
        login();
        CommonPageExchange.showWebView(host(), "Wide", "http://localhost/wide.html?orientation=1");
        LandscapeWebActivity activity = openStarted(LandscapeWebActivity.class);
        assertTrue(loaded(activity), loaded(activity).startsWith("http://localhost/wide.html"));
        // the page's share opens the share panel, whose Cancel is on the landscape screen
        Object bridge = shadowOf((WebView) activity.findViewById(R.id.web_view)).getJavascriptInterface("AHASCHOOL");
        bridge.getClass().getMethod("showSharePage", String.class).invoke(bridge, "{\"title\":\"Wide\",\"shareUrl\":\"https://example.org/s\"}");
        waitFor(() -> dialog(activity, DialogShareBottomPanelFragment.class) != null);
        View cancel = dialog(activity, DialogShareBottomPanelFragment.class).requireView().findViewById(R.id.tv_share_cancel);
        assertTrue(AppHost.onScreen(cancel));
        cancel.performClick();
        waitFor(() -> dialog(activity, DialogShareBottomPanelFragment.class) == null);
        assertTrue(dialog(activity, DialogShareBottomPanelFragment.class) == null);
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void evaluationPageLoadsItsAddress() throws Exception {
        login();
        CommonPageExchange.goEvaluationWebPage(screenHost(), "http://localhost/test.html?onStart=1");
        EvaluationWebActivity activity = openStarted(EvaluationWebActivity.class);
        assertTrue(loaded(activity), loaded(activity).startsWith("http://localhost/test.html"));
        // until the page says it has started, the loading cover hides it, with its loading sign in the window
        assertTrue(AppHost.seen(activity.findViewById(R.id.iv_cocos_loading_cloud_left)) && AppHost.seen(activity.findViewById(R.id.iv_cocos_loading_cloud_right)));
        // the page waits hidden under it, and no error cover is up
        assertFalse(AppHost.seen(activity.findViewById(R.id.custom_web_view)) || AppHost.seen(activity.findViewById(R.id.view_web_error_cover)));
        waitFor(() -> AppHost.seen(activity.findViewById(R.id.fl_loading_plane_container)));
        assertTrue(AppHost.seen(activity.findViewById(R.id.fl_loading_plane_container)));
    }

    @Test
    public void interactivePageLoadsItsAddress() throws Exception {
        login();
        CommonPageExchange.goInteractiveCourseWebPage(screenHost(), "http://localhost/play.html");
        InteractiveWebActivity activity = openStarted(InteractiveWebActivity.class);
        assertTrue(loaded(activity), loaded(activity).startsWith("http://localhost/play.html"));
    }

    @Test
    public void qdlReviewPageLoadsItsAddress() throws Exception {
        login();
        QdlLessonDetailBean lesson = new QdlLessonDetailBean();
        lesson.lesson_id = "l1";
        lesson.course_id = "701";
        CommonPageExchange.goQdlLessonReviewWebPage(screenHost(), "http://localhost/review.html", lesson);
        QdlLessonReviewWebActivity activity = openStarted(QdlLessonReviewWebActivity.class);
        assertTrue(loaded(activity), loaded(activity).startsWith("http://localhost/review.html"));
    }

    /** Follows a web page's link to the recording page at url (route t=10) and gives the address the recording page loads. */
    private String recordingPageLoadedFor(String url) throws Exception {
        login(); // a signed-out user is sent to the login page instead
        UserInfoBean user = UserInfoManager.getInstance().getUserInfo();
        user.mobile = "13800138000"; // signed in by phone, whose number monki.ai is linked with
        UserInfoManager.getInstance().saveUserInfo(user);
        loadConfig();
        CommonPageExchange.showWebView(host(), "Help", "http://localhost/help.html");
        WebActivity page = openStarted(WebActivity.class);
        WebView webView = page.findViewById(R.id.web_view);
        // the page's link to the recording page first offers to link monki.ai
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "ahaschool://app?t=10&u=" + Uri.encode(url));
        waitFor(() -> dialog(page, DialogMonkiBindFragment.class) != null);
        dialog(page, DialogMonkiBindFragment.class).requireView().findViewById(R.id.tv_monki_bind_submit).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return loaded(openStarted(RecordingWebActivity.class));
    }

    @Test
    public void recordingLinkLinksMonkiThenOpensTheRecordingPageWithItsToken() throws Exception {
        assertEquals("http://localhost/rec.html?id=7&token=dora-token-1", recordingPageLoadedFor("http://localhost/rec.html?id=7"));
        assertTrue(requested("dora/user/login"));
    }

    @Test
    public void recordingLinkToAnotherSiteOpensItsPageWithoutTheToken() throws Exception {
        // the recording page is on a site outside the app's web domain
        assertEquals("https://example.org/rec.html?id=7", recordingPageLoadedFor("https://example.org/rec.html?id=7"));
    }

    @Test
    public void theBridgeAndStorageGiveTheLoginOnlyToPagesOfTheAppsDomain() throws Exception {
        login();
        CommonPageExchange.showWebView(host(), "Help", "http://localhost/help.html");
        WebActivity activity = openStarted(WebActivity.class);
        WebView webView = activity.findViewById(R.id.web_view);
        Object bridge = shadowOf(webView).getJavascriptInterface("AHASCHOOL");
        Method userInfo = bridge.getClass().getMethod("getUserInfo");
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "http://localhost/help.html", null);
        assertTrue(String.valueOf(userInfo.invoke(bridge)).contains("auth_token"));
        // a link in the page leads to another site: it gets what a signed-out user gets, and no login in its storage
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://example.org/", null);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://example.org/");
        assertEquals("", userInfo.invoke(bridge));
        assertFalse(String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("localStorage"));
    }

    @Test
    public void aWebPageLaunchedAgainKeepsTheNewAddressWhenRecreated() throws Exception {
        login();
        CommonPageExchange.showWebView(host(), "Help", "http://localhost/help.html");
        Intent first = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, first).setup();
        controller.newIntent(new Intent(first).putExtra(WebActivity.ARGUMENT_URL, "http://localhost/news.html").putExtra(WebActivity.ARGUMENT_TITLE, "News"));
        waitFor(() -> false);
        // the page is recreated, as Android does on a turn of the screen: from the intent it holds and its saved state
        Bundle state = new Bundle();
        controller.saveInstanceState(state).pause().stop().destroy();
        WebActivity again = Robolectric.buildActivity(WebActivity.class, controller.get().getIntent()).setup(state).get();
        waitFor(() -> false);
        assertTrue(loaded(again), loaded(again).startsWith("http://localhost/news.html"));
    }

    @Test
    public void parentsClassroomGuideOpensTheClassroomPage() throws Exception {
        login();
        loadConfig();
        CommonPageExchange.goParentsClassroomPage(host());
        ParentsClassroomActivity guide = openStarted(ParentsClassroomActivity.class);
        guide.findViewById(R.id.tv_enter_parent_classroom).performClick();
        assertTrue(guide.isFinishing());
        assertTrue(loaded(openStarted(WebActivity.class)).startsWith("http://localhost/family.html"));
    }
}
