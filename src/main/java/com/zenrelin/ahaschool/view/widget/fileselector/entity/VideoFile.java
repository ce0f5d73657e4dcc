/*
 * Adds the video duration to BaseFile. It appends that one field after the base fields in the
 * parcel, and keeps BaseFile's equality by path.
 */
package com.zenrelin.ahaschool.view.widget.fileselector.entity;

import android.os.Parcel;

/**
 * A video found on the device; duration is in milliseconds, as the media store gives it.
 */
public class VideoFile extends BaseFile {

    public long duration;

    public VideoFile() {
    }

    protected VideoFile(Parcel in) {
        super(in);
        // Read after super so the order matches writeToParcel, where duration comes last.
        duration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(duration);
    }

    /**
     * A separate CREATOR, so unparcelling yields a VideoFile with its duration and not a plain
     * BaseFile.
     */
    public static final Creator<VideoFile> CREATOR = new Creator<VideoFile>() {
        @Override
        public VideoFile createFromParcel(Parcel in) {
            return new VideoFile(in);
        }

        @Override
        public VideoFile[] newArray(int size) {
            return new VideoFile[size];
        }
    };
}
