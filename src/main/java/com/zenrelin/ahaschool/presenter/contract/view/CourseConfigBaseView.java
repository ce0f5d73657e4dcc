/*
 * Success carries no data; a failure carries only a message string.
 */
package com.zenrelin.ahaschool.presenter.contract.view;

import com.zenrelin.ahaschool.basic.base.BaseView;

public interface CourseConfigBaseView extends BaseView {

    void getCourseConfigSuccessful();

    void getCourseConfigFail(String message);
}
