package logging

/** The logger under the name some callers use: Logging.forest.tag("X").d(...). */
typealias Logging = Logger
