/*
 * Callback contract for reporting a file upload's result.
 */
package com.zenrelin.ahaschool.listener;

public interface OnUploadFileListener {

    void uploadFileSuccess(String url, Integer duration);

    void uploadPictureFail();
}
