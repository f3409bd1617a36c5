/*
 * Platform decoder that passes its pools to BasePlatformDecoder and works out how many bytes a
 * decoded bitmap needs from its dimensions and decode config.
 */
package platform.decoder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.util.Pools
import bitmaps.BitmapSizes
import memory.BitmapPool
import java.nio.ByteBuffer

class BitmapFactoryDecoder(
    bitmapPool: BitmapPool,
    decodeBuffers: Pools.Pool<ByteBuffer>,
    private val platformDecoderOptions: PlatformDecoderOptions,
) : BasePlatformDecoder(bitmapPool, decodeBuffers, platformDecoderOptions) {
    override fun computeBitmapSize(
            width: Int,
            height: Int,
            bitmapFactoryOptions: BitmapFactory.Options
    ): Int {
        // A null outConfig means the decoder reported no format, so the size is computed as if the
        // bitmap were ARGB_8888.
        val inBitmapConfig = bitmapFactoryOptions.outConfig ?: Bitmap.Config.ARGB_8888
        return BitmapSizes.getBitmapSize(width, height, inBitmapConfig)
    }
}
