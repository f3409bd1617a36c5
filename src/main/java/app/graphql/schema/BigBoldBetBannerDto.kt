/*
 * Raw promotion banner fields, with the theme as a nullable string and the podcast required. Empty
 * uses blank strings.
 */
package app.graphql.schema

import homefeed.PodcastBase

data class BigBoldBetBannerDto(
    val title: String,
    val description: String,
    val bannerArtworkUrl: String,
    val colorTheme: String?,
    val gradientColor: String,
    val podcast: PodcastBase
) {
    companion object {
        val empty = BigBoldBetBannerDto("", "", "", "", "", PodcastBase.empty)
    }
}
