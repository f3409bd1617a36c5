package app.imaging

import android.graphics.Bitmap
import androidx.palette.graphics.Palette

/**
 * Builds the palette of the bitmap loaded for imageModel and hands it to paletteListener. With
 * useCache, a palette already built for the same model is handed back without building it again.
 */
class BitmapPalette(
    private val imageModel: Any?,
    private val useCache: Boolean,
    private val paletteListener: ((Palette) -> Unit)?,
) {
    fun setBitmap(bitmap: Bitmap) {
        val palette = (if (useCache) cache[imageModel] else null) ?: Palette.from(bitmap).generate()
        if (useCache) cache[imageModel] = palette
        paletteListener?.invoke(palette)
    }

    private companion object {
        val cache: MutableMap<Any?, Palette> = java.util.Collections.synchronizedMap(HashMap())
    }
}
