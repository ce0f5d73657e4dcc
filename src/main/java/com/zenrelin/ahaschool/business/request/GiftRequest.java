/*
 * Request body for the gift call; DialogGiftPresenter fills both fields before sending it.
 */
package com.zenrelin.ahaschool.business.request;

public class GiftRequest extends BusinessRequest {

    public String user_group_id;

    public String give_type;

}
