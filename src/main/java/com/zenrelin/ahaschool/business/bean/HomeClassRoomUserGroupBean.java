/*
 * Summarizes one of the user's classroom groups for the home page: title, image, room number,
 * counts and learning progress.
 */
package com.zenrelin.ahaschool.business.bean;

public class HomeClassRoomUserGroupBean extends BusinessBean {

    public String id;//1406,

    public String object_id;//1,

    public String title;//xxx2,

    public String image;//url,

    public String room_no;//课教室编号,

    public String object_type;//videogroup,

    public String first_time;//0,

    /**
     * Held as a long here but as a String in ClassRoomListBean.
     */
    public long update_timestamp;

    public String user_id;//1092,

    /**
     * Defaults to false and is camelCase, unlike the snake_case fields.
     */
    public boolean isNew;

    public String created_at;

    public String left_count;//0,

    public float learn_progress = 0;

    public String learn_num;//1,

    public String group_count;//1,

    public String give_count;//0
}
