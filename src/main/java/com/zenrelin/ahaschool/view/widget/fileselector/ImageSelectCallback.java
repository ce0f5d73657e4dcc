/*
 * Extends the image selector library's Callback with a hook for a camera-captured image URI.
 */
package com.zenrelin.ahaschool.view.widget.fileselector;

import android.net.Uri;

import com.yuyh.library.imgsel.common.Callback;

public interface ImageSelectCallback extends Callback {
    void onCameraShot(Uri path);
}
