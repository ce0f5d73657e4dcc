/*
 * Request body with the child's age and gender as nullable Integers.
 */
package com.zenrelin.ahaschool.business.request;

/**
 * 领取年龄对应的礼包
 */
public class ReceiveGiftRequest extends BusinessRequest{

    public Integer age; //年龄
    public Integer gender; //性别
}
