/*
 * A child's profile: age, gender, avatar, name, ids, birth date and how the age was given.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class ChildInfoBean {

    public Integer age;
    public Integer gender;
    public String avatar;
    public String name;
    public Integer kid_id;
    public Integer user_id;
    public String birth;
    public Integer source; // 年龄上传方式 1-用户选择 2-用户输入

    /**
     * A missing source reads as not exact. Only 2 counts, so source 1 gives false.
     */
    public boolean isExactBirth() {
        return source != null && source == 2;
    }

    @Override
    public boolean equals(Object obj) {
        // Also rejects null, because instanceof is false for null.
        if (!(obj instanceof ChildInfoBean)) {
            return false;
        }
        ChildInfoBean childInfoBean = (ChildInfoBean) obj;
        // Equal only when all eight fields match; two beans with the same kid_id but different
        // avatars are unequal.
        return ObjectUtil.equals(kid_id, childInfoBean.kid_id) &&
                ObjectUtil.equals(gender, childInfoBean.gender) &&
                ObjectUtil.equals(age, childInfoBean.age) &&
                ObjectUtil.equals(name, childInfoBean.name) &&
                ObjectUtil.equals(user_id, childInfoBean.user_id) &&
                ObjectUtil.equals(avatar, childInfoBean.avatar) &&
                ObjectUtil.equals(birth, childInfoBean.birth) &&
                ObjectUtil.equals(source, childInfoBean.source);
    }
}
