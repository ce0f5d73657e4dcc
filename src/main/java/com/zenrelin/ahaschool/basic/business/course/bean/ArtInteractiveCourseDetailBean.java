/*
 * Detail of an art interactive course: the permission flag, task packages (each holding tasks,
 * which in turn hold lessons), the resource version to download, and the links for group guide,
 * material packages and the art wall.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

public class ArtInteractiveCourseDetailBean extends BusinessBean {

    public boolean permission;
    public String id;
    public String title;
    /**
     * Top of the nesting: each package holds a list of ArtInteractiveCourseTaskBean, and each task
     * holds its lesson list.
     */
    public List<ArtInteractiveCourseTaskPackageBean> ai_task_package;
    public String remark;
    public AICourseResourceVersionBean version;
    public String join_group_guide_link;
    public boolean material_package;
    public String material_package_link;
    public String choice_art_wall_link;
    public String single_material_package_link;
}
