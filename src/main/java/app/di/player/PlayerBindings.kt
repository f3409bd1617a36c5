/*
 * Factories for the audiobook player objects. The GraphQL client feeds a content loader, the
 * loader and stream quality feed the playback helper, and the interactor takes that helper
 * together with repositories, checks, the progress store and offline state. Each create() passes
 * its arguments to the constructor in order.
 */
package app.di.player

import access.AccessChecker
import app.analytics3.AnalyticsTracker
import audiobook.AudiobookCache
import audiobook.AudiobookInteractor
import audiobook.AudiobookProgressStore
import audiobook.AudiobookRepository
import com.pelmerel.app.player.PlayableContentLoader
import entitlement.AudiobookPlaybackHelper
import entitlement.EntitlementChecker
import entitlement.EntitlementRepository
import graphql.GraphQlClient
import offline.OfflineState
import streaming.StreamQuality

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

private class AudiobookContentLoader(private val graphQlClient: GraphQlClient) : PlayableContentLoader

/**
 * AudiobookContentLoader is private to this file, so callers only ever see it as the
 * PlayableContentLoader built here.
 */
object AudiobookContentLoaderFactory {
    @JvmStatic fun create(graphQlClient: GraphQlClient): PlayableContentLoader = AudiobookContentLoader(graphQlClient)
}

object AudiobookInteractorFactory {
    /**
     * The seven arguments go to AudiobookInteractor in this same order.
     */
    @JvmStatic fun create(audiobookRepository: AudiobookRepository, entitlementRepository: EntitlementRepository, entitlementChecker: EntitlementChecker, audiobookProgressStore: AudiobookProgressStore, offlineState: OfflineState, audiobookPlaybackHelper: AudiobookPlaybackHelper, accessChecker: AccessChecker): AudiobookInteractor = AudiobookInteractor(audiobookRepository, entitlementRepository, entitlementChecker, audiobookProgressStore, offlineState, audiobookPlaybackHelper, accessChecker)
}

object AudiobookPlaybackHelperFactory {
    @JvmStatic fun create(streamQuality: StreamQuality, playableContentLoader: PlayableContentLoader): AudiobookPlaybackHelper = AudiobookPlaybackHelper(streamQuality, playableContentLoader)
}

object AudiobookProgressStoreFactory {
    @JvmStatic fun create(analyticsTracker: AnalyticsTracker, audiobookCache: AudiobookCache, graphQlClient: GraphQlClient): AudiobookProgressStore = AudiobookProgressStore(analyticsTracker, audiobookCache, graphQlClient)
}

/**
 * Always provides true; a separate type from the KeyModule in app.di.modules.
 */
object KeyModule {
    @JvmStatic fun provide(): Boolean = true
}
