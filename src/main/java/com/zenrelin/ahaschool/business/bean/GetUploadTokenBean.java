/*
 * Carries an upload token with its key, URL and name, plus two shared string constants.
 */
package com.zenrelin.ahaschool.business.bean;

public class GetUploadTokenBean extends BusinessBean {
    public static String RESOURCE = "resource";
    public static String AVATAR = "avatar";

    public String token;
    public String key;
    public String url;
    public String name;
}
