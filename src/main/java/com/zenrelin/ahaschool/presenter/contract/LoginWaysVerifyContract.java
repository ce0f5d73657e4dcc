/*
 * Presenter and view pair for verifying a login by mobile and password; the presenter also extends
 * the third-party auth presenter, and the view can receive third-party auth data for mobile
 * binding.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAuthBean;

public interface LoginWaysVerifyContract {

    interface Presenter extends ThirdAccountAuthContract.Presenter<View> {

        void mobileVerify(final String mobile, final String password, final String areaCode);
    }

    interface View extends BaseView {

        void onVerifySuccessful();

        void onVerifyFail(String msg);

        void onMobileBind(final ThirdAuthBean thirdAuthBean);
    }
}
