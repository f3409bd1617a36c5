package app.palette

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.palette.graphics.Palette
import app.imaging.BitmapPalette
import app.palette.PaletteRequestListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.suspendCancellableCoroutine

@Composable
fun PaletteEffect(
    url: String,
    onPaletteLoaded: ((Palette) -> Unit)? = {}
) {
    val context = LocalContext.current
    // The application context keeps the Glide requests off the calling Activity's lifecycle.
    val requestManager = Glide.with(context.applicationContext)

    // The effect stays suspended until the continuation is resumed. A new url or leaving the
    // composition cancels it.
    val bitmapPalette = BitmapPalette(url, true, paletteListener = onPaletteLoaded)

    // Use LaunchedEffect to start the request only when the URL changes.
    LaunchedEffect(url) {
        // This block will run once when the composable enters a new composition,
        // and then again whenever `url` changes.
        var target: Target<*>? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                target = requestManager
                    .load(url)
                    .listener(PaletteRequestListener(continuation, bitmapPalette))
                    .submit()
            }
        } finally {
            requestManager.clear(target)
        }
    }
}
