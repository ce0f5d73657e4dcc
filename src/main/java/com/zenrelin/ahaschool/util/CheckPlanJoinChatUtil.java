/*
 * Fetches join-chat details by id and reports to the listener, with success only when data with a
 * non-empty picture url arrives and failure messages in the other handled cases.
 */
package com.zenrelin.ahaschool.util;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.studyplan.response.CheckPlanJoinChatResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.listener.OnGetJoinChatDetailListener;

public class CheckPlanJoinChatUtil {

    public static void getQrCodeImage(String joinChatId, final OnGetJoinChatDetailListener listener){
        // Enqueues a clone of the returned call, and results arrive in the two callbacks below.
        Api.getService().getJoinChatDetail(joinChatId).clone().enqueue(new AppBusinessCallback<CheckPlanJoinChatResponse>() {
            @Override
            public void onBusinessOk(CheckPlanJoinChatResponse response) {
                super.onBusinessOk(response);
                // A null response or null data ends here with a detail failure, before picture_url
                // is read.
                if(response == null || response.data == null){
                    if(listener != null){
                        listener.getJoinChatDetailFail("获取入群详情失败");
                    }
                    return;
                }
                if(listener != null){
                    // Data with an empty or null picture url still counts as failure, with a
                    // separate message for the missing code.
                    if(TextUtils.isEmpty(response.data.picture_url)){
                        listener.getJoinChatDetailFail("获取入群二维码失败");
                    }else{
                        listener.getJoinChatDetailSuccessful(response.data);
                    }
                }
            }

            @Override
            public void onBusinessException(CheckPlanJoinChatResponse response) {
                super.onBusinessException(response);
                // When the response is null, the listener is not called at all.
                if(listener != null && response != null){
                    listener.getJoinChatDetailFail(response.message);
                }
            }
        });
    }
}
