package app.ads.settings

import java.util.Date

/**
 * A recommended podcast the listener has heard an ad for, and when.
 */
data class ListenedAd(
    val id: String,
    val date: Date,
)
