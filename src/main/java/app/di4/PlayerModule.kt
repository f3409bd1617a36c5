/*
 * Builds and configures the ExoPlayer pipeline and its parts. An HTTP data source with the app
 * user agent is wrapped in a `DefaultDataSource`. That is read through a cache by the media source
 * factory, which uses a retry policy with at least 10 retries. `createExoPlayer` then combines the
 * media source factory with the renderers factory, load control and track selector. Tuning for
 * speech content is set here: seek steps, buffer sizes and audio offload. `createTrackSelector`
 * also writes back to the shared streaming settings when the remote toggle is off.
 */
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
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionParameters.AudioOffloadPreferences

object PlayerModule {
    /** The module itself, for Java callers that name its instance. */
    @JvmField
    val instance = this

    /**
     * 15 minutes is 900,000 ms, which fits in an `Int`.
     */
    private val maxBufferMs: Int = TimeUnit.MINUTES.toMillis(15).toInt()
    /**
     * 3 minutes is 180,000 ms, kept behind the playhead for seeking back.
     */
    private val backBufferMs: Int = TimeUnit.MINUTES.toMillis(3).toInt()

    /**
     * Marks playback as speech for media use. `createExoPlayer` passes these attributes with
     * audio-focus handling turned on.
     */
    fun createAudioAttributes(): AudioAttributes =
        AudioAttributes.Builder()
            .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
            .setUsage(C.USAGE_MEDIA)
            .build()

    fun createDataSourceFactory(context: Context): DefaultDataSource.Factory {
        val httpDataSourceFactory =
            DefaultHttpDataSource
                .Factory()
                .setUserAgent(UserAgent.INSTANCE.getUserAgent())
                .setConnectTimeoutMs(DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS)
                .setReadTimeoutMs(DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS)
                .setAllowCrossProtocolRedirects(true)
        // Wrapping the HTTP factory lets the same factory also open local file, asset and content
        // URIs.
        return DefaultDataSource.Factory(context, httpDataSourceFactory)
    }

    /**
     * The seek steps are uneven: forward jumps 30 s and back jumps 15 s. The boolean `true` on the
     * audio attributes makes the player manage audio focus.
     */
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
            .setSeekForwardIncrementMs(30_000L)
            .setSeekBackIncrementMs(15_000L)
            .setAudioAttributes(audioAttr, true)
            .setLoadControl(loadControl)
            .setTrackSelector(trackSelector)
            .setHandleAudioBecomingNoisy(true)
            .setWakeMode(C.WAKE_MODE_NETWORK)
            .setLooper(Looper.getMainLooper())
        .build()
        .apply {
            // Every player built here gets its own new analytics listener.
            addAnalyticsListener(
                PlaybackAnalyticsListener()
            )
        }

    /**
     * Only the maximum buffer is raised, to 15 minutes. The minimum buffer and both start-playback
     * thresholds keep the library defaults.
     */
    fun createLoadControl(): androidx.media3.exoplayer.DefaultLoadControl =
        androidx.media3.exoplayer.DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                DefaultLoadControl.DEFAULT_MIN_BUFFER_MS,
                maxBufferMs,
                DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS,
                DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS
            )
            .setBackBuffer(
                backBufferMs,
                false
            ).build()

    /**
     * Reads go through `downloadCache` and fall back to the upstream factory.
     */
    fun createMediaSourceFactory(
        downloadCache: SimpleCache,
        defaultDataSourceFactory: DefaultDataSource.Factory,
    ): DefaultMediaSourceFactory =
        DefaultMediaSourceFactory(
            androidx.media3.datasource.cache.CacheDataSource
                .Factory()
                .setCache(downloadCache)
                .setUpstreamDataSourceFactory(defaultDataSourceFactory)
                .setCacheWriteDataSinkFactory(null)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        ).setLoadErrorHandlingPolicy(MinimumRetryPolicy())

    fun createTrackSelector(
        streamingSettingsRepo: TrackInfo,
        context: Context,
        remoteConfigService: CrashSessionController,
    ): DefaultTrackSelector {
        val trackSelectorBuilder =
            DefaultTrackSelector
                .Parameters
                .getDefaults(context)
                .buildUpon()
                .setConstrainAudioChannelCountToDeviceCapabilities(false)

        val isAudioOffloadEnabledInRemoteConfig =
            AudioOffloadToggle.isEnabled(remoteConfigService)

        // Example: when the toggle is on and the user setting is true, offload mode is ENABLED;
        // when the setting is false, it is DISABLED. When the toggle is off, no offload
        // preferences are set and the library default applies.
        if (isAudioOffloadEnabledInRemoteConfig) {
            val audioOffloadPreferences =
                TrackSelectionParameters.AudioOffloadPreferences.Builder()
                    .setAudioOffloadMode(
                        if (streamingSettingsRepo.isEnabled) AudioOffloadPreferences.AUDIO_OFFLOAD_MODE_ENABLED
                        else AudioOffloadPreferences.AUDIO_OFFLOAD_MODE_DISABLED
                    )
                    .build()

            trackSelectorBuilder.setAudioOffloadPreferences(audioOffloadPreferences)
            Logger.forest
                .tag("MediaServiceModule")
                .info(
                    "isAudioOffloadEnabled: ${streamingSettingsRepo.isEnabled}"
                )
        } else {
            // Side effect on the shared settings: with the remote toggle off, the stored user
            // setting is reset to false.
            streamingSettingsRepo.isEnabled = false
        }

        return DefaultTrackSelector(
                context,
                trackSelectorBuilder.build(),
            )
    }

    fun createRenderersFactory(context: Context): androidx.media3.exoplayer.DefaultRenderersFactory =
        androidx.media3.exoplayer.DefaultRenderersFactory(context).apply {
            // Extension decoders are used when present, ranked after the platform decoders.
            setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
        }

    // Never allows fewer than 10 retries for a loadable
    class MinimumRetryPolicy : androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy() {
        /**
         * Raises the parent's minimum to 10 and keeps anything higher. For example, if the parent
         * returns 3 this returns 10; if it returns 12 this returns 12.
         */
        override fun getMinimumLoadableRetryCount(errorCode: Int): Int {
            val minimumLoadableRetryCount =
                super.getMinimumLoadableRetryCount(errorCode)
            return if (minimumLoadableRetryCount <= 10) 10 else minimumLoadableRetryCount
        }
    }
}
