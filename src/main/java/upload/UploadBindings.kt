/*
 * Declares the upload package's injected classes, which only hold their constructor dependencies.
 * ProgressApi holds the GraphQL client and the connectivity monitor. ProgressUploader takes that
 * API together with the sync package's ProgressRepository, so the API is built first.
 */
package upload

import access.AccessChecker
import app.playback.settings.PlayerSettings
import concurrency.IoDispatcher
import connectivity.ConnectivityMonitor
import graphql.GraphqlClient
import sync.ProgressRepository

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class ProgressApi(private val graphqlClient: GraphqlClient, private val connectivityMonitor: ConnectivityMonitor)

class ProgressUploader(private val progressApi: ProgressApi, private val progressRepository: ProgressRepository, private val ioDispatcher: IoDispatcher, private val playerSettings: PlayerSettings, private val accessChecker: AccessChecker)
