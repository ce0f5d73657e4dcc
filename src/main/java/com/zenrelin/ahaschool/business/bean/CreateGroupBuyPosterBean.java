/*
 * Holds a single image string, carried as the data of CreateGroupBuyPosterResponse.
 */
package com.zenrelin.ahaschool.business.bean;

public class CreateGroupBuyPosterBean extends BusinessBean{
    public String image;
}
