/*
 * Serves the short-video screen by fetching the short-video configuration, computing list item
 * widths from the screen width and reporting how long the current video has played. The config
 * request is enqueued as a cloned call, and its result or error message goes to the attached view.
 * The width and play-time methods work synchronously on the calling thread.
 */
package com.zenrelin.ahaschool.presenter;

import android.content.Context;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.bean.MediaBean;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.ShortVideoConfigInfoResponse;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.ShortVideoContract;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.view.widget.videoplayer.VideoController;

import javax.inject.Inject;

import retrofit2.Call;

public class ShortVideoPresenter extends RxPresenter<ShortVideoContract.View> implements ShortVideoContract.Presenter {

    @Inject
    public ShortVideoPresenter() {
    }

    @Override
    public void getShortVideoConfigInfo() {
        Call<ShortVideoConfigInfoResponse> call = Api.getService().getShortVideoConfig();
        call.clone().enqueue(new BusinessCallback<ShortVideoConfigInfoResponse>() {
            @Override
            public void onBusinessOk(ShortVideoConfigInfoResponse result) {
                super.onBusinessOk(result);
                if (view != null && result != null) {
                    view.getShortVideoConfigInfoSuccessful(result);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if (view != null && businessResponse != null) {
                    view.getShortVideoConfigInfoFail(businessResponse.message);
                }
            }
        });
    }

    @Override
    public int calculateItemWidth(Context context, int position) {
        // getDimension returns pixels as a float, and the cast drops the fraction.
        int paddingWidth = (int) context.getResources().getDimension(R.dimen.activity_margin);
        int itemWidth = App.getInstance().screenWidth;
        // Positions 0 and 1 span the screen less one margin on each side, and later items also
        // lose 47dp. With a 1080px screen, a 48px margin and 47dp taken as 141px, position 0 gives
        // 1080 - 96 = 984 and position 2 gives 1080 - 96 - 141 = 843.
        if (position <= 1) {
            itemWidth -= paddingWidth * 2;
        } else {
            itemWidth -= paddingWidth * 2 + CommonUtil.dip2px(context, 47);
        }
        return itemWidth;
    }

    @Override
    public void uploadShortVideoPlayTime(Context context) {
        // Only the current first-floor player is reported; with no player or no media bean nothing
        // is sent and no time is reset.
        AhaschoolVideoPlayer ahaschoolVideoPlayer = VideoController.getCurrentFirstFloor();
        if (ahaschoolVideoPlayer != null) {
            MediaBean mediaBean = ahaschoolVideoPlayer.getMediaBean();
            if (mediaBean != null) {
                EventAnalyticsUtil.onEventShortVideoPlayTime(context, mediaBean.id, mediaBean.title, ahaschoolVideoPlayer.getValidPlayTime());
                // The timer is reset after reporting, so the next call reports only the time
                // played since this one instead of counting it twice.
                ahaschoolVideoPlayer.resetValidPlayTime();
            }
        }
    }
}
