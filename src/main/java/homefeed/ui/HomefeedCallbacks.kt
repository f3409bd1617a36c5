package homefeed.ui

/** The home feed's callbacks, as the header reads them. */
typealias HomefeedCallbacks = callbacks.HomeFeedCallbacks
