/*
 * Declares no members of its own; the presenter and view inherit everything from the shared
 * lesson-list base interfaces.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.presenter.contract.presenter.GetLessonListBasePresenter;
import com.zenrelin.ahaschool.presenter.contract.view.GetLessonListBaseView;

public interface CourseVideoSettingContract {

    interface Presenter extends GetLessonListBasePresenter<View> {

    }

    interface View extends GetLessonListBaseView {

    }
}
