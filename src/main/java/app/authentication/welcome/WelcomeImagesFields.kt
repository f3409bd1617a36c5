package app.authentication.welcome

import app.di.AuthenticationWelcomeImagesQuery

/*
 * The welcome images query's fields under the names its paging source reads: the featured
 * collections as items, and each kind of item's cover image URL as its book's label.
 */

fun AuthenticationWelcomeImagesQuery(itemLimit: Int) = AuthenticationWelcomeImagesQuery(itemLimit.toDouble())

val AuthenticationWelcomeImagesQuery.Data.items: List<AuthenticationWelcomeImagesQuery.DiscoveryFeaturedCollection>
    get() = discoveryFeaturedCollection

val AuthenticationWelcomeImagesQuery.AsAudiobook.book: AuthenticationWelcomeImagesQuery.CoverImage
    get() = coverImage

val AuthenticationWelcomeImagesQuery.CoverImage.label: String
    get() = url

val AuthenticationWelcomeImagesQuery.AsPodcast.book: AuthenticationWelcomeImagesQuery.Images
    get() = images

val AuthenticationWelcomeImagesQuery.Images.label: String
    get() = coverImageUrl

val AuthenticationWelcomeImagesQuery.AsPodcastEpisode.label: String
    get() = imageUrl
