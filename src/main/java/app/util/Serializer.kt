/*
 * Converts Serializable objects to and from bytes with Java object serialization.
 */
package app.util

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

object SerializeBytes {

    fun Serializable.serialize(): ByteArray {
        val byteOutputStream = ByteArrayOutputStream()
        val objectOutputStream = ObjectOutputStream(byteOutputStream)
        objectOutputStream.writeObject(this)
        // Flushing pushes ObjectOutputStream's buffered data into the byte stream before
        // toByteArray takes its snapshot.
        objectOutputStream.flush()
        val byteArray = byteOutputStream.toByteArray()
        byteOutputStream.close()
        objectOutputStream.close()
        return byteArray
    }

    fun <T : Serializable> fromByteArray(byteArray: ByteArray): T {
        val byteInputStream = ByteArrayInputStream(byteArray)
        val objectInputStream = ObjectInputStream(byteInputStream)
        // Under erasure the cast to T is unchecked here, so a wrong type shows up as
        // ClassCastException where the caller uses the result.
        val serializable = objectInputStream.readObject() as T
        objectInputStream.close()
        byteInputStream.close()
        return serializable
    }

}

// The calls above under the names that the download code uses.
object Serializer {
    /**
     * with(SerializeBytes) brings the member extension serialize into scope.
     */
    fun serialize(value: Serializable): ByteArray = with(SerializeBytes) { value.serialize() }

    /**
     * T is inferred as Serializable here, so any deserialized object is returned as a plain
     * Serializable.
     */
    fun deserialize(bytes: ByteArray): Serializable = SerializeBytes.fromByteArray(bytes)
}
