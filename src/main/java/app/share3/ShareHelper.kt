package app.share3

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shares plain text through the system share chooser.
 */
object ShareHelper {
    /**
     * This function will share the given String content through the option selected from a default share Intent
     */
    fun share(
        context: Context,
        content: String,
        title: String = "",
        specificPackage: String = ""
    ) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, content)
            putExtra(Intent.EXTRA_SUBJECT, title)
            type = "text/plain"
            // A non-empty specificPackage limits delivery to that app; otherwise every app
            // accepting text/plain is offered.
            if (specificPackage.isNotEmpty()) {
                setPackage(specificPackage)
            }
        }
        context.startActivity(Intent.createChooser(shareIntent, title))
    }

    // The same share, limited to packageName when one is given.
    fun share(context: Context, content: String, packageName: String?) =
        share(context, content, specificPackage = packageName.orEmpty())

    /**
     * Writes the image as a PNG into the shared files folder and returns its content URI, or null
     * when it cannot be written.
     */
    suspend fun saveImage(bitmap: Bitmap, context: Context): Uri? = withContext(Dispatchers.IO) {
        try {
            val file = File(File(context.filesDir, "shares").apply { mkdirs() }, "story.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            FileProvider.getUriForFile(context, "com.pelmerel.provider", file)
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Shares an image through the system share chooser, letting the chosen app read it.
     */
    fun shareImage(context: Context, uri: Uri) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/png"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(shareIntent, null))
    }
}
