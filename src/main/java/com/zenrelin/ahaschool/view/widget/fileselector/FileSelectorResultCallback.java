/*
 * Declares the one callback that receives scanned files grouped into directories, typed by the
 * BaseFile subtype.
 */
package com.zenrelin.ahaschool.view.widget.fileselector;

import com.zenrelin.ahaschool.view.widget.fileselector.entity.BaseFile;
import com.zenrelin.ahaschool.view.widget.fileselector.entity.Directory;

import java.util.List;

/**
 * 扫描完成结果回调
 */
public interface FileSelectorResultCallback<T extends BaseFile> {
    void onResult(List<Directory<T>> directories);
}
