/*
 * Holds the version, path and download link of one art interactive course resource package as a
 * BusinessBean.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class ArtInteractiveCourseResourceVersionBean extends BusinessBean {

    public String version;//资源包version
    public String path;//资源包path
    public String download_link;//下载资源包使用的url
}
