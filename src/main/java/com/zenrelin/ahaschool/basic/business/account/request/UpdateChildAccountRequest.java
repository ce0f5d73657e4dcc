/*
 * Request carrying a target kid id, a user_id and the child's editable profile fields, all private
 * and reached through accessors.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class UpdateChildAccountRequest extends BusinessRequest {

    private String target_kid_id;
    /**
     * user_id and gender are Integer objects and stay null until their setters run.
     */
    private Integer user_id;
    private String name;
    private Integer gender;
    private String avatar_id;
    private String birth;

    public String getAvatar_id() {
        return avatar_id;
    }

    public String getBirth() {
        return birth;
    }

    public Integer getGender() {
        return gender;
    }

    /**
     * The matching setter is named setKidId, not setTargetKidId, so this getter pairs with
     * setKidId below.
     */
    public String getTarget_kid_id() {
        return target_kid_id;
    }

    public String getName() {
        return name;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setAvatarId(String avatar_id) {
        this.avatar_id = avatar_id;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setKidId(String target_kid_id) {
        this.target_kid_id = target_kid_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(Integer user_id) {
        this.user_id = user_id;
    }
}
