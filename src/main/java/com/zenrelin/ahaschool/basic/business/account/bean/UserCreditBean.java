/*
 * Holds a user's credit points and defines equality on that single value.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

/**
 * 用户积分
 **/
public class UserCreditBean extends BusinessBean {
    public Integer credit;

    @Override
    public boolean equals(Object object) {
        // Any object that is not a UserCreditBean, null included, gives false; otherwise only the
        // two credit values are compared.
        if (!(object instanceof UserCreditBean)) {
            return false;
        }
        UserCreditBean equalTarget = (UserCreditBean) object;
        return ObjectUtil.equals(credit, equalTarget.credit);
    }
}
