/*
 * Wires the third-party login buttons inside a given view to an optional listener. The WeChat
 * button always gets a handler, which checks that WeChat is installed first. The Huawei button is
 * wired only on the Huawei channel and hidden elsewhere. On the auto system channel the whole view
 * is hidden, and show() keeps it hidden.
 */
package com.zenrelin.ahaschool.view.component.processor;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.util.WechatSdkUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ThirdAccountLoginViewProcessor {

    private View contentView;
    private BaseAppActivity activity;

    private OnLoginClickListener onLoginClickListener;

    /**
     * initView runs here, so contentView must already hold both login containers.
     */
    public ThirdAccountLoginViewProcessor(BaseAppActivity activity, View contentView) {
        this.activity = activity;
        this.contentView = contentView;
        initView();
    }

    public void setOnLoginClickListener(OnLoginClickListener onLoginClickListener) {
        this.onLoginClickListener = onLoginClickListener;
    }

    private void initView() {
        if (Build.isAutoSystemChannel()) {
            // Hides the view but still wires the buttons below.
            hide();
        }
        contentView.findViewById(R.id.view_login_wechat_container).setOnClickListener(view -> {
            // Shows a toast instead of calling the listener when WeChat is missing.
            if (!WechatSdkUtil.isInstalled(activity.getApplicationContext())) {
                CommonUtil.showToast(activity.getApplicationContext(), R.string.wechat_uninstalled_tips);
            } else if (onLoginClickListener != null) {
                onLoginClickListener.onWechatLogin();
            }
            // Tracking runs on every click, even when the listener is not called.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        if (Build.isHuaweiChannel()) {
            contentView.findViewById(R.id.view_login_huawei_container).setOnClickListener(view -> {
                // The listener is read at click time, so one set after construction still receives
                // clicks.
                if (onLoginClickListener != null) {
                    onLoginClickListener.onHuaweiLogin();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            contentView.findViewById(R.id.view_login_huawei_container).setVisibility(View.GONE);
        }
    }

    public void hide() {
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    public void show() {
        // Hiding from initView cannot be undone on the auto system channel.
        if (contentView != null && !Build.isAutoSystemChannel()) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both methods are called on the main thread from click handlers.
     */
    public interface OnLoginClickListener {
        void onWechatLogin();

        void onHuaweiLogin();
    }
}
