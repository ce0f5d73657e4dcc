/*
 * Loads pages of short videos for a category and a tag and hands them to a
 * GetShortVideoListBaseView. Before the view sees the items, each one has its high and fluent
 * video URLs set to null. On failure the response's message is forwarded.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.basic.business.course.bean.MediaBean;
import com.zenrelin.ahaschool.basic.business.shortvideo.response.ShortVideoListResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.view.GetShortVideoListBaseView;

import javax.inject.Inject;

import retrofit2.Call;

public class ShortVideoListPresenter extends ShortVideoCollectThumbPresenter<GetShortVideoListBaseView> {

    @Inject
    public ShortVideoListPresenter() {
    }

    public void getShortVideoList(long beginId, String categoryId, String tag) {
        // A beginId of 0 or less is sent as an empty string, so 0 asks for the first page while
        // 1523 is sent as "1523"; 10 items are requested per page.
        Call<ShortVideoListResponse> call = Api.getService().getShortVideoList(categoryId, 10, tag, beginId > 0? String.valueOf(beginId):"");
        call.clone().enqueue(new AppBusinessCallback<ShortVideoListResponse>() {
            @Override
            public void onBusinessOk(ShortVideoListResponse shortListResponse) {
                super.onBusinessOk(shortListResponse);
                if (view != null && shortListResponse != null) {
                    if (shortListResponse.data != null) {
                        // Clears both URL fields on every item in place, so the view only ever
                        // receives items whose high_video_url and fluent_video_url are null.
                        for (MediaBean mediaBean : shortListResponse.data) {
                            mediaBean.high_video_url = null;
                            mediaBean.fluent_video_url = null;
                        }
                    }
                    view.getShortVideoListSuccessful(shortListResponse);
                }
            }

            @Override
            public void onBusinessException(ShortVideoListResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null) {
                    view.getShortVideoListFail(businessResponse.message);
                }
            }
        });
    }
}
