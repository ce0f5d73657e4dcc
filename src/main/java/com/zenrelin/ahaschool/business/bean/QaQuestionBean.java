/*
 * One Q&A question with its asker, its place in the course, counts, latest answers, pictures and
 * pin order, plus a client-only flag that marks the footer entry of a list.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;

import java.util.List;

public class QaQuestionBean extends BusinessBean {

    public static final String EMPTY_USER_ID = "0";

    public String id; //答疑问题id
    public String video_group_id; //视频总章id(视频上方答疑中可能会用)
    public String room_id; //视频课程id
    public String room_no; //第几节课课程
    public String point_title; //知识点标题
    public UserInfoBean user; //提问者信息(包括当前登录用户id或null为系统回复)
    public QaRoleBean role; //提问者角色
    public String content; //问题
    public int follow_status; //用户关注问题状态(0:未关注,1:已关注)
    public int follow_num; //关注总数
    public int answer_num; //回复总数
    public List<QaAnswerBean> answers; //老师或系统回复(type=1:最新答案)
    public List<PictureBean> question_pics; //问题图片列表
    public int on_top; //置顶排序
    public String created_at; //答疑问题创建时间
    public boolean isQakQuestionFooter; //列表底部的提问入口，前端用

    /**
     * Followed only when follow_status is exactly 1.
     */
    public boolean isFollow(){
        return follow_status == 1;
    }

    /**
     * Pinned for any positive on_top, so 1 and 5 both count; 0 and negative values do not.
     */
    public boolean isOnTop(){
        return on_top > 0;
    }
}
