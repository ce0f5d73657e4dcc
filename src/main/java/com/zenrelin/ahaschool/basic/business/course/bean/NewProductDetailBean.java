/*
 * Models a product detail response. A pay-introduction object holds a SKU detail and a course
 * detail, and a list of purchase buttons is searched by type. CourseProductBean only nests the two
 * parts, while CourseDetailBean carries the course presentation fields and three predicates that
 * compare string codes. getPurchaseButtonBeanByType is the only lookup: it walks button_products
 * in order and returns the first match.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

public class NewProductDetailBean extends BusinessBean {
    private CourseProductBean course_pay_introduce;
    /**
     * May be null. getPurchaseButtonBeanByType treats a null list like an empty one and returns
     * null.
     */
    private List<PurchaseButtonBean> button_products;

    public CourseProductBean getCourse_pay_introduce() {
        return course_pay_introduce;
    }

    public void setCourse_pay_introduce(CourseProductBean course_pay_introduce) {
        this.course_pay_introduce = course_pay_introduce;
    }

    public List<PurchaseButtonBean> getButton_products() {
        return button_products;
    }

    public void setButton_products(List<PurchaseButtonBean> button_products) {
        this.button_products = button_products;
    }

    /**
     * Linear scan that returns the first button whose getButton_type equals buttonType, so later
     * duplicates are never returned. For example, with button types [1, 2, 2] and buttonType 2,
     * the element at index 1 comes back. Returns null when the list is null or nothing matches, so
     * callers must check the result. Elements must be non-null, because getButton_type is called
     * on each one until a match is found.
     */
    public PurchaseButtonBean getPurchaseButtonBeanByType(int buttonType) {
        List<PurchaseButtonBean> list = button_products;
        if (list != null) {
            for (PurchaseButtonBean buttonBean : list) {
                if (buttonBean.getButton_type() == buttonType) {
                    return buttonBean;
                }
            }
        }
        return null;
    }

    /**
     * Groups the two halves of the pay introduction. Neither field is initialised, so each stays
     * null until it is set.
     */
    public static class CourseProductBean extends BusinessBean {
        private SkuDetailBean product_introduce;
        private CourseDetailBean video_group_introduce;

        public SkuDetailBean getProduct_introduce() {
            return product_introduce;
        }

        public void setProduct_introduce(SkuDetailBean product_introduce) {
            this.product_introduce = product_introduce;
        }

        public CourseDetailBean getVideo_group_introduce() {
            return video_group_introduce;
        }

        public void setVideo_group_introduce(CourseDetailBean video_group_introduce) {
            this.video_group_introduce = video_group_introduce;
        }
    }

    /**
     * Course presentation data with accessors. Status-like fields are strings or boxed Integers,
     * so unset values stay null rather than 0. The exception is course_num, a primitive that
     * defaults to 0.
     */
    public static class CourseDetailBean extends BusinessBean {
        private String pic_url;            // 视频介绍图
        private String cover_pic_url;        // 视频封面背景图
        private String video_cover_url;    // 封面视频地址
        private String group_title;        // 课程标题
        private String purchased_redirect_url; // 已购买用户跳转地址
        /**
         * Stored as a string, so no date parsing happens here and the value passes through
         * unchanged.
         */
        private String first_time;         // 开课时间
        private int course_num;             // 课时数
        private String pre_video_url;      // 课程预览地址
        /**
         * Boxed, so getGroup_type can return null, and unboxing that result into an int without a
         * check would throw a NullPointerException.
         */
        private Integer group_type;        // 课程集类型
        private String course_id;          // 课程id， 用来购买
        private Integer category;          // 课程类型
        private String try_watch;            // 是否可试听
        /**
         * Public, unlike the other fields, and also reachable through getLock_status. isLock reads
         * it.
         */
        public String lock_status;        // 是否被锁定
        private String tab_name;            // 导航标识
        private String sub_tab_name;        // 导航子标识
        private String age_label;//年龄标签
        private String media_type;      //根据媒体类型区分视频还是音频
        private String unlock_introduce_image;//锁定课程介绍图片
        /**
         * Null until set, so callers that iterate the chapters must check for null first.
         */
        private List<CourseChapterBean> chapters; //课程大纲

        public String getFirst_time() {
            return first_time;
        }

        public void setFirst_time(String first_time) {
            this.first_time = first_time;
        }

        public List<CourseChapterBean> getChapters() {
            return chapters;
        }

        public void setChapters(List<CourseChapterBean> chapters) {
            this.chapters = chapters;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getPre_video_url() {
            return pre_video_url;
        }

        public void setPre_video_url(String pre_video_url) {
            this.pre_video_url = pre_video_url;
        }

        public String getGroup_title() {
            return group_title;
        }

        public void setGroup_title(String group_title) {
            this.group_title = group_title;
        }

        public String getCover_pic_url() {
            return cover_pic_url;
        }

        public void setCover_pic_url(String cover_pic_url) {
            this.cover_pic_url = cover_pic_url;
        }

        public Integer getCategory() {
            return category;
        }

        public void setCategory(Integer category) {
            this.category = category;
        }

        public String getPurchased_redirect_url() {
            return purchased_redirect_url;
        }

        public void setPurchased_redirect_url(String purchased_redirect_url) {
            this.purchased_redirect_url = purchased_redirect_url;
        }

        public Integer getGroup_type() {
            return group_type;
        }

        public void setGroup_type(Integer group_type) {
            this.group_type = group_type;
        }

        public int getCourse_num() {
            return course_num;
        }

        public void setCourse_num(int course_num) {
            this.course_num = course_num;
        }

        public String getTry_watch() {
            return try_watch;
        }

        public void setTry_watch(String try_watch) {
            this.try_watch = try_watch;
        }

        public String getTab_name() {
            return tab_name;
        }

        public void setTab_name(String tab_name) {
            this.tab_name = tab_name;
        }

        public String getSub_tab_name() {
            return sub_tab_name;
        }

        public void setSub_tab_name(String sub_tab_name) {
            this.sub_tab_name = sub_tab_name;
        }

        public String getLock_status() {
            return lock_status;
        }

        public void setLock_status(String lock_status) {
            this.lock_status = lock_status;
        }

        public String getVideo_cover_url() {
            return video_cover_url;
        }

        public void setVideo_cover_url(String video_cover_url) {
            this.video_cover_url = video_cover_url;
        }

        public String getAge_label() {
            return age_label;
        }

        public void setAge_label(String age_label) {
            this.age_label = age_label;
        }

        public String getMedia_type() {
            return media_type;
        }

        public void setMedia_type(String media_type) {
            this.media_type = media_type;
        }

        public String getUnlock_introduce_image() {
            return unlock_introduce_image;
        }

        public void setUnlock_introduce_image(String unlock_introduce_image) {
            this.unlock_introduce_image = unlock_introduce_image;
        }

        /**
         * True only for the exact string "2". A null media_type or "1" gives false.
         */
        public boolean isAudioCourse() {
            return ObjectUtil.equals(media_type, "2");
        }

        /**
         * TextUtils.equals accepts nulls, so a null lock_status means not locked. Only the exact
         * string "1" counts as locked.
         */
        public boolean isLock() {
            return TextUtils.equals(lock_status, "1");
        }

        /**
         * True only when try_watch is exactly "1". Null or "0" returns false.
         */
        public boolean hasPreviewCourse() {
            return ObjectUtil.equals(try_watch, "1");
        }
    }
}
