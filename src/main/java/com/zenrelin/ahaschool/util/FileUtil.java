/*
 * Builds file names and directory paths for course videos, pronunciation-evaluation recordings and
 * offline Cocos resources, and reports storage figures for whichever volume course videos are
 * saved to. All three storage methods pick the volume the same way: they read the saved download
 * path from shared preferences and compare it with the internal and external directories. If no
 * path is saved, they use the internal volume; a path matching neither gives 0.
 */
package com.zenrelin.ahaschool.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.basic.util.MD5Util;
import com.zenrelin.ahaschool.basic.util.SdcardManager;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.framework.App;
import com.xs.utils.AiUtil;

public class FileUtil {

    private FileUtil() {
    }

    /**
     * The font of the app's own text views: the system's, as the app ships no font of its own.
     */
    public static Typeface getDefaultFont(Context context) {
        return Typeface.DEFAULT;
    }

    public static String generateCourseVideoFileName(CourseRoomBean courseRoomBean) {
        // The hash input includes the current time in milliseconds, so two calls for the same room
        // give different names.
        return MD5Util.getMD5(courseRoomBean.room_no + courseRoomBean.video_group.id + System.currentTimeMillis());
    }

    public static String getEvaluationRecordPath(Context context) {
        return AiUtil.getFilesDir(context).getPath() + "/record_temp/";
    }

    public static String getEvaluationRecordFileName(String evalTimeStamp) {
        // A null or empty timestamp gives an empty name, so the path built below is just the
        // record_temp directory; "123" gives "123.wav".
        return TextUtils.isEmpty(evalTimeStamp) ? "" : evalTimeStamp + ".wav";
    }

    public static String getEvaluationRecordFilePath(Context context, String evalTimeStamp) {
        return getEvaluationRecordPath(context) + getEvaluationRecordFileName(evalTimeStamp);
    }

    public static String getCocosOfflineResourceDirectory() {
        return getCocosOfflineResourceDirectory("");
    }

    public static String getCocosOfflineResourceDirectory(String directory_name) {
        // Makes the subdirectory end in a slash so it joins cleanly to later file names: "game"
        // becomes "game/", while an empty name leaves the path ending at "WebMobile/".
        if (!TextUtils.isEmpty(directory_name) && !directory_name.endsWith("/")) {
            directory_name += "/";
        }
        String cocosOfflineResourceDirectory = App.getInstance().getApplicationContext().getFilesDir().getAbsolutePath() + "/ahakid/WebMobile/" + directory_name;
        // This runs on every call, including through the no-argument overload, before the path is
        // returned.
        com.zenrelin.ahaschool.basic.util.FileUtil.makeFolderPathSafe(App.getInstance().getApplicationContext(), cocosOfflineResourceDirectory);
        return cocosOfflineResourceDirectory;
    }

    public static float getAvailableStorageSize() {
        String internalStorageDirectory = com.zenrelin.ahaschool.basic.util.FileUtil.getCourseVideoInternalStorageDirectory(App.getInstance());
        String externalStorageDirectory = com.zenrelin.ahaschool.basic.util.FileUtil.getExternalStorageDirectory(App.getInstance());
        // The saved value is compared as a plain string, so a path saved with a different spelling
        // or trailing slash matches neither directory.
        String courseVideoStorageDirectory = SharedPreferenceManager.getString(App.getInstance(), "downloadStoragePathSet", internalStorageDirectory);
        if (TextUtils.equals(courseVideoStorageDirectory, internalStorageDirectory)) {
            return SdcardManager.getAvailableInternalMemory();
        } else if (TextUtils.equals(courseVideoStorageDirectory, externalStorageDirectory)) {
            return SdcardManager.getAvailableExternalMemory(App.getInstance());
        } else {
            // Zero here means only that the saved path matched neither known directory, not that
            // the volume is full.
            return 0;
        }
    }

    public static float getEngagedStorageSize() {
        String internalStorageDirectory = com.zenrelin.ahaschool.basic.util.FileUtil.getCourseVideoInternalStorageDirectory(App.getInstance());
        String externalStorageDirectory = com.zenrelin.ahaschool.basic.util.FileUtil.getExternalStorageDirectory(App.getInstance());
        String courseVideoStorageDirectory = SharedPreferenceManager.getString(App.getInstance(), "downloadStoragePathSet", internalStorageDirectory);
        float totalMemory = 0;
        float availableMemory = 0;
        if (TextUtils.equals(courseVideoStorageDirectory, internalStorageDirectory)) {
            totalMemory = SdcardManager.getInternalMemory();
            availableMemory = SdcardManager.getAvailableInternalMemory();
        } else if (TextUtils.equals(courseVideoStorageDirectory, externalStorageDirectory)) {
            totalMemory = SdcardManager.getExternalMemory(App.getInstance());
            availableMemory = SdcardManager.getAvailableExternalMemory(App.getInstance());
        } else {
            return 0;
        }
        // Used space is derived from the total and free space of the same volume: a total of 64
        // and 20 available gives 44, in whatever unit SdcardManager reports.
        return totalMemory - availableMemory;
    }

    public static float getTotalStorageSize() {
        String internalStorageDirectory = com.zenrelin.ahaschool.basic.util.FileUtil.getCourseVideoInternalStorageDirectory(App.getInstance());
        String externalStorageDirectory = com.zenrelin.ahaschool.basic.util.FileUtil.getExternalStorageDirectory(App.getInstance());
        String courseVideoStorageDirectory = SharedPreferenceManager.getString(App.getInstance(), "downloadStoragePathSet", internalStorageDirectory);
        if (TextUtils.equals(courseVideoStorageDirectory, internalStorageDirectory)) {
            return SdcardManager.getInternalMemory();
        } else if (TextUtils.equals(courseVideoStorageDirectory, externalStorageDirectory)) {
            return SdcardManager.getExternalMemory(App.getInstance());
        } else {
            // As with the other two storage methods, an unrecognised saved path gives 0 rather
            // than an error.
            return 0;
        }
    }
}
