/*
 * Adds no behaviour of its own: it inherits everything from GetLessonListPresenter and is built by
 * Dagger through its constructor.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.presenter.contract.CourseVideoSettingContract;

import javax.inject.Inject;

public class CourseVideoSettingPresenter extends GetLessonListPresenter<CourseVideoSettingContract.View> implements CourseVideoSettingContract.Presenter{

    @Inject
    public CourseVideoSettingPresenter() {

    }
}
