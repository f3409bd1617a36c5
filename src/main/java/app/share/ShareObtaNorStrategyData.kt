/*
 * Video variant of ShareData; the launcher grants its extra video URI separately.
 */
package app.share

import android.content.Intent
import android.net.Uri

class ShareObtaNorStrategyData(
    intent: Intent,
    targetPackage: String,
    stickerUri: Uri,
    val videoUri: Uri
) : ShareData(intent, targetPackage, stickerUri)
