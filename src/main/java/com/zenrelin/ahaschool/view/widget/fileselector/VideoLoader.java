/*
 * A CursorLoader preset to query external MediaStore videos of MPEG or MP4 type, newest first. It
 * reads exactly the columns that FileLoaderCallbacks consumes.
 */
package com.zenrelin.ahaschool.view.widget.fileselector;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

public class VideoLoader extends CursorLoader {
    /**
     * Every column onVideoResult looks up must be listed here, or getColumnIndexOrThrow throws
     * IllegalArgumentException.
     */
    private static final String[] VIDEO_PROJECTION = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DURATION
    };

    public VideoLoader(Context context) {
        super(context);
        setProjection(VIDEO_PROJECTION);
        setUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        setSortOrder(MediaStore.Video.Media.DATE_ADDED + " DESC");
        // The two placeholders are filled in order by the selection args below.
        setSelection(MediaStore.Video.Media.MIME_TYPE + "=? or " + MediaStore.Video.Media.MIME_TYPE + "=?");
        setSelectionArgs(
                new String[]{"video/mpeg", "video/mp4"}
        );
    }
}
