/*
 * A key paired with a nullable string value, both held as-is.
 */
package app.storage.models

data class AsyncStorageEntity(
    val key: String,
    val value: String?
)
