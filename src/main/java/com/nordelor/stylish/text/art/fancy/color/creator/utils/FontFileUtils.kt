/*
 * Turns a picked font URI into a file path, copying provider content into the app cache when
 * needed.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object FontFileUtils {
    /**
     * A readable path for a picked font file: a file: URI gives its own path; any other URI is
     * copied into cacheDir under its display name, and that copy's path is returned.
     */
    fun getFilePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        // When the provider gives no display name, the last path segment is used, and "font" when
        // there is none.
        var name = uri.lastPathSegment ?: "font"
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) name = it.getString(0) ?: name
        }
        // File(name).name drops any directory part of the display name, keeping the copy directly
        // in cacheDir; a file of the same name is overwritten.
        val file = File(context.cacheDir, File(name).name)
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file.path
    }
}
