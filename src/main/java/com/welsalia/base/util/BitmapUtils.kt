/*
 * A single helper that writes a bitmap to a file path and answers with a file Uri, reporting every
 * failure as null instead of throwing.
 */
package com.welsalia.base.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

object BitmapUtils {

    /**
     * Writes the bitmap as [fileName] into the album folder [dir] (PNG when the name ends in .png,
     * JPEG otherwise) and returns the file's Uri, or null when it can't be written.
     */
    fun saveToAlbum(bitmap: Bitmap, context: Context, dir: String, fileName: String): Uri? {
        val folder = File(dir)
        // mkdirs returning false while the folder is still absent means it can't be made, so the
        // method returns before opening a stream there.
        if (!folder.exists() && !folder.mkdirs()) {
            return null
        }
        val file = File(folder, fileName)
        // The check ignores case, so "A.PNG" is PNG, and any other name, such as "a.webp", is
        // written as JPEG.
        val format = if (fileName.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        return try {
            // use closes the stream even when compress throws. PNG is lossless, so it ignores the
            // quality of 100.
            val written = FileOutputStream(file).use { bitmap.compress(format, 100, it) }
            if (written) Uri.fromFile(file) else null
        } catch (e: Exception) {
            null
        }
    }
}
