/*
 * Holds one child's profile as sent by the server, with gender helpers, an age check and value
 * equality over most profile fields.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

/**
 * 孩子相关对象
 */
public class ChildInfoBean extends BusinessBean {

    public String kid_id;
    public Integer age;
    public String age_format;//年龄描述
    public String avatar;//头像图标
    public String avatar_id;//头像id
    public String avatar_url;//头像
    public String birth;
    public String kid_name;//后台昵称
    public String name;//客户端昵称
    public Integer user_id;
    public Integer gender;//1 男孩 2 女孩 3 未设置
    public String suit_show_url; //形象人物

    /**
     * gender is a boxed Integer that may be null, and each check compares it with a
     * Constants.UserSex value through ObjectUtil.equals.
     */
    public boolean isBoy() {
        return ObjectUtil.equals(gender, Constants.UserSex.USER_SEX_BOY);
    }

    public boolean isGirl() {
        return ObjectUtil.equals(gender, Constants.UserSex.USER_SEX_GIRL);
    }

    /**
     * A missing gender counts as not set, as does an explicit USER_SEX_NULL value.
     */
    public boolean isNotSetGender() {
        return gender == null || ObjectUtil.equals(gender, Constants.UserSex.USER_SEX_NULL);
    }

    public String getGenderDes() {
        if (gender == null) {
            return "";
        }
        // The null guard above is needed because switching on a null Integer throws; codes outside
        // 1 to 3 fall through to an empty string.
        switch (gender) {
            case 1:
                return "男孩";
            case 2:
                return "女孩";
            case 3:
                return "未设置";
            default:
                break;
        }
        return "";
    }


    @Override
    public boolean equals(final Object object) {
        if (!(object instanceof ChildInfoBean)) {
            return false;
        }
        ChildInfoBean target = (ChildInfoBean) object;
        // Compares eleven fields, and avatar is not among them, so two beans that differ only in
        // avatar are equal.
        return ObjectUtil.equals(kid_id, target.kid_id)
                && ObjectUtil.equals(gender, target.gender)
                && ObjectUtil.equals(age, target.age)
                && ObjectUtil.equals(name, target.name)
                && ObjectUtil.equals(user_id, target.user_id)
                && ObjectUtil.equals(birth, target.birth)
                && ObjectUtil.equals(avatar_id, target.avatar_id)
                && ObjectUtil.equals(avatar_url, target.avatar_url)
                && ObjectUtil.equals(age_format, target.age_format)
                && ObjectUtil.equals(kid_name, target.kid_name)
                && ObjectUtil.equals(suit_show_url, target.suit_show_url);
    }

    public boolean hasAge() {
        // The emptiness test short-circuits first, so DateUtil.birthday2YMD only sees a non-empty
        // birth string, and the result is true only when it returns a value.
        return !TextUtils.isEmpty(birth) && DateUtil.birthday2YMD(birth) != null;
    }
}
