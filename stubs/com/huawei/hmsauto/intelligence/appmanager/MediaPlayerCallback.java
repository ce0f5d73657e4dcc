// Stand-in for the missing part of the Huawei HMS Auto intelligence SDK copy (com/huawei/hmsauto): the car's media commands and queries to the app's player; the int results are status codes (0 handled).
package com.huawei.hmsauto.intelligence.appmanager;

import com.huawei.hmsauto.intelligence.utils.EventSourceType;
import com.huawei.hmsauto.intelligence.utils.MediaInfo;
import com.huawei.hmsauto.intelligence.utils.PlayState;
import com.huawei.hmsauto.intelligence.utils.PlayStatusType;
import com.huawei.hmsauto.intelligence.utils.TargetType;

import java.util.Map;

public interface MediaPlayerCallback {
    int onPlay(TargetType targetType, EventSourceType eventType);

    int onPause(TargetType targetType, EventSourceType eventSourceType);

    int onPrevious(TargetType targetType, EventSourceType eventSourceType);

    int onNext(TargetType targetType, EventSourceType eventSourceType);

    MediaInfo onGetMediaInfo(EventSourceType eventSourceType);

    PlayStatusType onGetPlayingStatusInfo(EventSourceType eventSourceType);

    PlayState onGetPlayState(EventSourceType eventSourceType);

    int onPlayPause(EventSourceType eventSourceType);

    int onMediaCustomAction(String action, String extraInfo);

    int onSeek(int targetType, int progressValue, EventSourceType eventType);

    int onChange(EventSourceType eventType);

    int onPlayMode(int targetType, EventSourceType eventType);

    int onDownload(EventSourceType eventType);

    int onPlayWithContent(Map<String, String> extraInfo);

    int onFollow(boolean targetType, EventSourceType eventType);

    int onFavorite(boolean targetType, EventSourceType eventType);

    int onFullScreen(boolean targetType, EventSourceType eventType);
}
