package librarymodule

import app.analytics3.AnalyticsTracker
import graphql.GraphQlClient
import library.LibraryCache
import library.LibraryFilterStore
import library.LibraryInteractor
import library.LibraryRepository
import library.LibrarySorter

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

object LibraryInteractorFactory {
    @JvmStatic fun create(libraryRepository: LibraryRepository, libraryCache: LibraryCache, librarySorter: LibrarySorter, libraryFilterStore: LibraryFilterStore): LibraryInteractor = LibraryInteractor(libraryRepository, libraryCache, librarySorter, libraryFilterStore)
}

object LibraryRepositoryFactory {
    @JvmStatic fun create(graphQlClient: GraphQlClient, analyticsTracker: AnalyticsTracker): LibraryRepository = LibraryRepository(graphQlClient, analyticsTracker)
}
