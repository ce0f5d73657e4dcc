/*
 * View callbacks for loading the lesson list: success hands over a list of CourseRoomBean entries,
 * and failure hands over a message string.
 */
package com.zenrelin.ahaschool.presenter.contract.view;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;

import java.util.List;

public interface GetLessonListBaseView extends BaseView {

    /**
     * 获取我的课程列表成功
     */
    void getLessonListSuccessful(final List<CourseRoomBean> courseRoomBeanList);

    /**
     * 获取我的课程列表失败
     */
    void getLessonListFail(final String message);

}
