/*
 * One Q&A answer with its author, role, text, pictures and like state.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;

import java.util.List;

public class QaAnswerBean extends BusinessBean {

    public static final String EMPTY_USER_ID = "0";

    public String id; //答案ID
    public int thumbup_count; //点赞数量
    public int thumbup_status; // 用户点赞视频状态(0:未点赞,1:已点赞)
    public UserInfoBean user; //回复者信息(包括老师,当前登录用户id或null为系统回复)
    public QaRoleBean role; //回复者角色(1:老师;2:用户)
    public String answer; //答案
    public String answer_time; //风采展示的答疑时间
    public List<PictureBean> answer_pics; //问题图片列表

    /**
     * Liked only when thumbup_status is 1; any other value, including an unset 0, counts as not
     * liked.
     */
    public boolean isThumbed(){
        return thumbup_status == 1;
    }
}
