/*
 * Holds a user's account profile: ids, contact details, login type, binding flags and a tag code.
 * Each binding flag is a string, and the has...Bind checks treat only "1" as bound, while equals
 * compares a chosen subset of the fields.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class UserInfoBean extends BusinessBean {

    /**
     * Codes for tag; tag is a primitive int, so a tag that is never assigned stays 0, which
     * matches none of these.
     */
    public static final int TAG_OLD = 1;
    public static final int TAG_NEW_ACTIVATION = 2;  // 新激活用户
    public static final int TAG_NEW_REGISTER = 3;  // 新注册用户

    /**
     * user_id starts as the empty string rather than null.
     */
    public String user_id = "";
    public String mobile;
    public String name;
    public String avatar;
    public Integer logged_type;  // 登录类型
    public String mobile_binded;
    public String weixin_binded;
    public String huawei_binded;
    public String bbg_binded;
    public String created_at;
    public String country_code;
    public int tag;
    public boolean is_new;
    public String user_type;  // 客户类型 1 普通用户 2 企业员工 VIP会员 3激活码转化用户 4支付课程转化用户5 小宝积分换取课程包激活用户 7 AHA赠送用户 8 赠送节点商课程包用户 游客账号赠送课程为该类型

    public boolean hasMobileBind() {
        // Null or any text other than "1", such as "0", counts as not bound, and the other three
        // flag checks follow the same rule.
        return TextUtils.equals(mobile_binded, "1");
    }

    public boolean hasWechatBind() {
        return TextUtils.equals(weixin_binded, "1");
    }

    public boolean hasHuaweiBind() {
        return TextUtils.equals(huawei_binded, "1");
    }

    public boolean hasGardebexBind() {
        return TextUtils.equals(bbg_binded, "1");
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof UserInfoBean)) {
            return false;
        }
        UserInfoBean equalTarget = (UserInfoBean) object;
        // Compares eight fields, ignoring logged_type, huawei_binded, bbg_binded, created_at,
        // country_code and is_new, so a change to those alone keeps two beans equal.
        return ObjectUtil.equals(user_id, equalTarget.user_id) && ObjectUtil.equals(mobile, equalTarget.mobile)
                && ObjectUtil.equals(name, equalTarget.name) && ObjectUtil.equals(avatar, equalTarget.avatar)
                && ObjectUtil.equals(mobile_binded, equalTarget.mobile_binded) && ObjectUtil.equals(weixin_binded, equalTarget.weixin_binded)
                && ObjectUtil.equals(tag, equalTarget.tag)
                && ObjectUtil.equals(user_type, equalTarget.user_type);
    }
}
