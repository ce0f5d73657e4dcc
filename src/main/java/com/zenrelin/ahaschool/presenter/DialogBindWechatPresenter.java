/*
 * A WeChat binding presenter for a dialog. It changes how two outcomes inherited from
 * WechatBindPresenter reach the view: an auth failure becomes a bindWechatFail call with a
 * localized message, and a bind conflict is forwarded with its title and content texts.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.contract.WechatAuthContract;
import com.zenrelin.ahaschool.presenter.contract.WechatBindContract;

import javax.inject.Inject;

public class DialogBindWechatPresenter extends WechatBindPresenter<WechatBindContract.View> implements WechatAuthContract.Presenter<WechatBindContract.View>{

    @Inject
    public DialogBindWechatPresenter(){}

    @Override
    protected void onWechatAuthFail() {
        if (view != null){
            view.bindWechatFail(App.getInstance().getString(R.string.wechat_bind_fail));
        }
    }

    @Override
    protected void onThirdBindConflict(String titleText, String contentText) {
        // The parent's conflict handling runs first; the dialog view is notified after it.
        super.onThirdBindConflict(titleText, contentText);
        if (view != null) {
            view.onThirdBindConflict(titleText, contentText);
        }
    }
}
