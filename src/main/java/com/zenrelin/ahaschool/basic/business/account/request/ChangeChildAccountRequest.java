/*
 * Request carrying a target kid id along with channel, client type and device session fields, all
 * private and reached through accessors.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class ChangeChildAccountRequest extends BusinessRequest {

    private String login_kid_id;
    private String channel;
    /**
     * client_type is a primitive int, so it reads 0 until setClientType is called.
     */
    private int client_type;
    private String session_id;
    private String session_name;

    /**
     * Getters keep the snake_case field names while setters use camelCase, so getLogin_kid_id
     * pairs with setLoginKidId, and the same holds for the other fields.
     */
    public String getLogin_kid_id() {
        return login_kid_id;
    }

    public void setLoginKidId(String login_kid_id) {
        this.login_kid_id = login_kid_id;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getClient_type() {
        return client_type;
    }

    public void setClientType(int client_type) {
        this.client_type = client_type;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSessionId(String session_id) {
        this.session_id = session_id;
    }

    public String getSession_name() {
        return session_name;
    }

    public void setSessionName(String session_name) {
        this.session_name = session_name;
    }
}
