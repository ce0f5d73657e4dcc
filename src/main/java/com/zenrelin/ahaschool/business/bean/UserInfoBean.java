/*
 * The user's profile with mobile and WeChat binding flags, and value equality over all six fields.
 */
package com.zenrelin.ahaschool.business.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class UserInfoBean extends BusinessBean {
    /**
     * Starts as an empty string, so a new bean holds a non-null id until it is assigned.
     */
    public String user_id = "";
    public String mobile;
    public String name;
    public String avatar;
    public String mobile_binded;
    public String weixin_binded;

    /**
     * Bound only when mobile_binded is "1"; null or any other value means not bound.
     */
    public boolean hasMobileBind() {
        return TextUtils.equals(mobile_binded, "1");
    }

    public boolean hasWechatBind() {
        return TextUtils.equals(weixin_binded, "1");
    }

    /**
     * Two beans are equal only when every field matches by ObjectUtil.equals; any other type, and
     * null, gives false through instanceof.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof UserInfoBean)) {
            return false;
        }
        UserInfoBean cmp = (UserInfoBean) object;
        return ObjectUtil.equals(user_id, cmp.user_id) &&
                ObjectUtil.equals(mobile, cmp.mobile) &&
                ObjectUtil.equals(name, cmp.name) &&
                ObjectUtil.equals(avatar, cmp.avatar) &&
                ObjectUtil.equals(mobile_binded, cmp.mobile_binded) &&
                ObjectUtil.equals(weixin_binded, cmp.weixin_binded);
    }

}
