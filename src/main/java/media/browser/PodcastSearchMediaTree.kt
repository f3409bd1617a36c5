/*
 * Serves a browsable tree over the player's current queue and over podcast search results for a
 * media library session. Construction builds a root folder holding a primary and a secondary queue
 * folder. Each tree lookup, settings update or command first rebuilds both queue folders from the
 * controller's items, then answers from the shared nodesById map. Tree lookups return futures that
 * are already completed, while search-backed calls run on a main-dispatcher coroutine scope and
 * complete when the search use case returns.
 */
package media.browser

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.LibraryResult
import app.playback3.MediaItemFactory
import app.playback3.toMediaItem
import app.queue.PlayerController
import app.theme.ThemeVariant
import app.theme.toMediaItem
import app.usecase2.SearchUseCase
import app.dispatchers.ApiProvider
import app.player.controller.PlaybackSourceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.guava.future
import kotlinx.coroutines.SupervisorJob
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import outcome.Either

class PodcastSearchMediaTree(
    masterQueueManager: PlayerController,
    private val searchPodcastEpisodesByQueryUseCase: SearchUseCase,
    private val playerUserAccessValidator: PlaybackSourceFactory,
    coroutineScopeProvider: ApiProvider
) : BaseMediaTree(masterQueueManager) {
    /**
     * Kept here because the base class holds its copy privately; refreshQueue reads the
     * controller's items through this field.
     */
    private val masterQueueManager2: PlayerController = masterQueueManager
    /**
     * SupervisorJob keeps one failed search from cancelling the scope, so later futures from
     * fetchAlbum or updateSettings can still run.
     */
    private val coroutineScope = coroutineScopeProvider.provide(
            Dispatchers.Main
                    + SupervisorJob()
    )

    // Media nodes keyed by the item's queue ID
    private val nodesByQueueId: MutableMap<String, MediaNode> = mutableMapOf()
    private var initialized: Boolean = false

    init {
        initRootFolders()
    }

    private fun addItemToQueue(mediaItem: MediaItem, queueType: ThemeVariant) {
        val mediaNode = MediaNode(mediaItem)
        // The node must be in nodesById before addChild runs, since addChild resolves the child
        // through that map and skips unknown IDs.
        nodesById[mediaItem.mediaId] = mediaNode

        // Keyed by the title's text, so two items with the same title leave only the later node
        // here.
        val queueID = mediaItem
            .mediaMetadata.title.toString()
        nodesByQueueId[queueID] = mediaNode

        when (queueType) {
            ThemeVariant.PRIMARY -> {
                nodesById[PRIMARY_QUEUE_ROOT_ID]?.addChild(mediaItem.mediaId)
            }

            ThemeVariant.SECONDARY -> {
                nodesById[SECONDARY_QUEUE_ROOT_ID]?.addChild(mediaItem.mediaId)
            }

            else -> {
                // no-op
            }
        }
    }

    private fun clearQueue(queueType: ThemeVariant) {
        when (queueType) {
            ThemeVariant.PRIMARY -> {
                nodesById[PRIMARY_QUEUE_ROOT_ID]?.removeChildren()
            }

            ThemeVariant.SECONDARY -> {
                nodesById[SECONDARY_QUEUE_ROOT_ID]?.removeChildren()
            }

            else -> {}
        }
    }

    private fun initRootFolders() {
        if (!initialized) {
            initialized = true
            var mediaItem = MediaItemFactory.createMediaItem(
                        "Root folder",
                        ROOT_ROOT_ID,
                        false,
                        0
                    )
            nodesById[ROOT_ROOT_ID] = MediaNode(mediaItem)

            mediaItem = MediaItemFactory.createMediaItem(
                "Primary queue folder",
                PRIMARY_QUEUE_ROOT_ID,
                false,
                0
            )
            nodesById[PRIMARY_QUEUE_ROOT_ID] = MediaNode(mediaItem)

            mediaItem = MediaItemFactory.createMediaItem(
                "Secondary queue folder",
                SECONDARY_QUEUE_ROOT_ID,
                false,
                0
            )
            nodesById[SECONDARY_QUEUE_ROOT_ID] = MediaNode(mediaItem)

            // The root links both folders only after they are registered; linked any earlier,
            // addChild would find nothing and the root would stay empty.
            nodesById[ROOT_ROOT_ID]?.let { node ->
                node.addChild(PRIMARY_QUEUE_ROOT_ID)
                node.addChild(SECONDARY_QUEUE_ROOT_ID)
            }
        }
    }

    private fun refreshQueue(queueType: ThemeVariant) {
        // Clearing first drops the old children and their nodesById entries, so items that left
        // the controller's queue stop resolving.
        clearQueue(queueType)

        // Both folders are filled from the same controller items; because nodes are keyed by
        // mediaId, the secondary pass replaces the nodes registered by the primary pass.
        for (queueItem in masterQueueManager2.items) {
            addItemToQueue(queueItem.toMediaItem(), queueType)
        }
    }

    private fun refreshAll() {
        refreshQueue(ThemeVariant.PRIMARY)
        refreshQueue(ThemeVariant.SECONDARY)
    }

    /**
     * Fetches the children of the given parent ID.
     *
     * @param id The ID of the parent item.
     * @param page The page number of the result set.
     * @param pageSize The number of items per page.
     * @return A ListenableFuture that resolves to a LibraryResult containing an ImmutableList of MediaItems.
     */
    override fun fetchChildren(
        id: String,
        page: Int,
        pageSize: Int
    ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> {
        refreshAll()

        val node: MediaNode? = nodesById[id]
        if (node != null) {
            val children = node.getChildren()
            // Computed in Long so page times pageSize can't overflow Int, then capped at the list
            // size: with 5 children and pageSize 2, page 1 starts at 2 and returns items 2 and 3,
            // while page 3 gives min(6, 5) = 5 and an empty list.
            val fromIndex = minOf(page.toLong() * pageSize, children.size.toLong()).toInt()
            val future = SettableFuture.create<LibraryResult<ImmutableList<MediaItem>>>()
            future.set(
                LibraryResult.ofItemList(
                    children.drop(fromIndex).take(pageSize), null
                )
            )
            return future
        }
        // An unknown parent ID completes with error code -3 rather than an empty list.
        return Futures.immediateFuture(LibraryResult.ofError(-3))
    }

    override fun fetchItem(id: String): ListenableFuture<LibraryResult<MediaItem>> {
        refreshAll()

        val node: MediaNode? = nodesById[id]
        if (node != null) {
            val nodeMediaItem = node.item
            if (nodeMediaItem != null) {
                val future = SettableFuture.create<LibraryResult<MediaItem>>()
                future.set(LibraryResult.ofItem(nodeMediaItem,
                    null
                )
                )
                return future
            }
        }
        return Futures.immediateFuture(LibraryResult.ofError(-3))
    }

    override fun fetchAlbum(query: String): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> =
        coroutineScope.future {
            // The search runs inside the future's coroutine; a Right maps every episode to a
            // MediaItem, and anything else completes with error code -5.
            when (val result =
                searchPodcastEpisodesByQueryUseCase.search(
                    SearchUseCase.SearchParams(
                        query
                    )
                )) {
                is Either.Right -> {
                    val mediaItems =
                        result.value.map { next ->
                            next.toMediaItem()
                        }
                    LibraryResult.ofItemList(
                        mediaItems,
                        null
                    )
                }

                else -> { LibraryResult.ofError(
                    -5
                ) }
            }
        }

    override fun updateSettings(idsQueries: Map<String, String?>): ListenableFuture<List<MediaItem>> {
        // The rebuild runs on the calling thread before the coroutine is launched, so the
        // fallbacks below read the refreshed nodes.
        refreshAll()

        return coroutineScope.future {
            val mediaItems = idsQueries.entries.mapNotNull { entry ->
                val albumID = entry.value
                // A non-empty value is used as a search query and its first hit wins; a failed
                // search, or a null or empty value, falls back to the node under the entry's key,
                // and entries that resolve to nothing are dropped.
                if (!albumID.isNullOrEmpty()) {
                    when (val result =
                        searchPodcastEpisodesByQueryUseCase.search(SearchUseCase.SearchParams(albumID))) {
                        is Either.Right -> {
                            result.value.firstOrNull()?.toMediaItem()
                        }
                        else -> { nodesById[entry.key]?.item }
                    }
                } else {
                    nodesById[entry.key]?.item
                }
            }

            // Only items for which createFromMedia returns Right are kept.
            val newItemDeferred = mediaItems
                .filter { playerUserAccessValidator.createFromMedia(it).isRight() }

            when {
                // enqueueItems prepares only the first kept item, yet the whole filtered list is
                // returned; an empty list makes enqueueItems return Left, so the result is empty.
                enqueueItems(newItemDeferred).isRight() ->
                    // check if the enqueue operation was successful
                    newItemDeferred
                else -> emptyList()
            }
        }
    }

    override fun sendCommand(command: MediaLibraryService.LibraryParams?): ListenableFuture<LibraryResult<MediaItem>> {
        // The params are not read; the answer is the root folder item, or error code -3 if no root
        // node exists.
        refreshAll()

        // Returns the root item
        val node: MediaNode? = nodesById[ROOT_ROOT_ID]
        if (node != null) {
            val nodeMediaItem = node.item
            if (nodeMediaItem != null) {
                val future = SettableFuture.create<LibraryResult<MediaItem>>()
                future.set(LibraryResult.ofItem(nodeMediaItem, null))
                return future
            }
        }

        return Futures.immediateFuture(LibraryResult.ofError(-3))
    }

    companion object {
        const val ROOT_ROOT_ID = "[rootID]"
        const val SECONDARY_QUEUE_ROOT_ID = "[secondaryQueueID]"
        const val PRIMARY_QUEUE_ROOT_ID = "[primaryQueueID]"
    }
}
