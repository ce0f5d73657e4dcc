/*
 * Drives WeChat sign-in end to end under Robolectric. The test opens the login screen, follows the
 * WeChat button out to WeChat, and then sends a successful auth answer back through the SDK's
 * messaging channel. Next it checks the requests the backend recorded for the token exchange, the
 * user-info call and the third-party login. Last, it fills in and submits the bind form. The
 * helpers find the bind fragment on the login screen and read the first recorded request whose
 * path ends with a given suffix.
 */
package com.zenrelin.ahaschool.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.NewLoginFullScreenActivity;
import com.zenrelin.ahaschool.view.fragment.LoginBindFragment;
import com.zenrelin.ahaschool.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * WeChat sign-in: WeChat's answer reaches the app's entry class, the code is exchanged at WeChat's
 * API, and an account the backend knows no phone for (code 702222) is bound to one on the bind page.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatSignInTest extends AccountTestBase {

    @Test
    public void aWeChatAccountWithoutAPhoneIsBoundToOneAndLoggedIn() throws Exception {
        // The result of next() is cast to the login screen, so this navigation call must be what
        // started that activity.
        CommonPageExchange.goLoginPage(caller(), "", "launch", true, false);
        NewLoginFullScreenActivity login = next();

        // the WeChat button asks WeChat (installed on the device) for the user's sign-in
        AppHost.installWeChat();
        // The agreement container is tapped before the WeChat button, as it is again before the
        // phone login below; the test depends on that order.
        tap(login.getWindow().getDecorView(), R.id.cl_login_agreement_container);
        tap(login.getWindow().getDecorView(), R.id.view_login_wechat_container);
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedActivity takes the most recent intent the application started.
        // SendAuth.Req can rebuild the auth request from that intent's extras, which is how the
        // scope is read.
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", new SendAuth.Req(toWeChat.getExtras()).scope);

        // WeChat's answer, sent as the SDK's channel sends it, to the SDK's entry class of this app
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        Bundle bundle = new Bundle();
        // toBundle writes the response's error code and auth code into the bundle that the entry
        // activity will receive.
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Addressing the message to this app's own package makes MMessageActV2.send deliver it to
        // the app's entry activity; its boolean result is asserted.
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        WXEntryActivity entry = next();
        // The entry activity passes the answer on and closes itself at once, so it must already be
        // finishing.
        assertTrue(entry.isFinishing());

        // bindPage returns null until the fragment is added, so the condition checks for null
        // before asking whether it is visible.
        assertTrue(waitFor(() -> bindPage(login) != null && bindPage(login).isVisible()));
        // The test never sets the access token, unionid or openid checked here and below. They can
        // only come from the backend's answers, which proves the code was exchanged and the result
        // passed on to the login call.
        assertTrue(sent("wechat/sns/oauth2/access_token") && body("visitor/thirdparty/login").contains("\"unionid\":\"wx-union-1\""));
        assertEquals("wx-code-1", request("wechat/sns/oauth2/access_token").getRequestUrl().queryParameter("code"));
        assertEquals("wx-token-1", request("wechat/sns/userinfo").getRequestUrl().queryParameter("access_token"));

        // The phone and code fields live in the fragment's view, while the agreement container
        // sits on the activity's window and is tapped there.
        View form = bindPage(login).getView();
        type(form, R.id.et_phone_input, "13800138000");
        tap(form, R.id.ll_verify_code_btn);
        // The captcha request must have gone out before a code is typed; otherwise the later login
        // would lack its verification step.
        assertTrue(waitFor(() -> sent("visitor/captcha/get")));
        type(form, R.id.et_verify_code_input, "1234");
        tap(login.getWindow().getDecorView(), R.id.cl_login_agreement_container);
        tap(form, R.id.ll_phone_verify_btn);
        // Login counts as done only once the user fetch is sent and the login screen is finishing.
        assertTrue(waitFor(() -> sent("user/v1/get") && login.isFinishing()));
        String bind = body("visitor/mobile/login");
        // The body is passed as the assertion message, so a failure prints what was actually sent.
        assertTrue(bind, bind.contains("\"login_type\":2") && bind.contains("\"openid\":\"wx-open-1\"") && bind.contains("\"mobile\":\"13800138000\""));
        assertTrue(LoginManager.getInstance().isLogin());
        assertEquals(".view.activity.LoginEditChildInfoActivity", nextStarted());
    }

    /**
     * Returns the first LoginBindFragment held by the login screen's support fragment manager, or
     * null before one is added.
     */
    private static LoginBindFragment bindPage(NewLoginFullScreenActivity login) {
        return (LoginBindFragment) login.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LoginBindFragment).findFirst().orElse(null);
    }

    /**
     * The first recorded request whose encoded path ends with the suffix wins. When none matches,
     * AssertionError is thrown, so a missing call fails the test rather than yielding null.
     */
    private RecordedRequest request(String path) {
        return backend.requests().stream().filter(r -> r.getRequestUrl().encodedPath().endsWith(path)).findFirst().orElseThrow(AssertionError::new);
    }

    /**
     * The recorded body buffer is cloned before reading, because readUtf8 consumes a buffer;
     * without the clone a second read of the same request would be empty.
     */
    private String body(String path) {
        return request(path).getBody().clone().readUtf8();
    }
}
