/*
 * Supplies the car browsing tree for a third tab by extending CarTabProvider. On construction it
 * puts a grid folder node for the tab root into the inherited cache. fetchPage then serves the
 * root's items from the repository and the children of any other id through the inherited folder
 * loader.
 */
package auto.tabs

import android.content.Context
import app.audio.CarNode
import app.audio.CarNodeValueFolder
import app.taltaza.MediaUrlResolver
import com.pelmerel.R
import outcome.AppError
import outcome.Either
import playback2.TabsRepository

class CarThirdTabSection(
    private val context: Context,
    private val repository: TabsRepository
) : CarTabProvider(
    repository = repository,
    coverGenerator = MediaUrlResolver(context)
) {

    override val tabId: String = ANDROID_AUTO_TAB_3_ID

    companion object {
        private const val ANDROID_AUTO_TAB_3_ID = "thirdTab"
    }

    init {
        addThirdTab()
    }

    private fun addThirdTab() {
        val tab3Folder = CarNodeValueFolder(
            id = ANDROID_AUTO_TAB_3_ID, isGrid = true,
            title = context.getString(R.string.androidAutoThirdTab)
        )
        cache[ANDROID_AUTO_TAB_3_ID] = CarNode(tab3Folder)
    }

    override suspend fun fetchPage(id: String, offset: Int, limit: Int): Either<AppError, List<CarNode>> {
        return when (id) {
            // Root items come back unpaged, because offset and limit are not passed on for this
            // id.
            ANDROID_AUTO_TAB_3_ID -> repository.fetchThirdTabItems()
            else -> loadFolderChildren(parentId = id, offset = offset, limit = limit)
        }
    }
}
