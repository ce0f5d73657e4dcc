/*
 * The user's result for a display step: an id, the art image address and a nullable share flag.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class ArtInteractiveCourseDisplayLinkDetailProductBean extends BusinessBean {

    public String id;
    public String art_url;
    public Boolean share;

    /**
     * Goes through ObjectUtil.equals instead of unboxing the nullable Boolean, and reports true
     * only when share equals true.
     */
    public boolean isUploadedToGallery() {
        return ObjectUtil.equals(share, true);
    }
}
