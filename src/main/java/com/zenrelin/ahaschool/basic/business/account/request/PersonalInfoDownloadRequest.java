/*
 * Carries the user_id whose personal information is exported and an email address.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

/**
 * 导出个人信息
 **/
public class PersonalInfoDownloadRequest extends BusinessRequest {

    public String user_id;
    public String email;
}
