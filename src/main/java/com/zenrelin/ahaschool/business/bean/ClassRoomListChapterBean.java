/*
 * Describes one chapter of a classroom, holding its ordered list of video lessons.
 */
package com.zenrelin.ahaschool.business.bean;

import java.util.List;

public class ClassRoomListChapterBean extends BusinessBean {

    public String id;//57,

    public String video_group_id;//117,

    public String title;//第1章,

    public String status;//on,

    public String order_by;//1,

    /**
     * Defaults to false and, unlike the snake_case fields, is camelCase.
     */
    public boolean hasUnlock;

    public List<ClassRoomListChapterVideoBean> videos;

}
