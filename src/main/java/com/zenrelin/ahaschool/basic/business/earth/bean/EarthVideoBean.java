package com.zenrelin.ahaschool.basic.business.earth.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 视频 (poiv) of the earth module; nothing reads its fields yet.
 */
public class EarthVideoBean extends BusinessBean {
}
