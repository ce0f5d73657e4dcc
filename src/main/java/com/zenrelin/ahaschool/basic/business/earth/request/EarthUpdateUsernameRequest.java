/*
 * Public fields user_id and nickname, assigned directly; each stays null until set.
 */
package com.zenrelin.ahaschool.basic.business.earth.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class EarthUpdateUsernameRequest extends BusinessRequest {
    public String user_id;
    public String nickname;
}
