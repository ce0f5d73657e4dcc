/*
 * Bridges the app's media playback with the car platform's MediaPlayerManager. init must run
 * first. It creates the callback set and starts a thread that gets the manager and registers
 * mediaPlayerCallback with it. Until that thread finishes, the notify methods do nothing because
 * of the null-safe calls. Platform play, pause, previous and next commands go out to every
 * MediaEventCallback in the set. Queries for the current media and play status are answered by the
 * last registered MediaInfoProvider, and outgoing notifications always pass the app's own package
 * name.
 */
package com.zenrelin.ahaschool.third

import com.huawei.hmsauto.intelligence.appmanager.MediaPlayerCallback
import com.huawei.hmsauto.intelligence.appmanager.MediaPlayerManager
import com.huawei.hmsauto.intelligence.utils.EventSourceType
import com.huawei.hmsauto.intelligence.utils.MediaInfo
import com.huawei.hmsauto.intelligence.utils.PlayState
import com.huawei.hmsauto.intelligence.utils.PlayStatusType
import com.huawei.hmsauto.intelligence.utils.TargetType
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread
import com.zenrelin.ahaschool.basic.util.log.Logger
import com.zenrelin.ahaschool.framework.App
import com.zenrelin.ahaschool.listener.MediaEventCallback
import com.sensorsdata.analytics.android.sdk.util.WeakSet

object HuaweiautoSdkUtil {

    @JvmStatic
    fun init() {
        // A new set replaces the old one on each call, so calling init a second time drops every
        // callback added before.
        weakSet = WeakSet()
        // The manager lookup and the callback registration happen in initRunnable on this new
        // thread, not on the caller's thread.
        AhaschoolThread(initRunnable).start()
    }

    @JvmStatic
    fun addMediaEventCallback(callback: MediaEventCallback) {
        // init must have been called first; before that weakSet is null and the !! throws a
        // NullPointerException.
        weakSet!!.add(callback)
    }

    @JvmStatic
    fun removeMediaEventCallback(callback: MediaEventCallback) {
        weakSet!!.remove(callback)
    }

    @JvmStatic
    fun registerMediaInfoProvider(provider: MediaInfoProvider) {
        Logger.info("HuaweiautoSdkUtil.registerMediaInfoProvider")
        // Only one provider is kept, so a second registration replaces the first.
        mediaInfoProvider = provider
    }

    @JvmStatic
    fun unregisterMediaInfoProvider() {
        Logger.info("HuaweiautoSdkUtil.unregisterMediaInfoProvider")
        mediaInfoProvider = null
        // Reports UNAVAILABLE right away, which matches what onGetPlayingStatusInfo answers when
        // no provider is set.
        notifyPlayStatusInfo(PlayStatusType.UNAVAILABLE)
    }

    @JvmStatic
    fun notifyMediaInfo(mediaInfo: MediaInfo?, title: String?) {
        // title is used only in this log line and is not passed to the manager.
        Logger.info("HuaweiautoSdkUtil.notifyMediaInfo:$title")
        mediaPlayerManager?.notifyMediaInfo(mediaInfo, App.getInstance().packageName)
    }

    @JvmStatic
    fun notifyPlayStatusInfo(playStatusType: PlayStatusType?) {
        Logger.info("HuaweiautoSdkUtil.notifyPlayStatusInfo")
        mediaPlayerManager?.notifyPlayStatusInfo(playStatusType, App.getInstance().packageName)
    }

    private var mediaInfoProvider: MediaInfoProvider? = null
    private var weakSet: WeakSet<MediaEventCallback>? = null
    private var mediaPlayerManager: MediaPlayerManager? = null

    /**
     * Assigns the manager before registering the callback, so the notify methods reach the
     * platform from this point on.
     */
    private val initRunnable = Runnable {
        mediaPlayerManager = MediaPlayerManager.getInstance(App.getInstance())
        mediaPlayerManager?.setMediaPlayerCallback(mediaPlayerCallback)
    }

    private val mediaPlayerCallback: MediaPlayerCallback = object : MediaPlayerCallback {
        // Returns 0 once the set exists, even when it is empty and no one is told. Returns 1 only
        // before init has created the set. onPause, onPrevious and onNext work the same way.
        override fun onPlay(targetType: TargetType?, eventType: EventSourceType?): Int {
            weakSet?.let {
                for (mediaEventCallback in it) {
                    mediaEventCallback.onPlay()
                }
                return 0
            }
            return 1
        }

        override fun onPause(targetType: TargetType?, eventSourceType: EventSourceType?): Int {
            weakSet?.let {
                for (mediaEventCallback in it) {
                    mediaEventCallback.onPause()
                }
                return 0
            }
            return 1
        }

        override fun onPrevious(targetType: TargetType?, eventSourceType: EventSourceType?): Int {
            weakSet?.let {
                for (mediaEventCallback in it) {
                    mediaEventCallback.onPrevious()
                }
                return 0
            }
            return 1
        }

        override fun onNext(targetType: TargetType?, eventSourceType: EventSourceType?): Int {
            weakSet?.let {
                for (mediaEventCallback in it) {
                    mediaEventCallback.onNext()
                }
                return 0
            }
            return 1
        }

        // Answers null when no provider is registered.
        override fun onGetMediaInfo(eventSourceType: EventSourceType?): MediaInfo? {
            return mediaInfoProvider?.getMediaInfo()
        }

        // Falls back to UNAVAILABLE both when no provider is set and when the provider itself
        // returns null.
        override fun onGetPlayingStatusInfo(eventSourceType: EventSourceType?): PlayStatusType {
            return mediaInfoProvider?.getPlayStatusType() ?: PlayStatusType.UNAVAILABLE
        }

        // Not supported here, so it always answers null.
        override fun onGetPlayState(eventSourceType: EventSourceType?): PlayState? {
            return null
        }

        // This handler and every handler below return 1 unconditionally. That is the same value
        // the command handlers above give before init.
        override fun onPlayPause(eventSourceType: EventSourceType?): Int {
            return 1
        }

        override fun onMediaCustomAction(action: String?, extraInfo: String?): Int {
            return  1
        }


        override fun onSeek(targetType: Int, progressValue: Int, eventType: EventSourceType?): Int {
            return 1
        }

        override fun onChange(eventType: EventSourceType?): Int {
            return 1
        }

        override fun onPlayMode(targetType: Int, eventType: EventSourceType?): Int {
            return 1
        }

        override fun onDownload(eventType: EventSourceType?): Int {
            return 1
        }

        override fun onPlayWithContent(extraInfo: Map<String, String>?): Int {
            return 1
        }

        override fun onFollow(targetType: Boolean, eventType: EventSourceType?): Int {
            return 1
        }

        override fun onFavorite(targetType: Boolean, eventType: EventSourceType?): Int {
            return 1
        }

        override fun onFullScreen(targetType: Boolean, eventType: EventSourceType?): Int {
            return 1
        }
    }

    /**
     * Both methods may return null. The platform callbacks read them on demand, and a null play
     * status becomes UNAVAILABLE.
     */
    interface MediaInfoProvider {
        fun getMediaInfo(): MediaInfo?
        fun getPlayStatusType(): PlayStatusType?
    }
}
