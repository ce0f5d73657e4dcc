// Stand-in for the missing part of the Huawei HMS Auto intelligence SDK copy (com/huawei/hmsauto): links the app's player to the car's media controls. There is no car-side service on this build: the callback is kept but never called, and the media info and play status sent to the car go nowhere.
package com.huawei.hmsauto.intelligence.appmanager;

import android.content.Context;

import com.huawei.hmsauto.intelligence.utils.MediaInfo;
import com.huawei.hmsauto.intelligence.utils.PlayStatusType;

public class MediaPlayerManager {

    private static MediaPlayerManager instance;
    private MediaPlayerCallback mediaPlayerCallback;

    private MediaPlayerManager() {
    }

    public static synchronized MediaPlayerManager getInstance(Context context) {
        if (instance == null) {
            instance = new MediaPlayerManager();
        }
        return instance;
    }

    public void setMediaPlayerCallback(MediaPlayerCallback callback) {
        this.mediaPlayerCallback = callback;
    }

    public void notifyMediaInfo(MediaInfo mediaInfo, String packageName) {
    }

    public void notifyPlayStatusInfo(PlayStatusType playStatusType, String packageName) {
    }
}
