/*
 * Extracts a zip archive into a directory on zip4j's own thread and reports the outcome to a
 * listener. After starting extraction, unzipFile polls the progress monitor every 200 ms on a
 * single-thread scheduler. When the run ends, it reports success or failure and shuts the
 * scheduler down. Callbacks arrive on the scheduler thread, or on the caller's thread for bad
 * arguments and setup errors.
 */
package com.zenrelin.ahaschool.util;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.framework.App;
import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.progress.ProgressMonitor;
import net.lingala.zip4j.util.Zip4jUtil;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ZipManager {

    /**
     * A null or empty path fails at once with a resource message. The listener may be null, in
     * which case results are dropped but polling still stops.
     */
    public static void unzipFile(String filePath, String outputDirectory, OnUnZipFileListener onLoadMusicSheetListener) {
        if (!Zip4jUtil.isStringNotNullAndNotEmpty(filePath) || !Zip4jUtil.isStringNotNullAndNotEmpty(outputDirectory)) {
            if (onLoadMusicSheetListener != null) {
                onLoadMusicSheetListener.onUnzipFileFail(App.getInstance().getString(R.string.unzip_file_not_exist_text));
            }
            return;
        }
        try {
            ZipFile zipFile = new ZipFile(filePath);
            // 设置是否开启单独线程来解压缩
            zipFile.setRunInThread(true);
            // 开始解压
            zipFile.extractAll(outputDirectory);
            ProgressMonitor progressMonitor = zipFile.getProgressMonitor();
            ScheduledExecutorService single = Executors.newSingleThreadScheduledExecutor();
            single.scheduleAtFixedRate(() -> {
                // STATE_READY marks the end of the run; the result then tells success from
                // failure, and a failure message is null when no exception was recorded.
                if (progressMonitor != null && progressMonitor.getState() == ProgressMonitor.STATE_READY) {
                    // 解压结束
                    if (onLoadMusicSheetListener != null) {
                        if (progressMonitor.getResult() == ProgressMonitor.RESULT_SUCCESS) {
                            onLoadMusicSheetListener.onUnZipFileSuccess();
                        } else {
                            Throwable error = progressMonitor.getException();
                            onLoadMusicSheetListener.onUnzipFileFail(error != null ? error.getMessage() : null);
                        }
                    }
                    // Stops further polls so the listener is called only once per extraction.
                    single.shutdownNow();
                }
            }, 0, 200, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            // Errors from opening the archive or starting extraction reach the failure callback
            // with the exception message, and no polling is scheduled.
            if (onLoadMusicSheetListener != null) {
                onLoadMusicSheetListener.onUnzipFileFail(e.getMessage());
            }
        }
    }

    /**
     * Either method may run off the main thread, so UI work must be posted back by the
     * implementation.
     */
    public interface OnUnZipFileListener {
        void onUnZipFileSuccess();

        void onUnzipFileFail(final String message);
    }
}
