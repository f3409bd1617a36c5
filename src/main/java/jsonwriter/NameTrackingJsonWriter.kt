/*
 * Wraps a JsonWriter so that serializing through it takes Upload values out of the JSON. Each
 * Upload is kept in a map keyed by the JSON path where it appeared. Callers write through this
 * wrapper, then read names to pair each path with its Upload.
 */
package jsonwriter

import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.json.JsonNumber
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.LinkedHashMap

/**
 * Forwards every call to the wrapped writer except Upload values, which are recorded by
 * path instead of being written. Each override returns this, so chained calls stay on this
 * wrapper.
 */
class NameTrackingJsonWriter(wrappedWriter: JsonWriter) : JsonWriter {
    private val writer = wrappedWriter
    /**
     * LinkedHashMap keeps uploads in the order they were written. An Upload written twice at the
     * same path replaces the earlier one.
     */
    private val nameMap = LinkedHashMap<String, Upload>()

    /**
     * Returns the backing map itself rather than a copy, so uploads written later still show up
     * through a reference taken earlier.
     */
    val names: Map<String, Upload>
        get() {
            return nameMap
        }

    override fun nullValue(): NameTrackingJsonWriter {
        writer.nullValue()
        return this
    }

    override fun value(value: String): NameTrackingJsonWriter {
        writer.value(value)
        return this
    }

    override fun beginObject(): NameTrackingJsonWriter {
        writer.beginObject()
        return this
    }

    override fun value(value: Double): NameTrackingJsonWriter {
        writer.value(value)
        return this
    }

    override fun endObject(): NameTrackingJsonWriter {
        writer.endObject()
        return this
    }

    override fun value(value: Boolean): NameTrackingJsonWriter {
        writer.value(value)
        return this
    }

    override fun value(value: JsonNumber): NameTrackingJsonWriter {
        writer.value(value)
        return this
    }

    // Remembers the value under the current path and writes null in its place
    override fun value(value: Upload): NameTrackingJsonWriter {
        // The path is read before nullValue is written, so it names the slot the upload would have
        // filled.
        nameMap[writer.path] = value
        writer.nullValue()
        return this
    }

    override fun value(value: Int): NameTrackingJsonWriter {
        writer.value(value)
        return this
    }

    override fun value(value: Long): NameTrackingJsonWriter {
        writer.value(value)
        return this
    }

    /**
     * Delegates to the wrapped writer, so the recorded keys match that writer's own view of
     * nesting.
     */
    override val path: String
        get() = writer.path

    override fun beginArray(): NameTrackingJsonWriter {
        writer.beginArray()
        return this
    }

    override fun endArray(): NameTrackingJsonWriter {
        writer.endArray()
        return this
    }

    /**
     * Closing the wrapper also closes the wrapped writer.
     */
    override fun close() {
        writer.close()
    }

    override fun flush() {
        writer.flush()
    }

    override fun name(name: String): NameTrackingJsonWriter {
        writer.name(name)
        return this
    }
}
