/*
 * Loads one page of audio stories for a category, filtered by the age range currently chosen in
 * ConfigInfoManager. It reports either the page or the server's failure message to the attached
 * view. A null response, or one that arrives with no view attached, is dropped silently.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCourseListResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.AudioStoryCategoryContract;
import com.zenrelin.ahaschool.util.ConfigInfoManager;

import javax.inject.Inject;

public class AudioStoryCategoryPresenter extends RxPresenter<AudioStoryCategoryContract.View>
        implements AudioStoryCategoryContract.Presenter {

    @Inject
    public AudioStoryCategoryPresenter() {
    }

    @Override
    public void getAudioStoryCategoryList(String categoryId, String cursor) {
        // When no age category is set, both bounds stay null and are passed to the service as
        // null.
        AgeCategoryBean ageCategoryBean = ConfigInfoManager.getInstance().getCurrentAgeCategoryBean();
        Integer min = ageCategoryBean != null ? ageCategoryBean.min : null;
        Integer max = ageCategoryBean != null ? ageCategoryBean.max : null;
        // Bounds go in max-then-min order; for example, a range of 3 to 6 sends max 6 and min 3.
        // The cursor is forwarded unchanged for paging, and the page size is fixed at 20.
        Api.getService().getAudioStoryCategoryList(categoryId, max, min, cursor, 20)
                .clone().enqueue(new AppBusinessCallback<AudioCourseListResponse>() {
            @Override
            public void onBusinessOk(AudioCourseListResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if (view != null && businessResponse != null) {
                    view.getAudioStoryCategoryListSuccessful(businessResponse);
                }
            }

            @Override
            public void onBusinessException(AudioCourseListResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null && businessResponse != null) {
                    view.getAudioStoryCategoryListFail(businessResponse.message);
                }
            }
        });
    }
}
