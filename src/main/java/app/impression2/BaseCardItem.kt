package app.impression2

/**
 * An item of the home feed list: the list keys it by [key], and impression tracking and analytics
 * read its ids and properties. Each kind of card overrides what it knows; the rest stay empty.
 */
abstract class BaseCardItem {
    /** The list key; null lets the list fall back to its own key for the item. */
    open val composeKey: Any?
        get() = value

    /** The item's own value (a banner's name); keys the item when no compose key is given. */
    open val value: Any?
        get() = null

    val key: Any?
        get() = composeKey

    /** What identifies the item's content and its row across updates (a recall card's id). */
    open val contentKey: Any?
        get() = null

    open val stableId: Any?
        get() = null

    open val impressionEventId: String?
        get() = null

    open val metadataTrackingId: String?
        get() = null

    open val cardId: String?
        get() = null

    open val cardName: String?
        get() = null

    open val trackingParams: Map<String, Any?>
        get() = emptyMap()

    open val analyticsProperties: Map<String, Any?>
        get() = emptyMap()

    open fun type(): Any? = null

    open fun details(): Map<String, Any?> = emptyMap()

    open fun firstCardId(): String? = null

    open fun toMap(): Map<String, Any> = emptyMap()

    open fun extras(): Map<Any, Any> = emptyMap()
}
