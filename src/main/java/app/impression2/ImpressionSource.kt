package app.impression2

/** The screen an impression was seen on; [value] is the name sent as the event's "screen". */
data class ImpressionSource(val value: String)
