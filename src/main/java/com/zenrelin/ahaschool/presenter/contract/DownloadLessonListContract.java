/*
 * Presenter and view pair for the downloaded lessons of one course: the presenter loads them and
 * the view receives them, with no failure callback declared.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;

import java.util.HashSet;
import java.util.List;

public interface DownloadLessonListContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * The course id selects which course's downloaded lessons are listed.
         */
        void getDownloadLessonList(final String courseId);

        /**
         * 删除数据
         */
        void deleteSingleData(final List<LessonDownloadBean> data, final int index);

        /**
         * 删除数据
         */
        void deleteMultipleData(final List<LessonDownloadBean> data, final HashSet<Integer> index);
    }

    interface View extends BaseView {

        void getDownloadLessonListSuccessful(final List<LessonDownloadBean> downloadBeans);
    }
}
