package com.zenrelin.ahaschool.business.request;

public class UpdateUserInfoRequest extends BusinessRequest {
    /**
     * Name and avatar are sent as text.
     */
    public String name;
    public String avatar;
}
