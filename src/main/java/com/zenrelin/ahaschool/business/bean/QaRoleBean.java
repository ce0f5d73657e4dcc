/*
 * Role of a Q&A author, where isTeacher checks role_type for the string "1".
 */
package com.zenrelin.ahaschool.business.bean;

import android.text.TextUtils;

public class QaRoleBean extends BusinessBean {

    public String role_type; //1:老师;2:用户

    public boolean isTeacher(){
        return TextUtils.equals(role_type, "1");
    }
}
