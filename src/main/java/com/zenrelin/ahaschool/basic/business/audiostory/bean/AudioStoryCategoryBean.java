/*
 * Category bean for audio stories with two reserved ids, an empty id for the full set and a fixed
 * id for recommendations.
 */
package com.zenrelin.ahaschool.basic.business.audiostory.bean;

import com.zenrelin.ahaschool.basic.business.course.bean.CategoryBean;

public class AudioStoryCategoryBean extends CategoryBean {
    public static final String TOTAL_CATEGORY_ID = "";
    public static final String CATEGORY_ID_RECOMMEND = "999";

    public AudioStoryCategoryBean() {

    }

    /**
     * This constructor takes id then name but passes name then id to super, so keep the swap when
     * editing either constructor.
     */
    public AudioStoryCategoryBean(String id, String name) {
        super(name, id);
    }
}
