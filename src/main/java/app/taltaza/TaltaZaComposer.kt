/*
 * Builds one 2x2 cover image from four artwork paths and returns it as a content URI string.
 * getArtworkUri first derives a cache file name from the id and the path list. If that file exists
 * it is reused. Otherwise each path is loaded through Glide, the four bitmaps are drawn into a
 * 200x200 grid, and the grid is written as JPEG to that cache file. The file path is then turned
 * into a content URI, and a failure at any step yields an empty string instead.
 */
package app.taltaza

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutionException

class TaltaZaComposer(private val context: Context) {
    private fun cacheFilePath(id: String, paths: List<String>): String {
        val cachePrefix = id
        // The postfix is the hash of the paths joined with the default ", " separator. The same id
        // with the same paths in the same order therefore maps to the same file. The hash can be
        // negative, giving a name such as "{a1}-{-512}.jpeg".
        val cachePostfix = paths.joinToString().hashCode()
        // The braces are literal characters in the file name, and isCachedPath relies on them.
        val cacheFilename = "{$cachePrefix}-{$cachePostfix}.jpeg"
        return File(context.cacheDir, "/$cacheFilename").absolutePath
    }

    suspend fun getArtworkUri(id: String, paths: List<String>): String {
        var imagePath: String
        val cacheFilePath = cacheFilePath(id, paths)
        if (File(cacheFilePath).exists()) {
            imagePath = cacheFilePath
        } else {
            val bitmaps: MutableList<Bitmap> = mutableListOf()
            paths.forEach {
                fetchBitmap(it)?.let { bitmap -> bitmaps.add(bitmap) }
            }
            // The grid needs exactly four decoded bitmaps. If any load fails, or more than four
            // paths were passed, the result is empty and nothing is cached.
            imagePath = if (bitmaps.size != 4) {
                ""
            } else {
                val composedBitmap = composeGrid(bitmaps)
                saveBitmap(composedBitmap, cacheFilePath)
            }
        }
        if (imagePath.isEmpty()) {
            return ""
        }
        val contentUri = Uri.parse(imagePath).buildUpon()
            .scheme(ContentResolver.SCHEME_CONTENT)
            .authority("com.pelmerel.app.features.car.provider")
            .build()
        return contentUri.toString()
    }

    private suspend fun fetchBitmap(path: String): Bitmap? {
        var bitmap: Bitmap?
        try {
            // The blocking get() runs on the IO dispatcher and requests 100x100, the size of one
            // grid cell. Only execution and interruption failures are caught and turned into null;
            // other exceptions propagate to the caller.
            bitmap = withContext(Dispatchers.IO) {
                Glide.with(context)
                    .asBitmap()
                    .load(path)
                    .submit(100, 100).get()
            }
        } catch (e: ExecutionException) {
            Logger.forest.tag(TAG).error(e.message, e)
            bitmap = null
        } catch (e: InterruptedException) {
            Logger.forest.tag(TAG).error(e.message, e)
            bitmap = null
        }
        return bitmap
    }

    // Draws the covers into a 2x2 grid of 100x100 cells.
    private fun composeGrid(bitmaps: List<Bitmap>): Bitmap {
        val gridWidth = 200;
        val gridHeight = 200;
        val newBitmap = Bitmap.createBitmap(gridWidth, gridHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        val paint = Paint()

        // Bitmap i is drawn at (xOffsets[i], yOffsets[i]), so the cells fill top-left, top-right,
        // bottom-left, then bottom-right. Callers pass exactly four bitmaps to match the four
        // offsets.
        bitmaps.forEachIndexed { i, bitmap ->
            canvas.drawBitmap(
                bitmap,
                xOffsets[i].toFloat(),
                yOffsets[i].toFloat(),
                paint
            )
        }
        return newBitmap
    }

    private suspend fun saveBitmap(bitmap: Bitmap, path: String): String {
        val saved = withContext(Dispatchers.IO) {
            val file = File(path)

            try {
                val fOut = FileOutputStream(file)
                val written = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut)
                fOut.close()
                // A failed compress can leave a partial file behind, so it is deleted. This keeps
                // the exists() check in getArtworkUri from reusing it later.
                if (!written) file.delete()
                written
            } catch (e: IOException) {
                Logger.forest.tag(TAG).error(e.message, e)
                file.delete()
                false
            }
        }
        // An empty path is returned when writing failed.
        return if (saved) path else ""
    }

    fun isCachedPath(path: String): Boolean {
        // Matches URIs of the shape getArtworkUri produces: a scheme, a path, and a final name of
        // the form {id}-{hash}.jpeg with literal braces.
        return Regex(""".+://.+/\{.+\}-\{.+\}\.jpeg""").matches(path)
    }

    companion object {
        private val TAG: String = TaltaZaComposer::class.java.name
        private val xOffsets = listOf(0f, 100f, 0f, 100f)
        private val yOffsets = listOf(0f, 0f, 100f, 100f)
    }
}
