package app.router.events

import app.obtanor.model.ObtaNor
import app.obtanor.model.ObtaNorPodcast

internal fun List<ObtaNor>.toCurrentItem(index: Int, muted: Boolean): StoryState.DefaultState.CurrentItem {
    // getOrNull gives EMPTY for any index outside 0 until size, such as -1 or size, instead of
    // throwing.
    return getOrNull(index)?.let { story ->
        StoryState.DefaultState.CurrentItem(
            videoUrl = story.url,
            videoImageUrl = story.imageUrl,
            title = story.podcast.title,
            subtitle = story.podcast.subtitle,
            coverUrl = story.podcast.coverUrl,
            followed = story.podcast.followed,
            muted = muted,
        )
    } ?: StoryState.DefaultState.CurrentItem.EMPTY
}

internal fun StoryState.DefaultState.withIndex(index: Int): StoryState {
    // Moving to another story keeps the current mute flag and restarts progress at 0f.
    return copy(
        currentIndex = index,
        currentItem = stories.toCurrentItem(index, currentItem.muted),
        currentProgress = 0f,
    )
}

internal suspend fun StoryState.invokeIfDefault(
    ifDefault: suspend StoryState.DefaultState.() -> StoryState
): StoryState {
    return if (this is StoryState.DefaultState) ifDefault() else this
}

/** Runs [action] on the state when it is the default one, as the stories' event bridge acts on it. */
@JvmName("actIfDefault")
internal suspend fun StoryState.invokeIfDefault(action: suspend (StoryState.DefaultState) -> Unit) {
    if (this is StoryState.DefaultState) action(this)
}

/** The podcast's author line and cover, as the story's current item names them. */
private val ObtaNorPodcast.subtitle: String get() = authorName

private val ObtaNorPodcast.coverUrl: String get() = coverImageUrl
