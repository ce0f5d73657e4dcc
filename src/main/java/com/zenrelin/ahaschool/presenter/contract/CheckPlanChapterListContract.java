/*
 * Pairs a view and presenter for a check plan's chapter list: the presenter requests detail by
 * course id, and the view is answered with a detail bean or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanDetailBean;

public interface CheckPlanChapterListContract {
    interface View extends BaseView{
        void getCheckPlanDetailSuccessful(CheckPlanDetailBean checkPlanDetailBean);
        void getCheckPlanDetailFail(String msg);
    }

    interface Presenter extends BasePresenter<CheckPlanChapterListContract.View> {
        void getCheckPlanDetail(String courseId);
    }
}
