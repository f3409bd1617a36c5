/*
 * Supplies the object graph with the transcript types through static create functions that pass
 * their parameters unchanged to each constructor. TranscriptEventSender is built from the
 * EventPublisher and then feeds EpisodeTranscriptRepository, along with two listening
 * repositories. That repository and TranscriptDataSource both feed TranscriptRepository, alongside
 * eight other collaborators.
 */
package transcriptmodule

import access.AccessChecker
import account.UserRepository
import app.analytics3.AnalyticsTracker
import auth.AuthState
import auth.LoginRequester
import com.pelmerel.app.core.events.EventPublisher
import common.ImageLoader
import config.AppSettings
import episode.EpisodeEventTracker
import episodedetail.EpisodeTranscriptRepository
import episodedetail.TranscriptEventSender
import graphql.GraphQlClient
import offline.OfflineState
import stats.ListeningHistoryRepository
import stats.ListeningStatsRepository
import transcript.TranscriptDataSource
import transcript.TranscriptRepository

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

object EpisodeTranscriptRepositoryFactory {
    /**
     * EpisodeTranscriptRepository and TranscriptEventSender belong to the episodedetail package
     * but are built here.
     */
    @JvmStatic fun create(listeningStatsRepository: ListeningStatsRepository, listeningHistoryRepository: ListeningHistoryRepository, transcriptEventSender: TranscriptEventSender): EpisodeTranscriptRepository = EpisodeTranscriptRepository(listeningStatsRepository, listeningHistoryRepository, transcriptEventSender)
}

object TranscriptDataSourceFactory {
    /**
     * The argument order here is tracker then client, the reverse of ShowDataSourceFactory,
     * because it follows this constructor.
     */
    @JvmStatic fun create(analyticsTracker: AnalyticsTracker, graphQlClient: GraphQlClient): TranscriptDataSource = TranscriptDataSource(analyticsTracker, graphQlClient)
}

object TranscriptEventSenderFactory {
    @JvmStatic fun create(eventPublisher: EventPublisher): TranscriptEventSender = TranscriptEventSender(eventPublisher)
}

object TranscriptRepositoryFactory {
    /**
     * All ten parameters have distinct types, so reordering them here fails to compile instead of
     * swapping values.
     */
    @JvmStatic fun create(appSettings: AppSettings, userRepository: UserRepository, loginRequester: LoginRequester, offlineState: OfflineState, imageLoader: ImageLoader, transcriptDataSource: TranscriptDataSource, accessChecker: AccessChecker, episodeTranscriptRepository: EpisodeTranscriptRepository, authState: AuthState, episodeEventTracker: EpisodeEventTracker): TranscriptRepository = TranscriptRepository(appSettings, userRepository, loginRequester, offlineState, imageLoader, transcriptDataSource, accessChecker, episodeTranscriptRepository, authState, episodeEventTracker)
}
