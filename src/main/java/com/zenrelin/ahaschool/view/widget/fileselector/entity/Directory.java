/*
 * Groups the selector's files by media bucket. Equality and hash use only the bucket id; name,
 * path and files are ignored, so a directory built from an id finds the existing one in a list.
 */
package com.zenrelin.ahaschool.view.widget.fileselector.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder (media store bucket) and the files of one kind found in it. Two directories are equal
 * when their bucket ids are, so the files of one bucket gather in one entry.
 */
public class Directory<T extends BaseFile> {

    public String id;
    public String name;
    public String path;
    /**
     * Starts empty, so files can be added without a null check.
     */
    public List<T> files = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Directory)) return false;
        Directory<?> other = (Directory<?>) o;
        // Two directories with null ids are equal.
        return id == null ? other.id == null : id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
