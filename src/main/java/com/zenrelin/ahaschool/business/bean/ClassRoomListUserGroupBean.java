/*
 * Records a user's enrollment in one object, such as a video group, with learning progress,
 * counters, group status and unlock type.
 */
package com.zenrelin.ahaschool.business.bean;

public class ClassRoomListUserGroupBean extends BusinessBean {

    public String id;//1406,

    public String user_id;//1092,

    public String object_type;//videogroup,

    public String object_id;//1,

    /**
     * left_count, give_count and group_count are ints here, whereas HomeClassRoomUserGroupBean
     * keeps them as strings.
     */
    public int left_count;//0,

    public String created_at;

    public String learn_num;//0,

    public String learn_status;//learning,

    public int give_count;//0,

    public float learn_progress = 0;

    public int group_count;//1,

    public String group_status;//ready,

    public String group_unlock_type;//by_share

}
