/*
 * Serves one browsable car tab as a tree of CarNode items held in a SearchIndex cache. Subclasses
 * put the tab root into the cache under tabId and supply fetchPage. readRange either returns
 * children already cached or fetches a page, fills in artwork, stores the list as the parent's
 * children and indexes the children. readRange, readText and exists all look ids up in the same
 * cache, so a node can be browsed only after it has been cached or indexed.
 */
package auto.tabs

import app.audio.AudioItem
import app.audio.CarNode
import app.taltaza.CarItemSource
import outcome.AppError
import outcome.Either
import playback2.SearchIndex
import playback2.TabsRepository

abstract class CarTabProvider(
    private val repository: TabsRepository,
    private val coverGenerator: CarItemSource,
) : Storage {

    protected val cache = SearchIndex()
    protected abstract val tabId: String

    /**
     * Throws if the subclass has not yet put its root under tabId.
     */
    override val root: CarNode
        get() = checkNotNull(cache.getItem(tabId)) {
            "Tab $tabId root should never be null"
        }

    /**
     * Used by subclasses for ids other than the root. Only a cached node of type FOLDER is read
     * from the repository, and the read uses that folder's own sort order.
     */
    protected suspend fun loadFolderChildren(
        parentId: String,
        offset: Int,
        limit: Int
    ): Either<AppError, List<CarNode>> {
        val folder = cache.getItem(parentId)
        return if (folder != null && folder.value.type == AudioItem.ItemType.FOLDER) {
            repository.readRange(parentId, offset, limit, folder.value.sortOrder)
        } else {
            Either.Left(
                AppError.IllegalState(
                    "Parent item $parentId does not exist or is not a folder"
                )
            )
        }
    }

    protected abstract suspend fun fetchPage(
        id: String,
        offset: Int,
        limit: Int
    ): Either<AppError, List<CarNode>>

    override suspend fun readRange(
        id: String,
        offset: Int,
        limit: Int
    ): Either<AppError, List<CarNode>> {
        val cachedItem = cache.getItem(id)
        // Once a node has non-empty cached children they are returned whole, whatever the offset
        // and limit. An empty list counts as not loaded and is fetched again on every call.
        return if (cachedItem == null) {
            Either.Left(AppError.IllegalState("Item $id should not be null"))
        } else if (cachedItem.children.isNotEmpty()) {
            Either.Right(cachedItem.children)
        } else {
            // Covers are filled before caching so the stored children carry artwork. Indexing
            // comes last so later lookups of a child id succeed. An error passes through each step
            // unchanged.
            val items = fetchPage(id, offset, limit)
                .attachCovers()
                .updateCachedChildren(id)
                .indexChildren()
            items
        }
    }

    override suspend fun readText(id: String): Either<AppError, CarNode> {
        val item = cache.getItem(id)

        return if (item != null) {
            Either.Right(item)
        } else {
            Either.Left(AppError.Unspecified)
        }
    }

    private fun Either<AppError, List<CarNode>>.updateCachedChildren(cacheKey: String): Either<AppError, List<CarNode>> {
        val tab = cache.getItem(cacheKey)
        if (this is Either.Right && tab != null) {
            val updatedTab = tab.copy(children = this.value)
            cache.putItem(cacheKey, updatedTab)
        }
        return this
    }

    private suspend fun Either<AppError, List<CarNode>>.attachCovers(): Either<AppError, List<CarNode>> {
        return if (this is Either.Right) {
            val updatedChildren = coverGenerator.fillArtwork(this.value)
            Either.Right(updatedChildren)
        } else {
            this
        }
    }

    private fun Either<AppError, List<CarNode>>.indexChildren(): Either<AppError, List<CarNode>> {
        if (this is Either.Right) {
            cache.indexItems(this.value)
        }
        return this
    }

    override fun exists(id: String): Boolean {
        return cache.containsId(id)
    }
}
