/*
 * Selectable filter option of name and id, built from category or age lists by two static
 * converters; selected starts false on every new bean.
 */
package com.zenrelin.ahaschool.business.bean;

import java.util.ArrayList;
import java.util.List;

public class CoursePropertyBean extends BusinessBean {

    public String name;
    public String id;
    public boolean selected = false;

    public CoursePropertyBean() {
    }

    public CoursePropertyBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Keeps list order and copies only name and id. A null list throws NullPointerException from
     * the loop, and an empty one gives an empty list.
     */
    public static List<CoursePropertyBean> getCategoryPropertyList(List<CourseCategoryBean> courseCategoryList) {
        List<CoursePropertyBean> list = new ArrayList<>();
        for (CourseCategoryBean courseCategory : courseCategoryList) {
            list.add(new CoursePropertyBean(courseCategory.name, courseCategory.id));
        }
        return list;
    }

    public static List<CoursePropertyBean> getAgePropertyList(List<AgeCategoryBean> ageCategoryList) {
        List<CoursePropertyBean> list = new ArrayList<>();
        for (AgeCategoryBean ageCategory : ageCategoryList) {
            list.add(new CoursePropertyBean(ageCategory.name, ageCategory.id));
        }
        return list;
    }

    /**
     * Both overrides keep Object identity, so two options with equal name and id are still
     * different keys.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }
}
