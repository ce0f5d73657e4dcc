/*
 * Describes a downloadable resource package by version string, path and download link.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class AICourseResourceVersionBean extends BusinessBean {

    public String version;
    public String path;
    public String download_link;
}
