/*
 * Identifies what a reaction applies to: an audiobook by its id, or a podcast episode by its id
 * plus its podcast id. fromItem turns a player item into the matching target and returns null for
 * any other item type. Both subclasses define equals, hashCode and toString by hand over their
 * ids, so two targets built from the same ids compare equal.
 */
package reactions

import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem

sealed class ReactionTarget(private val targetId: String) {
  abstract val id: String

  companion object ReactionTargetFactory {
    fun fromItem(item: AudioPlayerItem): ReactionTarget? {
      return when (item) {
        is AudioPlayerAudiobookItem -> Audiobook(item.id)
        is AudioPlayerEpisodeItem -> PodcastEpisode(item.id, item.podcastId)
        else -> null
      }
    }
  }

  class Audiobook(override val id: String) : ReactionTarget(id) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Because of this type check, a PodcastEpisode with the same id is never equal to an
      // Audiobook.
      if (other !is Audiobook) return false

      if (id != other.id) return false

      return true
    }

    override fun hashCode(): Int {
      return id.hashCode()
    }

    override fun toString(): String {
      return "Audiobook(id=$id)"
    }
  }

  class PodcastEpisode(override val id: String, val podcastId: String) : ReactionTarget(id) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PodcastEpisode) return false

      if (id != other.id) return false
      if (podcastId != other.podcastId) return false

      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      // Combines the two id hashes with multiplier 31, so swapping id and podcastId usually
      // changes the hash.
      result = 31 * result + podcastId.hashCode()
      return result
    }

    override fun toString(): String {
      return "PodcastEpisode(id=$id, podcastId=$podcastId)"
    }
  }
}
