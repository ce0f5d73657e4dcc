/*
 * Holds string constants for voice UI categories such as weather, wiki, contacts, searches and air
 * tickets, plus an empty-string constant.
 */
package com.huawei.hmsauto.intelligence.utils;

public class VUIConstant {

    public VUIConstant() {
        throw new RuntimeException("stub");
    }

    public static final String EMPTY_STRING = "";
    public static final String WEATHER = "weather";
    public static final String WIKI = "wiki";
    public static final String CONTACT_PERSON = "contact_person";
    public static final String CONTACT_DEVICE = "contact_device";
    /**
     * The name and the value differ here: the constant holds "food".
     */
    public static final String SEARCH_CATE = "food";
    public static final String SEARCH_CINEMA = "cinema";
    public static final String SEARCH_SCENIC = "scenic";
    public static final String SEARCH_HOTEL = "hotel";
    public static final String BOOK_AIRTICKET = "air_ticket";
}
