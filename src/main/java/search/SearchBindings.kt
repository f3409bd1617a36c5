package search

import app.audio.downloads.KeyValueStore
import graphql.GraphQlClient
import searchhistory.SearchHistoryStore

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class SearchInteractor(private val searchRepository: SearchRepository, private val keyValueStore: KeyValueStore, private val searchHistoryStore: SearchHistoryStore)

class SearchRepository(private val graphQlClient: GraphQlClient)

object SearchHistoryStoreFactory {
    @JvmStatic fun create(keyValueStore: KeyValueStore): SearchHistoryStore = SearchHistoryStore(keyValueStore)
}

object SearchInteractorFactory {
    @JvmStatic fun create(searchRepository: SearchRepository, keyValueStore: KeyValueStore, searchHistoryStore: SearchHistoryStore): SearchInteractor = SearchInteractor(searchRepository, keyValueStore, searchHistoryStore)
}

object SearchRepositoryFactory {
    @JvmStatic fun create(graphQlClient: GraphQlClient): SearchRepository = SearchRepository(graphQlClient)
}
