/*
 * Loads a group-buy's details, looks up the video group for a product, and asks for a share
 * poster. Each outcome goes back to the view through a paired success or fail method. Every
 * request is enqueued asynchronously. Each network callback runs the base handler first and
 * touches the view only when the view is non-null. Poster creation takes a detail bean, builds a
 * request from it and hands it to the inherited createPoster helper.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.base.RxPosterPresenter;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.basic.business.order.bean.CreatePosterBean;
import com.zenrelin.ahaschool.business.bean.GroupBuyDetailBean;
import com.zenrelin.ahaschool.basic.business.order.request.CreatePosterRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.order.response.CreatePosterResponse;
import com.zenrelin.ahaschool.business.response.GetVideoGroupIdResponse;
import com.zenrelin.ahaschool.business.response.GroupBuyDetailResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.basic.net.XApi;
import com.zenrelin.ahaschool.presenter.contract.GroupBuyDetailContract;

import javax.inject.Inject;

public class GroupBuyDetailPresenter extends RxPosterPresenter<GroupBuyDetailContract.View> implements GroupBuyDetailContract.Presenter {

    @Inject
    public GroupBuyDetailPresenter(){}

    @Override
    public void getGroupBuyDetail(final String groupBuyId) {
        // A null or empty id fails at once with an empty message and sends no request.
        if (TextUtils.isEmpty(groupBuyId)) {
            view.getGroupBuyDetailFail("");
            return;
        }

        Api.getService().getGroupBuyDetail(groupBuyId).clone().enqueue(new BusinessCallback<GroupBuyDetailResponse>() {
            @Override
            public void onBusinessOk(GroupBuyDetailResponse groupBuyDetailResponse) {
                super.onBusinessOk(groupBuyDetailResponse);
                // A null response body is dropped, so the view gets neither callback in that case.
                if (view != null && groupBuyDetailResponse != null) {
                    view.getGroupBuyDetailSuccessful(groupBuyDetailResponse.data);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null) {
                    view.getGroupBuyDetailFail(businessResponse.message);
                }
            }
        });
    }

    @Override
    public void getVideoGroupId(String productId, final String groupBuyId) {
        // Only productId is checked here; groupBuyId may be empty and is sent unchanged.
        if (TextUtils.isEmpty(productId)) {
            view.getVideoGroupIdFail("");
            return;
        }

        Api.getService().getVideoGroupByProduct(productId, groupBuyId).clone().enqueue(new BusinessCallback<GetVideoGroupIdResponse>() {
            @Override
            public void onBusinessOk(GetVideoGroupIdResponse getVideoGroupIdResponse) {
                super.onBusinessOk(getVideoGroupIdResponse);
                if (view != null && getVideoGroupIdResponse != null) {
                    view.getVideoGroupIdSuccessful(getVideoGroupIdResponse.data);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null) {
                    view.getVideoGroupIdFail(businessResponse.message);
                }
            }
        });
    }

    @Override
    public void createPoster(GroupBuyDetailBean groupBuyDetailBean) {
        // Both the bean and its product are needed, because the product supplies the id and the
        // update date used below.
        if (groupBuyDetailBean == null || groupBuyDetailBean.product == null) {
            if (view != null) {
                view.createPosterFail("海报生成失败");
            }
            return;
        }

        // The request is final so that the success callback can read back the pd value sent with
        // it.
        final CreatePosterRequest createPosterRequest = new CreatePosterRequest();
        createPosterRequest.productId = groupBuyDetailBean.product.product_id;
        createPosterRequest.groupbuyId = groupBuyDetailBean.groupbuy_id;
        createPosterRequest.openGroup = "1";
        createPosterRequest.isPoster = "0";
        createPosterRequest.posterId = "0";
        // A utm value already on the bean wins. When it is null or empty, a fresh one comes from
        // XApi, and the campaign on the next line follows the same rule.
        createPosterRequest.utmSource = TextUtils.isEmpty(groupBuyDetailBean.utm_source) ? XApi.generateUtmSource() : groupBuyDetailBean.utm_source;
        createPosterRequest.utmCampaign = TextUtils.isEmpty(groupBuyDetailBean.utm_campaign) ? XApi.generateUtmCampaign() : groupBuyDetailBean.utm_campaign;
        createPosterRequest.updateDate = groupBuyDetailBean.product.updated_at;
        createPosterRequest.scene = 0;
        createPosterRequest.pd = XApi.generatePD();

        super.createPoster(createPosterRequest, new AppBusinessCallback<CreatePosterResponse>() {
            @Override
            public void onBusinessOk(CreatePosterResponse createPosterResponse) {
                super.onBusinessOk(createPosterResponse);
                if (view != null && createPosterResponse != null && createPosterResponse.data != null) {
                    CreatePosterBean createPosterBean = createPosterResponse.data;
                    // The pd from the request is copied onto the returned bean, so the view
                    // receives the same value that was sent.
                    createPosterBean.pd = createPosterRequest.pd;
                    view.createPosterSuccessful(createPosterResponse.data);
                }
            }

            @Override
            public void onBusinessException(CreatePosterResponse businessResponse) {
                super.onBusinessException(businessResponse);
                // Here the failure type is the poster response itself, and a null one is ignored
                // without telling the view.
                if (view != null && businessResponse != null) {
                    view.createPosterFail(businessResponse.message);
                }
            }
        });
    }
}
