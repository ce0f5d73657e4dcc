/*
 * Shared view callbacks for search results, receiving either the whole CourseListResponse or a
 * failure message.
 */
package com.zenrelin.ahaschool.presenter.contract.view;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.response.CourseListResponse;

public interface GetSearchResultBaseView extends BaseView {
    void getSearchResultSuccessful(CourseListResponse response);

    void getSearchResultFail(String message);
}
