/*
 * Callback for a picture upload: success delivers the image URL, and failure carries nothing.
 */
package com.zenrelin.ahaschool.listener;

public interface OnUploadPictureListener {
    void uploadPictureSuccess(String imageUrl);

    void uploadPictureFail();
}
