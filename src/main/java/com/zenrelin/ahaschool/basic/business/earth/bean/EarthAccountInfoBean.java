/*
 * Aggregates an account snapshot (profile, membership permission, currency balance and camp info)
 * into one bean, whose equals compares a chosen subset of fields from each part. Each part starts
 * as an empty instance, so the parts are non-null unless later assigned null.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.account.bean.EarthMemberBean;
import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;

public class EarthAccountInfoBean extends BusinessBean {

    /**
     * 用户信息
     */
    public UserInfoBean user = new UserInfoBean();

    /**
     * 会员权限
     */
    public EarthMemberBean earth_permission = new EarthMemberBean();

    /**
     * 元素地球币相关信息
     */
    public EarthUserCurrencyBean account_info = new EarthUserCurrencyBean();

    /**
     * 宿营地信息
     */
    public HomesteadDetailBean tent_info = new HomesteadDetailBean();

    @Override
    public boolean equals(Object obj) {
        // Anything that is not an EarthAccountInfoBean, including null, is unequal, and instanceof
        // also admits subclasses.
        if (!(obj instanceof EarthAccountInfoBean)) {
            return false;
        }
        EarthAccountInfoBean earthAccountInfoBean = (EarthAccountInfoBean) obj;
        // Only the user id, avatar and name are compared. A null user on either side makes the
        // whole result false, even when both sides are null.
        boolean isUserEqual = earthAccountInfoBean.user != null && user != null
                && TextUtils.equals(earthAccountInfoBean.user.user_id, user.user_id)
                && TextUtils.equals(earthAccountInfoBean.user.avatar, user.avatar)
                && TextUtils.equals(earthAccountInfoBean.user.name, user.name);
        // The permission matches on its flag, status and expire time, read through the
        // EarthMemberBean getters.
        boolean isPermissionEqual = earthAccountInfoBean.earth_permission != null && earth_permission != null
                && earthAccountInfoBean.earth_permission.isPermission_flag() == earth_permission.isPermission_flag()
                && TextUtils.equals(earthAccountInfoBean.earth_permission.getStatus(), earth_permission.getStatus())
                && TextUtils.equals(earthAccountInfoBean.earth_permission.getExpire_time(), earth_permission.getExpire_time());
        // Only the balance amount counts here; the account id is ignored.
        boolean isAccountInfoEqual = earthAccountInfoBean.account_info != null && account_info != null
                && earthAccountInfoBean.account_info.amount == account_info.amount;
        // The camp compares current_value, grade and introduce; level, name and the counts do not
        // affect equality.
        boolean isTentInfoEqual = earthAccountInfoBean.tent_info != null && tent_info != null
                && earthAccountInfoBean.tent_info.current_value == tent_info.current_value
                && earthAccountInfoBean.tent_info.grade == tent_info.grade
                && TextUtils.equals(earthAccountInfoBean.tent_info.introduce, tent_info.introduce);
        // All four groups must match. For example, the same user and permission with amounts 10
        // and 12 gives false.
        return isUserEqual && isPermissionEqual && isAccountInfoEqual && isTentInfoEqual;
    }

}
