/*
 * Response wrapper whose BusinessResponse payload is a plain String, not a parsed bean.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;

public class AliPayAuthTokenResponse extends BusinessResponse<String> {
}
