/*
 * Hosts a web app full screen in a WebView and bridges it to the device. Intent extras choose the
 * route: a src extra opens a sub view, and sessionId plus classId append a class route. Page
 * script calls back through the androidInterface object to open or close sub views, vibrate and
 * turn on shake detection. The activity pushes shake events and a mission-clear signal back into
 * the page with evaluateJavascript. A sub view is another instance of this activity, and the
 * static isMissionClear flag carries its result to the instance that resumes beneath it.
 */
package io.norsavio.tapiocabuilder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class TapiocaActivity extends AppCompatActivity {

    private WebView webView;
    private ProgressBar progress;
    /**
     * True when started with a src extra. Sub views keep the progress bar until the page reports
     * loaded, and only they close on a close event.
     */
    private boolean isSubView = false;
    /**
     * Static, so a finishing sub view can hand its result to the instance that resumes after it.
     * onResume consumes and resets it.
     */
    public static boolean isMissionClear = false;

    /**
     * Pending file-chooser callback from the page, held until onActivityResult answers it.
     */
    private ValueCallback<Uri[]> uploadMessage = null;
    private final int pickRequestCode = 100;

    private GyroHelper gyroHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_tapioca);


        webView = findViewById(R.id.webView);
        progress = findViewById(R.id.progress);
        String src;

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);

        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true takes over the chooser, so the callback is answered from
                // onActivityResult.
                uploadMessage = filePathCallback;

                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.setType("*/*");
                startActivityForResult(i, pickRequestCode);
                return true;
            }
        });
        webView.addJavascriptInterface(new WebViewJavaScriptInterface(), "androidInterface");


        // The src value is appended after the base page and "/#", and its presence marks this
        // instance as a sub view.
        if (getIntent().getStringExtra("src") != null) {
            src = "https://app.example" + "/#" + getIntent().getStringExtra("src");
            isSubView = true;
        } else
            src = "https://app.example";


        // Both extras are needed. With classId 7 and sessionId 3, "/#/ahaschool/7/3" is appended
        // after any src route.
        if (getIntent().getStringExtra("sessionId") != null && getIntent().getStringExtra("classId") != null) {
            String sessionId = getIntent().getStringExtra("sessionId");
            String classId = getIntent().getStringExtra("classId");

            src += "/#/ahaschool/" + classId + "/" + sessionId;

            webView.loadUrl(src);
            // Each page load is also reported to the analytics helper.
            SensorsDataAutoTrackHelper.loadUrl2(webView, src);
        } else {
            webView.loadUrl(src);
            SensorsDataAutoTrackHelper.loadUrl2(webView, src);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        if (webView != null)
            webView.onResume();

        // Stays null until the page first asks for gyro events. After that the sensor follows the
        // lifecycle: it is stopped in onPause and restarted here.
        if (gyroHelper != null)
            gyroHelper.start();

        // Set by a sub view that closed with isClear true. It is reset before use, so the page is
        // told only once.
        if (isMissionClear) {
            isMissionClear = false;

            if (webView != null)
                webView.evaluateJavascript("javascript:if(window.iosInterface)window.iosInterface()", null);

        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (webView != null)
            webView.onPause();


        if (gyroHelper != null)
            gyroHelper.stop();
    }

    @Override
    public void finish() {
        // Teardown runs after super.finish(). The bridge and scripts are disabled first, then the
        // WebView is blanked, detached from its parent and destroyed.
        super.finish();

        try {
            webView.removeJavascriptInterface("androidInterface");

            webView.getSettings().setJavaScriptEnabled(false);

            webView.loadUrl("about:blank");
            SensorsDataAutoTrackHelper.loadUrl2(webView, "about:blank");

            webView.loadDataWithBaseURL(null, "", "text/html", "uft-8", null);
            SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webView, null, "", "text/html", "uft-8", null);

            ViewParent parent = webView.getParent();
            if (parent != null)
                ((ViewGroup) parent).removeView(webView);

            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();

            gyroHelper.stop();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and leaves the activity only when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseResult returns null for a non-OK result, so a cancelled pick still answers the
        // page.
        if (requestCode == pickRequestCode) {
            if (uploadMessage == null)
                return;

            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            // Cleared, so a later result with no pending request is ignored.
            uploadMessage = null;
        }
    }

    class MyWebViewClient extends WebViewClient {


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Sub views skip this and wait for the page's loaded event instead.
            if (!isSubView)
                showWebView();

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false lets the WebView follow every link itself rather than handing it to
            // another app.
            return false;
        }
    }

    @SuppressLint("JavascriptInterface")
    class WebViewJavaScriptInterface {

        @JavascriptInterface
        public void closeApp() {
            finish();
        }

        @JavascriptInterface
        public void builderEvent(String value) {
            // A close is honoured only in a sub view, and the top-level instance ignores it.
            // finish() is posted to the UI thread because this call arrives on a background
            // thread.
            if (value.equals("close")) {
                if (isSubView)
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
            } else if (value.equals("loaded")) {
                showWebView();
            }
        }


        @JavascriptInterface
        public void storyBuilderEvent(String value, boolean isClear) {
            if (value.equals("close")) {
                // The clear flag is stored even when the top-level view ignores the close.
                isMissionClear = isClear;
                if (isSubView)
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
            }
        }

        @JavascriptInterface
        public void builderEvent(String value, String src) {
            // Opens the src route in a new instance of this activity, which becomes a sub view
            // because src is set.
            if (value.equals("open")) {
                Intent i = new Intent(TapiocaActivity.this, TapiocaActivity.class);
                i.putExtra("src", src);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i);
            }
        }


        @JavascriptInterface
        public void onGameEvent(String jsonString) {
            try {
                JSONObject jb = new JSONObject(jsonString);
                // A missing type throws JSONException and the event is dropped. Unknown types fall
                // through the switch and do nothing.
                String type = jb.getString("type");
                switch (type) {
                    case "vibrate":
                        vibrate();
                        break;
                    case "onGyro":
                    // Both types only create and start the shake detector, once, because setGyro
                    // returns early if it already exists.
                    case "onShake":
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setGyro();
                            }
                        });
                        break;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        if (vibrator == null)
            return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 300 ms at the default amplitude, which -1 selects.
            vibrator.vibrate(VibrationEffect.createOneShot(300, -1));
        } else {
            vibrator.vibrate(300);
        }
    }

    private void setGyro() {
        if (gyroHelper != null) return;


        gyroHelper = new GyroHelper(this, new GyroHelper.GyroListener() {
            @Override
            public void getValues(double motionX, double motionY) {

            }

            @Override
            public void onShake() {

                try {
                    JSONObject jb = new JSONObject();
                    // The page receives {"type":"onShaked"} as a template-literal string passed to
                    // its onMobileEvent function.
                    jb.put("type", "onShaked");
                    String jsonString = jb.toString();

                    webView.evaluateJavascript("javascript:onMobileEvent(`" + jsonString + "`)", null);
                    System.out.println("javascript:onMobileEvent(`\"+jsonString+\"`)");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

        gyroHelper.setDebugLog(false);
        gyroHelper.start();
    }

    private void showWebView() {
        // Hides the progress bar and shows the page one second after the call, and runOnUiThread
        // keeps the view changes on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                    }
                });
            }
        }, 1000);
    }

}
