/*
 * Each call tags Logger afresh with the given tag. log, debug and d write at debug level, info and
 * i at info level, and error at error level.
 */
package app.react

import logging.Logger

/**
 * Tagged debug logging, written through the trees planted in Logger.
 */
object DebugLog {
    fun log(tag: String, message: String) = Logger.tag(tag).debug(message)

    fun debug(tag: String, message: String) = Logger.tag(tag).debug(message)

    fun d(tag: String, message: String) = Logger.tag(tag).debug(message)

    fun info(tag: String, message: String) = Logger.tag(tag).info(message)

    fun i(tag: String, message: String) = Logger.tag(tag).info(message)

    fun error(tag: String, message: String) = Logger.tag(tag).error(message)
}
