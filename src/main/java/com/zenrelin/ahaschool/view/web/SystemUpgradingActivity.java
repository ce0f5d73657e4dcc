/*
 * Landscape web screen that sets the ln, fullscreen and statusbar query values of originUrl to 1
 * before the base view setup runs.
 */
package com.zenrelin.ahaschool.view.web;

import com.zenrelin.ahaschool.basic.util.StringUtil;

public class SystemUpgradingActivity extends LandscapeWebActivity {

    @Override
    protected void initView() {
        //追加页面展示参数 ln、fullscreen、statusbar
        originUrl = StringUtil.replaceUrlQuery(originUrl, "ln", "1");
        originUrl = StringUtil.replaceUrlQuery(originUrl, "fullscreen", "1");
        originUrl = StringUtil.replaceUrlQuery(originUrl, "statusbar", "1");
        // Called last so the base setup sees the changed URL.
        super.initView();
    }
}
