/*
 * Callbacks for a WeChat-binding dialog: authorization failure, binding success, or binding
 * failure with a message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BaseView;

public interface DialogBindWechatContract {
    interface View extends BaseView{
        void authFail();

        void bindWeChatSuccessful();

        void bindWeChatFail(String message);
    }

}
