/*
 * Maps a WeChat share scene to a share-log channel and records share events on the server.
 * saveShareLog builds a ShareLogRequest, always setting type and url and copying each optional id
 * or share type only when it is non-empty, then queues the call and ignores both success and
 * failure.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.request.ShareLogRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.DialogShareContract;

import javax.inject.Inject;

public class DialogSharePresenter extends RxPresenter<DialogShareContract.View>
        implements DialogShareContract.Presenter {

    @Inject
    public DialogSharePresenter() {
    }

    /**
     * The share log's channel (ShareLogRequest.CHANNEL_TYPE_*) of a WeChat scene: "1" Moments,
     * "2" a mini program, any other a chat.
     */
    public static String getChannelType(String scene) {
        // TextUtils.equals handles null, so a null scene matches neither code and yields the chat
        // channel.
        if (TextUtils.equals(scene, "1")) {
            return ShareLogRequest.CHANNEL_TYPE_WECHAT_CIRCLE;
        }
        return TextUtils.equals(scene, "2") ? ShareLogRequest.CHANNEL_TYPE_WECHAT_MINI : ShareLogRequest.CHANNEL_TYPE_WECHAT;
    }

    @Override
    public void saveShareLog(String type, String url, String video_group_id, String user_group_id, String share_type, String room_id) {
        ShareLogRequest request = new ShareLogRequest();
        request.type = type;
        request.url = url;
        // A null or empty optional value leaves its request field untouched instead of sending an
        // empty string.
        if (!TextUtils.isEmpty(video_group_id)) {
            request.video_group_id = video_group_id;
        }
        if (!TextUtils.isEmpty(user_group_id)) {
            request.user_group_id = user_group_id;
        }
        if (!TextUtils.isEmpty(share_type)) {
            request.share_type = share_type;
        }
        if (!TextUtils.isEmpty(room_id)) {
            request.room_id = room_id;
        }
        // The callbacks are empty, so a failed log reaches neither the view nor the user, and no
        // view is needed.
        Api.getService()
                .saveShareLog(request)
                .clone()
                .enqueue(new BusinessCallback<BusinessResponse>() {
                    @Override
                    public void onBusinessOk(BusinessResponse response) {
                    }

                    @Override
                    public void onBusinessException(BusinessResponse response) {

                    }
                });
    }
}
