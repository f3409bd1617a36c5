package app.api

import app.audio.limiter.UserAgent
import e30.x_2
import f30.g_2
import g30.a_2
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

class ApiServiceFactory : ApiServiceProvider {
    private val retrofit: x_2
    /**
     * Every client built from this builder sends the user-agent header on each request.
     */
    private val httpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        .addInterceptor(UserAgentInterceptor())

    init {
        val baseUrl = "http://localhost/"

        val builder = x_2.b_2()
            .a(g_2.d())
            .b(a_2.f())
            .c(baseUrl)
            .g(httpClientBuilder.build())

        retrofit = builder.e()
    }

    override fun <T> createService(serviceClass: Class<T>): T {
        return retrofit.b(serviceClass)
    }

    private class UserAgentInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // addHeader appends, so a user-agent already on the request is kept next to this
            // value.
            val request = chain.request().newBuilder()
                .addHeader("user-agent", UserAgent.getUserAgent())
                .build()
            return chain.proceed(request)
        }
    }

    companion object
}
