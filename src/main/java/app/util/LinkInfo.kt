/*
 * Holds the location of one URL found in text.
 */
package app.util

/**
 * start and end are character offsets into the text, with end exclusive.
 */
data class LinkInfo(val url: String, val start: Int, val end: Int)
