package app.imaging

import android.graphics.Bitmap
import com.bumptech.glide.request.target.CustomTarget

/**
 * A target for loads that deliver a Bitmap of the source's own size.
 */
abstract class BitmapTarget : CustomTarget<Bitmap>()
