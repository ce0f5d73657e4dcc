/*
 * Response wrapper whose BusinessResponse payload is a plain String value.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;

public class DoraUserTokenResponse extends BusinessResponse<String> {
}
