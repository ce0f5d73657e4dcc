package com.zenrelin.ahaschool.basic.business.earth.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * 视频点 of a video; nothing reads its fields yet.
 */
public class EarthDigBean extends BusinessBean {
}
