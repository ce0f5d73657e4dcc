/*
 * Presenter and view pair for picking a country code: the presenter loads the codes, maps letters
 * to positions in a list, and filters a list by keywords.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.account.bean.CountryCodeBean;

import java.util.List;
import java.util.Map;

public interface SelectCountryCodeContract {

    interface Presenter extends BasePresenter<View> {

        void getCountryCode();

        /**
         * Both helpers work on a list the caller passes in and return their result directly
         * instead of through the view.
         */
        Map<String, Integer> getLocationOfLetters(final List<CountryCodeBean> countryCodeBeanList);

        List<CountryCodeBean> searchCountryCodeByKeywords(final List<CountryCodeBean> originList,
                                                          final String keywords);
    }

    interface View extends BaseView {

        void getCountryCodeSuccessful(final List<CountryCodeBean> countryCodeBeanList);

        void getCountryCodeFail(final String msg);
    }
}
