package com.zenrelin.ahaschool.dora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.dora.view.DoraLoginPortraitStep3Activity;
import com.zenrelin.ahaschool.dora.view.TokInsufficientDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The Dora panel of the course video screen: recommended questions, a question asked at ask/say and
 * its answer, the Tok and login gates, and the feedback behind the panel's "more" button. The panel
 * is put on the window of a Dora screen, as the video screen puts it on its own.
 */
@RunWith(RobolectricTestRunner.class)
public class DoraChatTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;
    private DoraLoginPortraitStep3Activity screen;

    @Before
    public void setUp() throws Exception {
        backend = DoraScreens.start(folder.getRoot());
        screen = Robolectric.buildActivity(DoraLoginPortraitStep3Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    private View panel() {
        new DoraPanelManager(screen, (ViewGroup) screen.getWindow().getDecorView()).setCourseInfo("7", "71");
        return screen.findViewById(R.id.fl_dora_panel_root);
    }

    private TextView text(int id) {
        return screen.findViewById(id);
    }

    @Test
    public void recommendedQuestionIsAskedAndAnswered() throws Exception {
        DoraScreens.login();
        panel().findViewById(R.id.iv_dora_panel_switch_button).performClick();
        DoraScreens.waitFor(() -> "恐龙为什么灭绝了？".contentEquals(text(R.id.tv_dora_question).getText()));

        ((View) text(R.id.tv_dora_question).getParent()).performClick();
        DoraScreens.waitFor(() -> screen.findViewById(R.id.tv_dora_chatting_record_answer) != null
                && text(R.id.tv_dora_chatting_record_answer).getText().length() > 0);
        assertEquals("恐龙为什么灭绝了？", text(R.id.tv_dora_chatting_record_question).getText().toString());
        assertTrue(text(R.id.tv_dora_chatting_record_answer).getText().toString().startsWith("因为小行星撞了地球"));
        // the answer is spoken (the iFlytek stand-in): Dora's persona talks
        DoraScreens.waitFor(() -> screen.findViewById(R.id.iv_dora_panel_persona_talking).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_dora_panel_persona_talking).getVisibility());
        RecordedRequest ask = backend.requests().stream().filter(r -> r.getPath().equals("/dora/ask/say")).findFirst().get();
        assertTrue(ask.getBody().readUtf8().contains("恐龙为什么灭绝了？"));
    }

    @Test
    public void errorAnswerToTheQuestionShowsTheServerMessage() throws Exception {
        DoraScreens.answer(folder.getRoot(), "dora/ask/say", "data:{\"code\":91,\"message\":\"这个问题Dora回答不了\"}\n\n");
        DoraScreens.login();
        panel().findViewById(R.id.iv_dora_panel_switch_button).performClick();
        DoraScreens.waitFor(() -> text(R.id.tv_dora_question).getText().length() > 0);
        ((View) text(R.id.tv_dora_question).getParent()).performClick();
        DoraScreens.waitFor(() -> text(R.id.tv_voice_interaction_error_toast_for_center).getText().length() > 0);
        assertEquals("这个问题Dora回答不了[200,91]", text(R.id.tv_voice_interaction_error_toast_for_center).getText().toString());
    }

    @Test
    public void withoutTokThePanelShowsTokInsufficientWhichCloses() throws Exception {
        DoraScreens.answer(folder.getRoot(), "dora/authority/info/get", "{\"code\":0,\"message\":\"\",\"data\":{\"tok\":0,\"freeTok\":0}}");
        DoraScreens.login();
        DoraScreens.waitFor(() -> backend.requests().stream().anyMatch(r -> r.getPath().equals("/dora/authority/info/get")));
        panel().findViewById(R.id.iv_dora_panel_switch_button).performClick();
        DoraScreens.waitFor(() -> DoraScreens.dialog(screen, TokInsufficientDialogFragment.class) != null);
        TokInsufficientDialogFragment dialog = DoraScreens.dialog(screen, TokInsufficientDialogFragment.class);
        dialog.requireView().findViewById(R.id.tv_tok_insufficient_button).performClick();
        DoraScreens.waitFor(() -> DoraScreens.dialog(screen, TokInsufficientDialogFragment.class) == null);
        assertNull(DoraScreens.dialog(screen, TokInsufficientDialogFragment.class));
    }

    @Test
    public void notLinkedThePanelOffersLinkingInsteadOfOpening() throws Exception {
        DoraScreens.signIn("86");
        View panel = panel();
        panel.findViewById(R.id.iv_dora_panel_switch_button).performClick();
        DoraScreens.waitFor(() -> DoraScreens.dialog(screen, DialogMonkiBindFragment.class) != null);
        assertNotNull(DoraScreens.dialog(screen, DialogMonkiBindFragment.class));
        assertEquals(View.INVISIBLE, panel.findViewById(R.id.cl_dora_panel_content_container).getVisibility());
    }

    @Test
    public void moreOpensFeedbackWhichIsSent() throws Exception {
        DoraScreens.login();
        panel().findViewById(R.id.iv_dora_panel_feedback).performClick();
        DoraScreens.waitFor(() -> DoraScreens.dialog(screen, DialogDoraMoreFragment.class) != null);
        DoraScreens.dialog(screen, DialogDoraMoreFragment.class).requireView().findViewById(R.id.ll_dora_more_feedback).performClick();
        DoraScreens.waitFor(() -> DoraScreens.dialog(screen, DialogDoraFeedbackFragment.class) != null);
        View feedback = DoraScreens.dialog(screen, DialogDoraFeedbackFragment.class).requireView();
        ((EditText) feedback.findViewById(R.id.et_dora_feedback)).setText("希望多讲恐龙");
        feedback.findViewById(R.id.tv_dora_feedback_submit).performClick();
        DoraScreens.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(backend.requests().stream().filter(r -> r.getPath().equals("/dora/user/feedback")).findFirst().orElse(null));
    }
}
