package app.billing.sync

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

/**
 * Opens a card's deeplink from the given context with an ACTION_VIEW intent.
 */
class DeeplinkClickHandler(private val context: Context) {

    fun open(deeplink: String) {
        if (deeplink.isBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        // Outside an activity the intent needs a task of its own.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "No activity for $deeplink", e)
        }
    }

    companion object {
        private const val TAG = "DeeplinkClickHandler"
    }
}
