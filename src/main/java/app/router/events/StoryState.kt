/*
 * Models the stories screen as either a default state or an error state, both keeping the
 * arguments they started from. The default state carries the story list, the selected index, the
 * display fields of the selected story, the playback progress and a tooltip flag. DEFAULT is the
 * shared starting value, with index -1 and empty lists, and factory hands out that same instance.
 */
package app.router.events

import app.obtanor.model.ObtaNor

sealed class StoryState(private val args: VideoStoriesArguments) {
    abstract val initialArgs: VideoStoriesArguments

    data class DefaultState(
        override val initialArgs: VideoStoriesArguments,
        val stories: List<ObtaNor>,
        val currentIndex: Int,
        val currentItem: CurrentItem,
        val currentProgress: Float,
        var showShareTrailerTooltip: Boolean,
    ) : StoryState(initialArgs) {

        data class CurrentItem(
            val videoUrl: String,
            val videoImageUrl: String,
            val title: String,
            val subtitle: String,
            val coverUrl: String,
            val followed: Boolean,
            val muted: Boolean
        ) {
            companion object {
                /**
                 * Blank item used when no story sits at the index, for example the starting index
                 * -1.
                 */
                val EMPTY = CurrentItem(
                    videoUrl = "",
                    videoImageUrl = "",
                    title = "",
                    subtitle = "",
                    coverUrl = "",
                    followed = false,
                    muted = false
                )
            }
        }
    }

    data class ErrorState(
        override val initialArgs: VideoStoriesArguments
    ) : StoryState(initialArgs)

    /** The default state as the presenters and the stories screen take it. */
    object factory {
        val default: DefaultState get() = DEFAULT

        /**
         * The property above already compiles to a JVM getDefault(), so this function takes the
         * JVM name defaultState to avoid the clash.
         */
        @JvmName("defaultState")
        fun getDefault(): DefaultState = DEFAULT
    }

    companion object {
        val DEFAULT = VideoStoriesArguments(
            currentIndex = -1,
            items = emptyList(),
        ).let { initialState ->
            DefaultState(
                initialArgs = initialState,
                stories = emptyList(),
                currentIndex = -1,
                currentItem = DefaultState.CurrentItem.EMPTY,
                currentProgress = 0f,
                showShareTrailerTooltip = false,
            )
        }
    }
}
