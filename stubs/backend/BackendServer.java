/*
 * Stand-in for the app's backend (basic.net.ApiService, dora.business.DoraApiService and
 * Config.DORA_HOST_HTTP, the older net.ApiService, the Sensors log endpoint), which cannot be had
 * here. A plain HTTP server on this machine (okhttp's MockWebServer does the serving) that answers
 * each path with the JSON document the run hands it, and keeps every request it receives.
 */
package backend;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class BackendServer {

    private final File data;
    private final MockWebServer server = new MockWebServer();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    /**
     * Answers from a folder of JSON documents, one a path: a request for /v3/home/tabs is
     * answered with data/v3/home/tabs.json. A document named after the path and one value of the
     * query, of a form body or of the top level of a JSON body (tabs?type=2, or a body of type=2 or
     * {"type":2} -> data/v3/home/tabs/type=2.json) is taken first where it exists.
     * The root path (/, where Qiniu's form upload posts when the upload host is this stand-in)
     * is answered with data/index.json. A path that names a file of the folder as it is gets its
     * bytes. Any other path is answered 404.
     */
    public BackendServer(File data) {
        this.data = data;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                File document = documentFor(request);
                if (document == null) {
                    return new MockResponse().setResponseCode(404);
                }
                try {
                    byte[] body = Files.readAllBytes(document.toPath());
                    String type = document.getName().endsWith(".json") ? "application/json; charset=utf-8"
                            : java.net.URLConnection.guessContentTypeFromName(document.getName());
                    MockResponse response = new MockResponse()
                            .setHeader("Content-Type", type == null ? "application/octet-stream" : type);
                    // a HEAD answer has the headers of the document and no body
                    return "HEAD".equals(request.getMethod()) ? response.setHeader("Content-Length", body.length)
                            : response.setBody(new okio.Buffer().write(body));
                } catch (IOException e) {
                    return new MockResponse().setResponseCode(500);
                }
            }
        });
    }

    private File documentFor(RecordedRequest request) {
        okhttp3.HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().replaceAll("^/+|/+$", "");
        String name = path.isEmpty() ? "index" : path;
        for (Map.Entry<String, String> value : values(request).entrySet()) {
            File byValue = new File(data, name + "/" + value.getKey() + "=" + value.getValue() + ".json");
            if (byValue.isFile()) {
                return byValue;
            }
        }
        File document = new File(data, name + ".json");
        if (document.isFile()) {
            return document;
        }
        // a path that names a file of the folder as it is (data/img/ad.png): its bytes, as a file server answers a picture
        File file = new File(data, path);
        return file.isFile() ? file : null;
    }

    /** The request's query values, then those of its form body or the top level of its JSON body. */
    private static Map<String, String> values(RecordedRequest request) {
        Map<String, String> values = new LinkedHashMap<>();
        okhttp3.HttpUrl url = request.getRequestUrl();
        String body = request.getBody().clone().readUtf8();
        String type = String.valueOf(request.getHeader("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            url = url.newBuilder().encodedQuery(url.encodedQuery() == null ? body : url.encodedQuery() + "&" + body).build();
        }
        for (String name : url.queryParameterNames()) {
            values.putIfAbsent(name, url.queryParameter(name));
        }
        if (type.startsWith("application/json") && body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> field : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                if (field.getValue().isJsonPrimitive()) {
                    values.putIfAbsent(field.getKey(), field.getValue().getAsString());
                }
            }
        }
        return values;
    }

    public void start(int port) throws IOException {
        server.start(InetAddress.getLoopbackAddress(), port);
    }

    /** The address the app's hosts are pointed at, ending in a slash. */
    public String url() {
        return server.url("/").toString();
    }

    /** Every request received so far, in order. */
    public List<RecordedRequest> requests() {
        return requests;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** Runs the stand-in alone: BackendServer DATA_FOLDER [PORT]. */
    public static void main(String[] args) throws Exception {
        BackendServer backend = new BackendServer(new File(args[0]));
        backend.start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("backend stand-in at " + backend.url());
        Thread.currentThread().join();
    }
}
