/*
 * Records composable content into an android.graphics.Picture at a fixed size and turns the latest
 * recording into a Bitmap for the caller. On every draw, SharableContent redirects its content
 * into a fresh Picture and stores it in shared Compose state. BitmapCreationEffect watches that
 * state, waits until 500 ms pass without a new Picture, converts the last one to a Bitmap and
 * passes it to onBitmapCreated.
 */
package com.pelmerel.app.designsystem.components

import android.graphics.Bitmap
import android.graphics.Picture
import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.debounce

@Composable
private fun BitmapCreationEffect(
    picture: State<Picture>,
    onBitmapCreated: (Bitmap) -> Unit = {}
) {
    // Keyed on Unit, so the flow starts once and keeps the onBitmapCreated given at first
    // composition.
    LaunchedEffect(Unit) {
        // debounce drops pictures replaced within 500 ms, and mapLatest cancels a conversion still
        // running when a newer picture arrives.
        snapshotFlow { picture.value }
            .debounce(500)
            .mapLatest { picture ->
                // API 28+ can create the bitmap from the Picture directly
                val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Bitmap.createBitmap(picture)
                } else {
                    // Fallback for older versions
                    Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888).apply {
                        val canvas = android.graphics.Canvas(this)
                        canvas.drawColor(android.graphics.Color.WHITE)
                        canvas.drawPicture(picture)
                    }
                }
                onBitmapCreated(bitmap)
            }
            .launchIn(this)
    }
}

@Composable
fun SharableContent(
    size: Size = Size(1080f, 1920f),
    onBitmapCreated: (Bitmap) -> Unit,
    content: @Composable () -> Unit,
) {
    // Kept in state so that each Picture assigned during drawing is seen by snapshotFlow.
    val picture = remember { mutableStateOf(Picture()) }
    BitmapCreationEffect(picture, onBitmapCreated)
    Box(modifier = Modifier
        .fillMaxSize()
        .drawWithCache {
            onDrawWithContent {
                // The recording size comes from the size parameter, which defaults to 1080 by 1920
                // and is independent of the Box's layout size.
                val p = Picture()
                val pCanvas = Canvas(
                    p.beginRecording(
                        size.width.toInt(),
                        size.height.toInt()
                    )
                )
                val thisLayoutDirection = layoutDirection
                // The outer density, direction, canvas and size are saved so they can be put back
                // after recording.
                val previousCanvas = drawContext.canvas
                val outerDensity = drawContext.density
                val outerDirection = drawContext.layoutDirection
                val outerSize = drawContext.size

                drawContext.density = this
                drawContext.layoutDirection = thisLayoutDirection
                // Pointing the draw context at the recording canvas makes drawContent render into
                // the Picture only, not onto the screen canvas.
                drawContext.canvas = pCanvas
                drawContext.size = size
                pCanvas.save()
                drawContent()
                pCanvas.restore()

                // Restoring the saved values lets later drawing by other nodes use the real canvas
                // and size again.
                drawContext.density = outerDensity
                drawContext.layoutDirection = outerDirection
                drawContext.canvas = previousCanvas
                drawContext.size = outerSize
                p.endRecording()
                // Assigning a new Picture on every draw is what feeds the debounced bitmap
                // conversion.
                picture.value = p
            }
        }) {
        content()
    }
}
