/*
 * Builds poster requests for presenters and sends them through the shared Api service, with
 * results going to the caller's AppBusinessCallback. createPoster takes the logged-in user id,
 * derives sharing keys from it through XApi and builds a tracked landing URL. It packs that URL
 * with product data into a Base64 JSON param and names the poster after its group buy or product.
 * getPosterId sends a plain lookup with an empty pp. Neither method reads or writes presenter
 * state, so they can be called in any order.
 */
package com.zenrelin.ahaschool.base;

import android.net.Uri;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.order.request.BuildPosterRequest;
import com.zenrelin.ahaschool.basic.business.order.request.CreatePosterRequest;
import com.zenrelin.ahaschool.basic.business.order.request.GetPosterIdRequest;
import com.zenrelin.ahaschool.basic.business.order.response.CreatePosterResponse;
import com.zenrelin.ahaschool.basic.business.order.response.GetPosterIdResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.net.XApi;
import com.zenrelin.ahaschool.basic.util.Base64;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.business.ScholarshipBean;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.UtmManager;

public class RxPosterPresenter<T extends BaseView> extends RxPresenter<T> implements BasePresenter<T> {

    protected void createPoster(CreatePosterRequest createPosterRequest, AppBusinessCallback<CreatePosterResponse> appBusinessCallback){
        try {
            // The user id feeds pk, pp and the request's user_id. Any exception thrown on this
            // path before enqueue lands in the catch below instead of reaching the caller.
            String userId = UserInfoManager.getInstance().getUserInfo().user_id;
            // pk
            String pk = XApi.generatePK(userId);
            // pd
            String pd = createPosterRequest.pd;
            // ps
            String ps = XApi.generatePS(pd, pk);
            // pp
            String pp = XApi.generatePP(createPosterRequest.productId, userId, createPosterRequest.isPoster, createPosterRequest.groupbuyId, createPosterRequest.openGroup, createPosterRequest.posterId);
            // 需要跳转的url
            ScholarshipBean scholarshipBean = new ScholarshipBean(pd, pk, ps, pp, createPosterRequest.utmSource, createPosterRequest.utmCampaign,"poster");
            String originUrl;
            // The landing page depends on category. With 1 it opens course playback and sets
            // utmTerm, e.g. courseId 42 gives the web domain plus "play?course_id=42". Any other
            // value opens the mini-app loader for the product, and groupbuy_id is appended only
            // when scene is 0.
            if(createPosterRequest.category==1) {
                originUrl= ConfigInfoManager.getInstance().getWebDomain() + "play?course_id=" + createPosterRequest.courseId;
                scholarshipBean.utmTerm = "app_content_share";
            }else{
                originUrl= ConfigInfoManager.getInstance().getWebDomain() + "miniapp/loading?product_id="+createPosterRequest.productId;
                if(createPosterRequest.scene == 0)
                    originUrl+="&groupbuy_id="+createPosterRequest.groupbuyId;
            }
            // Merges the UTM and key fields of scholarshipBean into the URL. The result is
            // URL-encoded below because it sits inside a JSON string value.
            String miniqrCode = UtmManager.formatScholarshipUrl(originUrl, scholarshipBean);
            // param参数格式
            String content = "\"product_id\":\"" + createPosterRequest.productId + "\"," +
                    "\"miniqrCode\":\"" + Uri.encode(miniqrCode) + "\"," +
                    "\"category\":" + createPosterRequest.category;
            // 课程/拼团标识
            if (createPosterRequest.scene== 1) {
                content = content + "," +
                        "\"isProduct\":\"1\"" ;
            }
            // The JSON is built by concatenation: category is written as a bare number, the other
            // fields as quoted strings, and isProduct is added only for scene 1.
            Logger.info("海报参数："+content);
            final String param = "{" + content + "}";
            // getBytes uses the platform default charset, and this Base64 text is what goes out as
            // param.
            final String encodedParam64 = Base64.encodeBytes(param.getBytes());
            // 存储到服务器上的posterId
            String posterId = createPosterRequest.scene == 0 ?
                    "poster-groupbuy-" + createPosterRequest.groupbuyId + "-" + DateUtil.date2millis(createPosterRequest.updateDate):
                    "poster-product-" + createPosterRequest.productId + "-random-" + System.currentTimeMillis();
            // code is the stored posterId. For scene 0 it is stable per group buy and update date,
            // e.g. groupbuyId 7 gives "poster-groupbuy-7-" plus that date in millis, so a rebuild
            // yields the same code. Other scenes append the current time, so each call makes a new
            // code.
            BuildPosterRequest buildPosterRequest = new BuildPosterRequest();
            buildPosterRequest.user_id = userId;
            buildPosterRequest.code = posterId;
            buildPosterRequest.param = encodedParam64;
            // The call runs asynchronously, so a server failure reaches appBusinessCallback and
            // not the catch below.
            Api.getService().createPoster(buildPosterRequest)
                    .clone()
                    .enqueue(appBusinessCallback);
        }catch (Exception e){
            Logger.error("创建海报失败", e);
            // Reports a synchronous failure through the same callback using its generated
            // exception response, so callers handle a single error path.
            appBusinessCallback.onBusinessException(appBusinessCallback.genExceptionBusinessResponse());
        }
    }
    /**
     * 获取海报id
     * @param posterType poster_type
     * @param productId  product_id
     */
    protected void getPosterId(String posterType, String productId, AppBusinessCallback<GetPosterIdResponse> appBusinessCallback){
        GetPosterIdRequest getPosterIdRequest = new GetPosterIdRequest();
        // pp goes out empty here, whereas createPoster derives one. Nothing here catches
        // exceptions, so they reach the caller.
        getPosterIdRequest.pp = "";
        getPosterIdRequest.poster_type = posterType;
        getPosterIdRequest.product_id = productId;
        Api.getService().getPosterId(getPosterIdRequest)
                .clone()
                .enqueue(appBusinessCallback);
    }
}
