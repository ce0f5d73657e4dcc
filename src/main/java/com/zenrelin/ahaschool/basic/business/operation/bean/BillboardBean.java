/*
 * Groups four billboard resource entries, each a nested ResourceBean with an id, forward url,
 * picture url and title, kept in private fields behind plain getters and setters. Each getter
 * returns whatever its setter last stored, with no default or fallback, so any of the four entries
 * may be null until it is set.
 */
package com.zenrelin.ahaschool.basic.business.operation.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * @desc 榜单信息
 */

public class BillboardBean extends BusinessBean {

    /**
     * The numeric suffixes are part of the field names and are repeated in the accessor names
     * below, so use them as they stand.
     */
    private ResourceBean conf_type26;
    private ResourceBean conf_type28;
    private ResourceBean conf_type32;
    private ResourceBean conf_type33;

    /**
     * A static nested class, so it can be created without an enclosing BillboardBean. It extends
     * BusinessBean just like its container.
     */
    public static class ResourceBean extends BusinessBean {
        /**
         * 资源id
         */
        private String id;
        /**
         * 跳转地址
         */
        private String forward_url;
        /**
         * 图片地址
         */
        private String pic_url;
        /**
         * 标题（个人中心优秀作品会显示）
         */
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getForward_url() {
            return forward_url;
        }

        public void setForward_url(String forward_url) {
            this.forward_url = forward_url;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        /**
         * Returns the stored title as it is and may be null when none was set.
         */
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Like the other three getters, this returns null until the matching setter has been called.
     */
    public ResourceBean getConf_type26() {
        return conf_type26;
    }

    public void setConf_type26(ResourceBean conf_type26) {
        this.conf_type26 = conf_type26;
    }

    public ResourceBean getConf_type28() {
        return conf_type28;
    }

    public void setConf_type28(ResourceBean conf_type28) {
        this.conf_type28 = conf_type28;
    }

    public ResourceBean getConf_type32() {
        return conf_type32;
    }

    public void setConf_type32(ResourceBean conf_type32) {
        this.conf_type32 = conf_type32;
    }

    public ResourceBean getConf_type33() {
        return conf_type33;
    }

    public void setConf_type33(ResourceBean conf_type33) {
        this.conf_type33 = conf_type33;
    }
}
