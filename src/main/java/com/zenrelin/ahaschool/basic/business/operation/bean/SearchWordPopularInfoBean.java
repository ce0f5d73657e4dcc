/*
 * Holds the default search word and the list of popular words, and each word carries its own top
 * tag.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

/**
 * @desc 热搜词信息
 */

public class SearchWordPopularInfoBean extends BusinessBean {

    public String default_search_word; // 默认搜索词
    public List<SearchWordPopularBean> hot_words;
}
