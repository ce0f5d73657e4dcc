/*
 * Builds selectable (name, id) filter options from category, age and search group lists, with
 * every option starting unselected. The converters copy name and id into new beans in input order
 * and leave the source lists unchanged.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.ArrayList;
import java.util.List;

public class CoursePropertyBean extends BusinessBean {

    public String name;
    public String id;
    /**
     * Selection state for the filter; each converter starts every option at false.
     */
    public boolean selected = false;

    public CoursePropertyBean() {
    }

    public CoursePropertyBean(String name, String id) {
        this.name = name;
        this.id = id;

    }

    /**
     * Throws NullPointerException on a null list because the for-each dereferences it; an empty
     * list gives an empty result.
     */
    public static List<CoursePropertyBean> getCategoryPropertyList(List<CourseCategoryBean> courseCategoryBeans){
        List<CoursePropertyBean> coursePropertyBeans = new ArrayList<>();
        for (CourseCategoryBean courseCategoryBean : courseCategoryBeans) {
            coursePropertyBeans.add(new CoursePropertyBean(courseCategoryBean.name,courseCategoryBean.id));
        }
        return coursePropertyBeans;
    }

    public static List<CoursePropertyBean> getAgePropertyList(List<AgeCategoryBean> ageCategoryBeans){
        List<CoursePropertyBean> ageCategoryList = new ArrayList<>();
        for (AgeCategoryBean ageCategoryBean : ageCategoryBeans) {
            ageCategoryList.add(new CoursePropertyBean(ageCategoryBean.name,ageCategoryBean.id));
        }
        return ageCategoryList;
    }

    /**
     * The all-courses filter's groups, each option a new (name, id) property.
     */
    public static List<List<CoursePropertyBean>> getSearchPropertyList(List<List<CategoryBean>> searchList) {
        // Keeps the group structure: each inner list becomes one result list of the same size and
        // order, e.g. groups of 3 and 2 options give two lists of 3 and 2.
        List<List<CoursePropertyBean>> groups = new ArrayList<>();
        for (List<CategoryBean> searchGroup : searchList) {
            List<CoursePropertyBean> group = new ArrayList<>();
            for (CategoryBean option : searchGroup) {
                group.add(new CoursePropertyBean(option.name, option.id));
            }
            groups.add(group);
        }
        return groups;
    }

    /**
     * Both overrides only call BusinessBean's versions, so equality follows the parent class and
     * not name or id.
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
