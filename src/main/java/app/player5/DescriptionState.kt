/*
 * Description text and media type of the playing item, with a lazily built shared default.
 */
package app.player5

import app.content2.MediaItemType

data class DescriptionState(val description: String, val type: MediaItemType) {
  companion object {
    private val defaultStateFlow = lazy {
      DescriptionState(description = "", type = MediaItemType.EPISODE)
    }
    val currentState: DescriptionState
      get() = defaultStateFlow.value
  }
}
