/*
 * Posts an answer's text and pictures to a question, tagged with the room it was answered in.
 */
package com.zenrelin.ahaschool.business.request;

import com.zenrelin.ahaschool.business.bean.PictureBean;

import java.util.List;

public class PostAnswerRequest extends BusinessRequest {
    public String question_id;//问题id
    public String answer;//答案
    public String room_id;//回答问题所在的教室id
    public List<PictureBean> answer_pics;//回答问题的图片集
}
