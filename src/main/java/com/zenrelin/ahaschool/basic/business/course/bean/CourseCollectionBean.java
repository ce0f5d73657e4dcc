/*
 * Holds a titled, themed collection of albums and a summary of each album in it, with plain
 * getters and setters on the outer bean. The nested summary bean maps integer codes to checks:
 * content_type picks the kind of entry, member_flag and permission_status flag member-only and
 * watchable entries, and rank marks top-three or popular placement. The checks only read fields,
 * so a bean keeps its answers until a setter changes a field.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

public class CourseCollectionBean extends BusinessBean {
    private String id;
    private String title;
    private String background_pic;
    private String background_color;
    /**
     * Null until set, so callers that iterate it must check first.
     */
    private List<SimpleAlbumDetailsBean> simple_album_details;

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBackground_pic() {
        return background_pic;
    }

    public void setBackground_pic(String background_pic) {
        this.background_pic = background_pic;
    }

    public List<SimpleAlbumDetailsBean> getSimple_album_details() {
        return simple_album_details;
    }

    public void setSimple_album_details(List<SimpleAlbumDetailsBean> simple_album_details) {
        this.simple_album_details = simple_album_details;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One album entry in a collection; the comment below shows sample values for the named fields.
     */
    public static class SimpleAlbumDetailsBean {

        /**
         * content_name : 哇！里面又有好多惊喜啊！
         * content_type : 2
         * forward_url :
         * id : 976
         * member_flag : 1
         */

        private String content_name;
        /**
         * Kind code read by the checks below: 1 stage course, 2 teacher course, 9 short video, 11
         * ad slot; any other value matches none of them.
         */
        private int content_type;
        private String cover_url;
        private String forward_url;
        private String id;
        private String end_time;
        private int member_flag;
        private int permission_status;
        private int new_course_status;
        /**
         * Boxed, so it can stay null, while the int fields default to 0.
         */
        private Integer category;
        //当前课是否有PBL作业，0无作业，1有作业，200001有作业记分牌
        private boolean pbl_work;
        //课程排名(1一，2二，3三，-1人气，0正常)
        private int rank;

        public String getContent_name() {
            return content_name;
        }

        public void setContent_name(String content_name) {
            this.content_name = content_name;
        }

        public int getContent_type() {
            return content_type;
        }

        public void setContent_type(int content_type) {
            this.content_type = content_type;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public String getForward_url() {
            return forward_url;
        }

        public void setForward_url(String forward_url) {
            this.forward_url = forward_url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getMember_flag() {
            return member_flag;
        }

        public void setMember_flag(int member_flag) {
            this.member_flag = member_flag;
        }

        public int getPermission_status() {
            return permission_status;
        }

        public void setPermission_status(int permission_status) {
            this.permission_status = permission_status;
        }

        /**
         * 是不是会员课
         *
         * @return
         */
        public boolean isMemberCourse() {
            // Only the exact value 1 counts; the default 0 and any other code give false.
            return member_flag == 1;
        }

        /**
         * 自定义的是不是名师课
         * @return
         */
        public boolean isCourse() {
            return content_type == 2;
        }

        /**
         * 自定义的是不是阶段课
         * @return
         */
        public boolean isCamp() {
            return content_type == 1;
        }

        /**
         * 自定义的是不是短视频课
         * @return
         */
        public boolean isShortVideo() {
            return content_type == 9;
        }
        /**
         * 是不是活动-广告位
         * @return
         */
        public boolean isAdvisement() {
            return content_type == 11;
        }
        /**
         * 是不是可以观看
         *
         * @return
         */
        public boolean hasPermission() {
            // permission_status 1 means watchable; the default 0 means not.
            return permission_status == 1;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public boolean isNewCourse(){
            // Only new_course_status 1 marks a new course; this field has no getter or setter
            // here.
            return new_course_status==1;
        }

        public Integer getCategory() {
            return category;
        }

        public void setCategory(Integer category) {
            this.category = category;
        }

        /**
         * 当前课是否有PBL作业，0无作业，1有作业
         *
         * @return
         */
        public boolean isPblWorkValid() {
            // Comparing against true gives the same result as reading pbl_work itself, so false
            // means no PBL work.
            return ObjectUtil.equals(pbl_work, true);
        }

        /**
         * 此课程是否有排名
         */
        public boolean isRank() {
            // True only for ranks 1, 2 and 3; e.g. rank 2 passes through isTopTwo, while popular
            // (-1) and normal (0) return false.
            return isTopOne() || isTopTwo() || isTopThree();
        }
        /**
         * 此课程是否排名第一
         */
        public boolean isTopOne(){
            return ObjectUtil.equals(rank,1);
        }
        /**
         * 此课程是否排名第二
         */
        public boolean isTopTwo(){
            return ObjectUtil.equals(rank,2);
        }
        /**
         * 此课程是否排名第三
         */
        public boolean isTopThree(){
            return ObjectUtil.equals(rank,3);
        }

        /**
         * 此课程是否人气榜单
         */
        public boolean isPopular(){
            // Separate from isRank: an entry with rank -1 is popular but not ranked.
            return rank == -1;
        }
    }
}
