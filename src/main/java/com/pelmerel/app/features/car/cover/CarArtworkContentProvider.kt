/*
 * Serves cached artwork files read-only through openFile. onCreate canonicalizes the cache
 * directory path once and stores it. openFile canonicalizes the requested URI path, which resolves
 * ".." segments and symbolic links, and compares the result against that stored prefix before
 * opening anything. Query, insert, update, delete and getType do nothing and return null or zero,
 * so file access is the only thing this provider serves.
 */
package com.pelmerel.app.features.car.cover

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import logging.Logger
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * A [ContentProvider] that serves artwork files from the app's cache directory to Android Auto.
 * Files that resolve to a path outside that directory are refused.
 */
class CarArtworkContentProvider : ContentProvider() {
    /**
     * Canonical path of the cache directory. It is assigned only when onCreate succeeds; reading
     * it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var rootDir: String

    override fun onCreate(): Boolean {
        // Returning false, here or when canonicalization fails below, reports to the platform that
        // the provider did not start.
        val root = context?.cacheDir ?: return false
        rootDir = try {
            root.canonicalPath
        } catch (e: IOException) {
            Logger.forest.tag("CarArtworkContentProvider").error(e.message, e)
            return false
        }
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?,
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String?>?): Int = 0

    @Throws(FileNotFoundException::class)
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // Canonicalizing before the prefix check means a path such as cache/../other is compared
        // by where it resolves, not by its literal text.
        val file = resolveCanonicalFile(uri)
        if (!isInRootDir(file)) {
            Logger.forest.tag("CarArtworkContentProvider").debug("Security exception for Android Auto cover $file")
            throw SecurityException("File is not in root: $file")
        }
        // The file is always opened read-only, whatever mode the caller passed.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    private fun isInRootDir(file: File) = file.path.startsWith(rootDir)

    private fun resolveCanonicalFile(uri: Uri): File {
        val file = File(uri.path.orEmpty())
        return try {
            file.canonicalFile
        } catch (e: IOException) {
            Logger.forest.tag("CarArtworkContentProvider").debug("Failed to get canonical file for $file")
            // The IOException is replaced rather than wrapped, so its cause is not carried to the
            // caller.
            throw IllegalArgumentException("Failed to get canonical file: $file")
        }
    }

    private companion object
}
