/*
 * Response type whose data field holds a MetaDataBean payload.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.MetaDataBean;

public class MetaDataResponse extends BusinessResponse {

    public MetaDataBean data;

}
