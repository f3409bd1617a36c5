/*
 * Carries the text and media type Description renders; default is an empty EPISODE state, built
 * once.
 */
package app.media.description

import app.content2.MediaItemType

data class DescriptionUIState(val text: String, val type: MediaItemType) {
    companion object {
        val default: DescriptionUIState by lazy { DescriptionUIState("", MediaItemType.EPISODE) }
    }
}
