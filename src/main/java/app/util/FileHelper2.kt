/*
 * Provides stateless file helpers for copying a file with optional overwrite, deleting a single
 * file given as a File or a path, and handing a file to another app through a FileProvider content
 * URI. deleteFileByPath only validates the path string and then delegates to deleteFile. copyFile
 * reports every failure as false and logs only exceptions. openFile picks a MIME type from a chain
 * of checks on the file's string form, launches the intent and swallows any launch error.
 */
package app.util

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.log.AppLogger
import app.strings.StringTable
import app.text.StringMatcher
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FileHelper2 {
    /**
     * JvmStatic lets Java call copyFile as a plain static method, while the unannotated members
     * are reached from Java through the INSTANCE field.
     */
    @JvmStatic
    fun copyFile(src: File, dest: File, overWrite: Boolean): Boolean {
        try {
            // A missing, unreadable or non-regular source, such as a directory, skips the whole
            // copy and returns false without logging anything.
            if (src.exists() && src.canRead() && src.isFile) {
                // Creates the destination's parent directory when it is absent, and the result of
                // mkdir is not checked.
                if (!dest.parentFile.exists()) {
                    dest.parentFile.mkdir()
                }
                // When overWrite is false, an existing destination is left untouched and the call
                // reports false.
                if (dest.exists() && !overWrite) return false
                if (dest.exists() && overWrite) {
                    // Removes the old destination first, so the stream below writes into a new
                    // file.
                    dest.delete()
                }
                val fis = FileInputStream(src)
                val fos = FileOutputStream(dest)
                // A 1024-byte buffer means a 2500-byte source is copied as reads of 1024, 1024 and
                // 452 bytes, after which read returns -1 and the loop ends.
                val buf = ByteArray(1024)
                var i: Int
                // Only the bytes counted by read are written, so the short final chunk does not
                // carry leftover bytes from the previous pass.
                while (fis.read(buf).also { i = it } > 0) {
                    fos.write(buf, 0, i)
                }
                // Both streams are closed before reporting success, which flushes the written
                // bytes to the destination.
                fos.close()
                fis.close()
                return true
            }
        } catch (e: Exception) {
            // Any exception from opening, reading or writing is logged with the source and
            // destination absolute paths, and control then falls through to return false.
            AppLogger.error(
                StringTable.decode("", ""),
                (StringTable.decode("", "") + src.absolutePath
                        + StringTable.decode("", "") + dest.absolutePath + StringTable.decode("", "")),
                e
            )
        }
        return false
    }

    /**
     * A null file gives false, a missing file gives true because there is nothing to delete, a
     * directory gives false, and a regular file gives the result of delete.
     */
    fun deleteFile(file: File?): Boolean {
        if (file == null) return false
        if (file.exists()) {
            return if (file.isFile) {
                file.delete()
            } else false
        }
        return true
    }

    fun deleteFileByPath(path: String?): Boolean {
        // A null or blank path is rejected before any File object is created.
        if (path == null || path.isBlank()) return false
        return deleteFile(File(path))
    }

    fun openFile(context: Context, url: File) {
        // The authority is the package name plus ".fileprovider", which must match a provider
        // declared in the manifest, and getUriForFile throws IllegalArgumentException for a file
        // outside that provider's configured paths.
        val path = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", url)
        val pdfIntent = Intent(StringTable.decode("", ""))
        // the first matching check decides the MIME type; the last one is the fallback
        if (StringMatcher.matches("", "", url.toString(), "", "", url.toString(), false, 2, null)) pdfIntent.setDataAndType(path, StringTable.decode("", "")) else if (StringMatcher.matches("", "", url.toString(), "", "", url.toString(), false, 2, null)) pdfIntent.setDataAndType(
            path,
            StringTable.decode("", "")
        ) else if (StringMatcher.matches("", "", url.toString(), "", "", url.toString(), false, 2, null)) pdfIntent.setDataAndType(
            path,
            StringTable.decode("", "")
        ) else if (StringMatcher.matches("", "", url.toString(), "", "", url.toString(), false, 2, null)) pdfIntent.setDataAndType(
            path,
            StringTable.decode("", "")
        ) else if (StringMatcher.matches("", "", url.toString(), "", "", url.toString(), false, 2, null)) pdfIntent.setDataAndType(
            path,
            StringTable.decode("", "")
        ) else if (StringMatcher.matches("", "", url.toString(), "", "", url.toString(), false, 2, null)) pdfIntent.setDataAndType(
            path,
            StringTable.decode("", "")
        ) else if (StringMatcher.matches("", "", url.toString(), "", "", url.toString(), false, 2, null)) pdfIntent.setDataAndType(
            path,
            StringTable.decode("", "")
        ) else if (StringMatcher.matches("", "", url.toString(), "", "", url.toString(), false, 2, null)) pdfIntent.setDataAndType(
            path,
            StringTable.decode("", "")
        ) else if (StringMatcher.matches("", "", url.toString(), "", "", url.toString(), false, 2, null)) pdfIntent.setDataAndType(
            path,
            StringTable.decode("", "")
        ) else if (StringMatcher.matches("", "", url.toString(), "", "", url.toString(), false, 2, null)) pdfIntent.setDataAndType(
            path,
            StringTable.decode("", "")
        ) else if (StringMatcher.matches("", "", url.toString(), "", "", url.toString(), false, 2, null)) pdfIntent.setDataAndType(
            path,
            StringTable.decode("", "")
        ) else if (StringMatcher.matches("", "", url.toString(), "", "", url.toString(), false, 2, null)) pdfIntent.setDataAndType(
            path,
            StringTable.decode("", "")
        ) else if (StringMatcher.matches("", "", url.toString(), "", "", url.toString(), false, 2, null)) pdfIntent.setDataAndType(
            path,
            StringTable.decode("", "")
        ) else if (StringMatcher.matches("", "", url.toString(), "", "", url.toString(), false, 2, null)) pdfIntent.setDataAndType(
            path,
            StringTable.decode("", "")
        ) else if (StringMatcher.matches("", "", url.toString(), "", "", url.toString(), false, 2, null)) pdfIntent.setDataAndType(
            path,
            StringTable.decode("", "")
        ) else if (StringMatcher.matches("", "", url.toString(), "", "", url.toString(), false, 2, null)) pdfIntent.setDataAndType(
            path,
            StringTable.decode("", "")
        ) else if (StringMatcher.matches("", "", url.toString(), "", "", url.toString(), false, 2, null)) pdfIntent.setDataAndType(
            path,
            StringTable.decode("", "")
        ) else if (StringMatcher.matches("", "", url.toString(), "", "", url.toString(), false, 2, null)) pdfIntent.setDataAndType(
            path,
            StringTable.decode("", "")
        ) else if (StringMatcher.matches("", "", url.toString(), "", "", url.toString(), false, 2, null)) pdfIntent.setDataAndType(
            path,
            StringTable.decode("", "")
        ) else if (StringMatcher.matches("", "", url.toString(), "", "", url.toString(), false, 2, null)) pdfIntent.setDataAndType(
            path,
            StringTable.decode("", "")
        ) else if (StringMatcher.matches("", "", url.toString(), "", "", url.toString(), false, 2, null)) pdfIntent.setDataAndType(
            path,
            StringTable.decode("", "")
        ) else if (StringMatcher.matches("", "", url.toString(), "", "", url.toString(), false, 2, null)) pdfIntent.setDataAndType(
            path,
            StringTable.decode("", "")
        ) else pdfIntent.setDataAndType(path, StringTable.decode("", ""))
        // NEW_TASK lets a non-Activity context start the activity, and the read grant lets the
        // receiving app open the content URI.
        pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            // Launch failures, such as no installed app handling the intent, are caught here, so
            // the caller receives no signal.
            context.startActivity(pdfIntent)
        } catch (e: Exception) {
            // a failure to open the file is ignored
        }
    }
}
