package com.zenrelin.ahaschool.basic.business.earth.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 地理位置 (psn) of a video, homestead or route; nothing reads its fields yet.
 */
public class EarthPositionBean extends BusinessBean {
}
