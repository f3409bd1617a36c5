/*
 * Pairs a vertical index with an id to identify a parent element.
 */
package app.events4

data class ImpressionParentInfo(val verticalIndex: Int, val id: String)
