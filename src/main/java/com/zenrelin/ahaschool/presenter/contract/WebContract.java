/*
 * Pairs a web screen's presenter with a view. The presenter fetches an auth token and uploads
 * images or a video with a token. The view receives the token, upload state and resulting URLs.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.view.widget.fileselector.entity.VideoFile;

import java.util.List;

public interface WebContract {
    interface View extends BaseView{
        void getAliPayAuthTokenSuccessful(String authToken);
        void getAliPayAuthTokenFail(String errorMessage);
        void uploading(String errorMessage);
        void uploadResourceFail(String errorMessage);
        void uploadVideoSuccessful(String url);
        /**
         * All image URLs arrive together in one array, while a video upload reports a single URL.
         */
        void uploadImagesSuccessful(String[] url);
    }

    interface Presenter extends BasePresenter<View>{
        void getAliPayAuthToken();
        /**
         * Takes several file paths at once and shares one token across them.
         */
        void uploadImages(List<String> pathList, String token);
        void uploadVideo(VideoFile videoFile, String token);
    }
}
