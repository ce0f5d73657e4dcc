/*
 * Fetches a page of the user's collected short videos for the attached view, and keeps the collect
 * and thumb requests it inherits. Both query forms share one callback builder, so their results
 * reach the view the same way. On success each item's high and fluent video URLs are cleared
 * before the view gets the list. On a business error only the message is passed on, and results
 * arrive later through the view rather than as return values.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.business.course.bean.MediaBean;
import com.zenrelin.ahaschool.basic.business.shortvideo.response.ShortVideoListResponse;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.ShortVideoCollectListContract;
import com.zenrelin.ahaschool.presenter.contract.view.GetShortVideoListBaseView;

import javax.inject.Inject;

public class ShortVideoCollectListPresenter extends ShortVideoCollectThumbPresenter<GetShortVideoListBaseView> implements ShortVideoCollectListContract.Presenter {
    @Inject
    public ShortVideoCollectListPresenter() {
    }

    @Override
    public void getShortVideoCollectList(String id) {
        // Newer API form: asks for the page after the given id, sized by the default limit.
        Api.getService().getShortVideoCollectionList(id, Constants.DEFAULT_LIMIT).clone().enqueue(collectListCallback());
    }

    /**
     * The older collected list's form: the page after cursor, as the list stood at the server's
     * timestamp (none when 0), from the older API.
     */
    public void getShortVideoCollectList(long serverTimeStamp, String cursor) {
        // Example: a timestamp of 42 is sent as "42", while 0 or any negative value sends an empty
        // string.
        com.zenrelin.ahaschool.net.Api.getService().getShortVideoCollectionList(cursor, Constants.DEFAULT_LIMIT, serverTimeStamp > 0 ? String.valueOf(serverTimeStamp) : "").clone().enqueue(collectListCallback());
    }

    /**
     * A new callback is built for each request, and it reads the view field when the reply
     * arrives, not when the call is made.
     */
    private AppBusinessCallback<ShortVideoListResponse> collectListCallback() {
        return new AppBusinessCallback<ShortVideoListResponse>() {
            @Override
            public void onBusinessOk(ShortVideoListResponse response) {
                super.onBusinessOk(response);
                if (view == null || response == null)
                    return;
                if (response.data != null) {
                    for (MediaBean bean : response.data) {
                        bean.high_video_url = null;
                        bean.fluent_video_url = null;
                    }
                }
                view.getShortVideoListSuccessful(response);
            }

            @Override
            public void onBusinessException(ShortVideoListResponse response) {
                super.onBusinessException(response);
                if (view == null || response == null)
                    return;
                view.getShortVideoListFail(response.message);
            }
        };
    }

}
