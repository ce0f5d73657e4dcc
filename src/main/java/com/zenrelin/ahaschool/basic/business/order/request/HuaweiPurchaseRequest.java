/*
 * Request carrying a single in-app purchase data string.
 */
package com.zenrelin.ahaschool.basic.business.order.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class HuaweiPurchaseRequest extends BusinessRequest {

    public String in_app_purchase_data;
}
