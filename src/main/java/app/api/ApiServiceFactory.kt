/*
 * Builds one Retrofit instance wired for RxJava 3 call adapters and Gson conversion, then creates
 * service interfaces from it on request. Each HTTP call passes through an OkHttp interceptor that
 * adds a user-agent header before the request is sent.
 */
package app.api

import app.audio.limiter.UserAgent
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

class ApiServiceFactory : ApiServiceProvider {
    private val retrofit: Retrofit
    /**
     * Declared before the init block because Kotlin runs property initializers and init blocks in
     * order, and init reads this builder.
     */
    private val httpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        .addInterceptor(UserAgentInterceptor())

    init {
        val baseUrl = "http://localhost/"

        val builder = Retrofit.Builder()
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .client(httpClientBuilder.build())

        retrofit = builder.build()
    }

    override fun <T> create(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }

    private class UserAgentInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder()
                .addHeader("user-agent", UserAgent.INSTANCE.getUserAgent())
                .build()
            return chain.proceed(request)
        }
    }

    companion object
}
