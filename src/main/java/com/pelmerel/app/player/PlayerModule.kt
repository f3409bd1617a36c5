/*
 * Factory functions that build the player's collaborators from passed-in dependencies. Each call
 * returns a new instance, and nothing is cached here. The PlayerItemFactory from
 * providePlaybackFailureHandler is one of the inputs that providePlayerController hands to
 * PlaybackController. The two settings providers wrap the same kind of SettingsPair storage in two
 * different preference classes.
 */
package com.pelmerel.app.player

import app.audio.limiter.AudioPlayerLimiterService
import app.audio.limiter.SessionRepository
import app.player.controller.Player
import com.pelmerel.app.core.events.EventSink
import com.pelmerel.app.core.events.PlayerEventReporter
import com.pelmerel.app.core.events.PlayerSaveErrorEventsPublisher
import app.data.api.ListApi
import app.modal.builders.ModalBundleFactory
import app.navigation3.AppNavigationDelegate
import app.playback.settings.PlayerPreferences
import app.playback.settings.PlayerSettings
import app.playback.settings.TrackInfo
import app.playback.settings.VideoQualityPreferences
import app.player.playback.AudioPlayer
import app.player.playback.PlaybackController
import app.preferences.SettingsPair
import app.queue.PreparableItem
import com.pelmerel.persistence.database.AppDatabase

object PlayerModule {

    fun provideEventsHandler(
        eventsPublisher: EventSink
    ): PlayerEventListener {
        // Each call creates a separate publisher around the given sink.
        return PlayerBarEventPublisher(eventsPublisher)
    }

    fun providePlaybackFailureHandler(
        modalsCoordinator: ModalBundleFactory,
        userProfileService: SessionRepository,
        audioPlayerLimiterService: AudioPlayerLimiterService
    ): PlayerItemFactory {
        // Named arguments make the order of these three dependencies irrelevant here.
        return DefaultPlaybackFailureHandler(
            modalsCoordinator = modalsCoordinator,
            userProfileService = userProfileService,
            audioPlayerLimiterService = audioPlayerLimiterService
        )
    }

    fun provideEventsStore(
        eventsPublisher: EventSink,
        appDatabase: AppDatabase
    ): PlayerEventReporter {
        // Wraps both the event sink and the database, unlike the plain events publisher above.
        return PlayerSaveErrorEventsPublisher(eventsPublisher, appDatabase)
    }

    fun providePlayerController(
        playerController: Player,
        mediaPreparer: PreparableItem,
        podcastRepository: ListApi,
        playbackFailureHandler: PlayerItemFactory,
        appNavigationDelegate: AppNavigationDelegate,
        playerSettingsRepository: PlayerSettings
    ): AudioPlayer {
        // Arguments are positional. podcastRepository is passed second and mediaPreparer third,
        // which is the reverse of this function's parameter order, so this list must keep matching
        // PlaybackController's constructor.
        return PlaybackController(
            playerController,
            podcastRepository,
            mediaPreparer,
            playbackFailureHandler,
            appNavigationDelegate,
            playerSettingsRepository
        )
    }

    fun provideSettingsRepository(
        settingsStorage: SettingsPair
    ): PlayerSettings {
        return PlayerPreferences(settingsStorage)
    }

    fun provideSettingsStore(
        settingsStorage: SettingsPair
    ): TrackInfo {
        // Builds video-quality preferences over the same storage type that
        // provideSettingsRepository uses.
        return VideoQualityPreferences(settingsStorage)
    }
}
