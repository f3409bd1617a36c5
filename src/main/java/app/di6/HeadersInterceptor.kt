/*
 * Adds every header from the injected provider to each outgoing request, then passes the new
 * request down the OkHttp chain.
 */
package app.di6

import java.io.IOException
import okhttp3.Interceptor

/**
 * Interceptor to add the headers from the HeadersProvider to all requests
 */
class HeadersInterceptor(
    private val headersBuilder: HeadersProvider,
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        // The provider's headers are read on every request, so the values are fresh each time.
        val headers = headersBuilder.headers
        val newRequest =
            chain
                .request()
                .newBuilder()
                .apply {
                    // addHeader appends, so a header already on the request is kept alongside the
                    // provider's value.
                    headers.forEach { (key, value) ->
                        addHeader(key, value)
                    }
                }.build()
        return chain.proceed(newRequest)
    }
}
