package app.memory

import android.graphics.Bitmap
import com.facebook.common.references.CloseableReference

/** A shared, closeable reference to a decoded bitmap (Fresco's reference type). */
typealias BitmapReference = CloseableReference<Bitmap>
