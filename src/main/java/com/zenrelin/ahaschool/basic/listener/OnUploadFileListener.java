/*
 * Two callbacks for an upload: one receives the stored key and the resulting url on success, the
 * other is called with no detail on failure.
 */
package com.zenrelin.ahaschool.basic.listener;

/**
 * Callbacks reporting how a file upload ended.
 */
public interface OnUploadFileListener {

    /**
     * Receives the uploaded file's key, the resulting url and the file's position (or a
     * duration), which may be null since it is boxed.
     */
    void uploadFileSuccess(String key, String url, Integer position);

    void uploadPictureFail();
}
