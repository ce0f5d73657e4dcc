/*
 * Public fields id, poiv_id and user_id; this one extends BusinessBean, not BusinessRequest.
 */
package com.zenrelin.ahaschool.basic.business.earth.request;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class ReportRouteStationVideoCompletionRequest extends BusinessBean {
    public int id;
    public int poiv_id;
    public String user_id;
}
