/*
 * Shows an evaluation H5 page through WebActivity and keeps the screen on while it is in the
 * foreground. The flag is added in onResume and cleared in onPause. The page itself is an
 * EvaluationWebFragment built from originUrl.
 */
package com.zenrelin.ahaschool.view.web;

import android.graphics.Color;
import android.view.WindowManager;

import com.zenrelin.ahaschool.R;

/**
 * describe: 测评打开的 H5 使用此 Activity 添加屏幕常亮
 */
public class EvaluationWebActivity extends WebActivity {
    @Override
    protected void initView() {
        super.initView();
        if (isShowStatusBarTheme()) {
            setStatusBarIconThemeMode("1",false);
            setStatusBarColor(Color.BLACK);
        }
        findViewById(R.id.data_container).setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected WebFragment getWebFragment() {
        // The last argument is the negation of isShowStatusBarTheme(), so it is true exactly when
        // initView skipped the black status bar setup.
        return EvaluationWebFragment.getInstance(originUrl, false, false, true, !isShowStatusBarTheme());
    }

    /**
     * SnackBar 提示
     */
    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }
}
