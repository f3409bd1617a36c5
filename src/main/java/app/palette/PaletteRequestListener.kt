/*
 * A Glide listener that resumes a suspended caller when an image load finishes. On success it
 * first passes the loaded drawable to `BitmapPalette` as a bitmap, then resumes. On failure it
 * resumes with no bitmap set.
 */
package app.palette

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import app.coroutines.resumeContinuation
import app.imaging.BitmapPalette
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.CancellableContinuation

internal class PaletteRequestListener(
    private val cancellableContinuation: CancellableContinuation<Unit>,
    private val bitmapPalette: BitmapPalette
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // Failure also resumes with success, so the awaiting coroutine never gets an exception and
        // must cope with no bitmap being set.
        resumeContinuation(cancellableContinuation, Result.success(Unit))
        // Returning true tells Glide the event was handled, so it is not passed on to the target.
        return true
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The bitmap is set before resuming, so code after the suspension point can already read
        // it.
        bitmapPalette.setBitmap(resource.toBitmap())
        resumeContinuation(cancellableContinuation, Result.success(Unit))
        return true
    }
}
