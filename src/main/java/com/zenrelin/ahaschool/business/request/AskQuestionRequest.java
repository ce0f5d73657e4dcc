/*
 * Carries a question a user posts: its text, room, lesson group, knowledge point and any attached
 * pictures.
 */
package com.zenrelin.ahaschool.business.request;

import com.zenrelin.ahaschool.business.bean.PictureBean;

import java.util.List;

public class AskQuestionRequest extends BusinessRequest {
    public String user_id;//提问用户的id
    public String content;//提问信息
    public String room_id;//问题所在的房间id
    public String point_id;//问题烦人知识点
    public List<PictureBean> question_pics;//问题图片集
    public String video_group_id;//问题所在的课节id
}
