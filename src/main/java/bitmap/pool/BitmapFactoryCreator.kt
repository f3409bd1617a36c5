package bitmap.pool

import closeable.CloseableReferenceFactory
import memory.PoolFactory
import platform.decoder.PlatformDecoder

object BitmapFactoryCreator {

    // The platform decoder is not used by the pooled factory.
    @JvmStatic
    fun create(poolFactory: PoolFactory,
               platformDecoder: PlatformDecoder,
               closeableReferenceFactory: CloseableReferenceFactory): BitmapFactory {
        // Only the bitmap pool is taken from poolFactory.
        val bitmapPool = poolFactory.bitmapPool
        // Each call returns a new factory instance.
        return PooledBitmapFactory(bitmapPool, closeableReferenceFactory)
    }
}
