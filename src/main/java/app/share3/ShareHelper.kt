package app.share3

import android.content.Context
import android.content.Intent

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
}
