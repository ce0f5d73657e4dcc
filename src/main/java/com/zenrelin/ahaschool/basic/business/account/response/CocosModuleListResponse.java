/*
 * Typed response wrapper whose BusinessResponse payload is a List of CocosModuleBean entries.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.CocosModuleBean;

import java.util.List;

public class CocosModuleListResponse extends BusinessResponse<List<CocosModuleBean>> {
}
