/*
 * A presenter contract generic over its view. getCourseConfig takes no input, so the
 * implementation decides what to load.
 */
package com.zenrelin.ahaschool.presenter.contract.presenter;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

public interface CourseConfigBasePresenter<T extends BaseView> extends BasePresenter<T> {
    void getCourseConfig();
}
