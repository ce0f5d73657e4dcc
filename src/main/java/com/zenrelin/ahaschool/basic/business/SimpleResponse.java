package com.zenrelin.ahaschool.basic.business;

/**
 * 通用响应
 */
public class SimpleResponse extends BusinessResponse<BusinessBean> { }
