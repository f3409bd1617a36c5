/*
 * Declares the transcript package's injected classes, which only hold their constructor
 * dependencies. TranscriptRepository takes a TranscriptDataSource plus nine more collaborators, so
 * the graph builds the data source first, from an analytics tracker and a GraphQL client.
 */
package transcript

import access.AccessChecker
import account.UserRepository
import app.analytics3.AnalyticsTracker
import auth.AuthState
import auth.LoginRequester
import common.ImageLoader
import config.AppSettings
import episode.EpisodeEventTracker
import episodedetail.EpisodeTranscriptRepository
import graphql.GraphQlClient
import offline.OfflineState

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class TranscriptDataSource(private val analyticsTracker: AnalyticsTracker, private val graphQlClient: GraphQlClient)

/**
 * Ten constructor parameters, each of a distinct type.
 */
class TranscriptRepository(private val appSettings: AppSettings, private val userRepository: UserRepository, private val loginRequester: LoginRequester, private val offlineState: OfflineState, private val imageLoader: ImageLoader, private val transcriptDataSource: TranscriptDataSource, private val accessChecker: AccessChecker, private val episodeTranscriptRepository: EpisodeTranscriptRepository, private val authState: AuthState, private val episodeEventTracker: EpisodeEventTracker)
