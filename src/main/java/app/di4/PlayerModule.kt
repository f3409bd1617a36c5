package app.di4

import android.content.Context
import android.os.Looper
import androidx.media3.common.b_2
import androidx.media3.common.y_2
import androidx.media3.datasource.c_2
import androidx.media3.datasource.cache.h_2
import androidx.media3.datasource.d_2
import androidx.media3.exoplayer.source.i_2
import app.audio.limiter.UserAgent
import app.playback.settings.TrackInfo
import app.playback3.PlaybackAnalyticsListener
import app.remoteconfig.CrashSessionController
import featuretoggles.AudioOffloadToggle
import logging.Logger
import o5.m_2
import java.util.concurrent.TimeUnit

object PlayerModule {
    /**
     * 15 minutes is 900,000 ms and 3 minutes is 180,000 ms, both well within Int range.
     */
    private val maxBufferMs: Int = TimeUnit.MINUTES.toMillis(15).toInt()
    private val backBufferMs: Int = TimeUnit.MINUTES.toMillis(3).toInt()

    fun createAudioAttributes(): b_2 =
        b_2.e_2()
            .c(1)
            .f(1)
            .a()

    fun createDataSourceFactory(context: Context): c_2.a_2 {
        val httpDataSourceFactory =
            d_2
                .b_2()
                .f(UserAgent.getUserAgent())
                .d(8000)
                .e(8000)
                .c(true)
        // Wraps the HTTP factory configured above in a context-aware factory.
        return c_2.a_2(context, httpDataSourceFactory)
    }

    fun createExoPlayer(
        context: Context,
        audioAttr: b_2,
        defaultMediaSourceFactory: i_2,
        renderersFactory: a5.e_2,
        loadControl: a5.d_2,
        trackSelector: o5.m_2,
    ): androidx.media3.exoplayer.g_2 =
        androidx.media3.exoplayer.g_2
            .b_2(context, renderersFactory, defaultMediaSourceFactory)
            .z(30_000L)
            .y(15_000L)
            .t(audioAttr, true)
            .v(loadControl)
            .A(trackSelector)
            .u(true)
            .B(2)
            .w(Looper.getMainLooper())
        .j()
        .apply {
            // Every player built here gets its own analytics listener attached.
            F(
                PlaybackAnalyticsListener()
            )
        }

    /**
     * maxBufferMs (900,000) is passed next to 50,000, 2,500 and 5,000. backBufferMs (180,000) goes
     * to the second call with false.
     */
    fun createLoadControl(): a5.d_2 =
        a5.d_2.a_2()
            .c(
                50_000,
                maxBufferMs,
                2_500,
                5_000
            )
            .b(
                backBufferMs,
                false
            ).a()

    fun createMediaSourceFactory(
        downloadCache: h_2,
        defaultDataSourceFactory: c_2.a_2,
    ): i_2 =
        i_2(
            androidx.media3.datasource.cache.a_2
                .c_2()
                .i(downloadCache)
                .l(defaultDataSourceFactory)
                .j(null)
                .k(2)
        ).c(MinimumRetryPolicy())

    fun createTrackSelector(
        streamingSettingsRepo: TrackInfo,
        context: Context,
        remoteConfigService: CrashSessionController,
    ): m_2 {
        val trackSelectorBuilder =
            m_2
                .d_2
                .U(context)
                .L()
                .E0(false)

        val isAudioOffloadEnabledInRemoteConfig =
            AudioOffloadToggle.isEnabled(remoteConfigService)

        // When the remote toggle is off, the stored setting is forced to false, so the repository
        // never reports offload as enabled while the toggle is disabled.
        if (isAudioOffloadEnabledInRemoteConfig) {
            val audioOffloadPreferences =
                y_2.b_2.a_2()
                    .e(if (streamingSettingsRepo.isEnabled()) 1 else 0)
                    .d()

            trackSelectorBuilder.K(audioOffloadPreferences)
            // Reads the repository again, so the log shows its current value rather than the one
            // captured above.
            Logger.forest
                .tag("MediaServiceModule")
                .info(
                    "isAudioOffloadEnabled: ${streamingSettingsRepo.isEnabled()}"
                )
        } else {
            streamingSettingsRepo.setEnabled(false)
        }

        val m2 =
            m_2(
                context,
                trackSelectorBuilder.C(),
            )

        return m2
    }

    fun createRenderersFactory(context: Context): a5.e_2 =
        a5.e_2(context).apply {
            j(1)
        }

    // Never allows fewer than 10 retries for a loadable
    class MinimumRetryPolicy : androidx.media3.exoplayer.upstream.a_2() {
        /**
         * Raises the inherited retry count to at least 10. A base of 3 becomes 10, 10 stays 10,
         * and 12 stays 12.
         */
        override fun b(errorCode: Int): Int {
            val minimumLoadableRetryCount =
                super.b(errorCode)
            return if (minimumLoadableRetryCount <= 10) 10 else minimumLoadableRetryCount
        }
    }
}
