/*
 * Declares the audiobook types that the object graph hands on: the two classes keep their
 * constructor dependencies as private fields, and the two interfaces declare no members.
 */
package audiobook

import access.AccessChecker
import app.analytics3.AnalyticsTracker
import entitlement.AudiobookPlaybackHelper
import entitlement.EntitlementChecker
import entitlement.EntitlementRepository
import graphql.GraphQlClient
import offline.OfflineState

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

interface AudiobookCache

/**
 * Needs an AudiobookProgressStore, so the graph builds the store, with its cache and GraphQL
 * client, before this interactor.
 */
class AudiobookInteractor(private val audiobookRepository: AudiobookRepository, private val entitlementRepository: EntitlementRepository, private val entitlementChecker: EntitlementChecker, private val audiobookProgressStore: AudiobookProgressStore, private val offlineState: OfflineState, private val audiobookPlaybackHelper: AudiobookPlaybackHelper, private val accessChecker: AccessChecker)

class AudiobookProgressStore(private val analyticsTracker: AnalyticsTracker, private val audiobookCache: AudiobookCache, private val graphQlClient: GraphQlClient)

interface AudiobookRepository
