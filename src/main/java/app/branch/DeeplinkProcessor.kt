package app.branch

/** The deeplink processors' interface under the name the deeplinks manager uses. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias DeeplinkProcessor<T> = ActionHandler
