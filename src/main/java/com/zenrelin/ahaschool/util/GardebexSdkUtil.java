/*
 * Runs the account SDK's sign-in as a chain of asynchronous requests and reports the outcome
 * through Callback. doAuth binds the service, and once it is connected sends an authorize request.
 * Each response, dispatched on its request type, enqueues the next step: the code is exchanged for
 * a token, and that token, or one obtained by refresh when the state code signals expiry, is used
 * for both the openId and the user-info request. One ResponseData per call collects ids and
 * profile fields across callbacks. The service is unbound in the success branch and in each
 * failure branch of the switch.
 */
package com.zenrelin.ahaschool.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.gardebex.bfc.account.auth.client.BfcAccountAuth;
import com.gardebex.bfc.account.auth.client.request.AuthorizeRequest;
import com.gardebex.bfc.account.auth.client.request.OpenIdRequest;
import com.gardebex.bfc.account.auth.client.request.RefreshTokenRequest;
import com.gardebex.bfc.account.auth.client.request.TokenRequest;
import com.gardebex.bfc.account.auth.client.request.UserInfoRequest;
import com.gardebex.bfc.account.auth.client.response.AuthorizeResponse;
import com.gardebex.bfc.account.auth.client.response.OpenIdResponse;
import com.gardebex.bfc.account.auth.client.response.RefreshTokenResponse;
import com.gardebex.bfc.account.auth.client.response.Response;
import com.gardebex.bfc.account.auth.client.response.TokenResponse;
import com.gardebex.bfc.account.auth.client.response.UserInfoResponse;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.log.Logger;

import org.json.JSONObject;

public class GardebexSdkUtil {
    /**
     * State code from the token step that triggers a refresh-token request instead of a failure
     * report.
     */
    private static String CODE_ACCESS_TOKEN_EXPIRED = "1003";

    /**
     * Starts one sign-in flow and returns at once; outcomes are reported later through callback,
     * as onSuccessful with the filled ResponseData or as onFail with a message.
     */
    public static void doAuth(final Context context, final Callback callback) {
        final BfcAccountAuth bfcAccountAuth = new BfcAccountAuth.Builder().build(context);
        // Shared by all responses of this call, so the ids set by the openId response are still
        // there when the user-info response delivers it; a fresh holder per doAuth keeps separate
        // calls apart.
        final ResponseData responseData = new ResponseData();
        // Each response carries the type of the request it answers; the switch treats 1 as
        // authorize, 2 as token, 3 as refresh, 4 as openId and 5 as user info, matching the
        // response class parsed in each case.
        bfcAccountAuth.bindService(context, (requestType, requestId, responseStr) -> {
                try {
                    // An empty response gives onFail with an empty message instead of being
                    // parsed.
                    if (TextUtils.isEmpty(responseStr)) {
                        callback.onFail("");
                        return;
                    }
                    // The envelope is read twice: into Response for the success flag and state
                    // code, and as a JSONObject to pull out the raw data field, which each case
                    // parses into its own type; optString yields an empty string when data is
                    // absent.
                    Response response = JSON.parseObject(responseStr, Response.class);
                    String data = new JSONObject(responseStr).optString("data");
                    switch (requestType) {
                        case 1:
                            Logger.info("步步高登录：授权返回" + response.isSuccess());
                            if (response.isSuccess()) {
                                AuthorizeResponse authorizeResponse = JSON.parseObject(data, AuthorizeResponse.class);
                                String code = authorizeResponse.getCode();
                                // The authorization code is used only for the token exchange,
                                // whose response comes back as type 2.
                                bfcAccountAuth.enqueue(context, buildTokenRequest(context, code));
                            } else {
                                callback.onFail(parseErrorMessage(response));
                                bfcAccountAuth.unBindService(context);
                            }
                            break;
                        case 2:
                            Logger.info("步步高登录：获取Token返回" + response.isSuccess());
                            if (response.isSuccess()) {
                                TokenResponse tokenResponse = JSON.parseObject(data, TokenResponse.class);
                                String token = tokenResponse.getAccessToken();
                                // openId and user info are requested together with the same access
                                // token, and they answer independently as types 4 and 5.
                                bfcAccountAuth.enqueue(context, buildOpenIdRequest(context, token));
                                bfcAccountAuth.enqueue(context, buildUserInfoRequest(context, token));
                            } else if (TextUtils.equals(response.getStateCode(), CODE_ACCESS_TOKEN_EXPIRED)) {
                                TokenResponse tokenResponse = JSON.parseObject(data, TokenResponse.class);
                                String token = tokenResponse.getRefreshToken();
                                bfcAccountAuth.enqueue(context, buildRefreshTokenRequest(context, token));
                            } else {
                                callback.onFail(parseErrorMessage(response));
                                bfcAccountAuth.unBindService(context);
                            }
                            break;
                        case 3:
                            Logger.info("步步高登录：刷新Token返回" + response.isSuccess());
                            if (response.isSuccess()) {
                                RefreshTokenResponse refreshTokenResponse = JSON.parseObject(data, RefreshTokenResponse.class);
                                // The access token from this response is what gets sent on to
                                // the openId and user info requests.
                                String token = refreshTokenResponse.getAccessToken();
                                bfcAccountAuth.enqueue(context, buildOpenIdRequest(context, token));
                                bfcAccountAuth.enqueue(context, buildUserInfoRequest(context, token));
                            } else {
                                // Unlike the other failure branches, this reports the raw state
                                // code and state info joined by a colon, e.g. code 5001 gives
                                // "5001:" followed by the info.
                                callback.onFail(response.getStateCode() + ":" + response.getStateInfo());
                                bfcAccountAuth.unBindService(context);
                            }
                            break;
                        case 4:
                            Logger.info("步步高登录：获取openId返回" + response.isSuccess());
                            if (response.isSuccess()) {
                                OpenIdResponse openIdResponse = JSON.parseObject(data, OpenIdResponse.class);
                                String openId = openIdResponse.getOpenId();
                                String unionId = openIdResponse.getUnionId();
                                // Only stored here; the callback is not invoked, so the flow
                                // finishes when the user-info response arrives.
                                responseData.openId = openId;
                                responseData.unionId = unionId;
                            } else {
                                callback.onFail(parseErrorMessage(response));
                                bfcAccountAuth.unBindService(context);
                            }
                            break;
                        case 5:
                            Logger.info("步步高登录：获取用户信息返回" + response.isSuccess());
                            if (response.isSuccess()) {
                                UserInfoResponse userInfoResponse = JSON.parseObject(data, UserInfoResponse.class);
                                responseData.nickName = userInfoResponse.getNickName();
                                responseData.pictureUrl = userInfoResponse.getPictureUrl();
                                // The profile fields complete the ResponseData; openId and unionId
                                // hold whatever the type 4 response stored before this point.
                                callback.onSuccessful(responseData);
                                bfcAccountAuth.unBindService(context);
                            } else {
                                callback.onFail(parseErrorMessage(response));
                                bfcAccountAuth.unBindService(context);
                            }
                            break;
                    }
                } catch (Exception e) {
                    // Any parse or SDK exception thrown inside the handler becomes onFail with the
                    // exception's message.
                    callback.onFail(e.getMessage());
                }
        }, new BfcAccountAuth.ConnectionListener() {
            @Override
            public void onConnected() {
                // The authorize request can only be sent once the binding has completed, so the
                // chain starts here and not in doAuth.
                bfcAccountAuth.enqueue(context, buildAuthorizeRequest(context));
            }

            @Override
            public void onDisconnected() {

            }
        });
    }

    /**
     * Sends the client id as the state value and a fixed scope.
     */
    private static AuthorizeRequest buildAuthorizeRequest(Context context) {
        return new AuthorizeRequest.Builder()
                .setClientId(getClientId(context))
                .setClientKey(getClientKey(context))
                .setClientKeyArgument(getClientKeyArgument(context))
                .setScope(getScope())
                .setState(getState(context))
                .build(context);
    }

    private static TokenRequest buildTokenRequest(Context context, String code) {
        return new TokenRequest.Builder()
                .setClientId(getClientId(context))
                .setClientKey(getClientKey(context))
                .setClientKeyArgument(getClientKeyArgument(context))
                .setCode(code)
                .build(context);
    }

    private static RefreshTokenRequest buildRefreshTokenRequest(Context context, String token) {
        return new RefreshTokenRequest.Builder()
                .setClientId(getClientId(context))
                .setClientKey(getClientKey(context))
                .setClientKeyArgument(getClientKeyArgument(context))
                .setRefreshToken(token)
                .build(context);
    }

    private static OpenIdRequest buildOpenIdRequest(Context context, String token) {
        return new OpenIdRequest.Builder()
                .setClientId(getClientId(context))
                .setClientKey(getClientKey(context))
                .setClientKeyArgument(getClientKeyArgument(context))
                .setAccessToken(token)
                .build(context);
    }

    private static UserInfoRequest buildUserInfoRequest(Context context, String token) {
        return new UserInfoRequest.Builder()
                .setClientId(getClientId(context))
                .setClientKey(getClientKey(context))
                .setClientKeyArgument(getClientKeyArgument(context))
                .setAccessToken(token)
                .setRequestUri(getRequestUri())
                .build(context);
    }

    /**
     * Client credentials come from string resources, so each request in the chain sends the same
     * id, key and key argument.
     */
    private static String getClientId(Context context) {
        return context.getString(R.string.gardebex_app_id);
    }

    private static String getClientKey(Context context) {
        return context.getString(R.string.gardebex_app_key);
    }

    private static String getClientKeyArgument(Context context) {
        return context.getString(R.string.gardebex_app_key_argument);
    }

    /**
     * The state sent with authorization is just the client id.
     */
    private static String getState(Context context) {
        return getClientId(context);
    }

    /**
     * Turns a failed response into a message: a null response or an empty state code gives an
     * empty string, each known code gets a fixed text with the code appended (e.g. "4001" yields a
     * message ending in 4001), and any other code gets a generic failure text plus the code.
     */
    private static String parseErrorMessage(Response response) {
        if (response == null) {
            return "";
        }
        String code = response.getStateCode();
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        switch (code) {
            case "4001":
                return "授权失败" + code;
            case "1999":
                return "请求个人中心数据失败" + code;
            case "1015":
                return "授权异常，请在设备中登录账号后再尝试" + code;
            case "5001":
                return "网络异常" + code;
            default:
                return "步步高登录失败" + code;
        }
    }

    /**
     * Fixed request URI sent with the user-info request.
     */
    private static String getRequestUri() {
        return "getBaseInfo";
    }

    /**
     * Fixed scope sent with the authorize request.
     */
    private static String getScope() {
        return "BASE_USER_INFO";
    }

    /**
     * Receives the flow's outcome; onFail can get an empty string when there is no response body
     * or no state code.
     */
    public interface Callback {

        void onSuccessful(ResponseData data);

        void onFail(String message);
    }

    /**
     * Result holder filled across several responses; any field no response has set stays null.
     */
    public static class ResponseData {

        public String openId;
        public String unionId;
        public String nickName;
        public String pictureUrl;
    }
}
