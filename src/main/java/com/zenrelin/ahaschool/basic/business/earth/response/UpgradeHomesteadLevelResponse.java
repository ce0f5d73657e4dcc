package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.UpgradeHomesteadLevelBean;

/**
 * 地产升级的结果.
 */
public class UpgradeHomesteadLevelResponse extends BusinessResponse<UpgradeHomesteadLevelBean> {

}
