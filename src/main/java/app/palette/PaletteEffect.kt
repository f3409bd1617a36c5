package app.palette

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.palette.PaletteRequestListener
import com.bumptech.glide.Glide
import h7.b_2
import kotlinx.coroutines.suspendCancellableCoroutine

@Composable
fun PaletteEffect(
    url: String,
    onPaletteLoaded: ((b_2) -> Unit)? = {}
) {
    val context = LocalContext.current
    // The application context keeps the Glide requests off the calling Activity's lifecycle.
    val requestManager = Glide.with(context.applicationContext)

    // The effect stays suspended until the continuation is resumed. A new url or leaving the
    // composition cancels it.
    val paletteRequestListener = PaletteRequestListener(url, true, paletteListener = onPaletteLoaded)

    // Use LaunchedEffect to start the request only when the URL changes.
    LaunchedEffect(url) {
        // This block will run once when the composable enters a new composition,
        // and then again whenever `url` changes.
        suspendCancellableCoroutine<Unit> { continuation ->
            requestManager
                .t(url)
                .o0(ContinuationRequestListener(continuation, paletteRequestListener))
                .J0()
        }
    }
}
