/*
 * Subclasses the androidx FileProvider without adding or overriding anything.
 */
package com.zenrelin.ahaschool.view.widget.fileselector;

import androidx.core.content.FileProvider;

public class AhaFileProvider extends FileProvider {
}
