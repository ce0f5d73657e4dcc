/*
 * Builds the folders where course videos and cache files live, gives new media files unique names,
 * and measures or deletes folder trees. Every directory getter returns a path ending in "/", so a
 * file name can be appended directly. Only the internal video folder getter creates its folder,
 * through makeFolderPathSafe. Size and delete walk the tree recursively through listFiles, which
 * returns null both for plain files and for folders that cannot be read.
 */
package com.zenrelin.ahaschool.basic.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.UUID;

/**
 * Where the app keeps its files and how it names them.
 */
public class FileUtil {

    private static final String COURSE_VIDEO_DIRECTORY = "courseVideo";

    private FileUtil() {
    }

    /**
     * Folder for downloaded course videos in the app's internal storage, ending with "/".
     */
    public static String getCourseVideoInternalStorageDirectory(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, which is why the
        // path falls back to a folder under getFilesDir.
        File filesDir = context.getExternalFilesDir(COURSE_VIDEO_DIRECTORY);
        if (filesDir == null) {
            filesDir = new File(context.getFilesDir(), COURSE_VIDEO_DIRECTORY);
        }
        String directory = filesDir.getAbsolutePath() + "/";
        // The result of creating the folder is ignored, so the path is returned even when mkdirs
        // failed.
        makeFolderPathSafe(context, directory);
        return directory;
    }

    /**
     * Folder for downloaded course videos on the removable sd card, ending with "/"; an empty
     * string when there is no card.
     */
    public static String getExternalStorageDirectory(Context context) {
        String extendedMemoryPath = SdcardManager.getExtendedMemoryPath(context);
        if (TextUtils.isEmpty(extendedMemoryPath)) {
            return "";
        }
        // The path is assembled by hand from the card root and Android's app-specific layout, e.g.
        // root "/storage/ab" gives "/storage/ab/Android/data/<package>/files/courseVideo/". The
        // folder is not created here.
        return extendedMemoryPath + "/Android/data/" + context.getPackageName() + "/files/" + COURSE_VIDEO_DIRECTORY + "/";
    }

    /**
     * The app's cache folder, ending with "/".
     */
    public static String getCachePath(Context context) {
        // The external cache is preferred; getCacheDir is used when it is unavailable.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return cacheDir.getAbsolutePath() + "/";
    }

    /**
     * Url of a cached video or audio file, e.g. ("/data/v/", "a.mp4") gives "file:///data/v/a.mp4".
     */
    public static String formatVideoCacheFileUrl(String fileDirectory, String fileName) {
        String directory = fileDirectory == null ? "" : fileDirectory;
        if (!directory.isEmpty() && !directory.endsWith("/")) {
            directory += "/";
        }
        return "file://" + directory + (fileName == null ? "" : fileName);
    }

    public static String generateVideoName() {
        return generateName() + ".mp4";
    }

    public static String generatePicFileName() {
        return generateName() + ".jpg";
    }

    public static String generatePictureFileName() {
        return generatePicFileName();
    }

    public static String generateAvatarFileName() {
        return "avatar_" + generatePicFileName();
    }

    /**
     * Unique part of an uploaded picture's name, without extension.
     */
    public static String generateUploadPictureName() {
        return generateName();
    }

    private static String generateName() {
        // Joins millisecond time with the first 8 hex digits of a random UUID with dashes removed,
        // as "<millis>_<8 hex>". The random part keeps names created in the same millisecond
        // apart.
        return System.currentTimeMillis() + "_" + UUID.randomUUID().toString().replace("-", "").substring(0, 8);
    }

    /**
     * Creates the folder and its parents when missing.
     *
     * @return whether the folder exists afterwards
     */
    public static boolean makeFolderPathSafe(Context context, String folderPath) {
        if (TextUtils.isEmpty(folderPath)) {
            return false;
        }
        File folder = new File(folderPath);
        // isDirectory is checked first because mkdirs returns false when it creates nothing, even
        // for an existing folder. A plain file at the path makes both checks false.
        return folder.isDirectory() || folder.mkdirs();
    }

    /**
     * Size in bytes of the file, or of all files under the folder.
     */
    public static long getFolderSize(String path) {
        return TextUtils.isEmpty(path) ? 0 : getFolderSize(new File(path));
    }

    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // A folder that cannot be read yields null here and counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes the file, or the folder with everything in it.
     */
    public static boolean delete(String path) {
        return !TextUtils.isEmpty(path) && delete(new File(path));
    }

    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // Children are deleted first because File.delete only removes an empty folder. Failures
        // below are ignored, but a folder left non-empty makes the final delete return false.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * Deletes everything in the folder except the entry named keepName (none when null); the
     * folder itself stays.
     */
    public static void deleteDirectory(String directoryPath, String keepName) {
        if (TextUtils.isEmpty(directoryPath)) {
            return;
        }
        File[] children = new File(directoryPath).listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Only top-level names are compared, so a nested entry named keepName is still deleted
            // together with its parent.
            if (keepName == null || !keepName.equals(child.getName())) {
                delete(child);
            }
        }
    }
}
