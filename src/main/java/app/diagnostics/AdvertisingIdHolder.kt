/*
 * Looks up the device advertising ID once and keeps it for later calls, turning any lookup failure
 * or missing ID into an empty string.
 */
package app.diagnostics

import android.content.Context
import logging.Logger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdvertisingIdHolder(private val context: Context) : FetchAdvertisingIdUseCase {

    /**
     * Empty means not yet known, so a failed or empty lookup is tried again on the next call.
     */
    private var cachedId: String = ""

    override suspend fun invoke(): String {
        if (cachedId.isEmpty())
            cachedId = fetchAdvertisingId(context)

        return cachedId
    }

    private suspend fun fetchAdvertisingId(context: Context): String {
        val adInfo = try {
            // The Play services lookup blocks, so it runs on the IO dispatcher rather than on the
            // caller's thread.
            withContext(Dispatchers.IO) {
                AdvertisingIdClient.getAdvertisingIdInfo(context)
            }
        } catch (e: Exception) {
            Logger.forest.tag("AdvertisingIdHolder").error(e.message, e)
            return ""
        }
        return try {
            val adId = adInfo.id
            Logger.forest.tag("AdvertisingIdHolder").debug("Android Advertising ID (AAID) = $adId")
            adId ?: ""
        } catch (e: Exception) {
            Logger.forest.tag("AdvertisingIdHolder").error(e.message, e)
            ""
        }
    }
}
