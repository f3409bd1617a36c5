/*
 * Builds the audio ad interactor and the podcast follow handler it takes as input, both given the
 * same AudioPlayerAdListener type; each call constructs a new instance and keeps no state.
 */
package app.dortevo

import app.repository.factory.ListenedAdDao
import adsdomain.AdPodcastFollowManager
import app.ads.settings.DorteVoSettingsRepository
import app.ads.AudioAdEventSink
import app.ads.AudioPlayerAdListener
import app.ads.DorteVoFollowHandler
import audioads.DorteVoInteractor
import app.player.controller.Player
import app.usecase2.GetPodcastFollowUseCase
import app.usecase2.PodcastFollowUseCase
import app.queue.PreparableItem

/**
 * Factories here only construct objects. The follow manager from createAdPodcastFollowManager is
 * an input to createDorteVoController, so build it first.
 */
object DorteVoModule {
    /**
     * Java sees this as provideAudioAdEventSink; the interactor takes its arguments reordered:
     * player, follow manager, settings, preparer, listened-ad DAO, then publisher.
     */
    @JvmName("provideAudioAdEventSink")
    fun createDorteVoController(
        playerController: Player,
        mediaPreparer: PreparableItem,
        dorteVoSettingsRepo: DorteVoSettingsRepository,
        adPodcastFollowManager: AdPodcastFollowManager,
        dorteVoEventPublisher: AudioPlayerAdListener,
        dorteVoRepository: ListenedAdDao
    ): AudioAdEventSink {
        return DorteVoInteractor(
            playerController, adPodcastFollowManager,
            dorteVoSettingsRepo, mediaPreparer,
            dorteVoRepository, dorteVoEventPublisher
        )
    }

    /**
     * Java sees this as providePlayerSource even though it returns the follow manager.
     */
    @JvmName("providePlayerSource")
    fun createAdPodcastFollowManager(
        getPodcastFollowUseCase: GetPodcastFollowUseCase,
        setPodcastFollowUseCase: PodcastFollowUseCase,
        dorteVoEventPublisher: AudioPlayerAdListener,
    ): AdPodcastFollowManager {
        // Passes the get use case, the set use case and the publisher in that order.
        return DorteVoFollowHandler(
            getPodcastFollowUseCase,
            setPodcastFollowUseCase,
            dorteVoEventPublisher
        )
    }
}
