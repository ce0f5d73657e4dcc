/*
 * A user's group chat access together with learning stats: course count, total time, progress,
 * unlock type and group status.
 */
package com.zenrelin.ahaschool.business.bean;

import android.text.TextUtils;

public class UserGroupBean extends BusinessBean {
    //群聊权限（1-有权限加入群，0-无权限加入群）
    public String group_permission;
    //有效期
    public String expire_date;
    //用户学习课程数量
    public int learn_num;
    //用户学习课程总时长
    public long sum_learn_time;
    //用户完成课程进度
    public float learn_progress;
    //解锁方式
    public String group_unlock_type;
    //课程组状态
    public String group_status;

    /**
     * Only "1" grants permission; "0", null or any other value denies it.
     */
    public boolean hasGroupPermission() {
        return TextUtils.equals(group_permission, "1");
    }

}
