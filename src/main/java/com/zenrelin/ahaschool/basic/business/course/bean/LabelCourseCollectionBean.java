/*
 * Describes one course card in a labelled collection, keeping raw integer status fields with
 * accessors and turning them into booleans through small predicates. Each predicate tests a single
 * code: new_course_status, member_flag and permission_status count only at 1, and rank counts only
 * at -1. Any other value, including the default 0, reads as false.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class LabelCourseCollectionBean extends BusinessBean {

    private String course_id;//课程id
    private String title;//课程标题
    private String image_url;//课程图片
    private String gif_pic_url;//动态封面
    private int permission_status;   //是否有权限 1=是
    private int new_course_status; // 最新课程
    private int member_flag;//会员课程状态 1=会员课程
    /**
     * Public and without an accessor pair, unlike the other fields. It is read through
     * isPblWorkValid.
     */
    public boolean pbl_work;
    private int category;//课程类型
    private int rank;//热门状态 -1=热门

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getGif_pic_url() {
        return gif_pic_url;
    }

    public void setGif_pic_url(String gif_pic_url) {
        this.gif_pic_url = gif_pic_url;
    }

    public int getPermission_status() {
        return permission_status;
    }

    public void setPermission_status(int permission_status) {
        this.permission_status = permission_status;
    }

    public int getNew_course_status() {
        return new_course_status;
    }

    public void setNew_course_status(int new_course_status) {
        this.new_course_status = new_course_status;
    }

    public int getMember_flag() {
        return member_flag;
    }

    public void setMember_flag(int member_flag) {
        this.member_flag = member_flag;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public boolean isNewCourse() {
        return new_course_status == 1;
    }

    public boolean isMemberCourse() {
        return member_flag == 1;
    }

    public boolean hasPermission() {
        return permission_status == 1;
    }

    /**
     * pbl_work is a primitive boolean, so it is never null here. It is boxed for the comparison
     * with true through ObjectUtil.equals.
     */
    public boolean isPblWorkValid() {
        return ObjectUtil.equals(pbl_work, true);
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * Only -1 counts as popular, so the default rank of 0 or any positive rank returns false.
     */
    public boolean isPopular() {
        return rank == -1;
    }
}
