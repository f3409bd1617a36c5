/*
 * Builds a BitmapFactoryDecoder from a PoolFactory, taking its bitmap pool and choosing a
 * decode-buffer pool: either the shared NoOpBufferPool or a SimplePool that is filled up front.
 */
package platform.decoder

import androidx.core.util.Pools
import buffers.NoOpBufferPool
import memory.BitmapPool
import memory.PoolFactory
import java.nio.ByteBuffer

object DecoderFactory {
    @JvmStatic
    fun createDecoder(
        poolFactory: PoolFactory,
        gingerbreadNoPoolDecode: Boolean,
        useNoOpBufferPool: Boolean,
        platformDecoderOptions: PlatformDecoderOptions,
    ): PlatformDecoder {
        val bitmapPool: BitmapPool = poolFactory.getBitmapPool()
        val decodeBuffers = createBufferPool(poolFactory, useNoOpBufferPool)

        return BitmapFactoryDecoder(bitmapPool, decodeBuffers, platformDecoderOptions)
    }

    @JvmStatic
    fun createBufferPool(poolFactory: PoolFactory, useNoOpBufferPool: Boolean): Pools.Pool<ByteBuffer> {
        // The flag decides whether buffers are reused from a pool or come from the NoOpBufferPool
        // object.
        return if (useNoOpBufferPool) {
            NoOpBufferPool
        } else {
            createActualBufferPool(poolFactory)
        }
    }

    private fun createActualBufferPool(poolFactory: PoolFactory): Pools.Pool<ByteBuffer> {
        val poolSize = poolFactory.getBufferPoolSize()
        val decodeBuffers:  Pools.SimplePool<ByteBuffer> = Pools.SimplePool(poolSize)
        // The pool is filled up front, so a size of 4 holds four buffers of
        // NoOpBufferPool.bufferSize() bytes each, and SimplePool.acquire returns null once all are
        // taken.
        for (i in 0 until poolSize) {
            decodeBuffers.release(ByteBuffer.allocate(NoOpBufferPool.bufferSize()))
        }

        return decodeBuffers
    }

}
