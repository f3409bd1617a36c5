/*
 * Creates a bitmap by taking one from the pool under a key computed from width, height and config.
 * It checks that the bitmap has enough bytes, resizes it in place and wraps it with the pool.
 */
package bitmap.pool

import android.graphics.Bitmap
import bitmaps.BitmapSizes
import closeable.CloseableReferenceFactory
import memory.BitmapPool
import references.BitmapReference

class PooledBitmapFactory(private val bitmapPool: BitmapPool, private val closeableReferenceFactory: CloseableReferenceFactory) : BitmapFactory() {

    override fun createBitmap(width: Int, height: Int, bitmapConfig: Bitmap.Config): BitmapReference {
        val bucketedSize = BitmapSizes.bucketIndex(width, height, bitmapConfig)
        val length = bitmapPool.get(bucketedSize)
        val bitmap = length as Bitmap

        // The pooled bitmap must be large enough to hold the requested size
        check(bitmap.allocationByteCount >= (width * height) * BitmapSizes.bytesPerPixel(bitmapConfig))
        // This reuses the pooled memory at the new size, which relies on the byte check above; a
        // short buffer throws IllegalStateException instead.
        bitmap.reconfigure(width, height, bitmapConfig)
        return closeableReferenceFactory.create(bitmap, bitmapPool)
    }
}
