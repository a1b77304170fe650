/*
 * Sorting with this puts the least recently modified file first; equal timestamps compare as 0.
 */
package com.didi.casper.core.loader.cache

import java.io.File

/** Orders files oldest first, by their last-modified time. */
class FileLastModifiedComparator : Comparator<File> {
    override fun compare(a: File, b: File): Int = a.lastModified().compareTo(b.lastModified())
}
