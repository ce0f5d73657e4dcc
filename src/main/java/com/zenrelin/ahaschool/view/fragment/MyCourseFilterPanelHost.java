/*
 * A callback contract between the panels and their screen: a panel passes the chosen sort or
 * filter sets, then asks the screen to close every panel.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.basic.business.course.bean.CoursePropertyBean;

import java.util.HashSet;

/**
 * The screen that shows the course sort and filter panels (MyCourseSortFragment,
 * MyCourseFilterFragment): my courses, in its current and its older form. The panels hand it the
 * choice and close through it.
 */
public interface MyCourseFilterPanelHost {

    void setSelectedSortBean(CoursePropertyBean sortBean);

    /**
     * The category and age choices arrive together as two sets.
     */
    void setSelectedSet(HashSet<CoursePropertyBean> selectedCategorySet, HashSet<CoursePropertyBean> selectedAgeSet);

    void closeAllFilterFragment();
}
