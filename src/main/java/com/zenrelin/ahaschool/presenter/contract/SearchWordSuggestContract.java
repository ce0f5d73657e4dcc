/*
 * Declares a suggestion request for typed text whose only callback delivers a list of strings; no
 * failure callback is declared.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

import java.util.List;

public interface SearchWordSuggestContract {
    interface View extends BaseView {
        void getSearchWordSuggestSuccessful(List<String> result);
    }

    interface Presenter extends BasePresenter<View> {
        void getSearchWordSuggest(String text);
    }
}
