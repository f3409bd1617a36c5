package app.di6

import com.apollographql.apollo3.exception.ApolloException
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class RetryInterceptor(private val maxRetries: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Counting starts at zero, so a request runs at most maxRetries + 1 times. Zero or a
        // negative value means a single attempt.
        return proceedWithRetry(chain, 0)
    }

    // Repeats the request until it succeeds or maxRetries retries have failed.
    private fun proceedWithRetry(
        chain: Interceptor.Chain,
        retryCount: Int,
    ): Response {
        return try {
            chain.proceed(chain.request())
        } catch (e: IOException) {
            if (retryCount < maxRetries) {
                // Only IOException triggers another attempt; other exceptions escape on the
                // first failure.
                proceedWithRetry(chain, retryCount + 1)
            } else {
                throw e
            }
        }
    }
}
