package app.serialization

import java.io.IOException
import java.io.OutputStream

/**
 * Writes a byte array to a stream in one piece.
 */
object BytesWriter {

    @Throws(IOException::class)
    fun write(bytes: ByteArray, out: OutputStream) {
        out.write(bytes)
        out.flush()
    }
}
