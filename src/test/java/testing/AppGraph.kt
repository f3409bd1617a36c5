package testing

import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaSessionService
import app.api.graphql.PreregisterQuery
import app.buildhost.HostType
import app.di2.AppComponent
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.facebook.react.bridge.NativeModule
import com.pelmerel.MainApplication
import com.pelmerel.app.core.media.MediaService
import com.pelmerel.bridges.setJwt
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's graph (its singletons, as code outside injection reaches them). */
val MainApplication.graph: AppComponent get() = EntryPoints.get(this, AppComponent::class.java)

/**
 * The manifest's MainApplication on the gateway stand-in (a new install with the LOCALHOST host), signed in
 * as a new preregistered listener (asked of the gateway, not of the app's cache, which may hold an earlier run's
 * token) the way JS hands native code its session (RNJwtService.setJWT). The test class
 * needs @LazyApplication(LazyApplication.LazyLoad.ON).
 */
fun startSignedIn(): MainApplication {
    GatewayStandIn.start()
    AppStart.storeHostType(HostType.LOCALHOST)
    val app = RuntimeEnvironment.getApplication() as MainApplication
    val token = runBlocking { app.graph.apolloClient().query(PreregisterQuery("en", "SE", "SE")).fetchPolicy(FetchPolicy.NetworkOnly).execute() }
        .dataAssertNoErrors.accessToken.fragments.accessTokenFragment.token
    app.graph.authenticationManager.setJwt(token)
    return app
}

/** A native module of the app's React Native packages, as the app's React instance creates it. */
fun <T : NativeModule> MainApplication.reactModule(type: Class<T>): T {
    val react = reactNativeHost.reactInstanceManager
    if (react.currentReactContext == null) react.createReactContextInBackground()
    return react.currentReactContext!!.getNativeModule(type)!!
}

/**
 * Runs [block] with the media service as the manifest declares it, created and bound as Android binds it for the
 * app's controllers; the service is destroyed after (its session's id is one per process).
 */
fun <T> MainApplication.withMediaService(block: (MediaService) -> T): T {
    val service = Robolectric.buildService(MediaService::class.java).create()
    try {
        shadowOf(this).setComponentNameAndServiceForBindService(ComponentName(this, MediaService::class.java),
            service.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
        return block(service.get())
    } finally {
        service.destroy()
    }
}

/**
 * A six-second 440 Hz tone as a WAV file in the app's cache: media that no other test run can take away (the
 * gateway stand-in on its shared port may be restarted by another JVM while a test streams from it).
 */
fun MainApplication.localTone(): String {
    val samples = 6 * 8000
    val data = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
    data.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
        .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(samples * 2)
    repeat(samples) { data.putShort((Math.sin(2 * Math.PI * 440 * it / 8000) * 8000).toInt().toShort()) }
    val file = java.io.File(cacheDir, "tone-a.wav").apply { writeBytes(data.array()) }
    return android.net.Uri.fromFile(file).toString()
}

/** The gateway stand-in's first tech episode ("Shipping small"), as JS hands it to the player, on the stand-in's tone. */
fun shippingSmall() = com.pelmerel.dto.AudioPlayerEpisodeItem(
    audioUrl = GatewayStandIn.GRAPHQL_URL.replace("/graphql", "/media/tone-a.wav"), hlsUrl = null, duration = 6.0,
    id = "e-tech-1", source = null, startFrom = null, startFromDateTime = null, title = "Shipping small",
    type = app.content2.MediaItemType.EPISODE, thumbnailUrl = "", imageUrl = "", streamMedia = null, introDuration = null, artist = "Max",
    description = null, datetime = "2025-01-06T08:00:00.000Z", evergreen = true, podcastId = "p-tech",
    podcastName = "Tech talk", accessLevel = app.player.state.AccessLevel.FREE, premiumBadge = null,
)
