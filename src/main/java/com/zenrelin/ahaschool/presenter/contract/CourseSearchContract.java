/*
 * Declares a search presenter that takes a keyword and a product id. It reports success or failure
 * through the shared GetSearchResultBaseView rather than a nested View type.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.presenter.contract.view.GetSearchResultBaseView;

public interface CourseSearchContract {
    interface Presenter extends BasePresenter<GetSearchResultBaseView> {
        void getCourseSearchResult(String keyword, String productId);
    }
}
