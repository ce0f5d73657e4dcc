/*
 * Declares a presenter that fetches search word info, answered through the view's success or
 * failure callback, and that saves, clears and lists history words.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.operation.bean.SearchWordInfoBean;

import java.util.List;

public interface SearchWordHistoryContract {
    interface View extends BaseView {
        void getSearchWordInfoSuccessful(SearchWordInfoBean result);

        void getSearchWordInfoFail(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void getSearchWordInfo();

        void saveWord(String word);

        void deleteAllWord();

        /**
         * Unlike the other calls, this returns its result directly instead of through the view.
         */
        List<String> getWordHistory(boolean showAll);
    }
}
