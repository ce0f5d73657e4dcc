/*
 * Wraps a user's eye-protection settings object behind a plain getter and setter, and this object
 * is the bean's only value.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.ProtectEyeInfoBean;

public class UserConfigInfoBean extends BusinessBean {

    private ProtectEyeInfoBean eye_protection_vo;

    public ProtectEyeInfoBean getEye_protection_vo() {
        return eye_protection_vo;
    }

    public void setEye_protection_vo(ProtectEyeInfoBean eye_protection_vo) {
        this.eye_protection_vo = eye_protection_vo;
    }
}
