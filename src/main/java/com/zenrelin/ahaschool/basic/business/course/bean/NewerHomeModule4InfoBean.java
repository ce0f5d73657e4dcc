/*
 * Describes a course or album card on the home page, keeping raw status fields and deriving
 * booleans from them with single-value tests. new_course_status, permission_status and member_flag
 * count only at 1, business_type only at 10, and rank only at -1, so the default of 0 makes every
 * one of these false. category is boxed and may be null, while the other numbers default to 0.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class NewerHomeModule4InfoBean extends BusinessBean {

    private int business_type;
    private String business_id;
    private String title;
    private String image_url;
    private int new_course_status; // 最新课程 1 为最近上新
    private int permission_status; // 拥有课程权限  1 为有
    private int member_flag;    // 会员状态
    private String background_color; // 背景色
    /**
     * Boxed, so getCategory returns null when unset, and unboxing it to an int without a check
     * would throw a NullPointerException.
     */
    private Integer category; // 课程类型
    private String gif_pic_url; //gif图片地址
    /**
     * Has no getter or setter here, and isPblWorkValid is its only reader. As a primitive it
     * defaults to false.
     */
    private boolean pbl_work;
    private int album_episode;//课程集数
    private int rank;//热门状态 -1=热门课程

    public int getMember_flag() {
        return member_flag;
    }

    public void setMember_flag(int member_flag) {
        this.member_flag = member_flag;
    }

    public int getAlbum_episode() {
        return album_episode;
    }

    public void setAlbum_episode(int album_episode) {
        this.album_episode = album_episode;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public int getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getNew_course_status() {
        return new_course_status;
    }

    public void setNew_course_status(int new_course_status) {
        this.new_course_status = new_course_status;
    }

    public int getPermission_status() {
        return permission_status;
    }

    public void setPermission_status(int permission_status) {
        this.permission_status = permission_status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isMemberCourse() {
        return member_flag == 1;
    }

    public boolean isNewCourse() {
        return new_course_status == 1;
    }

    /**
     * True only for business_type 10. For example, 10 gives true, while 0 or 11 give false.
     */
    public boolean isEpisode() {
        return business_type == 10;
    }

    public boolean hasPermission() {
        return permission_status == 1;
    }

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getGif_pic_url() {
        return gif_pic_url;
    }

    public void setGif_pic_url(String gif_pic_url) {
        this.gif_pic_url = gif_pic_url;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * Only -1 counts as popular, so the default of 0 and any positive rank return false.
     */
    public boolean isPopular() {
        return rank == -1;
    }

    /**
     * pbl_work is a primitive boolean, so it is boxed for the comparison with true and can never
     * be null.
     */
    public boolean isPblWorkValid() {
        return ObjectUtil.equals(pbl_work, true);
    }
}
