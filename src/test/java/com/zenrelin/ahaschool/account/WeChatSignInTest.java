package com.zenrelin.ahaschool.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zenrelin.ahaschool.eventbus.WechatAuthSuccessEvent;
import com.zenrelin.ahaschool.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * WeChat's answer to a sign-in: the entry activity the SDK names reads it and hands the code on to
 * the login (whose next step, the code's exchange, goes to WeChat's own server, not the backend).
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatSignInTest extends AccountTestBase {

    /** What the login's presenter listens for. */
    public static class SignIns {
        final List<SendAuth.Resp> answers = new ArrayList<>();

        @Subscribe
        public void on(WechatAuthSuccessEvent event) {
            answers.add(event.resp);
        }
    }

    @Test
    public void weChatsSignInAnswerIsReadAndItsCodeHandedOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // WeChat's answer, sent as the SDK's channel sends it, to the SDK's entry class of this app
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

        SignIns signIns = new SignIns();
        EventBus.getDefault().register(signIns);
        try {
            Intent answer = shadowOf(app).getNextStartedActivity();
            assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
            assertEquals(1, signIns.answers.size());
            assertEquals("wx-code-1", signIns.answers.get(0).code);
            assertTrue(entry.isFinishing());
        } finally {
            EventBus.getDefault().unregister(signIns);
        }
    }
}
