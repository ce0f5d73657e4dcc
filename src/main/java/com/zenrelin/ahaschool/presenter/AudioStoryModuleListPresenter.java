/*
 * Loads one page of audio stories for a module, limited to the age range held by
 * ConfigInfoManager, and reports the page or a failure message to the attached view. An empty or
 * null module id fails at once, without any network request.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCourseListResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.AudioStoryModuleListContract;
import com.zenrelin.ahaschool.util.ConfigInfoManager;

import javax.inject.Inject;

public class AudioStoryModuleListPresenter extends RxPresenter<AudioStoryModuleListContract.View>
        implements AudioStoryModuleListContract.Presenter {

    @Inject
    public AudioStoryModuleListPresenter() {
    }

    @Override
    public void getAudioStoryModuleList(final String moduleId, final String cursor) {
        // TextUtils.isEmpty treats null and "" alike, so both take this early failure path with a
        // fixed message.
        if (TextUtils.isEmpty(moduleId)) {
            view.getAudioStoryModuleListFail("id不能为空");
            return;
        }
        // With no current age category, both bounds are null and go to the service as null.
        AgeCategoryBean ageCategoryBean = ConfigInfoManager.getInstance().getCurrentAgeCategoryBean();
        Integer min = ageCategoryBean != null ? ageCategoryBean.min : null;
        Integer max = ageCategoryBean != null ? ageCategoryBean.max : null;
        // Arguments go max before min; for example, a 3 to 6 range sends 6 then 3. The cursor is
        // passed through for paging, with a fixed page size of 20 on a cloned call.
        Api.getService().getAudioStoryModuleList(moduleId, max, min, cursor, 20)
                .clone().enqueue(new AppBusinessCallback<AudioCourseListResponse>() {
            @Override
            public void onBusinessOk(AudioCourseListResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if (businessResponse != null && view != null) {
                    view.getAudioStoryModuleListSuccessful(businessResponse);
                }
            }

            @Override
            public void onBusinessException(AudioCourseListResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (businessResponse != null && view != null) {
                    view.getAudioStoryModuleListFail(businessResponse.message);
                }
            }
        });
    }
}
