/*
 * A lesson point with id, title, text content and its illustrating pictures.
 */
package com.zenrelin.ahaschool.business.bean;

import java.util.List;

public class VideoPointBean extends BusinessBean {
    //id
    public String id;
    //标题
    public String title;
    //介绍内容
    public String content;
    //课程配图图片url
    public List<PictureBean> point_pics;
}
