/*
 * Carries only the user_id of the account to be deregistered.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

/**
 * 注销账号
 **/
public class DeleteAccountRequest extends BusinessRequest {

    public String user_id;
}
