// Stand-in for the GrowingIO 2.x auto-track agent (not served): records the clicks, pages and
// shown windows it is handed in memory, through GrowingIO. The calls come after the app's own
// call (show, load, setVisibility ...), so nothing here repeats that work.
package com.growingio.android.sdk.autoburry;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.collection.GrowingIO;

import org.json.JSONObject;

/**
 * Turns each instrumented callback into a JSON record and hands it to GrowingIO.record, which
 * drops it unless GrowingIO was started and is collecting. A record can hold the view's class, its
 * resource entry name (or the raw id), its text, and any checked, progress, which or url value.
 * Fragments are recorded as pages when they resume, are unhidden or become visible. The pause,
 * intent, broadcast, visibility, toast, chrome-client and progress hooks record nothing here.
 */
public class VdsAgent {

    public static void onClick(Object listener, View view) {
        GrowingIO.record("click", describe(view));
    }

    public static void lambdaOnClick(View view) {
        GrowingIO.record("click", describe(view));
    }

    public static void lambdaOnDialogClick(DialogInterface dialog, int which) {
        JSONObject values = new JSONObject();
        put(values, "view", dialog == null ? null : dialog.getClass().getName());
        put(values, "which", which);
        GrowingIO.record("click", values);
    }

    public static void onCheckedChanged(Object listener, CompoundButton button, boolean isChecked) {
        JSONObject values = describe(button);
        put(values, "checked", isChecked);
        GrowingIO.record("click", values);
    }

    public static void onStopTrackingTouch(Object listener, SeekBar seekBar) {
        JSONObject values = describe(seekBar);
        if (seekBar != null) {
            put(values, "progress", seekBar.getProgress());
        }
        GrowingIO.record("click", values);
    }

    public static void onFragmentResume(Object fragment) {
        GrowingIO.record("page", page(fragment));
    }

    public static void onFragmentPause(Object fragment) {
    }

    public static void onFragmentHiddenChanged(Object fragment, boolean hidden) {
        if (!hidden) {
            GrowingIO.record("page", page(fragment));
        }
    }

    public static void setFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (isVisibleToUser) {
            GrowingIO.record("page", page(fragment));
        }
    }

    public static void onNewIntent(Object activity, Intent intent) {
    }

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
    }

    public static void onSetViewVisibility(View view, int visibility) {
    }

    public static void showDialog(Dialog dialog) {
        JSONObject values = new JSONObject();
        put(values, "view", dialog == null ? null : dialog.getClass().getName());
        GrowingIO.record("window", values);
    }

    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xOffset, int yOffset) {
        JSONObject values = describe(anchor);
        put(values, "window", popupWindow == null ? null : popupWindow.getClass().getName());
        GrowingIO.record("window", values);
    }

    public static void showToast(Toast toast) {
    }

    public static void loadUrl(WebView webView, String url) {
        JSONObject values = new JSONObject();
        put(values, "url", url);
        GrowingIO.record("web_load", values);
    }

    public static void setWebChromeClient(WebView webView, WebChromeClient client) {
    }

    public static void onProgressChangedStart(WebView webView, int newProgress) {
    }

    public static void onProgressChangedEnd(WebView webView, int newProgress) {
    }

    private static JSONObject page(Object fragment) {
        JSONObject values = new JSONObject();
        put(values, "page", fragment == null ? null : fragment.getClass().getName());
        return values;
    }

    private static JSONObject describe(View view) {
        JSONObject values = new JSONObject();
        if (view == null) {
            return values;
        }
        put(values, "view", view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                put(values, "id", view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception e) {
                put(values, "id", String.valueOf(view.getId()));
            }
        }
        if (view instanceof TextView && ((TextView) view).getText() != null) {
            put(values, "content", ((TextView) view).getText().toString());
        }
        return values;
    }

    private static void put(JSONObject values, String key, Object value) {
        try {
            values.put(key, value == null ? JSONObject.NULL : value);
        } catch (Exception ignored) {
        }
    }
}
