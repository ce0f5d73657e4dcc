/*
 * Adds a course to, or removes it from, the current user's schoolbag on the server, depending on
 * status. The outcome is reported through the listener and, on success, through an
 * UpdateSchoolbagEvent posted on EventBus. The request is sent asynchronously, so the callbacks
 * run after updateStatus returns.
 */
package com.zenrelin.ahaschool.util;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.account.request.UpdateSchoolbagRequest;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.eventbus.UpdateSchoolbagEvent;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.listener.OnUpdateSchoolbagStatusListener;

import org.greenrobot.eventbus.EventBus;

public class UpdateSchoolbagStatusUtil {

    /**
     * 更新书包状态
     */
    public static void updateStatus(String courseId, int status, OnUpdateSchoolbagStatusListener listener) {
        // A null or empty course id fails at once, and no request is sent.
        if (TextUtils.isEmpty(courseId)) {
            if (listener != null) {
                listener.updateSchoolbagFail("课程id为空！");
            }
            return;
        }

        UpdateSchoolbagRequest updateSchoolbagRequest = new UpdateSchoolbagRequest();
        updateSchoolbagRequest.course_id = courseId;
        // Requires UserInfoManager to hold user info at this point, because its user_id is read
        // directly.
        updateSchoolbagRequest.user_id = UserInfoManager.getInstance().getUserInfo().user_id;
        AppBusinessCallback<SimpleResponse> updateSchoolbagCallback = new AppBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessOk(SimpleResponse simpleResponse) {
                super.onBusinessOk(simpleResponse);
                // The event is posted before the listener is called. The listener receives true
                // when the course was added (status 1) and false when it was removed.
                EventBus.getDefault().post(new UpdateSchoolbagEvent(courseId));
                if (listener != null) {
                    listener.updateSchoolbagSuccessful(status==1);
                }
            }

            @Override
            public void onBusinessException(SimpleResponse responseBean) {
                super.onBusinessException(responseBean);
                // If the failure comes with a null response, the listener is not told.
                if (listener != null && responseBean != null) {
                    listener.updateSchoolbagFail(responseBean.message);
                }
            }
        };
        // Status 1 adds the course; any other value removes it.
        if(status==1){
            Api.getService().addSchoolbagCourse(updateSchoolbagRequest).clone().enqueue(updateSchoolbagCallback);
        }else {
            Api.getService().deleteSchoolbagCourse(updateSchoolbagRequest).clone().enqueue(updateSchoolbagCallback);
        }
    }
}
