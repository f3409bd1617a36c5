package util

/** Density-independent pixels to device pixels, as the full-screen trailer measures its drag. */
fun dpToPx(dp: Int): Int = app.util.dpToPx(dp)
