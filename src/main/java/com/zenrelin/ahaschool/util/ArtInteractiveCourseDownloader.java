/*
 * Singleton that downloads a course resource zip with OkDownload, unzips it into a directory
 * derived from the bean's path, and reports start, progress, success and failure to one listener
 * on the main thread. download builds the task on a background thread and stores it with the bean
 * as its tag. The shared downloadListener records the total length, posts progress, and on
 * completion calls unZipCourseResource, which reads the bean back from the current task's tag.
 * Only one task reference is kept, so a new download or a cancel changes what later callbacks see.
 */
package com.zenrelin.ahaschool.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.exception.PreAllocateException;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.AICourseResourceVersionBean;
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread;
import com.zenrelin.ahaschool.basic.util.SdcardManager;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.framework.App;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

public class ArtInteractiveCourseDownloader {
    private static final String TAG = "AICourseDownloader";
    /**
     * 110 MiB in bytes, 110 × 1024 × 1024 = 115,343,360; taskEnd uses the same 110 figure, in MB,
     * as its free-space floor.
     */
    public static final long MAX_STORAGE_SIZE = 110 * 1024 * 1024;
    private static ArtInteractiveCourseDownloader instance;
    /**
     * OkDownload reports progress at most once every 300 ms.
     */
    private final int CALLBACK_INTERVAL_MILLIS = 300;
    private final int DOWNLOAD_THREAD_COUNT = 1;
    /**
     * False makes OkDownload download the file again even if a completed copy already exists.
     */
    private final boolean PASS_COMPLETED_TASK = false;
    private final boolean CALLBACK_TO_UI_THREAD = true;
    /**
     * The task currently owned by the downloader; its tag carries the AICourseResourceVersionBean
     * used when unzipping.
     */
    private DownloadTask downloadTask;
    /**
     * Set from the breakpoint info and used as the progress denominator; it stays 0 until
     * infoReady runs.
     */
    private long fileTotalLength;
    private OnAICourseDownloadListener onCourseDownloadListener;
    /**
     * One listener instance is shared by every task this downloader enqueues.
     */
    private final DownloadListener4WithSpeed downloadListener = new DownloadListener4WithSpeed() {
        @Override
        public void taskStart(@NonNull DownloadTask task) {
            if (onCourseDownloadListener != null) {
                handler.post(onCourseDownloadListener::onPrepareDownload);
            }
        }

        @Override
        public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
        }

        @Override
        public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode,
                               @NonNull Map<String, List<String>> responseHeaderFields) {
        }

        @Override
        public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint,
                              @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
            fileTotalLength = info.getTotalLength();
        }

        @Override
        public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset,
                                  @NonNull SpeedCalculator blockSpeed) {
        }

        @Override
        public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
            // The length check avoids dividing by zero before the total is known.
            if (fileTotalLength > 0) {
                float progress = (float) currentOffset / (float) fileTotalLength;
                // Only progress above 1% is posted: 5 MB of 100 MB gives 0.05 and is posted, while
                // 0.5 MB gives 0.005 and is not.
                if (onCourseDownloadListener != null && progress > 0.01f) {
                    handler.post(() -> onCourseDownloadListener.onResourceDownloading(progress));
                }
            }
        }

        @Override
        public void blockEnd(@NonNull DownloadTask task, int blockIndex, @Nullable BlockInfo info,
                             @NonNull SpeedCalculator blockSpeed) {
        }

        @Override
        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause,
                            @NonNull SpeedCalculator taskSpeed) {
            Logger.info("taskEnd " + cause);
            if (cause == EndCause.COMPLETED) {
                // Completion goes straight to unzipping; success is reported only after the unzip
                // succeeds.
                unZipCourseResource();
            } else if (cause == EndCause.CANCELED) {
                // Only the current task is cleared, so a cancel callback from an older task does
                // not drop a newer one.
                if (task == downloadTask) {
                    cancelDownloadTask();
                }
            } else if (cause == EndCause.SAME_TASK_BUSY) {
                // Busy-task and busy-file ends are only logged, and the listener is not told.
                Logger.info(TAG + " SAME_TASK_BUSY " + (realCause != null ? realCause.toString() : ""));
            } else if (cause == EndCause.FILE_BUSY) {
                Logger.info(TAG + " FILE_BUSY " + (realCause != null ? realCause.toString() : ""));
            } else {
                // available space is given in MB
                if (SdcardManager.getAvailableInternalMemoryMb() < 110.0F ||
                        realCause instanceof PreAllocateException) {
                    // Low space or a pre-allocation failure is checked before the exception type,
                    // so a network error on a nearly full device is still reported as a space
                    // problem.
                    handler.post(()-> {
                        if (onCourseDownloadListener != null) {
                            onCourseDownloadListener.onResourceDownloadFail(App.getInstance().getString(R.string.download_error_text_space));
                        }
                    });
                } else if (realCause instanceof UnknownHostException || realCause instanceof SocketException ||
                        realCause instanceof SocketTimeoutException) {
                    // These three exceptions are IOException subclasses, so they must be tested
                    // before the IOException branch or they would get the file message.
                    handler.post(()-> {
                        if (onCourseDownloadListener != null) {
                            onCourseDownloadListener.onResourceDownloadFail(App.getInstance().getString(R.string.download_error_text_net));
                        }
                    });
                    // realCause is non-null here because an instanceof test has just matched.
                    Logger.info(TAG + " SocketException  " + realCause.toString());
                } else if (realCause instanceof IOException) {
                    handler.post(()-> {
                        if (onCourseDownloadListener != null) {
                            onCourseDownloadListener.onResourceDownloadFail(App.getInstance().getString(R.string.download_error_file_net));
                        }
                    });
                    Logger.info(TAG + " IOException " + realCause.toString());
                } else {
                    // Anything else falls here, including a null realCause.
                    handler.post(()-> {
                        if (onCourseDownloadListener != null) {
                            onCourseDownloadListener.onResourceDownloadFail(App.getInstance().getString(R.string.art_interactive_course_lesson_download_basic_error));
                        }
                    });
                    Logger.info(TAG + " OtherException " + (realCause != null ? realCause.toString() : ""));
                }
            }
        }
    };
    /**
     * Main-looper handler created in the constructor, so every listener call posted through it
     * runs on the UI thread.
     */
    private Handler handler;

    private ArtInteractiveCourseDownloader() {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Creates the single instance lazily, checking again under the class lock after the first null
     * test.
     */
    public static ArtInteractiveCourseDownloader getInstance() {
        if (instance == null) {
            synchronized (ArtInteractiveCourseDownloader.class) {
                if (instance == null) {
                    instance = new ArtInteractiveCourseDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * Builds and enqueues the task on a background thread and returns at once. A null bean, an
     * empty link or an empty path does nothing. A new call replaces the previous task reference.
     */
    public ArtInteractiveCourseDownloader download(AICourseResourceVersionBean versionBean) {
        new AhaschoolThread(() -> {
            if (versionBean == null || TextUtils.isEmpty(versionBean.download_link)
                    || TextUtils.isEmpty(versionBean.path)) {
                return;
            }
            // create task
            downloadTask = new DownloadTask.Builder(versionBean.download_link, generateDownloadPath(versionBean), generateDownloadFileName())
                    .setMinIntervalMillisCallbackProcess(CALLBACK_INTERVAL_MILLIS)
                    .setAutoCallbackToUIThread(CALLBACK_TO_UI_THREAD)
                    .setPassIfAlreadyCompleted(PASS_COMPLETED_TASK)
                    .setConnectionCount(DOWNLOAD_THREAD_COUNT)
                    .build();
            // The tag is the only link from the task back to its bean; unZipCourseResource reads
            // it from here.
            downloadTask.setTag(versionBean);
            // Enqueue is asynchronous, and every later event arrives at the shared
            // downloadListener.
            downloadTask.enqueue(downloadListener);
        }).start();
        // This returns before the background thread runs, so downloadTask may still be the
        // previous task or null right after the call.
        return this;
    }

    /**
     * Clearing the reference makes getResourceVersionBean return null afterwards; taskEnd also
     * calls this for a cancelled current task.
     */
    public void cancelDownloadTask() {
        if (downloadTask != null) {
            downloadTask.cancel();
            downloadTask = null;
        }
    }

    /**
     * Only one listener is held; setting another replaces it, and null silences callbacks because
     * each post checks for null.
     */
    public void setOnArtInteractiveCourseDownloadListener(OnAICourseDownloadListener onCourseDownloadListener) {
        this.onCourseDownloadListener = onCourseDownloadListener;
    }

    private void unZipCourseResource() {
        // The bean comes from whichever task is current, not from the task that just finished.
        AICourseResourceVersionBean versionBean = getResourceVersionBean();
        if (versionBean == null) {
            return;
        }
        String filePath = generateDownloadPath(versionBean);
        File filePathFile = new File(filePath);
        // 删除和资源路径一致的老文件夹
        if (filePathFile.exists()) {
            com.zenrelin.ahaschool.basic.util.FileUtil.deleteDirectory(filePath, generateDownloadFileName());
        }
        // filePath always ends with a separator here, so "dir/" becomes the zip
        // "dir/CocosRes.zip", and its contents go into "dir/".
        ZipManager.unzipFile(filePath + generateDownloadFileName(), filePath, new ZipManager.OnUnZipFileListener() {
            @Override
            public void onUnZipFileSuccess() {
                // The zip is deleted 5 seconds later, while success is posted at once, so the
                // listener may briefly still see the zip; the delete result is ignored.
                handler.postDelayed(() -> {
                    File tempFile = new File(filePath, generateDownloadFileName());
                    tempFile.delete();
                }, 5000);
                if (onCourseDownloadListener != null) {
                    // Posting through the handler keeps listener calls on the main thread,
                    // whatever thread ZipManager calls back on.
                    handler.post(onCourseDownloadListener::onResourceDownloadSuccess);
                }
            }

            @Override
            public void onUnzipFileFail(String message) {
                if (onCourseDownloadListener != null) {
                    handler.post(()-> onCourseDownloadListener.onResourceDownloadFail(message));
                }
            }
        });
    }

    private String generateDownloadPath(AICourseResourceVersionBean versionBean) {
        // Returns null for a null bean or empty path; download rejects those cases earlier, so it
        // gets a real directory.
        if (versionBean == null || TextUtils.isEmpty(versionBean.path)) {
            return null;
        }
        String cocosDirectory = FileUtil.getCocosOfflineResourceDirectory(versionBean.path);
        // The separator is added when the bean's path lacks a trailing one, so a path "a/b" gives
        // the Cocos directory plus "/" and file names can be appended directly.
        return !versionBean.path.endsWith(File.separator) ? cocosDirectory + File.separator : cocosDirectory;
    }

    private AICourseResourceVersionBean getResourceVersionBean() {
        if (downloadTask != null) {
            return (AICourseResourceVersionBean) downloadTask.getTag();
        }
        return null;
    }

    /**
     * One fixed name serves as the download target, the unzip source and the delayed delete, so
     * all three point at the same file.
     */
    private String generateDownloadFileName() {
        return "CocosRes.zip";
    }

    /**
     * Every callback has an empty default, so implementers override only what they need; all calls
     * arrive on the main thread.
     */
    public interface OnAICourseDownloadListener {
        default void onPrepareDownload() {
        }

        default void onResourceDownloading(float downloadProgress) {
        }

        default void onResourceDownloadSuccess() {
        }

        default void onResourceDownloadFail(String msg) {
        }
    }
}
