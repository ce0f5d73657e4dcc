package com.zenrelin.ahaschool.oldhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.business.bean.CourseMediaBean;
import com.zenrelin.ahaschool.db.DBMetaUtil;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity;
import com.zenrelin.ahaschool.view.fragment.DialogBindWechatFragment;
import com.zenrelin.ahaschool.view.fragment.DialogHomeCampusesVideoGuideFragment;
import com.zenrelin.ahaschool.view.fragment.DialogHomeCouponFragment;
import com.zenrelin.ahaschool.view.fragment.DialogStudyReportFragment;
import com.zenrelin.ahaschool.view.web.CourseBookingWebActivity;
import com.zenrelin.ahaschool.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The older home's dialogs that no screen of the program opens any more, shown on a screen as their screens showed them. */
public class OldHomeDialogsTest extends OldHomeTestBase {

    private View show(DialogFragment dialog) {
        FragmentController.showDialogFragment(screen.getSupportFragmentManager(), dialog);
        Screens.idle();
        assertTrue(dialog.getDialog().isShowing());
        return dialog.getDialog().getWindow().getDecorView();
    }

    @Test
    // drawn with real text metrics: the window takes its width, and the button its height, from the words
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void studyReportDialogOpensWeChat() throws Exception {
        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(weChat);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        launcher.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(weChat, launcher);
        DialogStudyReportFragment dialog = DialogStudyReportFragment.getInstance();
        View window = show(dialog);
        assertTrue(shows(window, screen.getString(R.string.wx_study_report_receive_notification), screen.getString(R.string.wx_study_report_message)));

        assertTrue(AppHost.onScreen(window.findViewById(R.id.cl_wechat_dialog_button)));
        window.findViewById(R.id.cl_wechat_dialog_button).performClick();
        Screens.idle();
        assertEquals(weChat, started().getComponent());
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }

    @Test
    public void couponDialogShowsTheTicketsAndNotesTheTipOnOk() throws Exception {
        DialogHomeCouponFragment dialog = DialogHomeCouponFragment.getInstance("1", 3);
        View window = show(dialog);
        assertTrue(shows(window, screen.getString(R.string.dialog_watch_ticket_title), "3"));
        assertTrue(AppHost.onScreen(window.findViewById(R.id.tv_dialog_ticket_btn)));

        window.findViewById(R.id.tv_dialog_ticket_btn).performClick();
        Screens.idle();
        assertEquals("1", DBMetaUtil.getValueByKey(Constants.Table.META_CLOUMN.HOME_WATCH_COUPON_TIPS));
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }

    @Test
    public void videoGuideDialogNamesTheLessonAndOpensItsCourse() throws Exception {
        CourseMediaBean lesson = JSON.parseObject("{\"id\":\"41\",\"course_id\":\"c51\",\"course_name\":\"Sky Watchers\","
                + "\"outline_title\":\"Why is the sky blue?\",\"sequence\":\"2\"}", CourseMediaBean.class);
        View window = show(DialogHomeCampusesVideoGuideFragment.getInstance(lesson));
        assertTrue(shows(window, "Why is the sky blue?", screen.getString(R.string.dialog_home_campuses_video_from, "Sky Watchers", "2")));

        window.findViewById(R.id.tv_home_video_continue_study).performClick();
        Intent detail = started();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c51", detail.getStringExtra("argCourseId"));
    }

    @Test
    // drawn with real text metrics: the window takes its width, and the button its height, from the words
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bindWechatDialogBindsTheAccountWeChatAnswersFor() throws Exception {
        AppHost.login();
        DialogBindWechatFragment dialog = DialogBindWechatFragment.getInstance();
        View window = show(dialog);
        assertTrue(shows(window, screen.getString(R.string.wx_study_report_bind_wx), screen.getString(R.string.wx_study_report_bind_wx_tips)));
        assertTrue(AppHost.onScreen(window.findViewById(R.id.cl_wechat_dialog_button)));
        window.findViewById(R.id.cl_wechat_dialog_button).performClick();

        // WeChat's answer, sent as the SDK's channel sends it, to the SDK's entry class of this app
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        Robolectric.buildActivity(WXEntryActivity.class, started()).setup();

        assertTrue(Screens.waitFor(() -> ShadowToast.showedToast(screen.getString(R.string.bind_success_tips))));
        assertTrue(backend.requests().stream().anyMatch(request -> request.getPath().startsWith("/v3/appbff/user/mobilebindwechat/check/update")
                && request.getBody().clone().readUtf8().contains("\"unionid\":\"wx-union-1\"")));
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
    }

    @Test
    public void courseBookingPageNamesTheUsersBookingsAndAsksAVisitorToLogIn() throws Exception {
        Intent intent = new Intent(screen, CourseBookingWebActivity.class)
                .putExtra("argumentTitle", screen.getString(R.string.home_campuses_booking_navigation_title))
                .putExtra("argumentUrl", backend.url() + "booking/list");
        CourseBookingWebActivity page = Robolectric.buildActivity(CourseBookingWebActivity.class, intent).setup().get();
        Screens.idle();
        assertTrue(Screens.shows(page, screen.getString(R.string.my_booking_course)));

        Screens.click(page, screen.getString(R.string.my_booking_course));
        assertEquals(screen.getString(R.string.login_first), ShadowToast.getTextOfLatestToast());
        assertTrue(started().getComponent().getClassName().contains("Login"));
    }
}
