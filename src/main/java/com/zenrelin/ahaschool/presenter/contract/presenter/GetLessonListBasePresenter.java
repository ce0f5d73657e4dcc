/*
 * Declares one call for GetLessonListBaseView that loads lesson data from a course id and an array
 * of lesson ids.
 */
package com.zenrelin.ahaschool.presenter.contract.presenter;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.presenter.contract.view.GetLessonListBaseView;

public interface GetLessonListBasePresenter <T extends GetLessonListBaseView> extends BasePresenter<T>{
    void getLessonListData(String courseId,String[] lessonIds);
}
