/*
 * Loads lesson details for one course from an array of lesson ids, splitting the ids into requests
 * of at most 50 and sending them all at once. Each batch answers on its own, so the view's success
 * or fail callback can run once per batch, in whatever order the responses arrive, and the view
 * has to merge the partial lists. Storage-size lookup is inherited from GetStorageSizePresenter.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.course.request.GetLessonListRequest;
import com.zenrelin.ahaschool.basic.business.course.response.LessonListResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.presenter.GetLessonListBasePresenter;
import com.zenrelin.ahaschool.presenter.contract.view.GetLessonListBaseView;

import java.util.Arrays;

public class GetLessonListPresenter<T extends GetLessonListBaseView> extends GetStorageSizePresenter<T> implements GetLessonListBasePresenter<T> {

    @Override
    public void getLessonListData(String courseId, String[] lessonIdArray) {
        if (TextUtils.isEmpty(courseId) || lessonIdArray == null) {
            // Bad input is reported with an empty message, synchronously on the calling thread.
            view.getLessonListFail("");
            return;
        }

        // Lessons are requested in batches of 50
        for (int position = 0; position <= lessonIdArray.length / 50; position++) {
            GetLessonListRequest request = new GetLessonListRequest();
            // The end index is capped at the array length, so the last batch can be shorter than
            // 50.
            request.lesson_nos = Arrays.copyOfRange(lessonIdArray, position * 50, (position + 1) * 50 > lessonIdArray.length ? lessonIdArray.length : (position + 1) * 50);
            request.course_id = courseId;
            // Skips the empty trailing batch that appears when the id count is a multiple of 50,
            // including an empty id array.
            if (request.lesson_nos.length != 0) {
                Api.getService().getLessonList(request).clone().enqueue(new AppBusinessCallback<LessonListResponse>() {
                    @Override
                    public void onBusinessOk(LessonListResponse lessonListResponse) {
                        super.onBusinessOk(lessonListResponse);
                        if (view != null && lessonListResponse != null) {
                            view.getLessonListSuccessful(lessonListResponse.data);
                        }
                    }

                    @Override
                    public void onBusinessException(LessonListResponse lessonListResponse) {
                        super.onBusinessException(lessonListResponse);
                        if (view != null && lessonListResponse != null) {
                            view.getLessonListFail(lessonListResponse.message);
                        }
                    }
                });
            }
        }
    }
}
