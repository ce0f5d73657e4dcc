/*
 * Loads the featured video course list for the currently selected age category and reports it to
 * the attached view. The category id is read from the shared config each time the list is
 * requested. The callback turns both a business failure and a success that carries no data into a
 * failure call with the server message.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.course.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.basic.business.operation.response.VideoCourseFeaturedResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.VideoCourseFeaturedContract;
import com.zenrelin.ahaschool.util.ConfigInfoManager;

import javax.inject.Inject;

public class VideoCourseFeaturedPresenter extends RxPresenter<VideoCourseFeaturedContract.View> implements VideoCourseFeaturedContract.Presenter {

    @Inject
    public VideoCourseFeaturedPresenter() {
    }

    @Override
    public void getVideoCourseFeaturedList() {
        AgeCategoryBean ageCategoryBean = ConfigInfoManager.getInstance().getCurrentAgeCategoryBean();
        // Stays null when no age category is current; the request is then sent with a null
        // category id.
        String categoryId = null;
        if (ageCategoryBean != null) {
            categoryId = ageCategoryBean.id;
        }
        Api.getService().getVideoCourseFeaturedList(categoryId).clone().enqueue(new AppBusinessCallback<VideoCourseFeaturedResponse>() {
            @Override
            public void onBusinessOk(VideoCourseFeaturedResponse response) {
                super.onBusinessOk(response);
                if (view != null && response != null) {
                    // A success response without data is reported as a failure rather than passing
                    // null to the view.
                    if (response.data != null) {
                        view.getVideoCourseFeaturedListSuccessful(response.data);
                    } else {
                        view.getVideoCourseFeaturedListFail(response.message);
                    }
                }
            }

            @Override
            public void onBusinessException(VideoCourseFeaturedResponse response) {
                super.onBusinessException(response);
                if (view != null && response != null) {
                    view.getVideoCourseFeaturedListFail(response.message);
                }
            }
        });
    }
}
