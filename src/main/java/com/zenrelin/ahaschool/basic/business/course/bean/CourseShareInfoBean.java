/*
 * Holds share settings for a course: an entry config with the image, audio and button for the
 * lesson-end screen, and a sharing config with the titles and image of the share itself.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class CourseShareInfoBean extends BusinessBean {
    /**
     * sub_title : 大家一起来围观吧！
     * title : 猜猜我今天获得了什么大奖？
     */
    public boolean user_upper_limit;
    public EntryConf entry_conf;
    public SharingConf sharing_conf;
    public String sharing_forward_url;

    public static class EntryConf extends BusinessBean {
        public String lesson_end_image;
        public String sharing_audio;
        public String sharing_button;
        public String sharing_image;
    }

    public static class SharingConf extends BusinessBean {
        public String sub_title;
        public String title;
        public String image;
    }
}
