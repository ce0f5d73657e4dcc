/*
 * OkHttp interceptor that logs each exchange under a random token: it logs the request URL,
 * method, headers and text body before proceeding, then the text response. When the response does
 * not parse to code 0, it also sends a business log pairing request and response. Reading the
 * response text consumes it, so a rebuilt response is returned.
 */
package com.zenrelin.ahaschool.basic.net;

import com.alibaba.fastjson.JSON;
import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.util.log.Logger;

import java.io.IOException;
import java.util.Random;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONObject;

public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        // The token runs from r0 to r99998 and prefixes every log line of this exchange, so
        // request and response lines can be paired.
        String token = "r" + new Random().nextInt(99999);

        // The returned JSON text of the request is kept so it can be attached to the business log
        // if the response reports an error.
        String tag = logRequest(token, request);

        Response response = chain.proceed(request);

        return logResponse(token, tag, response);
    }

    private String logRequest(String token, Request request) {

        try {
            JSONObject jsonObject = new JSONObject();
            String url = request.url().toString();

            Logger.net(token + " url : " + url);
            jsonObject.put(token + " url", url);

            Logger.net(token + " method : " + request.method());
            jsonObject.put(token + " method", request.method());

            String headers = "";
            Headers headerSet = request.headers();
            if (headerSet != null && headerSet.size() > 0) {
                headers = headerSet.toString();
                Logger.net(token + " headers : " + headers);
            }
            jsonObject.put(token + " headers", headers);

            String body = "";
            RequestBody requestBody = request.body();
            if (null != requestBody) {
                MediaType mediaType = requestBody.contentType();

                // A body with no media type is neither read nor logged, and body stays empty.
                if (null != mediaType) {
                    if (isText(mediaType)) {
                        body = bodyToString(request);
                        Logger.net(token + " params : " + body);
                    } else {
                        Logger.net(token + " params :  maybe [file part] , too large too print , ignored!");
                    }
                }
            }
            jsonObject.put(token + " body", body);

            return jsonObject.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private Response logResponse(String token, String requestLogStr, Response response) {

        try {
            Response response2 = response.newBuilder().build();
            ResponseBody body = response2.body();
            if (null != body) {
                MediaType mediaType = body.contentType();
                if (null != mediaType) {
                    if (isText(mediaType)) {
                        // string() consumes the body stream, which is why a new body is built from
                        // resp before returning.
                        String resp = body.string();
                        Logger.net(token + " + response : " + resp);
                        BusinessResponse bizResp;
                        try {
                            bizResp = JSON.parseObject(resp, BusinessResponse.class);
                            // A null parse result or any nonzero code is reported; a parse
                            // exception only prints a stack trace and reports nothing.
                            if (bizResp == null || bizResp.code != 0) {
                                logResponseException(token, requestLogStr, resp);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The body is recreated from the same text and media type so callers after
                        // this interceptor can still read it.
                        body = ResponseBody.create(mediaType, resp);
                        return response.newBuilder().body(body).build();
                    } else {
                        Logger.net(token + " data :  maybe [file part] , too large too print , ignored!");
                    }
                }
            }
        } catch (Exception e) {
        }

        // Non-text or missing bodies, and any exception, return the original response object.
        return response;
    }

    private boolean isText(MediaType mediaType) {
        if (mediaType == null) return false;
        // Only the subtype is compared, so application/json and text/html match while
        // multipart/form-data or image types do not.
        return "text".equals(mediaType.subtype()) || "json".equals(mediaType.subtype())
                || "xml".equals(mediaType.subtype()) || "html".equals(mediaType.subtype())
                || "webviewhtml".equals(mediaType.subtype())
                || "x-www-form-urlencoded".equals(mediaType.subtype());
    }

    private String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            // The whole body is written into memory, which is why logRequest screens non-text
            // bodies out with isText first.
            return buffer.readUtf8();
        } catch (final IOException e) {
        }

        return "something error when show requestBody.";
    }

    /**
     * Sends the request tag, the raw response text and the token as one JSON object to the
     * business log; failures there go to the error log.
     */
    private void logResponseException(String token, String request, String responseStr) {
        try {
            JSONObject data = new JSONObject();
            data.put("request", request);
            data.put("response", responseStr);
            data.put("token", token);
            Logger.business(data.toString());
        } catch (Exception e) {
            Logger.error("", e);
        }
    }

}
