/*
 * Presenter and view pair for posting a feed with images or a video under a post id; the view gets
 * uploading messages, the uploaded URLs, or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.view.widget.fileselector.entity.VideoFile;

import java.util.List;

public interface PostFeedContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * 上传图片
         */
        void uploadImages(List<String> imagePaths, final String postId);

        void uploadVideo(VideoFile videoFile, final String postId);
    }

    interface View extends BaseView {

        void uploading(String msg);

        /**
         * Image URLs come back together as one array.
         */
        void uploadImagesSuccessful(String[] urls);

        void uploadVideoSuccessful(String url);

        void uploadResourceFail(String msg);
    }
}
