/*
 * Loads the featured-course section of the home campus screen for the age category stored in
 * shared preferences. Each successful result is cached as JSON in the meta table, and that cache
 * can be read back for offline display. The presenter also changes a course's booking status and
 * refreshes the recommended courses for the same stored category. Saving and reading share one key
 * built from a fixed prefix plus the app's version name, so a cache written under one version name
 * is not found under another.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.bean.HomeCampusesFeaturedCourseBean;
import com.zenrelin.ahaschool.business.request.UpdateCourseBookingStatusRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.CourseListResponse;
import com.zenrelin.ahaschool.business.response.HomeCampusesResponse;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.HomeCampusesFeaturedCourseContract;

import java.util.List;

import javax.inject.Inject;

public class HomeCampusesFeaturedCoursePresenter extends RxPresenter<HomeCampusesFeaturedCourseContract.View> implements HomeCampusesFeaturedCourseContract.Presenter {

    @Inject
    public HomeCampusesFeaturedCoursePresenter(){}

    @Override
    public void getCampusesFeaturedData() {
        // The category id is read from preferences on every call, so a changed selection takes
        // effect on the next request.
        String selectGrowUpId = SharedPreferenceManager.getString(App.getInstance(), "homeCampusesAgeCategoryId");
        Api.getService().getHomeCampusesFeaturedData(selectGrowUpId).clone()
                .enqueue(new BusinessCallback<HomeCampusesResponse>() {
                    @Override
                    public void onBusinessOk(HomeCampusesResponse homeCampusesResponse) {
                        super.onBusinessOk(homeCampusesResponse);
                        if (view != null && homeCampusesResponse != null) {
                            // A body without data counts as a failure and reuses the response's
                            // own message. The cache is written before the view is told, so a
                            // later offline read returns this result.
                            if (homeCampusesResponse.data != null) {
                                //保存离线数据
                                saveCampusesFeaturedCourseOfflineData(homeCampusesResponse.data);
                                view.getCampusesFeaturedDataSuccessful(homeCampusesResponse.data);
                            } else {
                                view.getCampusesFeaturedDataFail(homeCampusesResponse.message);
                            }
                        }
                    }

                    @Override
                    public void onBusinessException(BusinessResponse businessResponse) {
                        super.onBusinessException(businessResponse);
                        if (view != null && businessResponse != null) {
                            view.getCampusesFeaturedDataFail(businessResponse.message);
                        }
                    }
                });
    }

    @Override
    public void updateCourseBookingStatus(String courseId, final int status) {
        UpdateCourseBookingStatusRequest request = new UpdateCourseBookingStatusRequest();
        request.course_id = courseId;
        request.operate_type = status;
        Api.getService().updateCourseBookingStatus(request).clone()
                .enqueue(new BusinessCallback<BusinessResponse>() {
                    @Override
                    public void onBusinessOk(BusinessResponse businessResponse) {
                        super.onBusinessOk(businessResponse);
                        if (view != null) {
                            view.updateCourseBookingStatusSuccessful(status == 1);
                        }
                    }
                });
    }

    @Override
    public void updateRecommendCourse() {
        String selectGrowUpId = SharedPreferenceManager.getString(App.getInstance(), "homeCampusesAgeCategoryId");
        Api.getService().updateHomeCampusesRecommendCourse(selectGrowUpId).clone().enqueue(new BusinessCallback<CourseListResponse>() {
            @Override
            public void onBusinessOk(CourseListResponse bean) {
                super.onBusinessOk(bean);
                if (view != null && bean != null) {
                    // The raw List cast passes the data field through without checking its element
                    // type.
                    view.updateRecommendCourseSuccessful((List) bean.data);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null) {
                    // This failure carries no message to the view, unlike the featured-data
                    // request.
                    view.updateRecommendCourseFail();
                }
            }
        });
    }

    @Override
    public HomeCampusesFeaturedCourseBean getCampusesFeaturedCourseOfflineData() {
        HomeCampusesFeaturedCourseBean result = null;
        String str = MetaTableManager.getValueByKey("offline_data_home_campuses_feature_course" +
                App.getInstance().getAppVersionName());
        if(!TextUtils.isEmpty(str)){
            result = JSONObject.parseObject(str, HomeCampusesFeaturedCourseBean.class);
        }

        return result;
    }


    /**
     * Overwrites the entry under the version-specific key with the bean serialized by fastjson.
     * Within this class it is called only from the featured-data success path.
     */
    private void saveCampusesFeaturedCourseOfflineData(HomeCampusesFeaturedCourseBean userCenterBean){
        MetaTableManager.update("offline_data_home_campuses_feature_course" + App.getInstance().getAppVersionName(),
                JSONObject.toJSONString(userCenterBean));
    }
}
