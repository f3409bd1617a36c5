package app.events5

import logging.Logger

/** The logger's error with the throwable under the name the carousel view model passes. */
internal fun Logger.Tree.error(message: String?, exception: Throwable) = error(message, exception, *emptyArray<Any?>())
