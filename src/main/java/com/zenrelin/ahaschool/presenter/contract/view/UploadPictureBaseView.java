/*
 * View callbacks for a picture upload: success passes the image path, and failure passes no
 * message at all.
 */
package com.zenrelin.ahaschool.presenter.contract.view;

import com.zenrelin.ahaschool.basic.base.BaseView;

public interface UploadPictureBaseView extends BaseView {
    /**
     * 上传图片成功
     */
    void uploadPictureSuccessful(String imagePath);

    /**
     * 上传图片失败
     */
    void uploadPictureFail();
}
