/*
 * Bundles the content of one home module: a picture, a short video, a sliding square-graph block
 * that reuses NewerHomeModule6InfoBean, and a course-and-album block that reuses
 * NewerHomeModule4InfoBean. Each part is a separate field with a plain getter and setter and stays
 * null until set, so any subset may be present.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.shortvideo.bean.ShortMediaBean;

public class NewerHomeModule12InfoBean extends BusinessBean {

    private String picture_pic;
    private ShortMediaBean short_video;
    /**
     * Typed as the module-6 bean, so this nested block has the same fields and accessors as that
     * module.
     */
    private NewerHomeModule6InfoBean square_graph_horizontal_sliding;
    private NewerHomeModule4InfoBean course_and_album;

    public String getPicture_pic() {
        return picture_pic;
    }

    public void setPicture_pic(String picture_pic) {
        this.picture_pic = picture_pic;
    }

    public ShortMediaBean getShort_video() {
        return short_video;
    }

    public void setShort_video(ShortMediaBean short_video) {
        this.short_video = short_video;
    }

    public NewerHomeModule6InfoBean getSquare_graph_horizontal_sliding() {
        return square_graph_horizontal_sliding;
    }

    public void setSquare_graph_horizontal_sliding(NewerHomeModule6InfoBean square_graph_horizontal_sliding) {
        this.square_graph_horizontal_sliding = square_graph_horizontal_sliding;
    }

    public NewerHomeModule4InfoBean getCourse_and_album() {
        return course_and_album;
    }

    public void setCourse_and_album(NewerHomeModule4InfoBean course_and_album_vo) {
        this.course_and_album = course_and_album_vo;
    }
}
