/*
 * Every non-null intent first has its extras handed to the audio player limiter as notification
 * data. A URI is then taken from the intent data or from the url or uri extras. Only links with
 * the app scheme or one of the listed hosts go on to the notification bridge.
 */
package app.audio.limiter

import android.content.Intent
import app.branch.AuthManager
import com.pelmerel.bridges.RNNotifications
import java.net.URI

/**
 * Routes incoming intents to the correct handler.
 */
class DeepLinkRouter(
    private val audioPlayerLimiterService: AudioPlayerLimiterService,
    private val branchManager: AuthManager,
) {
    private val trustedHosts = listOf("share.staging-host.example", "share.host.example")
    private val appScheme = "sampleapp"

    val isBranchReady: Boolean get() = branchManager.isSupported

    fun handleIntent(intent: Intent?) {
        if (intent == null) return
        audioPlayerLimiterService.handleNotificationIntent(intent.extras)
        val uri = extractUri(intent) ?: return
        if (isAppLink(uri)) dispatchNotification(uri)
    }

    private fun extractUri(intent: Intent): URI? {
        val dataString = intent.dataString
        val urlString = intent.extras?.getString("url")
        val uriString = intent.extras?.getString("uri")
        // The first non-null source wins: the data string, then the url extra, then the uri extra.
        // If all three are null, URI(null) throws and the catch returns null, as it does for
        // malformed text.
        val uri = dataString ?: urlString ?: uriString
        return try { URI(uri) } catch (_: Exception) { null }
    }

    private fun isAppLink(uri: URI): Boolean {
        return uri.scheme == appScheme || uri.host in trustedHosts
    }

    private fun dispatchNotification(uri: URI) {
        val params = if (uri.scheme == appScheme) {
            RNNotifications.NotificationInput(uri.toString(), null)
        } else {
            RNNotifications.NotificationInput(null, uri.toString())
        }
        RNNotifications.handleNotification(params)
    }
}
