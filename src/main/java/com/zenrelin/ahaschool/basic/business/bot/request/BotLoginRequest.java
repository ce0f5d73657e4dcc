/*
 * Login request for the bot client, carrying an access token, app type, channel, a numeric client
 * type and session identifiers.
 */
package com.zenrelin.ahaschool.basic.business.bot.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class BotLoginRequest extends BusinessRequest {

    public String api_access_token;
    public String app_type;
    public String channel;
    /**
     * Primitive int, so it is sent as 0 when never set.
     */
    public int client_type;
    public String session_id;
    public String session_name;
}
