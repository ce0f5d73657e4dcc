/*
 * Carries the list of popular search words, each one a SearchWordPopularBean.
 */
package com.zenrelin.ahaschool.business.bean;

import java.util.List;

public class SearchWordInfoBean extends BusinessBean {
    public List<SearchWordPopularBean> hot_words;
}
