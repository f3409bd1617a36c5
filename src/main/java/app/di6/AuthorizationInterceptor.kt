/*
 * OkHttp interceptor that copies every header from the supplied provider onto the outgoing
 * request, then passes it on down the chain.
 */
package app.di6

import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor(private val headersProvider: HeadersProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var builder = request.newBuilder()

        val headers = headersProvider.getHeaders()
        if (headers.isNotEmpty()) {
            for (header in headers) {
                // addHeader appends rather than replaces, so a header name already on the request
                // gains a second value instead of being overwritten.
                builder.addHeader(header.key, header.value)
            }
        } else {
            // An empty provider result is only logged, with the URL, method and Apollo
            // operation-name header (null if absent); the request still proceeds without the
            // missing headers.
            Logger.forest
                .tag("AuthorizationInterceptor")
                .error("Missing auth header: url - ${request.url}, method - ${request.method}, request - ${request.header(
                    "X-APOLLO-OPERATION-NAME"
                )}")
        }

        return chain.proceed(builder.build())
    }

    public companion object
}
