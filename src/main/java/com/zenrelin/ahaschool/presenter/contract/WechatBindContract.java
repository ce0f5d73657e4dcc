/*
 * Only the view side is declared. Its three callbacks are the possible ends of one bind attempt,
 * and onThirdBindConflict takes the two keys as plain strings to pass on.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BaseView;

/**
 * Binding a WeChat account to the logged-in user: after WeChat auth the server is asked whether the
 * account is free; it is bound, or the conflict (the account belongs to another user) is handed to
 * the view with the keys the account-bind page needs.
 */
public interface WechatBindContract {

    interface View extends BaseView {

        void bindWechatSuccessful();

        void bindWechatFail(String message);

        void onThirdBindConflict(String checkKey, String wechatUserKey);
    }

}
