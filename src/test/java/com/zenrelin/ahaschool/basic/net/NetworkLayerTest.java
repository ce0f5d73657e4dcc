/*
 * Checks the app's Retrofit service against a local file-backed server. Each test writes the JSON
 * the server should return for the invitation-code check path, runs the call synchronously, and
 * hands the response to a callback that records which hook it reached. The server starts on a free
 * port, and its URL goes into a system property before Config.initEnvironment, so the service
 * built afterwards targets it. The property is cleared after each test. A second part drives
 * ApiSubcriber.onError directly to see which NetError type each cause becomes.
 */
package com.zenrelin.ahaschool.basic.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zenrelin.ahaschool.basic.business.BaseBusinessCallback;
import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.framework.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import retrofit2.Response;

/** The network layer: the app's Retrofit service on the backend stand-in, and how answers are sorted. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class NetworkLayerTest {

    /**
     * Relative path of the endpoint. answer stores its document under the server root at this path
     * plus ".json", and the recorded request path is this path with a leading slash.
     */
    private static final String PATH = "v3/operationbff/exchange/code/check/get";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    /** Records which hook the callback reached, with the response's code and message. */
    private static class Recorder extends BaseBusinessCallback<SimpleResponse> {
        /**
         * The exact form of each string is what the tests compare, so a change here changes every
         * expected value.
         */
        final List<String> hooks = new ArrayList<>();

        @Override
        public void onBusinessOk(SimpleResponse response) {
            hooks.add("ok " + response.code);
        }

        @Override
        public void onBusinessException(SimpleResponse response) {
            hooks.add("exception " + response.code + " " + response.message);
        }

        @Override
        public void onAccessTokenInvalid(SimpleResponse response) {
            hooks.add("token " + response.code);
        }
    }

    @Before
    public void startBackend() throws IOException {
        backend = new BackendServer(folder.getRoot());
        // Port 0 lets the server pick a free port; its URL is read back on the next line.
        backend.start(0);
        System.setProperty(Config.PROPERTY_HOST_HTTP, backend.url());
        // Comes after setProperty, so the host property is in place when the environment is
        // initialised.
        Config.initEnvironment();
    }

    @After
    public void stopBackend() throws IOException {
        System.clearProperty(Config.PROPERTY_HOST_HTTP);
        backend.shutdown();
    }

    private void answer(String json) throws IOException {
        // Overwrites any earlier document, so a test can change the answer between two calls.
        File document = new File(folder.getRoot(), PATH + ".json");
        document.getParentFile().mkdirs();
        Files.write(document.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private List<String> call() throws IOException {
        Recorder recorder = new Recorder();
        retrofit2.Call<SimpleResponse> call = Api.getService().checkInvitationCode("A1");
        Response<SimpleResponse> response = call.execute();
        // The response is handed to the callback by hand on the test thread, so the hooks are
        // complete when call returns.
        recorder.onResponse(call, response);
        return recorder.hooks;
    }

    @Test
    public void requestGoesToTheConfiguredHostWithTheAppHeaders() throws Exception {
        answer("{\"code\":0,\"message\":\"ok\",\"data\":{}}");
        assertEquals("[ok 0]", call().toString());
        okhttp3.mockwebserver.RecordedRequest request = backend.requests().get(0);
        assertEquals("/" + PATH + "?code=A1", request.getPath());
        assertNotNull(request.getHeader("Authorization"));
        assertNotNull(request.getHeader("User-Agent"));
    }

    @Test
    public void businessCodesAreSortedIntoTheirHooks() throws Exception {
        answer("{\"code\":4001,\"message\":\"bad code\"}");
        // The message reaches the hook with the HTTP status and the business code appended in
        // brackets, here 200 and 4001.
        assertEquals("[exception 4001 bad code[200,4001]]", call().toString());
        answer("{\"code\":5000,\"message\":\"expired\"}");
        // Code 5000 is sorted to the token hook, not to the exception hook.
        assertEquals("[token 5000]", call().toString());
        // a response without a code never counts as success
        answer("{\"message\":\"no code\"}");
        // A missing code reads as -1 and goes to the exception hook.
        assertTrue(call().get(0).startsWith("exception -1"));
    }

    @Test
    public void httpErrorsKeepTheServersCodeOrFallBack() throws Exception {
        // no document: 404 with no JSON body falls back to the generic response
        List<String> hooks = call();
        // With no document the server answers 404 without JSON, so the callback builds a generic
        // response with code -999 and appends 404 and -999.
        assertTrue(hooks.toString(), hooks.get(0).startsWith("exception -999") && hooks.get(0).endsWith("[404,-999]"));
    }

    @Test
    public void failuresAreSortedByCause() {
        Recorder recorder = new Recorder();
        // The call is null here; these lines show onFailure sorts by the exception's type alone.
        recorder.onFailure(null, new UnknownHostException("nowhere"));
        recorder.onFailure(null, new IllegalStateException("other"));
        // An unknown host produces the network-timeout message.
        assertTrue(recorder.hooks.get(0).contains("网络超时"));
        assertTrue(recorder.hooks.get(1).startsWith("exception -999"));
        // With no HTTP response, the status part of the bracket is empty.
        assertTrue(recorder.hooks.get(1).endsWith("[,-999]"));

        List<Integer> types = new ArrayList<>();
        ApiSubcriber<IModel> subscriber = new ApiSubcriber<IModel>() {
            @Override
            public void onNext(IModel model) {
            }

            @Override
            protected void onFail(NetError error) {
                types.add(error.getType());
            }

            @Override
            protected boolean useCommonErrorHandler() {
                // Turning off the common handler sends every error to onFail, so types records
                // each one in order.
                return false;
            }
        };
        subscriber.onError(new UnknownHostException());
        subscriber.onError(new org.json.JSONException("bad"));
        subscriber.onError(new IllegalStateException());
        subscriber.onError(new NetError("auth", NetError.AuthError));
        // In order: an unknown host gives 1, a JSON error 0, any other exception 5, and a NetError
        // keeps its own type, 2 for AuthError.
        assertEquals("[1, 0, 5, 2]", types.toString());
    }
}
