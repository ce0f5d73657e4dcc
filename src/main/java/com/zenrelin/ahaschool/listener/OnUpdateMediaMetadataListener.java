/*
 * Two callbacks reporting whether a media metadata update succeeded or failed.
 */
package com.zenrelin.ahaschool.listener;

public interface OnUpdateMediaMetadataListener {
    void onUpdateSuccess();

    void onUpdateFail();
}
