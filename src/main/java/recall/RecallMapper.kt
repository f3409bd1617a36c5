/*
 * Turns a fully loaded recall state into the card UI state and builds the card's overflow menu
 * along the way. The extension form does the work, and the plain function wraps it under a
 * separate JVM name.
 */
package recall

import app.menu.MenuItemActionState
import app.menu.ShareAction
import app.menu.StandardMenuItemState
import app.player.state5.PlayerStateMapper
import app.testing.PlayerElement
import com.pelmerel.R
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

object RecallMapper {

    /**
     * There are always two entries, the queue toggle first and then dismiss. When the episode is
     * in the queue, the first entry shows a remove icon and remove labels, otherwise add labels.
     * The dismiss entry reads dismiss for news episodes and not interested for other types.
     */
    private fun buildMenuItems(
        type: RecallEpisodeType,
        isInQueue: Boolean
    ): ImmutableList<StandardMenuItemState> {
        return persistentListOf(
            StandardMenuItemState(
                action = ShareAction.ADD_TO_QUEUE,
                actionState = MenuItemActionState(
                    icon = if (isInQueue) R.drawable.ic_remove_regular else R.drawable.ic_queue_end_regular,
                    label = if (isInQueue) R.string.featureRecall_removeFromQueue
                    else R.string.featureRecall_addToQueue,
                    testTag = PlayerElement.RECALL_ADD_TO_QUEUE,
                    contentDescription = if (isInQueue) R.string.accessibilityRemoveQueueItem
                    else R.string.accessibilityAddToPlayNext
                )
            ),
            StandardMenuItemState(
                action = ShareAction.DISMISS,
                actionState = MenuItemActionState(
                    icon = R.drawable.ic_close_regular,
                    label = if (type == RecallEpisodeType.NEWS_EPISODE) R.string.featureRecall_dismiss
                    else R.string.featureRecall_notInterested,
                    testTag = PlayerElement.RECALL_DISMISS,
                    contentDescription = if (type == RecallEpisodeType.NEWS_EPISODE)
                        R.string.featureRecall_dismiss
                    else R.string.featureRecall_notInterested
                )
            )
        )
    }

    /**
     * Id, title, image and duration come straight from the player item, with duration widened to
     * Long. Only episode and news episode items carry a datetime, so any other item type gets an
     * empty string.
     */
    fun RecallState.Default.toUiState(): RecallCardUiState {
        return RecallCardUiState(
            id = playerItem.id,
            type = type,
            title = playerItem.title,
            datetime = when (val playerItem = this.playerItem) {
                is AudioPlayerEpisodeItem -> playerItem.datetime
                is AudioPlayerNewsEpisodeItem -> playerItem.datetime
                else -> ""
            },
            duration = playerItem.duration.toLong(),
            imageUrl = playerItem.imageUrl,
            playButtonState = PlayerStateMapper.toPlaybackState(playButtonState),
            menuItems = buildMenuItems(type, isInQueue)
        )
    }

    /**
     * Without this name the function would clash on the JVM with the extension above, since both
     * compile to a method taking one RecallState.Default.
     */
    @JvmName("toUiStateOf")
    fun toUiState(state: RecallState.Default): RecallCardUiState = state.toUiState()
}
