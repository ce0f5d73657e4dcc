/*
 * Request carrying a new child's name, gender, avatar id and birth string, plus a user_id.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class CreateChildAccountRequest extends BusinessRequest {

    private String name;
    /**
     * gender and user_id are Integer objects, so they stay null until set, where a primitive int
     * would read 0.
     */
    private Integer gender;
    private String avatar_id;
    private String birth;
    private Integer user_id;

    /**
     * Getters keep snake_case names such as getAvatar_id, while the matching setters use camelCase
     * such as setAvatarId.
     */
    public String getAvatar_id() {
        return avatar_id;
    }

    public String getBirth() {
        return birth;
    }

    public Integer getGender() {
        return gender;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(Integer user_id) {
        this.user_id = user_id;
    }
}
