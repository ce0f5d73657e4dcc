/*
 * Holds one lesson's PBL work state and formats its order number for display with a leading zero.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class CoursePblWorkBean extends BusinessBean {
    public String lesson_id;
    public String room_no;
    public String outline_title;
    //PBL问答是否完成，false 未完成，true 已经完成
    public boolean work_status;
    //PBL作业完成详情的描述
    public String latest_description;
    public String latest_game_coin;
    //课节高亮显示，学习状态 0-未开始，1-进行中，2-已结束
    public int learn_status;
    private int order_by;
    public String question_set_id;
    public String course_id;

    /**
     * PBL问答是否完成，false 未完成，true 已经完成
     */
    public boolean isPblWorkDone(){
        return ObjectUtil.equals(work_status, true);
    }

    /**
     * 判断当前PBL（游戏）学习状态是否为 2-已结束
     */
    public boolean isUnLearn(){
        // True only when learn_status is 2, the ended state in the field note.
        return ObjectUtil.equals(learn_status, 2);
    }

    public String getOrderBy(){
        // Pads numbers below 10 with one zero, e.g. 7 becomes "07", while 12 stays "12".
        return order_by < 10 ? ("0" + order_by) : "" + order_by;
    }
}
