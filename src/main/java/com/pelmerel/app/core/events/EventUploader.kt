/*
 * Posts a JSON body of events to the URL picked by the host selector and reports the result as an
 * RxJava Completable. upload defers the Retrofit call until subscription, and UploadCallback turns
 * the asynchronous response into completion or an error on the emitter.
 */
package com.pelmerel.app.core.events

import app.api.ApiServiceProvider
import app.buildhost.BuildHostSelector
import app.buildhost.HostUrlSource
import com.google.gson.JsonObject
import com.pelmerel.MainApplication
import app.di6.HttpStatusRanges
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import app.util.CrashReporter.reportError
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class EventUploader constructor(
    retrofitClient: ApiServiceProvider,
    private val hostsConfig: BuildHostSelector
) {

    private val api: UploadApi =
        retrofitClient.create(UploadApi::class.java)

    fun upload(body: JsonObject): Completable {
        // Completable.create runs this lambda on each subscribe, so every subscription sends its
        // own POST.
        return Completable.create {
            uploadEvents(body, it)
        }
    }

    private fun uploadEvents(body: JsonObject, emitter: CompletableEmitter) {
        val eventUrl = hostsConfig.getHostLabel(HostUrlSource.Events())
        api.postEvents(eventUrl, body).enqueue(UploadCallback(emitter, this))
    }

    class UploadCallback(
        private val emitter: CompletableEmitter,
        private val eventUploader: EventUploader
    ) : Callback<Unit> {
        override fun onResponse(
            call: Call<Unit>,
            response: Response<Unit>
        ) {
            // Success needs both Retrofit's isSuccessful and a code inside the configured success
            // range. Anything else becomes a ResponseException, e.g. "statusCode: 503 ; message:
            // Service Unavailable".
            if (!response.isSuccessful || response.code() !in HttpStatusRanges.INSTANCE.successRange) {
                // In a Detox session the error goes straight to onError; otherwise it is routed
                // through the reportError extension.
                if (!MainApplication.isDetoxSessionActive) {
                    emitter.reportError(
                        eventUploader.ResponseException(
                            response.code(),
                            response.message()
                        )
                    )
                } else {
                    emitter.onError(eventUploader.ResponseException(response.code(), response.message()))
                }
            } else {
                emitter.onComplete()
            }
        }

        override fun onFailure(call: Call<Unit>, t: Throwable) {
            // Transport failures go to reportError together with the connection, timeout and
            // unknown-host exception classes.
            emitter.reportError(
                t, listOf(
                    ConnectException::class.java,
                    SocketTimeoutException::class.java,
                    UnknownHostException::class.java
                )
            )
        }
    }

    private interface UploadApi {
        @POST
        fun postEvents(@Url url: String, @Body body: JsonObject): Call<Unit>
    }

    /**
     * As an inner class it needs an EventUploader instance, which is why UploadCallback keeps one.
     */
    inner class ResponseException(statusCode: Int, errorMessage: String) :
        Throwable("statusCode: $statusCode ; message: $errorMessage")
}
