/*
 * Static helpers that gather network diagnostics for video playback. They fetch the user's IP as
 * reported by the app's API, fetch the response headers of one video segment, and run a download
 * used as a speed test. All three block on network I/O on the calling thread, which Android does
 * not allow on the main thread. Failures are caught and logged or printed: getUserIP then returns
 * an empty string, parseTSHeaders returns "无", and testingNetSpeed simply returns.
 */
package com.zenrelin.ahaschool.util;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.operation.bean.UserIpBean;
import com.zenrelin.ahaschool.basic.business.operation.response.UserIpResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 视频诊断工具类
 */
public class VideoDiagnosisUtil {

    /**
     * Private so the class cannot be instantiated.
     */
    private VideoDiagnosisUtil() {
    }

    /**
     * 获取用户IP
     */
    public static String getUserIP() {
        try {
            Call<UserIpResponse> userIpBeanCall = Api.getService().getUserIp().clone();
            // execute is synchronous. A failed status, an empty body or an exception while reading
            // the data all end in the empty string.
            Response<UserIpResponse> userIpBeanResponse = userIpBeanCall.execute();
            if (userIpBeanResponse != null && userIpBeanResponse.isSuccessful() && userIpBeanResponse.body() != null) {
                UserIpBean bean = userIpBeanResponse.body().data;
                return bean.remote_ip;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * 获取视频服务器response信息
     */
    public static String parseTSHeaders(String m3u8Url) {
        try {
            //解析m3u8
            String tsUrl = m3u8Url;
            if (!TextUtils.isEmpty(m3u8Url)) {
                // A URL that does not end in "m3u8" is used as the segment URL itself.
                if (m3u8Url.endsWith("m3u8")) {
                    OkHttpClient client = new OkHttpClient();
                    //访问m3u8
                    okhttp3.Response response = client.newCall(new Request.Builder().url(m3u8Url).build()).execute();
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        if (body != null) {
                            String m3u8Context = body.string();
                            if (!TextUtils.isEmpty(m3u8Context)) {
                                //m3u8最后一个即是 ts文件
                                String tsName = m3u8Context.substring(m3u8Context.lastIndexOf(",") + 1, m3u8Context.lastIndexOf(".ts")).trim();
                                //拼接ts文件完整的地址
                                tsUrl = m3u8Url.substring(0, m3u8Url.lastIndexOf("/") + 1) + tsName + ".ts";
                            } else tsUrl = null;
                        } else tsUrl = null;
                    } else tsUrl = null;
                }
            } else tsUrl = null;
            // An empty or null segment URL skips the request, and the method returns "无".
            if (!TextUtils.isEmpty(tsUrl)) {
                //访问ts拿到headers
                OkHttpClient client = new OkHttpClient();
                okhttp3.Response response = client.newCall(new Request.Builder().url(tsUrl).build()).execute();
                if (response.isSuccessful()) {
                    JSONObject jsonObject = new JSONObject();
                    Headers headers = response.headers();
                    // For a header name that appears more than once, OkHttp's Headers.get returns
                    // the last value, so only that value lands in the JSON.
                    for (String name : headers.names()) {
                        //遍历写入json
                        String value = headers.get(name);
                        jsonObject.put(name, value);
                    }
                    return jsonObject.toString();
                }
            }
        } catch (Exception ex) {
            Logger.error("parseTSHeaders", ex);
        }
        return "无";
    }

    /**
     * 测试网络速度
     */
    public static void testingNetSpeed() {
        InputStream inputStream = null;
        try {
            inputStream = getInputStreamFormUrl("http://video.lessons.example/sample/speed-test.mp4");
            try {
                byte[] byteBuffer = new byte[4096];
                // Reads the whole body in 4 KB chunks and discards it; nothing is measured or
                // returned here. The inner catch handles read failures, and the outer one handles
                // failure to open the connection.
                while (inputStream.read(byteBuffer) != -1) {
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static InputStream getInputStreamFormUrl(String urlStr) throws IOException {
        URL url = new URL(urlStr);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        // Opening the stream connects and throws IOException on failure, including HTTP error
        // statuses.
        return urlConnection.getInputStream();
    }
}
