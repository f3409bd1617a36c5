/*
 * Passes the bitmap held by a reference to a consumer, setting its alpha flag when the consumer is
 * ready, and returns whether both arguments were present.
 */
package app.image

import android.graphics.Bitmap
import app.memory.BitmapReference

object BitmapDelivery {
    @JvmStatic
    fun deliver(consumer: BitmapConsumer?, reference: BitmapReference?): Boolean {
        if (consumer != null && reference != null) {
            reference.get().also {
                if (consumer.isReady) it.setHasAlpha(true)
            }
                .also { consumer.display(it) }

            return true
        }

        return false
    }
}
