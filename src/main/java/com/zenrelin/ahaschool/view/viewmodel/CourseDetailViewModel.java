/*
 * Loads a product's detail along one of two paths. With a product_id the detail is requested at
 * once; otherwise a video group id is first looked up from the sku, and the detail is then
 * requested with it. Both paths share the LiveData created in handleGettingCourseDetail, so its
 * observer receives one value: either the failed lookup reply or the detail reply. The detail bean
 * from a successful reply is kept for getProductBean.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.NewProductDetailBean;
import com.zenrelin.ahaschool.basic.business.course.response.GetQdlVideoGroupIdResponse;
import com.zenrelin.ahaschool.basic.business.course.response.NewProductDetailResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.Build;

public class CourseDetailViewModel extends BaseViewModel {

    private NewProductDetailBean productBean;

    public NewProductDetailBean getProductBean() {
        return productBean;
    }

    private void setProductBean(NewProductDetailBean productBean) {
        this.productBean = productBean;
    }

    public MutableLiveData<ViewModelResponse<?>> handleGettingCourseDetail(String sku, String product_id) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        // A non-empty product_id is passed on as the video group id, skipping the sku lookup.
        if (!TextUtils.isEmpty(product_id)) {
            getCourseDetailByVideoGroupId(product_id, result);
        } else {
            getVideoGroupId(sku, result);
        }
        return result;
    }

    private void getVideoGroupId(String sku, MutableLiveData<ViewModelResponse<?>> result) {
        Api.getService().getQdlVideoGroupId(sku).clone().enqueue(new AppBusinessCallback<GetQdlVideoGroupIdResponse>() {
            @Override
            public void onBusinessResponse(GetQdlVideoGroupIdResponse businessResponse, boolean isBusinessOk) {
                super.onBusinessResponse(businessResponse, isBusinessOk);
                if (isBusinessOk && businessResponse != null && businessResponse.data != null) {
                    getCourseDetailByVideoGroupId(businessResponse.data.getVideo_group_id(), result);
                } else {
                    // The chain stops here, so the wrapped value may hold a
                    // GetQdlVideoGroupIdResponse rather than a NewProductDetailResponse.
                    result.postValue(new ViewModelResponse<>(businessResponse));
                }
            }
        });
    }

    private void getCourseDetailByVideoGroupId(String video_group_id, MutableLiveData<ViewModelResponse<?>> result) {
        // The device type is turned into a string by concatenating it with an empty string.
        Api.getService().getNewProductDetail(video_group_id, Build.getDeviceTypeForMemberSku() + "").clone().enqueue(new AppBusinessCallback<NewProductDetailResponse>() {
            @Override
            public void onBusinessResponse(NewProductDetailResponse businessResponse, boolean isBusinessOk) {
                super.onBusinessResponse(businessResponse, isBusinessOk);
                // A successful reply with null data sets productBean to null; a failed reply
                // leaves the earlier bean in place.
                if (isBusinessOk && businessResponse != null) {
                    setProductBean(businessResponse.data);
                }
                result.postValue(new ViewModelResponse<>(businessResponse));
            }
        });
    }
}
