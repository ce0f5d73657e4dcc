/*
 * Fetches the courses of one category, limited by the age range that ConfigInfoManager currently
 * holds, and reports the result to the view. The ageId argument is never sent with the request. It
 * is only passed back in both the success and the failure callback, so the view can match each
 * reply to the age it asked for.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.course.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.basic.business.course.response.CommonCategoryCourseListResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.CategoryCourseListContract;
import com.zenrelin.ahaschool.util.ConfigInfoManager;

import javax.inject.Inject;

public class CommonCategoryCourseListPresenter extends RxPresenter<CategoryCourseListContract.View>
        implements CategoryCourseListContract.Presenter {

    @Inject
    public CommonCategoryCourseListPresenter() {
    }

    @Override
    public void getCommonCategoryCourseList(String categoryId, final String ageId) {
        // A null or empty category id fails at once with a fixed message, and no request is sent.
        if (TextUtils.isEmpty(categoryId)) {
            view.getCourseListFail("分类id为空", ageId);
            return;
        }
        AgeCategoryBean currentAgeCategoryBean = ConfigInfoManager.getInstance().getCurrentAgeCategoryBean();
        // With no current age category, both bounds stay null instead of getting default values.
        Integer min = currentAgeCategoryBean != null ? currentAgeCategoryBean.min : null;
        Integer max = currentAgeCategoryBean != null ? currentAgeCategoryBean.max : null;
        // clone() gives a fresh Retrofit Call each time, because a single Call can be enqueued
        // only once.
        Api.getService().getCommonCategoryCourseList(categoryId, min, max)
                .clone().enqueue(new AppBusinessCallback<CommonCategoryCourseListResponse>() {
            @Override
            public void onBusinessOk(CommonCategoryCourseListResponse response) {
                super.onBusinessOk(response);
                // view is checked again because it can be null by the time this asynchronous
                // callback runs.
                if (view != null && response != null) {
                    view.getCourseListSuccessful(response.data, ageId);
                }
            }

            @Override
            public void onBusinessException(CommonCategoryCourseListResponse response) {
                super.onBusinessException(response);
                if (view != null && response != null) {
                    view.getCourseListFail(response.message, ageId);
                }
            }
        });
    }
}
