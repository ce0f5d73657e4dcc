/*
 * Declares presenter calls for uploading a picture to a gallery and for loading linked interactive
 * course details. The type bound ties any implementation to
 * ArtInteractiveCourseUploadPictureBaseView.
 */
package com.zenrelin.ahaschool.presenter.contract.presenter;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.presenter.contract.view.ArtInteractiveCourseUploadPictureBaseView;

/**
 * For: 美育互动课上传图片
 */
public interface ArtInteractiveCourseUploadPictureBasePresenter<T extends ArtInteractiveCourseUploadPictureBaseView> extends BasePresenter<T>{

    /**
     * The caller supplies the file's md5 along with its name, path and origin.
     */
    void uploadPictureToGallery(String filename, String filePath, String from, String fromId, String md5, boolean isShare);
    void getArtInteractiveNextLinkDetail(String courseId, String nextId, String previousId, String webLinkType, boolean isRepeat);
    void getArtInteractiveCourseLinkDetail(String nodeId, String resultId, String courseFrom, String linkIdentifier);
}
