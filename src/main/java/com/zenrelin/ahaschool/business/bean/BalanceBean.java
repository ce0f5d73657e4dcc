/*
 * Wraps the user's coin balance, a float, from one server reply.
 */
package com.zenrelin.ahaschool.business.bean;

public class BalanceBean extends BusinessBean {

    public float coin;
}
