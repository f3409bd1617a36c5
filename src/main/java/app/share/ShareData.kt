/*
 * What a strategy returns: the intent to start, the package that receives read access, and the
 * sticker URI to grant.
 */
package app.share

import android.content.Intent
import android.net.Uri

open class ShareData(
    val intent: Intent,
    val targetPackage: String,
    val stickerUri: Uri
)
