package app.home.section

/**
 * Display options.
 */
sealed class Decoration {
    /**
     * No decoration
     */
    object Empty : Decoration()

    /**
     * A decoration type displaying a banner.
     *
     * @property imageUrl link to the banner image.
     * @property backgroundColor background color of the banner.
     */
    data class Banner(val imageUrl: String?, val backgroundColor: String?) : Decoration()

    /**
     * Use the given color for the background.
     *
     * @property color background color
     */
    data class Background(val color: String?) : Decoration()
}
