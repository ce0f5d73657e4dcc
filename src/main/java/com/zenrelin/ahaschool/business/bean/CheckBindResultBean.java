/*
 * Login reply extended with a bind check; isBindConflict is true only when check_result_status
 * equals 2.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class CheckBindResultBean extends LoginBean {

    public Integer check_result_status;
    public String wechat_user_key;
    public String check_key;

    public boolean isBindConflict(){
        return ObjectUtil.equals(check_result_status,2);
    }
}
