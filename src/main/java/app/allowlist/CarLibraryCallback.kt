/*
 * Serves a Media3 media library tree for a car head unit by routing browse, item lookup, search
 * and settings requests to a list of tab storages and a search use case. Requests other than the
 * root listing and sendCommand run as coroutines on one scope and are returned as Guava
 * ListenableFutures through future. The storage owning an id is the first in tabList whose exists
 * returns true. Either results become item lists, or error codes -2 when no tab owns the id and -5
 * when a read or search fails. Navigation and search events go to the car event publishers along
 * the way.
 */
package app.allowlist

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import app.audio.toMediaItem
import app.auto.CarGeneralEventsPublisher
import app.auto.CarNavigationEvents2
import app.dispatchers.ApiProvider
import app.player.controller.PlaybackSourceFactory
import app.playback3.MediaItemFactory
import app.playback3.toMediaItem
import app.queue.PlayerController
import app.usecase2.SearchUseCase
import auto.tabs.Storage
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.pelmerel.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.guava.future
import logging.Logger
import media.browser.BaseMediaTree
import outcome.Either

class CarLibraryCallback(
    private val context: Context,
    private val tabList: List<Storage>,
    private val carNavigationEventsPublisher: CarNavigationEvents2,
    private val carGeneralEventsPublisher: CarGeneralEventsPublisher,
    private val playerUserAccessValidator: PlaybackSourceFactory,
    private val searchPodcastEpisodesByQueryUseCase: SearchUseCase,
    coroutineScopeProvider: ApiProvider,
    masterQueueManager: PlayerController,
) : BaseMediaTree(masterQueueManager = masterQueueManager) {

    /**
     * The SupervisorJob keeps one failing request from cancelling the scope and with it the other
     * pending futures.
     */
    private val scope = coroutineScopeProvider.provide(
        Dispatchers.Main + SupervisorJob()
    )

    override fun fetchChildren(id: String, page: Int, pageSize: Int): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> {
        // Navigation is published for every id, root included, before anything is read.
        carNavigationEventsPublisher.publishNavigation(id)
        // The root id is answered at once from each tab's root value without using the scope, so
        // three tabs give three top-level items.
        return if (id == "rootId") {
            val items = tabList.map { it.root.value.toMediaItem() }
            SettableFuture.create<LibraryResult<ImmutableList<MediaItem>>>().apply {
                set(LibraryResult.ofItemList(items, null))
            }
        } else {
            scope.future {
                // If several tabs claim the id, the first in list order wins.
                val targetedTab = tabList.firstOrNull { it.exists(id) }
                if (targetedTab == null) {
                    Logger.forest.tag(TAG).error("Cannot find tab class for $id")
                    return@future LibraryResult.ofError(-2)
                }
                // The page size is capped at 50 and the requested page is ignored, so page 2 with
                // size 100 still reads only the first 50 children.
                val pageSize = pageSize.coerceAtMost(50)
                val result = targetedTab.readRange(id, page = 0, pageSize = pageSize)
                return@future when (result) {
                    is Either.Right -> {
                        val data = result.value
                        // Children are published only when the read succeeds.
                        carNavigationEventsPublisher.publishChildren(id, data)
                        return@future LibraryResult.ofItemList(data.map { it.value.toMediaItem() }, null)
                    }

                    is Either.Left -> {
                        Logger.forest.tag(TAG).error(result.toString())
                        LibraryResult.ofError(
                            -5
                        )
                    }
                }
            }
        }
    }

    override fun fetchItem(id: String): ListenableFuture<LibraryResult<MediaItem>> {
        return scope.future {
            val targetedTab = tabList.firstOrNull { it.exists(id) }
            // A null result means no tab claimed the id, and it falls through to the else branch.
            return@future when (val result = targetedTab?.readText(id)) {
                is Either.Right -> LibraryResult.ofItem(result.value.value.toMediaItem(), null)
                is Either.Left -> LibraryResult.ofError(
                    -5
                )
                else -> {
                    Logger.forest.tag(TAG).error("Cannot find tab class for $id")
                    LibraryResult.ofError(-2)
                }
            }
        }
    }

    override fun fetchAlbum(query: String): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> {
        return scope.future {
            when (val result = searchPodcastEpisodesByQueryUseCase.search(SearchUseCase.SearchParams(query))) {
                is Either.Right -> {
                    val data = result.value
                    return@future LibraryResult.ofItemList(data.map { it.toMediaItem() }, null)
                }

                is Either.Left -> {
                    return@future LibraryResult.ofError(
                        -5
                    )
                }
            }
        }
    }

    /**
     * Each id-to-query entry resolves to at most one item, and the resolved items are then
     * filtered and enqueued as one batch.
     */
    override fun updateSettings(idsQueries: Map<String, String?>): ListenableFuture<List<MediaItem>> {
        return scope.future {
            idsQueries.entries.map { entry ->
                val newEntry: MediaItem? = if (entry.value.isNullOrEmpty()) {
                    tabList.firstOrNull {
                        it.exists(entry.key)
                    }?.let {
                        val result = it.readText(entry.key)
                        if (result is Either.Right) {
                            result.value.value.toMediaItem()
                        } else {
                            null
                        }
                    }
                } else {
                    // The query is published before searching, even if the search later fails.
                    carGeneralEventsPublisher.publishSearchQuery(entry.value!!)
                    val searchResult = searchPodcastEpisodesByQueryUseCase.search(SearchUseCase.SearchParams(entry.value!!))
                    // A successful search with no hits yields null and does not fall back to
                    // reading the id; only a failed search falls back.
                    if (searchResult is Either.Right) {
                        searchResult.value.firstOrNull()
                            ?.toMediaItem()
                    } else {
                        tabList.firstOrNull {
                            it.exists(
                                entry.key
                            )
                        }?.let {
                            val result = it.readText(entry.key)
                            if (result is Either.Right) {
                                result.value.value.toMediaItem()
                            } else {
                                null
                            }
                        }
                    }
                }
                // After the map, null entries are dropped and items that fail validate are
                // removed. The rest are enqueued together and returned only if enqueueItems
                // reports Right, otherwise an empty list is returned.
                newEntry
            }.filterNotNull().filter { playerUserAccessValidator.validate(it).isRight() }
                .let { if (enqueueItems(it).isRight()) it else emptyList() }
        }
    }

    /**
     * Answers at once with an item built from the app name and the root id, passing the incoming
     * command back as the result's params.
     */
    override fun sendCommand(command: MediaLibraryService.LibraryParams?): ListenableFuture<LibraryResult<MediaItem>> {
        return SettableFuture.create<LibraryResult<MediaItem>>().apply {
            set(
                LibraryResult.ofItem(
                    MediaItemFactory.createMediaItem(context.getString(R.string.app_name), "rootId", false, 0), command
                )
            )
        }
    }

    companion object {

        /**
         * The tag is the fully qualified class name.
         */
        private val TAG = CarLibraryCallback::class.java.name
    }
}
