package media.browser

import androidx.media3.common.MediaItem
import app.playback3.toAudioPlayerItem
import app.queue.PlayerController
import app.usecase2.CoroutineUseCase
import com.google.common.collect.ImmutableList
import outcome.AppError
import outcome.Either

/**
 * A base class representing a media tree structure.
 */
abstract class BaseMediaTree(private val masterQueueManager: PlayerController) : SessionFutureApi {
    /**
     * Shared by every MediaNode of this tree, since MediaNode is an inner class and removeChildren
     * deletes entries from this map.
     */
    protected val nodesById: MutableMap<String, MediaNode> = mutableMapOf()

    /**
     * Represents a node in the media tree.
     */
    protected inner class MediaNode(
        val item: MediaItem
    ) {
        private val children: ArrayList<MediaItem> = ArrayList()

        /**
         * Adds a child node to this node.
         *
         * @param childID The ID of the child node.
         */
        fun addChild(childID: String) {
            // Children are resolved by ID, so a child must be registered here before it is added;
            // unknown IDs are silently ignored.
            val child = nodesById[childID]
            if (child != null) {
                val childMediaItem = child.item
                if (childMediaItem != null) {
                    children.add(childMediaItem)
                }
            }
        }

        /**
         * Removes all child nodes from this node.
         */
        fun removeChildren() {
            for (mediaItem in children) {
                // Only direct children are removed from the map; their own descendants stay
                // registered.
                nodesById.remove(mediaItem.mediaId)
            }
            children.clear()
        }

        /**
         * Gets the list of child media items.
         * @return The list of child media items.
         */
        fun getChildren(): List<MediaItem> {
            // Returns a snapshot copy, so later changes to this node do not affect a list already
            // handed out.
            return ImmutableList.copyOf(children)
        }
    }

    /**
     * Prepares the first of the given media items on the queue manager.
     *
     * @param items the media items; only the first one is used
     */
    protected fun enqueueItems(items: List<MediaItem>): Either<AppError, CoroutineUseCase.UpdateSuccess> {
        // Only the first item is converted and prepared; any remaining items are ignored.
        items.firstOrNull()?.let { firstItem ->
            val playerControllerAddPlayableRequest = firstItem.toAudioPlayerItem()
            if (playerControllerAddPlayableRequest != null) {
                masterQueueManager.prepareNewItem(
                    playerControllerAddPlayableRequest, null, false,
                    true
                )
                return Either.Right(CoroutineUseCase.UpdateSuccess())
            }
        }
        // Also reached when the first item cannot be converted, not only for an empty list.
        return Either.Left(AppError.InternalError("Cannot update queue manager with empty list"))
    }
}
