package app.branch

import android.content.Intent
import app.buildhost.HostUrlSource
import logging.Logger
import app.audio.limiter.AudioPlayerLimiterService
import java.net.URI
import java.net.URISyntaxException

/**
 * Handles incoming deeplinks delivered through intents
 */
class IntentDeeplinkProcessor(
    private val playerLimiterService: AudioPlayerLimiterService
) : DeeplinkProcessor<Any> {

    private fun parseUri(intent: Intent): URI? {
        // The intent data string wins over the "url" extra, which wins over the "uri" extra; if
        // none is present, the result is null.
        val url = intent.dataString ?: intent.extras?.getString("url") ?: intent.extras?.getString("uri")
        return url?.let {
            try {
                URI(it)
            } catch (ex: URISyntaxException) {
                Logger.forest.tag("IntentDeeplinkProcessor")
                    .error("Error parsing URI $it - ${ex.message}", ex)
                null
            }
        }
    }

    private fun isSupportedUri(uri: URI): Boolean = uri.run {
        // A URI is supported if its scheme is "pelmerel" or its host equals the host of any share URL
        // value; a null host matches only through the scheme.
        scheme == "pelmerel" || HostUrlSource.Share().urlsMap.values.any {
            host != null && (runCatching { URI(it).host }.getOrNull() ?: it).equals(host, ignoreCase = true)
        }
    }

    override fun canHandle(data: Any): Boolean =  data is Intent


    override fun createHandler(data: Any): BranchValue {
        return processIntent(data as Intent)
    }

    fun processIntent(data: Intent): BranchValue {
        // Extras go to the limiter for every intent, whether or not the URI is usable.
        playerLimiterService.handleNotificationIntent(data.extras)
        val uri = parseUri(data)

        val branchValue: BranchValue = if (uri != null && isSupportedUri(uri)) {
            BranchValue.NormalValue(uri.toString())
        } else {
            BranchValue.EmptyValue
        }

        return branchValue
    }

    companion object
}
