/*
 * Network diagnostic helpers. One looks up the client's public IP through the app API, one fetches
 * the response headers of the last segment listed in an HLS playlist, and one downloads a fixed
 * sample file to exercise the connection. All three methods block the calling thread on network
 * I/O, so they must be called off the Android main thread. getUserIP and parseTSHeaders turn any
 * failure into a fallback string instead of throwing.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.response.UserIpResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.NetDiagnosisContract;
import com.zenrelin.ahaschool.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class NetDiagnosisPresenter extends RxPresenter<BaseView> implements NetDiagnosisContract.Presenter {

    @Inject
    public NetDiagnosisPresenter() {
    }

    @Override
    public String getUserIP() {
        try {
            // execute() runs the request synchronously on the current thread.
            Response<UserIpResponse> response = Api.getService().getUserIp().execute();
            // An empty string covers every failure: an exception, a non-2xx status, or a missing
            // body. A present body may still carry a null remote_ip.
            if (response == null || !response.isSuccessful() || response.body() == null) {
                return "";
            }
            return response.body().remote_ip;
        } catch (Exception e){
            return "";
        }
    }

    @Override
    public String parseTSHeaders(String m3u8Url) {
        try {
            // Only URLs ending in "m3u8" are fetched; anything else skips straight to the "无"
            // fallback.
            if (!TextUtils.isEmpty(m3u8Url) && m3u8Url.endsWith("m3u8")) {
                String tsUrl = null;
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(m3u8Url)
                        .build();
                okhttp3.Response response = client.newCall(request).execute();
                if (response != null && response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        String m3u8Content = responseBody.string();

                        if (!TextUtils.isEmpty(m3u8Content)) {
                            // The segment name is the text between the last comma and the last
                            // ".ts". For a playlist ending in "#EXTINF:10.0,\nseg42.ts\n" this
                            // gives "seg42" after trim. If the content has no ".ts", substring
                            // throws, and the catch below turns that into "无".
                            int tsLastIndex = m3u8Content.lastIndexOf(",");
                            int tsSuffixIndex = m3u8Content.lastIndexOf(".ts");
                            String tsName = m3u8Content.substring(tsLastIndex + 1, tsSuffixIndex).trim();
                            // Keeps everything up to and including the last slash, so
                            // "a/b/index.m3u8" becomes "a/b/". The segment URL is then
                            // "a/b/seg42.ts".
                            String parentUrl = m3u8Url.substring(0, m3u8Url.lastIndexOf("/") + 1);
                            tsUrl = parentUrl + tsName + ".ts";
                        }
                    }
                    if (!TextUtils.isEmpty(tsUrl)) {
                        // Requests the segment itself; only the response headers are used
                        // afterwards.
                        client = new OkHttpClient();
                        request = new Request.Builder()
                                .url(tsUrl)
                                .build();
                        response = client.newCall(request).execute();
                        if (response != null && response.isSuccessful()) {
                            JSONObject jsonObject = new JSONObject();
                            Headers headers = response.headers();
                            Set<String> headerNames = headers.names();
                            for (String headerName : headerNames) {
                                // Each header name maps to the value from headers.get, which is
                                // the last value when a name repeats. For example, two Set-Cookie
                                // lines leave only the second one.
                                jsonObject.put(headerName, headers.get(headerName));
                            }
                            return jsonObject.toString();
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.logError("parseTSHeaders", e);
        }
        // Every path that does not return headers ends here: an unsuitable URL, a failed request,
        // empty content, or an exception.
        return "无";
    }

    @Override
    public void testingNetSpeed() {
        InputStream inputStream = null;
        try {
            // Downloads the sample file in full into a 4 KB buffer and discards the bytes. The
            // method measures and returns nothing itself; it only drives the transfer.
            inputStream = getInputStreamFormUrl("http://video.media-cdn.example/speedtest/sample.mp4");
            byte[] buffer = new byte[1024 * 4];
            try {
                while (inputStream.read(buffer) != -1) {
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not reading failed. It stays null only when opening
            // the connection threw.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private InputStream getInputStreamFormUrl(String urlStr) throws IOException {
        URL url = new URL(urlStr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // HttpURLConnection.getInputStream throws IOException for error status codes, which
        // testingNetSpeed catches and prints.
        return conn.getInputStream();
    }

}
