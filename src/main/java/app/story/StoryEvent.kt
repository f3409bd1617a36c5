/*
 * Events the story screen reports: sharing a page image, page changes flagged as user-driven or
 * not, play/pause toggles, end, close, retry, and a start with an optional start point.
 */
package app.story

import android.graphics.Bitmap

sealed class StoryEvent {
    data class ShareStory(val bitmap: Bitmap, val page: Int) : StoryEvent()
    data class PageChange(val page: Int, val userRequest: Boolean) : StoryEvent()
    data class ToggleStoryPlayback(val pause: Boolean) : StoryEvent()
    object StoryEnd : StoryEvent()
    object StoryClose : StoryEvent()
    object StoryRetry : StoryEvent()
    data class Start(val startPoint: String?) : StoryEvent()
}
