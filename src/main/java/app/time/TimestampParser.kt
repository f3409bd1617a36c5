package app.time

/** Turns stored timestamps into dates: the app's [converters.TimestampParser]. */
typealias TimestampParser = converters.TimestampParser
