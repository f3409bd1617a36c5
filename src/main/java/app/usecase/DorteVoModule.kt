/*
 * Wires ad interfaces to their implementations by hand. PlayerStatus is built as DorteVoPolicy
 * from settings, network state and feature overrides. AdPlayer is built as
 * AudioPlayerAdsRecommendations, which takes a PlayerStatus, so the first function's result feeds
 * the second. Each call creates a new instance and nothing is cached.
 */
package app.usecase

import app.ads.AudioPlayerAdListener
import app.ads.AudioPlayerAdsRecommendations
import app.ads.DorteVoPolicy
import app.ads.settings.DorteVoSettingsRepository
import app.audio.limiter.NetworkMonitor
import app.devmenu.featuretoggles.FeatureOverrides
import app.dialog.AdPlayer
import app.dialog.PlayerStatus
import app.dispatchers.AppScope
import app.gating.RequirementFactory
import app.repository.factory.ListenedAdDao
import app.usecase2.GetPodcastFollowUseCase

object DorteVoModule {

    fun provideAdsAvailabilityManager(
        featureToggleProvider: FeatureOverrides,
        dorteVoSettingsRepo: DorteVoSettingsRepository,
        networkStateService: NetworkMonitor
    ): PlayerStatus {
        // Arguments are positional and follow the constructor's order rather than this function's
        // parameter order.
        return DorteVoPolicy(
            dorteVoSettingsRepo,
            networkStateService,
            featureToggleProvider
        )
    }

    fun provideDorteVoManager(
        dorteVoRepository: ListenedAdDao,
        dorteVoEventPublisher: AudioPlayerAdListener,
        appScope: AppScope,
        getPodcastFollowUseCase: GetPodcastFollowUseCase,
        adsAvailabilityManager: PlayerStatus,
        requirementFactory: RequirementFactory
    ): AdPlayer {
        // Positional arguments as well, so reordering them would bind dependencies to the wrong
        // constructor parameters.
        return AudioPlayerAdsRecommendations(
            dorteVoRepository,
            getPodcastFollowUseCase,
            dorteVoEventPublisher,
            appScope,
            requirementFactory,
            adsAvailabilityManager
        )
    }
}
