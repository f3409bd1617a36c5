package app.di4

import android.content.Context
import android.os.Looper
import androidx.media3.common.AudioAttributes
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import app.audio.limiter.UserAgent
import app.playback.settings.TrackInfo
import app.playback3.PlaybackAnalyticsListener
import app.remoteconfig.CrashSessionController
import featuretoggles.AudioOffloadToggle
import logging.Logger
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import java.util.concurrent.TimeUnit
import androidx.media3.datasource.DataSink
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.trackselection.TrackSelector
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

object PlayerModule {
    /** The module itself, for Java callers that name its instance. */
    @JvmField
    val instance = this

    /**
     * 15 minutes is 900,000 ms and 3 minutes is 180,000 ms, both well within Int range.
     */
    private val maxBufferMs: Int = TimeUnit.MINUTES.toMillis(15).toInt()
    private val backBufferMs: Int = TimeUnit.MINUTES.toMillis(3).toInt()

    fun createAudioAttributes(): AudioAttributes =
        AudioAttributes.Builder()
            .c(1)
            .f(1)
            .a()

    fun createDataSourceFactory(context: Context): DefaultDataSource.Factory {
        val httpDataSourceFactory =
            DefaultHttpDataSource
                .Factory()
                .setUserAgent(UserAgent.INSTANCE.getUserAgent())
                .d(8000)
                .e(8000)
                .c(true)
        // Wraps the HTTP factory configured above in a context-aware factory.
        return DefaultDataSource.Factory(context, httpDataSourceFactory)
    }

    fun createExoPlayer(
        context: Context,
        audioAttr: AudioAttributes,
        defaultMediaSourceFactory: DefaultMediaSourceFactory,
        renderersFactory: androidx.media3.exoplayer.DefaultRenderersFactory,
        loadControl: androidx.media3.exoplayer.DefaultLoadControl,
        trackSelector: androidx.media3.exoplayer.trackselection.DefaultTrackSelector,
    ): androidx.media3.exoplayer.ExoPlayer =
        androidx.media3.exoplayer.ExoPlayer
            .Builder(context, renderersFactory, defaultMediaSourceFactory)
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
    fun createLoadControl(): androidx.media3.exoplayer.DefaultLoadControl =
        androidx.media3.exoplayer.DefaultLoadControl.Builder()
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
        downloadCache: SimpleCache,
        defaultDataSourceFactory: DefaultDataSource.Factory,
    ): DefaultMediaSourceFactory =
        DefaultMediaSourceFactory(
            androidx.media3.datasource.cache.CacheDataSource
                .Factory()
                .i(downloadCache)
                .l(defaultDataSourceFactory)
                .j(null)
                .k(2)
        ).c(MinimumRetryPolicy())

    fun createTrackSelector(
        streamingSettingsRepo: TrackInfo,
        context: Context,
        remoteConfigService: CrashSessionController,
    ): DefaultTrackSelector {
        val trackSelectorBuilder =
            DefaultTrackSelector
                .Parameters
                .getDefaults(context)
                .L()
                .E0(false)

        val isAudioOffloadEnabledInRemoteConfig =
            AudioOffloadToggle.isEnabled(remoteConfigService)

        // When the remote toggle is off, the stored setting is forced to false, so the repository
        // never reports offload as enabled while the toggle is disabled.
        if (isAudioOffloadEnabledInRemoteConfig) {
            val audioOffloadPreferences =
                TrackSelectionParameters.AudioOffloadPreferences.Builder()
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
            DefaultTrackSelector(
                context,
                trackSelectorBuilder.C(),
            )

        return m2
    }

    fun createRenderersFactory(context: Context): androidx.media3.exoplayer.DefaultRenderersFactory =
        androidx.media3.exoplayer.DefaultRenderersFactory(context).apply {
            j(1)
        }

    // Never allows fewer than 10 retries for a loadable
    class MinimumRetryPolicy : androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy() {
        /**
         * Raises the inherited retry count to at least 10. A base of 3 becomes 10, 10 stays 10,
         * and 12 stays 12.
         */
        override fun getMinimumLoadableRetryCount(errorCode: Int): Int {
            val minimumLoadableRetryCount =
                super.getMinimumLoadableRetryCount(errorCode)
            return if (minimumLoadableRetryCount <= 10) 10 else minimumLoadableRetryCount
        }
    }
}

// The builder calls as this module writes them (media3's shortened member names), each on the real
// member it stands for.
private fun AudioAttributes.Builder.c(contentType: Int) = setContentType(contentType)
private fun AudioAttributes.Builder.f(usage: Int) = setUsage(usage)
private fun AudioAttributes.Builder.a() = build()
private fun DefaultHttpDataSource.Factory.d(timeoutMs: Int) = setConnectTimeoutMs(timeoutMs)
private fun DefaultHttpDataSource.Factory.e(timeoutMs: Int) = setReadTimeoutMs(timeoutMs)
private fun DefaultHttpDataSource.Factory.c(allow: Boolean) = setAllowCrossProtocolRedirects(allow)
private fun ExoPlayer.Builder.z(incrementMs: Long) = setSeekForwardIncrementMs(incrementMs)
private fun ExoPlayer.Builder.y(incrementMs: Long) = setSeekBackIncrementMs(incrementMs)
private fun ExoPlayer.Builder.t(audioAttributes: AudioAttributes, handleAudioFocus: Boolean) =
    setAudioAttributes(audioAttributes, handleAudioFocus)
private fun ExoPlayer.Builder.v(loadControl: LoadControl) = setLoadControl(loadControl)
private fun ExoPlayer.Builder.A(trackSelector: TrackSelector) = setTrackSelector(trackSelector)
private fun ExoPlayer.Builder.u(handle: Boolean) = setHandleAudioBecomingNoisy(handle)
private fun ExoPlayer.Builder.B(wakeMode: Int) = setWakeMode(wakeMode)
private fun ExoPlayer.Builder.w(looper: Looper) = setLooper(looper)
private fun ExoPlayer.Builder.j() = build()
private fun ExoPlayer.F(listener: AnalyticsListener) = addAnalyticsListener(listener)
private fun DefaultLoadControl.Builder.c(minBufferMs: Int, maxBufferMs: Int, playbackMs: Int, rebufferMs: Int) =
    setBufferDurationsMs(minBufferMs, maxBufferMs, playbackMs, rebufferMs)
private fun DefaultLoadControl.Builder.b(backBufferMs: Int, retain: Boolean) = setBackBuffer(backBufferMs, retain)
private fun DefaultLoadControl.Builder.a() = build()
private fun CacheDataSource.Factory.i(cache: Cache) = setCache(cache)
private fun CacheDataSource.Factory.l(factory: DataSource.Factory) = setUpstreamDataSourceFactory(factory)
private fun CacheDataSource.Factory.j(factory: DataSink.Factory?) = setCacheWriteDataSinkFactory(factory)
private fun CacheDataSource.Factory.k(flags: Int) = setFlags(flags)
private fun DefaultMediaSourceFactory.c(policy: LoadErrorHandlingPolicy) = setLoadErrorHandlingPolicy(policy)
private fun DefaultTrackSelector.Parameters.L() = buildUpon()
private fun DefaultTrackSelector.Parameters.Builder.E0(constrain: Boolean) =
    setConstrainAudioChannelCountToDeviceCapabilities(constrain)
private fun DefaultTrackSelector.Parameters.Builder.K(preferences: TrackSelectionParameters.AudioOffloadPreferences) =
    setAudioOffloadPreferences(preferences)
private fun DefaultTrackSelector.Parameters.Builder.C() = build()
private fun TrackSelectionParameters.AudioOffloadPreferences.Builder.e(mode: Int) = setAudioOffloadMode(mode)
private fun TrackSelectionParameters.AudioOffloadPreferences.Builder.d() = build()
private fun TrackInfo.isEnabled() = isEnabled
private fun TrackInfo.setEnabled(enabled: Boolean) { isEnabled = enabled }
private fun DefaultRenderersFactory.j(mode: Int) = setExtensionRendererMode(mode)
