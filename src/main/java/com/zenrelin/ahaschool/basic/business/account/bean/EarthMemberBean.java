/*
 * Membership status for one feature, with a permission flag, an expiry time string, a title and a
 * status, plus a helper that shortens the expiry time for display.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EarthMemberBean extends BusinessBean {

    private boolean permission_flag;
    private String expire_time;
    private String title;
    private String status;

    public boolean isPermission_flag() {
        return permission_flag;
    }

    public void setPermission_flag(boolean permission_flag) {
        this.permission_flag = permission_flag;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFormatExpireTime() {
        try {
            // Parses with the pattern that includes seconds and formats without them, so only the
            // seconds are dropped. Empty input, or text the pattern rejects (the ParseException is
            // caught), returns expire_time unchanged. Formatters are created per call, so no
            // instance is shared between threads.
            if (!TextUtils.isEmpty(expire_time)) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE);
                Date date = format.parse(expire_time);
                if (date != null) {
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE).format(date);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return expire_time;
    }
}
