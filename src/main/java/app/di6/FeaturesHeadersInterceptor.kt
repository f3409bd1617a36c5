/*
 * Adds one request header for every entry in the tracker's current source value, turning
 * underscores in keys into hyphens, then forwards the rebuilt request.
 */
package app.di6

import app.analytics3.AnalyticsTracker
import java.io.IOException
import okhttp3.Interceptor

/**
 * Interceptor to add all the features as headers
 */
class FeaturesHeadersInterceptor(
    private val featuresManager: AnalyticsTracker,
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val newRequestBuilder = chain.request().newBuilder()
        // The value is read on each request, so changes to the source apply from the next call;
        // addHeader appends and does not replace an existing header of the same name.
        featuresManager.source.value.forEach { (key, value) ->
            newRequestBuilder.addHeader(key.toHeaderName(), value.value)
        }
        return chain.proceed(newRequestBuilder.build())
    }

    /**
     * For example, "new_home_feed" becomes "new-home-feed".
     */
    private fun String.toHeaderName() = this.replace(oldValue = "_", newValue = "-")
}
