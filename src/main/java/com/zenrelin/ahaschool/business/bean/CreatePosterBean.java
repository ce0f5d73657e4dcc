/*
 * Poster response carrying the image plus a value passed back to the server.
 */
package com.zenrelin.ahaschool.business.bean;

public class CreatePosterBean extends BusinessBean {

    public String pd; //传给后端的字段
    public String image; //海报图片
}
