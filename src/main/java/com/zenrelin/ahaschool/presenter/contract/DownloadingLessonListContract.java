/*
 * Presenter and view pair for lessons still downloading: the presenter loads them without
 * parameters and the view receives them, while lookup by lesson id and deletion work on a list the
 * caller supplies.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;

import java.util.HashSet;
import java.util.List;

public interface DownloadingLessonListContract {

    interface Presenter extends BasePresenter<View> {

        void getDownloadingLessonList();

        /**
         * Returns the entry of data matching lessonId, mapping an id to its list item.
         */
        LessonDownloadBean getDownloadBeanById(final List<LessonDownloadBean> data, final String lessonId);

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

        void getDownloadingLessonListSuccessful(final List<LessonDownloadBean> downloadBeans);
    }
}
