/*
 * Builds a MediaStore cursor loader for the requested type, then groups the returned rows into
 * directories by bucket and hands the list to a result callback. onCreateLoader creates the loader
 * and onLoadFinished walks the cursor through onVideoResult. TYPE_VIDEO is the only type either
 * step acts on.
 */
package com.zenrelin.ahaschool.view.widget.fileselector;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.zenrelin.ahaschool.view.widget.fileselector.entity.Directory;
import com.zenrelin.ahaschool.view.widget.fileselector.entity.VideoFile;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FileLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * VideoSelectorActivity also passes this value as the loader id.
     */
    public static final int TYPE_VIDEO = 1;

    /**
     * Held weakly so this object does not keep the Context reachable, which means get() returns
     * null once the Context has been collected.
     */
    private WeakReference<Context> context;
    private CursorLoader loader;
    private FileSelectorResultCallback resultCallback;
    private int type;

    public FileLoaderCallbacks(Context context, FileSelectorResultCallback resultCallback, int type) {
        this.context = new WeakReference<>(context);
        this.resultCallback = resultCallback;
        this.type = type;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // For any type other than TYPE_VIDEO, this returns whatever loader is already stored,
        // which is null on the first call.
        if (type == TYPE_VIDEO) {
            loader = new VideoLoader(context.get());
        }
       return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null cursor is skipped, so the result callback never fires for that load.
        if (data == null) {
            return;
        }
        if(type == TYPE_VIDEO){
            onVideoResult(data);
        }

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }


    private void onVideoResult(final Cursor data) {
        List<Directory<VideoFile>> directories = new ArrayList<>();
        // A cursor delivered again may already have been read, so it is rewound to before the
        // first row. Without this, moveToNext would start part way through and skip rows.
        if (data.getPosition() != -1)
            data.moveToPosition(-1);

        while (data.moveToNext()) {
            VideoFile videoFile = new VideoFile();
            // Each column read here must appear in VideoLoader's projection, because
            // getColumnIndexOrThrow throws for any column that is absent.
            videoFile.id = data.getLong(data.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
            videoFile.name = data.getString(data.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
            videoFile.path = data.getString(data.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
            videoFile.size = data.getLong(data.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
            videoFile.bucketId = data.getString(data.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID));
            videoFile.bucketName = data.getString(data.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
            videoFile.date = data.getLong(data.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED));
            videoFile.duration = data.getLong(data.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));

            // A fresh Directory is built for every row. contains and indexOf compare through
            // Directory.equals, so the grouping depends on how that method matches directories.
            Directory<VideoFile> directory = new Directory<>();
            directory.id = videoFile.bucketId;
            directory.name = videoFile.bucketName;
            // The path is cut at the last slash, so "/sdcard/DCIM/a.mp4" gives "/sdcard/DCIM".
            directory.path = videoFile.path.substring(0, videoFile.path.lastIndexOf("/"));
            // The first file of a bucket creates its entry, and later files are appended to it.
            // Directories keep first-seen order and files keep cursor order.
            if (!directories.contains(directory)) {
                directory.files.add(videoFile);
                directories.add(directory);
            } else {
                directories.get(directories.indexOf(directory)).files.add(videoFile);
            }
        }
        // With no callback set, the grouped list is built and then dropped.
        if (resultCallback != null) {
            resultCallback.onResult(directories);
        }
    }
}
