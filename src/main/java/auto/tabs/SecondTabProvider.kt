/*
 * Provides the second car tab the same way as the first, but expects five sections from the
 * repository. Construction caches the root folder. Loading the root replaces the sections with
 * localized folders under fixed ids. Other ids are read as cached folders through the base class.
 */
package auto.tabs

import android.content.Context
import app.audio.CarNode
import app.audio.CarNodeValueFolder
import app.taltaza.TaltaZaRepository
import com.pelmerel.R
import outcome.AppError
import outcome.Either
import playback2.TabsRepository

class SecondTabProvider(
    private val context: Context,
    private val repository: TabsRepository,
) : CarTabProvider(
    repository = repository,
    coverGenerator = TaltaZaRepository(context),
) {
    private val tabName = "secondTab"
    override val tabId: String
        get() = tabName

    /**
     * Runs after tabName and the inherited cache are initialized, so root is available as soon as
     * the object exists.
     */
    init {
        registerTab()
    }

    private fun registerTab() {
        // Register root into cache
        val root = CarNode(
            value = CarNodeValueFolder(
                id = tabName,
                title = context.getString(R.string.androidAutoSecondTab)
            )
        )
        cache.putItem(tabName, root)
    }

    // Replaces exactly five loaded sections with localized section folders under fixed ids
    private fun Either<AppError, List<CarNode>>.applySections(): Either<AppError, List<CarNode>> {
        // An error, or a list of any other size such as four, is returned unchanged with the
        // repository's own ids and titles. The tab root's children are then left to the base
        // class.
        if (!(this is Either.Right && this.value.size == 5)) {
            return this
        }
        val originalItems = this.value
        val sectionTitles = listOf(
            context.getString(R.string.androidAutoSecondTabFirstItem),
            context.getString(R.string.androidAutoSecondTabSecondItem),
            context.getString(R.string.androidAutoSecondTabThirdItem),
            context.getString(R.string.androidAutoSecondTabFourthItem),
            context.getString(R.string.androidAutoSecondTabFifthItem)
        )

        // The first, second and fifth sections show as grids. This list lines up by index with the
        // titles and ids.
        val carousels: List<Boolean> = listOf(
            true, true, false, false, true
        )
        val ids = listOf(
            "secondTabFirstSection",
            "secondTabSecondSection",
            "secondTabThirdSection",
            "secondTabFourthSection",
            "secondTabFifthSection"
        )

        // Example: the loaded item at index 3 becomes folder secondTabFourthSection, titled by
        // androidAutoSecondTabFourthItem, with isGrid false and that item's children.
        val newChildren = originalItems.mapIndexed { index, item ->
            val newItem = CarNode(
                value = CarNodeValueFolder(
                    id = ids[index],
                    title = sectionTitles[index],
                    isGrid = carousels[index]
                ),
                children = item.children
            )
            cache.putItem(newItem.value.id, newItem)
            newItem
        }

        // The base class's updateCachedChildren later replaces these children with the
        // cover-filled copy.
        val cachedTab = cache.getItem(tabName)
        if (cachedTab != null) {
            cache.putItem(tabName, cachedTab.copy(children = newChildren))
        }

        return Either.Right(newChildren)
    }

    override suspend fun fetchPage(id: String, offset: Int, limit: Int): Either<AppError, List<CarNode>> {
        return when (id) {
            // A non-root id must be a cached folder, otherwise an IllegalState error comes back.
            tabName -> repository.loadSecondTab(offset = offset, limit = limit).applySections()
            else -> loadFolderChildren(id, offset, limit)
        }
    }

    companion object
}
