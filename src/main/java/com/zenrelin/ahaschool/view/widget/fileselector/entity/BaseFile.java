/*
 * Describes one media file listed by the selector and lets it travel through intents. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them. Equality and
 * hashing use only the path, so the same file found twice counts as one entry in lists and sets.
 */
package com.zenrelin.ahaschool.view.widget.fileselector.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One file found on the device by the file selector: its media store id, title, path, size in
 * bytes, the folder (bucket) it lies in, the time it was added, and whether it is selected.
 * Parcelable, so a chosen file can go back in a result intent.
 */
public class BaseFile implements Parcelable {

    public long id;
    public String name;
    public String path;
    public long size;
    public String bucketId;
    public String bucketName;
    public long date;
    /**
     * This is UI selection state, and it is carried through the parcel as well.
     */
    public boolean isSelected;

    public BaseFile() {
    }

    /**
     * It must read in the same order writeToParcel writes. Subclasses append their own fields
     * after these.
     */
    protected BaseFile(Parcel in) {
        id = in.readLong();
        name = in.readString();
        path = in.readString();
        size = in.readLong();
        bucketId = in.readString();
        bucketName = in.readString();
        date = in.readLong();
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeString(bucketId);
        dest.writeString(bucketName);
        dest.writeLong(date);
        // The boolean is stored as byte 1 or 0 and read back as nonzero.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two entries are the same file when their paths are the same.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseFile)) return false;
        // An entry with a null path equals only itself, not even another entry whose path is null.
        return path != null && path.equals(((BaseFile) o).path);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null path hashes to 0, and otherwise the path's hash is used.
        return path != null ? path.hashCode() : 0;
    }

    public static final Creator<BaseFile> CREATOR = new Creator<BaseFile>() {
        @Override
        public BaseFile createFromParcel(Parcel in) {
            return new BaseFile(in);
        }

        @Override
        public BaseFile[] newArray(int size) {
            return new BaseFile[size];
        }
    };
}
