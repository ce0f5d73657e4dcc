/*
 * Certificate data for one course: the holder's name, the certificate image, its shareable page,
 * the course cover and group title.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class CertificateInfoBean extends BusinessBean {
    public String id;
    public String course_id;
    public String nike_name; // 用户名称
    public String cert_url; // 证书url
    public String share_cert_url; // 证书详情的h5页面
    public String cover_url; // 课程封面图
    public String group_title; // 分组名称
}
