/*
 * Request carrying an invite code together with the using user's id, a room number and a sku.
 */
package com.zenrelin.ahaschool.business.request;

public class ConvertInviteCodeRequest extends BusinessRequest{

    public String code;

    public String used_user_id;

    public String room_no;

    public String sku;
}
