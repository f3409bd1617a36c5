/*
 * The kinds of resource a content payload can refer to; parcels store the constant name, not
 * value.
 */
package app.messagedocument

enum class ResourceType(private val value: String) {
    AUDIOBOOK("audiobook"),
    PODCAST("podcast"),
    UNKNOWN("unknown");

    companion object
}
