/*
 * Shows and hides a single progress dialog for an activity in one shared style. The overloads
 * default to the common progressing message and a non-cancelable dialog, and all of them call the
 * two-argument form.
 */
package com.zenrelin.ahaschool.basic.view.common.processor;

import android.app.ProgressDialog;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.zenrelin.ahaschool.basic.R;

/**
 * 注意，本类只用于统一 ProgressDialog 的使用样式，其生命周期必须由外部控制
 */
public class ProgressDialogProcessor {

    private ProgressDialog progressDialog;
    private final AppCompatActivity activity;

    public ProgressDialogProcessor(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void showProgressDialog() {
        showProgressDialog(activity.getString(R.string.common_progressing), false);
    }

    public void showProgressDialog(boolean isCancelable) {
        showProgressDialog(activity.getString(R.string.common_progressing), isCancelable);
    }

    public void showProgressDialog(@StringRes int resId) {
        showProgressDialog(activity.getString(resId), false);
    }

    public void showProgressDialog(String message) {
        showProgressDialog(message, false);
    }

    public void showProgressDialog(@StringRes int resId, boolean isCancelable) {
        showProgressDialog(activity.getString(resId), isCancelable);
    }

    public void showProgressDialog(String message, boolean isCancelable) {
        // A new dialog is built only when none is showing and the activity is not finishing. While
        // one is showing further calls are ignored, so its message is not updated.
        if ((progressDialog == null || !progressDialog.isShowing()) && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity, R.style.ProgressDialogStyle);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(isCancelable);
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // The reference is kept after cancel, but isShowing is then false, so the next show
            // builds a fresh dialog.
            progressDialog.cancel();
        }
    }
}
