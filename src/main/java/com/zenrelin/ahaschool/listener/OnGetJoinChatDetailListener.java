/*
 * Reports a chat-join detail fetch: the result bean on success, a message on failure.
 */
package com.zenrelin.ahaschool.listener;

import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanJoinChatBean;

public interface OnGetJoinChatDetailListener {
    void getJoinChatDetailSuccessful(CheckPlanJoinChatBean checkPlanJoinChatBean);

    void getJoinChatDetailFail(String message);
}
