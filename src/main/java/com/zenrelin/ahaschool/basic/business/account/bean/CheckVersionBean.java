/*
 * Version-check result whose force flag arrives as a string; isForceUpdate treats only the exact
 * text "1" as true, so null, "0" or "true" all read as false.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 版本检查返回数据
 */
public class CheckVersionBean extends BusinessBean{

    public int  version;  //最新版本号
    public String content; //更新日志
    public String update_url; //最新版本下载地址
    public String force_update; //是否强制更新

    public boolean isForceUpdate() {
        return TextUtils.equals(force_update, "1");
    }
}
