/*
 * Pairs a view and presenter for art interactive course details: the presenter requests by
 * resource id, and the view has a success callback taking the detail bean and a fail callback
 * taking a message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseDetailBean;

public interface ArtInteractiveCourseDetailContract {
    interface View extends BaseView{
        void getArtInteractiveCourseDetailSuccessful(ArtInteractiveCourseDetailBean artInteractiveCourseDetailBean);
        void getArtInteractiveCourseDetailFail(String msg);
    }

    interface Presenter extends BasePresenter<ArtInteractiveCourseDetailContract.View> {
        void getArtInteractiveCourseDetail(String resourceId);
    }
}
