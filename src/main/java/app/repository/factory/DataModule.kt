/*
 * Builds the data-layer objects: a repository over Apollo and the database's analytics DAO, an ad
 * event listener over the events service, and an ads opt-out settings store over the settings
 * pair.
 */
package app.repository.factory

import app.ads.AudioPlayerAdListener
import app.ads.DorteVoEvents
import app.ads.settings.AdsOptOutSettings
import app.ads.settings.DorteVoSettingsRepository
import app.preferences.SettingsPair
import com.pelmerel.app.core.events.EventsService
import com.pelmerel.persistence.database.AppDatabase
import com.apollographql.apollo3.ApolloClient

object DataModule {

    /**
     * The DAO passed in is analyticsDao(), which the repository keeps as its listenedAdDao.
     */
    fun provideRepository(
        apolloClient: ApolloClient,
        appDatabase: AppDatabase,
    ): ListenedAdDao =
        DiscoverRepository(
            apolloClient = apolloClient,
            listenedAdDao = appDatabase.analyticsDao(),
        )

    fun provideEventRecorder(
        eventsService: EventsService,
    ): AudioPlayerAdListener = DorteVoEvents(eventsService)

    fun provideListenedAdStore(
        settingsStorage: SettingsPair,
    ): DorteVoSettingsRepository = AdsOptOutSettings(settingsStorage)
}
