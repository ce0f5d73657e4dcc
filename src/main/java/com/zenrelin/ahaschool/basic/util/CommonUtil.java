/*
 * Static Android helpers: toasts that move themselves onto the main thread, process-name lookup,
 * dp/px and color conversion, soft keyboard control, and a check of how much of a view is on
 * screen. Text toast calls route through showToast(Context, String), which shows the toast
 * directly on the main thread and otherwise posts back to it.
 */
package com.zenrelin.ahaschool.basic.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.base.ActivityStackManager;

import java.util.List;

public class CommonUtil {

    private CommonUtil() {
    }

    public static Toast showToast(Context context, int content) {
        // A null context gives null without resolving the string resource.
        return context != null ? showToast(context, context.getString(content)) : null;
    }

    /**
     * Shows the toast over the activity on top (the older screens' form, without a context).
     */
    public static Toast showToast(String content) {
        // Uses the application context of the top activity; with no activity the call goes on with
        // a null context and returns null.
        Activity activity = ActivityStackManager.getInstance().currentActivity();
        return showToast(activity != null ? activity.getApplicationContext() : null, content);
    }

    public static Toast showToast(Context context, String content) {
        // A null context or empty text returns null; off the main thread the toast is posted and
        // null is returned, so only main-thread callers get the Toast back.
        return context != null && !TextUtils.isEmpty(content) ?
                Looper.myLooper() == Looper.getMainLooper() ?
                        showToastImpl(context, content) :
                        showToastOnMainThread(context, content) :
                null;
    }

    private static Toast showToastImpl(Context context, String content) {
        Toast toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }

    public static Toast showToast(Context context, String content, int iconResId) {
        // Off the main thread this falls back to the plain text toast, so the icon is not shown;
        // content is not checked for emptiness here.
        return context != null ?
                Looper.myLooper() == Looper.getMainLooper() ?
                        showToastImpl(context, content, iconResId) :
                        showToastOnMainThread(context, content) :
                null;
    }

    private static Toast showToastImpl(Context context, String content, int iconResId) {
        Toast toast = new Toast(context);
        View toastView = LayoutInflater.from(context).inflate(R.layout.view_custom_toast, null);
        TextView toastTextView = toastView.findViewById(R.id.tv_custom_toast_text);
        toastTextView.setText(content);
        ImageView iconImageView = toastView.findViewById(R.id.iv_custom_toast_icon);
        iconImageView.setImageResource(iconResId);
        toast.setView(toastView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }

    private static Toast showToastOnMainThread(Context context, String content) {
        if (context != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                showToast(context, content);
            } else {
                Handler handler = new Handler(Looper.getMainLooper());
                // The posted lambda re-enters showToast on the main thread, where it takes the
                // direct path.
                handler.post(() -> showToast(context, content));
            }
        }
        // Always null, even when the toast was shown synchronously.
        return null;
    }

    public static Boolean isMainProcess(Context context) {
        // The main process name equals the package name; an unmatched pid yields an empty name, so
        // the result is false.
        return TextUtils.equals(context.getPackageName(), getCurrentProcessName(context));
    }

    public static String getCurrentProcessName(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        String processName = "";
        //枚举进程
        if (processInfoList != null) {
            int myPid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                if (processInfo.pid == myPid) {
                    processName = processInfo.processName;
                    break;
                }
            }
        }
        return processName;
    }

    //返回以像素为单位相同的设备独立像素.
    public static int dip2px(Context context, float dipValue) {
        float reSize = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: at density 2.75, 10dp gives 27.5 + 0.5 = 28px.
        return (int) ((dipValue * reSize) + 0.5F);
    }

    public static int px2dip(Context context, int pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The same rounding in reverse: 28px at density 2.75 is 10.18 + 0.5, truncated to 10dp.
        return (int) ((pxValue / scale) + 0.5F);
    }

    public static int getColorWithAlpha(float alpha, int baseColor) {
        // alpha is clamped to 0..255 and then placed in the top byte; alpha 0.5 gives 127, so
        // 0xFF336699 becomes 0x7F336699.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }

    public static int parseColor(String color) {
        // Accepts "336699" or "#336699"; an empty string throws from charAt before
        // Color.parseColor runs.
        if (color.charAt(0) != '#') {
            color = "#" + color;
        }
        return Color.parseColor(color);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyBoard(final Activity mActivity) {
        try {
            InputMethodManager imm = (InputMethodManager) mActivity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = mActivity.getCurrentFocus();
            // The window token comes from the focused view; with no focus nothing is hidden.
            if (imm != null && view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示软键盘
     *
     * @param mActivity
     * @param view
     */
    public void showKeyBoard(final Activity mActivity, final View view) {
        try {
            InputMethodManager imm = (InputMethodManager) mActivity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isItemViewVisible(View itemView, float visibleRate) {
        // Measures the horizontal share by default.
        return isItemViewVisible(itemView, visibleRate, true);
    }

    public static boolean isItemViewVisible(View itemView, float visibleRate, boolean isHorizontalRate) {
        if (itemView == null) {
            return false;
        }
        Rect rect = new Rect();
        // getGlobalVisibleRect is false for a view fully off screen; otherwise the visible width
        // (or height) over the measured size must reach visibleRate, e.g. 150 of 300 px gives 0.5.
        return itemView.getGlobalVisibleRect(rect)
                && (!isHorizontalRate ? ((float) (rect.bottom - rect.top)) / itemView.getMeasuredHeight() >= visibleRate
                : ((float) (rect.right - rect.left)) / itemView.getMeasuredWidth() >= visibleRate);
    }
}
