/*
 * Presenter and view pair for a launch advertisement: the presenter requests the launch image and
 * the view gets either the LaunchAdBean or a failure call with no message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.operation.bean.LaunchAdBean;

public interface LaunchAdContract {

    interface Presenter extends BasePresenter<View> {

        void getLaunchImage();
    }

    interface View extends BaseView {

        void getLaunchImageSuccessful(final LaunchAdBean launchAdBean);

        void getLaunchImageFail();
    }
}
