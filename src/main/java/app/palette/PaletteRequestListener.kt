package app.palette

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import app.coroutines.resumeContinuation
import app.imaging.BitmapPalette
import com.bumptech.glide.load.engine.GlideException
import hb.g_2
import ib.j_2
import o20.m_2
import qa.a_2

internal class PaletteRequestListener(
    private val cancellableContinuation: m_2<Unit>,
    private val bitmapPalette: BitmapPalette
) : g_2<Drawable> {
    /**
     * The failure path also resumes with success, so the awaiting caller never stays suspended;
     * the bitmap simply stays unset.
     */
    override fun c(e: GlideException?, model: Any?, target: j_2<Drawable>, isFirstResource: Boolean): Boolean {
        resumeContinuation(cancellableContinuation, Result.success(Unit))
        return true
    }

    override fun b(
        resource: Drawable,
        model: Any,
        target: j_2<Drawable>?,
        dataSource: a_2,
        isFirstResource: Boolean
    ): Boolean {
        // The bitmap is set before resuming, so the resumed caller can already read it.
        bitmapPalette.setBitmap(resource.toBitmap())
        resumeContinuation(cancellableContinuation, Result.success(Unit))
        return true
    }
}
