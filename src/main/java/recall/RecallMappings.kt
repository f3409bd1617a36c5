/*
 * Maps each recall episode type to the player's matching recall item type.
 */
package recall

import app.model3.RecallItemType

fun RecallEpisodeType.toPlayerEpisodeType(): RecallItemType = when (this) {
    RecallEpisodeType.NEWS_EPISODE -> RecallItemType.NEWS_EPISODE
    RecallEpisodeType.NEW_EPISODE_FOR_YOU -> RecallItemType.NEW_EPISODE_FOR_YOU
}
