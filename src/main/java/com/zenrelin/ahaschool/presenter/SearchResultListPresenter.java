/*
 * Sends a keyword search to the server and reports the result to the attached view.
 * getSearchResult builds a request tagged with a fixed home channel and, when known, the current
 * child's age, then enqueues it. The callback later passes the business success data or the
 * failure message back to the view.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.operation.request.SearchContentRequest;
import com.zenrelin.ahaschool.basic.business.operation.response.SearchResultResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.presenter.contract.SearchResultListContract;

import javax.inject.Inject;

public class SearchResultListPresenter extends RxPresenter<SearchResultListContract.View> implements SearchResultListContract.Presenter {
    @Inject
    public SearchResultListPresenter() {
    }

    @Override
    public void getSearchResult(final String keyword) {
        // An empty or null keyword never reaches the network; the view is told of failure with an
        // empty message instead.
        if(TextUtils.isEmpty(keyword)){
            view.getSearchResultFail("");
            return;
        }
        SearchContentRequest searchContentRequest = new SearchContentRequest();
        searchContentRequest.channel = "app_home";
        searchContentRequest.keyword = keyword;
        Integer age = ChildInfoManager.getInstance().getCurrentChildInfo().age;
        // A null age leaves the request's age field untouched.
        if(age != null){
            searchContentRequest.age = age;
        }
        Api.getService().getSearchResultData(searchContentRequest).clone().enqueue(new AppBusinessCallback<SearchResultResponse>() {
            @Override
            public void onBusinessOk(SearchResultResponse response) {
                super.onBusinessOk(response);
                // The callback runs only after the request finishes, so view is re-checked before
                // delivery, here and in the failure path below.
                if (view != null) {
                    view.getSearchResultSuccessful(response.data);
                }
            }

            @Override
            public void onBusinessException(SearchResultResponse response) {
                super.onBusinessException(response);
                if(view != null){
                    view.getSearchResultFail(response.message);
                }
            }
        });
    }
}
