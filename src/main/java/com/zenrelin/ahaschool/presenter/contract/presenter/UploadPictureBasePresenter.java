/*
 * Declares one call that uploads a picture given its file name and file path.
 */
package com.zenrelin.ahaschool.presenter.contract.presenter;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

public interface UploadPictureBasePresenter<T extends BaseView> extends BasePresenter<T> {
    void uploadPicture(String fileName, String filePath);
}
