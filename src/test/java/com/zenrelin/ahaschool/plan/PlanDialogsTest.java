package com.zenrelin.ahaschool.plan;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.account.bean.UserMedalBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CoursePblWorkBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanGoldCoinBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.CheckPlanPointListActivity;
import com.zenrelin.ahaschool.view.activity.CheckPlanRuleActivity;
import com.zenrelin.ahaschool.view.fragment.CheckPlanResumePlayFragment;
import com.zenrelin.ahaschool.view.fragment.CheckPlayFinishFragment;
import com.zenrelin.ahaschool.view.fragment.DialogAbilityPlanRemindFragment;
import com.zenrelin.ahaschool.view.fragment.DialogAttendClassPblListFragment;
import com.zenrelin.ahaschool.view.fragment.DialogChangeIncreasingPlanFragment;
import com.zenrelin.ahaschool.view.fragment.DialogCourseLessonPlanFinishFragment;
import com.zenrelin.ahaschool.view.fragment.DialogExitIncreasingPlanPlayFragment;
import com.zenrelin.ahaschool.view.fragment.DialogIncreasingPlanAddGoldCoinFragment;
import com.zenrelin.ahaschool.view.fragment.DialogLessionPlayCompletePblFragment;
import com.zenrelin.ahaschool.view.fragment.DialogObtainMedalFragment;
import com.zenrelin.ahaschool.view.fragment.DialogStudyCertificateFragment;
import com.zenrelin.ahaschool.view.fragment.NewDialogStarsUnActivationFragment;

import org.junit.Test;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertTrue;

/**
 * The part's dialogs that other parts' screens open (the class page, the course video player,
 * the school bag), those that only a playing video opens, and those nothing opens yet: each shown
 * the way its caller shows it, on a screen of the app.
 */
public class PlanDialogsTest extends PlanScreenTest {

    private FragmentActivity screen() throws Exception {
        CommonPageExchange.goCheckPlanRulePage(host(), "Rules", "");
        return openStarted(CheckPlanRuleActivity.class);
    }

    private static View show(FragmentActivity screen, DialogFragment dialog) {
        FragmentController.showDialogFragment(screen.getSupportFragmentManager(), dialog);
        shadowIdle();
        assertTrue(dialog.getClass().getSimpleName(), dialog.getDialog() != null && dialog.getDialog().isShowing());
        return root(dialog);
    }

    @Test
    public void classPageDialogsListThePblWorksAndShowTheStudyCertificate() throws Exception {
        FragmentActivity screen = screen();
        CoursePblWorkBean work = JSON.parseObject("{\"lesson_id\":\"l1\",\"outline_title\":\"Make a Kite\",\"latest_description\":\"Fly it\"}", CoursePblWorkBean.class);
        String works = texts(show(screen, DialogAttendClassPblListFragment.getInstance(Collections.singletonList(work), "vg1", "Kites")));
        assertTrue(works, works.contains("Make a Kite"));
        show(screen, DialogStudyCertificateFragment.getInstance(JSON.parseObject("{\"id\":\"cert1\",\"nike_name\":\"Mia\",\"cert_url\":\"\"}",
                com.zenrelin.ahaschool.basic.business.studyplan.bean.CertificateInfoBean.class), false));
    }

    @Test
    public void courseVideoEndDialogsShowTheLessonAndAnswerTheirButtons() throws Exception {
        FragmentActivity screen = screen();
        String stars = texts(show(screen, NewDialogStarsUnActivationFragment.getInstance(1, 3, "l1", "Colours")));
        assertTrue(stars, stars.contains("Colours") && stars.contains("2"));
        show(screen, DialogLessionPlayCompletePblFragment.getInstance("c1", "Kites", false));
        DialogCourseLessonPlanFinishFragment finish = DialogCourseLessonPlanFinishFragment.getInstance();
        AtomicBoolean tapped = new AtomicBoolean();
        finish.setOnButtonClickListener(v -> tapped.set(true));
        tapItem(show(screen, finish), ((android.widget.TextView) root(finish).findViewById(R.id.tv_course_lesson_plan_finish_button)).getText().toString());
        assertTrue(tapped.get());
    }

    @Test
    public void changeIncreasingPlanListsThePlansToChooseFrom() throws Exception {
        View change = show(screen(), DialogChangeIncreasingPlanFragment.getInstance("ip1"));
        waitFor(() -> texts(change).contains("Ages 5 to 6"));
        assertTrue(texts(change), texts(change).contains("Ages 5 to 6"));
    }

    @Test
    public void playingVideosDialogsAnswerTheirButtons() throws Exception {
        FragmentActivity screen = screen();
        DialogExitIncreasingPlanPlayFragment exit = DialogExitIncreasingPlanPlayFragment.getInstance();
        AtomicBoolean exited = new AtomicBoolean();
        exit.setOnActionClickListener(new DialogExitIncreasingPlanPlayFragment.OnActionClickListener() {
            @Override
            public void onExit() {
                exited.set(true);
            }

            @Override
            public void onResume() {
            }
        });
        click(show(screen, exit), R.id.tv_exit_increasing_plan_exit);
        assertTrue(exited.get());

        CommonPageExchange.toCheckPlanPointListPage(host(), "c1");
        CheckPlanPointListActivity points = openStarted(CheckPlanPointListActivity.class);
        CheckPlanResumePlayFragment resume = CheckPlanResumePlayFragment.getInstance(65000);
        FragmentController.showFragmentInDecorView(points, resume);
        shadowIdle();
        assertTrue(texts(resume.requireView()), texts(resume.requireView()).contains("1分5秒"));
        CheckPlayFinishFragment finish = CheckPlayFinishFragment.getInstance();
        AtomicBoolean sign = new AtomicBoolean();
        finish.setOnSignClickListener(v -> sign.set(true));
        FragmentController.showFragmentInDecorView(points, finish);
        shadowIdle();
        click(finish.requireView(), R.id.tv_check_plan_play_finish_sign);
        assertTrue(sign.get());
    }

    @Test
    public void unreachedDialogsShowTheirData() throws Exception {
        FragmentActivity screen = screen();
        show(screen, DialogAbilityPlanRemindFragment.getInstance("p1", "1"));
        String coins = texts(show(screen, DialogIncreasingPlanAddGoldCoinFragment.getInstance(
                JSON.parseObject("{\"credit\":5,\"total_credit\":120}", IncreasingPlanGoldCoinBean.class))));
        assertTrue(coins, coins.contains("115"));
        String medal = texts(show(screen, DialogObtainMedalFragment.getInstance(
                JSON.parseObject("{\"id\":\"m1\",\"acquire\":true,\"content\":{\"name\":\"Early Bird\"}}", UserMedalBean.class))));
        assertTrue(medal, medal.contains("Early Bird"));
    }
}
