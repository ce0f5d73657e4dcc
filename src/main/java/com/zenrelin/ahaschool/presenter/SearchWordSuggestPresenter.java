/*
 * Requests search-word suggestions for the given text and passes the returned data to the attached
 * view once the request succeeds.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.operation.response.SearchWordSuggestResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.SearchWordSuggestContract;

import javax.inject.Inject;

public class SearchWordSuggestPresenter extends RxPresenter<SearchWordSuggestContract.View> implements SearchWordSuggestContract.Presenter {

    @Inject
    public SearchWordSuggestPresenter() {
    }

    @Override
    public void getSearchWordSuggest(String word) {
        // Empty or null input is dropped silently, with no call to the view.
        if (TextUtils.isEmpty(word)) {
            return;
        }
        // Only the success path is overridden here, so this presenter never calls the view itself
        // when a request fails.
        Api.getService().getSearchWordSuggest(word).clone().enqueue(new AppBusinessCallback<SearchWordSuggestResponse>() {
            @Override
            public void onBusinessOk(SearchWordSuggestResponse response) {
                super.onBusinessOk(response);
                if (view != null && response != null) {
                    view.getSearchWordSuggestSuccessful(response.data);
                }
            }
        });
    }
}
