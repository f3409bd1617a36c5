package image

/** What an image load does besides showing the image: here, hand its palette to a callback. */
data class ImageOptions(val paletteCallback: PaletteCallback? = null)
