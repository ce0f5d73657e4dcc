/*
 * Describes one avatar choice with its image info, an id and a boxed lock status.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

/**
 * 孩子头像相关对象
 */
public class ChildAvatarBean extends BusinessBean {

    private ChildAvatarInfoBean avatar;
    private String id;
    private Integer lock_status;//0|1

    public ChildAvatarInfoBean getAvatar() {
        return avatar;
    }

    public void setAvatar(ChildAvatarInfoBean avatar) {
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLockStatus() {
        return lock_status;
    }

    public void setLockStatus(final int lockStatus) {
        lock_status = lockStatus;
    }

    /**
     * Compares the boxed lock_status with 1 through ObjectUtil.equals, so only a value of 1 reads
     * as unlocked.
     */
    public boolean isUnLocked() {
        return ObjectUtil.equals(lock_status, 1);
    }
}
