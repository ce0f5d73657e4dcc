/*
 * Carries the new display name and avatar for the user's profile.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class UpdateUserInfoRequest extends BusinessRequest {

    public String name;
    public String avatar;
}
