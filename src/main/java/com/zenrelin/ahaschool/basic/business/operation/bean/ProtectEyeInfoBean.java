/*
 * Holds eye-protection settings: a continuous-use time in seconds, a string status compared
 * against the two mode constants, and a push flag. Two beans are equal when both the time and the
 * status match.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

/**
 * @描述 儿童防沉迷功能原版Bean
 */
public class ProtectEyeInfoBean extends BusinessBean {

    //护眼模式关闭
    public static final String PROTECT_EYE_MODE_CLOSE = "0";
    //护眼模式开启
    public static final String PROTECT_EYE_MODE_OPEN = "1";

    //连续使用时长，单位/秒
    private Integer continue_use_time;

    /**
     * This flag is not part of equals, and the two-argument constructor does not set it.
     */
    private boolean individuation_push_status;

    //护眼模式 1：开启弹出提醒，0：关闭，永远不弹出
    private String status;

    /**
     * Only a status of "1" counts as open, and "0" or any other value gives false.
     */
    public boolean isOpenProtectEyeMode() {
        return ObjectUtil.equals(status, PROTECT_EYE_MODE_OPEN);
    }

    public ProtectEyeInfoBean() {
    }

    /**
     * Leaves individuation_push_status at its default value of false.
     */
    public ProtectEyeInfoBean(Integer time, String status) {
        this.continue_use_time = time;
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof check also rejects null, so equals(null) returns false.
        if (!(obj instanceof ProtectEyeInfoBean)) {
            return false;
        }
        ProtectEyeInfoBean protectEyeInfoBean = (ProtectEyeInfoBean) obj;
        // For example, beans built as (600, "1") and (600, "1") are equal even if their push flags
        // differ.
        return ObjectUtil.equals(continue_use_time, protectEyeInfoBean.continue_use_time)
                && ObjectUtil.equals(status, protectEyeInfoBean.status);
    }

    public Integer getContinue_use_time() {
        return continue_use_time;
    }

    public void setContinue_use_time(Integer continue_use_time) {
        this.continue_use_time = continue_use_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isIndividuation_push_status() {
        return individuation_push_status;
    }

    public void setIndividuation_push_status(boolean individuation_push_status) {
        this.individuation_push_status = individuation_push_status;
    }
}
