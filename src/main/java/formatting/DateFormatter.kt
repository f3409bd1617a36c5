package formatting

/** The queue rows format an item's length in seconds under this name. */
typealias DateFormatter = app.react.DurationFormatter
