/*
 * Bundles a list of ObtaNor items with a current index.
 */
package app.router.events

import app.obtanor.model.ObtaNor

data class VideoStoriesArguments(
    val items: List<ObtaNor>,
    val currentIndex: Int,
)
