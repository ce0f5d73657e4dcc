/*
 * Public fields line_id, poiv_id, playtime_at and user_id; the three ints read 0 until assigned.
 */
package com.zenrelin.ahaschool.basic.business.earth.request;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class ReportRouteStationVideoPositionRequest extends BusinessBean {
    public int line_id;
    public int poiv_id;
    public int playtime_at;
    public String user_id;
}
