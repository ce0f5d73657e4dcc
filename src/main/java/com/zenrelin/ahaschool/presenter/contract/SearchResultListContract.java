/*
 * Declares one search request by keyword and its two view callbacks, which receive either a
 * SearchResultBean or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.operation.bean.SearchResultBean;

public interface SearchResultListContract {
    interface View extends BaseView {
        void getSearchResultSuccessful(SearchResultBean result);

        void getSearchResultFail(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void getSearchResult(String searchKey);
    }
}
