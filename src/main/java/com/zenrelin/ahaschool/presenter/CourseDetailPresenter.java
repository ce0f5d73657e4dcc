/*
 * Loads course detail for two kinds of view, and fetches a share poster ID and purchase status.
 * getCourseDetail picks its path by view type: a ProductView goes to getProductDetail on the older
 * net Api with BusinessCallback, while any other view gets the newer product detail with a
 * device-type parameter. Collect-status behaviour and the three-argument getPosterId come from
 * UpdateCourseCollectStatusPresenter. Failures from the detail and purchase-status requests both
 * go to getCourseDetailFail, and poster failures go to getPosterIdFail.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.course.response.NewProductDetailResponse;
import com.zenrelin.ahaschool.basic.business.order.response.GetPosterIdResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.ProductDetailResponse;
import com.zenrelin.ahaschool.business.response.PurchaseStatusResponse;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.presenter.contract.CourseDetailContract;

import javax.inject.Inject;

public class CourseDetailPresenter extends UpdateCourseCollectStatusPresenter<CourseDetailContract.View> implements CourseDetailContract.Presenter {

    @Inject
    public CourseDetailPresenter() {}

    @Override
    public void getCourseDetail(String courseId) {
        // The endpoint is chosen by the runtime type of the attached view, not by courseId, so the
        // same presenter changes path when a different view is attached.
        if (view instanceof CourseDetailContract.ProductView) {
            getProductDetail(courseId);
            return;
        }
        // The device type from Build is converted to a String before being sent with the course
        // ID.
        Api.getService().getNewProductDetail(courseId, Build.getDeviceTypeForMemberSku() + "").clone().enqueue(new AppBusinessCallback<NewProductDetailResponse>() {
            @Override
            public void onBusinessOk(NewProductDetailResponse productDetailResponse) {
                super.onBusinessOk(productDetailResponse);
                if(null != view && null != productDetailResponse){
                    view.getCourseDetailSuccessful(productDetailResponse.data);
                }
            }

            @Override
            public void onBusinessException(NewProductDetailResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if(null != view && null != businessResponse){
                    view.getCourseDetailFail(businessResponse.message);
                }
            }
        });
    }

    @Override
    public void getPosterId(String productId) {
        // This delegates to the inherited overload with a fixed first argument and routes its
        // result to the poster-ID view methods.
        super.getPosterId("2", productId, new AppBusinessCallback<GetPosterIdResponse>(){
            @Override
            public void onBusinessOk(GetPosterIdResponse getPosterIdResponse) {
                super.onBusinessOk(getPosterIdResponse);
                if(null != view && null != getPosterIdResponse){
                    view.getPosterIdSuccessful(getPosterIdResponse.data);
                }
            }

            @Override
            public void onBusinessException(GetPosterIdResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if(null != view && null != businessResponse){
                    // Poster failures use their own view method, separate from the course-detail
                    // failure.
                    view.getPosterIdFail(businessResponse.message);
                }
            }
        });
    }

    /**
     * The older product page's detail, from the older API: by its course, else by its product.
     */
    private void getProductDetail(String courseId) {
        // This is the net Api outside the basic package, whose calls are handled with
        // BusinessCallback rather than AppBusinessCallback.
        com.zenrelin.ahaschool.net.ApiService service = com.zenrelin.ahaschool.net.Api.getService();
        // The cast holds because getCourseDetail only comes here after its ProductView instanceof
        // check.
        String productId = ((CourseDetailContract.ProductView) view).getProductId();
        (TextUtils.isEmpty(courseId) ? service.getProductDetail(productId) : service.getCourseDetailInfo(courseId)).clone().enqueue(new BusinessCallback<ProductDetailResponse>() {
            @Override
            public void onBusinessOk(ProductDetailResponse productDetailResponse) {
                // The view type is checked again because the attached view may have changed or
                // become null before the response arrives; instanceof is false for null.
                if (view instanceof CourseDetailContract.ProductView && null != productDetailResponse) {
                    ((CourseDetailContract.ProductView) view).getCourseDetailSuccessful(productDetailResponse.data);
                }
            }

            // This callback's exception handler receives the base BusinessResponse type, not
            // ProductDetailResponse.
            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                if (null != view && null != businessResponse) {
                    view.getCourseDetailFail(businessResponse.message);
                }
            }
        });
    }

    @Override
    public void getPurchaseStatus(String purchaseId) {
        // This request also uses the older Api. Success is delivered only to a ProductView, but a
        // failure is reported through getCourseDetailFail on any attached view.
        com.zenrelin.ahaschool.net.Api.getService().getPurchaseStatus(purchaseId).clone().enqueue(new BusinessCallback<PurchaseStatusResponse>() {
            @Override
            public void onBusinessOk(PurchaseStatusResponse purchaseStatusResponse) {
                if (view instanceof CourseDetailContract.ProductView && null != purchaseStatusResponse) {
                    ((CourseDetailContract.ProductView) view).getPurchaseStatusSuccessful(purchaseStatusResponse.data);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                if (null != view && null != businessResponse) {
                    view.getCourseDetailFail(businessResponse.message);
                }
            }
        });
    }

}
