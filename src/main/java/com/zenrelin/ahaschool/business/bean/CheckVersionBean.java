/*
 * Update check reply. isForceUpdate is true only for force_update "1", so null also means the
 * update is optional.
 */
package com.zenrelin.ahaschool.business.bean;

import android.text.TextUtils;

public class CheckVersionBean  extends BusinessBean {

    public String update_url;
    public String content;
    public String force_update; // 0:否，1：是
    public int version;

    public boolean isForceUpdate(){
        return TextUtils.equals(force_update, "1");
    }
}
