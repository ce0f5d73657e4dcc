/*
 * Holds a lesson guide's intro text, audio address and array of image addresses, each null when
 * absent.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class QdlLessonGuideInfoBean extends BusinessBean {

    public String guide_intro;

    public String audio_url;

    public String[] guide_images;

}
