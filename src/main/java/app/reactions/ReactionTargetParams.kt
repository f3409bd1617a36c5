/*
 * A mixin that supplies the analytics keys identifying a reaction target: episode and podcast ids
 * for a podcast episode, and the audiobook id for an audiobook.
 */
package app.reactions

import reactions.ReactionTarget

interface ReactionTargetParams {
    fun ReactionTarget.targetParams(): Map<String, Any> {
        return when (this) {
            is ReactionTarget.PodcastEpisode -> mapOf(
                "episodeId" to id,
                "podcastId" to podcastId
            )
            is ReactionTarget.Audiobook -> mapOf(
                "audiobookId" to id
            )
        }
    }
}
