/*
 * Records a played or unplayed mark for the current player item. It sends the mark to either the
 * audiobook or the podcast-episode use case and tags it with the player screen as the event
 * source.
 */
package app.audio2

import app.usecase2.SetEpisodePlayedStatusUseCase
import app.usecase2.SetPlayedStatusUseCase
import app.usecase2.invoke
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem

class RalteTraItemController(
    private val ralteTraPodcastEpisodeUseCase: SetEpisodePlayedStatusUseCase,
    private val ralteTraAudiobookUseCase: SetPlayedStatusUseCase,
) : AudioPlayerListener {
    /**
     * Any item that is neither an audiobook nor one of the two episode types falls through both
     * branches, and nothing is recorded.
     */
    override fun onPlaybackChanged(item: AudioPlayerItem, isMarkedAsPlayed: Boolean) {
        // Audiobooks go to the audiobook use case. News episodes and regular episodes share the
        // episode use case, whose flag is named isPlayed instead of isMarkedAsPlayed.
        if (item is AudioPlayerAudiobookItem) {
            ralteTraAudiobookUseCase(
                params = SetPlayedStatusUseCase.SetPlayedStatusParams(
                    itemId = item.id,
                    isMarkedAsPlayed = isMarkedAsPlayed,
                    eventSource = ScreenType.PLAYER.sourceName,
                ),
            )
        } else if (item is AudioPlayerNewsEpisodeItem || item is AudioPlayerEpisodeItem) {
            ralteTraPodcastEpisodeUseCase(
                params = SetEpisodePlayedStatusUseCase.SetEpisodePlayedStatusParams(
                    itemId = item.id,
                    isPlayed = isMarkedAsPlayed,
                    eventSource = ScreenType.PLAYER.sourceName,
                ),
            )
        }
    }
}
