/*
 * Builds the Media3 factories for the player. The first is a DefaultDataSource.Factory whose
 * network requests go through a DefaultHttpDataSource with the app's user agent, default timeouts
 * and redirects allowed between http and https. The second is a DefaultRenderersFactory with
 * extension renderers enabled.
 */
package app.di4

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import app.audio.limiter.UserAgent

object MediaFactories {
    @OptIn(UnstableApi::class)
    fun createDataSourceFactory(context: Context): DefaultDataSource.Factory {
        // Create the HTTP data source factory
        val dataSourceFactory =
            DefaultHttpDataSource.Factory()
                .setUserAgent(UserAgent.INSTANCE.getUserAgent())
                .setConnectTimeoutMs(DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS)
                .setReadTimeoutMs(DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS)
                .setAllowCrossProtocolRedirects(true)

        // DefaultDataSource serves file, asset and content URIs itself and passes only network
        // URIs to the HTTP factory.
        return DefaultDataSource.Factory(context, dataSourceFactory)
    }

    @OptIn(UnstableApi::class)
    fun createRenderersFactory(context: Context): DefaultRenderersFactory {
        // With EXTENSION_RENDERER_MODE_ON, extension decoders are used only when present, and
        // built-in decoders are tried first.
        return DefaultRenderersFactory(context)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
    }

}
