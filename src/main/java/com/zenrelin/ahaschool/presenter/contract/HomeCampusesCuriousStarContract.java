/*
 * Declares a parameterless load of curious-star data, which the view receives as one bean or as a
 * failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.bean.HomeCampusesCuriousStarBean;

public interface HomeCampusesCuriousStarContract {

    interface View extends BaseView {

        void getCuriousStarDataSuccessful(HomeCampusesCuriousStarBean homeCampusesCuriousStarBean);

        void getCuriousStarDataFail(String message);

    }

    interface Presenter extends BasePresenter<View> {

        void getCuriousStarData();

    }

}
