/*
 * Asks the server for recommended courses for a given age, gender and set of interest labels, and
 * stores the chosen label names and recommended course ids as hyphen-joined strings in the meta
 * table. getRecommendCourse is asynchronous and reports to the view through the callbacks. The two
 * save methods run synchronously, and each overwrites its one fixed key on every call.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.bean.InterestLabelBean;
import com.zenrelin.ahaschool.business.bean.StudyPlanCourseBean;
import com.zenrelin.ahaschool.business.request.GetRecommendCourseRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.RecommendCourseResponse;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.LoginGuideRecommendCourseContract;

import java.util.List;

import javax.inject.Inject;

public class LoginGuideRecommendCoursePresenter extends RxPresenter<LoginGuideRecommendCourseContract.View>
        implements LoginGuideRecommendCourseContract.Presenter {

    @Inject
    public LoginGuideRecommendCoursePresenter() {
    }

    /**
     * 获取推荐课程
     */
    @Override
    public void getRecommendCourse(int age, int gender, List<InterestLabelBean> interestLabelList) {
        GetRecommendCourseRequest getRecommendCourseRequest = new GetRecommendCourseRequest();
        getRecommendCourseRequest.age = age;
        getRecommendCourseRequest.gender = gender;
        // interestLabelList must not be null because isEmpty is called on it. An empty list leaves
        // hobby_labels unset, so no label array is sent. Otherwise names are copied in list order,
        // and a null label_name is copied as null.
        if (!interestLabelList.isEmpty()) {
            getRecommendCourseRequest.hobby_labels = new String[interestLabelList.size()];
            for (int i = 0; i < interestLabelList.size(); i++) {
                getRecommendCourseRequest.hobby_labels[i] = interestLabelList.get(i).label_name;
            }
        }
        // clone() enqueues a fresh copy of the call rather than the call object returned by the
        // service.
        Api.getService().getRecommendCourse(getRecommendCourseRequest).clone().enqueue(new BusinessCallback<RecommendCourseResponse>() {
            @Override
            public void onBusinessOk(RecommendCourseResponse response) {
                super.onBusinessOk(response);
                // Success reaches the view only when the view, the response and its data are all
                // non-null; otherwise the result is dropped silently.
                if (view != null && response != null && response.data != null) {
                    view.getRecommendCourseSuccessful(response.data);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null && businessResponse != null) {
                    view.getRecommendCourseFail(businessResponse.message);
                }
            }
        });
    }

    /**
     * 保存兴趣标签
     */
    @Override
    public void saveInterestLabelName(List<InterestLabelBean> interestLabelList) {
        // Null or empty names are skipped, and each kept name gets a trailing hyphen. For example,
        // "art", "" and "music" build "art-music-".
        StringBuilder stringBuilder = new StringBuilder();
        for (InterestLabelBean labelBean : interestLabelList) {
            if (!TextUtils.isEmpty(labelBean.label_name)) {
                stringBuilder.append(labelBean.label_name).append("-");
            }
        }
        String interestLabelName = stringBuilder.toString();
        // Removes the last trailing hyphen, turning "art-music-" into "art-music". An empty list
        // or all-empty names stores an empty string.
        if (interestLabelName.endsWith("-")) {
            interestLabelName = interestLabelName.substring(0, interestLabelName.length() - 1);
        }
        MetaTableManager.update("meta_login_guide_interest_label_name", interestLabelName);
    }

    @Override
    public void saveRecommendCourseId(List<StudyPlanCourseBean> recommendCourseList) {
        // Uses the same joining as the label names: course ids "c1", null and "c2" build "c1-c2-",
        // which is trimmed to "c1-c2".
        StringBuilder stringBuilder = new StringBuilder();
        for (StudyPlanCourseBean planCourseBean: recommendCourseList) {
            if (!TextUtils.isEmpty(planCourseBean.course_id)) {
                stringBuilder.append(planCourseBean.course_id).append("-");
            }
        }
        String recommendCourseId = stringBuilder.toString();
        if (recommendCourseId.endsWith("-")) {
            recommendCourseId = recommendCourseId.substring(0, recommendCourseId.length() - 1);
        }
        MetaTableManager.update("meta_login_guide_course_id", recommendCourseId);
    }
}
