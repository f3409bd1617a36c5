package library

import app.analytics3.AnalyticsTracker
import graphql.GraphQlClient

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

interface LibraryCache

interface LibraryFilterStore

class LibraryInteractor(private val libraryRepository: LibraryRepository, private val libraryCache: LibraryCache, private val librarySorter: LibrarySorter, private val libraryFilterStore: LibraryFilterStore)

class LibraryRepository(private val graphQlClient: GraphQlClient, private val analyticsTracker: AnalyticsTracker)

interface LibrarySorter
