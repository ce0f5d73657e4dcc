/*
 * Describes one lesson inside a chapter, with room identifiers, length and the user's learning
 * state.
 */
package com.zenrelin.ahaschool.business.bean;

public class ClassRoomListChapterVideoBean extends BusinessBean {

    public String id;//544,

    public String room_id;//95,

    public String room_no;//17523755,

    public String type;//video,

    public String title;//第1课 《来听个音》,

    /**
     * Length is a string, as in 1015, not a number.
     */
    public String video_seconds;//1015,

    public String learn_status;

    /**
     * Starts at 0 unless set.
     */
    public float learn_progress = 0;
    public String order_by;//1
}
