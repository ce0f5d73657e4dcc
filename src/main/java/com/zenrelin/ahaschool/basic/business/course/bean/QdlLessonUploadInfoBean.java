/*
 * Holds one user submission for a lesson quiz: ids, source and content type codes, the content and
 * its recognized text.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class QdlLessonUploadInfoBean extends BusinessBean {

    public String id;

    public int source_type;

    public String source_id;

    public String user_id;

    public int content_type;

    public String content;

    public String recognize_text;
}
