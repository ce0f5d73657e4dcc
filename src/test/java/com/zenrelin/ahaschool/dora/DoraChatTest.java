/*
 * Exercises the Dora panel inside the course video screen. setUp copies the dora, course and home
 * areas and opens the Dora entrance through a first home visit, which consumes home's intent from
 * the started queue. panel() then enters lesson "201" of course "1001", keeps the created activity
 * in screen for the text() helper, and returns the panel root. Tests replace a document with
 * DoraScreens.answer before login or before the panel opens, so the first request for it already
 * gets the replaced answer. Requests are checked afterwards through backend.requests().
 */
package com.zenrelin.ahaschool.dora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.dora.view.TokInsufficientDialogFragment;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.NewCourseVideoPlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The Dora panel of the course video screen (shown when the entrance is open and the user has linked
 * monki.ai): recommended questions, a question asked at ask/say and its answer, the Tok and token
 * gates, and the feedback behind the panel's "more" button.
 */
@RunWith(RobolectricTestRunner.class)
public class DoraChatTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;
    /**
     * Set by panel(); text() reads from it, so text() is only usable after panel() has run.
     */
    private NewCourseVideoPlayActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = DoraScreens.start(folder.getRoot(), "course", "home");
        // Must run before any test opens the lesson: it makes DoraConfiguration report the
        // entrance as shown, which the panel needs.
        DoraScreens.openEntrance(folder.getRoot(), backend);
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    /** The lesson's video screen, as a lesson is entered, once the lesson has loaded. */
    private View panel() throws Exception {
        CommonPageExchange.enterRoom(DoraScreens.host(), "1001", "201");
        screen = DoraScreens.openStarted();
        // The lesson counts as loaded once a text from the course area's lesson answer is on
        // screen.
        DoraScreens.waitFor(() -> DoraScreens.texts(screen).toString().contains("Blue whales"));
        return screen.findViewById(R.id.fl_dora_panel_root);
    }

    private TextView text(int id) {
        // Generic findViewById infers TextView from the return type, so the id passed must name a
        // TextView.
        return screen.findViewById(id);
    }

    @Test
    public void recommendedQuestionIsAskedAndAnswered() throws Exception {
        DoraScreens.login();
        // The switch button opens the panel, which then asks for the recommended questions.
        panel().findViewById(R.id.iv_dora_panel_switch_button).performClick();
        DoraScreens.waitFor(() -> "恐龙为什么灭绝了？".contentEquals(text(R.id.tv_dora_question).getText()));

        ((View) text(R.id.tv_dora_question).getParent()).performClick();
        // The record views may not exist yet; waitFor treats the NullPointerException from a
        // missing view as not done yet.
        DoraScreens.waitFor(() -> screen.findViewById(R.id.tv_dora_chatting_record_answer) != null
                && text(R.id.tv_dora_chatting_record_answer).getText().length() > 0);
        assertEquals("恐龙为什么灭绝了？", text(R.id.tv_dora_chatting_record_question).getText().toString());
        // The answer is compared by prefix only, since only its start is checked.
        assertTrue(text(R.id.tv_dora_chatting_record_answer).getText().toString().startsWith("因为小行星撞了地球"));
        // the answer is spoken (the iFlytek stand-in): Dora's persona talks
        DoraScreens.waitFor(() -> screen.findViewById(R.id.iv_dora_panel_persona_talking).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_dora_panel_persona_talking).getVisibility());
        // get() throws if the ask request was never recorded; its body is read once here.
        RecordedRequest ask = backend.requests().stream().filter(r -> r.getPath().equals("/dora/ask/say")).findFirst().get();
        assertTrue(ask.getBody().readUtf8().contains("恐龙为什么灭绝了？"));
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    // drawn with real text metrics: a long question takes its lines from the panel's width
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recommendedQuestionsAudioButtonPlaysItsAnimation() throws Exception {
        // One long English question, long enough to wrap by the panel's width.
        DoraScreens.answer(folder.getRoot(), "dora/ask/question/list",
                "{\"code\":0,\"message\":\"\",\"data\":{\"question\":[{\"content\":\"Why did the dinosaurs die out so long ago, and could it happen again?\"}]}}");
        DoraScreens.login();
        AppHost.touch(panel().findViewById(R.id.iv_dora_panel_switch_button));
        DoraScreens.waitFor(() -> text(R.id.tv_dora_question).getText().length() > 0);
        // the question's words are seen beside its audio button, not under it
        assertTrue(AppHost.seen(text(R.id.tv_dora_question)) && !android.graphics.Rect.intersects(AppHost.place(text(R.id.tv_dora_question)),
                AppHost.place(screen.findViewById(R.id.fl_dora_question_audio_play))));
        // the question's audio button is seen; a finger on it reads the question, and its animation plays
        LottieAnimationView audio = screen.findViewById(R.id.iv_dora_question_audio_play);
        // The animation's composition loads asynchronously; progress is only meaningful once it is
        // set.
        DoraScreens.waitFor(() -> audio.getComposition() != null);
        // Before the touch the animation is at progress 0, so any later progress shows that the
        // touch started it.
        assertTrue(AppHost.seen(audio) && audio.getComposition() != null && audio.getProgress() == 0);
        AppHost.touch(screen.findViewById(R.id.fl_dora_question_audio_play));
        DoraScreens.waitFor(() -> audio.getProgress() > 0);
        assertTrue(AppHost.seen(audio) && audio.getProgress() > 0);
        // a finger on the question asks it: the question, then Dora's answer below it
        AppHost.touch(text(R.id.tv_dora_question));
        DoraScreens.waitFor(() -> screen.findViewById(R.id.tv_dora_chatting_record_answer) != null
                && text(R.id.tv_dora_chatting_record_answer).getText().length() > 0);
        View question = text(R.id.tv_dora_chatting_record_question), answer = text(R.id.tv_dora_chatting_record_answer);
        // The question's bottom edge at or above the answer's top edge means the question is laid
        // out first and the two do not overlap.
        assertTrue(AppHost.seen(question) && AppHost.seen(answer) && AppHost.place(question).bottom <= AppHost.place(answer).top);
    }

    @Test
    public void errorAnswerToTheQuestionShowsTheServerMessage() throws Exception {
        // The answer body is a single "data:" event ended by a blank line, carrying code 91 and a
        // message instead of an answer.
        DoraScreens.answer(folder.getRoot(), "dora/ask/say", "data:{\"code\":91,\"message\":\"这个问题Dora回答不了\"}\n\n");
        DoraScreens.login();
        panel().findViewById(R.id.iv_dora_panel_switch_button).performClick();
        DoraScreens.waitFor(() -> text(R.id.tv_dora_question).getText().length() > 0);
        ((View) text(R.id.tv_dora_question).getParent()).performClick();
        DoraScreens.waitFor(() -> text(R.id.tv_voice_interaction_error_toast_for_center).getText().length() > 0);
        // The shown text is the server message followed by a bracketed pair that ends with the
        // event's code 91.
        assertEquals("这个问题Dora回答不了[200,91]", text(R.id.tv_voice_interaction_error_toast_for_center).getText().toString());
    }

    @Test
    // drawn with real text metrics: the window takes its width, and the button its height, from the words
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withoutTokThePanelShowsTokInsufficientWhichCloses() throws Exception {
        // Both Tok counts are 0; the document is written before login so the login reads it.
        DoraScreens.answer(folder.getRoot(), "dora/authority/info/get", "{\"code\":0,\"message\":\"\",\"data\":{\"tok\":0,\"freeTok\":0}}");
        DoraScreens.login();
        // The test does not rely on login's own wait here, and waits until the authority-info
        // request has actually been made before opening the panel.
        DoraScreens.waitFor(() -> backend.requests().stream().anyMatch(r -> r.getPath().equals("/dora/authority/info/get")));
        panel().findViewById(R.id.iv_dora_panel_switch_button).performClick();
        // With no Tok, opening the panel shows TokInsufficientDialogFragment instead of questions.
        DoraScreens.waitFor(() -> DoraScreens.dialog(screen, TokInsufficientDialogFragment.class) != null);
        TokInsufficientDialogFragment dialog = DoraScreens.dialog(screen, TokInsufficientDialogFragment.class);
        assertTrue(AppHost.onScreen(dialog.requireView().findViewById(R.id.tv_tok_insufficient_button)));
        dialog.requireView().findViewById(R.id.tv_tok_insufficient_button).performClick();
        // dialog() skips fragments that are being removed, so this returns null as soon as the
        // dismissal starts.
        DoraScreens.waitFor(() -> DoraScreens.dialog(screen, TokInsufficientDialogFragment.class) == null);
        assertNull(DoraScreens.dialog(screen, TokInsufficientDialogFragment.class));
    }

    @Test
    public void invalidTokenClosesThePanelAndOffersLinking() throws Exception {
        // Code 5000 on the question list is the rejected-token case.
        DoraScreens.answer(folder.getRoot(), "dora/ask/question/list", "{\"code\":5000,\"message\":\"请重新关联\"}");
        DoraScreens.login();
        View panel = panel();
        panel.findViewById(R.id.iv_dora_panel_switch_button).performClick();
        DoraScreens.waitFor(() -> DoraScreens.dialog(screen, DialogMonkiBindFragment.class) != null);
        assertNotNull(DoraScreens.dialog(screen, DialogMonkiBindFragment.class));
        // The rejected token logs Dora out, the link dialog is offered, and the server message is
        // toasted.
        assertFalse(DoraAccountManager.isLogin());
        assertEquals("请重新关联", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreOpensFeedbackWhichIsSent() throws Exception {
        DoraScreens.login();
        // The panel's feedback button opens the "more" dialog first; feedback is one entry in it.
        panel().findViewById(R.id.iv_dora_panel_feedback).performClick();
        DoraScreens.waitFor(() -> DoraScreens.dialog(screen, DialogDoraMoreFragment.class) != null);
        DoraScreens.dialog(screen, DialogDoraMoreFragment.class).requireView().findViewById(R.id.ll_dora_more_feedback).performClick();
        DoraScreens.waitFor(() -> DoraScreens.dialog(screen, DialogDoraFeedbackFragment.class) != null);
        View feedback = DoraScreens.dialog(screen, DialogDoraFeedbackFragment.class).requireView();
        // The feedback dialog has its own window, so its texts are read from requireView() and not
        // from the activity's decor view.
        assertTrue(DoraScreens.texts(feedback).toString().contains(screen.getString(R.string.activity_tv_play_device_list_feedback))
                && AppHost.onScreen(feedback.findViewById(R.id.et_dora_feedback)) && AppHost.onScreen(feedback.findViewById(R.id.tv_dora_feedback_submit)));
        ((EditText) feedback.findViewById(R.id.et_dora_feedback)).setText("希望多讲恐龙");
        feedback.findViewById(R.id.tv_dora_feedback_submit).performClick();
        DoraScreens.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The feedback request only has to be recorded; its body is not checked.
        assertNotNull(backend.requests().stream().filter(r -> r.getPath().equals("/dora/user/feedback")).findFirst().orElse(null));
    }
}
